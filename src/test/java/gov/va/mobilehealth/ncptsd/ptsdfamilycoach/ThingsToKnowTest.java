/*
 * Robolectric checks that walk the app from onboarding to the Things to know screen. They cover
 * which topics are suggested, how the All tab lists categories and then a category's topics, what
 * a topic shows, its related topics, favourites and the links inside a topic. Each test builds its
 * own state by going through onboarding with home or AppRun.toSelection, then opens the screen
 * with openThingsToKnow. The helpers tap recycler rows, tabs and text views and idle the looper,
 * so the list is bound before the assertions read it. Favourites and the last tab used are kept
 * when the screen is reopened from the same home activity, and the favourites test depends on
 * this.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_topic_tips;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages.Act_i_messages;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits.Act_setting_limits;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_mindfulness_menu;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_emergency_information;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things;

@RunWith(RobolectricTestRunner.class)
public class ThingsToKnowTest {

    /**
     * Tab indexes passed to tab. Tests that never call tab read the list as the screen first opens
     * it, which holds the suggested topics.
     */
    private static final int ALL = 1, FAVORITES = 2;

    @Test
    public void suggestedTabFollowsTheConcernsChosenDuringOnboarding() {
        // communication and stress
        Activity ttk = openThingsToKnow(home(1, 3));
        assertTrue(ttk instanceof Act_things_to_know);
        // JournalTools.rows reads the title text of each row of the shared list. The two chosen
        // concerns give exactly these two topics, in this order.
        assertEquals(Arrays.asList("Talking together", "Coping as a family"), JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_txt_title));
    }

    @Test
    public void withNoConcernsPlaceholdersAreSuggestedAndProfessionalHelpPutsItsTopicsFirst() {
        // Next with nothing chosen brings up a confirmation dialog, and its positive button
        // accepts going on with no concerns.
        Activity selection = AppRun.toSelection();
        selection.findViewById(R.id.select_things_txt_next).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity home = AppRun.follow(selection);
        Activity ttk = openThingsToKnow(home);
        // With no concerns chosen, these two topics are suggested as placeholders.
        assertEquals(Arrays.asList("What is PTSD?", "PTSD and family life"), JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_txt_title));

        // The screen's own customize button: understandingPtsd and professionalHelp.
        ttk.findViewById(R.id.action_ttk_settings).performClick();
        Activity customize = AppRun.follow(ttk);
        assertTrue(customize instanceof Act_select_things);
        // Positions 0 and 5 are the two concerns named in the comment above.
        AppRun.tapItems(customize, R.id.select_things_rview, 0, 5);
        customize.findViewById(R.id.select_things_txt_next).performClick();
        // Saving from the customize screen finishes it, with no new screen to follow.
        assertTrue(customize.isFinishing());

        // Reopening from the same home rebuilds the list from the saved choice, and "When to get
        // help" now comes ahead of the PTSD topics.
        ttk = openThingsToKnow(home);
        assertEquals(Arrays.asList("When to get help", "What is PTSD?", "How PTSD shows up", "PTSD and family life"),
                JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_txt_title));
    }

    @Test
    public void allContentListsTheCategoriesAndACategoryItsTopics() {
        Activity ttk = openThingsToKnow(home(0));
        tab(ttk, ALL);
        // Category rows carry their own title id, so rows is read through
        // item_topic_category_txt_title rather than the topic title id.
        assertEquals(Arrays.asList("Understanding PTSD", "Living together"), JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_category_txt_title));

        // The second category is tapped, and the same activity swaps its list and toolbar title,
        // so nothing is followed.
        tapRow(ttk, 1, R.id.item_topic_category_layout);
        AppRun.idle(1);
        assertEquals("Living together", ((Toolbar) ttk.findViewById(R.id.act_things_to_know_toolbar)).getTitle().toString());
        assertEquals(Arrays.asList("Talking together", "Coping as a family", "When to get help"), JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_txt_title));
    }

    @Test
    public void aTopicShowsItsContentAndRelatedTopicsAndFavouritingAddsAndRemovesIt() {
        // Kept so the screen can be reopened after each finish.
        Activity home = home(0);
        Activity ttk = openThingsToKnow(home);
        tapRow(ttk, 0, R.id.item_topic_layout);
        Activity topic = AppRun.follow(ttk);
        assertTrue(topic instanceof Act_topic);
        assertEquals("What is PTSD?", ((Toolbar) topic.findViewById(R.id.topic_toolbar)).getTitle().toString());
        String text = SupportTest.texts(topic.findViewById(R.id.topic_content_layout));
        assertTrue(text, text.contains("PTSD is common and it can be treated."));
        assertTrue(text, text.contains("dangerous event. Your loved one may keep reliving it"));
        // texts ends every text with a newline, so the two related topics appear in order.
        assertEquals("How PTSD shows up\nPTSD and family life\n", SupportTest.texts(topic.findViewById(R.id.topic_layout_related_content)));
        ((ViewGroup) topic.findViewById(R.id.topic_layout_related_content)).getChildAt(1).findViewById(R.id.item_topic_layout).performClick();
        Activity related = AppRun.follow(topic);
        assertEquals("PTSD and family life", ((Toolbar) related.findViewById(R.id.topic_toolbar)).getTitle().toString());

        // The favourite toggle is pressed on the first topic screen, not on the related one opened
        // just before.
        topic.findViewById(R.id.action_topic_favorite).performClick();
        topic.finish();
        ttk.finish();
        // Both screens are finished so that the reopened list reads the saved favourites afresh.
        ttk = openThingsToKnow(home);
        tab(ttk, FAVORITES);
        assertEquals(Arrays.asList("What is PTSD?"), JournalTools.rows(ttk, R.id.frag_all_content_rview, R.id.item_topic_txt_title));

        tapRow(ttk, 0, R.id.item_topic_layout);
        topic = AppRun.follow(ttk);
        // Pressing the toggle on an existing favourite removes it.
        topic.findViewById(R.id.action_topic_favorite).performClick();
        topic.finish();
        ttk.finish();
        ttk = openThingsToKnow(home); // reopens on the favourites tab, the last one used
        // The favourites tab is now empty, and the no-elements text is shown in place of rows.
        assertEquals(0, ((RecyclerView) ttk.findViewById(R.id.frag_all_content_rview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ttk.findViewById(R.id.frag_all_content_txt_no_elements).getVisibility());
    }

    @Test
    public void aTopicsTipsButtonOpensItsTips() {
        // Choosing concern 1 alone puts "Talking together" at row 0 of the suggested tab.
        Activity ttk = openThingsToKnow(home(1));
        tapRow(ttk, 0, R.id.item_topic_layout);
        Activity topic = AppRun.follow(ttk);
        clickText(topic.findViewById(R.id.topic_content_layout), "Tips for talking");
        Activity tips = AppRun.follow(topic);
        assertTrue(tips instanceof Act_topic_tips);
        String text = SupportTest.texts(tips.findViewById(R.id.topic_tips_content_layout));
        assertTrue(text, text.contains("Take a break if things get heated"));
    }

    @Test
    public void topicLinksOpenAnotherTopicTheFourToolsEmergencyInformationAndATextToTheCrisisLine() {
        Activity ttk = openThingsToKnow(home(1, 3)); // Talking together, Coping as a family
        tapRow(ttk, 0, R.id.item_topic_layout);
        assertTrue(link(AppRun.follow(ttk), "Try I-Messages") instanceof Act_i_messages);
        // After following the I-Messages screen, ttk still holds its suggested list, so row 1 is
        // "Coping as a family".
        tapRow(ttk, 1, R.id.item_topic_layout);
        Activity coping = AppRun.follow(ttk);
        Activity linked = link(coping, "Read: PTSD and family life");
        assertEquals("PTSD and family life", ((Toolbar) linked.findViewById(R.id.topic_toolbar)).getTitle().toString());
        assertTrue(link(coping, "Setting limits") instanceof Act_setting_limits);
        assertTrue(link(coping, "Practice mindfulness") instanceof Act_tool_mindfulness_menu);

        tab(ttk, ALL);
        tapRow(ttk, 1, R.id.item_topic_category_layout);
        // In the second category the third topic is "When to get help", as listed in the category
        // test.
        tapRow(ttk, 2, R.id.item_topic_layout);
        Activity help = AppRun.follow(ttk);
        assertEquals("When to get help", help.getTitle().toString());
        clickText(help.findViewById(R.id.topic_content_layout), "Text the 988 crisis line");
        // The crisis link starts an SMS intent rather than a screen, so the intent is taken from
        // the shadow instead of being followed.
        Intent text = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:988", text.getDataString());
        assertTrue(link(help, "Your emergency information") instanceof Act_emergency_information);
        assertTrue(link(help, "Make a safety plan") instanceof Act_my_safety_plan_intro);
    }

    /** Taps the link with the given words in a topic and opens what it starts. */
    private static Activity link(Activity topic, String words) {
        clickText(topic.findViewById(R.id.topic_content_layout), words);
        return AppRun.follow(topic);
    }

    /** First launch through onboarding, choosing the concerns at the given positions. */
    private static Activity home(int... concerns) {
        Activity selection = AppRun.toSelection();
        AppRun.tapItems(selection, R.id.select_things_rview, concerns);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        return AppRun.follow(selection);
    }

    /** The home screen's Things to know shortcut. */
    private static Activity openThingsToKnow(Activity home) {
        // idle(1) lets queued work run so the list is filled before any caller reads it.
        home.findViewById(R.id.start_layout_things_to_know).performClick();
        Activity ttk = AppRun.follow(home);
        AppRun.idle(1);
        return ttk;
    }

    /** Rows are tapped on their tracking layout, which holds the click listener. */
    private static void tapRow(Activity a, int position, int layoutId) {
        RecyclerView list = a.findViewById(R.id.frag_all_content_rview);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and idled first.
        list.scrollToPosition(position);
        AppRun.idle(1);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(layoutId).performClick();
        AppRun.idle(1);
    }

    private static void tab(Activity ttk, int position) {
        ((TabLayout) ttk.findViewById(R.id.things_to_know_tablayout)).getTabAt(position).view.performClick();
        AppRun.idle(1);
    }

    /**
     * Depth-first walk that clicks every view whose whole text equals the given words, not only
     * the first. If nothing matches, nothing is clicked and no error is raised here.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            v.performClick();
            AppRun.idle(1);
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                clickText(((ViewGroup) v).getChildAt(i), text);
    }
}
