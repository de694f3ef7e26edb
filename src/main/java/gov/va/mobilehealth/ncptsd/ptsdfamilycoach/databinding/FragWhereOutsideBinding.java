/*
 * Binds the frag_where_outside layout, whose root is a plain ScrollView holding a LinearLayout
 * container and an EditTextPlusLoseFocus field. Both inflate overloads build the tree and hand it
 * to bind, which finds the container first and the edit field second. An instance is returned only
 * when both exist; otherwise bind throws with the first missing ID.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlusLoseFocus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragWhereOutsideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout whereOutsideContainer;

  @NonNull
  public final EditTextPlusLoseFocus whereOutsideEdt;

  /**
   * Private; instances come only from bind after its checks.
   */
  private FragWhereOutsideBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout whereOutsideContainer, @NonNull EditTextPlusLoseFocus whereOutsideEdt) {
    this.rootView = rootView;
    this.whereOutsideContainer = whereOutsideContainer;
    this.whereOutsideEdt = whereOutsideEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWhereOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWhereOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only builds layout params and addView attaches the
    // root. With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_where_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWhereOutsideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out with id set to the ID being searched. If the container is found but
    // the edit field is not, id becomes where_outside_edt and names it in the exception.
    missingId: {
      id = R.id.where_outside_container;
      LinearLayout whereOutsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (whereOutsideContainer == null) {
        break missingId;
      }

      id = R.id.where_outside_edt;
      EditTextPlusLoseFocus whereOutsideEdt = ViewBindings.findChildViewById(rootView, id);
      if (whereOutsideEdt == null) {
        break missingId;
      }

      // The root must be a ScrollView; a NestedScrollView or any other root type throws
      // ClassCastException here.
      return new FragWhereOutsideBinding((ScrollView) rootView, whereOutsideContainer,
          whereOutsideEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
