package com.mi.directit.models;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of JobDao that maps job_table rows to Job objects by column name.
 */
public final class JobDao_Impl implements JobDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<List<Job>> sortByDistance_DESC() {
        // The statement has no bind arguments, hence the zero count.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM job_table order by distance DESC", 0);
        // The query runs on every invalidation of job_table, so each insert, update or delete
        // there makes the LiveData emit a freshly built list; inTransaction is false, so the read
        // is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
            @Override
            public List<Job> call() throws Exception {
                boolean isRead;
                boolean isChecked;
                boolean isHidden;
                boolean isManuallyAssigned;
                boolean isNext;
                boolean isInSGeoFence;
                boolean isInCGeoFence;
                boolean isException;
                boolean isEtaModified;
                boolean isHighlightApp;
                // The cursor is opened without a cancellation signal and without copying the
                // window, so all rows are read straight from the live cursor and it must be closed
                // in the finally block even if a getter throws.
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per run rather than by position,
                    // so a schema change that drops or renames one of these columns throws
                    // IllegalArgumentException here instead of reading a wrong column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "jobID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "service");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "dtCallIn");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "dtDCT");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "eta");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "SCompanyName");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ShipperAddress");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "CCompanyName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ConsigneeAddress");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sQuad");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "cQuad");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "POD");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "declared");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "sLat");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "sLong");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "cLat");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "cLong");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "distance");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sigReq");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "IsRead");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "IsChecked");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "IsHidden");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "IsManuallyAssigned");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "IsNext");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isInSGeoFence");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "isInCGeoFence");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "exception");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "etaModified");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "highlight_app");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "tripOptions");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tagIcons");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "pieces");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "delInst");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "imageIDs");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "sPhone");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "sContact");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "cPhone");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "cContact");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "lastModified");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "assignedTime");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "accountName");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "cust_ref");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "caller");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "priorJobID");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "nextJobID");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "sAlertRadius");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "cAlertRadius");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "sortLat");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "sortLong");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "statusString");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "locationString");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "driverDeliveryAlertRadius");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "descriptionIconURL");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "dimensions");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // never null.
                    ArrayList<Job> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        Job job = new Job();
                        job.setId(query.getInt(columnIndexOrThrow));
                        job.setJobID(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // This holder stays null unless the dimensions column is non-null, and is
                        // declared per row so a value from one row never carries into the next.
                        String string = null;
                        job.setService(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        job.setDtCallIn(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        job.setDtDCT(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        job.setEta(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        job.setSCompanyName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        job.setShipperAddress(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        job.setCCompanyName(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        job.setConsigneeAddress(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        job.setSQuad(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        job.setCQuad(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        job.setPOD(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        job.setDesc(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        // Integer and double columns are read without a null check, so a SQL NULL
                        // there comes back as 0 or 0.0 rather than null.
                        job.setDeclared(query.getInt(columnIndexOrThrow15));
                        job.setStatus(query.getInt(columnIndexOrThrow16));
                        job.setLocation(query.getInt(columnIndexOrThrow17));
                        job.setSLat(query.getDouble(columnIndexOrThrow18));
                        job.setSLong(query.getDouble(columnIndexOrThrow19));
                        job.setCLat(query.getDouble(columnIndexOrThrow20));
                        job.setCLong(query.getDouble(columnIndexOrThrow21));
                        job.setDistance(query.getDouble(columnIndexOrThrow22));
                        // Booleans are stored as integers; any non-zero value, including negative
                        // ones, reads as true and 0 or NULL reads as false.
                        job.setSigReq(query.getInt(columnIndexOrThrow23) != 0);
                        // Each flag below follows the same non-zero rule as sigReq; the local
                        // variables are declared outside the loop but are always assigned before
                        // use on every row.
                        if (query.getInt(columnIndexOrThrow24) != 0) {
                            isRead = true;
                        } else {
                            isRead = false;
                        }
                        job.setIsRead(isRead);
                        if (query.getInt(columnIndexOrThrow25) != 0) {
                            isChecked = true;
                        } else {
                            isChecked = false;
                        }
                        job.setIsChecked(isChecked);
                        if (query.getInt(columnIndexOrThrow26) != 0) {
                            isHidden = true;
                        } else {
                            isHidden = false;
                        }
                        job.setIsHidden(isHidden);
                        if (query.getInt(columnIndexOrThrow27) != 0) {
                            isManuallyAssigned = true;
                        } else {
                            isManuallyAssigned = false;
                        }
                        job.setIsManuallyAssigned(isManuallyAssigned);
                        if (query.getInt(columnIndexOrThrow28) != 0) {
                            isNext = true;
                        } else {
                            isNext = false;
                        }
                        job.setIsNext(isNext);
                        if (query.getInt(columnIndexOrThrow29) != 0) {
                            isInSGeoFence = true;
                        } else {
                            isInSGeoFence = false;
                        }
                        job.setIsInSGeoFence(isInSGeoFence);
                        if (query.getInt(columnIndexOrThrow30) != 0) {
                            isInCGeoFence = true;
                        } else {
                            isInCGeoFence = false;
                        }
                        job.setIsInCGeoFence(isInCGeoFence);
                        if (query.getInt(columnIndexOrThrow31) != 0) {
                            isException = true;
                        } else {
                            isException = false;
                        }
                        job.setException(isException);
                        if (query.getInt(columnIndexOrThrow32) != 0) {
                            isEtaModified = true;
                        } else {
                            isEtaModified = false;
                        }
                        job.setEtaModified(isEtaModified);
                        if (query.getInt(columnIndexOrThrow33) != 0) {
                            isHighlightApp = true;
                        } else {
                            isHighlightApp = false;
                        }
                        job.setHighlight_app(isHighlightApp);
                        job.setTripOptions(query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34));
                        job.setTagIcons(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35));
                        job.setPieces(query.getInt(columnIndexOrThrow36));
                        job.setWeight(query.getInt(columnIndexOrThrow37));
                        job.setDelInst(query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38));
                        job.setImageIDs(query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39));
                        job.setSPhone(query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40));
                        job.setSContact(query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41));
                        job.setCPhone(query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42));
                        job.setCContact(query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43));
                        job.setLastModified(query.isNull(columnIndexOrThrow44) ? null : query.getString(columnIndexOrThrow44));
                        job.setAssignedTime(query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45));
                        job.setAccountName(query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46));
                        job.setCust_ref(query.isNull(columnIndexOrThrow47) ? null : query.getString(columnIndexOrThrow47));
                        job.setCaller(query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48));
                        job.setPriorJobID(query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49));
                        job.setNextJobID(query.isNull(columnIndexOrThrow50) ? null : query.getString(columnIndexOrThrow50));
                        job.setUrl(query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51));
                        job.setSAlertRadius(query.getInt(columnIndexOrThrow52));
                        job.setCAlertRadius(query.getInt(columnIndexOrThrow53));
                        job.setSortLat(query.getDouble(columnIndexOrThrow54));
                        job.setSortLong(query.getDouble(columnIndexOrThrow55));
                        job.setStatusString(query.isNull(columnIndexOrThrow56) ? null : query.getString(columnIndexOrThrow56));
                        job.setLocationString(query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57));
                        job.setDriverDeliveryAlertRadius(query.getInt(columnIndexOrThrow58));
                        job.setDescriptionIconURL(query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59));
                        if (!query.isNull(columnIndexOrThrow60)) {
                            string = query.getString(columnIndexOrThrow60);
                        }
                        job.setDimensions(string);
                        arrayList.add(job);
                    }
                    // Every row has been copied into a new Job before the cursor closes, so the
                    // returned list stays valid after this method returns.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The acquired query is returned to the shared pool only when this Callable is
                // finalized, because the LiveData may re-run call() many times and each run needs
                // the same statement; releasing it earlier would let the pool hand it to another
                // query.
                acquire.release();
            }
        });
    }

    /**
     * No type converters are needed, since every Job field read here maps directly to a SQLite
     * integer, real or text column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
