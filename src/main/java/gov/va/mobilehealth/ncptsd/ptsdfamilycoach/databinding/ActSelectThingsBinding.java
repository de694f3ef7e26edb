/*
 * Holds typed references to the four required views of the act_select_things layout. inflate
 * creates the tree and delegates to bind. bind checks the RecyclerView, the Toolbar and the two
 * TextViewPlus views in that order and stops at the first one that is absent. Only a complete set
 * reaches the private constructor, so every public field is non-null for the life of the instance.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActSelectThingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectThingsRview;

  @NonNull
  public final Toolbar selectThingsToolbar;

  @NonNull
  public final TextViewPlus selectThingsTxt;

  @NonNull
  public final TextViewPlus selectThingsTxtNext;

  /**
   * Only bind calls this, and only after checking each view for null.
   */
  private ActSelectThingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectThingsRview, @NonNull Toolbar selectThingsToolbar,
      @NonNull TextViewPlus selectThingsTxt, @NonNull TextViewPlus selectThingsTxtNext) {
    this.rootView = rootView;
    this.selectThingsRview = selectThingsRview;
    this.selectThingsToolbar = selectThingsToolbar;
    this.selectThingsTxt = selectThingsTxt;
    this.selectThingsTxtNext = selectThingsTxtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectThingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the separate addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.act_select_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectThingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so only a missing view
    // reaches the code below it.
    missingId: {
      id = R.id.select_things_rview;
      RecyclerView selectThingsRview = ViewBindings.findChildViewById(rootView, id);
      if (selectThingsRview == null) {
        break missingId;
      }

      id = R.id.select_things_toolbar;
      Toolbar selectThingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectThingsToolbar == null) {
        break missingId;
      }

      id = R.id.select_things_txt;
      // If this view and the later select_things_txt_next are both absent, the message names only
      // select_things_txt, since the checks stop at the first failure.
      TextViewPlus selectThingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectThingsTxt == null) {
        break missingId;
      }

      id = R.id.select_things_txt_next;
      TextViewPlus selectThingsTxtNext = ViewBindings.findChildViewById(rootView, id);
      if (selectThingsTxtNext == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActSelectThingsBinding((LinearLayout) rootView, selectThingsRview,
          selectThingsToolbar, selectThingsTxt, selectThingsTxtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
