/*
 * Holds one icon entry read from JSON: a text key, an icon URL and a display value for a variable,
 * exposed through plain getters and setters.
 */
package com.mi.directit.models;

import com.mi.directit.utils.DCLog;

import org.json.JSONException;
import org.json.JSONObject;

public class TagIcon {
    private String textKey;
    private String icon_url;
    private String variableDisplayValue;

    /**
     * Reads the three keys in order. If one is missing, the JSONException is logged, fields read
     * before it keep their values and the rest stay null, so a non-null object is always returned.
     */
    public static TagIcon fromJson(JSONObject jsonObject) {
        TagIcon mObject = new TagIcon();
        try {
            mObject.textKey = jsonObject.getString("textKey");
            mObject.icon_url = jsonObject.getString("icon_url");
            mObject.variableDisplayValue = jsonObject.getString("variableDisplayValue");
        } catch (JSONException e) {
            e.printStackTrace();
            DCLog.d("TagIcon From json exception: " + e.toString());
        }

        return mObject;
    }

    public String getTextKey() {
        return textKey;
    }

    public void setTextKey(String val) {
        textKey = val;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String val) {
        icon_url = val;
    }

    public String getVariableDisplayValue() {
        return variableDisplayValue;
    }

    public void setVariableDisplayValue(String val) {
        variableDisplayValue = val;
    }
}
