/*
 * Lets the user type the loved one's nickname, prefilled with the one saved through C_F_App, and
 * saves it on Done. The "customize" intent extra picks the mode. Without it, Done saves and Skip
 * does not, and both then open Act_start. With it, Skip is hidden, Done saves and only finishes,
 * and both back and the close icon ask for confirmation through showReallyExit.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_loved_one_name extends BaseActivityWithPinTracked {
    private Toolbar toolbar;
    private EditText edt_name;
    private AppCompatButton btn_done;
    private AppCompatButton btn_skip;
    /**
     * Set only in onCreate from the intent extra. It decides where Done leads and whether back
     * asks before leaving.
     */
    private boolean customize = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_loved_one_name);
        toolbar = findViewById(R.id.loved_one_toolbar);
        edt_name = (EditText) findViewById(R.id.loved_one_edt_name);
        btn_done = (AppCompatButton) findViewById(R.id.loved_one_name_btn_done);
        btn_skip = (AppCompatButton) findViewById(R.id.loved_one_name_btn_skip);


        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is saved exactly as typed, with no trimming. An empty field stores an
                // empty nickname, which the customize screen treats as having none.
                String name = edt_name.getText().toString();
                C_F_App.setNickname(getApplicationContext(), name);

                // In customize mode the finish below returns to the screen that opened this one.
                // During onboarding the flow moves on to Act_start.
                if (!customize) {
                    Intent intent = new Intent(getApplicationContext(), Act_start.class);
                    startActivity(intent);

                }
                finish();

            }
        });

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip saves nothing, so any nickname stored earlier stays unchanged.
                Intent intent = new Intent(getApplicationContext(), Act_start.class);
                startActivity(intent);
                finish();

            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Missing extras and a missing key both leave customize false, through the null check and
        // the false default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getBooleanExtra("customize", false) == true) {
                customize = true;
                // Skip is removed in customize mode, leaving Done or the confirmed close as the
                // only ways out.
                btn_skip.setVisibility(View.GONE);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);

            }
        }


        String nickname = C_F_App.getNickname(getApplicationContext());

        // The field starts from the current saved value, so pressing Done without editing keeps
        // the nickname as it was.
        edt_name.setText(nickname);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public void onBackPressed() {
        // Only customize mode guards back with a dialog. During onboarding back behaves as the
        // default.
        if (customize) {

            showReallyExit();
        } else {
            super.onBackPressed();

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up button is enabled only in customize mode, so this confirmation is reached only
        // from there.
        if (item.getItemId() == android.R.id.home) {
            showReallyExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Yes closes the screen without saving what was typed. No only dismisses the dialog and leaves
     * the edit in place.
     */
    public void showReallyExit() {
        C_F.getAlertDialogBuilder(Act_loved_one_name.this, getString(R.string.lose_unsaved_really_exit))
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

}
