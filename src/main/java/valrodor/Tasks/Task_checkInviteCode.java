/*
 * Checks an invite code against the remote API off the main thread and reports the outcome through
 * a LoginListener. doInBackground first calls putValuesAndCall to post the project id and code to
 * "check-invite-code", then reads the response map. On success, getPayload extracts subject_id and
 * saves it together with the invite code through C_F_Tracking. onPostExecute then calls
 * listener.callback with the subject id, or listener.error with the message.
 */
package valrodor.Tasks;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.APIManager.AMCONF;
import valrodor.APIManager.AMUtils;
import valrodor.APIManager.APIManager3;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.LoginListener;
import valrodor.R;

public class Task_checkInviteCode extends AsyncTask<Void, Void, Void> {

    /**
     * Response map filled by putValuesAndCall, so it must be called before doInBackground reads
     * AM_PAYLOAD, AM_RESULT or AM_ERROR.
     */
    private Map<String, Object> map;
    private LoginListener listener;
    private Context context;
    private String invite_code;
    /**
     * Starts as the localized internal_error string and is replaced only when the response carries
     * AM_ERROR.
     */
    private String error;
    /**
     * Stays COMMON_INTERNAL_ERROR unless the response supplies another code.
     */
    private int result = AMCONF.COMMON_INTERNAL_ERROR;
    /**
     * Filled only by a successful parse in getPayload. If parsing fails, result is still RESULT_OK
     * and the callback receives null.
     */
    private String subjectID;

    public Task_checkInviteCode(Context context, LoginListener listener, String invite_code) {
        this.context = context;
        this.listener = listener;
        this.invite_code = invite_code;
        this.error = context.getString(R.string.internal_error);
    }

    @Override
    protected Void doInBackground(Void... params) {
        putValuesAndCall();

        // Only RESULT_OK leads to the success callback in onPostExecute.
        if (AMUtils.hasMapOkResults(map, true)) {
            getPayload((String) map.get(AMCONF.AM_PAYLOAD));
            result = AMCONF.RESULT_OK;
        } else {
            if (map.containsKey(AMCONF.AM_RESULT)) {
                // The cast requires the map to hold the code as an Integer.
                result = (Integer) map.get(AMCONF.AM_RESULT);
            } else {
                result = AMCONF.COMMON_INTERNAL_ERROR;
            }

            if (map.containsKey(AMCONF.AM_ERROR)) {
                error = (String) map.get(AMCONF.AM_ERROR);
            } else {
                // Without AM_ERROR, any code taken from AM_RESULT is overwritten with
                // COMMON_INTERNAL_ERROR and error keeps the default string.
                result = AMCONF.COMMON_INTERNAL_ERROR;
            }
        }

        return null;
    }

    public void putValuesAndCall() {
        ContentValues values = new ContentValues();

        values.put("project_id", C_F_Tracking.project_id);

        values.put("code", invite_code);


        // Blocking network request, invoked only from doInBackground so it stays off the main
        // thread.
        map = APIManager3.callApi(context, "check-invite-code", values, AMCONF.MODE_POST, true, false, false);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the main thread after doInBackground, so the listener is called there.
        if (result == AMCONF.RESULT_OK) {
            listener.callback(subjectID);
        } else {
            listener.error(error);
        }
    }

    public void getPayload(String payload) {
        String subjectID;
        try {
            JSONObject jsonPayload = new JSONObject(payload);
            // The payload must contain a "body" object with a "subject_id" key. If either is
            // missing, a JSONException is thrown and nothing is saved.
            subjectID = jsonPayload.getJSONObject("body").getString("subject_id");
            this.subjectID = subjectID;
            // Both values are saved only after parsing succeeds, so the subject id and invite code
            // are stored together.
            C_F_Tracking.saveSubjectId(context, subjectID);
            C_F_Tracking.saveUserInviteCode(context, invite_code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
