/*
 * Builds analytics events for goals, assessments, relaxation settings, tools, customization and
 * feelings, and hands each one to one of two sinks. Heartbeat.logEvent takes a Context and an
 * event name; NewTrackingManager.addResult takes only the key/value map. Every method is static
 * and keeps no state: each call builds a fresh HashMap, nests a JSONObject or JSONArray where a
 * record has structure, and sends it once. Methods that build JSON catch JSONException and only
 * print the stack trace, so a failed build sends nothing.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

public class C_TrackingManager {
    /**
     * Value that trackAddImage records under the "action" key.
     */
    public static String ev_IMAGE_ADDED = "image_added";

    /**
     * Nests the goal data under a "goal_created" key and stores both numbers as strings. For
     * example, goal 2 at 75 yields {"goal_created": {"goal#": "2", "success%": "75"}}.
     */
    public static void trackGoalCreated(int goalNumber, int successRate) {
        Map<String, Object> m = new HashMap<>();
        JSONObject secObj = new JSONObject();
        try {
            secObj.put("goal#", Integer.toString(goalNumber));
            secObj.put("success%", Integer.toString(successRate));
            m.put("goal_created", secObj);
            NewTrackingManager.addResult(m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as trackGoalCreated but keyed "goal_updated", so the outer key is the only thing
     * that tells the two events apart.
     */
    public static void trackGoalUpdated(int goalNumber, int successRate) {
        Map<String, Object> m = new HashMap<>();
        JSONObject secObj = new JSONObject();
        try {
            secObj.put("goal#", Integer.toString(goalNumber));
            secObj.put("success%", Integer.toString(successRate));
            m.put("goal_updated", secObj);
            NewTrackingManager.addResult(m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //start assessment
    public static void trackStartAssessment(Context context, String type) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        Heartbeat.logEvent(context, "start_assessment", m);
    }

    public static void trackAssessmentTime(Context context, String type, int time) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("time", time);
        Heartbeat.logEvent(context, "assessment_time", m);
    }

    /**
     * Pairs each entry of points with the question at the same index i, fetched through
     * C_F_Assessment.getCurQuestion for the wellBeing mode, so points must be in question order.
     * Each question's text goes through ScreensParser.parseContentForTracking before it is
     * recorded.
     */
    public static void trackEndAssessment(Context context, int total, ArrayList<Q_Points> points, String type, int wellBeing) {
        Map<String, Object> m = new HashMap<>();
        m.put("total_points", total);
        try {
            JSONArray sec = new JSONArray();
            for (int i = 0; i < points.size(); i++) {
                JSONObject jObj = new JSONObject();
                jObj.put("question", ScreensParser.parseContentForTracking(C_F_Assessment.getCurQuestion(context, i, wellBeing)));
                jObj.put("answer", points.get(i).getPoints());
                sec.put(jObj);
            }
            m.put("answers", sec);
            m.put("type", type);
            Heartbeat.logEvent(context, "end_assessment", m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records an assessment left before it was finished, together with the answers given so far.
     */
    public static void trackExitAssessment(Context context, ArrayList<Q_Points> points, int wellBeing) {
        Map<String, Object> m = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        try {
            // A wellBeing of 0 marks the loved-one assessment; any other value, not just 1, is
            // logged as "my_well_being".
            if (wellBeing == 0) {
                m.put("type", "loved_one");
            } else {
                m.put("type", "my_well_being");
            }
            // Stamped with the current device time in the pattern above, so minutes are the finest
            // unit recorded.
            m.put("date", sdf.format(System.currentTimeMillis()));
            // A null list leaves "partial_answers" out entirely rather than logging an empty
            // array, and the event is still sent.
            if (points != null) {
                JSONArray sec = new JSONArray();
                for (int i = 0; i < points.size(); i++) {
                    JSONObject jObj = new JSONObject();
                    // Unlike trackEndAssessment, the question text is converted from HTML by
                    // C_F.fromHtml and flattened to plain text with toString().
                    jObj.put("question", C_F.fromHtml(C_F_Assessment.getCurQuestion(context, i, wellBeing)).toString());
                    jObj.put("answer", points.get(i).getPoints());
                    sec.put(jObj);
                }
                m.put("partial_answers", sec);
            }

            Heartbeat.logEvent(context, "exit_assessment", m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackTimeBetweenAssessments(Context context, String time, String category) {
        Map<String, Object> m = new HashMap<>();
        m.put("time", time);
        m.put("type", category);
        Heartbeat.logEvent(context, "time_between_assessments", m);
    }

    public static void trackSPDurationSelected(Context context, int duration) {
        Map m = new HashMap<>();
        // Stored as text that joins the number with the localized minutes word; for example, 10
        // becomes "10 " followed by R.string.minutes.
        m.put("duration", Integer.toString(duration) + " " + context.getString(R.string.minutes));
        NewTrackingManager.addResult(m);
    }

    public static void trackSPToneSelected(Context context, String tone) {
        Map<String, Object> m = new HashMap<>();
        m.put("tone", tone);
        NewTrackingManager.addResult(m);
    }

    public static void trackAddImage(Context context) {
        Map<String, Object> m = new HashMap<>();
        m.put("action", ev_IMAGE_ADDED);
        NewTrackingManager.addResult(m);
    }

    public static void trackSlideshowSettings(Context context, String effect, int interval) {
        Map<String, Object> m = new HashMap<>();
        m.put("transition_effect", effect);
        m.put("time", interval);
        NewTrackingManager.addResult(m);
    }

    /**
     * An objVal of -1 means there is no extra field; any other value is stored under objKey. For
     * example, ("Note", "count", 3) gives {"name": "Added Note", "count": 3}.
     */
    public static void trackSaveToolElement(Context context, String toolType, String objKey, int objVal) {
        Map m = new HashMap<>();
        m.put("name", "Added " + toolType);
        if (objVal != -1) {
            m.put(objKey, objVal);
        }
        NewTrackingManager.addResult(m);
    }

    /**
     * Mirrors trackSaveToolElement with the prefix "Edited ", including the -1 rule for objKey.
     */
    public static void trackEditToolElement(Context context, String toolType, String objKey, int objVal) {
        Map m = new HashMap<>();
        m.put("name", "Edited " + toolType);
        if (objVal != -1) {
            m.put(objKey, objVal);
        }
        NewTrackingManager.addResult(m);
    }

    public static void trackAssessmentFeedback(Context context, String type, int score) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("total_score", score);
        NewTrackingManager.addResult(m);
    }

    public static void trackCustomize(Context context, ArrayList<String> itemsSelected) {
        Map<String, Object> m = new HashMap<>();
        JSONArray sec = new JSONArray();
        // A null list still sends the event, with an empty "selected_items" array.
        if (itemsSelected != null) {
            for (int i = 0; i < itemsSelected.size(); i++) {
                sec.put(itemsSelected.get(i));
            }
        }
        m.put("selected_items", sec);
        NewTrackingManager.addResult(m);
    }

    /**
     * Writes one entry per Feeling in list order, each holding its section name and only the
     * subfeelings whose isSelected() is true. A section with nothing selected still appears, with
     * an empty "feelings" array. myFeelings must not be null, since getFeelings() is called on it
     * directly.
     */
    public static void trackMyFeelings(Context context, MyFeelings myFeelings) {
        Map<String, Object> m = new HashMap<>();
        try {
            JSONArray feelings = new JSONArray();
            for (int i = 0; i < myFeelings.getFeelings().size(); i++) {
                Feeling f = myFeelings.getFeelings().get(i);
                JSONObject feeling = new JSONObject();
                feeling.put("section", f.getName());
                JSONArray subfeelings = new JSONArray();
                for (int j = 0; j < f.getSubfeelings().size(); j++) {
                    Subfeeling sf = f.getSubfeelings().get(j);
                    if (sf.isSelected()) {
                        subfeelings.put(sf.getName());
                    }
                }
                feeling.put("feelings", subfeelings);
                feelings.put(feeling);
            }
            m.put("feelings", feelings);
            // Intensity is added once for the whole set, not once per section.
            m.put("intensity", myFeelings.getIntensity());
            NewTrackingManager.addResult(m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
