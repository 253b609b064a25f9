/*
 * Reads the JSON body of a push registration response and records whether its status field equals
 * success, along with the device id the server returned; callers read these through isSuccessfull
 * and getDeviceId after parse has run.
 */
package mobi.ixtevan.framework.feature.push.comm;

import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.json.JSONObject;

public class PushRegistrationHandler implements RequestParser<String> {

    /**
     * Both fields keep these initial values until parse runs.
     */
    String deviceId = "";
    boolean success = false;

    @Override
    public void parse(Request<String> request, Response<String> response) throws Exception {

        String content = response.response;
        JSONObject jsonObject = new JSONObject(content);
        success = jsonObject.optString("status").equals("success");
        deviceId = jsonObject.optString("deviceid");
    }

    public boolean isSuccessfull(){
        return success;
    }
    public String getDeviceId(){
        return deviceId;
    }

    @Override
    public void parseCached(String cachedContent) throws Exception {

    }

    @Override
    public String getResponse() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
