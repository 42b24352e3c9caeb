/*
 * Holds the app's shared string keys, numeric codes and remote paths as public static fields that
 * any class reads without an instance. Prefixes group them into shared-preference names, intent
 * extras, request parameters, JSON keys and status codes, so a writer and a reader agree only if
 * both use the same field. Only UPDATEFILEURL is final; every other field can be reassigned at run
 * time.
 */
package com.mi.directit.helper;

public class Constants {
    //sharedPreferences key
    public static String SharedPreferences_APPSETTING = "appSetting";
    public static String SharedPreferences_LoginDetail = "loginDetails";
    public static String SharedPreferences_hiddenJobList = "hiddenJobList";
    public static String SharedPreferences_deliveredJobList = "deliveredJobList";

    /**
     * If these keys are persisted, changing a value, rather than just the field name, leaves data
     * saved under the old value unreachable.
     */
    public static String SP_PASSWORD = "PASSWORD";
    public static String SP_USERNAME = "USERNAME";
    public static String SP_ISLOGIN = "ISLOGIN";
    public static String SP_LOGINTIME = "login_time";
    public static String SP_ACCESSTOKEN = "accessToken";

    public static String SP_ELAPSEDTIME_RADIUS = "elapsedtime_radius";
    public static String SP_DISTANCE = "distance";
    public static String SP_REGISTRATIONID = "RegistrationId";
    public static String SP_HIDDENJOBSSIZE = "hiddenJobs_size";
    public static String SP_DELIVEREDJOBSSIZE = "deliveredJobs_size";

    public static String SP_LASTESTMSGANNOUNCETIME = "latestMsgAnnounceTime";

    public static String SP_API = "apiServer";
    public static String SP_NEXTJOBID = "NextJobID";
    public static String SP_ISSPEAKERON = "isSpeakerON";
    public static String SP_ISCHECKEDALL = "ISCheckedAll";
    public static String SP_ISREQUIREDETA = "IsRequiredETA";
    public static String SP_FCMTOKEN = "fcmToken";



    public static String TYPE_ATTACHPHOTO = "attach_photo";
    public static String TYPE_VIEWPHOTO = "view_photo";


    public static String ACTION_UPDATEJOB ="updateJob";
    public static String ACTION_DELETEJOB = "deleteJob";
    public static String ACTION_UPDATEJOB_CHECKED = "updateJob_checked";
    public static String ACTION_EATMODIFIED = "etaModified";


    public static String PARAMS_PRIMARYAPI = "primaryAPI";
    public static String PARAMS_TESTAPI = "testAPI";

    /**
     * These response keys differ in case: "ResultCode" and "ResultMessage" are capitalized but
     * "message" is not, and JSON key lookup is case-sensitive.
     */
    public static String JSON_KEY_RESULTCODE = "ResultCode";
    public static String JSON_KEY_MESSAGE = "message";
    public static String JSON_KEY_RESULTMESSAGE = "ResultMessage";

    public static String PARAMS_VARIABLES = "variables";
    public static String PARAMS_TIMESTAMPUTC = "timestamp_UTC";
    public static String PARAMS_UPDATETYPE = "updateType";
    public static String PARAMS_MESSAGETEXT = "messageText";
    public static String PARAMS_BASE64 = "base64";
    public static String PARAMS_FILENAME = "fileName";
    public static String PARAMS_PROCEDURE = "procedure";
    public static String PARAMS_MINUTES = "minutes";


    /**
     * Evaluates to 180000 milliseconds, well within int range.
     */
    public static int REQUESTFORUPDATINGTIMER = 3 * 60 * 1000; //3 minutes


    /**
     * Both blob paths end with a slash, so a file name can be appended directly.
     */
    public static String AZUREBLOBPATH = "https://blobstore1.example/images/";
    public static String AZUREBLOBPATH_FILE = "https://blobstore1.example/ghy-test/";
    /**
     * Being final, this is the one location that cannot be reassigned at run time, unlike the blob
     * paths above it.
     */
    public static final String UPDATEFILEURL = "https://blobstore2.example/driverapp-files/version.txt";


    /**
     * These are decimal-degree coordinates; the negative longitude places the point west of
     * Greenwich.
     */
    public static double CALGARYLAT = 51.0447;
    public static double CALGARYLON = -114.0719;
    /**
     * Job status codes are not contiguous: nothing here defines 5 to 7, and Delivered is 8, so
     * compare against these fields rather than assume a sequence.
     */
    public static int Status_Job_New = 1;
    public static int Status_Job_AvailForDispatch = 2;
    public static int Status_Job_DriverPending = 3;
    public static int Status_Job_DriverResponsibility = 4;
    public static int Status_Job_Delivered = 8;

    /**
     * Location codes reuse the same numbers as status codes. For example, Location_Delivered and
     * Status_Job_Delivered are both 8, so an int alone does not show which set it belongs to.
     */
    public static int Location_AtClient = 1;
    public static int Location_OnDriver = 2;
    public static int Location_Delivered = 8;


    public static String RESPONSE_FINISH ="finish";
    public static String RESPONSE_CANCEL ="cancel";

    /**
     * This field has no initializer, so it is null until some code assigns it. Being static, it is
     * one value shared across the whole process.
     */
    public static String jobID;



    /**
     * EXTRA_DISTANCE and SP_DISTANCE both hold "distance", but they are separate fields, so
     * changing one leaves the other as it is.
     */
    public static String EXTRA_JOBID = "jobID";
    public static String EXTRA_JOBIDLIST = "jobIDList";
    public static String EXTRA_ACTION = "action";
    public static String EXTRA_COUNT = "count";
    public static String EXTRA_ID = "id";
    public static String EXTRA_DISTANCE = "distance";

    public static String EXTRA_LATITUDE = "lat";
    public static String EXTRA_LONGITUDE = "lon";
    public static String EXTRA_TRIP = "trip";
    public static String EXTRA_CALLER = "callFrom";

    public static String EXTRA_RESULT = "result";
    public static String CALLER_JOBLIST = "JobList";
    public static String CALLER_JOBDETAILS = "JobDetails";
    public static String CALLER_ALERTLOCATION = "LocationAlert";
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_ISHIDDEN = "is_hidden";



    public static String EXTRA_ANNOUNCECONTENT = "account_content";
    public static String EXTRA_ANNOUNCETYPE = "account_type";
    public static String EXTRA_PHOTOFILENAME = "photo_filename";


    public static String EXTRA_CONSIGNEEADDRESS = "consignee_address";
    public static String EXTRA_TRIPOPTIONMENUNAME = "trip_option_menuname";

    /**
     * This is a mutable flag that starts as true. It is not final, so any code can flip it at run
     * time.
     */
    public static boolean IsRelease = true;
}
