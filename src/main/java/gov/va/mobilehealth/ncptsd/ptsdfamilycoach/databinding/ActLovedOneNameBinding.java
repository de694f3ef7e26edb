/*
 * Wraps the views of the act_loved_one_name layout in final typed fields: a name text field, two
 * buttons and a toolbar, under a LinearLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id, throws on the first one absent, and
 * only then calls the private constructor. getRoot returns the root so callers can show or attach
 * the whole layout.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActLovedOneNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus lovedOneEdtName;

  @NonNull
  public final ButtonPlus lovedOneNameBtnDone;

  @NonNull
  public final ButtonPlus lovedOneNameBtnSkip;

  @NonNull
  public final Toolbar lovedOneToolbar;

  /**
   * Private, so instances come only from bind after all four lookups returned non-null; each field
   * is set once here and never changes.
   */
  private ActLovedOneNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPlus lovedOneEdtName, @NonNull ButtonPlus lovedOneNameBtnDone,
      @NonNull ButtonPlus lovedOneNameBtnSkip, @NonNull Toolbar lovedOneToolbar) {
    this.rootView = rootView;
    this.lovedOneEdtName = lovedOneEdtName;
    this.lovedOneNameBtnDone = lovedOneNameBtnDone;
    this.lovedOneNameBtnSkip = lovedOneNameBtnSkip;
    this.lovedOneToolbar = lovedOneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLovedOneNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLovedOneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params; attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_loved_one_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLovedOneNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loved_one_edt_name;
      EditTextPlus lovedOneEdtName = ViewBindings.findChildViewById(rootView, id);
      if (lovedOneEdtName == null) {
        break missingId;
      }

      id = R.id.loved_one_name_btn_done;
      ButtonPlus lovedOneNameBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (lovedOneNameBtnDone == null) {
        break missingId;
      }

      id = R.id.loved_one_name_btn_skip;
      ButtonPlus lovedOneNameBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (lovedOneNameBtnSkip == null) {
        break missingId;
      }

      id = R.id.loved_one_toolbar;
      Toolbar lovedOneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lovedOneToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActLovedOneNameBinding((LinearLayout) rootView, lovedOneEdtName,
          lovedOneNameBtnDone, lovedOneNameBtnSkip, lovedOneToolbar);
    }
    // getResourceName turns the int id into a readable name of the form
    // package:id/loved_one_toolbar, so the message names the first view, in check order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
