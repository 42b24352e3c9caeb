package com.mi.directit.models;

import android.location.Location;

import com.mi.directit.helper.Constants;
import com.mi.directit.service.LocationService;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.StringUtilitesEx;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job Model Class
 *
 */
@SuppressWarnings("ALL")
public class Job implements Serializable{
	/**
	 * Local row id, separate from the server's jobID. fromJson never sets it.
	 */
	private int id;
	private String jobID = "";
	private String service = "";
	private String dtCallIn = "";
	private String dtDCT = "";
	private String eta = "";
	private String SCompanyName = "";
	private String ShipperAddress = "";
	private String CCompanyName = "";
	private String ConsigneeAddress = "";
	private String sQuad = "";
	private String cQuad = "";
	private String desc = "";
	/**
	 * Status and location default to 1, so location-based distance uses the shipper point unless
	 * the payload says otherwise.
	 */
	private int status = 1;
	private int location = 1;
	private double sLat = 0;
	private double sLong = 0;
	private double cLat = 0;
	private double cLong = 0;
	private double distance = 0;
	private boolean IsRead = false;
	private boolean IsManuallyAssigned = false;
	private boolean highlight_app = false;
	private boolean IsChecked = false;
	private boolean IsHidden = false;
	private boolean IsNext = false;
	private String tripOptions;
	private String POD = "";
	private boolean exception = false;
	private boolean etaModified = false;
	private String imageIDs;
	private boolean sigReq = true;
	private String lastModified = "";
	private String assignedTime = "";
	private String accountName = "";
	private int pieces;
	private int weight;
	private String cust_ref = "";
	private String caller = "";
	/**
	 * Null here means no linked job; the other string fields default to "".
	 */
	private String priorJobID = null;
	private String nextJobID = null;
	private String url = "";
	private int declared = 0;
	/**
	 * Alert radii are the defaults kept when the payload omits them or sends non-integers.
	 */
	private int cAlertRadius = 100;
	private int sAlertRadius = 100;
	
	private boolean isInSGeoFence = false;
	private boolean isInCGeoFence = false;
	
	// sort jobs by lat and long
	private double sortLat = 0;
	private double sortLong = 0;
	
	private String sPhone;
	private String sContact;
	private String cPhone;
	private String cContact;
	
	private String statusString = "";
	private String locationString = "";
	private String delInst;
	
	private int driverDeliveryAlertRadius = 150;
	private String descriptionIconURL = "";
	private String dimensions = "";
	private String tagIcons = "";

