/*
 * Binds frag_assessment_question: a LinearLayout root with a text container and five ButtonPlus
 * buttons named zero through four. inflate produces the hierarchy and passes it to bind, which
 * checks all six required children in sequence. The binding is built only when none is missing.
 * Callers then read the public fields directly, and the root is available through getRoot.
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

public final class FragAssessmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionLayoutText;

  /**
   * The five button fields are declared, passed and looked up alphabetically by name (four, one,
   * three, two, zero), not numerically. Constructor arguments must follow that same sequence.
   */
  @NonNull
  public final ButtonPlus questionRadioFour;

  @NonNull
  public final ButtonPlus questionRadioOne;

  @NonNull
  public final ButtonPlus questionRadioThree;

  @NonNull
  public final ButtonPlus questionRadioTwo;

  @NonNull
  public final ButtonPlus questionRadioZero;

  /**
   * The argument order must match the call in bind exactly. All five buttons share the type
   * ButtonPlus, so swapping two arguments would still compile but bind the wrong buttons.
   */
  private FragAssessmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionLayoutText, @NonNull ButtonPlus questionRadioFour,
      @NonNull ButtonPlus questionRadioOne, @NonNull ButtonPlus questionRadioThree,
      @NonNull ButtonPlus questionRadioTwo, @NonNull ButtonPlus questionRadioZero) {
    this.rootView = rootView;
    this.questionLayoutText = questionLayoutText;
    this.questionRadioFour = questionRadioFour;
    this.questionRadioOne = questionRadioOne;
    this.questionRadioThree = questionRadioThree;
    this.questionRadioTwo = questionRadioTwo;
    this.questionRadioZero = questionRadioZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding manually means the returned binding's root is the question
    // layout, not the parent. With attachToParent true, a null parent causes a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_assessment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAssessmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // For example, if question_radio_four is present but question_radio_one is missing, control
    // breaks with id holding question_radio_one. The remaining three buttons are never searched.
    missingId: {
      id = R.id.question_layout_text;
      LinearLayout questionLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutText == null) {
        break missingId;
      }

      id = R.id.question_radio_four;
      ButtonPlus questionRadioFour = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioFour == null) {
        break missingId;
      }

      id = R.id.question_radio_one;
      ButtonPlus questionRadioOne = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioOne == null) {
        break missingId;
      }

      id = R.id.question_radio_three;
      ButtonPlus questionRadioThree = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioThree == null) {
        break missingId;
      }

      id = R.id.question_radio_two;
      ButtonPlus questionRadioTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioTwo == null) {
        break missingId;
      }

      id = R.id.question_radio_zero;
      ButtonPlus questionRadioZero = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioZero == null) {
        break missingId;
      }

      return new FragAssessmentQuestionBinding((LinearLayout) rootView, questionLayoutText,
          questionRadioFour, questionRadioOne, questionRadioThree, questionRadioTwo,
          questionRadioZero);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
