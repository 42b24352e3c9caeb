/*
 * Holds one row of message_table, linked to a job by jobID. fromJson copies four strings from a
 * JSON object and derives timeDisplay by parsing datestampUTC, converting it to local time and
 * formatting it. A missing key gives null instead of a half-filled object. The text fields start
 * as empty strings, so a Message built with the no-argument constructor has no null fields until a
 * setter or a database read stores one.
 */
package com.mi.directit.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "message_table")
public class Message implements Serializable {
    /**
     * Zero means not yet stored; on insert the key is generated, since the insert statement turns
     * 0 into NULL.
     */
    @PrimaryKey(autoGenerate = true)

    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "messageText")
    private String messageText = "";

    @ColumnInfo(name = "datestampUTC")
    private String datestampUTC = "";

    /**
     * Kept as text; org.json getString turns a JSON boolean into the text true or false.
     */
    @ColumnInfo(name = "outbound")
    private String outbound = "";

    @ColumnInfo(name = "timeDisplay")
    private String timeDisplay = "";

    @ColumnInfo(name = "jobID")
    private String jobID = "";

    public Message() {
    }

    /**
     * Only JSONException from a missing or null key is caught and turned into null; an exception
     * from the date parsing helpers is not caught here and reaches the caller.
     */
    public static Message fromJson(JSONObject jsonObject) {
        Message message = new Message();

        try {
            message.messageText = jsonObject.getString("messageText");
            message.datestampUTC = jsonObject.getString("datestampUTC");
            message.outbound = jsonObject.getString("outbound");
            message.jobID = jsonObject.getString("jobID");
            // Runs only after datestampUTC is set, because it is derived from that field.
            message.timeDisplay = DateUtilsEx.toMMDDYYYYTime(
                    DateUtilsEx.toLocalTime(DateUtilsEx.strToDateTime(message.datestampUTC)));

        } catch (JSONException e) {
            DCLog.d( "Job From json exception: " + e.toString());
            return null;
        }

        return message;
    }
    public  int getId() { return id;};
    public  void setId(int val) { id = val;};
    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String val) {
        messageText = val;
    }

    public String getDatestampUTC() {
        return datestampUTC;
    }

    public void setDatestampUTC(String val) {
        datestampUTC = val;
    }

    public String getOutbound() {
        return outbound;
    }

    public void setOutbound(String val) {
        outbound = val;
    }
    public String getTimeDisplay() {
        return timeDisplay;
    }
    public void setTimeDisplay(String val) {
        timeDisplay = val;
    }
    public String getJobID() {
        return jobID;
    }
    public void setJobID(String val) {
        jobID = val;
    }

}
