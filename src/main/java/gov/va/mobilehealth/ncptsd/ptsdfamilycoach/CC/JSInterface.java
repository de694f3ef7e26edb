/*
 * Bridges a WebView page to the app: a script calls getVal, and the app opens Act_webview showing
 * an HTML page built from CONF.SAHMSA_HTML and the value passed in.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class JSInterface {

    private Activity activity;

    public JSInterface(Activity a) {
        activity = a;
    }

    /**
     * The annotation exposes this method to JavaScript. The value is HTML-escaped with
     * TextUtils.htmlEncode before it is formatted into the page body.
     */
    @JavascriptInterface
    public void getVal(String value) {
        Intent intent = new Intent(activity, Act_webview.class);
        intent.putExtra("title", activity.getString(R.string.samhsa_locator));
        intent.putExtra("body", String.format(CONF.SAHMSA_HTML, value == null ? null : TextUtils.htmlEncode(value)));
        activity.startActivity(intent);
    }
}
