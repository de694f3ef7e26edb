/*
 * Wraps the item_tool_header layout, whose RelativeLayout root holds one TextViewPlus. inflate
 * creates the view tree and bind finds that text view by id. bind returns a holder of the two
 * views, or throws when the text view is absent.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemToolHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewPlus itemToolHeaderTxt;

  private ItemToolHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewPlus itemToolHeaderTxt) {
    this.rootView = rootView;
    this.itemToolHeaderTxt = itemToolHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attachment happens in the
    // next branch, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tool_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_tool_header_txt;
      TextViewPlus itemToolHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemToolHeaderTxt == null) {
        break missingId;
      }

      // A single-view layout needs just one check before the holder is built; the root is cast,
      // not looked up.
      return new ItemToolHeaderBinding((RelativeLayout) rootView, itemToolHeaderTxt);
    }
    // With one lookup, the message can only name item_tool_header_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
