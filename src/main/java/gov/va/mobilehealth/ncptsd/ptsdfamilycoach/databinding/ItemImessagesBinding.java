/*
 * Binds the item_imessages layout, with a RelativeLayout root, to a tracking container and three
 * text views named for affect, because and feel. inflate builds the tree from the resource, adds
 * it to the parent only on request, and passes the root to bind. bind resolves the four children
 * by id in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

import valrodor.Components.LinearLayoutTracking;

public final class ItemImessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutTracking itemImessageLayout;

  @NonNull
  public final TextViewPlus itemImessageTxtAffect;

  @NonNull
  public final TextViewPlus itemImessageTxtBecause;

  @NonNull
  public final TextViewPlus itemImessageTxtFeel;

  private ItemImessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutTracking itemImessageLayout,
      @NonNull TextViewPlus itemImessageTxtAffect, @NonNull TextViewPlus itemImessageTxtBecause,
      @NonNull TextViewPlus itemImessageTxtFeel) {
    this.rootView = rootView;
    this.itemImessageLayout = itemImessageLayout;
    this.itemImessageTxtAffect = itemImessageTxtAffect;
    this.itemImessageTxtBecause = itemImessageTxtBecause;
    this.itemImessageTxtFeel = itemImessageTxtFeel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imessages, parent, false);
    // addView is called on parent here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_imessage_layout;
      LinearLayoutTracking itemImessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImessageLayout == null) {
        break missingId;
      }

      id = R.id.item_imessage_txt_affect;
      TextViewPlus itemImessageTxtAffect = ViewBindings.findChildViewById(rootView, id);
      if (itemImessageTxtAffect == null) {
        break missingId;
      }

      id = R.id.item_imessage_txt_because;
      TextViewPlus itemImessageTxtBecause = ViewBindings.findChildViewById(rootView, id);
      if (itemImessageTxtBecause == null) {
        break missingId;
      }

      id = R.id.item_imessage_txt_feel;
      TextViewPlus itemImessageTxtFeel = ViewBindings.findChildViewById(rootView, id);
      if (itemImessageTxtFeel == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root view of
      // another type.
      return new ItemImessagesBinding((RelativeLayout) rootView, itemImessageLayout,
          itemImessageTxtAffect, itemImessageTxtBecause, itemImessageTxtFeel);
    }
    // getResourceName uses the view's Resources to map the int id back to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
