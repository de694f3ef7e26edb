/*
 * Robolectric tests that drive the photo features through their real screens: My photos (adding
 * from the system picker or the camera, and deleting), the slideshow settings, the full-screen
 * slideshow and the slideshow on home. They run with native graphics, so the small PNGs the tests
 * write decode as real bitmaps. The helpers chain into one path: myPhotos reaches My photos from
 * home, addFrom opens the add sheet and taps one row, and pickPhoto or shootPhoto then answers the
 * intent that row started with an image. deleteCells enters edit mode and opens the confirmation
 * dialog. Results are checked both on screen and in the stored slideshow list read through
 * C_F_App.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_fullscreen_slideshow;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_my_photos;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_slideshow_settings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {

    /** FileProvider keeps its paths per process; each test's app has new data folders. */
    @Before
    public void newProcess() {
        // Each test gets new data folders, so this cache is cleared before every test. Otherwise
        // the camera's output uri could name a file under an earlier test's cache directory rather
        // than this one's.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }


    /** Home's photo button: the intro the first time, then its Continue opens My photos. */
    private static Act_my_photos myPhotos(Activity home) {
        // The Continue tap is needed because the first tap shows Act_check_view, not My photos;
        // the cast on return throws if Continue opens any other screen.
        home.findViewById(R.id.start_img_choose_images).performClick();
        Activity intro = AppRun.follow(home);
        assertTrue(intro instanceof Act_check_view);
        intro.findViewById(R.id.check_view_btn_continue).performClick();
        return (Act_my_photos) AppRun.follow(intro);
    }

    /** The add button, then one row of the sheet it opens. */
    private static void addFrom(Activity photos, int row) {
        // Draining first means the getNextStartedActivityForResult calls after this helper see
        // only what the chosen row starts, not what earlier adds left queued.
        drainStarted(photos);
        photos.findViewById(R.id.my_photos_fab).performClick();
        // The sheet is a dialog shown as a result of the click; idling lets it appear before
        // getLatestDialog reads it.
        AppRun.idle(1);
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        AppRun.idle(1);
    }

    /** Forgets what was started before (screens, the permission dialog): not the device's. */
    private static void drainStarted(Activity photos) {
        // The condition pops one entry from the for-result queue and the body pops one from the
        // plain started queue, so the two stay in step; the loop ends once the for-result queue is
        // empty.
        while (shadowOf(photos).getNextStartedActivityForResult() != null) {
            shadowOf(photos).getNextStartedActivity();
        }
    }

    /** A small image file written into the app's cache, as a picker or camera would leave it. */
    private static void writeImage(OutputStream out, int color) throws Exception {
        // An 8x8 image filled with one colour, so tests can tell the picked photo (red) from the
        // camera shot (blue); this helper closes the stream it is given.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** The system photo picker: the user picks an image; the media provider serves it by its uri. */
    private static void pickPhoto(Activity photos) throws Exception {
        addFrom(photos, R.id.get_photo_txt_gallery);
        ShadowActivity.IntentForResult picker = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        File file = new File(photos.getCacheDir(), "picked.png");
        writeImage(new FileOutputStream(file), Color.RED);
        // The app must read the image only through its content resolver: the shadow resolver
        // serves the file's bytes for this uri, and there is no real media provider.
        Uri uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000");
        shadowOf(photos.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // As from the picker, the chosen image comes back as the result intent's data uri.
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppRun.idle(1);
    }

    /** The camera: the user allows it, it writes the shot into the file its output uri names. */
    private static void shootPhoto(Activity photos) throws Exception {
        addFrom(photos, R.id.get_photo_txt_camera);
        // The camera row first asks for the CAMERA permission; the capture intent is started only
        // after the grant, so it is read after grantCamera.
        grantCamera(photos, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must come from the app's own FileProvider authority, otherwise the path
        // mapping below would not hold.
        assertEquals(C_F_App.getFileProviderAuthority(photos), out.getAuthority());
        // file_paths.xml: <cache-path name="cache" path="."/>
        File shot = new File(photos.getCacheDir(), out.getPath().substring("/cache/".length()));
        writeImage(new FileOutputStream(shot), Color.BLUE);
        // Like a real camera, the result carries no data; the app has to load the file it named
        // itself.
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppRun.idle(1);
    }

    /** The system's permission dialog answers the screen's request. */
    private static void grantCamera(Activity photos, int answer) {
        drainStarted(photos);
        // The screen's latest permission request; its request code is echoed back below so the
        // screen matches the answer to it.
        ShadowActivity.PermissionsRequest request = shadowOf(photos).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Only a grant changes the app's permission state, so a later permission check agrees with
        // the answer passed back.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Called directly, since no real system dialog exists to deliver the answer.
        photos.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
    }

    private static RecyclerView grid(Activity photos) {
        return photos.findViewById(R.id.my_photos_rview);
    }

    private static View cell(Activity photos, int position) {
        RecyclerView grid = grid(photos);
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the grid
        // scrolls there first and idles to lay out.
        grid.scrollToPosition(position);
        AppRun.idle(1);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ArrayList<String> userPhotos(Activity a) {
        ArrayList<String> uris = new ArrayList<>();
        for (SlideshowImg img : C_F_App.getSlideshowImages(a)) {
            // Internal-resource entries are the bundled presets; only user-added images are kept,
            // with their resource strings in stored order.
            if (!img.isInternalResource()) {
                uris.add(img.getResource());
            }
        }
        return uris;
    }

    /** Long press selects the first cell, taps select the others, the delete icon asks. */
    private static AlertDialog deleteCells(Activity photos, int... others) {
        // A long press enters edit mode with cell 0 selected; plain taps in edit mode then add the
        // other cells.
        cell(photos, 0).performLongClick();
        AppRun.idle(1);
        for (int p : others) {
            cell(photos, p).performClick();
        }
        photos.findViewById(R.id.my_photos_images_toolbar_img_delete).performClick();
        // The confirmation is the latest dialog; callers press its positive or negative button.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the popup menu on screen (the newest window). */
    private static void choose(int position) throws Exception {
        AppRun.idle(1);
        // Popup menus are separate windows outside the activity's view tree, so the test reads
        // WindowManagerGlobal's root views by reflection and takes the last one added.
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        ListView list = findList(windows.get(windows.size() - 1));
        // Passing the adapter's own view and id mimics a tap on that row, so the menu's item
        // listener fires.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        AppRun.idle(1);
    }

    private static ListView findList(View v) {
        // Depth-first search in child order: returns the first ListView found, or null when the
        // tree has none.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shown(ViewSwitcher switcher) {
        // Asserts an image is actually set; the content description names the shown photo, e.g.
        // the image string followed by 3 for the third.
        assertNotNull(((ImageView) switcher.getCurrentView()).getDrawable());
        return String.valueOf(switcher.getContentDescription());
    }

    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // A down at fromX, three moves at quarter steps 10 ms apart, then an up at toX at 40 ms;
        // for 600 to 100 the moves land at 475, 350 and 225, all at y 300.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        for (int i = 1; i <= 3; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 300, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
        AppRun.idle(1);
    }

    @Test
    public void photosFromThePickerAndTheCameraShowInMyPhotosAndDeletingOneRemovesIt() throws Exception {
        Act_my_photos photos = myPhotos(AppRun.home());
        // Seven preset images are there before any user photo.
        assertEquals(7, grid(photos).getAdapter().getItemCount());

        pickPhoto(photos);
        shootPhoto(photos);
        // 7 presets + 1 picked + 1 shot = 9.
        assertEquals(9, grid(photos).getAdapter().getItemCount());
        ArrayList<String> added = userPhotos(photos);
        assertEquals(2, added.size());
        // User photos are listed ahead of the presets, so they fill cells 0 and 1.
        assertTrue(cell(photos, 0).getContentDescription().toString().startsWith("User\u2019s uploaded image"));
        assertTrue(cell(photos, 1).getContentDescription().toString().startsWith("User\u2019s uploaded image"));

        // With no other cells tapped, only cell 0 is selected, so the edit toolbar reads "1" plus
        // the selected string.
        AlertDialog dialog = deleteCells(photos);
        assertEquals(View.VISIBLE, photos.findViewById(R.id.my_photos_images_toolbar).getVisibility());
        assertEquals("1 " + photos.getString(R.string.selected),
                ((TextView) photos.findViewById(R.id.my_photos_images_toolbar_txt)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        assertEquals(8, grid(photos).getAdapter().getItemCount());
        // The photo left is the second entry of the stored list, so cell 0 held the first stored
        // entry.
        assertEquals(added.subList(1, 2), userPhotos(photos));
        // After deleting, edit mode ends and the normal toolbar is back.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.my_photos_toolbar).getVisibility());
    }

    @Test
    public void settingsSetTheIntervalTheFullscreenSlideshowMovesOnAtAndSwipesStepThroughThePhotos() throws Exception {
        Activity home = AppRun.home();
        Act_my_photos photos = myPhotos(home);
        // One shot plus the seven presets gives the eight images checked below.
        shootPhoto(photos);

        shadowOf(photos).clickMenuItem(R.id.action_settings);
        Activity settings = AppRun.follow(photos);
        assertTrue(settings instanceof Act_slideshow_settings);
        TextView seconds = settings.findViewById(R.id.slideshow_settings_txt_seconds);
        // 15 seconds is what the settings screen shows before any change.
        assertEquals("15 " + settings.getString(R.string.seconds), seconds.getText().toString());
        settings.findViewById(R.id.slideshow_settings_layout_seconds).performClick();
        choose(0); // 5
        settings.findViewById(R.id.slideshow_settings_layout_transition).performClick();
        choose(0); // Crossfade
        assertEquals("5 " + settings.getString(R.string.seconds), seconds.getText().toString());
        settings.findViewById(R.id.slideshow_settings_txt_save).performClick();
        assertTrue(settings.isFinishing());
        // The saved choices are read back from storage: 5 seconds, and 2 as the stored value for
        // the transition chosen at row 0.
        assertEquals(5, C_F_App.getCurSlideshowTime(settings));
        assertEquals(2, C_F_App.getCurSlideshowAnim(settings));

        // Home again: its slideshow holds the presets and the photo; full screen plays them.
        home = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        home.findViewById(R.id.start_img_fullscreen).performClick();
        Activity full = AppRun.follow(home);
        assertTrue(full instanceof Act_fullscreen_slideshow);
        @SuppressWarnings("unchecked")
        ArrayList<SlideshowImg> playing = (ArrayList<SlideshowImg>) full.getIntent().getSerializableExtra("images");
        // 7 presets + the one shot = 8.
        assertEquals(8, playing.size());
        ViewSwitcher switcher = full.findViewById(R.id.fullscreen_viewswitcher);
        String image = full.getString(R.string.image) + " ";

        // Every 5 s the next photo shows, wrapping round to the first.
        AppRun.idle(4);
        // After 4 of the 5 seconds, no switch has happened and the switcher still has no
        // description; one more second brings image 2.
        assertNull(switcher.getContentDescription());
        AppRun.idle(1);
        assertEquals(image + 2, shown(switcher));
        // n runs 3 to 9; for 9, n > 8 gives 9 - 8 = 1, so the show wraps to image 1 after image 8.
        for (int n = 3; n <= 9; n++) {
            AppRun.idle(5);
            assertEquals(image + (n > 8 ? n - 8 : n), shown(switcher));
        }
        // Right to left steps forward from 1 to 2; left to right steps back to 1, then wraps back
        // to 8.
        swipe(switcher, 600, 100);
        assertEquals(image + 2, shown(switcher));
        swipe(switcher, 100, 600);
        assertEquals(image + 1, shown(switcher));
        swipe(switcher, 100, 600);
        assertEquals(image + 8, shown(switcher));
    }

    @Test
    public void withEveryPhotoDeletedMyPhotosSaysSoAndHomeShowsItsEmptyPanel() {
        Act_my_photos photos = myPhotos(AppRun.home());
        // The presets are there, so the no-photos text stays hidden.
        assertEquals(View.GONE, photos.findViewById(R.id.my_photos_txt_no_elements).getVisibility());
        // Cell 0 from the long press plus cells 1 to 6 selects all seven.
        deleteCells(photos, 1, 2, 3, 4, 5, 6).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        assertEquals(0, grid(photos).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.findViewById(R.id.my_photos_txt_no_elements).getVisibility());

        // A fresh home launch reads the empty list, showing its empty panel in place of the
        // switcher.
        Activity home = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.start_slideshow_no_photos).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.start_viewswitcher).getVisibility());
    }

    @Test
    public void swipingBackOnHomeAfterDeletingPhotosShowsOneOfThoseLeft() {
        Activity home = AppRun.home();
        ViewSwitcher switcher = home.findViewById(R.id.start_viewswitcher);
        // Five forward swipes move home's slideshow well into the list, past the point where the
        // later deletions leave only one image.
        for (int i = 0; i < 5; i++) {
            swipe(switcher, 600, 100);
        }
        Act_my_photos photos = myPhotos(home);
        // Cells 0 to 5 are deleted, leaving one of the seven.
        deleteCells(photos, 1, 2, 3, 4, 5).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        AppRun.returnTo(home);
        swipe(switcher, 100, 600);
        // Back on the same home screen, a back swipe must show the one image left, whose alt text
        // starts the description.
        assertTrue(shown(switcher).startsWith(C_F_App.getSlideshowImages(home).get(0).getAltText()));
    }

    @Test
    public void closingThePickerRefusingOrCancellingTheCameraAndBackingOutOfDeletingKeepThePhotos() throws Exception {
        Act_my_photos photos = myPhotos(AppRun.home());

        addFrom(photos, R.id.get_photo_txt_gallery);
        // A cancelled picker returns no uri and must add nothing.
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppRun.idle(1);

        addFrom(photos, R.id.get_photo_txt_camera);
        grantCamera(photos, PackageManager.PERMISSION_DENIED);
        // After a denial, the camera intent is never started.
        assertNull(shadowOf(photos).getNextStartedActivityForResult());

        addFrom(photos, R.id.get_photo_txt_camera);
        grantCamera(photos, PackageManager.PERMISSION_GRANTED);
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppRun.idle(1);
        // None of the three attempts added a photo: still 7.
        assertEquals(7, grid(photos).getAdapter().getItemCount());

        // The negative button closes the dialog without deleting, and edit mode stays on.
        deleteCells(photos, 1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(photos.isOnEditMode());
        // The first back only leaves edit mode; the screen does not finish and the seven images
        // stay.
        photos.onBackPressed();
        assertFalse(photos.isOnEditMode());
        assertFalse(photos.isFinishing());
        assertEquals(7, C_F_App.getSlideshowImages(photos).size());
        assertEquals(View.GONE, photos.findViewById(R.id.my_photos_images_toolbar).getVisibility());
    }
}
