/*
 * Turns PIN protection on or off depending on the boolean extra "add", which defaults to true. In
 * add mode the user types a PIN, the field clears, and the user types it again; when the two
 * match, the PIN is stored under the "pin" preference key. In remove mode the user types the
 * stored PIN once, and a match removes that key. The TextWatcher checks each four-character entry:
 * phase_createNew chooses between capturing the first entry and checking it, and fromUser stops
 * the code's own clears from being checked. Success sets RESULT_OK and finishes the activity 250
 * ms later.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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

public class Act_new_set_pin extends BaseActivityWithPinTracked implements TextWatcher {

    private Toolbar toolbar;
    private EditText edt;
    private TextView txt;
    /**
     * True means two matching entries turn the PIN on; false means one entry of the stored PIN
     * turns it off.
     */
    private boolean add = false;
    /**
     * The first entry in add mode, which the second entry must equal.
     */
    private String pinNow;
    /**
     * Starts true so that the first entry in add mode is captured; onCreate sets it false in
     * remove mode, which sends the first entry straight to controlPIN.
     */
    private boolean phase_createNew = true;
    private boolean fromUser = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null) finish();
        // If the extra is absent, the screen behaves as in add mode.
        add = getIntent().getBooleanExtra("add", true);

        setContentView(R.layout.act_new_set_pin);

        toolbar = (Toolbar) this.findViewById(R.id.new_pin_toolbar);
        edt = (EditText) this.findViewById(R.id.new_pin_edt);
        txt = (TextView) this.findViewById(R.id.new_pin_txt);

        edt.addTextChangedListener(this);
        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setSelection(edt.getText().length());
            }
        });

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(true);



        if(add)
            txt.setText(R.string.enter_4_digit_pin);
        else
        {
            txt.setText(R.string.enter_your_pin);
            phase_createNew = false;
        }

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any whitespace character in the inserted range drops the whole insertion;
                // returning null accepts the source unchanged.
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

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        edt.requestFocus();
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

        // Four is the most the length filter allows, so this runs once per completed entry and not
        // for the empty text a clear leaves behind.
        if(charSequence.length() >= 4 && fromUser)
        {
            if(phase_createNew)
                phaseChange();
            else
                controlPIN();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fromUser = true;
    }

    public void phaseChange()
    {
        // Example: typing "1234" stores pinNow as "1234" and asks for confirmation; typing "1234"
        // again turns the PIN on, while "1243" shows the mismatch message and clears the field.
        pinNow = edt.getText().toString();
        this.fromUser = false;
        edt.setText("");
        // From here on every four-character entry goes to controlPIN; a mismatch keeps this flag
        // false, so pinNow stays the value to match.
        this.phase_createNew = false;
        txt.setText(R.string.confirm_pin);

        txt.announceForAccessibility(getString(R.string.confirm_pin));

        edt.selectAll();

        this.fromUser = true;
    }

    public void controlPIN()
    {
        String confirmedPin = edt.getText().toString();

        if(this.add)
        {
            if(confirmedPin.equals(this.pinNow))
            {
                Toast.makeText(this, R.string.pin_turned_on, Toast.LENGTH_LONG).show();

                SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(this.getApplicationContext());
                // commit writes synchronously, so the PIN is stored before the delayed finish
                // runs.
                editor.putString("pin", this.pinNow).commit();

                // A Handler made with no arguments uses the current thread's Looper, here the UI
                // thread, so the runnable sets the result and finishes on that thread after 250
                // ms.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(Activity.RESULT_OK);
                        finish();
                        C_F.closeKeyboard(Act_new_set_pin.this, edt);
                    }
                }, 250);
            }
            else
            {
                txt.setText(R.string.pins_no_match);

                txt.announceForAccessibility(getString(R.string.pins_no_match));

                this.fromUser = false;
                edt.setText("");
            }
        }
        else
        {
            SharedPreferences sp = C_F.getSharedPreferences(this.getApplicationContext());
            // This is null when no PIN is stored, so equals fails and the incorrect message is
            // shown.
            String pinAtPreferences = sp.getString("pin", null);

            if(confirmedPin.equals(pinAtPreferences))
            {
                Toast.makeText(this, R.string.pin_turned_off, Toast.LENGTH_LONG).show();

                SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(this.getApplicationContext());
                // The key is removed rather than overwritten, so the other PIN screens'
                // getString("pin", null) returns null afterwards.
                editor.remove("pin").commit();

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(Activity.RESULT_OK);
                        finish();
                        C_F.closeKeyboard(Act_new_set_pin.this, edt);
                    }
                }, 250);
            }
            else
            {
                txt.setText(R.string.incorrect_pin);

                txt.announceForAccessibility(getString(R.string.incorrect_pin));

                // The field clears so the user can retry; in remove mode each retry is compared
                // with the stored value again.
                this.fromUser = false;
                edt.setText("");
            }
        }
    }


}
