/*
 * Robolectric tests of two treatment tools reached from the tools catalogue. The tests type a zip
 * code one digit per field, check that the search buttons stay disabled until every field holds a
 * digit, and check the Intent each button starts. They also call the locator web widget's
 * JavaScript interface to check that the typed address reaches a web view screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment.Act_find_treatment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment.Act_finding_treatment_for_veterans;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_treatment_locator.Act_treatment_locator;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.JSInterface;

@RunWith(RobolectricTestRunner.class)
public class TreatmentTest {

    /** After a first launch, opens a tool by its row in the tools catalogue. */
    static Activity openTool(String title) {
        // The tapped row's started activity is followed to give the opened tool's screen.
        return AppRun.follow(AppRun.tapTool(AppRun.home(), title));
    }

    /** Types each digit into the field that has the focus, as the keyboard does. */
    static void type(Activity a, int firstField, String digits) {
        // Each setText writes one digit into the focused field; the next field is then found
        // through the parent's focus, so the loop depends on the screen moving focus after each
        // digit.
        View field = a.findViewById(firstField);
        field.requestFocus();
        for (char c : digits.toCharArray()) {
            ((EditText) field).setText(String.valueOf(c));
            field = ((View) field.getParent()).findFocus();
        }
    }

    static String nextView(Activity a) {
        // Fails unless the last started Intent is a VIEW; returns its URI so the test can compare
        // the whole address.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getData().toString();
    }

    @Test
    public void treatmentLocatorSearchesTheTypedZipAndItsWidgetSendsTheTypedAddressToTheWebView() {
        Activity locator = openTool("Treatment Locator");
        assertTrue(locator instanceof Act_treatment_locator);
        // The search stays disabled until all five zip fields are filled.
        assertFalse(locator.findViewById(R.id.t_locator_btn_mental_health_providers).isEnabled());

        type(locator, R.id.t_locator_edt_1, "20500");
        assertTrue(locator.findViewById(R.id.t_locator_btn_mental_health_providers).isEnabled());
        locator.findViewById(R.id.t_locator_btn_mental_health_providers).performClick();
        // The provider search is the site prefix with the zip appended, for example the prefix
        // followed by 20500.
        assertEquals(CONF.MH_PROVIDERS_SITE + "20500", nextView(locator));

        // A cleared digit gets its "_" back and the search turns off again.
        locator.findViewById(R.id.t_locator_edt_3).requestFocus();
        ((EditText) locator.findViewById(R.id.t_locator_edt_3)).setText("");
        assertEquals("_", ((EditText) locator.findViewById(R.id.t_locator_edt_3)).getText().toString());
        assertFalse(locator.findViewById(R.id.t_locator_btn_mental_health_providers).isEnabled());

        // The widget shows the locator page; its search hands the typed address to the app.
        WebView widget = locator.findViewById(R.id.t_locator_webview);
        assertEquals(CONF.SAHMSA_WEBVIEW, shadowOf(widget).getLastLoadedUrl());
        ((JSInterface) shadowOf(widget).getJavascriptInterface("Android")).getVal("Main St & 5th, Springfield");
        Activity results = AppRun.follow(locator);
        assertTrue(results instanceof Act_webview);
        WebView page = results.findViewById(R.id.webview_webview);
        // The & arrives as &amp;, so the address is escaped for HTML before it is put into
        // SAHMSA_HTML.
        assertEquals(String.format(CONF.SAHMSA_HTML, "Main St &amp; 5th, Springfield"), shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals(locator.getString(R.string.samhsa_locator), results.getTitle().toString());
    }

    @Test
    public void findTreatmentDialsTheHelplineOpensGroupsAndTheVeteransSearchesForTheTypedZip() {
        Activity find = openTool("Help With Drinking or Drugs");
        assertTrue(find instanceof Act_find_treatment);
        find.findViewById(R.id.f_treatment_btn_talk_with_someone).performClick();
        Intent dial = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The helpline is dialled rather than called, so the user confirms the number first.
        assertEquals("tel:" + CONF.RESOURCES_PHONE, dial.getData().toString());
        find.findViewById(R.id.f_treatment_btn_find_recovery_groups).performClick();
        assertEquals(CONF.FIND_GROUPS_NEAR_SITE, nextView(find));
        assertEquals(CONF.SAHMSA_WEBVIEW, shadowOf((WebView) find.findViewById(R.id.f_treatment_locator_widget)).getLastLoadedUrl());

        find.findViewById(R.id.f_treatment_btn_resources).performClick();
        Activity veterans = AppRun.follow(find);
        assertTrue(veterans instanceof Act_finding_treatment_for_veterans);
        int[] buttons = {R.id.f_treatment_veterans_btn_alcohol_drug_programs, R.id.f_treatment_veterans_btn_support_programs, R.id.f_treatment_veterans_btn_vet_center};
        // Four digits fill the first four fields only, so every button must still be disabled.
        type(veterans, R.id.f_treatment_veterans_edt_1, "9430");
        for (int b : buttons)
            assertFalse(veterans.findViewById(b).isEnabled());
        // The fifth digit completes 94304 and turns all three buttons on.
        type(veterans, R.id.f_treatment_veterans_edt_5, "4");
        String[] sites = {CONF.VA_ALCOHOL_DRUG_SITE, CONF.VA_CAREGIVER, CONF.VA_VETCENTER};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(veterans.findViewById(buttons[i]).isEnabled());
            veterans.findViewById(buttons[i]).performClick();
            // Each site is a format string filled with the zip and two empty strings.
            assertEquals(String.format(sites[i], "94304", "", ""), nextView(veterans));
        }
    }
}
