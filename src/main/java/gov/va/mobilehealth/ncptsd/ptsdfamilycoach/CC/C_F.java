/*
 * Collects static helpers that the app's screens call. They read and write flags and counters in
 * one private preferences file named "preferences", measure the screen, system bars and density,
 * and decode, scale, rotate, crop and blur bitmaps. They also format dates and durations as text,
 * build alert dialogs that move accessibility focus, and do small file, JSON and string work.
 * Apart from the storage_permissions array the class keeps no fields, so that preferences file is
 * the only state shared between callers. Image helpers chain together: getThumbnail feeds
 * cropImage, which writes through createImageFile, and takeScreenShot feeds blur through
 * getBlurredBackground and showDialogWithBlurredBackground.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers reach them as C_F.name(...) and pass in the Context,
 * Activity or View each call needs.
 */
public class C_F {

    /**
     * Only ORIENTATION_PORTRAIT gives true; landscape and an undefined orientation both give
     * false.
     */
    public static boolean isScreenPortrait(Activity act) {
        return (act.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * The Activity overload goes through ActivityCompat, so the result arrives in the activity's
     * onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The Fragment overload asks the fragment itself, so the result arrives in that fragment's
     * onRequestPermissionsResult and not in its host activity's.
     */
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * The array is public and not final, and permissions() returns this same array object below
     * API 33, so a write to one element is seen by every later caller.
     */
    public static String[] storage_permissions = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static void log(Context c, String tag, String msg) {
    }

    public static void logError(Context c, String tag, String msg) {
    }

    public static int getToolbarHeight(Activity act) {
        // Resolves the actionBarSize attribute against the activity's current theme, so a theme
        // that overrides it changes the result.
        final TypedArray styledAttributes = act.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize}
        );
        // getDimension returns pixels as a float, and the cast drops the fraction (e.g. 147.0
        // stays 147, 147.9 becomes 147). The result is 0 when the theme does not define the
        // attribute.
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // TypedArray instances are pooled by the framework, so the array must be recycled once the
        // value has been read.
        styledAttributes.recycle();

        return toolbarHeight;
    }

    public static void closeKeyboard(Activity act, EditText editText) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the given field picks the window whose soft keyboard is hidden. Flag
        // 0 hides it whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Checks whether the device shows a software navigation bar.
     *
     * @return true if phone has navigation bar
     */
    public static boolean hasSoftKeys(Activity act) {
        boolean hasSoftwareKeys = true;
        Display d = act.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics gives the full physical display size, while getMetrics below gives the
        // area the app can use. The two are compared to see whether on-screen keys take up space.
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A gap on either axis counts. For example, real 1080x2340 against usable 1080x2214 leaves
        // 126 px of height, so the method returns true.
        hasSoftwareKeys = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

        return hasSoftwareKeys;
    }

    public static boolean isFirstTimeApp(Context c) {
        // A missing key reads as true, so this stays true until setFirstTimeApp has stored false.
        return getSharedPreferences(c).getBoolean("firsttime", true);
    }

