/*
 * Handles only the failure callbacks of JSON HTTP requests by writing the error to DCLog, and does
 * nothing more; subclasses supply onSuccess.
 */
package com.mi.directit.network;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpResponseHandler extends JsonHttpResponseHandler
{
    @Override
    public void onFailure (int statusCode, Header[] headers, String res, Throwable t) {
        DCLog.d(String.format("HttpResponseHandler onFailure: %s - %s",res,t.toString()));
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        // Here and in the JSONObject variant below, only the throwable's text is logged and the
        // parsed error body is ignored.
        DCLog.d(String.format("HttpResponseHandler JSONArray onFailure:  %s",throwable.toString()));
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        DCLog.d(String.format("HttpResponseHandler JSONObject onFailure: %s",throwable.toString()));
    }
}