	/**
	 * Gets job from json.
	 *
	 * @param jobJson the job json
	 * @return the job from json
	 */
	public static Job fromJson(JSONObject jobJson) {
		Job job = new Job();
		// Keys read with a bare getString or getInt are required. The first missing one throws,
		// the outer catch logs it, and every later field keeps its default. The caller still gets
		// a non-null, partly filled Job, so a change in this order decides which fields survive a
		// bad payload.
		try {
			job.jobID = jobJson.getString("jobID");
			// Prefers "Service"; otherwise both "SER_AREA" and "SER_TIME" must exist and are
			// joined with a dash, e.g. "A" and "10" give "A-10".
			job.service = jobJson.has("Service") ? jobJson.getString("Service")
					: String.format("%s-%s",
					jobJson.getString("SER_AREA"), jobJson.getString("SER_TIME"));

			job.dtCallIn = jobJson.getString("dtCallIn");
			job.dtDCT = jobJson.getString("dtDCT");
			job.SCompanyName = jobJson.getString("sCompanyName");
			job.ShipperAddress = jobJson.has("ShipperAddress") ? jobJson.getString("ShipperAddress")
					: jobJson.getString("sAddress");

			job.CCompanyName = jobJson.getString("cCompanyName");
			job.ConsigneeAddress = jobJson.has("ConsigneeAddress") ? jobJson.getString("ConsigneeAddress")
					: jobJson.getString("cAddress");
			// The lower-case key wins when both spellings are present. If neither exists, the
			// upper-case read throws and parsing stops here.
			job.desc = jobJson.has("desc") ? jobJson.getString("desc") : jobJson.getString("DESC");
			job.status = jobJson.has("status") ? jobJson.getInt("status") : jobJson.getInt("Status");
			job.location = jobJson.getInt("location");
			// Optional integers are wrapped one by one, so a missing or non-numeric value falls
			// back to the field default without stopping the parse.
			try {
				job.declared = jobJson.getInt("declared");
			} catch (Exception e) {
				job.declared = 0;
			}
			try {
				job.cAlertRadius = jobJson.getInt("cAlertRadius");
			} catch (Exception e) {
				job.cAlertRadius = 100;
			}
			try {
				job.sAlertRadius = jobJson.getInt("sAlertRadius");
			} catch (Exception e) {
				job.sAlertRadius = 100;
			}

			try {
				job.driverDeliveryAlertRadius= jobJson.getInt("driverDeliveryAlertRadius");
			} catch (Exception e) {
				job.driverDeliveryAlertRadius = 150;
			}
			// Pieces and weight default to 1, not 0, when neither spelling is present.
			if (jobJson.has("pieces")) {
				job.pieces = jobJson.getInt("pieces");
			} else {
				job.pieces = jobJson.has("PIECES") ? jobJson.getInt("PIECES") : 1;
			}

			if (jobJson.has("weight")) {
				job.weight = jobJson.getInt("weight");
			} else {
				job.weight = jobJson.has("WEIGHT") ? jobJson.getInt("WEIGHT") : 1;
			}

			if (jobJson.has("del_inst")) {
				job.delInst = jobJson.getString("del_inst");
			} else {
				job.delInst = jobJson.has("DEL_INST") ? jobJson.getString("DEL_INST") : "";
			}

			// The server can send the literal text "null". It is mapped to empty so display and
			// equals see "" rather than the word.
			if (job.delInst.equalsIgnoreCase("null")) {
				job.delInst = "";
			}

			try {

				// A missing sort coordinate becomes 0. distanceToCon treats 0 as "no sort point"
				// on each axis separately.
				job.sortLat = jobJson.has("sortLat") ? jobJson.getDouble("sortLat") : 0;
				job.sortLong = jobJson.has("sortLong") ? jobJson.getDouble("sortLong") : 0;
			} catch (Exception e) {
				job.sortLat = 0;
				job.sortLong = 0;
			}

			try {

				// A missing shipper coordinate falls back to the constants, but a value that fails
				// to parse as a double becomes 0 instead. Either way both axes are reset together.
				job.sLat = jobJson.has("sLat") ? jobJson.getDouble("sLat") : Constants.CALGARYLAT;
				job.sLong = jobJson.has("sLong") ? jobJson.getDouble("sLong") : Constants.CALGARYLON;
			} catch (Exception e) {
				job.sLat = 0;
				job.sLong = 0;
			}

			try {

				job.cLat = jobJson.has("cLat") ? jobJson.getDouble("cLat") : Constants.CALGARYLAT;
				job.cLong = jobJson.has("cLong") ? jobJson.getDouble("cLong") : Constants.CALGARYLON;
			} catch (Exception e) {
				job.cLat = 0;
				job.cLong = 0;
			}
			// The distance is computed once, at parse time, against the device position held then.
			// It stays 0 if no position is known yet, and it is not refreshed later by this class.
			if (LocationService.currentLocation != null) {
				double latitude = 0;
				double longitude = 0;
				// Location 1 measures from the shipper, 2 from the consignee, and 3 to 7 from the
				// sort coordinates. Every other value, including 0 and negatives, falls back to
				// the consignee.
				if (job.location == 1) {
					latitude = job.sLat;
					longitude = job.sLong;
				} else if (job.location == 2) {
					latitude = job.cLat;
					longitude = job.cLong;
				} else if (job.location > 2 && job.location < 8) {
					latitude = job.sortLat;
					longitude = job.sortLong;
				} else {
					latitude = job.cLat;
					longitude = job.cLong;
				}
				// This must run after the coordinate blocks above, or it would measure from the
				// field defaults.
				job.distance = getDistance(latitude, longitude);
			}

			job.sQuad = jobJson.has("sQuad") ? jobJson.getString("sQuad") : "";
			job.cQuad = jobJson.has("cQuad") ? jobJson.getString("cQuad") : "";
			job.sigReq = jobJson.has("sigReq") ? jobJson.getBoolean("sigReq") : true;
			job.tripOptions = jobJson.has("TripOptions") ? jobJson.getString("TripOptions") : "";
			job.imageIDs = jobJson.has("ImageIDs") ? jobJson.getString("ImageIDs") : "";

			job.sPhone = jobJson.has("sPhone") ? jobJson.getString("sPhone") : "";
			job.sContact = jobJson.has("sContact") ? jobJson.getString("sContact") : "";
			if (job.sContact.equalsIgnoreCase("null") ) {
				job.sContact = "";
			}
			job.cPhone = jobJson.has("cPhone") ? jobJson.getString("cPhone") : "";
			job.cContact = jobJson.has("cContact") ? jobJson.getString("cContact") : "";
			if (job.cContact.equalsIgnoreCase("null")) {
				job.cContact = "";
			}

			job.statusString = jobJson.has("statusString") ? jobJson.getString("statusString") : "";
			job.locationString = jobJson.has("locationString") ? jobJson.getString("locationString") : "";

            try {
                if (jobJson.has("exception")) {
                    // The server sends this flag as an integer, and only exactly 1 counts as true.
                    job.exception = jobJson.getInt("exception") == 1;
                }
            } catch (Exception e) {
                job.exception = false;
            }
            try {
                if (jobJson.has("etaModified")) {
                    job.etaModified = jobJson.getBoolean("etaModified");
                }
            } catch (Exception e) {
                job.etaModified = false;
            }
            try {
                if (jobJson.has("eta")) {
                    // getString throws rather than returning null, so the null check never chooses
                    // ""; a missing value is caught instead.
                    job.eta = jobJson.getString("eta") != null ? jobJson.getString("eta") : "";
                }
            } catch (Exception e) {
                job.eta = "";
            }

            try {
                if (jobJson.has("highlight_app")) {
                    job.highlight_app = jobJson.getBoolean("highlight_app");
                }
            } catch (Exception e) {
                job.highlight_app = false;
            }
            job.lastModified = jobJson.has("lastModified") ? jobJson.getString("lastModified") : "";
			job.assignedTime = jobJson.has("assignedTime") ? jobJson.getString("assignedTime") : "";
			job.accountName = jobJson.has("accountName") ? jobJson.getString("accountName") : "";
			try {
				// A non-boolean "isNext" falls back to false instead of aborting the parse.
				job.IsNext = jobJson.has("isNext") ?jobJson.getBoolean("isNext") : false;
			} catch (Exception e) {
				job.IsNext = false;
			}
			job.cust_ref = jobJson.has("cust_ref") ? jobJson.getString("cust_ref") : "";
			if (job.cust_ref.equalsIgnoreCase("null")) {
				job.cust_ref = "";
			}
			job.caller = jobJson.has("caller") ? jobJson.getString("caller") : "";
			if (job.caller.equalsIgnoreCase("null")) {
				job.caller = "";
			}
			
			// Prior and next IDs stay null, not "", when absent. Callers must null-check them,
			// unlike most string fields.
			if (jobJson.has("priorJobID")) {
				job.priorJobID = jobJson.getString("priorJobID");
			}
			
			if (jobJson.has("nextJobID")) {
				job.nextJobID = jobJson.getString("nextJobID");
			}

			job.descriptionIconURL = jobJson.has("descriptionIconURL") ? jobJson.getString("descriptionIconURL") : "";
			job.tagIcons = jobJson.has("tagIcons") ? jobJson.getString("tagIcons") : "";
			job.dimensions = jobJson.has("dimensions") ? jobJson.getString("dimensions") : "";
            try {
                JSONArray jsonArray = jobJson.getJSONArray("url");
				String _url =jsonArray.toString().substring(2, jsonArray.toString().lastIndexOf("]")-1);
                DCLog.d("**********************url: " + _url);
                job.url = StringUtilitesEx.replaceString(_url, "\\", "");
            } catch (Exception e) {
                job.url = "";
            }
			DCLog.d("Job From json : job IsNext - " + job.IsNext);
			DCLog.d("Job From json : job highlight_app - " + job.highlight_app);

		} catch (JSONException e) {e.printStackTrace();
			DCLog.d("Job From json exception: " + e.toString());
		}

		return job;
	}
	