    public static void setFirstTimeApp(Context c) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(c);
        editor.putBoolean("firsttime", false);
        // commit writes synchronously, so the flag is on disk before the call returns.
        editor.commit();
    }

    /**
     * Uses real metrics, so the height includes space taken by system bars. getSWidth, by
     * contrast, reports the usable area.
     */
    public static int getScreenHeight(Activity act) {
        Display d = act.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        return realDisplayMetrics.heightPixels;
    }

    public static int getScreenWidth(Activity act) {
        Display d = act.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        return realDisplayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context c) {
        int result = 0;
        // Looks the dimension up by name in the platform's "android" package. getIdentifier
        // returns 0 when no such resource exists, which leaves the result at 0.
        int resourceId = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = c.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts any active network as available and does not look at its type or connection
        // state.
        return activeNetworkInfo != null;
    }

    public static void blockOrientation(Activity act) {
        // Allows both normal and upside-down portrait as the sensor reports them, but never
        // landscape.
        act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    public static boolean isLocationEnabled(Context c) {
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is checked in its own try block, so an exception from one leaves only that
        // flag false and does not stop the other check.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // True when either GPS or network location is on.
        return gps_enabled || network_enabled;
    }


    public static String doMD5(String string) {
        byte[] bytes;
        try {
            // Hashes the UTF-8 bytes of the string, so the same text always gives the same 16-byte
            // digest and therefore a 32-character lowercase hex string.
            bytes = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // hex encode the MD5 bytes
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte rawByte : bytes) {
            int b = rawByte & 0xFF;
            // Integer.toHexString drops leading zeros, so a byte such as 0x0A would give "a"
            // alone. The extra '0' keeps every byte at exactly two characters, as in "0a".
            if (b < 0x10) {
                builder.append('0');
            }
            builder.append(Integer.toHexString(b));
        }

        return builder.toString();
    }


    /**
     * Every preference helper in this class reads the same private file named "preferences". This
     * one returns null for a null Context, so a caller that chains a call onto it needs a non-null
     * Context.
     */
    public static SharedPreferences getSharedPreferences(Context c) {
        if (c != null) {
            return c.getSharedPreferences(
                    "preferences",
                    c.MODE_PRIVATE);
        } else {
            return null;
        }
    }

    /**
     * Unlike getSharedPreferences, a null Context here yields the supplied default instead of
     * null.
     */
    public static boolean getSharedPreferencesBoolean(Context c, String key_of_shared_preference, boolean defaultValue) {
        if (c != null) {
            SharedPreferences preferences = c.getSharedPreferences(
                    "preferences",
                    c.MODE_PRIVATE);

            return preferences.getBoolean(key_of_shared_preference, defaultValue);
        } else {
            return defaultValue;
        }
    }


    /**
     * Returns null for a null Context. Changes made through the editor are written only once the
     * caller runs commit or apply.
     */
    public static SharedPreferences.Editor getSharedPreferencesEditor(Context c) {
        if (c != null) {
            return c.getSharedPreferences(
                    "preferences",
                    c.MODE_PRIVATE).edit();
        } else {
            return null;
        }

    }

    /**
     * When no access_token is stored, the literal string "dummy" comes back. hasLoggedIn and
     * hasAuthToken test for exactly that string.
     */
    public static String getAccessToken(Context c) {
        return c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getString("access_token", "dummy");
    }

    public static String getRefreshToken(Context c) {
        return c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getString("refresh_token", "dummy");
    }

    /**
     * Same test as hasAuthToken: true only once a stored access_token differs from the string
     * returned for a missing key.
     */
    public static boolean hasLoggedIn(Context c) {
        return !c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getString("access_token", "dummy").equals("dummy");
    }

    public static int getAppAccesses(Context c) {
        return c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getInt("accesses", 0);
    }

    /**
     * Reads the counter, increments it and commits synchronously. A stored 4 becomes 5, and a
     * missing key starts from 0, so the first call stores 1.
     */
    public static void addAppAccess(Context c) {
        SharedPreferences preferences = c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE);

        int accesses = preferences.getInt("accesses", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("accesses", ++accesses);
        editor.commit();
    }

    /**
     * Returns -1 when no acq_id has been stored.
     */
    public static long getUserId(Context c) {
        return c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getLong("acq_id", -1);
    }


    /**
     * The permission name itself is the key, so these flags share the key space of the one
     * preferences file with every other helper here.
     */
    public static boolean hasAskedPermission(Context c, String perm) {
        return c.getSharedPreferences(
                "preferences",
                c.MODE_PRIVATE).getBoolean(perm, false);
    }

    public static void setAskedPermission(Context c, String perm) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(c);
        // apply writes to disk in the background, unlike the commit calls used by most other
        // setters in this class.
        editor.putBoolean(perm, true).apply();
    }


    public static boolean hasAuthToken(Context c) {
        return !getAccessToken(c).equals("dummy");
    }

    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most JPEG detail. The bytes are then Base64-encoded with the
        // DEFAULT flag, which inserts line breaks in the output.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();

        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        // The full encoded image is written to the log at error level on every call.
        Log.e("LOOK", imageEncoded);
        return imageEncoded;
    }

    public static void appendLog(Context c, String tag, String text) {
        // The log file is named by the tag and sits in the directory that CONF.externalStorageDir
        // returns.
        File logFile = new File(CONF.externalStorageDir(c) + File.separator + tag);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // true sets the append flag
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines are joined without separators, so an asset holding "a" and "b" on two lines comes back
     * as "ab". Any IOException, including a missing asset, returns null.
     */
    public static String readAssetsFile(Context c, String filename)  {

        BufferedReader reader = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = c.getAssets().open(filename);
            reader = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = reader.readLine()) != null) {
                buf.append(str);
            }

            reader.close();

            return buf.toString();
        } catch (IOException e) {
            return null;
        }

    }

    /**
     * Reads the resources' display metrics, which give the usable width and not the full physical
     * width that getScreenWidth returns.
     */
    public static int getSWidth(Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();

        return metrics.widthPixels;
    }

    public static boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is asked for. The result is true only when that task's
        // top activity belongs to a different package.
        List<RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * NO_WRAP keeps the output on one line. Null comes back only if the UTF-8 encoding is
     * unavailable.
     */
    public static String encodeBase64(String str) {
        String base64 = null;
        try {
            byte[] data = str.getBytes("UTF-8");
            base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return base64;
    }

    /**
     * Expects single-line Base64. BitmapFactory returns null when the decoded bytes are not an
     * image format it can read.
     */
    public static Bitmap decodeBase64(String base64) {
        byte[] data = Base64.decode(base64, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Remaps Calendar's numbering, where Sunday is 1, to a week that starts at Monday = 0 and ends
     * at Sunday = 6. A Wednesday therefore gives 2.
     */
    public static int getCurrentDay() {
        int numOfDay = 0;
        Calendar cal = Calendar.getInstance();

        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                numOfDay = 0;
                break;

            case Calendar.TUESDAY:
                numOfDay = 1;
                break;

            case Calendar.WEDNESDAY:
                numOfDay = 2;
                break;

            case Calendar.THURSDAY:
                numOfDay = 3;
                break;

            case Calendar.FRIDAY:
                numOfDay = 4;
                break;

            case Calendar.SATURDAY:
                numOfDay = 5;
                break;

            case Calendar.SUNDAY:
                numOfDay = 6;
                break;
        }

        return numOfDay;
    }

    public static boolean isJSONOk(JSONObject jobj, String key) {
        // A key that is present but holds JSON null counts as not usable, so callers can read the
        // value directly only after a true result.
        if (jobj.has(key) && !jobj.isNull(key)) {
            return true;
        }

        return false;
    }

    public static String getRealPathFromURI(Context c, Uri contentUri) {
        Cursor cursor = null;
        String filePath = null;
        try {
            // Asks the content provider for the single MediaStore DATA column, which holds a file
            // path.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = c.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * Decodes an image in two passes. The first reads only its size, and the second decodes it
     * downsampled so that its longer side roughly fits the longer side of the screen.
     */
    public static Bitmap getImageFromUri(Activity act, Uri selectedImageURI, int exifOrientation) throws FileNotFoundException, IOException {
        Bitmap bitmap;
        InputStream inputStream = act.getContentResolver().openInputStream(selectedImageURI);

        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.Options realOptions = new BitmapFactory.Options();

        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. The stream is consumed by this pass, which is why a new one is opened for the
        // real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        // The limit is the longer side of the real screen, and the value compared against it is
        // the longer side of the image, so the outcome does not depend on orientation.
        int heightThreshold = getScreenWidth(act) > getScreenHeight(act) ? getScreenWidth(act) : getScreenHeight(act);
        int heightRatio = (options.outHeight > options.outWidth) ? (options.outHeight) : (options.outWidth);

        if (heightRatio > heightThreshold) {
            // Integer division picks the sample size. A 6000 px image on a 1920 px screen gives 3,
            // so inSampleSize is 3. A 3000 px image gives 1, which leaves inSampleSize unset, and
            // the image decodes at full size.
            heightRatio = heightRatio / heightThreshold;

            if (heightRatio >= 4) {
                realOptions.inSampleSize = 4;
            } else if (heightRatio >= 3) {
                realOptions.inSampleSize = 3;
            } else if (heightRatio >= 2) {
                realOptions.inSampleSize = 2;
            }
        }

        realOptions.inDither = false;
        realOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        InputStream inputStreamRetry = act.getContentResolver().openInputStream(selectedImageURI);
        bitmap = BitmapFactory.decodeStream(inputStreamRetry, null, realOptions);
        inputStreamRetry.close();

        // Only the three pure rotations are applied. Other EXIF values, including mirrored ones,
        // return the bitmap as decoded. rotateBitmap recycles the unrotated bitmap it receives.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return rotateBitmap(bitmap, 180);
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return rotateBitmap(bitmap, 90);
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return rotateBitmap(bitmap, 270);
        }

        System.gc();
        return bitmap;
    }

    /**
     * Works like getImageFromUri but decodes to ARGB_8888. When isBrokenSamsungDevice is true, the
     * bounds pass is skipped entirely, so no sample size is set and the image always decodes at
     * full size.
     */
    public static Bitmap getImageFromUriARGB888(Activity act, Uri selectedImageURI, int exifOrientation, boolean isBrokenSamsungDevice) throws FileNotFoundException, IOException {
        Bitmap bitmap;
        InputStream inputStream = act.getContentResolver().openInputStream(selectedImageURI);

        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.Options realOptions = new BitmapFactory.Options();

        if (!isBrokenSamsungDevice) {
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);

            int heightThreshold = getScreenWidth(act) > getScreenHeight(act) ? getScreenWidth(act) : getScreenHeight(act);
            int heightRatio = (options.outHeight > options.outWidth) ? (options.outHeight) : (options.outWidth);

            if (heightRatio > heightThreshold) {
                heightRatio = heightRatio / heightThreshold;

                if (heightRatio >= 4) {
                    realOptions.inSampleSize = 4;
                } else if (heightRatio >= 3) {
                    realOptions.inSampleSize = 3;
                } else if (heightRatio >= 2) {
                    realOptions.inSampleSize = 2;
                }
            }
        }

        realOptions.inDither = false;
        realOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first stream is closed here in both branches, including when it was never read.
        inputStream.close();


        InputStream inputStreamRetry = act.getContentResolver().openInputStream(selectedImageURI);
        bitmap = BitmapFactory.decodeStream(inputStreamRetry, null, realOptions);
        inputStreamRetry.close();

        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return rotateBitmap(bitmap, 180);
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return rotateBitmap(bitmap, 90);
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return rotateBitmap(bitmap, 270);
        }

        System.gc();
        return bitmap;
    }

    /**
     * Rotates with bilinear filtering into a new bitmap whose width and height swap for 90 and 270
     * degrees. The input bitmap is recycled, so callers must use only the returned one.
     */
    private static Bitmap rotateBitmap(Bitmap b, int rotate) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(rotate);
        Bitmap rotatedBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        b.recycle();
        System.gc();
        return rotatedBitmap;
    }

    /**
     * Reads EXIF from the Uri's path, so it gives a real result only when that path names a
     * readable file. A missing tag gives ORIENTATION_NORMAL, and an IOException gives -1.
     */
    public static int getExif(Uri imageUri) {
        int orientation = -1;
        try {
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return orientation;
    }

    public static boolean isShit() {
        try {
            FileReader fstream = new FileReader("/proc/meminfo");
            BufferedReader in = new BufferedReader(fstream, 8192);
            // The first line of /proc/meminfo is the MemTotal entry, given in kB.
            String load = in.readLine();

            String[] parts = load.split("\\s+");
            for (String part : parts) {
                Log.i(load, part + "\t");
            }

            // parts[1] is the kB figure. Multiplying by 1024L makes the product a long, so 3882000
            // kB becomes 3975168000 bytes without int overflow.
            long val = Integer.valueOf(parts[1]) * 1024L;

            in.close();
            // Returns false only when total memory reaches CONF.SHITDEVICE. A smaller total, or an
            // IOException while reading, leaves the result true.
            if (val >= CONF.SHITDEVICE) {
                return false;
            }

        } catch (IOException io) {
        }

        return true;
    }

    /**
     * Same /proc/meminfo reading as isShit, compared against CONF.REALLYSHITDEVICE instead.
     */
    public static boolean isReallyShit() {
        try {
            FileReader fstream = new FileReader("/proc/meminfo");
            BufferedReader in = new BufferedReader(fstream, 8192);
            String load = in.readLine();

            String[] parts = load.split("\\s+");
            for (String part : parts) {
                Log.i(load, part + "\t");
            }

            long val = Integer.valueOf(parts[1]) * 1024L;

            in.close();
            if (val >= CONF.REALLYSHITDEVICE) {
                return false;
            }

        } catch (IOException io) {
        }

        return true;
    }

    public static boolean isXhdpi(Context c) {
        int dens = c.getResources().getDisplayMetrics().densityDpi;
        // Compares against exact density constants, so devices in between, such as 420 or 560 dpi,
        // return false even though their density is above xhdpi.
        return dens == DisplayMetrics.DENSITY_XHIGH || dens == DisplayMetrics.DENSITY_XXHIGH || dens == DisplayMetrics.DENSITY_XXXHIGH;
    }

    public static boolean isXXhdpi(Context c) {
        int dens = c.getResources().getDisplayMetrics().densityDpi;
        // True only for the exact xxhdpi and xxxhdpi density values.
        return dens == DisplayMetrics.DENSITY_XXHIGH || dens == DisplayMetrics.DENSITY_XXXHIGH;
    }

    public static boolean isAppInstalled(Context c, String packagename) {
        PackageManager pm = c.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // exception is the only way this returns false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An empty subset returns true. Duplicates in the subset are checked one by one. The cost
     * depends on how fast the superset's contains is, for example a hash set versus a list.
     */
    public static boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isTutorialDone(Context c) {
        // A missing key reads as false until setTutorialDone stores true.
        return getSharedPreferences(c).getBoolean("tutorial_done", false);
    }

    public static void setTutorialDone(Context c) {
        SharedPreferences.Editor editor = getSharedPreferences(c).edit();
        editor.putBoolean("tutorial_done", true);
        editor.commit();
    }

    /**
     * Builds month/day/year without zero padding, because Calendar.MONTH starts at 0, and appends
     * 12-hour time with an AM/PM marker, such as 09:05 PM.
     */
    public static String getFormattedDateAndHourFromLong(long timestampLong){
        Calendar lCDateTime = Calendar.getInstance();
        lCDateTime.setTimeInMillis(timestampLong);

        String year = Integer.toString(lCDateTime.get(Calendar.YEAR));
        String month = Integer.toString(lCDateTime.get(Calendar.MONTH) + 1);
        String day = Integer.toString(lCDateTime.get(Calendar.DAY_OF_MONTH));
        // The pattern uses the default locale, so the AM/PM text follows the device language.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("hh:mm aa");

        String finalDate = month + "/" + day + "/" + year;
        finalDate += " " + sdf.format(lCDateTime.getTime());

        return finalDate;
    }

    /**
     * The same unpadded month/day/year as above, without the time.
     */
    public static String getFormattedDateFromLong(long timestampLong){
        Calendar lCDateTime = Calendar.getInstance();
        lCDateTime.setTimeInMillis(timestampLong);

        String year = Integer.toString(lCDateTime.get(Calendar.YEAR));
        String month = Integer.toString(lCDateTime.get(Calendar.MONTH) + 1);
        String day = Integer.toString(lCDateTime.get(Calendar.DAY_OF_MONTH));

        String finalDate = month + "/" + day + "/" + year;

        return finalDate;
    }

    /**
     * Gives the full month name in the default locale, then the day and the year, separated by
     * spaces with no comma, so screen readers speak it as words.
     */
    public static String getFormattedDateForTalkback(long timestampLong){
        Calendar lCDateTime = Calendar.getInstance();
        lCDateTime.setTimeInMillis(timestampLong);
        String year = Integer.toString(lCDateTime.get(Calendar.YEAR));
        java.text.SimpleDateFormat monthDate = new java.text.SimpleDateFormat("MMMM");
        String day = Integer.toString(lCDateTime.get(Calendar.DAY_OF_MONTH));
        String finalDate = monthDate.format(lCDateTime.getTime()) + " " + day + " " + year;
        return finalDate;
    }

    public static String getFormattedHourForTalkback(long timestampLong) {
        // hh gives a zero-padded 12-hour clock, so 21:05 formats as 09:05 PM.
        DateFormat formatter = new SimpleDateFormat("hh:mm aa");
        String dateFormatted = formatter.format(timestampLong);
        return dateFormatted;
    }

    public static String getFormattedDateAndHourForTalkback(long timestampLong){
        Calendar lCDateTime = Calendar.getInstance();
        lCDateTime.setTimeInMillis(timestampLong);
        String year = Integer.toString(lCDateTime.get(Calendar.YEAR));
        java.text.SimpleDateFormat monthDate = new java.text.SimpleDateFormat("MMMM");
        String day = Integer.toString(lCDateTime.get(Calendar.DAY_OF_MONTH));
        String finalDate = monthDate.format(lCDateTime.getTime()) + " " + day + " " + year;
        // Reuses getFormattedHourForTalkback for the time and joins it with " at ".
        String timeFormatted = getFormattedHourForTalkback(timestampLong);
        finalDate += " at " + timeFormatted;
        return finalDate;
    }

    /**
     * Splits minutes into hours and remaining minutes and picks singular or plural resource
     * strings. 125 gives 2, the hours string, 5 and the minutes string. 45 leaves the hours part
     * out. Minutes are always written, so 60 ends with 0 and the minutes string.
     */
    public static String getFormattedDuration(Context c, long durationMins) {
        long hours = durationMins / 60;
        long minuts = durationMins % 60;

        StringBuilder b = new StringBuilder();
        if (hours != 0) {
            b.append(Long.toString(hours) + " ");
            if (hours == 1) {
                b.append(c.getString(R.string.hour));
            } else {
                b.append(c.getString(R.string.hours));
            }

            b.append(" ");
        }

        b.append(Long.toString(minuts) + " ");
        if (minuts == 1) {
            b.append(c.getString(R.string.minute));
        } else {
            b.append(c.getString(R.string.minutes));
        }

        return b.toString();
    }

    /**
     * Today's date as yyyy-MM-dd in the default time zone, with digits and formatting from the
     * default locale.
     */
    public static String getNowFormattedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        return sdf.format(now);
    }

    /**
     * Produces exactly the same output as getNowFormattedDate.
     */
    public static String getNowFormattedBasicDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        return sdf.format(now);
    }

    /**
     * Turns epoch milliseconds into yyyy-MM-dd in the default time zone.
     */
    public static String formatDateMillis(long lastActivityUplodedMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastActivityUplodedMillis);
        return sdf.format(calendar.getTime());
    }

    public static boolean timeToTrimCache(Context c) {
        long nowInMill = System.currentTimeMillis();
        // The stored lastMill is written only when it is missing. This method never refreshes it,
        // so the result depends on the time since that first stored value.
        long lastTimeInMill = getSharedPreferences(c).getLong("lastMill",-1);

        // first time
        if (lastTimeInMill == -1) {
            SharedPreferences.Editor editor = getSharedPreferences(c).edit();
            editor.putLong("lastMill", nowInMill);
            editor.commit();

            // On the first call the difference is 0, so the result is false.
            lastTimeInMill = nowInMill;
        }

        long diff = nowInMill - lastTimeInMill;
        // toDays truncates, so 23 hours 59 minutes still counts as 0 days.
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);

        return (diffDays >= 1);
    }

    public static void trimCache(Context c) {
        try {
            File dir = c.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                // Deletes the whole cache directory, itself included, through deleteDir. Any
                // exception is swallowed.
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first. Children go before their parent, because a directory can be deleted
     * only once it is empty. It returns false at the first child that fails and leaves the
     * remaining entries in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory() && dir.exists()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }

        }

        // A plain file skips the loop and is deleted directly.
        return dir.delete();
    }

    public static Bitmap cutBitmapForHome(Context c, Bitmap original, int yOffset, int yCutRatio){

        int height = original.getHeight();
        int width = original.getWidth();

        // The kept height is the full height minus one yCutRatio-th of it. A height of 1200 with
        // ratio 4 keeps 1200 - 300 = 900 rows. A ratio of 0 throws ArithmeticException.
        height = height / yCutRatio;
        height = original.getHeight() - height;

        // The region starts at row yOffset, so yOffset plus the kept height must not exceed the
        // original height, or createBitmap throws IllegalArgumentException.
        Bitmap cut = Bitmap.createBitmap(original, 0, yOffset, width, height);
        return cut;
    }


    public static Bitmap blur(Context context, Bitmap image) {
        Bitmap image2 = Bitmap.createBitmap(image);
        Bitmap image3 = Bitmap.createBitmap(image2);

        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        final int BLUR_RADIUS = 25;

        RenderScript rs = RenderScript.create(context);
        // U8_4 means four unsigned bytes per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, image2);
        Allocation tmpOut = Allocation.createFromBitmap(rs, image3);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The blurred pixels in tmpOut are copied back into image3, which is the bitmap returned.
        tmpOut.copyTo(image3);

        // The RenderScript context is created and destroyed on each call, so none of its resources
        // outlive the call.
        rs.destroy();

        return image3;
    }

    public static boolean isVoteDone(Context c) {
        // A missing key reads as false until setVoteDone stores true.
        return getSharedPreferences(c).getBoolean("voted", false);
    }

    public static void setVoteDone(Context c) {
        SharedPreferences.Editor editor = getSharedPreferences(c).edit();
        editor.putBoolean("voted", true);
        editor.commit();
    }

    public static int getNAccess(Context c) {
        // A counter separate from the "accesses" counter that getAppAccesses and addAppAccess use.
        return getSharedPreferences(c).getInt("n_access", 0);
    }

    /**
     * Stores oldValue + 1 without reading the stored value, so callers pass in what getNAccess
     * returned.
     */
    public static void addAccess(Context c, int oldValue) {
        SharedPreferences.Editor editor = getSharedPreferences(c).edit();
        editor.putInt("n_access", oldValue + 1);
        editor.commit();
    }

    public static boolean askedOneTimeForReview(Context c) {
        // False until setAskedForReview has stored true.
        return getSharedPreferences(c).getBoolean("askedForReview", false);
    }

    public static void setAskedForReview(Context c) {
        SharedPreferences.Editor editor = getSharedPreferences(c).edit();
        editor.putBoolean("askedForReview", true);
        editor.commit();
    }

    public static boolean neverToReview(Context c) {
        // False until setNeverToReview has stored true.
        return getSharedPreferences(c).getBoolean("neverToReview", false);
    }

    public static void setNeverToReview(Context c) {
        SharedPreferences.Editor editor = getSharedPreferences(c).edit();
        editor.putBoolean("neverToReview", true);
        editor.commit();
    }

    public static boolean hasCamera(Context c) {
        // FEATURE_CAMERA refers to a rear-facing camera, so a device with only a front camera
        // reports false.
        return c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static File createImageFile() {
        // createTempFile adds its own unique digits after this prefix, so two calls in the same
        // second still get different files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";

        File picsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!picsDir.exists()) {
            // Creates DCIM if needed. If that fails, createTempFile throws and the method returns
            // null.
            picsDir.mkdirs();
        }

        File image;
        try {
            image = File.createTempFile(imageFileName, ".jpg", picsDir);
        } catch (IOException e) {
            image = null;
            e.printStackTrace();
        }

        return image;
    }

    public static boolean isOnWifi(Context c) {
        ConnectivityManager connManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks at the Wi-Fi network only. True when it is connected, whatever network is the
        // active default.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return mWifi.isConnected();
    }

    public static void generateKeyHash(Context c) {
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(
                    c.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Logs a Base64 SHA-1 hash, which "SHA" selects, for each signing certificate of this
            // app. Both lookup exceptions are ignored, so nothing is logged when they occur.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash: ", android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT));
            }
        } catch (NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    public static String getData() {
        Calendar now = Calendar.getInstance();
        // Also writes the current time to standard output before formatting.
        System.out.println("Current time => " + now.getTime());
        // HH gives a 24-hour clock, unlike the hh patterns used elsewhere in this class.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formattedDate = sdf.format(now.getTime());
        return formattedDate;
    }

    public static void showPBar(ProgressBar p, boolean show) {
        if (show) {
            p.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the bar's layout space, which INVISIBLE would keep.
            p.setVisibility(View.GONE);
        }
    }

    public static Bitmap takeScreenShot(Activity act, final View v) {
        // The bitmap takes the view's current size, so the view must already be laid out. A width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        int w = v.getWidth();
        int h = v.getHeight();

        v.setDrawingCacheEnabled(true);
        final Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bmp);
        // Re-lays out the view with its top edge at the status bar height before drawing it.
        v.layout(0, getStatusBarHeight(act), w, h);

        // runOnUiThread runs the draw at once when the caller is on the UI thread. From any other
        // thread it is queued, and the bitmap is returned before any pixels are drawn.
        act.runOnUiThread(new Runnable() {
            public void run() {
                v.draw(c);
            }
        });

        return bmp;
    }

    public static Bitmap getBlurredBackground(Activity act, View v) {
        Bitmap takedScreenShot = takeScreenShot(act, v);
        Bitmap blurredBitmap = C_F.blur(act, takedScreenShot);
        // The unblurred screenshot is recycled as soon as the blurred copy exists. Only the
        // returned bitmap may be used afterwards.
        takedScreenShot.recycle();
        System.gc();

        return blurredBitmap;
    }

    public static String getStringFromInputStream(InputStream inputStream) throws Exception {
        return convertStreamToString(inputStream);
    }

    /**
     * Reads the file with convertStreamToString, so every line ends with "\n", and closes the
     * stream that this method opened.
     */
    public static String getStringFromFile(String filePath) throws Exception {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    public static String getStringFromAssets(Context c, String filePath) throws Exception {
        InputStream is = c.getAssets().open(filePath);

        // The buffer is sized from available() and filled with one read. Bytes are decoded with
        // the platform default charset.
        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        String text = new String(buffer);

        return text;
    }

    /**
     * Every line, the last one included, gets a trailing "\n", unlike readAssetsFile. The default
     * charset is used, and the stream is left open for the caller to close.
     */
    public static String convertStreamToString(InputStream is) throws Exception {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;

        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }

        return sb.toString();
    }

    public static long getUnixTimestampFromDate(int year, int month, int dayOfMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long output = -1;
        try {
            // month is zero-based, as with Calendar, hence the +1. Month 0 day 5 builds
            // "<year>-1-5", which the lenient parser accepts despite the missing zero padding.
            Date d = sdf.parse(Integer.toString(year) + "-" + Integer.toString(month + 1) + "-" + Integer.toString(dayOfMonth));
            // Divides by 1000, so the value is in seconds for local midnight of that date. A parse
            // failure returns -1.
            output = d.getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return output;
    }

    public static Date parseDate(String birthDate) {
        if (birthDate != null) {
            // With a two-digit year pattern, SimpleDateFormat places the century so that the year
            // falls within 80 years before and 20 years after the current time.
            DateFormat df = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
            Date date = null;

            try {
                date = df.parse(birthDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return date;
        } else {
            return null;
        }
    }

    public static String formatDate(long timestampLong) {

        // -1 counts as no value and gives null instead of a formatted date.
        if (timestampLong != -1) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
            String dateFormatted = dateFormat.format(timestampLong);
            return dateFormatted;
        } else {
            return null;
        }
    }

    public static String formatTime(long timestampLong) {
        // -1 counts as no value, as in formatDate.
        if (timestampLong != -1) {
            DateFormat formatter = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            String dateFormatted = formatter.format(timestampLong);
            return dateFormatted;
        } else {
            return null;
        }
    }

    /**
     * Orders the parts as day, month name and year, with the day zero-padded to two digits.
     */
    public static String getFormattedDate(Date aDate) {
        CharSequence month = android.text.format.DateFormat.format("MMMM", aDate);
        CharSequence year = android.text.format.DateFormat.format("yyyy", aDate);
        CharSequence day = android.text.format.DateFormat.format("dd", aDate);

        String finalDate = day + " " + month + " " + year;

        return finalDate;
    }

    /**
     * Uses the 24-hour clock: 21:05 stays 21:05.
     */
    public static String getFormattedHour(Date aDate) {
        CharSequence hour = android.text.format.DateFormat.format("HH", aDate);
        CharSequence minutes = android.text.format.DateFormat.format("mm", aDate);

        String finalHour = hour + ":" + minutes;

        return finalHour;
    }


    public static String getBase64Image(Context c, Uri image) {
        Bitmap bitmap;
        try {
            // Loads the full-size image with no downsampling before compressing it as a JPEG at
            // quality 90 and encoding it on a single line. Any failure returns null.
            bitmap = MediaStore.Images.Media.getBitmap(c.getContentResolver(), image);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byte[] b = baos.toByteArray();

            String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);

            return encodedImage;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isAppRunning(Context c) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);

        // Compares package names without regard to case, using the first task in the returned
        // list.
        return (taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(c.getPackageName()));
    }

    /**
     * True when no more than checkIn milliseconds have passed since millisSubmitted. A timestamp
     * in the future gives a negative difference, so it also counts as in time.
     */
    public static boolean inTime(long checkIn, long millisSubmitted) {
        long millisNow = System.currentTimeMillis();

        long diff = millisNow - millisSubmitted;
        boolean in = false;

        if (diff <= checkIn) {
            in = true;
        }

        return in;
    }

    /**
     * Returns a builder that cannot be cancelled with the back button or an outside touch. The
     * caller adds buttons and calls show.
     */
    public static AlertDialog.Builder getAlertDialogBuilder(android.app.Activity c, String s, String s2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setMessage(s2).setCancelable(false);

        return builder;
    }

    public static AlertDialog.Builder getAlertDialogBuilder(android.app.Activity c, String s2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setMessage(s2).setCancelable(false);

        return builder;
    }

    /**
     * Like the builders above but with no message, for callers that set their own content.
     */
    public static AlertDialog.Builder getAlertDialogBuilderNoMessage(android.app.Activity c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setCancelable(false);

        return builder;
    }

    public static void showAlertDialogForError(android.app.Activity act, String message) {
        final AlertDialog dialog = new AlertDialog.Builder(act)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).create();

        // The listener is attached after create and before show, so it runs on this first showing.
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getCurrentFocus may return null when nothing in the dialog window has focus. The
                // value goes straight to C_F_VERTICAL.focusTalkbackOn.
                View vOnFocus = dialog.getWindow().getCurrentFocus();

                C_F_VERTICAL.focusTalkbackOn(vOnFocus);
            }
        });

        dialog.show();
    }

    public static void showAlertDialogForError(android.app.Activity act, String message, final View vOnFocus) {
        AlertDialog alert = new AlertDialog.Builder(act)
                .setMessage(message)
                .setCancelable(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                          @Override
                                          public void onDismiss(DialogInterface dialog) {
                                              C_F_VERTICAL.focusTalkbackOn(vOnFocus);
                                          }
                                      }
                )
                .setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).create();

        alert.show();
    }

    /**
     * Moves focus only from the OK click, after the dialog has been dismissed.
     */
    public static void showAlertDialogAndFocusOn(android.app.Activity act, String message, final View focusOn) {
        AlertDialog alert = new AlertDialog.Builder(act)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                C_F_VERTICAL.focusTalkbackOn(focusOn);
                            }
                        }).create();

        alert.show();
    }

    public static void showAlertDialogForErrorAndExit(final android.app.Activity act, String message) {
        AlertDialog alert = new AlertDialog.Builder(act)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Finishes the owning activity before the dialog is dismissed, so
                                // OK closes both.
                                act.finish();
                                dialog.dismiss();
                            }
                        }).create();

        alert.show();
    }

    /**
     * Builds the same error dialog as showAlertDialogForError but returns it unshown, leaving show
     * to the caller.
     */
    public static Dialog getAlertDialogForError(android.app.Activity c, String s2) {
        final Dialog dialog = new AlertDialog.Builder(c)
                .setMessage(s2)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.ok,
                        (dialog1, id) -> {
                            dialog1.dismiss();
                        }).create();

        return dialog;
    }

    public static void showDialogWithBlurredBackground(final android.app.Activity act, final Dialog build, final View v, final ImageView img_blurred) {
        // The screenshot is taken on the calling thread before the task starts. The blur then runs
        // in the background, and the dialog appears only after the blurred image is in place.
        final Bitmap screenshot = takeScreenShot(act, v);

        AsyncTask<Void, Void, Void> blurAsyncTask = new AsyncTask<Void, Void, Void>() {
            private Bitmap blurredBitmap;

            @Override
            protected Void doInBackground(Void... voids) {
                blurredBitmap = C_F.blur(act, screenshot);
                // The source screenshot is recycled on the background thread right after blurring.
                // Nothing else may use it after this method is called.
                screenshot.recycle();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the UI thread, so changing the view and showing the dialog
                // are allowed here.
                img_blurred.setVisibility(View.VISIBLE);
                img_blurred.setImageBitmap(blurredBitmap);

                build.show();

                super.onPostExecute(aVoid);
            }
        };
        blurAsyncTask.execute();
    }

    /**
     * Decodes a thumbnail whose longer side is scaled toward the screen width with a power-of-two
     * sample size. Null comes back when the content cannot be decoded as an image.
     */
    public static Bitmap getThumbnail(Activity act, Uri uri) throws FileNotFoundException, IOException {
        InputStream in = act.getContentResolver().openInputStream(uri);

        int THUMBNAIL_SIZE = getScreenWidth(act);
        Bitmap thumbnail = null;

        Options onlyBoundsOptions = new Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither=true;
        onlyBoundsOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(in, null, onlyBoundsOptions);
        in.close();

        // A bounds-only decode that fails leaves outWidth and outHeight at -1. That is the signal
        // that the content is not an image.
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1)) {
            return null;
        }

        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;

        // originalSize / THUMBNAIL_SIZE divides integers before widening to double. A 4000 px
        // image on a 1080 px screen gives 3.0, and images no larger than the screen give 1.0.
        double ratio = (originalSize > THUMBNAIL_SIZE) ? (originalSize / THUMBNAIL_SIZE) : 1.0;

        Options bitmapOptions = new Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither=true;
        bitmapOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;
        in = act.getContentResolver().openInputStream(uri);
        thumbnail = BitmapFactory.decodeStream(in, null, bitmapOptions);
        in.close();

        return thumbnail;
    }

    private static int getPowerOfTwoForSampleRatio(double ratio) {
        // Floors the ratio and keeps its highest set bit. 3.0 becomes 2, 5.0 becomes 4, and
        // anything below 1 becomes 0, which the next line turns into 1.
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    public static Uri cropImage(Activity act, Uri imageURI) {
        Bitmap croppedImage = null;
        try {
            croppedImage = getThumbnail(act, imageURI);
            if (croppedImage == null) {
                return null;
            }
            // Crops a centred square whose side is the shorter dimension. A 1080x720 thumbnail
            // starts at x = 540 - 360 = 180 and keeps 720x720.
            if (croppedImage.getWidth() >= croppedImage.getHeight()) {
                croppedImage = Bitmap.createBitmap(
                        croppedImage,
                        croppedImage.getWidth()/2 - croppedImage.getHeight()/2,
                        0,
                        croppedImage.getHeight(),
                        croppedImage.getHeight()
                );
            } else {
                croppedImage = Bitmap.createBitmap(
                        croppedImage,
                        0,
                        croppedImage.getHeight()/2 - croppedImage.getWidth()/2,
                        croppedImage.getWidth(),
                        croppedImage.getWidth()
                );
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Returns null when no output file could be created. It also returns null when the
        // thumbnail could not be decoded or read.
        File croppedImageFile = C_F.createImageFile();
        if (croppedImageFile == null) {
            return null;
        }

        FileOutputStream fOut = null;
        try {
            // Writes the square as a JPEG at quality 90. Write errors are only logged, and the
            // file Uri is returned either way.
            fOut = new FileOutputStream(croppedImageFile);
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.close();
        } catch (FileNotFoundException fnfe) {
            Log.d("SAVE CROPPED","File not found: " + fnfe.getMessage());
        } catch (IOException e) {
            Log.d("SAVE CROPPED","Error accessing file: " + e.getMessage());
        }

        return Uri.fromFile(croppedImageFile);
    }

    public static String getPriceString(double price) {
        // %.2f uses the default locale, so the decimal separator follows the device settings. The
        // euro sign is always appended after the number.
        return String.format("%.2f", price) + "€";
    }

    public static boolean isPermissionGranted(Activity act, String permission) {
        return ContextCompat.checkSelfPermission(act, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * getIdentifier returns 0 for an unknown name. -1 comes back only if the lookup throws.
     */
    public static int getResourceDrawableFromName(Activity act, String nameResource) {
        try {
            int res = act.getResources().getIdentifier(nameResource, "drawable", act.getPackageName());

            return res;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns 0 when no raw resource has that name.
     */
    public static int getResourceRawFromName(Activity act, String nameResource) {
        int res = act.getResources().getIdentifier(nameResource, "raw", act.getPackageName());

        return res;
    }
    
    public static void setANewBackgroundResource(View v, int backgroundResourceId) {

        int pL, pT, pR, pB;
        pL = v.getPaddingLeft();
        pT = v.getPaddingTop();
        pR = v.getPaddingRight();
        pB = v.getPaddingBottom();
        // Setting a background can replace the view's padding with the drawable's own padding, for
        // example from a nine-patch. The saved values are therefore applied again right after.
        v.setBackgroundResource(backgroundResourceId);
        v.setPadding(pL, pT, pR, pB);
    }

    // Shows the toast repeatedly so it stays visible for about the given number of seconds
    public static void showInfoToast(Activity act, int durationSeconds, String message) {
        // LENGTH_SHORT is the base duration that each later show call restarts.
        final Toast toast = Toast.makeText(act, message, Toast.LENGTH_SHORT);
        toast.show();

        // The timer re-shows the same toast on each one-second tick and once more at the end, so a
        // 3-second duration calls show about four times after the first one.
        new CountDownTimer(TimeUnit.SECONDS.toMillis(durationSeconds), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.show();
            }
        }.start();
    }

    public static void setTalkbackAddingButton(Context c, View v, String description) {
        // Appends the localized word from R.string.button so screen readers announce the view as a
        // button.
        v.setContentDescription(description + " " + c.getString(R.string.button));
    }

    public static void setTalkbackAddingButtonSelected(Context c, View v, String description) {
        // Adds the selected state after the button word.
        v.setContentDescription(description + " " + c.getString(R.string.button) + " "
                + c.getString(R.string.selected));
    }

    public static void setTalkbackAddingButtonDisabled(Context c, View v, String description) {
        // Adds the disabled state after the button word.
        v.setContentDescription(description + " " + c.getString(R.string.button) + " "
                + c.getString(R.string.disabled));
    }

    public static void setTalkbackAddingDoubleTapToChange(Context c, View v, String description) {
        v.setContentDescription(description + " " + c.getString(R.string.double_tap_to_change));
    }

    /**
     * Sets the description that is read when the view gets accessibility focus.
     * announceTalkbackAddingSwitch speaks the same text immediately instead.
     */
    public static void setTalkbackAddingSwitch(Context c, View v, String description, boolean isOn) {
        String state = isOn ? c.getString(R.string.on) : c.getString(R.string.off);
        v.setContentDescription(description + " " + c.getString(R.string.button) + " "
                + c.getString(R.string.is_switch) + " " + state);
    }

    /**
     * announceForAccessibility speaks the text once and leaves the view's content description
     * unchanged.
     */
    public static void announceTalkbackAddingSwitch(Context c, View v, String description, boolean isOn) {
        String state = isOn ? c.getString(R.string.on) : c.getString(R.string.off);
        v.announceForAccessibility(description + " " + c.getString(R.string.button) + " "
                + c.getString(R.string.is_switch) + " " + state);
    }

    public static void colorImageView(ImageView imageView, String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other text. MULTIPLY tints the drawable by multiplying
        // its channels with that color.
        imageView.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only ShapeDrawable and GradientDrawable backgrounds are recolored. Any other background type
     * is left as it is.
     */
    public static void colorShapeBackground(View v, String color) {
        Drawable backgroundDrawable = v.getBackground();

        if (backgroundDrawable instanceof ShapeDrawable) {
            // cast to 'ShapeDrawable'
            ShapeDrawable shapeDrawable = (ShapeDrawable) backgroundDrawable;
            shapeDrawable.getPaint().setColor(Color.parseColor(color));
        } else if (backgroundDrawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
            gradientDrawable.setColor(Color.parseColor(color));
        }
    }

    public static void colorStroke(View v, String color) {
        Drawable backgroundDrawable = v.getBackground();

        if (backgroundDrawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
            // Sets a stroke 1 pixel wide, replacing any stroke width the drawable had.
            gradientDrawable.setStroke(1, Color.parseColor(color));
        }
    }

    /**
     * Overload for any view, including non-EditText ones, since only the window token is needed.
     */
    public static void closeKeyboard(Activity act, View wt) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(wt.getWindowToken(), 0);
    }

    public static void openKeyboard(Activity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches state, so when the keyboard is already showing, this call can
        // hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.SHOW_IMPLICIT);
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the density at which 1 dp equals 1 px. 16 dp at 480 dpi gives 16 * 3 = 48 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static String capitalize(String text) {
        // Uppercases only the first character and leaves the rest unchanged. An empty string
        // throws StringIndexOutOfBoundsException.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static Spanned fromHtml(String html) {
        // Uses the two-argument Html.fromHtml that was added in API level 24.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isXHdpi(Context c) {
        // Checks by name that the boolean resource exists before reading it, so a build without
        // isXHdpi returns false.
        if (c.getResources().getIdentifier("isXHdpi", "bool", c.getPackageName()) != 0) {
            return c.getResources().getBoolean(R.bool.isXHdpi);
        }

        return false;
    }

    public static boolean isHdpiTablet(Context c) {
        // Same existence check, for the isHdpiTablet resource.
        if (c.getResources().getIdentifier("isHdpiTablet", "bool", c.getPackageName()) != 0) {
            return c.getResources().getBoolean(R.bool.isHdpiTablet);
        }

        return false;
    }

    public static int getNavigationBarHeight(Context c) {
        Resources resources = c.getResources();
        // Looks the value up in the platform's "android" package. 0 comes back when it is not
        // defined, whether or not a navigation bar is visible.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    public static boolean uriExists(Context c, String uriString) {
        ContentResolver cr = c.getContentResolver();
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Resolves the Uri through the content resolver to a file path in the DATA column, then
        // checks that the file exists.
        Cursor cursor = cr.query(Uri.parse(uriString), projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String filePath = cursor.getString(0);
                // The cursor is closed on both branches before the file check or the fallback.
                cursor.close();
                if (new File(filePath).exists()) {
                    return true;
                }
            } else {
                cursor.close();
            }
        }

        // fall back to treating the uri path as a plain file path
        return uriExists(uriString);
    }

    public static boolean uriExists(String uriString) {
        Uri uri = Uri.parse(uriString);
        return new File(uri.getPath()).exists();
    }

    public static ArrayList<String> fromJARRToArr(JSONArray jarr) {
        ArrayList<String> result = new ArrayList<>();

        if (jarr != null) {
            for (int i = 0; i < jarr.length(); i++) {
                try {
                    // getString turns non-string elements, such as numbers, into their text form.
                    // A null array gives an empty list.
                    String el = jarr.getString(i);
                    result.add(el);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    @SuppressWarnings("deprecation")
    public static boolean isBrokenSamsungDevice() {
        // The manufacturer name is compared without regard to case. The API level must also be 21
        // or 22, both inclusive.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions(
                Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1));
    }

    /**
     * Checks if the device is running with an Android version between
     * min and max
     *
     * @param min Android min version included
     * @param max Android max version included
     * @return True if the current Android version is between min and max
     */
    private static boolean isBetweenAndroidVersions(int min, int max) {
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }

    public static boolean isPreMarshmallow(Context context) {
        return false;
    }

    public static void colorImageViewDrawable(ImageView v, int ObjColor) {
        // SRC_ATOP paints the color over the image's opaque pixels only, so its shape stays
        // visible.
        v.setColorFilter(ObjColor, PorterDuff.Mode.SRC_ATOP);
    }

    public static void removeColorImageViewDrawable(ImageView v, int ObjColor) {
        // Clears any color filter on the view.
        v.setColorFilter(null);
    }

    public static String[] permissions() {
        // Below API 33 the storage permissions are returned. From API 33 on, callers get an empty
        // array and request nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return storage_permissions;
        } else {
            return new String[]{};
        }
    }

    public static void saveToFile(Context c, Object o, String objFileName) {
        // A null object returns without creating or changing the file.
        if (o == null) return;

        FileOutputStream fos;
        try {
            // MODE_PRIVATE without the append flag replaces any earlier content. A
            // non-Serializable object makes writeObject throw NotSerializableException, which is
            // an IOException and is only printed.
            fos = c.openFileOutput(objFileName, Context.MODE_PRIVATE);

            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(o);
            os.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean fileExists(Context c, String fileName) {
        // getFileStreamPath resolves the name inside the app's private files directory, where
        // saveToFile writes.
        File file = c.getFileStreamPath(fileName);
        return (file != null && file.exists());
    }

    /**
     * Returns true when the file did not exist, so false means only that a delete was attempted
     * and failed.
     */
    public static boolean deleteFile(Context c, String fileName) {
        File file = c.getFileStreamPath(fileName);
        if (file != null && file.exists()) {
            return file.delete();
        }

        return true;
    }

    public static float roundFloatTo5(float oneDecimal) {
        // Adding 4 before flooring by 5 rounds whole numbers up to a multiple of 5: 12 gives 15,
        // and 15 stays 15. A fraction below the next whole number can round down: 10.5 gives
        // floor(14.5 / 5) * 5 = 10.
        oneDecimal += 4f;
        oneDecimal = (float) Math.floor(oneDecimal / 5);
        return 5f * oneDecimal;
    }

    // Counts non-overlapping occurrences of needle in haystack
    public static int countOccurrences(String haystack, String needle)
    {
        int lastIndex = 0;
        int count = 0;
        while (lastIndex != -1)
        {
            // needle must be non-empty, because an empty one matches at lastIndex again without
            // the index moving forward.
            lastIndex = haystack.indexOf(needle, lastIndex);
            if (lastIndex != -1) {
                count++;
                // Skipping past each match keeps counts non-overlapping: "aaaa" with "aa" counts
                // 2.
                lastIndex += needle.length();
            }
        }

        return count;
    }


    public static String setDurationFromSeconds(int secsP) {
        // Hours are dropped by the modulo. 3725 seconds gives (3725 % 3600) / 60 = 2 minutes and 5
        // seconds, so the result is "02:05".
        int minutes = (secsP % 3600) / 60;
        int seconds = secsP % 60;

        String timeString = String.format("%02d:%02d", minutes, seconds);

        return timeString;
    }

    /**
     * Long overload with the same hour-dropping arithmetic.
     */
    public static String setDurationFromSeconds(long secsP) {
        long minutes = (secsP % 3600) / 60;
        long seconds = secsP % 60;

        String timeString = String.format("%02d:%02d", minutes, seconds);

        return timeString;
    }

    public static String getTimeDifferenceFormatted(long difference) {
        String timeFormatted;

        // Takes milliseconds. 90061000 ms is 90061 s, which is 1501 minutes, giving 1 minute and
        // 25 hours. Modulo 24 then leaves 1 hour, so the result is "1 hrs. 1 min." and days are
        // dropped.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference) % 60;
        long totalMinutes = TimeUnit.MILLISECONDS.toSeconds(difference) / 60;
        long minutes = totalMinutes % 60;
        long totalHours = totalMinutes / 60;
        long hours = totalHours % 24;

        timeFormatted = Long.toString(hours) + " hrs. " + Long.toString(minutes) + " min.";

        return timeFormatted;
    }

    /**
     * Minutes are not capped at 60. 3725 seconds gives "62 min. 5 secs.".
     */
    public static String getTimeSecondsFormatted(long totalSeconds) {
        String timeFormatted;

        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;

        timeFormatted = Long.toString(totalMinutes) + " min. " + Long.toString(seconds) + " secs.";

        return timeFormatted;
    }

    public static String getTimeSecondsFormattedMH(long totalSeconds){
        String timeFormatted;

        // Seconds are truncated into whole minutes first. 7260 seconds is 121 minutes, which gives
        // "2 hrs. 1 min.".
        long totalMinutes = TimeUnit.SECONDS.toMinutes(totalSeconds);

        long minutes = totalMinutes % 60;
        long hours = totalMinutes / 60;

        timeFormatted = Long.toString(hours) + " hrs. " + Long.toString(minutes) + " min.";

        return timeFormatted;
    }

    /**
     * Spelled-out version for screen readers: 125 gives "2 minutes 5 seconds".
     */
    public static String getTimeSecondsFormattedTalkback(long totalSeconds){
        String timeFormatted;

        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;

        timeFormatted = Long.toString(totalMinutes) + " minutes " + Long.toString(seconds) + " seconds";

        return timeFormatted;
    }

    /**
     * Spelled-out hours and minutes, ending with a period. 7260 seconds gives "2 hours 1
     * minutes.".
     */
    public static String getTimeSecondsFormattedMHTalkback(long totalSeconds){
        String timeFormatted;

        long totalMinutes = TimeUnit.SECONDS.toMinutes(totalSeconds);
        long minutes = totalMinutes % 60;
        long hours = totalMinutes / 60;

        timeFormatted = Long.toString(hours) + " hours " +
                Long.toString(minutes) + " minutes.";

        return timeFormatted;
    }

    /**
     * Unlike setDurationFromSeconds, hours are kept as extra minutes: 3725 seconds gives "62:05".
     */
    public static String getStringFromSecondsRecording(int secsP) {
        int minutes = (secsP / 60);
        int seconds = secsP % 60;

        String timeString = String.format("%02d:%02d", minutes, seconds);

        return timeString;
    }

    public static boolean sameDay(Calendar day1, Calendar day2) {
        // Compares year and day-of-year, so the time of day is ignored. Each calendar reads those
        // fields in its own time zone.
        boolean isTheSameDay = (day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)) && (day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR));
        return isTheSameDay;
    }

    /**
     * IMG_FILE uses DCIM with IMG_*.jpg and VIDEO_FILE uses Movies with VID_*.mp4. Any other type returns null,
     * but only after the Movies directory has been created. The authority must match a
     * FileProvider declared for that path, or getUriForFile throws.
     */
    public static Uri getOutputMediaUri(Activity act, int type) {
        File mediaStorageDir;
        if (type == CONF.IMG_FILE) {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        }
        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            // Returns null when the directory is missing and cannot be created.
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == CONF.IMG_FILE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == CONF.VIDEO_FILE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        Uri photoUri = FileProvider.getUriForFile(act, "gov.va.mobilehealth.ncptsd.ptsdfamilycoach.provider", mediaFile);

        return photoUri;
    }

    public static Uri getOutputMediaUri(int type) {
        File mediaStorageDir;
        if (type == CONF.IMG_FILE) {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        }
        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == CONF.IMG_FILE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == CONF.VIDEO_FILE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return Uri.fromFile(mediaFile);
    }

    public static boolean isSmall(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // widthPixels divided by xdpi gives inches along each axis. The diagonal comes from
        // Pythagoras on the usable area.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // Rounded to one decimal before the comparison. A 1080x1920 screen at 440 dpi comes to
        // about 5.007, which rounds to 5.0, so isSmall is false.
        double screenSizeInInches = Math.round(Math.sqrt(x + y) * 10) / 10.0;

        if (screenSizeInInches < 5) {
            return true;
        }

        return false;
    }

    public static boolean controlResponse(int responseCode) {
        boolean ok = false;
        // Codes 200 through 399 count as success, redirects included. 400 and above, and anything
        // below 200, do not.
        if (responseCode < 400 && responseCode >= 200) {
            ok = true;
        }

        return ok;
    }

    public static boolean getBooleanFromInteger(int dbInt) {
        // Only 1 maps to true. Any other stored value, such as 2 or -1, maps to false.
        return dbInt == 1;
    }

    public static int getIntegerBoolean(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * @param month Calendar month, i.e Calendar.MARCH
     */
    public static String getMonth(int month){
        // Italian month names are indexed by Calendar's zero-based month constants. Values outside
        // JANUARY to DECEMBER return the initial "mese".
        String monthString = "mese";

        switch (month) {
            case Calendar.JANUARY:
                monthString = "Gennaio";
                break;
            case Calendar.FEBRUARY:
                monthString = "Febbraio";
                break;
            case Calendar.MARCH:
                monthString = "Marzo";
                break;
            case Calendar.APRIL:
                monthString = "Aprile";
                break;
            case Calendar.MAY:
                monthString = "Maggio";
                break;
            case Calendar.JUNE:
                monthString = "Giugno";
                break;
            case Calendar.JULY:
                monthString = "Luglio";
                break;
            case Calendar.AUGUST:
                monthString = "Agosto";
                break;
            case Calendar.SEPTEMBER:
                monthString = "Settembre";
                break;
            case Calendar.OCTOBER:
                monthString = "Ottobre";
                break;
            case Calendar.NOVEMBER:
                monthString = "Novembre";
                break;
            case Calendar.DECEMBER:
                monthString = "Dicembre";
                break;

            default:
                break;
        }

        return monthString;
    }


    public static int immutable(int flags) {
        int res = flags;
        // From API 31 every PendingIntent must declare whether it is mutable. OR-ing keeps the
        // caller's flags, so FLAG_UPDATE_CURRENT stays set next to FLAG_IMMUTABLE, and older
        // versions get the flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            res |= PendingIntent.FLAG_IMMUTABLE;
        }
        return res;
    }
}
