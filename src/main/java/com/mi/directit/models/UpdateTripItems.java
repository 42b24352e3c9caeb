/*
 * Room entity for updateTrip_table, where each row records an update of some type for a job. A row
 * carries either a list of job IDs or a blob file name and an image file, plus a retry counter.
 * Each of the two constructors fills one group and sets the other group's strings to "".
 */
package com.mi.directit.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "updateTrip_table")
public class UpdateTripItems implements Serializable {
    /**
     * autoGenerate lets the database assign the key when an item with id 0 is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    public String getJobID() {
        return jobID;
    }

    public void setJobID(String var) {
        this.jobID = var;
    }

    public String getJobIDList() {
        return jobIDList;
    }
    public void setJobIDList(String var) {
        this.jobIDList = var;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String val) {
        this.variable = val;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String val) {
        this.updateType = val;
    }

    public String getBlobFileName() {
        return blobFileName;
    }

    public void setBlobFileName(String val) {
        this.blobFileName = val;
    }

    public String getImageFile() { return imageFile; }

    public void setImageFile(String val) { imageFile = val; }

    @NonNull
    private String jobID;
    @NonNull
    private String updateType;
    @NonNull
    private String variable;
    @NonNull
    private String blobFileName;
    @NonNull
    private String imageFile;
    @NonNull
    private String jobIDList;
    @NonNull
    private int retryCount = 0;

    public UpdateTripItems() {
    }
    /**
     * Job-list form: the blob and image names are set to "" so those columns stay non-null.
     */
    public UpdateTripItems(String _jobID, String _variable, String _updateType, String _jobIDList) {
        this.jobID = _jobID;
        this.variable = _variable;
        this.updateType = _updateType;
        this.blobFileName = "";
        this.imageFile = "";
        this.jobIDList = _jobIDList;
    }

    /**
     * File form: jobIDList is set to "" for the same reason.
     */
    public UpdateTripItems(String _jobID, String _variable, String _updateType, String _blob, String _image) {
        this.jobID = _jobID;
        this.variable = _variable;
        this.updateType = _updateType;
        this.blobFileName = _blob;
        this.imageFile = _image;
        this.jobIDList = "";
    }

    /**
     * Leaves out id, the two file names and retryCount.
     */
    public String toString() {
        return "Item {"+"jobID="+jobID+", updateType="+updateType + ", variable ="+variable +", jobIDList="+jobIDList+"}";
    }

    public int getId() {
        return id;
    }

    public void setId(int _id) {
        this.id = _id;
    }

    public int getRetryCount() { return retryCount; }

    public void setRetryCount(int retryCount) {  this.retryCount = retryCount; }
}
