/*
 * Checks the first run: launching at ACTION_MAIN walks the license, welcome and topic selection to
 * home, each screen reached with AppRun.follow, and a second launch goes straight to home. A
 * second test checks that continuing the selection with nothing chosen asks first, and that
 * answering no stays put without saving.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_welcome;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things_ntracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchWalksLicenseWelcomeAndSelectionToHomeThenASecondLaunchGoesStraightHome() {
        Activity license = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        assertTrue(license instanceof Act_license_agreement);
        license.findViewById(R.id.license_btn_accept).performClick();
        Activity welcome = AppRun.follow(license);
        assertTrue(welcome instanceof Act_welcome);
        welcome.findViewById(R.id.welcome_btn_get_started).performClick();
        Activity selection = AppRun.follow(welcome);
        assertTrue(selection instanceof Act_select_things_ntracked);

        // Taps rows 1 and 3 of the selection list, which should be stored as communication and
        // stress, in that order.
        AppRun.tapItems(selection, R.id.select_things_rview, 1, 3);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        Activity home = AppRun.follow(selection);
        assertTrue(home instanceof Act_start);
        assertEquals(Arrays.asList("communication", "stress"), C_F_App.getCustomization(home));
        TextView quote = home.findViewById(R.id.start_txt_quote);
        // Home must show a quote that is not blank.
        assertFalse(quote.getText().toString().trim().isEmpty());

        // The second launch skips the license, welcome and selection screens, because finishing
        // onboarding is stored.
        Activity again = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        assertTrue(again instanceof Act_start);
    }

    @Test
    public void continuingTheSelectionWithNothingChosenAsksAndNoStaysThere() {
        Activity selection = AppRun.toSelection();
        selection.findViewById(R.id.select_things_txt_next).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(selection.getString(R.string.no_customize_family_continue),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the negative answer, no activity is started, and set_initial_customization stays
        // false, reading false if it was never written.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(selection).getNextStartedActivity());
        assertFalse(C_F.getSharedPreferencesBoolean(selection, "set_initial_customization", false));
    }
}
