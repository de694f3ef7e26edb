/*
 * Lets the user rate stress from 0 to 100 percent on a seek bar while building a feeling entry,
 * then hands the value on. The feelings list arrives through newInstance's argument bundle. Each
 * move of the bar stores the value in perc, updates the percent label, the spoken description and
 * the result text, fades the circle's stroke to the color of its ten-point band, and re-checks the
 * host activity's next button. While the fragment is resumed, a receiver waits for the next-action
 * broadcast and pushes a recap fragment with the feelings and perc. Until the bar is first moved,
 * perc stays -1 and next stays disabled.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.github.pavlospt.CircleView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_new_my_feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_my_feelings_stress extends Fragment_Tracking implements SeekBar.OnSeekBarChangeListener {

    /**
     * Host activity, cast in onCreate; it supplies the shared next button and the fragment stack.
     */
    private Act_new_my_feeling activity;
    private AppCompatSeekBar seekBar;
    private CircleView cView;
    private RelativeLayout layoutCView;
    private LinearLayout layout_perc;
    private TextView txt_perc, txt_result;
    private ArrayList<Feeling> feelings;
    private BroadcastReceiver bRec;

    /**
     * Chosen stress percent. -1 marks that the bar has not been touched yet, which controlForSave
     * treats as not ready.
     */
    private int perc = -1;

    /**
     * The "feelings" key must match the one read in onCreate. The list is stored as Serializable
     * so it can be restored from the fragment's arguments.
     */
    public static Frag_my_feelings_stress newInstance(ArrayList<Feeling> feelings) {
        Frag_my_feelings_stress frag = new Frag_my_feelings_stress();
        Bundle args = new Bundle();
        args.putSerializable("feelings", feelings);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast only works when the host is Act_new_my_feeling; any other host throws
        // ClassCastException here.
        activity = (Act_new_my_feeling) getActivity();

        if(getArguments() != null) {
            // Unchecked cast of the serialized list; feelings stays null when the fragment was
            // created without arguments.
            feelings = (ArrayList<Feeling>) getArguments().getSerializable("feelings");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_my_feelings_stress, container, false);
        seekBar = (AppCompatSeekBar) v.findViewById(R.id.my_feelings_stress_seekbar);
        cView = (CircleView) v.findViewById(R.id.my_feelings_stress_cview);
        layoutCView = (RelativeLayout) v.findViewById(R.id.my_feelings_stress_cview_layout);
        txt_perc = (TextView) v.findViewById(R.id.my_feelings_stress_txt_perc);
        txt_result = (TextView) v.findViewById(R.id.my_feelings_stress_txt_result);
        layout_perc = (LinearLayout) v.findViewById(R.id.my_feelings_stress_layout_perc);

        // Sizes the circle area from the screen width. For example, a width of 1080 px gives 1080
        // / 1.4 = 771 px after truncation.
        layoutCView.getLayoutParams().height = (int)(C_F.getScreenWidth(getActivity())/1.4);

        seekBar.setOnSeekBarChangeListener(this);
        // Runs here while perc is still -1, so the next button starts disabled and grey.
        controlForSave();


        // The next button belongs to the activity and is shared by its steps, so this step sets
        // its own label.
        activity.getTxt_next().setText(R.string.next);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on each resume and removed in onPause, so only the visible
        // step reacts to the activity's next broadcast. An IllegalArgumentException from
        // registering is caught and ignored.
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(CONF.ACTION_NEXT)) {
                    // Passes -1 as the recap's first argument, together with the feelings and the
                    // current perc.
                    activity.addFragmentToStack(Frag_my_feelings_recap.newInstance(-1, feelings, perc), "");
                }
            }
        };
        try {
            getActivity().registerReceiver(bRec, filter);
        } catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Stored before the calls below, because the description in setColorAndText and the check
        // in controlForSave both read perc.
        perc = progress;
        txt_perc.announceForAccessibility(getString(getProgressText(progress)));
        txt_perc.setText(Integer.toString(perc)+"%");

       setColorAndText(perc);
        controlForSave();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Speaks the band label again once the finger lifts, so the final value is announced.
        txt_perc.announceForAccessibility(getString(getProgressText(perc)));
    }

    /**
     * Once a value is chosen, enables next with white text; otherwise disables it and greys the
     * text.
     */
    public void controlForSave(){
        if(perc!=-1){
            activity.getTxt_next().setEnabled(true);
            activity.getTxt_next().setTextColor(ContextCompat.getColor(getActivity(),android.R.color.white));
        } else {
            activity.getTxt_next().setEnabled(false);
            activity.getTxt_next().setTextColor(ContextCompat.getColor(getActivity(),android.R.color.darker_gray));
        }
    }

    /**
     * Chooses the result label and circle color from the ten-point band, progress / 10. For
     * example, 47 gives band 4, so the mild_stress text and stroke rgb(132,224,42); 100 gives band
     * 10, so extreme_stress and rgb(151,19,19). The label string is returned as well as shown.
     */
    public String setColorAndText(int progress){
        int id = getProgressText(progress);
        txt_result.setText(id);

        /////// Accessibility
        layout_perc.setContentDescription(Integer.toString(perc)+"%\n" + getString(getProgressText(progress)));
        ///////


        if(progress==-1){
            // -1 means no value has been chosen, so the stroke fades to light grey.
            animateColor(cView.getStrokeColor(), Color.rgb(226,226,226));
        } else {
            // Band 0 (values 0 to 9) has no case of its own and falls to default, so those values
            // get the blue stroke rgb(50,124,166).
            switch (progress / 10){
                case 1:
                    animateColor(cView.getStrokeColor(),Color.rgb(68,160,162));
                    break;
                case 2:
                    animateColor(cView.getStrokeColor(),Color.rgb(68,176,130));
                    break;
                case 3:
                    animateColor(cView.getStrokeColor(),Color.rgb(68,202,82));
                    break;
                case 4:
                    animateColor(cView.getStrokeColor(),Color.rgb(132,224,42));
                    break;
                case 5:
                    animateColor(cView.getStrokeColor(),Color.rgb(132,202,98));
                    break;
                case 6:
                    animateColor(cView.getStrokeColor(),Color.rgb(226,220,110));
                    break;
                case 7:
                    animateColor(cView.getStrokeColor(),Color.rgb(255,151,103));
                    break;
                case 8:
                    animateColor(cView.getStrokeColor(),Color.rgb(255,103,103));
                    break;
                case 9:
                    animateColor(cView.getStrokeColor(),Color.rgb(212,82,82));
                    break;
                case 10:
                    animateColor(cView.getStrokeColor(),Color.rgb(151,19,19));
                    break;
                default:
                    animateColor(cView.getStrokeColor(), Color.rgb(50,124,166));
                    break;
            }
        }

        return getString(id);
    }


    /**
     * Fades the stroke color over 150 ms. ArgbEvaluator blends each channel, and every frame
     * writes the blended color back to the circle. Callers pass the current stroke color as the
     * start, so a new fade picks up wherever the previous one had reached.
     */
    public void animateColor(int fromColor, int toColor){
        ValueAnimator mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        mColorAnimation.setDuration(150);
        mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                cView.setStrokeColor((int) animator.getAnimatedValue());
            }
        });
        mColorAnimation.start();
    }


    /**
     * Maps progress to a label resource by ten-point band: 0 to 9 gives peace_serenity, 10 to 19
     * gives relaxed_no_stressed, and so on up to 90 to 99, which gives high_to_extreme. Exactly
     * 100 gives extreme_stress. Any band without a case, such as 110 or more, gives none.
     */
    public int getProgressText(int progress){
        switch (progress / 10){
            case 0:
                return R.string.peace_serenity;
            case 1:
                return R.string.relaxed_no_stressed;
            case 2:
                return R.string.bit_upset;
            case 3:
                return R.string.slightly_upset;
            case 4:
                return R.string.mild_stress;
            case 5:
                return R.string.mild_to_moderate;
            case 6:
                return R.string.moderate_stress;
            case 7:
                return R.string.moderate_high;
            case 8:
                return R.string.high_stress;
            case 9:
                return R.string.high_to_extreme;
            case 10:
                return R.string.extreme_stress;
             default:
                 return R.string.none;
        }
    }
}
