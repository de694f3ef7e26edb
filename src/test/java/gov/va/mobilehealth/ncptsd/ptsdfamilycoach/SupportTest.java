/*
 * Checks the support section: every entry opens its content screen or subscreen, and the phone,
 * text, store and contact links hand the right intents to the system. opensContent ties each row
 * to its JSON asset by reading that file's first title and finding it among the shown texts. The
 * emergency test registers a one-row contacts provider only once the screen is open, then picks,
 * opens and removes a contact.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_emergency_information;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_grow_your_support;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support_content;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * Joins every TextView's text in depth-first order, one per line; groups are walked and other
     * views add nothing, and Buttons count because they are TextViews.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                b.append(texts(((ViewGroup) v).getChildAt(i)));
        else if (v instanceof TextView)
            b.append(((TextView) v).getText()).append('\n');
        return b.toString();
    }

    /** Opens a content screen from the given row and checks it shows the file's first title. */
    static Activity opensContent(Activity from, View row, String file) throws Exception {
        row.performClick();
        Activity content = AppRun.follow(from);
        assertTrue(content instanceof Act_support_content);
        // The expected title is the content of the first part of the first entry, so
        // [{"parts":[{"content":"T"}]}] gives T; it only has to appear among the content layout's
        // texts.
        String title = new JSONArray(C_F.readAssetsFile(content, file)).getJSONObject(0)
                .getJSONArray("parts").getJSONObject(0).getString("content");
        assertTrue(texts(content.findViewById(R.id.support_content_content_layout)).contains(title));
        return content;
    }

    @Test
    public void supportSectionOpensEachEntryWithItsContentAndTheHelplineButtonDials() throws Exception {
        Activity home = AppRun.home();
        home.findViewById(R.id.start_layout_get_support).performClick();
        Activity support = AppRun.follow(home);
        assertTrue(support instanceof Act_support);
        AppRun.idle(1);

        // The resources screen is kept, because its links are checked below.
        Activity resources = opensContent(support, support.findViewById(R.id.support_txt_outstanding_resources), CONF.SUPPORT_OUTSTANDING_RESOURCES);
        assertEquals(support.getString(R.string.outstanding_resources), resources.getTitle().toString());
        opensContent(support, support.findViewById(R.id.support_txt_treatment_loved_one), CONF.SUPPORT_TREATMENT_LOVED_ONE);
        opensContent(support, support.findViewById(R.id.support_txt_connect_other_members), CONF.SUPPORT_CONNECT_FAMILY_MEMBERS);
        support.findViewById(R.id.support_txt_emergency_information).performClick();
        assertTrue(AppRun.follow(support) instanceof Act_emergency_information);

        support.findViewById(R.id.support_txt_grow_your_support).performClick();
        Activity grow = AppRun.follow(support);
        assertTrue(grow instanceof Act_grow_your_support);
        opensContent(grow, grow.findViewById(R.id.grow_support_txt_someone_you_trust), CONF.SUPPORT_SOMEONE_YOU_TRUST);
        opensContent(grow, grow.findViewById(R.id.grow_support_txt_feeling_alone), CONF.SUPPORT_FEELING_ALONE);
        opensContent(grow, grow.findViewById(R.id.grow_support_txt_why_connect_others), CONF.SUPPORT_CONNECT_OTHERS);
        opensContent(grow, grow.findViewById(R.id.grow_support_txt_tips_for_connecting), CONF.SUPPORT_TIPS_FOR_CONNECTING);
        opensContent(grow, grow.findViewById(R.id.grow_support_txt_1_minute_action), CONF.SUPPORT_1_MINUTE_ACTION);

        // The helpline link of the resources page hands a dial intent to the system.
        View call = null;
        ViewGroup content = resources.findViewById(R.id.support_content_content_layout);
        // The last touchable TextView containing "Call" is the one clicked; such a link must exist
        // for this to run.
        for (View v : content.getTouchables())
            if (v instanceof TextView && ((TextView) v).getText().toString().contains("Call"))
                call = v;
        call.performClick();
        Intent dial = shadowOf(resources).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + CONF.RESOURCES_PHONE, dial.getData().toString());

        // Every touchable whose text is exactly this label is clicked, and the check reads the
        // next activity started.
        for (View v : content.getTouchables())
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Get the Calm app from the store"))
                v.performClick();
        Intent store = shadowOf(resources).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calm.android", store.getDataString());
    }

    /** Answers a contact lookup with one row, as the contacts app's provider does. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever URI is queried, it returns one row, with the id taken from the URI's last
         * segment and the fixed name Sam Rivera; the projection and selection are ignored.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            c.addRow(new Object[]{uri.getLastPathSegment(), "Sam Rivera"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void emergencyInformationDialsTheCrisisLinesAndKeepsPickedContacts() {
        Activity home = AppRun.home();
        home.findViewById(R.id.start_layout_get_support).performClick();
        Activity support = AppRun.follow(home);
        AppRun.idle(1);
        support.findViewById(R.id.support_txt_emergency_information).performClick();
        Act_emergency_information info = (Act_emergency_information) AppRun.follow(support);
        RecyclerView list = info.findViewById(R.id.emergency_information_rview);
        // With no contacts, the list holds a single item and the add-contacts hint is shown.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.h_emergency_information_txt_add_contacts).getVisibility());

        int[] buttons = {R.id.h_emergency_information_btn_call_911, R.id.h_emergency_information_btn_call_veteran_crisis_line,
                R.id.h_emergency_information_btn_call_national_domestic_violence, R.id.h_emergency_information_btn_call_national_sexual_assault,
                R.id.h_emergency_information_btn_text_veteran_crisis_line};
        // Parallel to buttons: button i must start an intent for targets[i]; the last button sends
        // a text rather than a call.
        String[] targets = {"tel:911", "tel:988", "tel:1-800-799-7233", "tel:1-800-656-4673", "sms:838255"};
        for (int i = 0; i < buttons.length; i++) {
            info.findViewById(buttons[i]).performClick();
            assertEquals(targets[i], shadowOf(info).getNextStartedActivity().getData().toString());
        }

        // Add a contact: menu, then "pick from contact list", then the contacts app answers.
        shadowOf(info).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // The provider is set up only now, just before the contact lookup that reads it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(info).clickMenuItem(R.id.action_emergency_information_add);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42")));
        AppRun.idle(1);
        // Two items now: the list's first item and the picked contact at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Sam Rivera"));

        // A saved contact opens in the contacts app; a long press removes it from the list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the saved contact starts an activity on the same contacts URI.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42"), shadowOf(info).getNextStartedActivity().getData());
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        // After the long press is confirmed, the list is back to its single item.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
