/*
 * Walks the My Safety Plan tool from the home screen, against an in-memory contacts provider
 * registered under the real contacts authority before each test. The tests open the intro, drive
 * Act_my_safety_plan_creation one step at a time with next(), add contacts by answering the
 * contacts screen's result by hand, add items and set places, and then read back
 * Act_my_safety_plan_review. Each screen is kept as an ActivityController, so a test can pause,
 * resume, recreate or destroy it the way the system would and check what reloads. The four tests
 * cover saving and reopening, editing from review, a rebuilt screen, and leaving on the first
 * step.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_creation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_review;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;

@RunWith(RobolectricTestRunner.class)
public class SafetyPlanTest {

    /** The phone's contacts: a phone row per contact, and its contact row, which has no number. */
    public static class Contacts extends ContentProvider {
        /**
         * Each row is {id, display name, photo uri (always null), number}; rows are only ever
         * added.
         */
        final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // Ids count from 1 by position: the first insert gets 1 and the second gets 2, so ids
            // don't repeat within one provider.
            long id = rows.size() + 1;
            rows.add(new Object[]{id, v.getAsString(ContactsContract.Contacts.DISPLAY_NAME), null,
                    v.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)});
            // Returns a phone URI ending in the id, which a test hands back as the contacts
            // screen's answer or rewrites as a Contacts URI.
            return ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            int columns = uri.getPath().startsWith("/contacts/") ? 3 : 4;
            // The column list is cut to the same count as each copied row, so the cursor and its
            // rows agree.
            MatrixCursor c = new MatrixCursor(Arrays.copyOf(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.CommonDataKinds.Phone.NUMBER}, columns));
            for (Object[] r : rows) {
                // Rows match only on the id read from the URI's last segment, so phone URI 2 and
                // contacts URI 2 reach the same row; projection, selection and sort are ignored.
                if (r[0].equals(ContentUris.parseId(uri))) c.addRow(Arrays.copyOf(r, columns));
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phoneContacts() {
        // A fresh provider is built for each test under ContactsContract.AUTHORITY, so contact
        // inserts and lookups by the app and by the test both reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * Inserts through the application's resolver, so the row lands in the provider above, and
     * returns the row's phone URI.
     */
    private Uri contact(String name, String phone) {
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        v.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, v);
    }

    /** Opens the tool from home by its row in the tools catalogue. */
    private static ActivityController<Act_my_safety_plan_intro> openTool(Activity home) {
        // The tool is tapped from home by its title, and the intro is expected to be the next
        // activity started.
        return start(AppRun.tapTool(home, "My Safety Plan"), Act_my_safety_plan_intro.class);
    }


    /** Opens the activity that {@code from} started, keeping its controller to resume it later. */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened only once; the class check fails the test if another screen was started.
        AppRun.idle(2);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to visible, and the caller
        // keeps the controller for later lifecycle steps.
        return Robolectric.buildActivity(cls, next).setup();
    }

    /**
     * Taps the creation screen's next button, which moves one step; on the last step its text is
     * done, and the tap finishes the screen.
     */
    private static void next(Activity creation) {
        creation.findViewById(R.id.my_safety_plan_creation_txt_next).performClick();
        AppRun.idle(1);
    }

    private static View row(Activity a, int list, int position) {
        RecyclerView r = a.findViewById(list);
        // RecyclerView binds holders only for laid-out positions, so the list scrolls first;
        // otherwise findViewHolderForAdapterPosition could return null for a row off screen.
        r.scrollToPosition(position);
        AppRun.idle(1);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types an item into a list's header field and presses Done. */
    private static void addItem(Activity a, int list, int edtId, String text) {
        // Position 0 is the list's header with the entry field, so added items appear from
        // position 1 on.
        EditText edt = row(a, list, 0).findViewById(edtId);
        edt.setText(text);
        // Sends the keyboard's Done action to the field, which is how the typed item is added.
        edt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.idle(1);
    }

    /**
     * Acts on whichever dialog was shown last, so it must follow right after the action that opens
     * the dialog.
     */
    private static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppRun.idle(1);
    }

    /** The + button, a granted permission, the dialog choice, and the contacts app's answer. */
    private void addContact(Activity creation, int button, Uri answer) {
        // Permission is read before the tap: the first add in a test goes through the request, and
        // later adds, already granted, go straight to the dialog.
        boolean granted = creation.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        creation.findViewById(R.id.contacts_choose_fab).performClick();
        if (!granted) {
            ShadowActivity.PermissionsRequest asked = shadowOf(creation).getLastRequestedPermission();
            // Granting in the shadow application first means later permission checks pass too, and
            // the app's callback is then called by hand with a grant for each entry.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            creation.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            AppRun.idle(1);
        }
        // The two dialog buttons choose between the two ways of adding; createPlan uses the
        // positive one with a phone row and the negative one with a new contact's row.
        clickDialog(button);
        // The contacts screen was started for a result, and that same intent is answered:
        // RESULT_CANCELED with no data when answer is null, otherwise RESULT_OK with the URI.
        Intent asking = shadowOf(creation).getNextStartedActivityForResult().intent;
        shadowOf(creation).receiveResult(asking, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                answer == null ? null : new Intent().setData(answer));
        AppRun.idle(1);
    }

    /**
     * Reads one TextView from each child of a LinearLayout, in child order, which gives one string
     * per entry the review shows.
     */
    private static List<String> texts(Activity a, int layoutId, int textId) {
        LinearLayout l = a.findViewById(layoutId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < l.getChildCount(); i++) {
            out.add(((TextView) l.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Walks every step: two contacts, own items in each list (one seeded item unticked), places. */
    private void createPlan(Activity intro) {
        intro.findViewById(R.id.my_safety_plan_btn_continue).performClick();
        ActivityController<Act_my_safety_plan_creation> ctl = start(intro, Act_my_safety_plan_creation.class);
        Activity creation = ctl.get();
        // The first next leaves the opening step for the step with the contacts list.
        next(creation);
        addContact(creation, AlertDialog.BUTTON_POSITIVE, contact("Ann Lee", "555-0101"));
        // the contacts app's new-contact screen answers with the new contact's own row
        Uri created = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, ContentUris.parseId(contact("Bob Ray", "555-0102")));
        addContact(creation, AlertDialog.BUTTON_NEGATIVE, created);
        // Three items means the two contacts plus the one entry the list shows with none, which is
        // the 1 counted in the cancelled-pick test.
        assertEquals(3, ((RecyclerView) creation.findViewById(R.id.contacts_choose_rview)).getAdapter().getItemCount());
        next(creation);
        // These two taps reach the packing list.
        next(creation);
        addItem(creation, R.id.package_list_rview, R.id.item_sp_packing_edt, "Flashlight");
        // Unticked items are left out of the review, which is why assertReview's basic items
        // include no Keys.
        row(creation, R.id.package_list_rview, 2).findViewById(R.id.item_sp_packing_layout).performClick(); // Keys off
        next(creation);
        // Each later list reuses package_list_rview, with its own header field id.
        addItem(creation, R.id.package_list_rview, R.id.item_sp_paper_edt, "Lease");
        next(creation);
        addItem(creation, R.id.package_list_rview, R.id.item_sp_children_edt, "Blue blanket");
        next(creation);
        addItem(creation, R.id.package_list_rview, R.id.item_sp_pet_edt, "Cat carrier");
        next(creation);
        // One tap leaves the pet list and one passes a step that is left as it is, before the
        // in-house place.
        next(creation);
        ((EditText) creation.findViewById(R.id.where_house_edt)).setText("Kitchen");
        next(creation);
        ((EditText) creation.findViewById(R.id.where_outside_edt)).setText("Sister's house");
        next(creation);
        // The button reads done only on the last step; the tap that follows saves the plan and
        // finishes the screen, which close checks.
        assertEquals(creation.getString(R.string.done), text(creation, R.id.my_safety_plan_creation_txt_next));
        next(creation);
        close(ctl);
    }

    /** What the system does with a finished activity. */
    private static void close(ActivityController<?> ctl) {
        // Asserts the activity finished by itself, then runs pause, stop and destroy as the system
        // would.
        assertTrue(ctl.get().isFinishing());
        ctl.pause().stop().destroy();
    }

    @Test
    public void aPlanWalkedStepByStepIsSavedShownInReviewAndStillThereAfterReopening() {
        Activity home = AppRun.home();
        ActivityController<Act_my_safety_plan_intro> intro = openTool(home);
        createPlan(intro.get());
        // Pausing and resuming makes the intro read the saved plan again, so its button now offers
        // review_plan.
        intro.pause().resume();
        assertEquals(intro.get().getString(R.string.review_plan), text(intro.get(), R.id.my_safety_plan_btn_continue));

        intro.get().findViewById(R.id.my_safety_plan_btn_continue).performClick();
        Activity review = start(intro.get(), Act_my_safety_plan_review.class).get();
        assertReview(review, Arrays.asList("Ann Lee", "Bob Ray"), "Flashlight", "Kitchen", "Sister's house");

        // A new launcher start, followed to home, opens the tool again, so the review below must
        // come from the saved plan.
        Activity again = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        Activity intro2 = openTool(again).get();
        intro2.findViewById(R.id.my_safety_plan_btn_continue).performClick();
        assertReview(start(intro2, Act_my_safety_plan_review.class).get(), Arrays.asList("Ann Lee", "Bob Ray"), "Flashlight", "Kitchen", "Sister's house");
    }

    private static void assertReview(Activity review, List<String> people, String ownItem, String home, String outside) {
        assertEquals(people, texts(review, R.id.my_safety_plan_review_layout_contacts, R.id.item_contact_txt_name));
        // These are the four seeded basic items; an own item, when one is expected, comes first,
        // and null means none.
        List<String> basics = new ArrayList<>(Arrays.asList("Money", "Phone and charger", "Medicine", "Clothes"));
        if (ownItem != null) basics.add(0, ownItem);
        assertEquals(basics, texts(review, R.id.my_safety_plan_review_layout_basic_items, R.id.item_splan_obj_txt));
        assertEquals(Arrays.asList("Lease", "ID cards", "Birth certificates", "Insurance papers", "Bank papers"),
                texts(review, R.id.my_safety_plan_review_layout_papers, R.id.item_splan_obj_txt));
        assertEquals(Arrays.asList("Blue blanket", "Favorite toy", "School books", "Diapers"),
                texts(review, R.id.my_safety_plan_review_layout_children_items, R.id.item_splan_obj_txt));
        assertEquals(Arrays.asList("Cat carrier", "Pet food", "Leash", "Vet records"),
                texts(review, R.id.my_safety_plan_review_layout_pet_items, R.id.item_splan_obj_txt));
        assertEquals(home, text(review, R.id.my_safety_plan_review_txt_place_house));
        assertEquals(outside, text(review, R.id.my_safety_plan_review_txt_place_outside));
        // The no-contacts note must stay hidden, since each plan checked here keeps at least one
        // contact.
        assertEquals(View.GONE, review.findViewById(R.id.my_safety_plan_review_txt_no_contacts).getVisibility());
    }

    @Test
    public void editingFromReviewDropsAContactAndAnItemChangesAPlaceAndReviewShowsIt() {
        ActivityController<Act_my_safety_plan_intro> intro = openTool(AppRun.home());
        createPlan(intro.get());
        intro.pause().resume();
        intro.get().findViewById(R.id.my_safety_plan_btn_continue).performClick();
        ActivityController<Act_my_safety_plan_review> review = start(intro.get(), Act_my_safety_plan_review.class);

        review.get().findViewById(R.id.my_safety_plan_review_btn_edit).performClick();
        ActivityController<Act_my_safety_plan_creation> editing = start(review.get(), Act_my_safety_plan_creation.class);
        Activity edit = editing.get();
        // The review is paused while editing runs and is resumed at the end, so that it shows the
        // edited plan.
        review.pause();
        next(edit);
        // Position 2 is the second contact, Bob Ray; a long press followed by the positive button
        // removes it.
        row(edit, R.id.contacts_choose_rview, 2).performLongClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        next(edit);
        next(edit);
        // Position 1 is the own item Flashlight; its removal is why assertReview is given null.
        row(edit, R.id.package_list_rview, 1).findViewById(R.id.item_sp_packing_layout).performLongClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Five taps pass papers, children, pets and the step after them, reaching the in-house
        // place, which still holds Kitchen.
        for (int i = 0; i < 5; i++) next(edit);
        EditText house = edit.findViewById(R.id.where_house_edt);
        assertEquals("Kitchen", house.getText().toString());
        house.setText("Basement");
        // Three taps go to the outside place, to the last step, then to done, which finishes the
        // editing screen.
        for (int i = 0; i < 3; i++) next(edit);
        close(editing);

        review.resume();
        assertReview(review.get(), Arrays.asList("Ann Lee"), null, "Basement", "Sister's house");
    }

    @Test
    public void aRebuiltScreenKeepsItsStepItsWayBackAndWhatWasEntered() {
        ActivityController<Act_my_safety_plan_intro> intro = openTool(AppRun.home());
        intro.get().findViewById(R.id.my_safety_plan_btn_continue).performClick();
        ActivityController<Act_my_safety_plan_creation> ctl = start(intro.get(), Act_my_safety_plan_creation.class);
        next(ctl.get());
        addContact(ctl.get(), AlertDialog.BUTTON_POSITIVE, contact("Ann Lee", "555-0101"));
        next(ctl.get());
        next(ctl.get());
        addItem(ctl.get(), R.id.package_list_rview, R.id.item_sp_packing_edt, "Flashlight");

        // the system rebuilds the screen, as when the device is turned
        Act_my_safety_plan_creation creation = ctl.recreate().get();
        AppRun.idle(1);
        // After the rebuild, the action bar still names the packing list step.
        assertEquals(creation.getString(R.string.packing_list), creation.getSupportActionBar().getTitle().toString());
        // Back from the packing list returns one step instead of asking, so no new dialog is
        // showing.
        creation.onBackPressed();
        AppRun.idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Next comes back to the packing list, where Flashlight, entered before the rebuild, is
        // still at position 1.
        next(creation);
        assertEquals("Flashlight", ((TextView) row(creation, R.id.package_list_rview, 1).findViewById(R.id.item_sp_packing_txt)).getText().toString());
        // Eight taps take the screen from the packing list through every later step to done, the
        // same count createPlan uses.
        for (int i = 0; i < 8; i++) next(creation);
        close(ctl);

        intro.pause().resume();
        intro.get().findViewById(R.id.my_safety_plan_btn_continue).performClick();
        Activity review = start(intro.get(), Act_my_safety_plan_review.class).get();
        assertEquals(Arrays.asList("Ann Lee"), texts(review, R.id.my_safety_plan_review_layout_contacts, R.id.item_contact_txt_name));
        assertEquals("Flashlight", texts(review, R.id.my_safety_plan_review_layout_basic_items, R.id.item_splan_obj_txt).get(0));
    }

    @Test
    public void backOnTheFirstStepAsksAndACancelledPickAddsNoContactAndNothingIsSaved() {
        Activity intro = openTool(AppRun.home()).get();
        intro.findViewById(R.id.my_safety_plan_btn_continue).performClick();
        Activity creation = start(intro, Act_my_safety_plan_creation.class).get();
        next(creation);
        // A cancelled pick leaves only the list's single non-contact entry.
        addContact(creation, AlertDialog.BUTTON_POSITIVE, null);
        assertEquals(1, ((RecyclerView) creation.findViewById(R.id.contacts_choose_rview)).getAdapter().getItemCount());

        creation.onBackPressed();
        AppRun.idle(1);
        // Back on the first step asks before leaving: the negative button keeps the screen open
        // and the positive one finishes it.
        creation.onBackPressed();
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(creation.isFinishing());
        creation.onBackPressed();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(creation.isFinishing());
        // Leaving this way writes no plan file.
        assertFalse(C_F_App.isFileSPlanPresent(creation));
    }
}
