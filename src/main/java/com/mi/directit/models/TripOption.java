/*
 * Parses one trip option menu from JSON: its update type, its name and an optional list of
 * parameters. Each parameter is handed to TripOptionMenuParam.fromJson, and getters and setters
 * expose the result.
 */
package com.mi.directit.models;

import android.util.Log;

import com.mi.directit.utils.DCLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripOption {
    private String updateType;
    private String menuName;
    /**
     * Starts as an empty list, so getMenuParams does not return null for a menu parsed without a
     * menuParams key.
     */
    private List<TripOptionMenuParam> menuParams = new ArrayList<TripOptionMenuParam>();
    public static TripOption fromJson(JSONObject jsonObject) {
        TripOption mObject = new TripOption();
        try {
            mObject.updateType = jsonObject.getString("updateType");
            mObject.menuName = jsonObject.getString("menuName");
            if(jsonObject.has("menuParams")) {
                JSONArray array = jsonObject.getJSONArray("menuParams");
                // Parameters are collected in a new list that replaces the field only after the
                // loop. An element that is not a JSON object throws into the catch below and
                // leaves menuParams empty rather than half filled.
                List<TripOptionMenuParam> list = new ArrayList<TripOptionMenuParam>();
                for (int i = 0; i < array.length(); i++) {
                    TripOptionMenuParam mParam = TripOptionMenuParam.fromJson(array.getJSONObject(i));
                    list.add(mParam);
                    Log.d("TripOption menu", String.format("tripOption %s menu %s - %s ", mObject.menuName, mParam.getParamName(), mParam.getType()));
                }
                mObject.menuParams = list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DCLog.d("TripOption From json exception: " + e.toString());
        }

        return mObject;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String val) {
        updateType = val;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String val) {
        menuName = val;
    }

    public List<TripOptionMenuParam> getMenuParams() {
        return menuParams;
    }

    public void setMenuParams(List<TripOptionMenuParam> mList) {
        menuParams = mList;
    }
}
