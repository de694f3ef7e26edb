/*
 * Runs the same checklist flow as Act_select_things, extending Activity_Tracking rather than
 * BaseActivityWithPinTracked. updateUI loads the onboarding items from Parser, ticks the ones
 * whose codes C_F_App has saved, and passes the list to Item_customization_things_adapter. The
 * next button saves the checked codes, reports them to C_TrackingManager and commits
 * "set_initial_customization", or first asks when none are ticked. The "customize" extra chooses
 * between continuing to Act_start and simply finishing with a confirmation before discarding.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_customization_things_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OnboardingData;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Activity_Tracking;

public class Act_select_things_ntracked extends Activity_Tracking {

    private Toolbar toolbar;
    private TextView txt;
    private RecyclerView rView;
    private TextView txt_go_on;

    /**
     * Built in updateUI and given to the adapter. saveData and checkForSelected read the checked
     * flags from these same objects.
     */
    private ArrayList<OnboardingData> obDatas;
    /**
     * Defaults to onboarding mode and is switched only by a true "customize" extra in onCreate.
     */
    private boolean customize = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.act_select_things);

        toolbar = (Toolbar) findViewById(R.id.select_things_toolbar);
        txt = (TextView) findViewById(R.id.select_things_txt);

        rView = (RecyclerView) findViewById(R.id.select_things_rview);
        txt_go_on = (TextView) findViewById(R.id.select_things_txt_next);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The extras check and the false default keep onboarding mode when the extra is absent.
        if (getIntent().getExtras() != null) {
            if (getIntent().getBooleanExtra("customize", false) == true) {
                customize = true;
                txt.setText(R.string.choose_at_least_3_things_tailor);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeActionContentDescription(R.string.close);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);

            }
        }


        // The label and its content description are set together, so screen readers announce the
        // same word that is shown.
        if (customize) {
            txt_go_on.setText(R.string.done);
            txt_go_on.setContentDescription(getString(R.string.done));


        } else {
            txt_go_on.setText(R.string.go_on);
            txt_go_on.setContentDescription(getString(R.string.go_on));

        }
        txt_go_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At least one tick means save now. Zero ticks opens the confirmation dialog
                // instead.
                if (checkForSelected()) {
                    C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("set_initial_customization", true).commit();
                    saveData();
                } else {
                    showAlertSelectedNone();
                }
            }
        });


        // The layout manager must be in place before updateUI sets the adapter.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rView.setLayoutManager(llm);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        updateUI();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            showReallyExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Only in customize mode does back ask before leaving. In onboarding it falls through to
        // the default behavior.
        if (customize) {

            showReallyExit();
        } else {
            super.onBackPressed();

        }


    }

    /**
     * Each call reparses the items, so ticks come only from saved codes and not from earlier taps.
     * For example, saved ["x"] with items w, x ticks x and leaves w as parsed. Unknown saved codes
     * are skipped.
     */
    public void updateUI() {


        obDatas = Parser.getOboardingDatas(getApplicationContext());
        ArrayList<String> customization = C_F_App.getCustomization(getApplicationContext());

        for (int i = 0; i < obDatas.size(); i++) {
            for (int j = 0; j < customization.size(); j++) {
                if (obDatas.get(i).getCode().equals(customization.get(j))) {
                    obDatas.get(i).setChecked(true);
                    break;
                }

            }

        }

        // The mode flag goes to the adapter together with the live list whose flags are saved
        // later.
        Item_customization_things_adapter item_customization_things_adapter = new Item_customization_things_adapter(this, obDatas, customize);
        rView.setAdapter(item_customization_things_adapter);


    }


    /**
     * Yes finishes with nothing saved, and No only closes the dialog.
     */
    public void showReallyExit() {
        C_F.getAlertDialogBuilder(Act_select_things_ntracked.this, getString(R.string.lose_unsaved_really_exit))
                .setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();

                            }
                        }
                )
                .setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .create().show();

    }

    /**
     * Collects checked codes in list order. For example, ticks on the first and third of three
     * items save those two codes in that order. The codes are stored, reported to tracking and the
     * flag committed before navigating, so the next screen sees the saved selection.
     */
    public void saveData() {

        ArrayList<String> codes = new ArrayList<String>();

        for (int i = 0; i < obDatas.size(); i++) {
            if (obDatas.get(i).isChecked()) {
                codes.add(obDatas.get(i).getCode());
            }
        }
        C_F_App.putCustomization(Act_select_things_ntracked.this, codes);
        C_TrackingManager.trackCustomize(getApplicationContext(), codes);

        C_F.getSharedPreferencesEditor(Act_select_things_ntracked.this).putBoolean("set_initial_customization", true).commit();


        // Onboarding mode goes on to Act_start. Customize mode just returns to the caller because
        // of the finish below.
        if (!customize) {
            Intent intent = new Intent(Act_select_things_ntracked.this, Act_start.class);
            startActivity(intent);

        }

        finish();


    }

    /**
     * Short-circuits at the first checked item. It is false for an empty list.
     */
    public boolean checkForSelected() {


        boolean check = false;
        for (int i = 0; i < obDatas.size(); i++) {
            if (obDatas.get(i).isChecked()) {
                check = true;
                break;
            }
        }
        return check;
    }

    /**
     * Shown only when nothing is ticked. Yes saves an empty selection and continues as usual,
     * while No keeps the list open for choosing.
     */
    public void showAlertSelectedNone() {
        C_F.getAlertDialogBuilder(Act_select_things_ntracked.this, getString(R.string.no_customize_family_continue))
                .setPositiveButton(R.string.yes_continue,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("set_initial_customization", true).commit();
                                saveData();


                            }
                        }
                )
                .setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .create().show();
    }
}
