/*
 * Row type for the Room table image_table. Each instance holds one image record's job identifier,
 * file name, note, integer type, time and blob URL. When reading rows, the DAO creates an empty
 * instance and fills it through the setters. Implementing Serializable lets instances go through
 * Java object serialization.
 */
package com.mi.directit.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "image_table")
public class Image implements Serializable {

    /**
     * SQLite assigns this key on insert. The insert statement binds an id of 0 as NULL, so an
     * unsaved Image gets the next generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String jobID;
    private String fileName;
    private String note;
    /**
     * The attached-photo queries in ImageDao select imageType 1; no other value is given a meaning
     * here.
     */
    private int imageType;
    private long imageTime;
    private String blobURL;


    //constructor
    public Image () {}

    /**
     * The id stays 0, so inserting this object lets the database generate its key.
     */
    public Image(String _jobId, String _fileName, String _note, int _imageType, long _time, String _blobURL) {
        this.jobID = _jobId;
        this.fileName = _fileName;
        this.note = _note;
        this.imageType = _imageType;
        this.imageTime = _time;
        this.blobURL = _blobURL;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id;
    }

    public String getJobID() { return jobID; }

    public void setJobID(String jobID) { this.jobID = jobID;
    }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName;
    }


    public String getNote() { return note; }

    public void setNote(String note) { this.note = note;
    }

    public int getImageType() { return imageType; }

    public void setImageType(int imageType) { this.imageType = imageType;
    }

    public long getImageTime() { return imageTime; }

    public void setImageTime(long imageTime) { this.imageTime = imageTime;
    }

    public String getBlobURL() { return blobURL; }

    public void setBlobURL(String blobURL) { this.blobURL = blobURL;
    }
}