	/**
	 * Two jobs are equal when the listed content fields and the two flags all match. id, status,
	 * location, coordinates and UI state are ignored, so a job with a changed status still
	 * compares equal. Any of these string fields being null throws NullPointerException here;
	 * fromJson leaves delInst non-null only when parsing reaches that step.
	 */
	public boolean equals(Object obj) {

        if (this == obj) return true;

        // check for comparison with null reference
        if (!(obj instanceof Job)) return false;

        // cast obj to a Job so that its data members can be accessed
        Job job = (Job) obj;

        // now compare the values of the fields of the two objects, returning
        // false as soon as there is a mismatch; if every test is passed,
        // return true
        return (!this.jobID.equals(job.jobID)
				|| !this.service.equals(job.service)
				|| !this.dtCallIn.equals(job.dtCallIn)
				|| !this.dtDCT.equals(job.dtDCT)
				|| !this.delInst.equals(job.delInst)
				|| !this.desc.equals(job.desc)
				|| !this.SCompanyName.equals(job.SCompanyName)
				|| !this.ShipperAddress.equals(job.ShipperAddress)
				|| !this.CCompanyName.equals(job.CCompanyName)
				|| !this.ConsigneeAddress.equals(job.ConsigneeAddress)
				|| this.pieces != job.pieces
				|| this.weight != job.weight
				|| Boolean.compare(job.etaModified, this.etaModified) != 0
				|| Boolean.compare(job.exception, this.exception) != 0
				) ? false : true;
    }

