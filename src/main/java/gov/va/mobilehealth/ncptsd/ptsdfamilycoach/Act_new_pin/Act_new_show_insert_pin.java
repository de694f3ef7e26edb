/*
 * Asks for the stored PIN once and closes with RESULT_OK when the four typed characters equal the
 * value under the "pin" preference key. The TextWatcher calls controlPIN on each complete
 * four-character entry, and a wrong entry only changes the prompt. There is no stage state, and
 * fromUser is only ever set to true, so every four-character text is checked.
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

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_new_show_insert_pin extends BaseActivityWithPinTracked implements TextWatcher {

    private Toolbar toolbar;
    private EditText edt;
    private TextView txt;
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
                // Moves the caret to the end so digits are always appended.
                edt.setSelection(edt.getText().length());
            }
        });

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(true);



        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An insertion containing any whitespace is dropped whole; returning null accepts
                // the source unchanged.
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

        // Because the length filter caps the text at four characters, this checks exactly the
        // completed entry.
        if(charSequence.length() >= 4 && fromUser)
        {
            controlPIN();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fromUser = true;
    }

    public void controlPIN()
    {
        String pin = edt.getText().toString();

        SharedPreferences sp = C_F.getSharedPreferences(this.getApplicationContext());
        // This is null when no PIN is stored, so equals returns false and the entry is reported as
        // incorrect.
        String pinAtPreferences = sp.getString("pin", null);

        if(pin.equals(pinAtPreferences))
        {

            // RESULT_OK tells the caller the PIN matched; leaving through the home button finishes
            // without a result, so the caller sees RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
            finish();
            C_F.closeKeyboard(this, edt);
        }
        else {

            // The wrong entry stays in the field, and the length filter blocks a fifth character,
            // so the next check runs only after the user deletes a digit and types again.
            txt.setText(R.string.incorrect_pin);
            txt.announceForAccessibility(getString(R.string.incorrect_pin));
        }
    }
}
