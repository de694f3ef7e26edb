/*
 * Settings screen. Five text entries open other activities, and one row controls anonymous usage
 * data. The usage-data choice is stored in shared preferences under "usage_data_enabled", read
 * when the view is built and written whenever the switch changes. A change also records an action
 * with NewTrackingManager and starts or stops the Heartbeat job. A tap on the row flips the
 * switch, so it runs the same path as a tap on the switch itself.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_fragmented;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_reset;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

/**
 *
 * Here we allow the user to:
 * -customize the app ==> opens the selection of things in customize mode
 * -set pin ==> opens the pin lock screen
 * -export data ==> opens the export data screen
 * -reset ==> opens the reset activity
 * -show privacy policy
 * -set usage data
 *
 */
public class Frag_settings extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Five text entries, each handled by a branch of onClick.
     */
    private TextViewPlus txt_personalize, txt_pin_lock, txt_export_data, txt_reset, txt_privacy_policy;
    /**
     * Tapping anywhere on the row toggles the switch; the row also carries the spoken on or off
     * state.
     */
    private LinearLayout layout_usage_data;
    private SwitchCompat switch_usage_data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_settings, container, false);

        txt_personalize             = (TextViewPlus)  view.findViewById(R.id.settings_txt_personalize);
        txt_pin_lock                = (TextViewPlus)  view.findViewById(R.id.settings_txt_pin_lock);
        txt_export_data             = (TextViewPlus)  view.findViewById(R.id.settings_txt_export_data);
        txt_reset                   = (TextViewPlus)  view.findViewById(R.id.settings_txt_reset);
        txt_privacy_policy          = (TextViewPlus)  view.findViewById(R.id.settings_txt_privacy_policy);
        layout_usage_data           = (LinearLayout)  view.findViewById(R.id.settings_provide_anonymous_usage_data_layout);
        switch_usage_data           = (SwitchCompat) view.findViewById(R.id.settings_provide_anonymous_usage_data_switch);

        txt_personalize.setOnClickListener(this);
        txt_pin_lock.setOnClickListener(this);
        txt_export_data.setOnClickListener(this);
        txt_reset.setOnClickListener(this);
        txt_privacy_policy.setOnClickListener(this);
        layout_usage_data.setOnClickListener(this);

        // A missing preference counts as enabled, so a fresh install starts with the switch on.
        // The row's content description includes on or off so screen readers announce the state.
        if(C_F.getSharedPreferences(getActivity()).getBoolean("usage_data_enabled", true)){
            layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " on " + getString(R.string.button));
            switch_usage_data.setChecked(true);
        }else {
            layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " off " + getString(R.string.button));
            switch_usage_data.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not write the preference, log an action or touch the Heartbeat job.
        switch_usage_data.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new value is saved through apply() before either branch runs.
                C_F.getSharedPreferencesEditor(getActivity()).putBoolean("usage_data_enabled", isChecked).apply();
                if(isChecked) {
                    // Turning on logs the action with NewTrackingManager, updates the spoken
                    // state, then enables Heartbeat collection and starts its job.
                    NewTrackingManager.addAction(getString(R.string.provide_anonymous_usage_data), true, true);
                    layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " on " + getString(R.string.button));
                    Heartbeat.setCollecting(true);
                    Heartbeat.startJobExact(getActivity());
                }else{
                    // Turning off mirrors the on branch: log the action, update the spoken state,
                    // then disable collection and stop the job.
                    NewTrackingManager.addAction(getString(R.string.provide_anonymous_usage_data), false, true);
                    layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " off " + getString(R.string.button));
                    Heartbeat.setCollecting(false);
                    Heartbeat.stopJobExact(getActivity());
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == txt_personalize.getId()) {
            // Reuses the onboarding selection activity, with the "customize" extra set to true.
            Intent intent = new Intent(getActivity(), Act_select_things.class);
            intent.putExtra("customize", true);
            startActivity(intent);
        }
        // Pin lock, export data and privacy policy all open Act_fragmented, told apart by the type
        // extra.
        if(v.getId() == txt_pin_lock.getId()) {
            Intent intent = new Intent(getActivity(), Act_fragmented.class);
            intent.putExtra("type", Act_fragmented.TYPE_PIN);
            startActivity(intent);
        }
        if(v.getId() == txt_export_data.getId()) {
            Intent intent = new Intent(getActivity(), Act_fragmented.class);
            intent.putExtra("type", Act_fragmented.TYPE_EXPORT);
            startActivity(intent);
        }
        // Reset opens its own activity with no extras.
        if(v.getId() == txt_reset.getId()) {
            startActivity(new Intent(getActivity(), Act_reset.class));
        }
        if(v.getId() == txt_privacy_policy.getId()) {
            Intent intent = new Intent(getActivity(), Act_fragmented.class);
            intent.putExtra("type", Act_fragmented.TYPE_PRIVACY);
            startActivity(intent);
        }
        if(v.getId() == layout_usage_data.getId()) {
            // The new value always differs from the old, so the OnCheckedChangeListener fires and
            // the tap saves, logs and toggles Heartbeat as a direct switch tap does.
            switch_usage_data.setChecked(!switch_usage_data.isChecked());
        }
    }
}