    /**
     * True when the identity and text fields match, i.e. nothing relevant changed. This is a
     * narrower check than equals: pieces, weight and the flags are not compared. A true result
     * means "not updated", despite the name.
     */
    public boolean IsUpdated(Object obj) {

        if (this == obj) return true;

        // check for comparison with null reference
        if (!(obj instanceof Job)) return false;

        // cast obj to a Job so that its data members can be accessed
        Job job = (Job) obj;

        // now compare the values of the fields of the two objects, returning
        // false as soon as there is a mismatch; if every test is passed,
        // return true
        return (!this.jobID.equals(job.jobID)
                || !this.service.equals(job.service)
                || !this.dtCallIn.equals(job.dtCallIn)
                || !this.dtDCT.equals(job.dtDCT)
                || !this.delInst.equals(job.delInst)
                || !this.desc.equals(job.desc)
                ) ? false : true;
    }
	
	public String getJob() {
		return this.toString();
	}

	/**
	 * To string string.
	 *
	 * @return the string
	 */
	public String toString() {
		// Lists only state and display flags, for logging. Use displayJob for the content fields.
		return ("Job{ " +
				" ID=" + this.id +
				", jobID=" + this.jobID +
				", isHidden=" + this.IsHidden +
				", isChecked=" + this.IsChecked +
				", isNext=" + this.IsNext +
				", status=" + this.status +
				", location=" + this.location +
				", dtCallIn=" + this.dtCallIn +
				", dtDCT=" + this.dtDCT +
                ", IsManuallyAssigned=" + this.IsManuallyAssigned +
                ", highlight_app=" + this.highlight_app +
				", isInCGeoFence=" + this.isInCGeoFence +
				", isInSGeoFence=" + this.isInSGeoFence +
				"}"
		);
	}
	public String displayJob() {
		return ("Job{ " +
				" ID=" + this.id +
				"jobID=" + this.jobID +
				", service=" + this.service +
				", dtCallIn=" + this.dtCallIn +
				", dtDCT=" + this.dtDCT +
				", delInst=" + this.delInst +
				", desc=" + this.desc +
				", SCompanyName=" + this.SCompanyName +
				", ShipperAddress=" + this.ShipperAddress +
				", CCompanyName=" + this.CCompanyName +
				", ConsigneeAddress=" + this.ConsigneeAddress +
				", CContact=" + this.cContact +
				", SContact=" + this.sContact +
				", pieces=" + this.pieces +
				", weight=" + this.weight +
				", priorJobID=" + this.priorJobID +
				", nextJobID=" + this.nextJobID +
				", IsManuallyAssigned=" + this.IsManuallyAssigned +
                ", highlight_app=" + this.highlight_app +
                ", driverDeliveryAlertRadius=" + this.driverDeliveryAlertRadius +
				"}"
		);
	}
	
	/**
	 * Get d ct call string.
	 *
	 * @return the string
	 */
	public String getDtCallIn() {
		return dtCallIn;
	}
	
	/**
	 * Set d ct call in.
	 *
	 * @param dtCallIn the d ct call in
	 */
	public void setDtCallIn(String dtCallIn) {
		this.dtCallIn = dtCallIn;
	}

	/**
	 * Gets id.
	 *
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets id.
	 *
	 * @param id the id
	 */
	public void setId(int id) {
		this.id = id;
	}
	public String getImageIDs() {
		return imageIDs;
	}

	/**
	 * Sets image iD's.
	 *
	 * @param val the val
	 */
	public void setImageIDs(String val) {
		this.imageIDs = val;
	}
	
	/**
	 * Gets c company name.
	 *
	 * @return the c company name
	 */
	public String getCCompanyName() {
		return CCompanyName;
	}

	/**
	 * Sets c company name.
	 *
	 * @param cCompanyName the c company name
	 */
	public void setCCompanyName(String cCompanyName) {
		CCompanyName = cCompanyName;
	}

	/**
	 * Gets d ct string.
	 *
	 * @return the d ct string
	 */
	public String getDtDCT() {
		return dtDCT;
	}

	/**
	 * Sets d ct.
	 *
	 * @param dtDCT the d ct
	 */
	public void setDtDCT(String dtDCT) {
		this.dtDCT = dtDCT;
	}

	/**
	 * Gets consignee address.
	 *
	 * @return the consignee address
	 */
	public String getConsigneeAddress() {
		return ConsigneeAddress;
	}

	/**
	 * Sets consignee address.
	 *
	 * @param consigneeAddress the consignee address
	 */
	public void setConsigneeAddress(String consigneeAddress) {
		ConsigneeAddress = consigneeAddress;
	}

	/**
	 * Get job iD string.
	 *
	 * @return the string
	 */
	public String getJobID() {
		return jobID;
	}

	/**
	 * Set job iD.
	 *
	 * @param jobID the job iD
	 */
	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	/**
	 * Get s company name string.
	 *
	 * @return the string
	 */
	public String getSCompanyName() {
		return SCompanyName;
	}

	/**
	 * Set s company name.
	 *
	 * @param sCompanyName the s company name
	 */
	public void setSCompanyName(String sCompanyName) {
		SCompanyName = sCompanyName;
	}

	/**
	 * Gets s quad.
	 *
	 * @return the quad
	 */
	public String getSQuad() {
		return sQuad;
	}

