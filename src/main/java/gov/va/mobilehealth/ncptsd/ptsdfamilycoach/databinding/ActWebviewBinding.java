/*
 * Binds the act_webview layout: a LinearLayout root containing a CircularProgressBar, a toolbar
 * and a WebView. inflate creates the tree and calls bind. bind checks the three children in order
 * and throws for the first one missing; otherwise it returns an instance holding them in final
 * fields.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar webviewPb;

  @NonNull
  public final Toolbar webviewToolbar;

  @NonNull
  public final WebView webviewWebview;

  private ActWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar webviewPb, @NonNull Toolbar webviewToolbar,
      @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.webviewPb = webviewPb;
    this.webviewToolbar = webviewToolbar;
    this.webviewWebview = webviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params. It is added to the parent
    // afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw below with id set to the lookup that failed. If
    // webview_pb is absent, the toolbar and WebView are never searched for.
    missingId: {
      id = R.id.webview_pb;
      CircularProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      id = R.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // All three views exist here. The cast requires the layout's root to be a LinearLayout.
      return new ActWebviewBinding((LinearLayout) rootView, webviewPb, webviewToolbar,
          webviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
