/*
 * Holds the outcome of one API call with the data that identifies it, and implements Serializable
 * so whole instances can go through Java serialization.
 */
package valrodor.APIManager;

import java.io.Serializable;

public class AMResult implements Serializable {

    /**
     * AMUtils builds this from the API name followed by every key and value with no separators,
     * e.g. api "user" with id="7" gives "userid7".
     */
    private String api_params;
    /**
     * Epoch milliseconds at creation when made by AMUtils.createResultObject.
     */
    private long time;
    private int type;
    private String api;
    private String payload;

    public AMResult() {  }

    public AMResult(String api_params, long time, int type, String api, String payload) {
        this.api_params = api_params;
        this.time = time;
        this.type = type;
        this.api = api;
        this.payload = payload;
    }

    public String getApi() {
        return api;
    }

    public String getApi_params() {
        return api_params;
    }

    public String getPayload() { return payload; }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setApi_params(String api_params) {
        this.api_params = api_params;
    }
    public void setPayload(String payload) { this.payload = payload; }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