	/**
	 * Sets s quad.
	 *
	 * @param val the val
	 */
	public void setSQuad(String val) {
		this.sQuad = val;
	}

	/**
	 * Gets c quad.
	 *
	 * @return the quad
	 */
	public String getCQuad() {
		return cQuad;
	}

	/**
	 * Sets c quad.
	 *
	 * @param val the val
	 */
	public void setCQuad(String val) {
		this.cQuad = val;
	}

	/**
	 * Get service string.
	 *
	 * @return the string
	 */
	public String getService() {
		return service;
	}

	/**
	 * Set service.
	 *
	 * @param service the service
	 */
	public void setService(String service) {
		this.service = service;
	}

	/**
	 * Get desc string.
	 *
	 * @return the string
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * Set desc.
	 *
	 * @param desc the desc
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Get shipper address string.
	 *
	 * @return the string
	 */
	public String getShipperAddress() {
		return ShipperAddress;
	}

	/**
	 * Set shipper address.
	 *
	 * @param shipperAddress the shipper address
	 */
	public void setShipperAddress(String shipperAddress) {
		ShipperAddress = shipperAddress;
	}
	
	/**
	 * Gets trip options.
	 *
	 * @return the trip options
	 */
	public String getTripOptions() {
		return tripOptions;
	}
	
	/**
	 * Sets trip options.
	 *
	 * @param val the val
	 */
	public void setTripOptions(String val) {
		this.tripOptions = val;
	}

	public String getTagIcons() {
		return tagIcons;
	}

	public void setTagIcons(String val) {
		this.tagIcons = val;
	}
	
	
	/**
	 * Gets s phone.
	 *
	 * @return the s phone
	 */
	public String getSPhone() {
		return sPhone;
	}

	/**
	 * Sets s phone.
	 *
	 * @param val the val
	 */
	public void setSPhone(String val) {
		this.sPhone = val;
	}
	
	/**
	 * Gets s contact.
	 *
	 * @return the s contact
	 */
	public String getSContact() {
		return sContact;
	}

	/**
	 * Sets s contact.
	 *
	 * @param val the val
	 */
	public void setSContact(String val) {
		this.sContact = val;
	}
	
	/**
	 * Gets c phone.
	 *
	 * @return the c phone
	 */
	public String getCPhone() {
		return cPhone;
	}

	/**
	 * Sets c phone.
	 *
	 * @param val the val
	 */
	public void setCPhone(String val) {
		this.cPhone = val;
	}
	
	/**
	 * Gets c contact.
	 *
	 * @return the c contact
	 */
	public String getCContact() {
		return cContact;
	}

	/**
	 * Sets c contact.
	 *
	 * @param val the val
	 */
	public void setCContact(String val) {
		this.cContact = val;
	}

	public String getDelInst() {
		return delInst;
	}

	/**
	 * Sets Delivery Instruction.
	 *
	 * @param val the val
	 */
	public void setDelInst(String val) {
		this.delInst = val;
	}
	/**
	 * Gets Pieces
	 *
	 * @return the pieces
	 */
	public int getPieces() {
		return pieces;
	}

	/**
	 * Sets Pieces.
	 *
	 * @param val the val
	 */
	public void setPieces(int val) {
		this.pieces = val;
	}
	
	/**
	 * Gets weight.
	 *
	 * @return the weight
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * Sets weight.
	 *
	 * @param val the val
	 */
	public void setWeight(int val) {
		this.weight = val;
	}
	
	/**
	 * Gets pod.
	 *
	 * @return the pod
	 */
	public String getPOD() {
		return POD;
	}

	/**
	 * Sets p od.
	 *
	 * @param val the val
	 */
	public void setPOD(String val) {
		this.POD = val;
	}
	
	/**
	 * Gets declared.
	 *
	 * @return the declared
	 */
	public int getDeclared() {
		return declared;
	}

	/**
	 * Sets declared.
	 *
	 * @param val the val
	 */
	public void setDeclared(int val) {
		this.declared = val;
	}
	
	/**
	 * Gets status.
	 *
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets status.
	 *
	 * @param val the val
	 */
	public void setStatus(int val) {
		this.status = val;
	}
	
	/**
	 * Gets location.
	 *
	 * @return the location
	 */
	public int getLocation() {
		return location;
	}

	/**
	 * Sets location.
	 *
	 * @param val the val
	 */
	public void setLocation(int val) {
		this.location = val;
	}
	
	/**
	 * Gets s lat.
	 *
	 * @return the s lat
	 */
	public double getSLat() {
		return sLat;
	}

	/**
	 * Sets s lat.
	 *
	 * @param val the val
	 */
	public void setSLat(double val) {
		this.sLat = val;
	}
	
	/**
	 * Gets s long.
	 *
	 * @return the s long
	 */
	public double getSLong() {
		return sLong;
	}

