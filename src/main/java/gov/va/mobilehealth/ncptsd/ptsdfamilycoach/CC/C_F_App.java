/*
 * Static helpers, shared across the app, that keep user settings in shared preferences, send a
 * content id to the screen or tool that shows it, and read or write small stored objects such as
 * the serialized safety plan and Twitter user. Preference reads go through
 * C_F.getSharedPreferences. Every write goes through C_F.getSharedPreferencesEditor and calls
 * commit, so a getter called right after its setter sees the new value. Other helpers seed the
 * safety-plan table from bundled JSON once, build the notification channel, play tones from
 * assets, convert question/point pairs to and from JSON, and count how many days in a row a goal
 * was met.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.twitter.sdk.android.core.TwitterCore;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_emergency_information;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support_content;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.GoalSuccess;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SafetyPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TwitterUser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class C_F_App {

    /**
     * Convert seconds and return the result time as string
     * @param seconds
     * @return
     */
    public static String calculateTime(long seconds) {
        // Each unit is the total in that unit minus the whole larger units already counted. For
        // 90061 seconds: 1 day; 25 total hours minus 24 gives 1 hour; 1501 total minutes minus
        // 1500 gives 1 minute; 90061 minus 90060 gives 1 second.
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) -
                TimeUnit.DAYS.toHours(day);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds));
        long second = TimeUnit.SECONDS.toSeconds(seconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds));
        // Zero-valued units are left out, so 0 seconds gives an empty string, and any non-empty
        // result ends with a trailing space.
        String time = "";
        if (day != 0) {
            time += "Days: " + day + " ";
        }
        if (hours != 0) {
            time += "Hours: " + hours + " ";
        }
        if (minute != 0) {
            time += "Minutes: " + minute + " ";
        }
        if (second != 0) {
            time += "Seconds: " + second + " ";
        }
        return time;
    }

    /**
     * Sends a content id to what shows it. The tips id goes out as a local broadcast to whatever
     * receiver is registered. Ids containing "ttk" open a topic screen, and two support ids open
     * their own screens. Every other id starts a things-to-try tool parsed from a content JSON
     * file.
     */
    public static void openAppPart(Activity context, String id) {
        // id is dereferenced at once, so a null id throws NullPointerException. The tips check
        // runs before the "ttk" substring test.
        if (id.equals(CONF.TIPS)) {
            Intent intent = new Intent(CONF.ACTION_TOPIC_TIPS);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        else if (id.contains("ttk")) {
            // The topic number is what is left after removing "ttk", so "ttk12" opens topic 12. A
            // non-numeric remainder throws NumberFormatException, which is not caught here.
            int topicId = Integer.parseInt(id.replace("ttk", ""));
            Intent intent = new Intent(context, Act_topic.class);
            intent.putExtra("topic_id", topicId);
            context.startActivity(intent);
        }
        else if (id.equals(CONF.PROFESSIONAL_ORGANIZATIONS)) {
            Intent intent = new Intent(context, Act_support_content.class);
            intent.putExtra("title", context.getString(R.string.professionals));
            intent.putExtra("file",
                    CONF.SUPPORT_PROFESSIONAL_HELP);
            context.startActivity(intent);
        }
        else if (id.equals(CONF.EMERGENCY_INFORMATIONS)) {
            Intent intent = new Intent(context, Act_emergency_information.class);
            context.startActivity(intent);
        }
        else {
            if (id.equals(CONF.T9001)) {
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_90001.json"));
            }
            else if (id.equals(CONF.T1001)) {
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_10001.json"));
            }
            else if (id.equals(CONF.T9001)) {
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_90001.json"));
            }
            else if (id.equals(CONF.T8003)) {
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_80003.json"));
            }
            else if (id.equals(CONF.T3001)) {
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_30001.json"));
            }
            else {
                // Any id not matched above, unknown ones included, falls through to the
                // content_80002 tool.
                C_F_Tools.startToolCheckingIntro(context,
                        Parser.getTool(context,
                                CONF.DIR_THINGS_TO_TRY + File.separator
                                        + "content_80002.json"));
            }
        }
    }

    /**
     * Check whether the shared preference has a PIN
     * @param context
     * @return
     */
    public static boolean hasPIN(Context context) {
        // Only checks that some value is stored under "pin", not what the value is.
        return C_F.getSharedPreferences(context).getString("pin", null)
                != null;
    }

    /**
     * Get the customization that was stored in shared preference or get a new one
     * @param context
     * @return
     */
    public static ArrayList<String> getCustomization(Context context) {
        ArrayList<String> customs = new ArrayList<>();
        SharedPreferences sp = C_F.getSharedPreferences(context);
        // The list is stored as a JSON array string. The default "[]" gives an empty list. A
        // malformed value is logged and returns the list empty or partly filled.
        String s = sp.getString("customization", "[]");
        JSONArray a;
        try {
            a = new JSONArray(s);
            for (int i = 0; i < a.length(); i++) {
                customs.add(a.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customs;
    }

    /**
     * Store people's customization onto shared preference
     * @param context
     * @param customization
     */
    public static void putCustomization(Context context, ArrayList<String> customization) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        // List order is kept, so getCustomization returns the items in the same order. The whole
        // array replaces the previous stored value.
        JSONArray a = new JSONArray();
        for (int i = 0; i < customization.size(); i++) {
            a.put(customization.get(i));
        }
        editor.putString("customization", a.toString()).commit();
    }

    /**
     * Store the name or nickname of your loved one
     * @param context
     * @param nickname
     */
    public static void setNickname(Context context, String nickname) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        editor.putString("loved_one_nickname", nickname).commit();
    }

    /**
     * Get and return the stored name or nickname of your loved one
     * @param context
     * @return
     */
    public static String getNickname(Context context) {
        // Returns the empty string when no nickname has been stored yet.
        String nickname = C_F.getSharedPreferences(context)
                .getString("loved_one_nickname","");
        return nickname;
    }

    /**
     * Get the current slideshow's animation
     * @param context
     * @return
     */
    public static int getCurSlideshowAnim(Context context) {
        SharedPreferences sp = C_F.getSharedPreferences(context);
        // Defaults to CONF.ANIM_SLIDE. The stored int is read back by getTransitionName to pick a
        // label.
        return sp.getInt("anim_slideshow", CONF.ANIM_SLIDE);
    }

    /**
     * Store the slideshow's animation
     * @param context
     * @param position
     */
    public static void setCurSlideshowAnim(Context context, int position) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        // The value is stored without checking. getTransitionName gives an empty label for
        // anything other than the three animation constants.
        editor.putInt("anim_slideshow", position).commit();
    }

    /**
     * Get the slideshow's play time in seconds. Default is 15 seconds.
     * @param context
     * @return
     */
    public static int getCurSlideshowTime(Context context) {
        SharedPreferences sp = C_F.getSharedPreferences(context);
        // The value is read as seconds, with 15 when nothing has been stored.
        return sp.getInt("anim_slideshow_time", 15);
    }

    /**
     * Store the slideshow's progression interval
     * @param context
     * @param seconds
     */
    public static void setCurSlideshowTime(Context context, int seconds) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        editor.putInt("anim_slideshow_time", seconds).commit();
    }

    /**
     * Get both the default images and additional uploaded images
     * Also leave out any preset image which a user has deleted from the slideshow earlier
     *
     * @param context
     * @return
     */
    public static ArrayList<SlideshowImg> getSlideshowImages(Context context) {
        // User-added images from the database come first, then the presets in order.
        DbHelper db = new DbHelper(context);
        ArrayList<SlideshowImg> images = new ArrayList<>();
        images.addAll(db.getAllSlideshowImages(context));
        SlideshowImg img;

        // i runs from 0 to 6, giving the names ss_1 to ss_7. A preset is skipped when the
        // preference "deleted_ss_N" is true.
        for (int i = 0; i < 7; i++) {
            String name = "ss_" + Integer.toString(i + 1);
            if (!C_F.getSharedPreferences(context).getBoolean(
                    "deleted_" + name, false)) {
                // Alt text is taken by the zero-based index, so CONF.preset_images_alt_txt needs
                // at least seven entries.
                img = new SlideshowImg(name, CONF.preset_images_alt_txt[i],
                        true);
                images.add(img);
            }
        }
        return images;
    }

    /**
     * Check whether the user has seen the checkbox-view or not
     * Default is true.
     * @param context
     * @param key
     * @return
     */
    public static boolean isToShowCheckboxView(Context context, String key) {
        // Uses the same "cheboxview_" prefix as setCheckboxView. With the default true the view
        // shows until setCheckboxView writes false for that key.
        return C_F.getSharedPreferences(context)
                .getBoolean("cheboxview_" + key, true);
    }

    /**
     * Mark the checkbox-view as seen
     * @param context
     * @param key
     */
    public static void setCheckboxView(Context context, String key) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        editor.putBoolean("cheboxview_" + key, false).commit();
    }

    /**
     * Get the transition name from transition position
     * @param context
     * @param position
     * @return
     */
    public static String getTransitionName(Context context, int position) {
        // Unknown positions return an empty string, not a fallback label.
        switch (position) {
            case CONF.ANIM_SLIDE:
                return context.getString(R.string.slide);
            case CONF.ANIM_FADE:
                return context.getString(R.string.crossfade);
            case CONF.ANIM_FADE_TO_WHITE:
                return context.getString(R.string.fade_to_white);
            default:
                return "";
        }
    }

    /**
     * Store the current tab of Things to Know fragment
     * @param context
     * @param position
     */
    public static void setCurTabTTK(Context context, int position) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        // The stored tab index is read back by getCurFragTTK.
        editor.putInt("cur_ttk_tab", position).commit();
    }

    /**
     * Get the current tab of Things to Know fragment
     * @param context
     * @return
     */
    public static int getCurFragTTK(Context context) {
        // 0, the first tab, when nothing is stored.
        return C_F.getSharedPreferences(context)
                .getInt("cur_ttk_tab", 0);
    }

    /**
     * Store the current tab of Things to Try Fragment
     * @param context
     * @param position
     */
    public static void setCurTabTTT(Context context, int position) {
        SharedPreferences.Editor editor
                = C_F.getSharedPreferencesEditor(context);
        editor.putInt("cur_ttt_tab", position).commit();
    }

    /**
     * Get the current tab of Things to Try Fragment
     * @param context
     * @return
     */
    public static int getCurFragTTT(Context context) {
        // 0, the first tab, when nothing is stored.
        return C_F.getSharedPreferences(context)
                .getInt("cur_ttt_tab", 0);
    }

    /**
     * Sound a tone with a given tone name.
     * Return if the given context is null or the tone is set to be CONF.NO_TONE.
     *
     * @param context
     * @param tone: Name of the tone
     */
    public static void soundTone(Activity context, String tone) {
        try {
            // The context check runs first. A null context returns even when tone is null, but a
            // null tone with a non-null context throws NullPointerException, which the IOException
            // catch does not handle.
            if (context == null ||
                    tone.equals(CONF.NO_TONE)) {
                return;
            }
            AssetFileDescriptor afd = C_F_VERTICAL.getAudioFromAssets(context,
                    CONF.DIR_TONES + File.separator + tone);
            // A new player is made on each call and releases itself in onCompletion. Playback
            // starts only in onPrepared, once the asynchronous prepare has finished.
            final MediaPlayer mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            mp.reset();
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The asset descriptor is closed after setDataSource has been given its file
            // descriptor, start offset and length.
            afd.close();
            mp.prepareAsync();
        }
        catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches by substring, top to bottom, and the first name found wins. Anything unmatched,
     * including unknown file names, gets the uplifting label. A null name throws.
     */
    public static String getToneNameFromFile(Context context, String toneFileName) {
        if (toneFileName.contains("ThreeBells")) {
            return context.getString(R.string.three_bells);
        }
        else if (toneFileName.contains(("Chimes1"))) {
            return context.getString(R.string.chimes_1);
        }
        else if (toneFileName.contains(("Chimes2"))) {
            return context.getString(R.string.chimes_2);
        }
        else if (toneFileName.contains(("Chimes3"))) {
            return context.getString(R.string.chimes_3);
        }
        else if (toneFileName.contains(("LongBell"))) {
            return context.getString(R.string.long_bell);
        }
        else if (toneFileName.contains(("LongBowl"))) {
            return context.getString(R.string.long_bowl);
        }
        else if (toneFileName.contains(("ShortBell"))) {
            return context.getString(R.string.short_bell);
        }
        else if (toneFileName.contains(("SingingBowl"))) {
            return context.getString(R.string.singing_bowl);
        }
        else if (toneFileName.contains((CONF.NO_TONE))) {
            return context.getString(R.string.no_tone);
        }
        else {
            return context.getString(R.string.uplifting);
        }
    }

    /**
     * Get the cloud file from the assets directory and return a File file
     * Return null if the file is not fetchable
     *
     * @param context
     * @return
     */
    public static File getCloudFileFromAssets(Context context) {
        try {
            // Copies clouds.mp4 into the cache file "tmp" and overwrites any earlier copy on each
            // call. Callers get a real file path instead of an asset stream.
            InputStream inputStream = context.getAssets().open("clouds.mp4");
            File f = new File(context.getCacheDir(), "tmp");
            OutputStream output = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int read;
            // Stops when read returns -1 at end of stream, and also on a 0 return.
            while ((read = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.close();
            inputStream.close();
            return f;
        } catch (IOException e) {
            return null;
        }
    }


    public static void controlDBForSafetyPlan(Context context) {
        DbHelper db = new DbHelper(context);
        JSONObject object;
        JSONArray packing_list, papers, packing_children, packing_pets;
        String content, text, id;
        try {
            // Seeds only when the database has no safety-plan objects, so repeated calls don't add
            // duplicate rows.
            if (!db.hasSplanObjs()) {
                content = C_F.getStringFromAssets(context,
                        CONF.DIR_THINGS_TO_TRY + File.separator + "content_"
                                + Integer.toString(C_F_Tools.TOOL_MY_SAFETY_PLAN) + ".json");

                object = new JSONObject(content)
                        .getJSONObject("content");

                // All four arrays are fetched before any insert. A missing key throws
                // JSONException before any row is added.
                packing_list = object.getJSONArray("packing_list");
                papers = object.getJSONArray("papers");
                packing_children = object.getJSONArray("packing_children");
                packing_pets = object.getJSONArray("packing_pet");

                for(int i = 0; i < packing_list.length(); i++) {
                    text = packing_list.getString(i);
                    // Ids are group name plus index, for example "packing_list0" for the first
                    // packing item, so the same seed always produces the same ids.
                    id = createIdForExistingSPObject("packing_list", i);
                    db.addSplanObj(id, "packing_list", text, false);
                }
                for(int i = 0; i < papers.length(); i++) {
                    text = papers.getString(i);
                    id = createIdForExistingSPObject("papers", i);
                    db.addSplanObj(id, "papers", text, false);
                }
                for(int i = 0; i < packing_children.length(); i++) {
                    text = packing_children.getString(i);
                    id = createIdForExistingSPObject("packing_children", i);
                    db.addSplanObj(id, "packing_children", text, false);
                }
                for(int i = 0; i < packing_pets.length(); i++) {
                    text = packing_pets.getString(i);
                    // The group is stored as "packing_pet", the same string as the JSON key.
                    id = createIdForExistingSPObject("packing_pet", i);
                    db.addSplanObj(id, "packing_pet", text, false);
                }
            }
        } catch (Exception e) {
            // Any failure partway through the loops is only logged, which can leave some groups
            // seeded and others not.
            e.printStackTrace();
        }
    }


    public static String createIdForExistingSPObject(String group, int position) {
        // Deterministic: the same group and position always give the same id, for example
        // ("papers", 2) gives "papers2".
        return group + Integer.toString(position);
    }


    public static String createIdForNewSPObject(String group) {
        // Uses the current time in milliseconds, so two calls for the same group within one
        // millisecond return the same id.
        return group + Long.toString(System.currentTimeMillis());
    }

    public static boolean isFileSPlanPresent(Context context) {
        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileInput reads from.
        File f = context.getFileStreamPath(CONF.FILE_SAFETY_PLAN);
        if (f.exists()) {
            return true;
        }
        return false;
    }


    /**
     * Reads a SafetyPlan stored with Java object serialization in the private file. It returns
     * null when the file is missing, the stream can't be read, the class can't be found, or the
     * stored object is null.
     */
    public static SafetyPlan getSafetyPlanFile(Context context){
        File f = context.getFileStreamPath(CONF.FILE_SAFETY_PLAN);
        if (f.exists()) {
            FileInputStream fis ;
            try {
                fis = context.openFileInput(CONF.FILE_SAFETY_PLAN);
                ObjectInputStream oInputStream = new ObjectInputStream(fis);
                SafetyPlan safetyPlan = (SafetyPlan) oInputStream.readObject();
                if(safetyPlan != null) {
                    return safetyPlan;
                }
                oInputStream.close();
            } catch (FileNotFoundException e) {
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Builds an array of {"question","points"} objects in list order, the format deJsonizeQPoints
     * reads back. An empty list gives "[]" and a JSON error gives null.
     */
    public static String jsonizeQPoints(ArrayList<Q_Points> pairs) {
        try {
            JSONArray array = new JSONArray();
            for(int i = 0; i < pairs.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("question", pairs.get(i).getQuestion());
                obj.put("points", pairs.get(i).getPoints());
                array.put(obj);
            }
            return array.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Return an arraylist of question and points
     * based on a json array
     *
     * @param jarray
     * @return
     */
    public static ArrayList<Q_Points> deJsonizeQPoints(String jarray) {
        // Both fields are read as ints. Malformed text or a missing field returns null, not a
        // partial list, because the list is returned only after the whole loop.
        try {
            ArrayList<Q_Points> pair = new ArrayList<>();
            JSONArray array = new JSONArray(jarray);
            for (int i = 0; i < array.length(); i++) {
                pair.add(new Q_Points(array.getJSONObject(i).getInt("question"),
                        array.getJSONObject(i).getInt("points")));
            }
            return pair;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * NotificationChannel and createNotificationChannel exist only from API level 26, so callers
     * must run on that level or higher.
     */
    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // The channel id, name and description come from string resources. Registering again with
        // the same id reuses that channel rather than adding a second one.
        String id = context.getString(R.string.notif_channel_id);
        String name = context.getString(R.string.notif_channel_name);
        String description = context.getString(R.string.notif_channel_desc);
        NotificationChannel channel = new NotificationChannel(
                id, name, importance);
        channel.setDescription(description);

        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
        channel.enableVibration(true);
        long[] vp = new long[1000];
        channel.setVibrationPattern(vp);

        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Default text for the image alternate text
     * when a user uploads an image from his device
     * to show in the slideshow
     * @return
     */
    public static String createAltImage() {
        // Both formats use the default locale and time zone: the date as day/month/year and the
        // time on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdft = new SimpleDateFormat("HH:mm");
        long dateAdded = System.currentTimeMillis();
        String temp = "User\u2019s uploaded image on " + sdf.format(dateAdded)
                + " at " + sdft.format(dateAdded);
        return temp;
    }

    /**
     * Check how many days in a row a goal has been achieved
     * @param parentGoal
     * @param goal
     * @return number of days
     */
    public static int checkForStreak(Goal parentGoal, GoalSuccess goal) {
        // Starts at 1 for the given success. It then walks the parent's successes from the end,
        // moving a cursor back one day each step, and counts each success that falls on that day.
        // The first gap stops the count. With the goal on day 100 and successes on days 97, 98 and
        // 99, the result is 4.
        int streakCount = 1;

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(goal.getDate());

        int size = parentGoal.getSuccesses().size();

        // Walks from the end of the list, so it expects successes in ascending date order. Two
        // successes on the same day end the streak at the second one.
        for (int i = size - 1; i >= 0; i--) {
            GoalSuccess success = parentGoal.getSuccesses().get(i);
            Calendar successCal = Calendar.getInstance();
            successCal.setTimeInMillis(success.getDate());
            int curDOY = successCal.get(Calendar.DAY_OF_YEAR);
            today.add(Calendar.DAY_OF_YEAR, -1);

            // Only the day of year is compared, not the year. Calendar.add still rolls January 1
            // back to December 31 correctly.
            if (today.get(Calendar.DAY_OF_YEAR) == curDOY) {
                streakCount++;
            } else {
                break;
            }
            today.set(Calendar.DAY_OF_YEAR, curDOY);
        }
        return streakCount;
    }

    public static TwitterUser getUser(Context context) {
        // Deserializes the stored TwitterUser from the private file. A missing, corrupt or
        // mismatched file leaves the result null.
        File f = context.getFileStreamPath(CONF.USERFILE);
        TwitterUser twitterUser = null;
        if (f.exists()) {
            FileInputStream fis;
            try {
                fis = context.openFileInput(CONF.USERFILE);
                ObjectInputStream oInputStream = new ObjectInputStream(fis);
                twitterUser = (TwitterUser) oInputStream.readObject();
                try {
                    oInputStream.close();
                } catch (FileNotFoundException e) {

                }
            } catch (FileNotFoundException e) {
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return twitterUser;
    }

    public static void logoutTwitter(Context context) {
        // Ends the Twitter session and deletes the stored id, so getTwUid returns -1 afterwards.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        C_F.getSharedPreferencesEditor(context)
                .remove("twuid").commit();
    }


    public static void saveTWUid(Context context, long id) {
        C_F.getSharedPreferencesEditor(context)
                .putLong("twuid", id).commit();
    }

    public static long getTwUid(Context context) {
        // -1 means no id is stored.
        return C_F.getSharedPreferences(context)
                .getLong("twuid", -1);
    }

    public static boolean isPortrait(Uri uri) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the dimensions are read and no pixels are loaded. If
        // decoding fails both sizes are -1, so the result is false. A square image also gives
        // false.
        bmOptions.inJustDecodeBounds = true;
        File file = new File(uri.getPath());
        BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
        return bmOptions.outHeight > bmOptions.outWidth;
    }

    public static boolean isPortrait(Context context, int drawableId) {
        // The cast needs a bitmap drawable; any other drawable type throws ClassCastException.
        // Square images return false.
        BitmapDrawable drawable = ((BitmapDrawable) context.getResources()
                .getDrawable(drawableId));
        return drawable.getBitmap().getHeight() > drawable.getBitmap().getWidth();
    }

    public static String getFileProviderAuthority(Context context) {
        // Built from the runtime package name, so it follows the application id rather than a
        // fixed string.
        return context.getPackageName() + ".provider";
    }
}
