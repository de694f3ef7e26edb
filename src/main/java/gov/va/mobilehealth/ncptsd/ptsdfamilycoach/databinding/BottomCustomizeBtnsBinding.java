/*
 * Binds the bottom_customize_btns layout, whose root must be a LinearLayout, to a binding that
 * exposes its single done button. Both inflate methods end in bind, which returns a binding only
 * when that button is found under the root and otherwise throws.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class BottomCustomizeBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus bottomCustomizeBtnDone;

  private BottomCustomizeBtnsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus bottomCustomizeBtnDone) {
    this.rootView = rootView;
    this.bottomCustomizeBtnDone = bottomCustomizeBtnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCustomizeBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCustomizeBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters to the root; the addView
    // below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_customize_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCustomizeBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_customize_btn_done;
      ButtonPlus bottomCustomizeBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (bottomCustomizeBtnDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomCustomizeBtnsBinding((LinearLayout) rootView, bottomCustomizeBtnDone);
    }
    // With only one lookup, id here always names the done button, so the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
