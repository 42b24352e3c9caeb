/*
 * Holds the message list for MessageListView and fetches it over REST. getMessages creates the
 * LiveData on first use and starts the first load; later refreshes call loadMessages directly.
 * loadMessages queries only when the device is online and the signal is above a threshold that
 * depends on the OS version, and it sends the stored login time. The response handler parses each
 * element of the JSON array into a Message, publishes the new list through the LiveData, and
 * records its size in the static msgCnt.
 */
package com.mi.directit.ui.messages;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.Message;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageListViewModel extends AndroidViewModel {

    private final String TAG = "MessageListViewModel";

    private final Context mContext;
    public MutableLiveData<List<Message>> mutableMessages;
    public List<Message> msgAL = new ArrayList<>();
    /**
     * Static, so it is shared by all instances and MessageListView can write it directly.
     */
    public static int msgCnt = 0;

    public MessageListViewModel(Application application) {
        super(application);

        // The application's base context, used for connectivity checks, preferences and the REST
        // call.
        mContext = application.getBaseContext();

    }

    public MutableLiveData<List<Message>> getMessages() {
        // Only the first call creates the LiveData and triggers a load; later calls return the
        // same instance without reloading.
        if (mutableMessages == null) {

            mutableMessages = new MutableLiveData<>();
            loadMessages();
        }

        return mutableMessages;
    }


    public void loadMessages() {

        // Only query when online and the signal is strong enough
        int signalThreshold = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? -120 : -116;

        // When offline or below the threshold, nothing is fetched and the LiveData keeps its
        // previous value.
        if (Connectivity.isOnline(mContext) && (Connectivity.getSignalStrength(mContext) > signalThreshold)) {

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences settings = mContext.getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0);

            // If no login time was saved, the current time in milliseconds is sent instead, as a
            // string.
            RestQueries.GetMessages(mContext,
                    responseHandler,
                    settings.getString(Constants.SP_LOGINTIME, String.valueOf(System.currentTimeMillis())));

        }
    }


    HttpResponseHandler responseHandler = new HttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

            //Loop the array extracting the message object at each iteration

            DCLog.d(TAG, "LoadMessages received JSON: " + response.toString());
            Log.d(TAG, "=========== messages length : " + response.length());
            try {
                // A new list on each response, so observers receive a fresh object rather than a
                // list changed in place.
                msgAL = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    //Get the current message (in form of JSON Object)
                    JSONObject json = response.getJSONObject(i);

                    //get the message object from its JSON representation
                    Message message = Message.fromJson(json);
                    msgAL.add(message);
                }
                // Reached only if every element parsed. One bad element skips publishing and
                // leaves the previous list and count in place.
                mutableMessages.setValue(msgAL);
                msgCnt = msgAL.size();
                Log.d(TAG, "=========== messages cnt : " + msgCnt);
            }
            catch (Exception e)
            {
                DCLog.d(TAG,"JsonHttpResponseHandler exception:"+e.toString());
            }

        }

    };


}
