/*
 * Presents one question of an assessment with five answer buttons, one fragment instance per
 * question. Each instance carries the question index, the sum of the points from earlier answers,
 * the per-question answer list and the assessment type, taken from saved state or from the
 * arguments. A click scores the answer with getPoints and records it in the list and in the host
 * Act_assessment. On an earlier question it then pushes a new instance for the next question with
 * the running total. On the last question it opens the results screen for the type with the total
 * and the list, and finishes the host. The type decides the question count, the button labels and
 * the scoring.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_results_loved_one;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_results_well_being;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_assessment_questionary extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Keys shared by the arguments and the saved state. onSaveInstanceState writes the same keys
     * newInstance uses, plus ARG_POINTS_SELECTED.
     */
    private static final String ARG_QUESTION = "question";
    private static final String ARG_POINTS = "points";
    private static final String ARG_Q_POINTS = "q_points";
    private static final String ARG_POINTS_SELECTED = "points_selected";
    private static final String ARG_TYPE = "type";

    private Act_assessment activity;
    /**
     * Zero-based index of the question shown.
     */
    private int cur_question;
    /**
     * Sum of the points of all earlier answers, as passed on by the previous question.
     */
    private int cur_points;
    /**
     * Points of the answer chosen here; -1 until a button is clicked.
     */
    private int points_selected = -1;
    /**
     * One Q_Points entry per answered question, passed along the chain of question fragments. It
     * may be null for the first question.
     */
    private ArrayList<Q_Points> q_points;
    /**
     * Compared with CONF.ASSESSMENT_TYPE_LOVED_ONE; any other value is treated as the well-being
     * assessment.
     */
    private int type;

    // UI
    private LinearLayout layout_text;
    private ButtonPlus btn_zero;
    private ButtonPlus btn_one;
    private ButtonPlus btn_two;
    private ButtonPlus btn_three;
    private ButtonPlus btn_four;

    /**
     * Set in onResume when this is the last question, and read by clickedAnswer to choose between
     * opening the results and opening the next question. Example: the loved-one assessment has 20
     * questions, so index 19 gives 19 + 1 == 20 and sets it.
     */
    private boolean goToResults = false;


    public Frag_assessment_questionary() {
    }

    /**
     * *************************************************************************************
     * ******************************** NEW INSTANCE ************************************
     * *************************************************************************************
     */
    public static Frag_assessment_questionary newInstance(int question, int points, ArrayList<Q_Points> q_points, int type) {
        Frag_assessment_questionary fragment = new Frag_assessment_questionary();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTION, question);
        args.putInt(ARG_POINTS, points);
        // The list goes in as a Serializable and is cast back to ArrayList<Q_Points> in onCreate.
        args.putSerializable(ARG_Q_POINTS, q_points);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * *************************************************************************************
     * ********************************** INIT **********************************************
     * *************************************************************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Save Activity
        activity = (Act_assessment) getActivity();

        // Load Vars
        if (savedInstanceState != null) {
            // Saved state takes priority over the arguments, since it also holds points_selected
            // and any later change to the list. The arguments never carry points_selected, so a
            // fresh instance keeps -1.
            cur_question = savedInstanceState.getInt(ARG_QUESTION);
            cur_points = savedInstanceState.getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>) savedInstanceState.getSerializable(ARG_Q_POINTS);
            points_selected = savedInstanceState.getInt(ARG_POINTS_SELECTED);
            type = savedInstanceState.getInt(ARG_TYPE);
        } else if (getArguments() != null) {
            cur_question = getArguments().getInt(ARG_QUESTION);
            cur_points = getArguments().getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>) getArguments().getSerializable(ARG_Q_POINTS);
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_assessment_question, null);

        // Instantiate UI
        layout_text = (LinearLayout) view.findViewById(R.id.question_layout_text);
        btn_zero = (ButtonPlus) view.findViewById(R.id.question_radio_zero);
        btn_one = (ButtonPlus) view.findViewById(R.id.question_radio_one);
        btn_two = (ButtonPlus) view.findViewById(R.id.question_radio_two);
        btn_three = (ButtonPlus) view.findViewById(R.id.question_radio_three);
        btn_four = (ButtonPlus) view.findViewById(R.id.question_radio_four);

        // Add listeners
        btn_zero.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);

        // Set Text
        setTexts(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The views are cleared first because onResume runs on every return to this screen, and
        // each run adds the question content again.
        layout_text.removeAllViews();
        ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(),
                layout_text,
                C_F_Assessment.getCurQuestion(activity, cur_question, type),
                R.dimen.txt_xnormal, R.dimen.padding_none, android.R.color.black);

        // Init vars
        if ((cur_question + 1) == getMaxQuestions()) goToResults = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirrors what onCreate reads back. Leaving a field out here would reset it to its default
        // after recreation.
        outState.putInt(ARG_QUESTION, cur_question);
        outState.putInt(ARG_POINTS, cur_points);
        outState.putInt(ARG_POINTS_SELECTED, points_selected);
        outState.putSerializable(ARG_Q_POINTS, q_points);
        outState.putInt(ARG_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    /**
     * *************************************************************************************
     * **************************************** LISTENERS ***********************************
     * **************************************************************************************
     */
    @Override
    public void onClick(View v) {
        // The checks are separate ifs compared by view id, and only one matches per click. Each
        // button's position, 0 to 4, goes through getPoints before clickedAnswer runs.
        if (v.getId() == btn_zero.getId()) {
            points_selected = getPoints(0);
            clickedAnswer();
        }
        if (v.getId() == btn_one.getId()) {
            points_selected = getPoints(1);
            clickedAnswer();
        }
        if (v.getId() == btn_two.getId()) {
            points_selected = getPoints(2);
            clickedAnswer();
        }
        if (v.getId() == btn_three.getId()) {
            points_selected = getPoints(3);
            clickedAnswer();
        }
        if (v.getId() == btn_four.getId()) {
            points_selected = getPoints(4);
            clickedAnswer();
        }
    }

    /**
     * addToArray runs first, so the list passed on to the next question or to the results already
     * holds this answer.
     */
    public void clickedAnswer() {
        // Save points
        addToArray();

        // If we're at the question number = last one by index
        if (goToResults) {
            // The host's sendAssessmentTime runs before the results screen starts and before the
            // host finishes.
            activity.sendAssessmentTime();
            // Go to results
            Intent intent;
            // Any type other than the loved-one constant goes to the well-being results.
            if (type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
                intent = new Intent(getActivity(), Act_assessment_results_loved_one.class);
            } else {
                intent = new Intent(getActivity(), Act_assessment_results_well_being.class);
            }
            // The total is the running sum plus this answer. Example: in the well-being
            // assessment, an earlier sum of 40 and button three on the last question (score 4)
            // sends 44.
            intent.putExtra("points", points_selected + cur_points);
            intent.putExtra("q_points", q_points);
            intent.putExtra("type", type);
            startActivity(intent);
            // Finish current activity
            activity.finish();
        } else {
            // Add next question
            // Pass new vars
            int question = cur_question + 1;
            // Example: at index 1 with an earlier sum of 2 and a loved-one answer scored 3, the
            // next instance gets question 2 and points 5, and its title shows number 3 with a
            // total of 20.
            int points = points_selected + cur_points;
            // Set Titles
            String title = getString(R.string.question) + " " + Integer.toString(question + 1) + " " + getString(R.string.of) + " " + Integer.toString(getMaxQuestions());
            // Get the new Instance
            Frag_assessment_questionary fragment = Frag_assessment_questionary.newInstance(question, points, q_points, type);
            // The new instance gets this screen's getActTitle value as its parent name, and the
            // host then places it. This instance's cur_points never changes, so answering it again
            // recomputes the total from the same base instead of adding twice.
            fragment.setParent_name(getActTitle());
            // Add it to the activity
            activity.addFragmentToStack(fragment, title);
        }
    }

    /**
     * *************************************************************************************
     * ********************************** USER FUNCTIONS ***********************************
     * *************************************************************************************
     */
    public void addToArray() {
        // A null list means no answers yet, for example on a first question created with a null
        // list.
        if (q_points == null) { // If there isn't any Q_Points saved, init the array
            q_points = new ArrayList<>();
        }

        boolean br = false;
        // An existing entry for this question is replaced at the same index, so the list keeps at
        // most one entry per question in answer order; otherwise the answer is appended. Example:
        // entries for questions 0 and 1, with question 1 answered again for 3 points, still give
        // two entries, the second now holding 3. The list is then handed to the host through
        // setPoints.
        for (int i = 0; i < q_points.size(); i++) {
            if (q_points.get(i).getQuestion() == cur_question) { // If there is a point saved on the current question
                q_points.remove(i);
                q_points.add(i, new Q_Points(cur_question, points_selected));
                br = true;
                break;
            }
        }

        // If there was nothing saved, add the answer to the list
        if (!br)
            q_points.add(new Q_Points(cur_question, points_selected));

        // Save globally
        activity.setPoints(q_points);
    }

    /**
     * Sets all the texts based on the type of assessment
     */
    public void setTexts(View v) {
        // Set Fonts
        btn_zero.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        // Every button uses the font named by the font_regular string, loaded through Typefaces.
        btn_one.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        btn_two.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        btn_three.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));
        btn_four.setTypeface(Typefaces.get(getActivity(), getString(R.string.font_regular)));

        // The labels depend on the type. Each button's content description is its label followed
        // by the select_and_continue text, and setForceName gets the plain label.
        if (type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
            btn_zero.setText(R.string.not_at_all);
            btn_one.setText(R.string.a_little_bit);
            btn_two.setText(R.string.moderately);
            btn_three.setText(R.string.quite_a_bit);
            btn_four.setText(R.string.extremely);
            // For accesibility
            btn_zero.setContentDescription(getString(R.string.not_at_all) + " " + getString(R.string.select_and_continue));
            btn_one.setContentDescription(getString(R.string.a_little_bit) + " " + getString(R.string.select_and_continue));
            btn_two.setContentDescription(getString(R.string.moderately) + " " + getString(R.string.select_and_continue));
            btn_three.setContentDescription(getString(R.string.quite_a_bit) + " " + getString(R.string.select_and_continue));
            btn_four.setContentDescription(getString(R.string.extremely) + " " + getString(R.string.select_and_continue));
            // For tracking
            btn_zero.setForceName(getString(R.string.not_at_all));
            btn_one.setForceName(getString(R.string.a_little_bit));
            btn_two.setForceName(getString(R.string.moderately));
            btn_three.setForceName(getString(R.string.quite_a_bit));
            btn_four.setForceName(getString(R.string.extremely));
        } else {
            btn_zero.setText(R.string.none_of_the_time);
            btn_one.setText(R.string.rarely);
            btn_two.setText(R.string.some_of_the_time);
            btn_three.setText(R.string.often);
            btn_four.setText(R.string.all_of_the_time);
            // For accesibility
            btn_zero.setContentDescription(getString(R.string.none_of_the_time) + " " + getString(R.string.select_and_continue));
            btn_one.setContentDescription(getString(R.string.rarely) + " " + getString(R.string.select_and_continue));
            btn_two.setContentDescription(getString(R.string.some_of_the_time) + " " + getString(R.string.select_and_continue));
            btn_three.setContentDescription(getString(R.string.often) + " " + getString(R.string.select_and_continue));
            btn_four.setContentDescription(getString(R.string.all_of_the_time) + " " + getString(R.string.select_and_continue));
            // For tracking
            btn_zero.setForceName(getString(R.string.none_of_the_time));
            btn_one.setForceName(getString(R.string.rarely));
            btn_two.setForceName(getString(R.string.some_of_the_time));
            btn_three.setForceName(getString(R.string.often));
            btn_four.setForceName(getString(R.string.all_of_the_time));
        }
        // Set Titles
        String title = getString(R.string.question) + " " + Integer.toString(cur_question + 1) + " " + getString(R.string.of) + " " + Integer.toString(getMaxQuestions());
    }

    public int getMaxQuestions() {
        // The loved-one assessment runs 20 questions and every other type runs 14. onResume and
        // the question titles both use this count.
        if (type == CONF.ASSESSMENT_TYPE_LOVED_ONE)
            return 20;
        return 14;
    }

    public int getPoints(int points) {
        // Loved-one answers score 0 to 4 by button position, and other types shift by one to 1 to
        // 5. Example: button two scores 2 for loved one and 3 otherwise. Totals therefore range
        // from 0 to 80 over 20 loved-one questions, and from 14 to 70 over 14 questions of any
        // other type.
        return (type == CONF.ASSESSMENT_TYPE_LOVED_ONE) ? points : points + 1;
    }

}
