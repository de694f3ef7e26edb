package valrodor.APIManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Synchronous HTTP client for the tracking server: call it off the main thread.
 */
public class APIManager3 {

    private static final int TIME_OUT = 15000;

    /**
     * OK results of calls made with useCache, keyed by AMResult's api_params. Kept in memory only.
     */
    private static final HashMap<String, AMResult> cache = new HashMap<>();

    /**
     * Calls AMCONF.endpoint + api with the values, form-encoded: in the body for MODE_POST, in the
     * query string for MODE_GET and MODE_DELETE.
     *
     * The server answers {"response":{"status_code":0,"body":...,"message_localized":...}}, where
     * status_code STATUS_CODE_OK means success.
     *
     * @param hasPayload put the "response" object as JSON text under AM_PAYLOAD on success
     * @param useCache answer from an OK result of the same call younger than CACHE_TIME_MAX, if any,
     *                 and keep an OK result for later calls
     * @param broadcast also send the result as a local broadcast whose action is the api name,
     *                  with the same keys as extras, for AMActivityUtils receivers
     * @return AM_RESULT (Integer): RESULT_OK, the HTTP status or a COMMON_ code; AM_ERROR (String)
     * on any failure; AM_PAYLOAD as above. Never null: network and parse failures come back as
     * COMMON_ codes.
     */
    public static Map<String, Object> callApi(Context context, String api, ContentValues values, int mode,
                                              boolean hasPayload, boolean useCache, boolean broadcast) {
        Map<String, Object> results = new HashMap<>();
        String payload = null;

        AMResult cached = useCache ? getCachedResult(api, values) : null;
        if (cached != null) {
            results.put(AMCONF.AM_RESULT, AMCONF.RESULT_OK);
            payload = cached.getPayload();
        } else {
            AMRequest request = AMUtils.createRequestObject(api, values, mode);
            payload = doRequest(request, values, results);

            if (useCache && payload != null) {
                synchronized (cache) {
                    AMResult result = AMUtils.createResultObject(api, values, AMCONF.RESULT_OK, payload);
                    cache.put(result.getApi_params(), result);
                }
            }
        }

        if (hasPayload && payload != null) {
            results.put(AMCONF.AM_PAYLOAD, payload);
        }

        if (broadcast) {
            Intent intent = new Intent(api);
            int result = (Integer) results.get(AMCONF.AM_RESULT);
            intent.putExtra(AMCONF.AM_RESULT, result);
            intent.putExtra(AMCONF.AM_ERROR, (String) results.get(AMCONF.AM_ERROR));
            intent.putExtra(AMCONF.AM_PAYLOAD, (String) results.get(AMCONF.AM_PAYLOAD));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        return results;
    }

    private static AMResult getCachedResult(String api, ContentValues values) {
        synchronized (cache) {
            AMResult result = cache.get(AMUtils.createApiValuesString(api, values));
            if (result != null && System.currentTimeMillis() - result.getTime() < AMCONF.CACHE_TIME_MAX) {
                return result;
            }
            return null;
        }
    }

    /**
     * Runs the request and puts AM_RESULT, and AM_ERROR on failure, into results.
     *
     * @return the "response" object as JSON text on success, otherwise null
     */
    private static String doRequest(AMRequest request, ContentValues values, Map<String, Object> results) {
        HttpURLConnection connection = null;
        try {
            String query = AMUtils.getQuery(values);
            String method;
            URL url;
            if (request.getType() == AMCONF.MODE_GET) {
                method = "GET";
                url = new URL(AMCONF.endpoint + request.getApi() + "?" + query);
            } else if (request.getType() == AMCONF.MODE_DELETE) {
                method = "DELETE";
                url = new URL(AMCONF.endpoint + request.getApi() + "?" + query);
            } else {
                method = "POST";
                url = new URL(AMCONF.endpoint + request.getApi());
            }

            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");

            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }

            int code = connection.getResponseCode();
            // Error statuses carry their body on the error stream, which may be absent.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in != null ? readStream(in) : "";

            if (code == AMCONF.RESULT_OK) {
                JSONObject response = new JSONObject(body).getJSONObject("response");
                if (response.getInt("status_code") == AMCONF.STATUS_CODE_OK) {
                    results.put(AMCONF.AM_RESULT, AMCONF.RESULT_OK);
                    return response.toString();
                }
                results.put(AMCONF.AM_RESULT, AMCONF.COMMON_INTERNAL_ERROR);
                results.put(AMCONF.AM_ERROR, response.optString("message_localized", "status_code " + response.getInt("status_code")));
            } else {
                results.put(AMCONF.AM_RESULT, code);
                results.put(AMCONF.AM_ERROR, getErrorMessage(body, connection.getResponseMessage(), code));
            }
        } catch (SocketTimeoutException e) {
            putException(results, AMCONF.COMMON_TIMEOUT, e);
        } catch (UnknownHostException e) {
            putException(results, AMCONF.COMMON_NOINTERNET, e);
        } catch (IOException e) {
            putException(results, AMCONF.COMMON_IOERROR, e);
        } catch (JSONException e) {
            putException(results, AMCONF.COMMON_INTERNAL_ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * The server's message_localized when the body holds one, else the HTTP reason phrase.
     */
    private static String getErrorMessage(String body, String responseMessage, int code) {
        try {
            JSONObject response = new JSONObject(body).getJSONObject("response");
            if (response.has("message_localized")) {
                return response.getString("message_localized");
            }
        } catch (JSONException e) {
            // Not the server's JSON: fall back to the status line.
        }
        return responseMessage != null ? responseMessage : "HTTP " + code;
    }

    private static void putException(Map<String, Object> results, int result, Exception e) {
        results.put(AMCONF.AM_RESULT, result);
        results.put(AMCONF.AM_ERROR, e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
    }

    private static String readStream(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder buf = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            buf.append(line).append("\n");
        }
        reader.close();
        return buf.toString();
    }
}
