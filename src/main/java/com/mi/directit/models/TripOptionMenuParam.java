/*
 * Parses one parameter of a trip option menu from JSON: its name, input type, prompt, optional
 * length, required flag and list of allowed values. Getters and setters expose each field.
 */
package com.mi.directit.models;

import com.mi.directit.utils.DCLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripOptionMenuParam {
    private String paramName;
    private String type;
    private String prompt;
    private int length;
    private boolean required;
    /**
     * Holds the allowed values; fromJson stores a missing values key and an empty values array
     * differently.
     */
    private String[] value;

    public static TripOptionMenuParam fromJson(JSONObject jsonObject) {
        TripOptionMenuParam mObject = new TripOptionMenuParam();
        try {
            mObject.paramName = jsonObject.getString("param");
            mObject.type = jsonObject.getString("type");
            mObject.prompt = jsonObject.getString("prompt");
            // required is true only when the key exists and its value reads as the int 1, so a
            // missing key gives false; length falls back to 0 the same way.
            mObject.required = (jsonObject.has("required") && jsonObject.getInt("required") == 1);
            mObject.length = (jsonObject.has("length") ? jsonObject.getInt("length") : 0);
            // The values array is turned into text and parsed again below; strArr stays "" only
            // when the key is absent.
            String strArr = "";
            if(jsonObject.has("values")) {
                JSONArray array = jsonObject.getJSONArray("values");
                strArr = array.toString();
            }
            if(mObject.type.equalsIgnoreCase("dropdown"))
                DCLog.d("TripOptionMenuParam dropdown - : " + strArr);
            // A missing values key gives a one-element array holding "". An explicit empty array
            // gives the text "[]", which is not empty, so value becomes a zero-length array.
            if (strArr.isEmpty()) {
                mObject.value = new String[1];
                mObject.value[0] = "";
            }
            else {
                // Read the entries from the JSON array, so each entry is kept whole and unescaped.
                // For ["A","B"], this gives "A" and "B".
                JSONArray arr = new JSONArray(strArr);
                mObject.value = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    mObject.value[i] = arr.getString(i);
                }
            }
        } catch (JSONException e) {
            // A missing param, type or prompt ends parsing early, leaving later fields at their
            // defaults and value null.
            e.printStackTrace();
            DCLog.d("TripOptionMenuParam From json exception: " + e.toString());
        }
        return mObject;
    }
    
    public String getParamName() {
        return paramName;
    }

    public void setParamName(String val) {
        paramName = val;
    }

    public String getType() {
        return type;
    }

    public void setType(String val) {
        type = val;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String val) {
        prompt = val;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int val) {
        length = val;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean val) {
        required = val;
    }

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] val) {
        value = val;
    }
}
