/*
 * Lets the user replace the stored PIN in three passes over the same four boxes. The first pass
 * must match the "pin" preference, the second gives the new PIN, and the third must repeat it,
 * after which it is committed and the activity finishes with RESULT_OK. Focus listeners track the
 * active box in curFocus, and the shared TextWatcher moves focus forward after each character.
 * Leaving box 4 runs the check that phase_createNew and phase_checkNew select. Deletes are handled
 * in both onTextChanged and onKeyUp, and fromUser and clearedByText stop placeholder writes and
 * double handling from moving focus.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_pin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

public class Act_change_pin extends BaseActivityWithPinTracked implements TextWatcher{

    /**
     * Every check reads the PIN as the texts of these boxes joined in order 1, 2, 3, 4.
     */
    private EditText edt_1, edt_2, edt_3, edt_4;

    private Toolbar toolbar;
    private TextView txt;

    /**
     * Position 1 to 4 of the focused box; it picks which box a delete resets and where switchFocus
     * goes next.
     */
    private int curFocus = 1;
    /**
     * Both false while the current PIN is checked, phase_createNew while the new PIN is typed,
     * phase_checkNew while it is confirmed.
     */
    private boolean phase_createNew = false, phase_checkNew = false;
    private String tempPin;
    /**
     * Lowered just before code writes "_" into a box, so onTextChanged does not treat that write
     * as typing and advance.
     */
    private boolean fromUser = true;
    // Set when onTextChanged has already reset an emptied box and stepped back for this delete.
    private boolean clearedByText = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_set_pin);

        toolbar = (Toolbar) findViewById(R.id.pin_toolbar);
        edt_1 = (EditText) findViewById(R.id.pin_edt_1);
        edt_2 = (EditText) findViewById(R.id.pin_edt_2);
        edt_3 = (EditText) findViewById(R.id.pin_edt_3);
        edt_4 = (EditText) findViewById(R.id.pin_edt_4);
        txt = (TextView) findViewById(R.id.pin_txt);

        // hasFocus is not checked, so curFocus is set whether the box gains or loses focus;
        // selectAll lets the next key replace the box's character.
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

        // One watcher serves all four boxes, so it can tell them apart only through curFocus.
        edt_1.addTextChangedListener(this);
        edt_2.addTextChangedListener(this);
        edt_3.addTextChangedListener(this);
        edt_4.addTextChangedListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.change_pin));

        edt_1.selectAll();

        txt.setText(R.string.enter_your_pin);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without calling setResult.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A non-empty box after a user edit means a character was typed; placeholder writes arrive
        // with fromUser false and do not advance.
        if(s.length()>=1){
            if(fromUser){
                // Va alla casella successiva
                switchFocus(true);
            }
        }else{
            // Campo svuotato: rimette il segnaposto
            switch (curFocus){
                case 1:
                    // The setText below re-enters onTextChanged with "_" while fromUser is false,
                    // so no advance happens; the nested afterTextChanged then sets fromUser back
                    // to true.
                    fromUser  = false;
                    edt_1.setText("_");
                    break;
                case 2:
                    fromUser  = false;
                    edt_2.setText("_");
                    break;
                case 3:
                    fromUser  = false;
                    edt_3.setText("_");
                    break;
                case 4:
                    fromUser  = false;
                    edt_4.setText("_");
                    break;
            }
            // Va alla casella precedente
            switchFocus(false);
            fromUser = true;
            // Marks this delete as handled so the DEL key-up that follows is swallowed. Example:
            // emptying box 3 writes "_" and moves focus to box 2, and without the flag onKeyUp
            // would then also clear box 2 and move to box 1.
            clearedByText = true;
        }
    }

    /**
     * true moves forward and false moves back; going back from box 1 wraps to box 4.
     */
    public void switchFocus(boolean direction){
        switch (curFocus){
            case 1:
                if(direction) edt_2.requestFocus();
                else edt_4.requestFocus();
                break;
            case 2:
                if(direction) edt_3.requestFocus();
                else edt_1.requestFocus();
                break;
            case 3:
                if(direction) edt_4.requestFocus();
                else edt_2.requestFocus();
                break;
            case 4:
                if(direction){
                    // Focus returns to box 1 before the check runs; after a wrong PIN the boxes
                    // keep their characters and typing resumes from box 1.
                    edt_1.requestFocus();
                    // Check the pin
                    if(phase_createNew) saveNewPINTemp();
                    else if(phase_checkNew) controlTempPin();
                    else controlPIN(); // Prima fase
                }
                else edt_3.requestFocus();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A DEL key-up resets the focused box to "_" and steps back one box, unless onTextChanged
        // already did both for this delete.
        if(keyCode ==  KeyEvent.KEYCODE_DEL){
            if(clearedByText){
                clearedByText = false;
                return true;
            }
            fromUser = false;
            switch (curFocus){
                case 1:
                    edt_1.setText("_");
                    switchFocus(false);
                    break;
                case 2:
                    edt_2.setText("_");
                    switchFocus(false);
                    break;
                case 3:
                    edt_3.setText("_");
                    switchFocus(false);
                    break;
                case 4:
                    edt_4.setText("_");
                    switchFocus(false);
                    break;
            }
            // DEL is consumed here and not passed to super.onKeyUp.
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including nested placeholder writes, so fromUser is true again
        // once each write completes.
        fromUser = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Runs once the current PIN has matched. fromUser is lowered before every setText because the
     * previous write's afterTextChanged has already set it back to true.
     */
    public void phaseChange(){
        fromUser  = false;
        edt_1.setText("_");
        fromUser  = false;
        edt_2.setText("_");
        fromUser  = false;
        edt_3.setText("_");
        fromUser  = false;
        edt_4.setText("_");

        phase_createNew = true;

        txt.setText(R.string.set_your_new_pin);
        txt.announceForAccessibility(getString(R.string.set_your_new_pin));
        edt_1.selectAll();
        fromUser = true;
    }

    public void checkPhaseChange(){
        fromUser  = false;
        edt_1.setText("_");
        fromUser  = false;
        edt_2.setText("_");
        fromUser  = false;
        edt_3.setText("_");
        fromUser  = false;
        edt_4.setText("_");

        // Clearing phase_createNew makes the next full entry go to controlTempPin rather than
        // saveNewPINTemp.
        phase_checkNew = true;
        phase_createNew = false;

        txt.setText(R.string.confirm_new_pin);
        txt.announceForAccessibility(getString(R.string.confirm_new_pin));
        edt_1.selectAll();
        fromUser = true;
    }

    // Only to check in first phase
    public void controlPIN(){
        // Example: boxes "1", "2", "3", "4" give "1234". With no stored pin, getString returns
        // null, equals(null) is false, and the incorrect message shows.
        String pin_insert = edt_1.getText().toString() + edt_2.getText().toString() + edt_3.getText().toString() + edt_4.getText().toString();
        SharedPreferences myPrefs = C_F.getSharedPreferences(getApplicationContext());
        String c_pin = myPrefs.getString("pin", null);
        if(pin_insert.equals(c_pin)) phaseChange();
        else {
            txt.setText(R.string.incorrect_pin);
            txt.announceForAccessibility(getString(R.string.incorrect_pin));
        }
    }

    // Only to check in third phase
    public void controlTempPin(){
        String pin_insert = edt_1.getText().toString() + edt_2.getText().toString() + edt_3.getText().toString() + edt_4.getText().toString();
        // On a mismatch, tempPin and phase_checkNew stay as they are, so only the confirmation is
        // retried.
        if(pin_insert.equals(tempPin)) setNewPINAndExit();
        else {
            txt.setText(R.string.incorrect_pin);
            txt.announceForAccessibility(getString(R.string.incorrect_pin));
        }
    }

    // For save the new temporarily pin
    public void saveNewPINTemp(){
        // Held only in memory; nothing is written to preferences until the confirmation matches.
        tempPin = edt_1.getText().toString() + edt_2.getText().toString() + edt_3.getText().toString() + edt_4.getText().toString();
        checkPhaseChange();
    }

    public void setNewPINAndExit(){
        Toast.makeText(this, R.string.pin_changed, Toast.LENGTH_LONG).show();
        String pin = edt_1.getText().toString() + edt_2.getText().toString() + edt_3.getText().toString() + edt_4.getText().toString();
        SharedPreferences.Editor myPrefs = C_F.getSharedPreferencesEditor(getApplicationContext());
        // commit writes synchronously, so the new PIN is stored before finish.
        myPrefs.putString("pin", pin).commit();

        setResult(RESULT_OK);
        finish();
        C_F.closeKeyboard(this, edt_1);
    }

    //disable back button when enter the pin
    @Override
    public void onBackPressed() {}

}
