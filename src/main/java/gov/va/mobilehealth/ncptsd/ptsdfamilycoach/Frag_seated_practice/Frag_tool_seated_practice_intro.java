/*
 * Runs the setup screen for a seated practice exercise, where the user chooses whether to hear
 * instructions, how many minutes to practise and which tone to use, then starts the session.
 * onCreateView binds the views and loads the last saved tone and duration from shared preferences
 * into fields. It then renders the labels through updateUI. The duration picker and setTone write
 * each new choice back to the field, the label and preferences, so the next visit opens with it.
 * The start button hands the current tone and minutes to one of two activities, chosen by the
 * instructions switch.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_seated_practice;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_s_p_instructions;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_s_p_timer_mindfulnessed;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_seated_practice_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.NumberPicker;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.NumberPickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;
import valrodor.Components.LinearLayoutTracking;
import valrodor.Controllers.NewTrackingManager;

public class Frag_tool_seated_practice_intro extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Host activity, cast in onCreate; hosting this fragment in any other activity type throws
     * ClassCastException there.
     */
    private Act_seated_practice_intro activity;
    private TextView txt_description, txt_duration;
    private ImageView img;
    private LinearLayoutTracking layout_instructions, layout_duration;
    private LinearLayout layout_data;
    private SwitchCompat switch_instructions;
    private Button btn_start;
    /**
     * When true, the start button acts as back navigation instead of launching an exercise.
     */
    private boolean toolDone = false;
    /**
     * Session length in minutes; 5 is replaced by the saved value in onCreateView and is also the
     * starting value shown in the duration picker.
     */
    private int duration = 5;
    /**
     * Audio file name of the selected tone, sent as the "tone" extra and turned into a display
     * name through C_F_App.getToneNameFromFile.
     */
    private String tone;

    private LinearLayoutTracking layout_tone;
    private TextView txt_tone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, so it is available before any view exists.
        activity = (Act_seated_practice_intro) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_tool_intro_seated_practice, container, false);

        txt_description = (TextView) view.findViewById(R.id.seated_practice_intro_txt_description);
        img = (ImageView) view.findViewById(R.id.seated_practice_intro_img);
        layout_instructions = (LinearLayoutTracking) view.findViewById(R.id.seated_practice_intro_layout_instructions);
        layout_duration = (LinearLayoutTracking) view.findViewById(R.id.seated_practice_intro_layout_time);
        layout_data = (LinearLayout) view.findViewById(R.id.seated_practice_intro_layout_data);
        layout_tone = (LinearLayoutTracking) view.findViewById(R.id.seated_practice_intro_layout_tone);
        txt_duration = (TextView) view.findViewById(R.id.seated_practice_intro_txt_time);
        txt_tone = (TextView) view.findViewById(R.id.seated_practice_intro_txt_tone);
        switch_instructions = (SwitchCompat) view.findViewById(R.id.seated_practice_intro_switch_instructions);
        btn_start = (Button) view.findViewById(R.id.seated_practice_intro_btn_start_exercise);
        layout_instructions.setOnClickListener(this);
        layout_duration.setOnClickListener(this);
        layout_tone.setOnClickListener(this);
        btn_start.setOnClickListener(this);

        // Image height is half the screen width
        img.getLayoutParams().height = C_F.getScreenWidth(getActivity()) / 2;

        // Preferences are read before updateUI because updateUI and setDurationString render
        // straight from these fields; the fallback values match the field defaults.
        tone = C_F.getSharedPreferences(getActivity()).getString("seated_tone_selected", "ThreeBells.mp3");
        duration = C_F.getSharedPreferences(getActivity()).getInt("seated_duration_selected", 5);

        // Every change of the switch, whether from the switch itself or from a tap on its row,
        // reports the new state to tracking and refreshes the row's spoken description and
        // announcement.
        switch_instructions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true) {
                    NewTrackingManager.addAction(getString(R.string.instructions), true, true);
                    // Talkback
                    layout_instructions.announceForAccessibility(getString(R.string.instructions_switch_on));
                    layout_instructions.setContentDescription(getString(R.string.instructions_switch_on));
                } else {
                    NewTrackingManager.addAction(getString(R.string.instructions), false, true);
                    // Talkback
                    layout_instructions.announceForAccessibility(getString(R.string.instructions_switch_off));
                    layout_instructions.setContentDescription(getString(R.string.instructions_switch_off));
                }

            }
        });

        // Runs after the saved values are loaded so the labels show them rather than the defaults.
        updateUI();
        return view;
    }

    /**
     * Sets the fixed text and image, then builds the tone label and its spoken description as tone
     * name, the tone string and the button string joined by spaces. It does the same work as
     * setTone but saves nothing.
     */
    public void updateUI() {
        txt_description.setText(R.string.seated_practice_intro);
        img.setImageResource(R.drawable.spractice);

        String toneName = C_F_App.getToneNameFromFile(getActivity(), tone);
        String contentDescription = toneName + " " + getString(R.string.tone) + " " + getString(R.string.button);
        layout_tone.setContentDescription(contentDescription);
        txt_tone.setText(toneName);

        setDurationString();
    }

    /**
     * Routes clicks by view id; each check is a separate if, so the one branch whose id matches
     * runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == btn_start.getId()) {
            // With toolDone set, the start button just backs out of the screen.
            if (toolDone) {
                getActivity().onBackPressed();
            } else {
                // Both targets receive the same extras, "tone" and "minutes"; the switch only
                // decides whether the instructions screen comes first or the timer opens directly.
                if (switch_instructions.isChecked()) {
                    Intent intent = new Intent(getActivity(), Act_s_p_instructions.class);
                    intent.putExtra("tone", tone);
                    intent.putExtra("minutes", duration);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), Act_s_p_timer_mindfulnessed.class);
                    intent.putExtra("tone", tone);
                    intent.putExtra("minutes", duration);
                    startActivity(intent);
                }
            }
        }

        if (v.getId() == layout_instructions.getId()) {
            // Tapping the row flips the switch, which fires the listener set in onCreateView, so
            // tracking and TalkBack text stay in step.
            switch_instructions.setChecked(!switch_instructions.isChecked());
        }

        if (v.getId() == layout_duration.getId()) {
            showDurationDialog();
        }

        if (v.getId() == layout_tone.getId()) {
            showToneDialog();
        }
    }

    /**
     * Uses the TalkBack-friendly NumberPickerTB, with a title, when TalkBack is active, and the
     * plain NumberPicker otherwise. Both are given the current duration and 60, and both handle a
     * choice the same way: store it, relabel, track it and save it.
     */
    public void showDurationDialog() {
        if (C_F_VERTICAL.isTalkbackActive(getActivity())) {
            NumberPickerTB breathe_duration = new NumberPickerTB(getActivity());
            breathe_duration.initialize(getString(R.string.duration), duration, 60, new NumberPickerTB.OnChosenNumberListener() {
                @Override
                public void onChosen(int value) {
                    duration = value;
                    setDurationString();
                    C_TrackingManager.trackSPDurationSelected(getActivity(), duration);
                    // Saved with apply, so the write happens in the background and the next
                    // onCreateView opens with this value.
                    C_F.getSharedPreferencesEditor(getActivity()).putInt("seated_duration_selected", duration).apply();
                }
            });
            // Dismiss and cancel both return TalkBack focus to the duration row, so a screen
            // reader user lands back where they started.
            breathe_duration.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(layout_duration);
                }
            });
            breathe_duration.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(layout_duration);
                }
            });
            breathe_duration.show();
        } else {
            NumberPicker dialog_numbers = new NumberPicker(getActivity());
            dialog_numbers.initialize(duration, 60, new NumberPicker.OnChosenNumberListener() {
                @Override
                public void onChosen(int value) {
                    duration = value;
                    setDurationString();
                    C_TrackingManager.trackSPDurationSelected(getActivity(), duration);
                    C_F.getSharedPreferencesEditor(getActivity()).putInt("seated_duration_selected", duration).apply();
                }
            });
            dialog_numbers.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(layout_duration);
                }
            });
            dialog_numbers.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(layout_duration);
                }
            });
            dialog_numbers.show();
        }
    }

    /**
     * Opens the tone list as a child fragment, giving it this fragment and the current tone so it
     * can show the present choice.
     */
    public void showToneDialog() {
        DialogFragTones dialog_tones = new DialogFragTones();
        dialog_tones.initialize(this, tone);
        dialog_tones.show(getChildFragmentManager(), "");
    }

    /**
     * Applies a new tone: stores it, relabels the tone row the same way updateUI does, saves it
     * under "seated_tone_selected" and tracks its display name.
     */
    public void setTone(String tone) {
        this.tone = tone;
        String toneName = C_F_App.getToneNameFromFile(getActivity(), tone);
        String contentDescription = toneName + " " + getString(R.string.tone) + " " + getString(R.string.button);
        layout_tone.setContentDescription(contentDescription);
        txt_tone.setText(toneName);
        C_F.getSharedPreferencesEditor(getActivity()).putString("seated_tone_selected", tone).apply();
        C_TrackingManager.trackSPToneSelected(getActivity(), toneName);
    }

    /**
     * Picks the singular unit word only when duration is exactly 1. For example, 1 shows "1" plus
     * the minute string, while 5 shows "5" plus the minutes string. The spoken description adds
     * the duration_btn string after the visible text.
     */
    public void setDurationString() {
        if (duration == 1) {
            StringBuilder contentDescription = new StringBuilder(Integer.toString(duration) + " " + getString(R.string.minute));
            contentDescription.append(" " + getString(R.string.duration_btn));
            layout_duration.setContentDescription(contentDescription.toString());
            txt_duration.setText(Integer.toString(duration) + " " + getString(R.string.minute));
        } else {
            StringBuilder contentDescription = new StringBuilder(Integer.toString(duration) + " " + getString(R.string.minutes));
            contentDescription.append(" " + getString(R.string.duration_btn));
            layout_duration.setContentDescription(contentDescription.toString());
            txt_duration.setText(Integer.toString(duration) + " " + getString(R.string.minutes));
        }
    }
}
