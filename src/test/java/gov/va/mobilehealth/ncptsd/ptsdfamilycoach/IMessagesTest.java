/*
 * Takes the I-Messages tool through a full cycle: an empty list with its intro, two entries added,
 * one edited and one deleted, then the tool reopened to see what was stored. It also checks the
 * help screens and that Save stays disabled until every field is filled. The list screen is kept
 * as a controller so it can be stopped and resumed after each entry screen finishes, which is when
 * the list shows the changes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static gov.va.mobilehealth.ncptsd.ptsdfamilycoach.JournalTools.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;

@RunWith(RobolectricTestRunner.class)
public class IMessagesTest {

    /**
     * Fills in a new entry, which the hidden delete button marks as new. Once all three fields are
     * set, Save must be enabled and white in the toolbar. Saving finishes the entry screen, and
     * back resumes the list so that it shows the entry.
     */
    private static void iMessage(ActivityController<? extends Activity> list, Activity add, String affect, String feel, String because) {
        assertFalse(shown(add, R.id.new_message_btn_delete));
        type(add, R.id.new_message_edt_affect, affect);
        type(add, R.id.new_message_edt_feel, feel);
        type(add, R.id.new_message_edt_because, because);
        enabledOnToolbar(add, R.id.new_message_txt_save, R.id.new_message_toolbar);
        add.findViewById(R.id.new_message_txt_save).performClick();
        assertTrue(add.isFinishing());
        back(list);
    }

    @Test
    public void iMessagesAreSavedListedEditedDeletedAndKeptWithTheirHelp() {
        Activity home = AppRun.home();
        ActivityController<? extends Activity> list = openTool(home, "I-Messages");
        Activity a = list.get();
        assertTrue(shown(a, R.id.i_messages_layout_no_elements));
        assertTrue(((LinearLayout) a.findViewById(R.id.i_messages_layout_container)).getChildCount() > 0);

        // The intro is stretched past the screen before the first add, so the + button must still
        // be reachable.
        Activity first = addPastLongIntro(a, R.id.i_messages_layout_container, R.id.i_messages_fab_add);
        labelsAboveFields(first, R.id.new_message_txt_affect, R.id.new_message_edt_affect, R.id.new_message_txt_feel,
                R.id.new_message_edt_feel, R.id.new_message_txt_because, R.id.new_message_edt_because);
        iMessage(list, first, "plans change", "upset", "I had set time aside");
        iMessage(list, AppRun.follow(clickAdd(a, R.id.i_messages_fab_add)), "you listen", "close", "it matters");
        assertTrue(shown(a, R.id.i_messages_layout));
        // The list shows the newest entry first, so the second entry is at the top.
        assertEquals(Arrays.asList("you listen", "plans change"), rows(a, R.id.i_messages_rview, R.id.item_imessage_txt_affect));

        // Row 1 is "plans change". Tapping an existing row opens it with the delete button shown.
        Activity edit = tapRow(a, R.id.i_messages_rview, 1, R.id.item_imessage_layout);
        assertTrue(shown(edit, R.id.new_message_btn_delete));
        type(edit, R.id.new_message_edt_feel, "let down");
        edit.findViewById(R.id.new_message_txt_save).performClick();
        back(list);
        // The edited entry keeps its place in the list: feel reads "close" for row 0 and "let
        // down" for row 1.
        assertEquals(Arrays.asList("close", "let down"), rows(a, R.id.i_messages_rview, R.id.item_imessage_txt_feel));

        // Deletes row 0, "you listen". Reopening the tool builds a new list screen, which then
        // shows only what was stored.
        confirmDelete(tapRow(a, R.id.i_messages_rview, 0, R.id.item_imessage_layout), R.id.new_message_btn_delete);
        back(list);
        Activity again = openTool(home, "I-Messages").get();
        assertEquals(Arrays.asList("plans change"), rows(again, R.id.i_messages_rview, R.id.item_imessage_txt_affect));

        shadowOf(again).clickMenuItem(R.id.action_tool_help);
        Intent help = shadowOf(again).getNextStartedActivity();
        assertEquals(Act_check_view.class.getName(), help.getComponent().getClassName());
        // The help screen is built directly from the recorded intent, since only its content is
        // checked.
        Activity check = org.robolectric.Robolectric.buildActivity(Act_check_view.class, help).setup().get();
        assertTrue(((LinearLayout) check.findViewById(R.id.check_view_layout_content)).getChildCount() > 0);

        Activity add = AppRun.follow(clickAdd(again, R.id.i_messages_fab_add));
        add.findViewById(R.id.new_message_img_help_feel).performClick();
        // The help icon next to the feel field opens the sub-help screen on top of the entry
        // screen, which stays open for the next check.
        Activity sub = AppRun.follow(add);
        assertTrue(sub instanceof Act_subhelp_tool);
        type(add, R.id.new_message_edt_affect, "a");
        type(add, R.id.new_message_edt_feel, "b");
        // With "because" still empty, Save stays disabled.
        assertFalse(add.findViewById(R.id.new_message_txt_save).isEnabled());
    }

    /**
     * Returns the same screen, so a tap and AppRun.follow fit in one expression.
     */
    private static Activity clickAdd(Activity a, int fab) {
        a.findViewById(fab).performClick();
        return a;
    }
}
