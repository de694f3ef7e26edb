/*
 * Uploads a batch of events in the background and deletes them locally once the server accepts
 * them. putValuesAndCall posts the project id, the platform "android", the session id and the
 * events serialized by C_F_Tracking to "send-data". doInBackground turns the response map into a
 * result code. onPostExecute deletes the batch only when that code is RESULT_OK, so on any other
 * outcome the events stay stored.
 */
package valrodor.Tasks;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

import valrodor.APIManager.AMCONF;
import valrodor.APIManager.AMUtils;
import valrodor.APIManager.APIManager3;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

public class Task_sendLogs extends AsyncTask<Void, Void, Void> {

    private Context context;
    private ArrayList<TEvent> events;
    private Map<String, Object> map;
    /**
     * Stays COMMON_INTERNAL_ERROR unless the response is OK or supplies its own code. Any value
     * other than RESULT_OK keeps the events.
     */
    private int result = AMCONF.COMMON_INTERNAL_ERROR;
    private String error;

    public Task_sendLogs(Context context, ArrayList<TEvent> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    protected Void doInBackground(Void... params) {
        putValuesAndCall();
        if (AMUtils.hasMapOkResults(map, false)) {
            result = AMCONF.RESULT_OK;
        }  else  {
            if (map.containsKey(AMCONF.AM_RESULT)) {
                result = (Integer) map.get(AMCONF.AM_RESULT);
            } else {
                result = AMCONF.COMMON_INTERNAL_ERROR;
            }

            if (map.containsKey(AMCONF.AM_ERROR)) {
                error = (String) map.get(AMCONF.AM_ERROR);
            } else {
                // A response without AM_ERROR forces COMMON_INTERNAL_ERROR even when AM_RESULT
                // held another code.
                result = AMCONF.COMMON_INTERNAL_ERROR;
            }
        }

        return null;
    }

    public void putValuesAndCall(){
        ContentValues values = new ContentValues();

        values.put("project_id", C_F_Tracking.project_id);

        String platform = "android";

        values.put("platform", platform);

        values.put("session_id", C_F_Tracking.getSessionID(context));

        // The whole list goes out in one request, so the server accepts or rejects the batch as a
        // unit.
        values.put("events", C_F_Tracking.getJsonEvents(context, events));

        map = APIManager3.callApi(context, "send-data", values, AMCONF.MODE_POST, false, false, false);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (result == AMCONF.RESULT_OK) {
            // The deletion is given this same list that was uploaded, not a fresh read of the
            // database.
            TrackingDBHelper dbHelper = new TrackingDBHelper(context);
            dbHelper.deleteEvents(events);
        }
    }
}
