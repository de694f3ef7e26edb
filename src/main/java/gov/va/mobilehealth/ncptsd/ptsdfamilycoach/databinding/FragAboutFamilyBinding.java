/*
 * Wraps the frag_about_family layout so callers get typed references to its views instead of
 * looking each one up. Callers either inflate the layout here, which then passes the root to bind,
 * or pass an already inflated root to bind directly. bind finds each required child by ID and
 * throws if either is absent, so a returned object always holds both text views. The root must be
 * a LinearLayout for the cast in bind to succeed.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragAboutFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus aboutFamilyTxtProjectTeam;

  @NonNull
  public final TextViewPlus aboutFamilyTxtReferences;

  private FragAboutFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus aboutFamilyTxtProjectTeam,
      @NonNull TextViewPlus aboutFamilyTxtReferences) {
    this.rootView = rootView;
    this.aboutFamilyTxtProjectTeam = aboutFamilyTxtProjectTeam;
    this.aboutFamilyTxtReferences = aboutFamilyTxtReferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAboutFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAboutFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // as the inflated layout rather than the parent, while parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_about_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutFamilyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If both
    // are missing, only the first in lookup order, about_family_txt_project_team, is reported.
    missingId: {
      id = R.id.about_family_txt_project_team;
      TextViewPlus aboutFamilyTxtProjectTeam = ViewBindings.findChildViewById(rootView, id);
      if (aboutFamilyTxtProjectTeam == null) {
        break missingId;
      }

      id = R.id.about_family_txt_references;
      TextViewPlus aboutFamilyTxtReferences = ViewBindings.findChildViewById(rootView, id);
      if (aboutFamilyTxtReferences == null) {
        break missingId;
      }

      return new FragAboutFamilyBinding((LinearLayout) rootView, aboutFamilyTxtProjectTeam,
          aboutFamilyTxtReferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
