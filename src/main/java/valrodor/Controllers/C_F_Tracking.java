package valrodor.Controllers;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Data.TEvent;

/**
 * Tracking configuration, set by Heartbeat.initializeTracking, and the stored user, session and
 * element data the library reads.
 */
public class C_F_Tracking {

    public static String project_id;
    /**
     * Minutes for Heartbeat.startJob, seconds for Heartbeat.startJobExact.
     */
    public static int period;
    public static boolean public_app;
    /**
     * True until Heartbeat.setCollecting turns it off; the app sets it from its usage-data setting
     * as its process starts, before anything is logged.
     */
    public static boolean collecting = true;
    public static boolean exact = false;

    /**
     * Asset file mapping tracking ids to element JSON, e.g. {"21882":{"name":"Help"}}.
     */
    public static final String TRACKING_IDS_FILE = "tracking_ids.json";

    private static final String PREFERENCES = "valrodor_tracking";
    private static final String PREF_SESSION_ID = "sessionID";
    private static final String PREF_SUBJECT_ID = "subjectID";
    private static final String PREF_USER_INVITECODE = "userInviteCode";

    /**
     * Loaded once from TRACKING_IDS_FILE. A missing or malformed file leaves it empty, so every
     * lookup returns null.
     */
    private static JSONObject trackingIds;

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    /**
     * The session ID stored by Heartbeat.start, or null before the first session.
     */
    public static String getSessionID(Context context) {
        return getSharedPreferences(context).getString(PREF_SESSION_ID, null);
    }

    public static String getSubjectId(Context context) {
        return getSharedPreferences(context).getString(PREF_SUBJECT_ID, null);
    }

    public static void saveSubjectId(Context context, String subjectID) {
        getSharedPreferencesEditor(context).putString(PREF_SUBJECT_ID, subjectID).commit();
    }

    public static void deleteSubjectId(Context context) {
        getSharedPreferencesEditor(context).remove(PREF_SUBJECT_ID).commit();
    }

    public static String getUserInviteCode(Context context) {
        return getSharedPreferences(context).getString(PREF_USER_INVITECODE, null);
    }

    public static void saveUserInviteCode(Context context, String inviteCode) {
        getSharedPreferencesEditor(context).putString(PREF_USER_INVITECODE, inviteCode).commit();
    }

    public static void deleteUserInviteCode(Context context) {
        getSharedPreferencesEditor(context).remove(PREF_USER_INVITECODE).commit();
    }

    /**
     * Returns the element JSON for a tracking id, holding at least "name", or null when the id is
     * null or not in TRACKING_IDS_FILE.
     */
    public static JSONObject getJsonFromId(Context context, String id) {
        if (id == null) {
            return null;
        }
        return getTrackingIds(context).optJSONObject(id);
    }

    private static synchronized JSONObject getTrackingIds(Context context) {
        if (trackingIds == null) {
            trackingIds = new JSONObject();
            try {
                InputStream in = context.getAssets().open(TRACKING_IDS_FILE);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                StringBuilder buf = new StringBuilder();
                String str;
                while ((str = reader.readLine()) != null) {
                    buf.append(str);
                }
                reader.close();

                trackingIds = new JSONObject(buf.toString());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return trackingIds;
    }

    /**
     * Serializes events for the send-data call as a JSON array of
     * {"event","metadata","platform","timestamp","invite_code","subject_id"} objects. Metadata is
     * stored as JSON text and goes in as an object; text that does not parse goes in as a string.
     */
    public static String getJsonEvents(Context context, ArrayList<TEvent> events) {
        JSONArray jEvents = new JSONArray();
        try {
            for (TEvent tEvent : events) {
                JSONObject jEvent = new JSONObject();
                jEvent.put(TrackingDBHelper.COLUMN_EVENT, tEvent.getEvent());
                try {
                    jEvent.put(TrackingDBHelper.COLUMN_METADATA, new JSONObject(tEvent.getMetadata()));
                } catch (JSONException e) {
                    jEvent.put(TrackingDBHelper.COLUMN_METADATA, tEvent.getMetadata());
                }
                jEvent.put(TrackingDBHelper.COLUMN_PLATFORM, tEvent.getPlatform());
                jEvent.put(TrackingDBHelper.COLUMN_TIMESTAMP, tEvent.getTimestamp());
                jEvent.put(TrackingDBHelper.COLUMN_USER_INVITECODE, tEvent.getUserInviteCode());
                jEvent.put(TrackingDBHelper.COLUMN_SUBJECT_ID, tEvent.getSubjectID());
                jEvents.put(jEvent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jEvents.toString();
    }
}
