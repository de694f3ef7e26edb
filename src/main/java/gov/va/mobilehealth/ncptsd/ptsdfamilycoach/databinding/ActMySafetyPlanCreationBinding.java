/*
 * Wraps the act_my_safety_plan_creation layout's views in final fields: a FrameLayout container, a
 * toolbar and a TextViewPlus "next" text, under a LinearLayout root. inflate builds the view tree
 * and forwards it to bind. bind finds the three children by id in order and raises a
 * NullPointerException naming the first one missing; only when all are found does it build the
 * binding, whose getRoot returns the root.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActMySafetyPlanCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mySafetyPlanCreationContainer;

  @NonNull
  public final Toolbar mySafetyPlanCreationToolbar;

  @NonNull
  public final TextViewPlus mySafetyPlanCreationTxtNext;

  /**
   * Only bind calls this, with three checked non-null children; the fields never change
   * afterwards.
   */
  private ActMySafetyPlanCreationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mySafetyPlanCreationContainer,
      @NonNull Toolbar mySafetyPlanCreationToolbar,
      @NonNull TextViewPlus mySafetyPlanCreationTxtNext) {
    this.rootView = rootView;
    this.mySafetyPlanCreationContainer = mySafetyPlanCreationContainer;
    this.mySafetyPlanCreationToolbar = mySafetyPlanCreationToolbar;
    this.mySafetyPlanCreationTxtNext = mySafetyPlanCreationTxtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMySafetyPlanCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the tree is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySafetyPlanCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind expects;
    // attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_safety_plan_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMySafetyPlanCreationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is checked first, then the toolbar, then the next text; e.g. with only the
      // toolbar missing, the error names my_safety_plan_creation_toolbar.
      id = R.id.my_safety_plan_creation_container;
      FrameLayout mySafetyPlanCreationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanCreationContainer == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_creation_toolbar;
      Toolbar mySafetyPlanCreationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanCreationToolbar == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_creation_txt_next;
      TextViewPlus mySafetyPlanCreationTxtNext = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanCreationTxtNext == null) {
        break missingId;
      }

      // Root cast is done last; a non-LinearLayout root throws ClassCastException only after all
      // three children were found.
      return new ActMySafetyPlanCreationBinding((LinearLayout) rootView,
          mySafetyPlanCreationContainer, mySafetyPlanCreationToolbar, mySafetyPlanCreationTxtNext);
    }
    // getResourceName gives the package:id/name form of the missing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
