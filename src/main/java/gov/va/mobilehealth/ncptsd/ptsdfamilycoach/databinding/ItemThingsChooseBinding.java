/*
 * Binds the item_thedings_choose layout: a LinearLayout root holding a checkbox and a
 * TextViewPlus. bind resolves the checkbox and the text by id. The itemThingsChooseLayout field is
 * simply the root itself, so getRoot and that field return the same object. inflate supplies the
 * view tree and may attach it to a parent before binding.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemThingsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemThingsChooseCheck;

  /**
   * Not a child view: bind fills this field with the root, so changes made through it apply to the
   * whole row.
   */
  @NonNull
  public final LinearLayout itemThingsChooseLayout;

  @NonNull
  public final TextViewPlus itemThingsChooseTxt;

  private ItemThingsChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemThingsChooseCheck,
      @NonNull LinearLayout itemThingsChooseLayout, @NonNull TextViewPlus itemThingsChooseTxt) {
    this.rootView = rootView;
    this.itemThingsChooseCheck = itemThingsChooseCheck;
    this.itemThingsChooseLayout = itemThingsChooseLayout;
    this.itemThingsChooseTxt = itemThingsChooseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_things_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingsChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_things_choose_check;
      AppCompatCheckBox itemThingsChooseCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemThingsChooseCheck == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root view is taken directly; id still holds
      // the checkbox id at this point.
      LinearLayout itemThingsChooseLayout = (LinearLayout) rootView;

      // With only two lookups, a break can name only the checkbox id or the text id.
      id = R.id.item_things_choose_txt;
      TextViewPlus itemThingsChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemThingsChooseTxt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemThingsChooseLayout.
      return new ItemThingsChooseBinding((LinearLayout) rootView, itemThingsChooseCheck,
          itemThingsChooseLayout, itemThingsChooseTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
