/*
 * Sends every dispatch call through one private post(), which reads the login preferences for the
 * base address, the access token and the driver, then posts the body as UTF-8 JSON with one shared
 * AsyncHttpClient. The URL is the base address followed directly by the call name. Each public
 * method picks a call name and builds the body, either from the caller's JSONObject or from name
 * and value pairs through params(). Three overloads take no handler and pass one that only logs a
 * JSON success. Nothing is checked before sending: a missing token or driver goes out as empty
 * text.
 */
package com.mi.directit.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.service.LocationService;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dispatch server's REST API. Every call is a POST of a JSON body to <base address><call name>,
 * with the stored access token and driver in the headers; the reply goes to the caller's handler
 * on the main looper. The base address is primary_api or test_api (res/values/settings.xml), as
 * chosen in the login drawer.
 */
public class RestQueries {

    private static final String TAG = "RestQueries";
    /**
     * One static client serves every call from every caller, so any setting changed on it applies
     * to all later requests.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    private static void post(Context ctx, String call, JSONObject params, JsonHttpResponseHandler handler) {
        SharedPreferences loginDetails = ctx.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
        // With no SP_API stored, the default PARAMS_PRIMARYAPI is used.
        String api = loginDetails.getString(Constants.SP_API, Constants.PARAMS_PRIMARYAPI);
        // Only an exact PARAMS_TESTAPI selects test_api; any other stored value falls back to
        // primary_api. No separator is inserted, so GetTripList is posted to the base text
        // immediately followed by "GetTripList".
        String url = ctx.getString(api.equals(Constants.PARAMS_TESTAPI) ? R.string.test_api : R.string.primary_api) + call;
        // With no stored token the header reads "Bearer " with nothing after it, and the Driver
        // header is empty.
        Header[] headers = {
                new BasicHeader("Authorization", "Bearer " + loginDetails.getString(Constants.SP_ACCESSTOKEN, "")),
                new BasicHeader("Driver", loginDetails.getString(Constants.SP_USERNAME, ""))
        };
        DCLog.d(TAG, call);
        // The post is asynchronous and returns at once; the result reaches the caller only through
        // the handler.
        client.post(ctx, url, headers, new StringEntity(params.toString(), StandardCharsets.UTF_8), "application/json", handler);
    }

    /**
     * Names and values alternate, so the count must be even. With an odd count, namesAndValues[i +
     * 1] runs past the end, and that exception is not the JSONException caught below. With no
     * arguments the body is {}.
     */
    private static JSONObject params(String... namesAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                // org.json's put with a null value removes the name instead of storing it, so a
                // null jobID leaves "jobID" out of the body.
                params.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // A null name raises JSONException; the pairs put before it are still returned and
            // sent.
            DCLog.d(TAG, "params exception: " + e.toString());
        }
        return params;
    }

    /** For the calls whose caller passes no handler. */
    private static JsonHttpResponseHandler logOnly(final String call) {
        // Only a JSON object reply is logged; every other outcome keeps whatever
        // HttpResponseHandler does.
        return new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DCLog.d(TAG, call + " onSuccess " + response.toString());
            }
        };
    }

    /** The device position as the callers send it under "variables": a JSON string. */
    public static String getVariablesString() {
        // Every value goes through %s, so each one is sent as quoted text: latitude 51.05 becomes
        // "lat":"51.05", and a null value becomes "null".
        String variablesFormat = "{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"}";
        return String.format(variablesFormat, LocationService.getLatitude(),
                LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime());
    }

    public static void LoginLoadToken(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "LoginLoadToken", params, handler);
    }

    public static void GetDeviceOptions(Context ctx, JsonHttpResponseHandler handler) {
        post(ctx, "GetDeviceOptions", params(), handler);
    }

    public static void DriverLogout(Context ctx, JsonHttpResponseHandler handler) {
        post(ctx, "DriverLogout", params(), handler);
    }

    public static void getMaxModified(Context ctx, JsonHttpResponseHandler handler) {
        post(ctx, "getMaxModified", params(), handler);
    }

    public static void GetTripList(Context ctx, JsonHttpResponseHandler handler) {
        post(ctx, "GetTripList", params(), handler);
    }

    public static void GetTripDetail(Context ctx, JsonHttpResponseHandler handler, String jobID) {
        post(ctx, "GetTripDetail", params("jobID", jobID), handler);
    }

    /** jobIdList is "A,B," or "0" for none. */
    public static void GetTripListOptions(Context ctx, String jobIdList, String variables, JsonHttpResponseHandler handler) {
        post(ctx, "GetTripListOptions", params("jobIDList", jobIdList, Constants.PARAMS_VARIABLES, variables), handler);
    }

    /** params: jobID, updateType and mostly variables. */
    public static void UpdateTrip(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "UpdateTrip", params, handler);
    }

    /** params: jobIDList as "A,B,", updateType, variables. */
    public static void UpdateTripList(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "UpdateTripList", params, handler);
    }

    /** params: jobIDList as the text of [{"jobID":"A"},...], updateType, variables. */
    public static void UpdateMultiTrips(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "UpdateMultiTrips", params, handler);
    }

    public static void DoClearHighlight_app(Context ctx, String jobID) {
        post(ctx, "DoClearHighlight_app", params("jobID", jobID), logOnly("DoClearHighlight_app"));
    }

    public static void ClaimTrip(Context ctx, String jobID, JsonHttpResponseHandler handler) {
        post(ctx, "ClaimTrip", params("jobID", jobID), handler);
    }

    /** filter "1" asks for future trips, "0" for the others. */
    public static void GetAvailableTrips(Context ctx, JsonHttpResponseHandler handler, String filter) {
        post(ctx, "GetAvailableTrips", params("filter", filter), handler);
    }

    public static void GetAvailableTripsByTextKey(Context ctx, JSONObject params, JsonHttpResponseHandler handler, String textKey) {
        try {
            // The caller's params are copied through their text, so adding textKey leaves the
            // caller's object unchanged.
            JSONObject body = new JSONObject(params.toString());
            body.put("textKey", textKey);
            post(ctx, "GetAvailableTripsByTextKey", body, handler);
        } catch (JSONException e) {
            DCLog.d(TAG, "GetAvailableTripsByTextKey exception: " + e.toString());
        }
    }

    /** The one caller passes null as filter; it is not sent. */
    public static void GetTripShopOptions(Context ctx, String filter, JSONObject params, JsonHttpResponseHandler handler) {
        // The body is params alone; filter is not read.
        post(ctx, "GetTripShopOptions", params, handler);
    }

    public static void GetTripDocuments(Context ctx, JsonHttpResponseHandler handler, String jobID) {
        post(ctx, "GetTripDocuments", params("jobID", jobID), handler);
    }

    /** since: the login time in ms, as text. */
    public static void GetMessages(Context ctx, JsonHttpResponseHandler handler, String since) {
        post(ctx, "GetMessages", params("since", since), handler);
    }

    /** params: jobID, messageText, variables. */
    public static void SendMessage(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "SendMessage", params, handler);
    }

    /**
     * The body is built from the current position at call time, and the reply is only logged.
     */
    public static void SendMessage(Context ctx, String jobID, String messageText) {
        post(ctx, "SendMessage", params(Constants.EXTRA_JOBID, jobID, Constants.PARAMS_MESSAGETEXT, messageText,
                Constants.PARAMS_VARIABLES, getVariablesString()), logOnly("SendMessage"));
    }

    public static void SendServiceMessage(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "SendServiceMessage", params, handler);
    }

    public static void GetAutoHold(Context ctx, JsonHttpResponseHandler handler) {
        post(ctx, "GetAutoHold", params(), handler);
    }

    /** params: minutes, 0 to stop. */
    public static void SetAutoHold(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "SetAutoHold", params, handler);
    }

    public static void UpdateDriverGPS(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "UpdateDriverGPS", params, handler);
    }

    public static void postFCMToken(Context ctx, JSONObject params) {
        // Delegates with a handler that logs a JSON success and nothing more.
        postFCMToken(ctx, params, logOnly("postFCMToken"));
    }

    public static void postFCMToken(Context ctx, JSONObject params, JsonHttpResponseHandler handler) {
        post(ctx, "postFCMToken", params, handler);
    }
}
