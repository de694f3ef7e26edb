/*
 * Drives the app's journal tools end to end under Robolectric. Each test opens a tool from the
 * home screen, adds entries through its form, checks the rows the list shows, edits one entry and
 * deletes another. It then reopens the tool and reads the rows again, so the checks cover what was
 * stored rather than what the old screen still holds, and finally opens the tool's help. The
 * private helpers here wrap recurring gestures: adding from the list, picking from a popup menu,
 * saving, opening sub-help and answering the photo picker. Shared steps such as openTool, type,
 * rows, tapRow, back and confirmDelete come from the statically imported JournalTools. The list
 * controller is kept across the loop iterations so that each new form is started from the same
 * list screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static gov.va.mobilehealth.ncptsd.ptsdfamilycoach.JournalTools.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_my_feelings_recap;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits.Act_discuss_limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;

@RunWith(RobolectricTestRunner.class)
public class JournalToolsTest {

    /**
     * Clicks the list's add button and returns whatever activity AppRun.follow resolves the click
     * to. The controller is read through get() on each call, so the current list instance is used.
     */
    private static Activity add(ActivityController<? extends Activity> list, int fab) {
        list.get().findViewById(fab).performClick();
        return AppRun.follow(list.get());
    }

    /** Taps the entry of the popup menu that the screen shows. */
    private static void pick(Activity a, int index) {
        // Lets the popup's pending show run before its window is searched for.
        AppRun.idle(1);
        // The popup is a window of its own, not part of the activity's content view. The shadow
        // window manager lists the attached root views, and the last one is taken as the popup
        // just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        ListView entries = listIn(windows.get(windows.size() - 1));
        // Passing a null view still reaches the list's item click listener. The adapter's id is
        // passed so that a listener reading the id gets the real one.
        entries.performItemClick(null, index, entries.getAdapter().getItemId(index));
        // Lets the form react to the chosen entry before the caller checks it.
        AppRun.idle(1);
    }

    /**
     * Depth-first search that returns the first ListView in a view tree, or null if there is none.
     * If the popup holds no list, pick fails with a NullPointerException.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Requires the save control to be enabled before clicking it, so a form that would ignore the
     * click fails here. It also requires the screen to be finishing afterwards.
     */
    private static void save(Activity a, int saveId) {
        assertTrue(a.findViewById(saveId).isEnabled());
        a.findViewById(saveId).performClick();
        assertTrue(a.isFinishing());
    }

    /** Opens the tool's help as the menu does and checks that it shows its asset. */
    private static void help(Activity list) {
        // Fires the options-menu handler for the help item.
        shadowOf(list).clickMenuItem(R.id.action_tool_help);
        Intent help = shadowOf(list).getNextStartedActivity();
        // Robolectric records started activities but does not launch them, so the recorded intent
        // is used to build Act_check_view by hand.
        Activity check = org.robolectric.Robolectric.buildActivity(Act_check_view.class, help).setup().get();
        assertTrue(((LinearLayout) check.findViewById(R.id.check_view_layout_content)).getChildCount() > 0);
    }

    /**
     * Clicks a help icon and requires the started screen to be Act_subhelp_tool. The calling form
     * stays in use, so callers keep typing on it afterwards.
     */
    private static Activity subhelp(Activity a, int helpId) {
        a.findViewById(helpId).performClick();
        Activity sub = AppRun.follow(a);
        assertTrue(sub instanceof Act_subhelp_tool);
        return sub;
    }

    /** Answers the photo picker with a picture the user chose. */
    private static void choosePicture(Activity a, String uri) {
        // Registers a few bytes for the URI so that the app can open a stream on it when it
        // handles the result.
        shadowOf(a.getContentResolver()).registerInputStream(Uri.parse(uri), new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The caller's click must already have started the picker; this reads that request back.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Hands RESULT_OK, with the URI as data, to the form's result handler, as the picker
        // would.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        AppRun.idle(1);
    }

    @Test
    public void treatmentPlansAreSavedListedEditedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "Make a Treatment Plan");
        // Two plans are added in order. Each save continues to Act_subhelp_tool, which is checked
        // below before returning to the list.
        for (String talk : new String[] {"sleep", "walks"}) {
            Activity a = add(list, R.id.t_plan_fab_add);
            a.findViewById(R.id.new_plan_layout_plan).performClick();
            // Menu entry 1 of the plan popup sets the talk prompt to what_first_thing_can_do and
            // fills the help layout, as the next two asserts show.
            pick(a, 1);
            assertEquals(a.getString(R.string.what_first_thing_can_do), ((android.widget.TextView) a.findViewById(R.id.new_plan_txt_talk_txt)).getText().toString());
            assertTrue(((LinearLayout) a.findViewById(R.id.new_plan_layout_help)).getChildCount() > 0);
            type(a, R.id.new_plan_edt_talk, talk);
            save(a, R.id.new_plan_txt_save);
            assertTrue(AppRun.follow(a) instanceof Act_subhelp_tool);
            back(list);
        }
        Activity l = list.get();
        // The rows come back in the order the plans were added.
        assertEquals(Arrays.asList("sleep", "walks"), rows(l, R.id.t_plan_rview, R.id.item_tplan_txt_talk));
        // Row 0 ("sleep") is edited to "sleep better"; row 1 ("walks") is deleted further down.
        Activity edit = tapRow(l, R.id.t_plan_rview, 0, R.id.item_tplan_layout);
        type(edit, R.id.new_plan_edt_talk, "sleep better");
        save(edit, R.id.new_plan_txt_save);
        back(list);
        confirmDelete(tapRow(l, R.id.t_plan_rview, 1, R.id.item_tplan_layout), R.id.new_plan_btn_delete);
        back(list);
        // A new list screen is built from storage, so only the edited plan should remain.
        Activity again = openTool(home, "Make a Treatment Plan").get();
        assertEquals(Arrays.asList("sleep better"), rows(again, R.id.t_plan_rview, R.id.item_tplan_txt_talk));
        // The plan column shows something_i_can_do for a plan made with menu entry 1.
        assertEquals(Arrays.asList(again.getString(R.string.something_i_can_do)), rows(again, R.id.t_plan_rview, R.id.item_tplan_txt_plan));
        help(again);

        // clickView returns the same activity, so AppRun.follow sees the add click's started form.
        Activity empty = AppRun.follow(clickView(again, R.id.t_plan_fab_add));
        empty.findViewById(R.id.new_plan_layout_plan).performClick();
        // Menu entry 0 on a form with no text leaves save disabled.
        pick(empty, 0);
        assertFalse(empty.findViewById(R.id.new_plan_txt_save).isEnabled());
    }

    @Test
    public void negativeCommunicationChangesAreSavedListedEditedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "Negative Communication");
        String[] changes = {"use an I-message", "take a break"};
        for (int i = 0; i < 2; i++) {
            Activity a = add(list, R.id.ncomm_fab_add);
            // The change field stays hidden until a communication has been picked.
            assertFalse(shown(a, R.id.new_change_layout_change));
            a.findViewById(R.id.new_change_layout_communication).performClick();
            // The first change uses menu entry 1 and the second uses entry 0. The list below shows
            // these as "Criticizing my loved one" and "Avoiding my loved one".
            pick(a, i == 0 ? 1 : 0);
            // A communication alone does not enable save; change text is needed too.
            assertFalse(a.findViewById(R.id.new_change_txt_save).isEnabled());
            type(a, R.id.new_change_edt_change, changes[i]);
            save(a, R.id.new_change_txt_save);
            back(list);
        }
        Activity l = list.get();
        assertEquals(Arrays.asList("Criticizing my loved one", "Avoiding my loved one"), rows(l, R.id.ncomm_rview, R.id.item_ncomm_txt_communication));
        Activity edit = tapRow(l, R.id.ncomm_rview, 0, R.id.item_ncomm_layout);
        assertTrue(((LinearLayout) edit.findViewById(R.id.new_change_layout_thing_you)).getChildCount() > 0);
        // Sub-help is opened from the edit form, which keeps running, so the typing that follows
        // still goes to the edit form.
        Activity sub = subhelp(edit, R.id.new_change_img_help_change);
        assertTrue(((ViewGroup) sub.findViewById(R.id.subhelp_container)).getChildCount() > 0);
        type(edit, R.id.new_change_edt_change, "talk about the behavior");
        save(edit, R.id.new_change_txt_save);
        back(list);
        // Deletes row 1 ("take a break"), leaving only the edited change.
        confirmDelete(tapRow(l, R.id.ncomm_rview, 1, R.id.item_ncomm_layout), R.id.new_change_btn_delete);
        back(list);
        Activity again = openTool(home, "Negative Communication").get();
        assertEquals(Arrays.asList("talk about the behavior"), rows(again, R.id.ncomm_rview, R.id.item_ncomm_txt_change));
        help(again);
    }

    @Test
    public void limitsAreSavedThenDiscussedListedEditedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "Setting Limits");
        for (String trigger : new String[] {"shouting", "drinking"}) {
            // The first limit is added through addPastLongIntro with the list's container and the
            // second through the plain add, so both ways into the form are exercised.
            Activity a = trigger.equals("shouting")
                    ? addPastLongIntro(list.get(), R.id.setting_limits_layout_container, R.id.setting_limits_fab_add)
                    : add(list, R.id.setting_limits_fab_add);
            assertFalse(shown(a, R.id.new_limit_layout_btn_delete));
            labelsAboveFields(a, R.id.new_limit_txt_trigger, R.id.new_limit_edt_trigger, R.id.new_limit_txt_action, R.id.new_limit_edt_action);
            assertTrue(((LinearLayout) a.findViewById(R.id.new_limit_layout_examples)).getChildCount() > 0);
            type(a, R.id.new_limit_edt_trigger, trigger);
            // With only the trigger filled in, save stays disabled; it needs the action as well.
            assertFalse(a.findViewById(R.id.new_limit_txt_save).isEnabled());
            type(a, R.id.new_limit_edt_action, "I leave the room");
            enabledOnToolbar(a, R.id.new_limit_txt_save, R.id.new_limit_toolbar);
            save(a, R.id.new_limit_txt_save);
            // Saving a limit opens Act_discuss_limit instead of returning straight to the list.
            Activity discuss = AppRun.follow(a);
            assertTrue(discuss instanceof Act_discuss_limit);
            assertTrue(((LinearLayout) discuss.findViewById(R.id.discuss_limit_container)).getChildCount() > 0);
            back(list);
        }
        Activity l = list.get();
        assertEquals(Arrays.asList("shouting", "drinking"), rows(l, R.id.setting_limits_rview, R.id.item_limit_txt_trigger));
        Activity edit = tapRow(l, R.id.setting_limits_rview, 1, R.id.item_limit_layout);
        assertTrue(shown(edit, R.id.new_limit_layout_btn_delete));
        subhelp(edit, R.id.new_limit_img_help_action);
        type(edit, R.id.new_limit_edt_action, "I eat on my own");
        save(edit, R.id.new_limit_txt_save);
        back(list);
        confirmDelete(tapRow(l, R.id.setting_limits_rview, 0, R.id.item_limit_layout), R.id.new_limit_layout_btn_delete);
        back(list);
        Activity again = openTool(home, "Setting Limits").get();
        assertEquals(Arrays.asList("I eat on my own"), rows(again, R.id.setting_limits_rview, R.id.item_limit_txt_action));
        help(again);
    }

    @Test
    public void outAndAboutAndOverhelpingKeepTheirOwnListsWithStress() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "Out and About");
        // The stress values 40 and 75 show as "40%" and "75%", with the labels mild_stress and
        // moderate_high, as asserted after the loop.
        int[] stress = {40, 75};
        String[] what = {"the grocery store", "a ball game"};
        for (int i = 0; i < 2; i++) {
            Activity a = i == 0 ? addPastLongIntro(list.get(), R.id.oab_layout_container, R.id.oab_fab_add) : add(list, R.id.oab_fab_add);
            assertFalse(shown(a, R.id.new_encouragement_btn_delete));
            labelsAboveFields(a, R.id.new_encouragement_txt_what, R.id.new_encouragement_edt_what,
                    R.id.new_encouragement_txt_stress, R.id.new_encouragement_stress_seekbar);
            type(a, R.id.new_encouragement_edt_what, what[i]);
            // Text alone leaves save disabled until the seek bar is moved.
            assertFalse(a.findViewById(R.id.new_encouragement_txt_save).isEnabled());
            ((SeekBar) a.findViewById(R.id.new_encouragement_stress_seekbar)).setProgress(stress[i]);
            enabledOnToolbar(a, R.id.new_encouragement_txt_save, R.id.new_encouragement_toolbar);
            save(a, R.id.new_encouragement_txt_save);
            assertTrue(AppRun.follow(a) instanceof Act_subhelp_tool);
            back(list);
        }
        Activity l = list.get();
        assertEquals(Arrays.asList("40%", "75%"), rows(l, R.id.oab_rview, R.id.item_encouragment_txt_stress_perc));
        assertEquals(Arrays.asList(l.getString(R.string.mild_stress), l.getString(R.string.moderate_high)),
                rows(l, R.id.oab_rview, R.id.item_encouragment_txt_stress));
        // Out and About shows the encouragement text once it has entries; Overhelping hides it
        // further down.
        assertTrue(shown(l, R.id.oab_txt_encouragement));
        // Row 0 is edited and row 1 ("a ball game") is deleted, leaving one entry.
        Activity edit = tapRow(l, R.id.oab_rview, 0, R.id.item_encouragment_layout);
        assertTrue(shown(edit, R.id.new_encouragement_btn_delete));
        type(edit, R.id.new_encouragement_edt_what, "the store at night");
        save(edit, R.id.new_encouragement_txt_save);
        back(list);
        confirmDelete(tapRow(l, R.id.oab_rview, 1, R.id.item_encouragment_layout), R.id.new_encouragement_btn_delete);
        back(list);
        Activity again = openTool(home, "Out and About").get();
        assertEquals(Arrays.asList("the store at night"), rows(again, R.id.oab_rview, R.id.item_encouragment_txt_text));
        help(again);

        // Overhelping reuses the oab_* layout and the same encouragement form but keeps a separate
        // list, which starts empty.
        ActivityController<? extends Activity> over = openTool(home, "Overhelping");
        assertTrue(shown(over.get(), R.id.oab_layout_no_elements));
        Activity a = addPastLongIntro(over.get(), R.id.oab_layout_container, R.id.oab_fab_add);
        labelsAboveFields(a, R.id.new_encouragement_txt_what, R.id.new_encouragement_edt_what,
                R.id.new_encouragement_txt_stress, R.id.new_encouragement_stress_seekbar);
        subhelp(a, R.id.new_encouragement_img_help_stress);
        type(a, R.id.new_encouragement_edt_what, "paying the bills");
        ((SeekBar) a.findViewById(R.id.new_encouragement_stress_seekbar)).setProgress(90);
        enabledOnToolbar(a, R.id.new_encouragement_txt_save, R.id.new_encouragement_toolbar);
        save(a, R.id.new_encouragement_txt_save);
        back(over);
        // On this screen the shared intro view carries overhelping_intro.
        assertEquals(a.getString(R.string.overhelping_intro), ((TextView) over.get().findViewById(R.id.oab_txt)).getText().toString());
        assertFalse(shown(over.get(), R.id.oab_txt_encouragement));
        // Overhelping rows use item_overhelp_* views, not the Out and About row ids.
        Activity edit2 = tapRow(over.get(), R.id.oab_rview, 0, R.id.item_overhelp_layout);
        ((SeekBar) edit2.findViewById(R.id.new_encouragement_stress_seekbar)).setProgress(20);
        // No back(over) follows; overAgain is built from storage and must show the new 20%.
        save(edit2, R.id.new_encouragement_txt_save);
        Activity overAgain = openTool(home, "Overhelping").get();
        assertEquals(Arrays.asList("20%"), rows(overAgain, R.id.oab_rview, R.id.item_overhelp_txt_stress_perc));
        confirmDelete(tapRow(overAgain, R.id.oab_rview, 0, R.id.item_overhelp_layout), R.id.new_encouragement_btn_delete);
        // With its only entry deleted, Overhelping is empty again, while Out and About still holds
        // its one entry. This shows the two lists do not share rows.
        assertTrue(shown(openTool(home, "Overhelping").get(), R.id.oab_layout_no_elements));
        assertEquals(1, rows(openTool(home, "Out and About").get(), R.id.oab_rview, R.id.item_encouragment_txt_text).size());
    }

    @Test
    public void appreciationsWithTextOrAPictureAreSavedListedEditedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "Showing Appreciation");
        // First a text-only appreciation, then one with only a picture.
        Activity a = add(list, R.id.sapp_fab_add);
        assertFalse(a.findViewById(R.id.new_appreciation_txt_save).isEnabled());
        subhelp(a, R.id.new_appreciation_img_help_content);
        type(a, R.id.new_appreciation_edt_content, "made dinner");
        save(a, R.id.new_appreciation_txt_save);
        back(list);
        Activity b = add(list, R.id.sapp_fab_add);
        // Clicking the image starts the picker directly, which choosePicture answers.
        b.findViewById(R.id.new_appreciation_img).performClick();
        choosePicture(b, "content://media/external/images/media/7");
        save(b, R.id.new_appreciation_txt_save);
        back(list);
        Activity l = list.get();
        // The text entry sits at position 1 and the picture entry at 0, so the newer entry is
        // listed first.
        assertEquals("made dinner", rows(l, R.id.sapp_rview, R.id.item_appreciation_txt).get(1));
        View pictureRow = ((RecyclerView) l.findViewById(R.id.sapp_rview)).findViewHolderForAdapterPosition(0).itemView;
        // A picture-only row hides its text view and shows its image.
        assertEquals(View.GONE, pictureRow.findViewById(R.id.item_appreciation_txt).getVisibility());
        assertEquals(View.VISIBLE, pictureRow.findViewById(R.id.item_appreciation_img).getVisibility());
        Activity edit = tapRow(l, R.id.sapp_rview, 1, R.id.item_appreciation_layout);
        type(edit, R.id.new_appreciation_edt_content, "made my favorite dinner");
        save(edit, R.id.new_appreciation_txt_save);
        back(list);
        // Adds text to the picture entry. Row 1 is deleted below, leaving "our trip".
        Activity picture = tapRow(l, R.id.sapp_rview, 0, R.id.item_appreciation_layout);
        type(picture, R.id.new_appreciation_edt_content, "our trip");
        save(picture, R.id.new_appreciation_txt_save);
        back(list);
        confirmDelete(tapRow(l, R.id.sapp_rview, 1, R.id.item_appreciation_layout), R.id.new_appreciation_btn_delete);
        Activity again = openTool(home, "Showing Appreciation").get();
        assertEquals(Arrays.asList("our trip"), rows(again, R.id.sapp_rview, R.id.item_appreciation_txt));
        // DbHelper reads storage directly. One appreciation is left, and it keeps the picked
        // content URI as its image.
        assertEquals(1, new gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper(again).getAllAppreciations().size());
        assertTrue(new gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper(again).getAllAppreciations().get(0).getImage().equals("content://media/external/images/media/7"));
        help(again);
    }

    @Test
    public void strengthsWithTextOrAPictureFromTheSheetAreSavedListedEditedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "My Strengths");
        Activity a = add(list, R.id.seeing_my_strenghts_fab_add);
        assertFalse(a.findViewById(R.id.new_strenght_txt_save).isEnabled());
        subhelp(a, R.id.new_strenght_img_help_trigger);
        type(a, R.id.new_strenght_edt, "patient");
        save(a, R.id.new_strenght_txt_save);
        back(list);
        Activity b = add(list, R.id.seeing_my_strenghts_fab_add);
        b.findViewById(R.id.new_strenght_img).performClick();
        AppRun.idle(1);
        // The image click shows a fragment rather than starting the picker. Its gallery option is
        // what starts the picker request.
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) b).getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(R.id.get_photo_txt_gallery).performClick();
        choosePicture(b, "content://media/external/images/media/8");
        save(b, R.id.new_strenght_txt_save);
        back(list);
        gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper db = new gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper(b);
        // The text entry (now row 1) has no image. The picture entry (row 0) is stored under a
        // file: URI, not the content URI that was picked.
        assertEquals(null, db.getAllStrenght().get(1).getImage());
        assertTrue(db.getAllStrenght().get(0).getImage().startsWith("file:"));

        Activity l = list.get();
        // Row 0 is the picture entry; giving it text must keep its image, as checked after saving.
        Activity edit = tapRow(l, R.id.seeing_my_strenghts_rview, 0, R.id.item_strenght_layout);
        type(edit, R.id.new_strenght_edt, "brave");
        // Back asks before the edit is lost; No keeps the screen and what was typed.
        edit.onBackPressed();
        // Answers the confirmation dialog through the JournalTools helper.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(edit.isFinishing());
        save(edit, R.id.new_strenght_txt_save);
        back(list);
        assertTrue(db.getAllStrenght().get(0).getImage().startsWith("file:"));
        // Deletes row 1 ("patient"), leaving "brave".
        confirmDelete(tapRow(l, R.id.seeing_my_strenghts_rview, 1, R.id.item_strenght_layout), R.id.new_strenght_layout_btn_delete);
        Activity again = openTool(home, "My Strengths").get();
        assertEquals(Arrays.asList("brave"), rows(again, R.id.seeing_my_strenghts_rview, R.id.item_strenght_txt));
        help(again);
    }

    /** Goes through choose parent, choose children, stress and recap, and saves. */
    private static void feeling(ActivityController<? extends Activity> list, int parent, int stress) {
        list.get().findViewById(R.id.my_feelings_fab_add).performClick();
        // A controller is kept so the form can be paused, stopped and destroyed at the end.
        ActivityController<? extends Activity> screen = open(list.get());
        Activity a = screen.get();
        AppRun.idle(1);
        assertFalse(a.findViewById(R.id.new_my_feeling_txt_next).isEnabled());
        RecyclerView parents = a.findViewById(R.id.my_feelings_choose_parent_rview);
        View row = parents.findViewHolderForAdapterPosition(parent).itemView;
        // Tapping the parent's label checks that row's checkbox.
        tap(row.findViewById(R.id.item_my_feelings_parent_txt));
        assertTrue(((CheckBox) row.findViewById(R.id.item_my_feelings_parent_checkbox)).isChecked());
        enabledOnToolbar(a, R.id.new_my_feeling_txt_next, R.id.new_my_feeling_toolbar);
        a.findViewById(R.id.new_my_feeling_txt_next).performClick();
        AppRun.idle(1);
        // The same RecyclerView id now holds the children of the chosen parent.
        RecyclerView children = a.findViewById(R.id.my_feelings_choose_parent_rview);
        assertFalse(a.findViewById(R.id.new_my_feeling_txt_next).isEnabled());
        ViewGroup box = children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_my_feelings_children_layout);
        ((CheckBox) box.getChildAt(0).findViewById(R.id.item_feeling_child_checkbox)).performClick();
        a.findViewById(R.id.new_my_feeling_txt_next).performClick();
        AppRun.idle(1);
        // The stress step starts with next disabled until the seek bar is set.
        assertFalse(a.findViewById(R.id.new_my_feeling_txt_next).isEnabled());
        onScreen(a, R.id.my_feelings_stress_seekbar);
        ((SeekBar) a.findViewById(R.id.my_feelings_stress_seekbar)).setProgress(stress);
        a.findViewById(R.id.new_my_feeling_txt_next).performClick();
        AppRun.idle(1);
        assertTrue(((LinearLayout) a.findViewById(R.id.my_feelings_recap_layout_feelings)).getChildCount() > 0);
        // Next on the recap step saves and finishes the form.
        a.findViewById(R.id.new_my_feeling_txt_next).performClick();
        AppRun.idle(1);
        assertTrue(a.isFinishing());
        // Tears down the form before returning to the list.
        screen.pause().stop().destroy();
        back(list);
    }

    @Test
    public void myFeelingsAreChosenStepByStepSavedListedOpenedDeletedAndKept() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "My Feelings");
        feeling(list, 0, 30);
        // Lets pending work from the first save finish before the second feeling is added.
        AppRun.idle(2);
        feeling(list, 2, 80);
        Activity l = list.get();
        // Newest first: the 80% feeling added second is row 0.
        assertEquals(Arrays.asList("80%", "30%"), rows(l, R.id.my_feelings_rview, R.id.item_my_feelings_txt_stress_perc));
        // Tapping a saved feeling opens its recap screen, not the step form.
        Activity recap = tapRow(l, R.id.my_feelings_rview, 1, R.id.item_my_feelings_layout);
        assertTrue(recap instanceof Act_my_feelings_recap);
        AppRun.idle(1);
        assertTrue(((LinearLayout) recap.findViewById(R.id.my_feelings_recap_layout_feelings)).getChildCount() > 0);
        recap.findViewById(R.id.my_feelings_recap_btn_delete).performClick();
        // Confirms the delete, so only the 80% entry remains after reopening.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(recap.isFinishing());
        Activity again = openTool(home, "My Feelings").get();
        assertEquals(Arrays.asList("80%"), rows(again, R.id.my_feelings_rview, R.id.item_my_feelings_txt_stress_perc));
        help(again);
    }

    /**
     * Returns the activity it clicked on, so the call can be wrapped in AppRun.follow.
     */
    private static Activity clickView(Activity a, int id) {
        a.findViewById(id).performClick();
        return a;
    }
}
