package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the SAMHSA treatment locator widget (CONF.SAHMSA_WEBVIEW), where the user types an
 * address. Submitting the widget's form does not load the results inside this small view: the
 * typed address goes to JSInterface.getVal, which opens Act_webview with CONF.SAHMSA_HTML filled
 * with that address.
 */
public class SAMHSALocatorWidget extends WebView {

    /**
     * Name under which JSInterface is reachable from the page's JavaScript.
     */
    private static final String JS_INTERFACE = "Android";

    /**
     * Run on every loaded page. Each form's submit is stopped and the address field's value is
     * passed to JSInterface.getVal. The field named sAddr is used, or else the first text input.
     */
    private static final String JS_HOOK_FORMS =
            "(function() {" +
            "  var forms = document.getElementsByTagName('form');" +
            "  for (var i = 0; i < forms.length; i++) {" +
            "    forms[i].addEventListener('submit', function(e) {" +
            "      e.preventDefault();" +
            "      var input = this.querySelector(\"[name='sAddr']\") ||" +
            "                  this.querySelector(\"input[type='text'], input[type='search'], input:not([type])\");" +
            "      " + JS_INTERFACE + ".getVal(input ? input.value : '');" +
            "    }, true);" +
            "  }" +
            "})();";

    public SAMHSALocatorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the widget. activity is the screen that opens the results.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initalize(Activity activity) {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JSInterface(activity), JS_INTERFACE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(JS_HOOK_FORMS, null);
            }
        });
        loadUrl(CONF.SAHMSA_WEBVIEW);
    }
}
