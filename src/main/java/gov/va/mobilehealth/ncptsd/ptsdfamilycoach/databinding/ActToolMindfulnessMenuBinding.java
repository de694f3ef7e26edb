/*
 * Gives typed, non-null access to the views of the act_tool_mindfulness_menu layout: six
 * LinearLayoutTracking rows and a Toolbar under a LinearLayout root. inflate builds the view tree
 * from that layout and passes it to bind, and bind can also be called on a tree that already
 * exists. bind looks each view up by id in a fixed order and reaches the private constructor only
 * when every lookup succeeded, so an instance never holds a null field. No state is shared between
 * instances, and each successful bind returns a new object.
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

import valrodor.Components.LinearLayoutTracking;

public final class ActToolMindfulnessMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutEmotionalDiscomfort;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutLovingKindness;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutMindfulBreathing;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutMindfulWalking;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutObserveThoughts;

  @NonNull
  public final LinearLayoutTracking mindfulnessMenuLayoutSeatedPractice;

  @NonNull
  public final Toolbar mindfulnessMenuToolbar;

  /**
   * Private so that every instance comes from bind, after all seven references have been checked
   * for null.
   */
  private ActToolMindfulnessMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutEmotionalDiscomfort,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutLovingKindness,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutMindfulBreathing,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutMindfulWalking,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutObserveThoughts,
      @NonNull LinearLayoutTracking mindfulnessMenuLayoutSeatedPractice,
      @NonNull Toolbar mindfulnessMenuToolbar) {
    this.rootView = rootView;
    this.mindfulnessMenuLayoutEmotionalDiscomfort = mindfulnessMenuLayoutEmotionalDiscomfort;
    this.mindfulnessMenuLayoutLovingKindness = mindfulnessMenuLayoutLovingKindness;
    this.mindfulnessMenuLayoutMindfulBreathing = mindfulnessMenuLayoutMindfulBreathing;
    this.mindfulnessMenuLayoutMindfulWalking = mindfulnessMenuLayoutMindfulWalking;
    this.mindfulnessMenuLayoutObserveThoughts = mindfulnessMenuLayoutObserveThoughts;
    this.mindfulnessMenuLayoutSeatedPractice = mindfulnessMenuLayoutSeatedPractice;
    this.mindfulnessMenuToolbar = mindfulnessMenuToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolMindfulnessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolMindfulnessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root instead of parent, while
    // parent still supplies layout params; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.act_tool_mindfulness_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolMindfulnessMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found and the later lookups are skipped. Example: with
    // mindfulness_menu_layout_mindful_breathing absent, the first two lookups succeed, id holds
    // that breathing id at the break, and the walking, observe-thoughts, seated-practice and
    // toolbar lookups never run.
    missingId: {
      id = R.id.mindfulness_menu_layout_emotional_discomfort;
      // findChildViewById returns null when no descendant of rootView has this id; a view of
      // another class under the id is not null but fails the assignment with ClassCastException.
      LinearLayoutTracking mindfulnessMenuLayoutEmotionalDiscomfort = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutEmotionalDiscomfort == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_layout_loving_kindness;
      LinearLayoutTracking mindfulnessMenuLayoutLovingKindness = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutLovingKindness == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_layout_mindful_breathing;
      LinearLayoutTracking mindfulnessMenuLayoutMindfulBreathing = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutMindfulBreathing == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_layout_mindful_walking;
      LinearLayoutTracking mindfulnessMenuLayoutMindfulWalking = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutMindfulWalking == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_layout_observe_thoughts;
      LinearLayoutTracking mindfulnessMenuLayoutObserveThoughts = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutObserveThoughts == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_layout_seated_practice;
      LinearLayoutTracking mindfulnessMenuLayoutSeatedPractice = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuLayoutSeatedPractice == null) {
        break missingId;
      }

      id = R.id.mindfulness_menu_toolbar;
      Toolbar mindfulnessMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessMenuToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root throws
      // ClassCastException here even though all seven children were found.
      return new ActToolMindfulnessMenuBinding((LinearLayout) rootView,
          mindfulnessMenuLayoutEmotionalDiscomfort, mindfulnessMenuLayoutLovingKindness,
          mindfulnessMenuLayoutMindfulBreathing, mindfulnessMenuLayoutMindfulWalking,
          mindfulnessMenuLayoutObserveThoughts, mindfulnessMenuLayoutSeatedPractice,
          mindfulnessMenuToolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
