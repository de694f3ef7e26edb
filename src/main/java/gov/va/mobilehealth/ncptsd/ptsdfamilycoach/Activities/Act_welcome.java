/*
 * Shows the welcome screen: text read from an assets file is turned into views inside the content
 * layout, and the toolbar is set up as the action bar. The Get Started button opens the onboarding
 * screen that asks which things to track, then finishes this screen and, if it still exists, the
 * license agreement screen, so back does not return to either.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things_ntracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Activity_Tracking;

public class Act_welcome extends Activity_Tracking {

    private Toolbar toolbar;
    private LinearLayout layout_content;
    private AppCompatButton btn_get_started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);

        //
        // GET VIEWS
        toolbar = findViewById(R.id.welcome_toolbar);
        layout_content = findViewById(R.id.welcome_layout_content);
        btn_get_started = findViewById(R.id.welcome_btn_get_started);

        //
        // APPEND FILE CONTENT
        String str = C_F.readAssetsFile(this, CONF.FILE_WELCOME);
        // The last three arguments give the text size, the padding and the text colour (black)
        // used for the parsed content.
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, str, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        //
        // SET TOOLBAR AS ACTION BAR
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        //
        // SET LISTENER TO BUTTONS
        //
        btn_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Act_select_things_ntracked.class);
                startActivity(intent);

                // The license screen's static reference is null once it is gone, so the check
                // prevents a null dereference.
                if (Act_license_agreement.act != null)
                    Act_license_agreement.act.finish();

                // Finishing here as well removes the welcome screen from the back stack once
                // onboarding has started.
                finish();
            }
        });

        //
        // APPLY FONT FOR TOOLBAR TITLE
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

}