	/**
	 * Sets s long.
	 *
	 * @param val the val
	 */
	public void setSLong(double val) {
		this.sLong = val;
	}
	
	/**
	 * Gets c lat.
	 *
	 * @return the c lat
	 */
	public double getCLat() {
		return cLat;
	}

	/**
	 * Sets c lat.
	 *
	 * @param val the val
	 */
	public void setCLat(double val) {
		this.cLat = val;
	}
	
	/**
	 * Gets c long.
	 *
	 * @return the c long
	 */
	public double getCLong() {
		return cLong;
	}

	/**
	 * Sets c long.
	 *
	 * @param val the val
	 */
	public void setCLong(double val) {
		this.cLong = val;
	}
	
	/**
	 * Gets sig req.
	 *
	 * @return the sig req
	 */
	public boolean getSigReq() {
		return sigReq;
	}

	/**
	 * Sets sig req.
	 *
	 * @param val the val
	 */
	public void setSigReq(boolean val) {
		this.sigReq = val;
	}

	/**
	 * Gets is read.
	 *
	 * @return the is read
	 */
	public boolean getIsRead() {
		return IsRead;
	}

	/**
	 * Sets is read.
	 *
	 * @param val the val
	 */
	public void setIsRead(boolean val) {
		this.IsRead = val;
	}
	
	/**
	 * Gets is manually assigned.
	 *
	 * @return the is manually assigned
	 */
	public boolean getIsManuallyAssigned() {
		return IsManuallyAssigned;
	}

	/**
	 * Sets is manually assigned.
	 *
	 * @param val the val
	 */
	public void setIsManuallyAssigned(boolean val) {
		this.IsManuallyAssigned = val;
	}
	
	/**
	 * Gets is Next.
	 *
	 * @return the is Next
	 */
	public boolean getIsNext() {
		return IsNext;
	}

	/**
	 * Sets is Next.
	 *
	 * @param val the val
	 */
	public void setIsNext(boolean val) {
		this.IsNext = val;
	}
	
	/**
	 * Gets is checked.
	 *
	 * @return the is checked
	 */
	public boolean getIsChecked() {
		return IsChecked;
	}

	/**
	 * Sets is checked.
	 *
	 * @param val the val
	 */
	public void setIsChecked(boolean val) {
		this.IsChecked = val;
	}
	
	/**
	 * Gets is hidden.
	 *
	 * @return the is hidden
	 */
	public boolean getIsHidden() {
		return IsHidden;
	}

	/**
	 * Sets is hidden.
	 *
	 * @param val the val
	 */
	public void setIsHidden(boolean val) {
		this.IsHidden = val;
	}
	
	/**
	 * Gets is in s geo fence.
	 *
	 * @return the is in s geo fence
	 */
	public boolean getIsInSGeoFence() {
		return isInSGeoFence;
	}

	/**
	 * Sets is in s geo fence.
	 *
	 * @param val the val
	 */
	public void setIsInSGeoFence(boolean val) {
		this.isInSGeoFence = val;
	}

	/**
	 * Gets is in c geo fence.
	 *
	 * @return the is in c geo fence
	 */
	public boolean getIsInCGeoFence() {
		return isInCGeoFence;
	}

	/**
	 * Sets is in c geo fence.
	 *
	 * @param val the val
	 */
	public void setIsInCGeoFence(boolean val) {
		this.isInCGeoFence = val;
	}

	/**
	 * Gets exception.
	 *
	 * @return the exception
	 */
	public boolean getException() {
		return exception;
	}

	/**
	 * Sets exception.
	 *
	 * @param val the val
	 */
	public void setException(boolean val) {
		this.exception = val;
	}
	
	/**
	 * Gets eta modified.
	 *
	 * @return the eta modified
	 */
	public boolean getEtaModified() {
		return etaModified;
	}

	/**
	 * Sets eta modified.
	 *
	 * @param val the val
	 */
	public void setEtaModified(boolean val) {
		this.etaModified = val;
	}
	
	/**
	 * Gets is highlight enabled for app
	 *
	 * @return the highlight_app
	 */
	public boolean getHighlight_app() {
		return highlight_app;
	}

	/**
	 * Sets highlight for app.
	 *
	 * @param val the val
	 */
	public void setHighlight_app(boolean val) {
		this.highlight_app = val;
	}

	/**
	 * Gets eta.
	 *
	 * @return the eta
	 */
	public String getEta() {
		return eta;
	}

	/**
	 * Sets eta.
	 *
	 * @param val the val
	 */
	public void setEta(String val) {
		this.eta = val;
	}
	
	/**
	 * Gets last modified.
	 *
	 * @return the last modified
	 */
	public String getLastModified() {
		return lastModified;
	}

