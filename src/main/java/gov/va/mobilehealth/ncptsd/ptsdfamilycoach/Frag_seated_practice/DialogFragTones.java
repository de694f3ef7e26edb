package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_seated_practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Lets the user choose the tone that ends a seated practice. Each radio button stands for one file
 * of the assets folder CONF.DIR_TONES, matched by the same name parts that
 * C_F_App.getToneNameFromFile uses; "no tone" stands for CONF.NO_TONE. OK hands the chosen file
 * name back to the fragment through setTone.
 */
public class DialogFragTones extends DialogFragment implements View.OnClickListener {

    private Frag_tool_seated_practice_intro fragment;
    private String tone;

    private RadioGroup radio_group;
    private AppCompatRadioButton radio_bells, radio_chimes_1, radio_chimes_2, radio_chimes_3, radio_long_bell,
            radio_long_bowl, radio_short_bell, radio_singing_bowl, radio_uplifting, radio_no_tone;
    private TextView txt_ok, txt_cancel;

    /**
     * Radio button id to the tone file name it selects.
     */
    private HashMap<Integer, String> tone_files = new HashMap<>();

    /**
     * Must be called before show. tone is the file name currently selected, which is checked when
     * the dialog opens.
     */
    public void initialize(Frag_tool_seated_practice_intro fragment, String tone) {
        this.fragment = fragment;
        this.tone = tone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_frag_tones, container, false);

        radio_group = (RadioGroup) view.findViewById(R.id.dialog_frag_tones_radio_group);
        radio_bells = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_bells);
        radio_chimes_1 = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_chimes_1);
        radio_chimes_2 = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_chimes_2);
        radio_chimes_3 = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_chimes_3);
        radio_long_bell = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_long_bell);
        radio_long_bowl = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_long_bowl);
        radio_short_bell = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_short_bell);
        radio_singing_bowl = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_singing_bowl);
        radio_uplifting = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_uplifting);
        radio_no_tone = (AppCompatRadioButton) view.findViewById(R.id.dialog_frag_tones_radio_no_tone);
        txt_ok = (TextView) view.findViewById(R.id.dialog_frag_tones_txt_ok);
        txt_cancel = (TextView) view.findViewById(R.id.dialog_frag_tones_txt_cancel);

        txt_ok.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);

        loadTones();

        return view;
    }

    /**
     * Lists the tones folder and gives each file to its radio button. The name tests run in the
     * order of C_F_App.getToneNameFromFile, and a file matching none of them is the uplifting tone.
     * Buttons with no file are hidden. The button of the current tone is checked.
     */
    public void loadTones() {
        String[] files;
        try {
            files = getActivity().getAssets().list(CONF.DIR_TONES);
        } catch (IOException e) {
            e.printStackTrace();
            files = new String[0];
        }
        Arrays.sort(files);

        for (String file : files) {
            AppCompatRadioButton radio;
            if (file.contains("ThreeBells"))
                radio = radio_bells;
            else if (file.contains("Chimes1"))
                radio = radio_chimes_1;
            else if (file.contains("Chimes2"))
                radio = radio_chimes_2;
            else if (file.contains("Chimes3"))
                radio = radio_chimes_3;
            else if (file.contains("LongBell"))
                radio = radio_long_bell;
            else if (file.contains("LongBowl"))
                radio = radio_long_bowl;
            else if (file.contains("ShortBell"))
                radio = radio_short_bell;
            else if (file.contains("SingingBowl"))
                radio = radio_singing_bowl;
            else
                radio = radio_uplifting;

            // The first file in name order wins when two match the same button.
            if (!tone_files.containsKey(radio.getId()))
                tone_files.put(radio.getId(), file);
        }
        tone_files.put(radio_no_tone.getId(), CONF.NO_TONE);

        AppCompatRadioButton[] radios = {radio_bells, radio_chimes_1, radio_chimes_2, radio_chimes_3, radio_long_bell,
                radio_long_bowl, radio_short_bell, radio_singing_bowl, radio_uplifting, radio_no_tone};
        for (AppCompatRadioButton radio : radios) {
            if (!tone_files.containsKey(radio.getId()))
                radio.setVisibility(View.GONE);
        }

        for (Integer id : tone_files.keySet()) {
            if (tone_files.get(id).equals(tone))
                radio_group.check(id);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == txt_ok.getId()) {
            // Nothing checked leaves the current tone unchanged.
            String chosen = tone_files.get(radio_group.getCheckedRadioButtonId());
            if (chosen != null)
                fragment.setTone(chosen);
            dismiss();
        }

        if (v.getId() == txt_cancel.getId()) {
            dismiss();
        }
    }
}
