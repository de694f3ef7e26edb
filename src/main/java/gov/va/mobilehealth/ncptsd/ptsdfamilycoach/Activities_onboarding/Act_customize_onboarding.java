/*
 * Shows the user's saved onboarding choices, which are the selected concern items and the loved
 * one's nickname, and offers buttons that open the screens where each can be changed. Each time
 * the screen resumes, updateUI reloads all onboarding items from Parser and the saved codes from
 * C_F_App, then matches them to build the selected list. It also sets the button labels and the
 * visibility of the list and nickname sections. setConcerns then rebuilds the concern list as one
 * checked row per selected item, so edits made on the other screens show up when the user returns.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OnboardingData;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

/**
 * Takes clicks for both buttons through its own onClick, so the two buttons share one listener.
 */
public class Act_customize_onboarding extends BaseActivityWithPinTracked implements View.OnClickListener {
    private Toolbar toolbar;


    private TextView txt_concerns;
    private TextView txt_loved_one_nickname_txt;
    private TextView txt_loved_one_nickname;
    private Button btn_add_concerns;
    private Button btn_set_nickname;

    private LinearLayout layout_concerns;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.act_customize_onboarding);

        toolbar = findViewById(R.id.customize_onboarding_toolbar);
        txt_concerns = (TextView) findViewById(R.id.customize_onboarding_txt_concerns);
        txt_loved_one_nickname_txt = (TextView) findViewById(R.id.customize_onboarding_txt_loved_one_nickname_txt);
        txt_loved_one_nickname = (TextView) findViewById(R.id.customize_onboarding_txt_loved_one_nickname);
        btn_add_concerns = (Button) findViewById(R.id.customize_onboarding_btn_add_concerns);
        btn_set_nickname = (Button) findViewById(R.id.customize_onboarding_btn_update_nickname);
        layout_concerns = (LinearLayout) findViewById(R.id.customize_onboarding_layout_concerns);

        btn_add_concerns.setOnClickListener(this);
        btn_set_nickname.setOnClickListener(this);

        // The toolbar must be installed as the action bar before getSupportActionBar is used to
        // turn on the title and up button.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow simply closes the screen with no confirmation, because nothing on this
        // screen edits data directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The refresh happens on every resume, not once in onCreate, so a nickname or selection
        // saved on a child screen is shown after returning here.
        updateUI();
    }

    @Override
    public void onClick(View view) {

        // Both checks run in turn, but a view has a single id, so at most one branch starts an
        // activity.
        if (view.getId() == btn_set_nickname.getId()) {
            Intent intent = new Intent(getApplicationContext(), Act_loved_one_name.class);
            // With this extra true, Act_loved_one_name hides Skip, and Done only finishes back to
            // this screen instead of opening Act_start.
            intent.putExtra("customize", true);
            startActivity(intent);

        }
        if (view.getId() == btn_add_concerns.getId()) {
            Intent intent = new Intent(getApplicationContext(), Act_select_things.class);
            intent.putExtra("customize", false);
            startActivity(intent);

        }

    }

    /**
     * The selected list follows the order of the saved codes, not the parse order. For example,
     * saved codes ["b","a"] with parsed items a, b, c give rows b then a. A code matching no
     * parsed item is skipped, and a repeated code gives a repeated row.
     */
    public void updateUI() {

        ArrayList<OnboardingData> oboardingDatas = Parser.getOboardingDatas(getApplicationContext());
        ArrayList<String> customization = C_F_App.getCustomization(getApplicationContext());

        ArrayList<OnboardingData> selectedData = new ArrayList<OnboardingData>();
        // A null saved customization is handled the same as an empty one, which leads to the "add
        // things" state below.
        if (customization != null) {
            for (int j = 0; j < customization.size(); j++) {
                String code = customization.get(j);
                for (int i = 0; i < oboardingDatas.size(); i++) {
                    OnboardingData d = oboardingDatas.get(i);
                    if (code.equals(d.getCode())) {
                        selectedData.add(d);
                        // Stops at the first item with this code, so each saved code adds at most
                        // one item.
                        break;
                    }

                }
            }
        }


        // The nickname is used with isEmpty below, so this getter is expected to return an empty
        // string rather than null when none is saved.
        String nickname = C_F_App.getNickname(getApplicationContext());

        if (selectedData.isEmpty()) {
            btn_add_concerns.setText(R.string.add_things_to_work_on);
            txt_concerns.setText(R.string.tell_family_coach_to_work);
            // With no selection the list is hidden entirely rather than left with stale rows.
            layout_concerns.setVisibility(View.GONE);

        } else {
            btn_add_concerns.setText(R.string.update_my_concerns);
            layout_concerns.setVisibility(View.VISIBLE);
            // The label and visibility are set before the rows are rebuilt. An empty list never
            // reaches setConcerns.
            setConcerns(selectedData);

        }

        // An empty nickname, including one saved as an empty string from the name screen, hides
        // the label and offers "add" instead of "update".
        if (nickname.isEmpty()) {
            txt_loved_one_nickname_txt.setVisibility(View.GONE);
            btn_set_nickname.setText(R.string.add_my_loved_one_nickname);

        } else {
            txt_loved_one_nickname_txt.setVisibility(View.VISIBLE);
            txt_loved_one_nickname.setText(nickname);
            btn_set_nickname.setText(R.string.update_my_loved_one_nickname);

        }
    }

    public void setConcerns(ArrayList<OnboardingData> selectedData) {

        // Existing rows are cleared first. Otherwise each resume would append another copy of
        // every concern.
        layout_concerns.removeAllViews();
        int height_divider = getResources().getDimensionPixelOffset(R.dimen.padding_xx_small);

        // One LayoutParams object is shared by all rows. Its bottom margin of padding_xx_small is
        // the gap between rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, height_divider);


        for (int i = 0; i < selectedData.size(); i++) {

            // Inflated with a null parent, so the row's layout params come from the shared params
            // set just below.
            View inflate = getLayoutInflater().inflate(R.layout.item_things_choose, null);

            AppCompatCheckBox cb = (AppCompatCheckBox) inflate.findViewById(R.id.item_things_choose_check);
            // The check box is forced on because every row here is an already-selected concern. No
            // listener is attached, so tapping it changes nothing that is saved.
            cb.setChecked(true);

            TextView txt = (TextView) inflate.findViewById(R.id.item_things_choose_txt);
            txt.setText(selectedData.get(i).getContent());
            inflate.setLayoutParams(params);
            layout_concerns.addView(inflate);

        }


    }

}