	/**
	 * Sets last modified.
	 *
	 * @param val the val
	 */
	public void setLastModified(String val) {
		this.lastModified = val;
	}
	/**
	 * Gets assigned time.
	 *
	 * @return the assigned time
	 */
	public String getAssignedTime() {
		return assignedTime;
	}

	/**
	 * Sets assigned time.
	 *
	 * @param val the val
	 */
	public void setAssignedTime(String val) {
		this.assignedTime = val;
	}
	
	/**
	 * Gets account name.
	 *
	 * @return the account name
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * Sets account name.
	 *
	 * @param val the val
	 */
	public void setAccountName(String val) {
		this.accountName = val;
	}

	/**
	 * Gets cust_ref.
	 *
	 * @return the customer reference
	 */
	public String getCust_ref() {
		return cust_ref;
	}

	/**
	 * Sets cust_ref.
	 *
	 * @param val the val
	 */
	public void setCust_ref(String val) {
		this.cust_ref = val;
	}

	/**
	 * Gets caller.
	 *
	 * @return the caller
	 */
	public String getCaller() {
		return caller;
	}

	/**
	 * Sets caller.
	 *
	 * @param val the val
	 */
	public void setCaller(String val) {
		this.caller = val;
	}

	/**
	 * Gets prior jobID.
	 *
	 * @return the prior jobID
	 */
	public String getPriorJobID() {
		return priorJobID;
	}

	/**
	 * Sets prior jobID.
	 *
	 * @param val the val
	 */
	public void setPriorJobID(String val) {
		this.priorJobID = val;
	}

	/**
	 * Gets next jobID.
	 *
	 * @return the next jobID
	 */
	public String getNextJobID() {
		return nextJobID;
	}

	/**
	 * Sets next jobID.
	 *
	 * @param val the val
	 */
	public void setNextJobID(String val) {
		this.nextJobID = val;
	}

	/**
	 * Gets url.
	 *
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Sets url.
	 *
	 * @param val the val
	 */
	public void setUrl(String val) {
		this.url = val;
	}

	/**
	 * Get s alert radius int.
	 *
	 * @return the int
	 */
	public int getSAlertRadius() {
		return sAlertRadius;
	}

	/**
	 * Set s alert radius.
	 * @param val
	 */
	public void setSAlertRadius(int val) {
		this.sAlertRadius = val;
	}

	/**
	 * Get c alert radius int.
	 *
	 * @return the int
	 */
	public int getCAlertRadius() {
		return cAlertRadius;
	}

	/**
	 * Set c alert radius.
	 * @param val
	 */
	public void setCAlertRadius(int val) {
		this.cAlertRadius = val;
	}

	/**
	 * Gets sort lat.
	 *
	 * @return the sort lat
	 */
	public double getSortLat() {
		return sortLat;
	}

	/**
	 * Sets sort lat.
	 *
	 * @param val the val
	 */
	public void setSortLat(double val) {
		this.sortLat = val;
	}

	/**
	 * Gets sort long.
	 *
	 * @return the sort long
	 */
	public double getSortLong() {
		return sortLong;
	}

	/**
	 * Sets sort long.
	 *
	 * @param val the val
	 */
	public void setSortLong(double val) {
		this.sortLong = val;
	}

	/**
	 * Gets delivery alert radius int.
	 * @return the int
	 */
	public int getDriverDeliveryAlertRadius() {
		return driverDeliveryAlertRadius;
	}

	/**
	 * Sets delivery alert radius.
	 * @param val
	 */
	public void setDriverDeliveryAlertRadius(int val) {
		this.driverDeliveryAlertRadius = val;
	}

	/**
	 * Gets distance.
	 *
	 * @return the distance
	 */
	public double getDistance() {
		return distance;
	}

	/**
	 * Sets distance.
	 *
	 * @param val the val
	 */
	public void setDistance(double val) {
		this.distance = val;
	}

	/**
	 * Gets status string.
	 *
	 * @return the status string
	 */
	public String getStatusString() {
		return statusString;
	}

	/**
	 * Sets status string.
	 *
	 * @param val the val
	 */
	public void setStatusString(String val) {
		this.statusString = val;
	}

	/**
	 * Gets Location string.
	 *
	 * @return the Location string
	 */
	public String getLocationString() {
		return locationString;
	}

	/**
	 * Sets Location string.
	 *
	 * @param val the val
	 */
	public void setLocationString(String val) {
		this.locationString = val;
	}

	public String getDescriptionIconURL() { return descriptionIconURL; }

	/**
	 * Sets descriptionIconURL.
	 *
	 * @param val the val
	 */
	public void setDescriptionIconURL(String val) {
		this.descriptionIconURL = val;
	}

	public String getDimensions() { return dimensions; }

	/**
	 * Sets dimensions.
	 *
	 * @param val the val
	 */
	public void setDimensions(String val) {
		this.dimensions = val;
	}

