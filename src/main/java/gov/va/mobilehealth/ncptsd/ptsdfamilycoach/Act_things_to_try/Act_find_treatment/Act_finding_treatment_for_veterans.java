package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Resources for veterans: the user types a ZIP code in five one-digit fields, and each button
 * opens the matching VA finder page for that ZIP in the browser.
 */
public class Act_finding_treatment_for_veterans extends BaseActivityWithPinTracked implements View.OnClickListener, TextWatcher {
    private Toolbar toolbar;
    private EditText edt_1, edt_2, edt_3, edt_4, edt_5;
    private Button btn_alcohol_drug_programs, btn_support_programs, btn_vet_center;
    /**
     * Index (1 to 5) of the digit field that last had a focus change. onTextChanged and onKeyUp
     * use it to decide which field to reset and where to move.
     */
    private int curFocus = 1;
    /**
     * Cleared while the code itself writes the "_" placeholder, so that text change does not move
     * focus forward. afterTextChanged sets it back to true.
     */
    private boolean fromUser = true;
    /**
     * Set when onTextChanged has already reset an emptied field and stepped back, so that the
     * following delete key-up does not do it a second time.
     */
    private boolean clearedByText = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_finding_treatment_for_veterans);

        toolbar = (Toolbar) findViewById(R.id.f_treatment_veterans_toolbar);
        edt_1 = (EditText) findViewById(R.id.f_treatment_veterans_edt_1);
        edt_2 = (EditText) findViewById(R.id.f_treatment_veterans_edt_2);
        edt_3 = (EditText) findViewById(R.id.f_treatment_veterans_edt_3);
        edt_4 = (EditText) findViewById(R.id.f_treatment_veterans_edt_4);
        edt_5 = (EditText) findViewById(R.id.f_treatment_veterans_edt_5);
        btn_alcohol_drug_programs = (Button) findViewById(R.id.f_treatment_veterans_btn_alcohol_drug_programs);
        btn_support_programs = (Button) findViewById(R.id.f_treatment_veterans_btn_support_programs);
        btn_vet_center = (Button) findViewById(R.id.f_treatment_veterans_btn_vet_center);

        btn_alcohol_drug_programs.setOnClickListener(this);
        btn_support_programs.setOnClickListener(this);
        btn_vet_center.setOnClickListener(this);

        // hasFocus is not checked, so these run on both gaining and losing focus. selectAll makes
        // the next keystroke replace the field's single character.
        edt_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_1.selectAll();
                curFocus = 1;
            }
        });
        edt_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_2.selectAll();
                curFocus = 2;
            }
        });
        edt_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_3.selectAll();
                curFocus = 3;
            }
        });
        edt_4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_4.selectAll();
                curFocus = 4;
            }
        });
        edt_5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_5.selectAll();
                curFocus = 5;
            }
        });

        // One watcher is shared by all five fields; curFocus tells which one changed.
        edt_1.addTextChangedListener(this);
        edt_2.addTextChangedListener(this);
        edt_3.addTextChangedListener(this);
        edt_4.addTextChangedListener(this);
        edt_5.addTextChangedListener(this);

        // The buttons start in the state that matches the fields as laid out.
        controlForZipCode();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The ZIP is the five one-character fields joined, e.g. "2","0","5","0","0" gives "20500".
        String zip = edt_1.getText().toString() + edt_2.getText().toString() +
            edt_3.getText().toString() + edt_4.getText().toString() +
            edt_5.getText().toString();

        // The VA pages take address, latitude and longitude. Only the ZIP is known here, so the
        // coordinates are left empty.
        String site = null;
        if (v.getId() == btn_alcohol_drug_programs.getId()) {
            site = CONF.VA_ALCOHOL_DRUG_SITE;
        }
        if (v.getId() == btn_support_programs.getId()) {
            site = CONF.VA_CAREGIVER;
        }
        if (v.getId() == btn_vet_center.getId()) {
            site = CONF.VA_VETCENTER;
        }

        if (site != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(String.format(site, zip, "", "")));
            startActivity(i);
        }
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Non-empty text moves focus forward, but only when the user typed it. Empty text means
        // the field was cleared: it gets the "_" placeholder back and focus steps back.
        if (cs.length() >= 1) {
            if (fromUser) {
                switchFocus(true);
            }
        } else {
            fromUser = false;
            getField(curFocus).setText("_");
            switchFocus(false);
            fromUser = true;
            clearedByText = true;
        }

        controlForZipCode();
    }

    /**
     * Returns the digit field with the given index, 1 to 5.
     */
    private EditText getField(int index) {
        switch (index) {
            case 1:
                return edt_1;
            case 2:
                return edt_2;
            case 3:
                return edt_3;
            case 4:
                return edt_4;
            default:
                return edt_5;
        }
    }

    /**
     * forward moves to the next field; from field 5 it moves to the first button and hides the
     * keyboard. Backward moves to the previous field and stays on field 1.
     */
    public void switchFocus(boolean forward) {
        if (forward) {
            if (curFocus < 5) {
                getField(curFocus + 1).requestFocus();
            } else {
                C_F_VERTICAL.focusTalkbackOn(btn_alcohol_drug_programs);
                btn_alcohol_drug_programs.requestFocus();
                C_F.closeKeyboard(this, edt_5);
            }
        } else {
            if (curFocus > 1) {
                getField(curFocus - 1).requestFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        fromUser = true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Delete resets the current field to "_" and steps back one field.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The text change from this delete has already reset the field and stepped back.
            if (clearedByText) {
                clearedByText = false;
                return true;
            }
            // Cleared so the placeholder write does not move focus forward first.
            fromUser = false;
            getField(curFocus).setText("_");
            switchFocus(false);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The buttons are disabled while any field is empty or holds the "_" placeholder.
     */
    public void controlForZipCode() {
        boolean complete = true;
        for (int i = 1; i <= 5; i++) {
            String digit = getField(i).getText().toString();
            if (digit.isEmpty() || digit.equals("_")) {
                complete = false;
            }
        }

        btn_alcohol_drug_programs.setEnabled(complete);
        btn_support_programs.setEnabled(complete);
        btn_vet_center.setEnabled(complete);
    }

}
