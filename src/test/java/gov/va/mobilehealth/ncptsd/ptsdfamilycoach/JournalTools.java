package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the tools that keep the user's entries: opens the tools from the home screen and works their lists. */
final class JournalTools {

    private JournalTools() {
    }

    /** Taps the tool's row in the catalogue from home and returns the controller of its screen. */
    static ActivityController<? extends Activity> openTool(Activity home, String title) {
        return open(AppRun.tapTool(home, title));
    }

    /** Like AppRun.follow, but keeps the controller so the screen can be resumed later. */
    static ActivityController<? extends Activity> open(Activity from) {
        AppRun.idle(2);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Returning to a list screen: it pauses while another screen is on top and resumes after. */
    static void back(ActivityController<? extends Activity> list) {
        list.pause().stop().restart().resume();
        AppRun.idle(1);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Texts of the views with the given id in each row of the list. */
    static List<String> rows(Activity a, int recyclerId, int textId) {
        RecyclerView list = a.findViewById(recyclerId);
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppRun.idle(1);
            out.add(((TextView) list.findViewHolderForAdapterPosition(p).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** Taps the given view of a row, as the user taps the row, and opens what it starts. */
    static Activity tapRow(Activity a, int recyclerId, int position, int clickableId) {
        RecyclerView list = a.findViewById(recyclerId);
        list.scrollToPosition(position);
        AppRun.idle(1);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(clickableId).performClick();
        return AppRun.follow(a);
    }

    /** Answers the latest dialog with the given button. */
    static void answer(int which) {
        AppRun.idle(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        AppRun.idle(1);
    }

    static void confirmDelete(Activity edit, int deleteId) {
        edit.findViewById(deleteId).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    /** The view is drawn whole within the screen, where the user can reach it. */
    static void onScreen(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(v.isShown() && v.getHeight() > 0 && at(v)[1] + v.getHeight() <= a.getWindow().getDecorView().getHeight());
    }

    /** A finger's tap on the middle of the view, as the screen receives it. */
    static void tap(View v) {
        int[] xy = at(v);
        float x = xy[0] + v.getWidth() / 2f;
        float y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(1);
    }

    /** Each label stands right above its field, in the given order: label, field, label, field... */
    static void labelsAboveFields(Activity a, int... labelFieldIds) {
        int bottom = 0;
        for (int i = 0; i < labelFieldIds.length; i += 2) {
            View label = a.findViewById(labelFieldIds[i]);
            View field = a.findViewById(labelFieldIds[i + 1]);
            int labelTop = at(label)[1];
            int gap = at(field)[1] - (labelTop + label.getHeight());
            assertTrue(labelTop >= bottom && gap >= 0 && gap < 24);
            bottom = at(field)[1] + field.getHeight();
        }
    }

    /** Save (or Next) sits in the toolbar and, once enabled, reads white on it. */
    static void enabledOnToolbar(Activity a, int textId, int toolbarId) {
        TextView t = a.findViewById(textId);
        assertTrue(t.isEnabled() && t.getWidth() > 0);
        assertEquals(Color.WHITE, t.getCurrentTextColor());
        assertSame(a.findViewById(toolbarId), t.getParent());
    }

    /** With an intro longer than the screen, the + keeps its size on screen and opens the new entry. */
    static Activity addPastLongIntro(Activity list, int introId, int fabId) {
        ViewGroup intro = list.findViewById(introId);
        for (int i = 0; i < 40; i++) {
            TextView line = new TextView(list);
            line.setText("Tap + to add one.");
            intro.addView(line);
        }
        AppRun.idle(1);
        onScreen(list, fabId);
        View fab = list.findViewById(fabId);
        assertTrue(fab.getWidth() > 0);
        fab.performClick();
        return AppRun.follow(list);
    }
}
