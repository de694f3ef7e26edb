/*
 * Builds screen-view events from user actions. Button and back presses append entries to a static
 * JSON action list, and addResult sets a static results object. trackEndView bundles both with the
 * screen name, parent and duration into an event logged through Heartbeat.logEvent. The remaining
 * track methods log fixed events or start and end sessions via Heartbeat. Both buffers stay until
 * initializeActionsAndResults resets them.
 */
package valrodor.Controllers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTrackingManager {

    public static String ev_APP_OPENING = "app_opening";
    public static String ev_TOTAL_TIME_ON_APP = "total_time_on_app";


    /**
     * Entries are {"name":...} or {"name":...,"value":"on"/"off"}; the list is created lazily if
     * initializeActionsAndResults was never called.
     */
    private static JSONArray jCurrentActions;
    private static JSONObject jCurrentResuls;

    public static void initializeActionsAndResults() {
        jCurrentActions = new JSONArray();
        jCurrentResuls = null;
    }

    public static void addAction(String name) {
        try {
            if (jCurrentActions == null)
                jCurrentActions = new JSONArray();

            JSONObject jObject = new JSONObject()
                    .put("name", name);

            jCurrentActions.put(jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the first earlier entry with the same name. It removes that match, then appends
     * "on" when is_on is true, and appends "off" only when log_on_off is false. Example: "wifi" on
     * then off with log_on_off true leaves no "wifi" entry; with log_on_off false it leaves value
     * "off".
     */
    public static void addAction(String action_name, boolean is_on, boolean log_on_off) {
        try {
            if (jCurrentActions == null)
                jCurrentActions = new JSONArray();

            /**
             * Search for same actions
             *  If found delete it
             */
            for (int i = 0; i < jCurrentActions.length(); i++) {
                if (jCurrentActions.getJSONObject(i).getString("name").equals(action_name)) {
                    jCurrentActions.remove(i);
                    break;
                }
            }


            JSONObject jObject = new JSONObject();
            jObject.put("name",action_name);
            if(is_on){
                jObject.put("value", "on");
                jCurrentActions.put(jObject);
            }else{
                if(!log_on_off){
                    jObject.put("value", "off");
                    jCurrentActions.put(jObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addResult(Map<String, Object> in_results){

        try {
            Gson gson = new GsonBuilder().create();

            // Round-trips the map through Gson's JSON so nested values become org.json types; each
            // call replaces the previous results.
            jCurrentResuls = new JSONObject(gson.toJson(in_results));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackAppOpening(Context context){
        Heartbeat.logEvent(context, ev_APP_OPENING, null);
    }

    public static void trackTotalTimeOnApp(Context context, long time){
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("time", time);
        Heartbeat.logEvent(context, ev_TOTAL_TIME_ON_APP, metadata);
    }
    public static void trackStartSession(Context context){
        Heartbeat.start(context);
    }

    public static void trackEndSession(Context context){
        Heartbeat.stop(context);
    }

    public static void trackEndView(Context context, String screen_name, String parent_name, long duration){
        Map<String, Object> metadata = new HashMap<>();

        metadata.put("screen_name", screen_name);
        if(parent_name != null){
            metadata.put("parent_name", parent_name);
        }
        // Empty action lists and null results are left out of the metadata. The event name is the
        // screen name itself, and the buffers are not cleared here.
        if(jCurrentActions != null && jCurrentActions.length() != 0) {
            metadata.put("actions", jCurrentActions);
        }
        if(jCurrentResuls != null) {
            metadata.put("results", jCurrentResuls);
        }
        metadata.put("time", duration);

        Heartbeat.logEvent(context, screen_name, metadata);
    }

    public static void trackButtonPressed(Context context, String androidIDFromCode){
        try {
            JSONObject jObject = C_F_Tracking.getJsonFromId(context, androidIDFromCode);
            // A null lookup records nothing; only the looked-up "name" field is stored as the
            // action.
            if(jObject != null) {
                addAction(jObject.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackButtonPressed(String action_name){
        addAction(action_name);
    }

    public static void trackButtonPressed(String action_name, boolean action_value, boolean log_on_off){
        addAction(action_name, action_value, log_on_off);
    }

    public static void trackBack(){
        addAction("Back");
    }
}
