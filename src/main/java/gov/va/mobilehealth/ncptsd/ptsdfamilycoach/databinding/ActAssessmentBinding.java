package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * A view binding for a {@link ActAssessmentBinding}, retrieved by inflating {@link
 * ActAssessmentBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * ActAssessmentBinding#bind(View)}.
 */
public final class ActAssessmentBinding implements ViewBinding {
  /**
   * Root of act_assessment. bind() casts the supplied view to LinearLayout, so the layout root has
   * to remain one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of this binding.
   */
  @NonNull
  public final FrameLayout assessmentContainer;

  /**
   * A child of this binding.
   */
  @NonNull
  public final ImageView assessmentImgClose;

  /**
   * A child of this binding.
   */
  @NonNull
  public final Toolbar assessmentToolbar;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextView assessmentTxtQuestionNumber;

  /**
   * Reached only from bind(), after all four children were found non-null.
   */
  private ActAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout assessmentContainer, @NonNull ImageView assessmentImgClose,
      @NonNull Toolbar assessmentToolbar, @NonNull TextView assessmentTxtQuestionNumber) {
    this.rootView = rootView;
    this.assessmentContainer = assessmentContainer;
    this.assessmentImgClose = assessmentImgClose;
    this.assessmentToolbar = assessmentToolbar;
    this.assessmentTxtQuestionNumber = assessmentTxtQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActAssessmentBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assessment} from the {@code inflater}.
   */
  @NonNull
  public static ActAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActAssessmentBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assessment} from the {@code inflater}.
   * If {@code attachToParent} is true, the specified {@code parent} is used as the parent of the
   * inflated hierarchy.
   */
  @NonNull
  public static ActAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind() needs. It is added to
    // parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code rootView} into a {@link ActAssessmentBinding}.
   */
  @NonNull
  public static ActAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early, id holds the first
    // missing view in the order container, close image, toolbar, question number.
    missingId: {
      id = R.id.assessment_container;
      // findChildViewById searches the tree below rootView, and the root's own id does not count.
      FrameLayout assessmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentContainer == null) {
        break missingId;
      }

      id = R.id.assessment_img_close;
      ImageView assessmentImgClose = ViewBindings.findChildViewById(rootView, id);
      if (assessmentImgClose == null) {
        break missingId;
      }

      id = R.id.assessment_toolbar;
      Toolbar assessmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentToolbar == null) {
        break missingId;
      }

      id = R.id.assessment_txt_question_number;
      TextView assessmentTxtQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTxtQuestionNumber == null) {
        break missingId;
      }

      // The cast happens only after all children were found. A wrong root type surfaces as
      // ClassCastException here.
      return new ActAssessmentBinding((LinearLayout) rootView, assessmentContainer,
          assessmentImgClose, assessmentToolbar, assessmentTxtQuestionNumber);
    }
    // Reports the full resource name, for example
    // "gov.va.mobilehealth.ncptsd.ptsdfamilycoach:id/assessment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
