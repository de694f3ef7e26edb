/*
 * Holds one API call as plain data: when it was made, its parameters as a string, an integer type
 * and the API name. AMUtils.createRequestObject fills it with the current time and the parameters
 * as a JSON array string.
 */
package valrodor.APIManager;

public class AMRequest {
    private long time;
    private String params;
    private int type;
    private String api;

    public AMRequest() {  }

    public AMRequest(long time, String params, int type, String api) {
        this.time = time;
        this.params = params;
        this.type = type;
        this.api = api;
    }

    public String getApi() {
        return api;
    }

    public String getParams() {
        return params;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