	/**
	 * Get distance double.
	 *
	 * @param latitude  the latitude
	 * @param longitude the longitude
	 * @return the double
	 */
	public static double getDistance(double latitude, double longitude) {
		// Returns the straight-line distance in metres from the given point to the last known
		// device position. It returns 0 on any failure, such as no position yet, so 0 cannot tell
		// "unknown" apart from "here".
		try {
			Location location1 = new Location("");
			location1.setLatitude(latitude);
			location1.setLongitude(longitude);
			return location1.distanceTo(LocationService.currentLocation);
		} catch (Exception e) {
			DCLog.d("getDistance exception:" + e.toString());
			return 0;

		}
	}

	/**
	 * Get DistanceToConsignee.
	 *
	 * @return the float
	 */
	public float distanceToConsignee() {
		// The device point comes from the LocationService getters, not from currentLocation as in
		// getDistance. A failure again returns 0 metres.
		try {
			Location consigneeLocation = new Location("");
            consigneeLocation.setLatitude(this.cLat);
            consigneeLocation.setLongitude(this.cLong);
			Location deviceLocation = new Location("");
			deviceLocation.setLatitude(LocationService.getLatitude());
			deviceLocation.setLongitude(LocationService.getLongitude());
			float result =consigneeLocation.distanceTo(deviceLocation);
			DCLog.d("Job DistanceToConsignee is " + result);
			return result;
		} catch (Exception e) {
			DCLog.d("Job DistanceToConsignee exception:" + e.toString());
			return 0;
		}
	}

	/**
	 * Get DistanceToShipper.
	 *
	 * @return the float
	 */
	public float distanceToShipper() {
		try {
			Location shipperLocation = new Location("");
			shipperLocation.setLatitude(this.sLat);
			shipperLocation.setLongitude(this.sLong);
			Location deviceLocation = new Location("");
			deviceLocation.setLatitude(LocationService.getLatitude());
			deviceLocation.setLongitude(LocationService.getLongitude());
			float result =shipperLocation.distanceTo(deviceLocation);
			DCLog.d("Job distanceToShipper is " + result);
			return result;
		} catch (Exception e) {
			DCLog.d("Job distanceToShipper exception:" + e.toString());
			return 0;
		}
	}

	/**
	 * Get DistanceShipperToConsignee.
	 *
	 * @return the float
	 */
	public float distanceShipperToConsignee() {
		// Measures between the job's two stored points and does not depend on the device position.
		// Fallback or zero coordinates from parsing give distances to those points.
		try {
			DCLog.d("Job distanceShipperToConsignee is cLat-" + this.cLat +"---cLong-" + this.cLong);
			DCLog.d("Job distanceShipperToConsignee is sLat-" + this.sLat +"---sLong-" + this.sLong);
			Location consigneeLocation = new Location("");
			consigneeLocation.setLatitude(this.cLat);
			consigneeLocation.setLongitude(this.cLong);
            Location shipperLocation = new Location("");
            shipperLocation.setLatitude(this.sLat);
            shipperLocation.setLongitude(this.sLong);
			float result =consigneeLocation.distanceTo(shipperLocation);
			DCLog.d("Job DistanceShipperToConsignee is " + result);
			return result;
		} catch (Exception e) {
			DCLog.d("Job DistanceShipperToConsignee exception:" + e.toString());
			return 0;
		}
	}

	/**
	 * Get DistanceToCon.
	 *
	 * @return the float
	 */
	public float distanceToCon() {
		try {
			DCLog.d("Job distanceToCon is sLat-" + this.sLat +"---sLong-" + this.sLong +"-sortLat-" + this.sortLat +"---sortLong-" + this.sortLong);
			DCLog.d("Job distanceToCon is jobLocation-" + this.location);
			Location consigneeLocation = new Location("");
			consigneeLocation.setLatitude(this.cLat);
			consigneeLocation.setLongitude(this.cLong);
			Location locationFrom = new Location("");
			// Latitude and longitude are chosen separately. A job at location 3 to 7 with a
			// nonzero sortLat but a zero sortLong mixes the sort latitude with the shipper
			// longitude.
			if (this.location > 2 && this.location < 8 && this.sortLat != 0) {
				locationFrom.setLatitude(this.sortLat);
			} else {
				locationFrom.setLatitude(this.sLat);
			}
			if (this.location > 2 && this.location < 8 && this.sortLong != 0) {
				locationFrom.setLongitude(this.sortLong);
			} else {
				locationFrom.setLongitude(this.sLong);
			}
			// The result is in metres. The log tag below repeats the shipper-to-consignee wording
			// even though the start point may be the sort point.
			float result =consigneeLocation.distanceTo(locationFrom);
			DCLog.d("Job DistanceShipperToConsignee is " + result);
			return result;
		} catch (Exception e) {
			DCLog.d("Job DistanceShipperToConsignee exception:" + e.toString());
			return 0;
		}
	}

}
