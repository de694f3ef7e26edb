/*
 * Runs a three-stage PIN change on one text field: the user re-enters the stored PIN, types a new
 * one, then types the new one again. The TextWatcher checks each entry as soon as four characters
 * are present. Two booleans select the stage: with neither set the entry is checked against the
 * stored PIN, phase_createNew captures the new PIN, and phase_checkNew confirms it. Clears made by
 * the code set fromUser false so they are not checked, and afterTextChanged sets it back to true.
 * On confirmation the new value is written under the "pin" preference key and the activity
 * finishes with RESULT_OK.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_new_change_pin extends BaseActivityWithPinTracked implements TextWatcher {

    private Toolbar toolbar;
    private EditText edt;
    private TextView txt;
    /**
     * With both stage flags false the entry is checked against the stored PIN; phaseChange sets
     * this flag, and checkPhaseChange clears it and sets phase_checkNew.
     */
    private boolean phase_createNew = false;
    private boolean phase_checkNew = false;
    /**
     * Holds the new PIN from the second stage in memory only, until the third stage matches it.
     */
    private String tempPin;
    /**
     * Set false while the code itself changes edt, so the watcher does not treat a clear as a user
     * entry.
     */
    private boolean fromUser = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_new_set_pin);

        toolbar = (Toolbar) this.findViewById(R.id.new_pin_toolbar);
        edt = (EditText) this.findViewById(R.id.new_pin_edt);
        txt = (TextView) this.findViewById(R.id.new_pin_txt);

        edt.addTextChangedListener(this);
        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the caret to the end so each tap keeps new digits appended after the
                // existing ones.
                edt.setSelection(edt.getText().length());
            }
        });

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.change_pin));
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.change_pin));



        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any inserted character is whitespace, the whole insertion is dropped, so
                // pasting "12 4" inserts nothing; returning null keeps the source as typed, so
                // "1234" passes.
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        /**
         * edittext'e en fazla 4 karakter uzunluğunda girebilsin
         */
        edt.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(4) });

        txt.setText(R.string.enter_your_pin);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        // The length filter caps the text at four characters, so this runs once for each complete
        // entry; the empty text left by a clear stays below the threshold.
        if(charSequence.length() >= 4 && fromUser)
        {
            if(phase_createNew)
                saveNewPINTemp();
            else if(phase_checkNew)
                controlTempPin();
            else
                controlPIN();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change, including the code's own clears, so the next keystroke from the
        // user is checked again.
        fromUser = true;
    }

    public void phaseChange()
    {
        this.fromUser = false;
        edt.setText("");
        this.phase_createNew = true;
        txt.setText(R.string.set_your_new_pin);

        txt.announceForAccessibility(getString(R.string.set_your_new_pin));

        this.fromUser = true;
    }

    public void checkPhaseChange()
    {
        this.fromUser = false;
        edt.setText("");
        this.phase_checkNew = true;
        this.phase_createNew = false;

        txt.setText(R.string.confirm_new_pin);

        txt.announceForAccessibility(getString(R.string.confirm_new_pin));

        this.fromUser = true;
    }

    public void controlPIN()
    {
        String pin = edt.getText().toString();

        SharedPreferences sp = C_F.getSharedPreferences(this.getApplicationContext());
        // When no PIN is stored this is null, equals returns false, and every attempt takes the
        // incorrect branch.
        String pinAtPreferences = sp.getString("pin", null);

        if(pin.equals(pinAtPreferences))
        {
            phaseChange();
        }
        else
        {
            txt.setText(R.string.incorrect_pin);

            txt.announceForAccessibility(getString(R.string.incorrect_pin));

            // The stage flags are left as they are, so the retyped entry is again checked against
            // the stored PIN.
            this.fromUser = false;
            edt.setText("");
        }
    }

    public void controlTempPin()
    {
        // Example: if "5678" was captured in stage two, typing "5678" finishes, while "5679" shows
        // the error and clears; tempPin is kept, so the screen stays in the confirm stage.
        if(edt.getText().toString().equals(this.tempPin))
        {
            this.setNewPINAndExit();
        }
        else
        {
            txt.setText(R.string.incorrect_pin);

            txt.announceForAccessibility(getString(R.string.incorrect_pin));

            this.fromUser = false;
            edt.setText("");
        }
    }

    public void saveNewPINTemp()
    {
        this.tempPin = edt.getText().toString();
        checkPhaseChange();
    }

    public void setNewPINAndExit()
    {
        Toast.makeText(this, R.string.pin_changed, Toast.LENGTH_LONG).show();

        String newPin = edt.getText().toString();
        SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(this.getApplicationContext());
        // The field still holds the confirmed text, which equals tempPin. commit writes
        // synchronously, so the value is stored before the activity finishes.
        editor.putString("pin", newPin).commit();

        // The caller gets RESULT_OK only here; the home button calls finish without setting a
        // result.
        setResult(Activity.RESULT_OK);
        finish();
        C_F.closeKeyboard(this, edt);
    }
}
