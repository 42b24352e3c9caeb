/*
 * Holds one shop option read from JSON: a text key and the text shown for it in an option menu.
 */
package com.mi.directit.models;

import com.mi.directit.utils.DCLog;

import org.json.JSONException;
import org.json.JSONObject;

public class TripShopOption {
    private String textKey;
    private String optionMenuText;

    /**
     * Reads textKey, then optionMenuText; a missing key is logged and the object is still
     * returned, with the unread field null.
     */
    public static TripShopOption fromJson(JSONObject jsonObject) {
        TripShopOption mObject = new TripShopOption();
        try {
            mObject.textKey = jsonObject.getString("textKey");
            mObject.optionMenuText = jsonObject.getString("optionMenuText");
        } catch (JSONException e) {
            e.printStackTrace();
            DCLog.d("TripOption From json exception: " + e.toString());
        }

        return mObject;
    }

    public String getTextKey() {
        return textKey;
    }

    public void setTextKey(String val) {
        textKey = val;
    }

    public String getOptionMenuText() {
        return optionMenuText;
    }

    public void setOptionMenuText(String val) {
        optionMenuText = val;
    }
}
