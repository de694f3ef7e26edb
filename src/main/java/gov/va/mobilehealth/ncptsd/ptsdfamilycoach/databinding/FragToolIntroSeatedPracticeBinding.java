/*
 * Holds typed references to the frag_tool_intro_seated_practice layout: a LinearLayout root with a
 * start button, an image, a data layout, three LinearLayoutTracking rows, a SwitchCompat and three
 * TextViewPlus views. inflate builds the tree and always hands it to bind. bind looks up all ten
 * children in a fixed order and stops at the first one it cannot find. An instance therefore
 * exists only when every child is present, and each public field is non-null for the binding's
 * lifetime.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Fields are final and assigned once in the constructor, so a binding always refers to the same
 * views; a re-inflated layout needs a new binding.
 */
public final class FragToolIntroSeatedPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus seatedPracticeIntroBtnStartExercise;

  @NonNull
  public final ImageView seatedPracticeIntroImg;

  @NonNull
  public final LinearLayout seatedPracticeIntroLayoutData;

  @NonNull
  public final LinearLayoutTracking seatedPracticeIntroLayoutInstructions;

  @NonNull
  public final LinearLayoutTracking seatedPracticeIntroLayoutTime;

  @NonNull
  public final LinearLayoutTracking seatedPracticeIntroLayoutTone;

  @NonNull
  public final SwitchCompat seatedPracticeIntroSwitchInstructions;

  @NonNull
  public final TextViewPlus seatedPracticeIntroTxtDescription;

  @NonNull
  public final TextViewPlus seatedPracticeIntroTxtTime;

  @NonNull
  public final TextViewPlus seatedPracticeIntroTxtTone;

  /**
   * Takes the views in the same order bind looks them up. It is private, so only bind creates
   * instances.
   */
  private FragToolIntroSeatedPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus seatedPracticeIntroBtnStartExercise,
      @NonNull ImageView seatedPracticeIntroImg,
      @NonNull LinearLayout seatedPracticeIntroLayoutData,
      @NonNull LinearLayoutTracking seatedPracticeIntroLayoutInstructions,
      @NonNull LinearLayoutTracking seatedPracticeIntroLayoutTime,
      @NonNull LinearLayoutTracking seatedPracticeIntroLayoutTone,
      @NonNull SwitchCompat seatedPracticeIntroSwitchInstructions,
      @NonNull TextViewPlus seatedPracticeIntroTxtDescription,
      @NonNull TextViewPlus seatedPracticeIntroTxtTime,
      @NonNull TextViewPlus seatedPracticeIntroTxtTone) {
    this.rootView = rootView;
    this.seatedPracticeIntroBtnStartExercise = seatedPracticeIntroBtnStartExercise;
    this.seatedPracticeIntroImg = seatedPracticeIntroImg;
    this.seatedPracticeIntroLayoutData = seatedPracticeIntroLayoutData;
    this.seatedPracticeIntroLayoutInstructions = seatedPracticeIntroLayoutInstructions;
    this.seatedPracticeIntroLayoutTime = seatedPracticeIntroLayoutTime;
    this.seatedPracticeIntroLayoutTone = seatedPracticeIntroLayoutTone;
    this.seatedPracticeIntroSwitchInstructions = seatedPracticeIntroSwitchInstructions;
    this.seatedPracticeIntroTxtDescription = seatedPracticeIntroTxtDescription;
    this.seatedPracticeIntroTxtTime = seatedPracticeIntroTxtTime;
    this.seatedPracticeIntroTxtTone = seatedPracticeIntroTxtTone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolIntroSeatedPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root whose own layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolIntroSeatedPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose, so the parent, when given, only supplies layout params. The
    // conditional addView then attaches, and with attachToParent true and a null parent that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_tool_intro_seated_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolIntroSeatedPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups follow, and each failure breaks here with id set to the ID it tried. The order
    // decides which ID is reported: if both the image and the tone text are missing, only
    // seated_practice_intro_img appears in the message.
    missingId: {
      id = R.id.seated_practice_intro_btn_start_exercise;
      // Lookups search beneath rootView. A rootView that is not a ViewGroup yields null at this
      // first lookup, so the error names the start button ID. A view found with this ID but of
      // another class throws ClassCastException at this assignment instead of the missing-view
      // error.
      ButtonPlus seatedPracticeIntroBtnStartExercise = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroBtnStartExercise == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_img;
      ImageView seatedPracticeIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroImg == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_layout_data;
      LinearLayout seatedPracticeIntroLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroLayoutData == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_layout_instructions;
      // All three LinearLayoutTracking rows are looked up the same way, each by its own ID, so a
      // missing row is reported by that row's ID rather than by type.
      LinearLayoutTracking seatedPracticeIntroLayoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroLayoutInstructions == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_layout_time;
      LinearLayoutTracking seatedPracticeIntroLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroLayoutTime == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_layout_tone;
      LinearLayoutTracking seatedPracticeIntroLayoutTone = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroLayoutTone == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_switch_instructions;
      // Found by ID only; the switch's checked state is neither read nor changed here.
      SwitchCompat seatedPracticeIntroSwitchInstructions = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroSwitchInstructions == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_txt_description;
      TextViewPlus seatedPracticeIntroTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroTxtDescription == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_txt_time;
      TextViewPlus seatedPracticeIntroTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroTxtTime == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_txt_tone;
      TextViewPlus seatedPracticeIntroTxtTone = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroTxtTone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragToolIntroSeatedPracticeBinding((LinearLayout) rootView,
          seatedPracticeIntroBtnStartExercise, seatedPracticeIntroImg, seatedPracticeIntroLayoutData,
          seatedPracticeIntroLayoutInstructions, seatedPracticeIntroLayoutTime,
          seatedPracticeIntroLayoutTone, seatedPracticeIntroSwitchInstructions,
          seatedPracticeIntroTxtDescription, seatedPracticeIntroTxtTime,
          seatedPracticeIntroTxtTone);
    }
    // id holds the ID of the first lookup that returned null; getResourceName turns it into the
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
