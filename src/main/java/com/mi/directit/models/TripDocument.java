/*
 * Describes a document attached to a job, built either from constructor arguments or from a JSON
 * object. fromJson also turns the UTC save time into a formatted local string and takes the file
 * extension from the URL. The remaining members are plain getters and setters.
 */
package com.mi.directit.models;

import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDocument {
    private String docID;
    private String jobID;
    private String note;
    private String driver;
    private String fileType;
    /**
     * Starts as an empty string, so a document made by either constructor has an extension of ""
     * rather than null.
     */
    private String fileExt = "";
    private String fileTime;
    private String blobURL;

    public TripDocument() {

    }

    public TripDocument(String _docId, String _jobId, String _fileName, String _note, String _fileType, String _time, String _blobURL, String _drv)
    {
        this.docID = _docId;
        this.jobID = _jobId;
        this.note = _note;
        this.fileType = _fileType;
        this.fileTime = _time;
        this.blobURL = _blobURL;
        this.driver = _drv;
    }

    /**
     * Returns null, not a partly filled object, when any of the keys read here is missing.
     */
    public static TripDocument fromJson(JSONObject jsonObject) {
        TripDocument document = new TripDocument();
        try {
            document.jobID = jsonObject.getString("jobID");
            document.docID = jsonObject.getString("documentID");
            // savedTimeUTC passes through DateUtilsEx.strToDateTime, then toLocalTime, then
            // toMMDDYYYYTime, in that order.
            document.fileTime = DateUtilsEx.toMMDDYYYYTime(DateUtilsEx.toLocalTime(DateUtilsEx.strToDateTime(jsonObject.getString("savedTimeUTC"))));
            document.blobURL = jsonObject.getString("url");
            document.note = jsonObject.getString("comment");
            document.driver = jsonObject.getString("drNum");
            document.fileType = jsonObject.getString("documentType");
            DCLog.d("TripDocument", String.format("ext is  %s", document.blobURL.lastIndexOf(".")));
            // Takes everything after the last dot, so .../scan/receipt.pdf gives pdf. If the URL
            // has no dot, lastIndexOf returns -1, the start becomes 0 and the whole URL is kept.
            document.fileExt = document.blobURL.substring(document.blobURL.lastIndexOf(".") + 1);
            DCLog.d("TripDocument", String.format("ext is  %s", document.fileExt));

            return document;
        } catch (JSONException e) {
            DCLog.d("Job From json exception: " + e.toString());
        }
        return null;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String var) {
        this.docID = var;
    }

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String var) {
        this.jobID = var;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String var) {
        this.note = var;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String var) {
        this.driver = var;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String var) {
        this.fileType = var;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String var) {
        this.fileExt = var;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String var) {
        this.fileTime = var;
    }

    public String getBlobURL() {
        return blobURL;
    }

    public void setBlobURL(String var) {
        this.blobURL = var;
    }
}
