/*
 * Turns assessment scores into text read from JSON asset files. Each lookup maps the score to a
 * band name and, where a previous result is compared, maps the difference from the last stored
 * score to a change name. It then scans the array for the first entry whose fields match and
 * returns its "content". Whether a history or no-history file is read depends on
 * DbHelper.hasDoneAssessment. No match, or any caught exception, gives an empty string;
 * getCurQuestion is the exception and returns null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class C_F_Assessment {

    /**
     * Get the current question of the assessment
     * @param context
     * @param no
     * @param type
     * @return
     */
    public static String getCurQuestion(Context context, int no, int type) {
        String json;
        try {
            // The loved-one question file is read for that type and the well-being file for any
            // other type value.
            if (type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
                json = C_F.readAssetsFile(context,
                        CONF.ASSESSMENT_LOVED_ONE);
            }
            else {
                json = C_F.readAssetsFile(context,
                        CONF.ASSESSMENT_WELL_BEING);
            }
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Entries are matched on their int "number" field. An unknown number or bad JSON
                // returns null.
                if (obj.getInt("number") == no) {
                    return obj.getString("question");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get the text content for the assessment result for type Well-Being
     * @param context
     * @param score
     * @return
     */
    public static String getWellBeingResultContent(Context context, int score) {
        String content = "";
        String json;
        try {
            DbHelper db = new DbHelper(context);
            if (db.hasDoneAssessment(CONF.ASSESSMENT_TYPE_WELL_BEING)) {
                AssessmentResult result = db.getLastAssessmentResult(CONF.ASSESSMENT_TYPE_WELL_BEING);
                json = C_F.getStringFromAssets(context,
                        CONF.ASSESSMENT_RESULTS_WELL_BEING_HISTORY);
                JSONArray array = new JSONArray(json);
                String score_txt = "medium";
                // Well-being bands: below 47 is low, 47 to 56 is medium, 57 and up is high.
                if (score < 47) {
                    score_txt = "low";
                } else if (score >= 47 && score < 57) {
                    score_txt = "medium";
                } else {
                    score_txt = "high";
                }

                // The change is this score minus the last stored one: -3 or less is worse, -2 to 2
                // is similar, 3 or more is better. For example, 50 after 45 gives a difference of
                // 5, so the lookup is medium with better.
                int scoreDiff = score - result.getScore();
                String change = "better";
                if (scoreDiff <= -3) {
                    change = "worse";
                } else if (scoreDiff > -3 && scoreDiff < 3) {
                    change = "similar";
                } else {
                    change = "better";
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String s = obj.getString("score");
                    String c = obj.getString("change");
                    if (s.equals(score_txt) && c.equals(change)) {
                        return obj.getString("content");
                    }
                }

            }
            else {
                json = C_F.getStringFromAssets(context,
                        CONF.ASSESSMENT_RESULTS_WELL_BEING_NO_HISTORY);
                JSONArray array = new JSONArray(json);
                String score_txt = "medium";
                if (score < 47) {
                    score_txt = "low";
                } else if (score >= 47 && score < 57) {
                    score_txt = "medium";
                } else {
                    score_txt = "high";
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String s = obj.getString("score");
                    // Without history only the band is matched, since there is no earlier score to
                    // compare.
                    if (s.equals(score_txt)) {
                        return obj.getString("content");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty when no entry matches or an exception was logged.
        return content;
    }

    /**
     * Get the text content for the assessment result for type Loved One
     * @param context
     * @param score
     * @return
     */
    public static String getLovedOneScoreString(Context context, int score) {
        String json;
        try {
            DbHelper db = new DbHelper(context);
            if (db.hasDoneAssessment(CONF.ASSESSMENT_TYPE_LOVED_ONE)) {
                json = C_F.getStringFromAssets(context,
                        CONF.ASSESSMENT_RESULTS_LOVED_ONE_HISTORY);
            }
            else {
                json = C_F.getStringFromAssets(context,
                        CONF.ASSESSMENT_RESULTS_LOVED_ONE_NO_HISTORY);
            }
            JSONArray array = new JSONArray(json);
            String score_txt = "";

            // Loved-one bands: 0 is zero, 1 to 15 is low, 16 to 32 is medium. Everything else,
            // negative scores included, is high.
            if (score == 0) {
                score_txt = "zero";
            }
            else if (score >= 1 && score <= 15) {
                score_txt = "low";
            }
            else if (score >= 16 && score <= 32) {
                score_txt = "medium";
            }
            else {
                score_txt = "high";
            }

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String s = obj.getString("score");
                if (s.equals(score_txt)) {
                    return obj.getString("content");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Get the text content for the assessment result type Loved One
     * based on the score and the change of the assessment
     * @param context
     * @param score
     * @return
     */
    public static String getLovedOneScoreChangeString(Context context, int score) {
        String json;
        try {
            json = C_F.getStringFromAssets(context,
                    CONF.ASSESSMENT_RESULTS_LOVED_ONE_HISTORY_CHANGE);
            DbHelper db = new DbHelper(context);
            // No check for a previous result is made here. Any exception, including one from
            // reading it, is logged and returns an empty string.
            AssessmentResult result = db.getLastAssessmentResult(CONF.ASSESSMENT_TYPE_LOVED_ONE);
            JSONArray array = new JSONArray(json);
            String change = "same";
            int scoreDiff = score - result.getScore();

            // Difference bands: 10 or more is worse, 5 to 9 is little_worse, -4 to 4 is same, -9
            // to -5 is little_better, and -10 or less is better. Here a higher score counts as
            // worse, the reverse of the well-being rule. For example, 20 after 28 gives -8, so
            // little_better.
            if (scoreDiff >= 10) {
                change = "worse";
            }
            else if (scoreDiff >= 5 && scoreDiff < 10) {
                change = "little_worse";
            }
            else if (scoreDiff > -5 && scoreDiff < 5) {
                change = "same";
            }
            else if (scoreDiff >  -10 && scoreDiff <= -5) {
                change = "little_better";
            }
            else {
                change = "better";
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String s = obj.getString("change");
                if (s.equals(change)) {
                    return obj.getString("content");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Get the text content for the assessment result type Loved One
     * based on a given score
     * @param context
     * @param score
     * @return
     */
    public static String getLovedOneDetailString(Context context, int score) {
        String json;
        try {
            // Always reads the history details file, whether or not an earlier result exists, and
            // uses the same bands as getLovedOneScoreString.
            json = C_F.getStringFromAssets(context,
                    CONF.ASSESSMENT_RESULTS_LOVED_ONE_HISTORY_DETAILS);
            JSONArray array = new JSONArray(json);
            String score_txt = "";

            if (score == 0) {
                score_txt = "zero";
            }
            else if (score >= 1 && score <= 15) {
                score_txt = "low";
            }
            else if (score >= 16 && score <= 32) {
                score_txt = "medium";
            }
            else {
                score_txt = "high";
            }

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String s = obj.getString("score");
                if (s.equals(score_txt)) {
                    return obj.getString("content");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
