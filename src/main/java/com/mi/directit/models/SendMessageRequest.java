/*
 * Room row for sendMsg_table that describes a message to send for a job: its text, a type, an
 * extra variable value and how many send attempts have been counted. The four-argument constructor
 * fills those fields and leaves id at 0, so the database assigns a key on insert. retryCount
 * starts at 0 and changes only through its setter. toString prints the job, type, variable and
 * text but leaves out id and retryCount.
 */
package com.mi.directit.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "sendMsg_table")
public class SendMessageRequest  implements Serializable {
    /**
     * With autoGenerate, an id of 0 is treated as unset and a new key is assigned on insert.
     */
    @PrimaryKey(autoGenerate = true)

    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "msg")
    private String msg;

    @ColumnInfo(name = "msgType")
    private String msgType;

    @ColumnInfo(name = "variable")
    private String variable;

    @ColumnInfo(name = "jobID")
    private String jobID;

    @ColumnInfo(name = "retryCount")
    private int retryCount = 0;

    public SendMessageRequest(){
    }

    /**
     * Arguments come in the order job id, type, text, variable, which differs from the field
     * order, so keep call sites matched to this order.
     */
    public SendMessageRequest(String _jobID, String _msgType, String _msg, String _variable){
        this.jobID = _jobID;
        this.variable = _variable;
        this.msgType = _msgType;
        this.msg = _msg;
    }

    @Override
    public String toString() {
        // Only for logging; leaves out id and retryCount, so two rows can print the same text.
        return "messageRequest {jobID=" + this.jobID + ", msgType=" + this.msgType + ", variable =" + this.variable + ", msg =" + this.msg + "}";
    }
    public int getId() {
        return id;
    }
    public  void setId(int val) { id = val;};
    public String getJobID() {
        return jobID;
    }
    public void setJobID(String var) {
        jobID = var;
    }
    public String getVariable() {
        return variable;
    }
    public void setVariable(String val) {
        variable = val;
    }

    public String getMsg() {
        return msg;
    }
    public void setMsg(String val) {
        msg = val;
    }
    public String getMsgType() {
        return msgType;
    }
    public void setMsgType(String val) {
        msgType = val;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
