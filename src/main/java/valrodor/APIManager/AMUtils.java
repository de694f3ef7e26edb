/*
 * Turns ContentValues parameters into the string forms the API code uses: a URL-encoded query, a
 * flat key-value concatenation and a JSON array of key/value objects. The factory methods stamp
 * AMRequest with the JSON form and AMResult with the API name plus the flat form, both with the
 * current time. hasMapOkResults checks a response map keyed by the AMCONF constants.
 */
package valrodor.APIManager;

import android.content.ContentValues;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AMUtils {


    /**
     * Joins each pair as name=value, both URL-encoded in UTF-8, and skips any pair whose name or
     * value is null; e.g. q="a b" gives "q=a+b". Pair order follows valueSet's iteration.
     */
    public static String getQuery(ContentValues values) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        Set<Map.Entry<String, Object>> requestParams = values.valueSet();

        Iterator<Map.Entry<String, Object>> i = requestParams.iterator();
        while (i.hasNext()) {
            Map.Entry<String, Object> entry = i.next();
            String param_name = entry.getKey();
            Object value = entry.getValue();
            if(param_name != null && value!= null){

                // The & goes only before the second and later pairs, so the query has no leading
                // or trailing separator.
                if(result.length() > 0){

                    result.append("&");

                }

                result.append(URLEncoder.encode(param_name, "UTF-8"));
                result.append("=");
                // Values must be Strings; any other type throws ClassCastException here.
                result.append(URLEncoder.encode((String) value, "UTF-8"));

            }
        }
        return result.toString();
    }

    /**
     * Appends keys and values back to back with no separator, so {a="bc"} and {ab="c"} both give
     * "abc"; a null value is appended as "null".
     */
    public static String createValuesString(ContentValues values){
        StringBuilder result = new StringBuilder();
        Set<Map.Entry<String, Object>> requestParams = values.valueSet();

        for( Map.Entry<String, Object> entry : requestParams) {
            String param_name = entry.getKey();
            String value = (String) entry.getValue();
            result.append(param_name);
            result.append(value);
        }

        return result.toString();
    }

    /**
     * Each entry becomes {"key":name,"value":value}; a null value leaves only the key, since
     * JSONObject.put drops nulls, and a JSONException returns null instead of a string.
     */
    public static String createValuessJSON(ContentValues values){
        try {
            Set<Map.Entry<String, Object>> requestParams = values.valueSet();

            JSONArray resultJson = new JSONArray();
            for( Map.Entry<String, Object> entry : requestParams) {
                String param_name = entry.getKey();
                String value = (String) entry.getValue();

                JSONObject object = new JSONObject();

                object.put("key", param_name);
                object.put("value", value);

                resultJson.put(object);
            }
            return resultJson.toString();
        } catch(JSONException e){
            e.printStackTrace();
            return null;
        }
    }

    public static String createApiValuesString(String api, ContentValues values){
        StringBuilder result = new StringBuilder(api);
        result.append(createValuesString(values));
        return result.toString();
    }

    public static AMResult createResultObject(String api, ContentValues values, int type, String payload){
        return new AMResult(createApiValuesString(api, values), System.currentTimeMillis(), type, api, payload);
    }

    public static AMRequest createRequestObject(String api, ContentValues values, int type){
        return new AMRequest(System.currentTimeMillis(), createValuessJSON(values), type, api);
    }

    /**
     * If the results map is correct, has an OK tag.
     * @param results the results map
     * @param hasPayload whether a payload is required
     * @return true if the result is OK, there is no error and, if required, a payload is present
     */
    public static boolean hasMapOkResults(Map<String, Object> results, boolean hasPayload){
        // AM_RESULT must hold an Integer: if it is missing, unboxing throws NullPointerException
        // before the error and payload checks run.
        if(results!=null
                && (int) results.get(AMCONF.AM_RESULT) == AMCONF.RESULT_OK
                && !results.containsKey(AMCONF.AM_ERROR)
                && (!hasPayload || results.containsKey(AMCONF.AM_PAYLOAD)))
            return true;
        else
            return false;
    }

}
