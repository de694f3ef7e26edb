/*
 * Wraps the emotional check-up screen layout and holds typed references to its nine LinearLayout
 * rows and its Toolbar. Both inflate overloads end in bind. bind looks up every required child by
 * id and builds the object only when all ten are found; otherwise it throws, naming the first id
 * that is absent. Every field is final and set once in the private constructor, so an instance
 * comes only from inflate or bind, and its references never change afterwards.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActEmotionalCheckUpBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine row fields are declared in the same order that bind looks them up and passes them to
   * the constructor.
   */
  @NonNull
  public final LinearLayout emotionalCheckupLayoutAfraid;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutAngry;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutFrustrated;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutGlad;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutGloomy;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutHappy;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutSatisfied;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutTense;

  @NonNull
  public final LinearLayout emotionalCheckupLayoutTired;

  /**
   * The toolbar is the last view bind looks up, so it is checked only after all nine rows were
   * found.
   */
  @NonNull
  public final Toolbar emotionalCheckupToolbar;

  private ActEmotionalCheckUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emotionalCheckupLayoutAfraid,
      @NonNull LinearLayout emotionalCheckupLayoutAngry,
      @NonNull LinearLayout emotionalCheckupLayoutFrustrated,
      @NonNull LinearLayout emotionalCheckupLayoutGlad,
      @NonNull LinearLayout emotionalCheckupLayoutGloomy,
      @NonNull LinearLayout emotionalCheckupLayoutHappy,
      @NonNull LinearLayout emotionalCheckupLayoutSatisfied,
      @NonNull LinearLayout emotionalCheckupLayoutTense,
      @NonNull LinearLayout emotionalCheckupLayoutTired, @NonNull Toolbar emotionalCheckupToolbar) {
    this.rootView = rootView;
    this.emotionalCheckupLayoutAfraid = emotionalCheckupLayoutAfraid;
    this.emotionalCheckupLayoutAngry = emotionalCheckupLayoutAngry;
    this.emotionalCheckupLayoutFrustrated = emotionalCheckupLayoutFrustrated;
    this.emotionalCheckupLayoutGlad = emotionalCheckupLayoutGlad;
    this.emotionalCheckupLayoutGloomy = emotionalCheckupLayoutGloomy;
    this.emotionalCheckupLayoutHappy = emotionalCheckupLayoutHappy;
    this.emotionalCheckupLayoutSatisfied = emotionalCheckupLayoutSatisfied;
    this.emotionalCheckupLayoutTense = emotionalCheckupLayoutTense;
    this.emotionalCheckupLayoutTired = emotionalCheckupLayoutTired;
    this.emotionalCheckupToolbar = emotionalCheckupToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEmotionalCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters and the root is not attached
    // anywhere; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEmotionalCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps the returned view the layout's own root, which
    // is what bind needs, instead of the parent. A parent, when given, only lets the inflater
    // build fitting layout parameters.
    View root = inflater.inflate(R.layout.act_emotional_check_up, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEmotionalCheckUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged when that lookup fails, so after a break it
    // still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below it;
    // only the return at the end of the block leaves the method normally.
    missingId: {
      // Suppose the afraid and angry rows are found but the frustrated row is not. The break then
      // leaves id equal to R.id.emotional_checkup_layout_frustrated, and the remaining seven
      // lookups are skipped.
      id = R.id.emotional_checkup_layout_afraid;
      LinearLayout emotionalCheckupLayoutAfraid = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutAfraid == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_angry;
      LinearLayout emotionalCheckupLayoutAngry = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutAngry == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_frustrated;
      LinearLayout emotionalCheckupLayoutFrustrated = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutFrustrated == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_glad;
      LinearLayout emotionalCheckupLayoutGlad = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutGlad == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_gloomy;
      LinearLayout emotionalCheckupLayoutGloomy = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutGloomy == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_happy;
      LinearLayout emotionalCheckupLayoutHappy = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutHappy == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_satisfied;
      LinearLayout emotionalCheckupLayoutSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutSatisfied == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_tense;
      LinearLayout emotionalCheckupLayoutTense = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutTense == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_layout_tired;
      LinearLayout emotionalCheckupLayoutTired = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupLayoutTired == null) {
        break missingId;
      }

      id = R.id.emotional_checkup_toolbar;
      Toolbar emotionalCheckupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emotionalCheckupToolbar == null) {
        break missingId;
      }

      return new ActEmotionalCheckUpBinding((LinearLayout) rootView, emotionalCheckupLayoutAfraid,
          emotionalCheckupLayoutAngry, emotionalCheckupLayoutFrustrated, emotionalCheckupLayoutGlad,
          emotionalCheckupLayoutGloomy, emotionalCheckupLayoutHappy, emotionalCheckupLayoutSatisfied,
          emotionalCheckupLayoutTense, emotionalCheckupLayoutTired, emotionalCheckupToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
