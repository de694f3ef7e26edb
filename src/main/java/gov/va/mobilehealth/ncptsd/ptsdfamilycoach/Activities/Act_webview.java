package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActWebviewBinding;

/**
 * In-app browser. Loads the "url" extra, or, when there is none, the HTML in the "body" extra.
 * The "title" extra names the screen.
 */
public class Act_webview extends BaseActivityWithPinTracked {

    private ActWebviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) {
            finish();
        }
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        String body = getIntent().getStringExtra("body");

        binding = ActWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.webviewToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        // The "body" pages submit their form from an onload script.
        binding.webviewWebview.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this view; the progress bar shows while a page loads.
        binding.webviewWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.webviewPb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webviewPb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        if (url != null)
            binding.webviewWebview.loadUrl(url);
        else if (body != null)
            binding.webviewWebview.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.webviewToolbar);
        C_F_VERTICAL.setActivityTitle(this, title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
