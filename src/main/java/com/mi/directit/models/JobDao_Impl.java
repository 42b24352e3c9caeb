/*
 * Stores Job objects in the sixty-column job_table of a Room SQLite database and rebuilds them
 * from cursor rows. Writes use the adapters and shared statements built once in the constructor.
 * Each public write opens a transaction, runs its statement, and marks success only when nothing
 * threw. Reads come in two kinds. Blocking calls run their query at once and release it in
 * finally. LiveData calls return a callable that reruns whenever Room reports a change to
 * job_table, keeping its query object until the callable is finalized. Every row reader maps
 * columns by name, turns stored 0/1 integers into booleans, and turns SQL NULL text into null.
 */
package com.mi.directit.models;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of JobDao. It holds the Room database reference, the insert, delete
 * and update adapters and the prepared statements built in the constructor, and runs
 * insert, delete and update through those adapters in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl implements JobDao {
  // Database that every adapter and statement below is tied to. Its transaction calls give each
  // write its all-or-nothing behaviour. Its invalidation tracker is what makes the LiveData
  // readers rerun after a write to job_table. All methods share this one instance.
  private final RoomDatabase __db;

  // Writer for insert(Job). It holds the INSERT OR REPLACE text and the mapping from a Job's
  // getters to the sixty placeholders. Room compiles it once and reuses the compiled statement
  // while it is free.
  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  // Writer for delete(Job). It matches rows on the id column only, so every other field of the Job
  // passed in has no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Job> __deletionAdapterOfJob;

  // Writer for both update overloads. It rewrites all sixty columns of the row whose id equals the
  // Job's id. The id is bound twice: once as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob;

  // Statement that clears job_table with a single DELETE and no WHERE clause. deleteAll acquires
  // it and releases it around each call, so the compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement that removes rows by the jobID text column rather than by the id key. delete(String)
  // uses it and binds one argument per use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds every writer up front against the given database. Creating the adapters runs no query.
  // The readers instead create their query objects on each call, because their bound arguments
  // differ from call to call.
  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert writer. createQuery and bind together define the row layout. bind must fill positions
    // in exactly the order the column list names them. Otherwise values of an accepted type can
    // land in the wrong column with no error raised.
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a unique or primary key makes
        // SQLite delete the old row and write this one, instead of failing. nullif(?, 0) turns a
        // bound id of 0 into NULL, so id 0 is written as NULL while id 7 stays 7. The sixty
        // placeholders match the sixty names one to one. A new column needs a name and placeholder
        // here, matching entries in the update query and both bind methods, and a read in every
        // mapper.
        return "INSERT OR REPLACE INTO `job_table` (`id`,`jobID`,`service`,`dtCallIn`,`dtDCT`,`eta`,`SCompanyName`,`ShipperAddress`,`CCompanyName`,`ConsigneeAddress`,`sQuad`,`cQuad`,`POD`,`desc`,`declared`,`status`,`location`,`sLat`,`sLong`,`cLat`,`cLong`,`distance`,`sigReq`,`IsRead`,`IsChecked`,`IsHidden`,`IsManuallyAssigned`,`IsNext`,`isInSGeoFence`,`isInCGeoFence`,`exception`,`etaModified`,`highlight_app`,`tripOptions`,`tagIcons`,`pieces`,`weight`,`delInst`,`imageIDs`,`sPhone`,`sContact`,`cPhone`,`cContact`,`lastModified`,`assignedTime`,`accountName`,`cust_ref`,`caller`,`priorJobID`,`nextJobID`,`url`,`sAlertRadius`,`cAlertRadius`,`sortLat`,`sortLong`,`statusString`,`locationString`,`driverDeliveryAlertRadius`,`descriptionIconURL`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        // Position 1 is the id, passed through nullif in the SQL above. The remaining binds follow
        // the column list left to right: jobID is position 2 and dimensions is position 60.
        stmt.bindLong(1, value.getId());
        // Every nullable text field uses this branch. A null getter result becomes SQL NULL and
        // anything else is bound as text. The branch is needed because bindString does not accept
        // a Java null.
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        if (value.getService() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getService());
        }
        // dtCallIn, dtDCT and eta are all stored as text at positions 4 to 6. sortByDCT and
        // sortByDCT_DESC later order rows by the string stored at position 5.
        if (value.getDtCallIn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtCallIn());
        }
        if (value.getDtDCT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtDCT());
        }
        if (value.getEta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEta());
        }
        // Shipper company and address sit at 7 and 8, and the consignee pair at 9 and 10. Every
        // reader uses the same column names to bring them back, so the two sides must stay in
        // step.
        if (value.getSCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSCompanyName());
        }
        if (value.getShipperAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShipperAddress());
        }
        if (value.getCCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCCompanyName());
        }
        if (value.getConsigneeAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConsigneeAddress());
        }
        // sQuad and cQuad are stored as plain text at 11 and 12. Nothing in this class checks
        // their values.
        if (value.getSQuad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSQuad());
        }
        if (value.getCQuad() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCQuad());
        }
        if (value.getPOD() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPOD());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesc());
        }
        // declared, status and location are written as integers at 15 to 17 with no null branch.
        // The readers fetch them with getInt, again with no null check. filterByStatus and
        // filterByLocation compare against the values stored here.
        stmt.bindLong(15, value.getDeclared());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getLocation());
        // The four coordinates and distance are stored as doubles at positions 18 to 22. The
        // distance at 22 is the value sortByDistance and sortByDistance_DESC order by,
        // numerically.
        stmt.bindDouble(18, value.getSLat());
        stmt.bindDouble(19, value.getSLong());
        stmt.bindDouble(20, value.getCLat());
        stmt.bindDouble(21, value.getCLong());
        stmt.bindDouble(22, value.getDistance());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. Positions 23 to 33 hold
        // the eleven flags. For example, a Job with sigReq true and isRead false binds 1 at 23 and
        // 0 at 24. The readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getSigReq() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsRead() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsChecked() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsHidden() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIsManuallyAssigned() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIsNext() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getIsInSGeoFence() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getIsInCGeoFence() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getException() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEtaModified() ? 1 : 0;
        stmt.bindLong(32, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getHighlight_app() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        // Nullable text resumes at 34 and 35 for tripOptions and tagIcons, using the same
        // null-to-NULL branch as the fields before the flags.
        if (value.getTripOptions() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTripOptions());
        }
        if (value.getTagIcons() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTagIcons());
        }
        // pieces and weight go in as integers at 36 and 37 and come back through getInt in every
        // reader.
        stmt.bindLong(36, value.getPieces());
        stmt.bindLong(37, value.getWeight());
        if (value.getDelInst() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDelInst());
        }
        if (value.getImageIDs() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getImageIDs());
        }
        // The phone and contact text at 40 to 43 is stored as given. No format check happens on
        // the way in or out.
        if (value.getSPhone() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSPhone());
        }
        if (value.getSContact() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSContact());
        }
        if (value.getCPhone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCPhone());
        }
        if (value.getCContact() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCContact());
        }
        // lastModified and assignedTime are kept as text at 44 and 45. Nothing here parses them,
        // so their format is whatever the Job holds.
        if (value.getLastModified() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastModified());
        }
        if (value.getAssignedTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAssignedTime());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAccountName());
        }
        if (value.getCust_ref() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCust_ref());
        }
        if (value.getCaller() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCaller());
        }
        // priorJobID and nextJobID are plain text at 49 and 50. Nothing in this class checks that
        // they name existing rows.
        if (value.getPriorJobID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPriorJobID());
        }
        if (value.getNextJobID() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getNextJobID());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getUrl());
        }
        // The alert radii at 52 and 53 are integers, and the sort coordinates at 54 and 55 are
        // doubles. None of these has a null branch.
        stmt.bindLong(52, value.getSAlertRadius());
        stmt.bindLong(53, value.getCAlertRadius());
        stmt.bindDouble(54, value.getSortLat());
        stmt.bindDouble(55, value.getSortLong());
        // statusString and locationString are stored as text next to the integer status and
        // location at 16 and 17. Nothing here keeps each pair consistent.
        if (value.getStatusString() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getStatusString());
        }
        if (value.getLocationString() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getLocationString());
        }
        // driverDeliveryAlertRadius at 58 is the only integer bind in the final stretch of
        // positions, between text fields at 57 and 59.
        stmt.bindLong(58, value.getDriverDeliveryAlertRadius());
        if (value.getDescriptionIconURL() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getDescriptionIconURL());
        }
        // dimensions at position 60 is the last placeholder of the insert. No bind follows it.
        if (value.getDimensions() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getDimensions());
        }
      }
    };
    // Delete writer. Room's handle call binds the Job and runs this statement. It returns how many
    // rows were removed, a count that delete(Job) drops.
    this.__deletionAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        // Since the match is on id, a Job carrying id 0 removes only a row whose stored id is 0.
        // insert writes a Job with id 0 as a NULL id.
        return "DELETE FROM `job_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        // Only the id is bound; the one placeholder needs nothing else from the Job.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update writer. Its bind sets all sixty columns from the Job and then binds the id once more
    // for the WHERE clause, for sixty-one placeholders in total.
    this.__updateAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: if the new values break a constraint, this statement's changes are undone and
        // an exception is thrown, which skips setTransactionSuccessful in the caller. A Job with
        // id 12 rewrites the row whose id is 12. If no row has that id, nothing changes and no
        // error is raised. SET id = ? receives the same id as the WHERE, so the key keeps its
        // value.
        return "UPDATE OR ABORT `job_table` SET `id` = ?,`jobID` = ?,`service` = ?,`dtCallIn` = ?,`dtDCT` = ?,`eta` = ?,`SCompanyName` = ?,`ShipperAddress` = ?,`CCompanyName` = ?,`ConsigneeAddress` = ?,`sQuad` = ?,`cQuad` = ?,`POD` = ?,`desc` = ?,`declared` = ?,`status` = ?,`location` = ?,`sLat` = ?,`sLong` = ?,`cLat` = ?,`cLong` = ?,`distance` = ?,`sigReq` = ?,`IsRead` = ?,`IsChecked` = ?,`IsHidden` = ?,`IsManuallyAssigned` = ?,`IsNext` = ?,`isInSGeoFence` = ?,`isInCGeoFence` = ?,`exception` = ?,`etaModified` = ?,`highlight_app` = ?,`tripOptions` = ?,`tagIcons` = ?,`pieces` = ?,`weight` = ?,`delInst` = ?,`imageIDs` = ?,`sPhone` = ?,`sContact` = ?,`cPhone` = ?,`cContact` = ?,`lastModified` = ?,`assignedTime` = ?,`accountName` = ?,`cust_ref` = ?,`caller` = ?,`priorJobID` = ?,`nextJobID` = ?,`url` = ?,`sAlertRadius` = ?,`cAlertRadius` = ?,`sortLat` = ?,`sortLong` = ?,`statusString` = ?,`locationString` = ?,`driverDeliveryAlertRadius` = ?,`descriptionIconURL` = ?,`dimensions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        // Positions 1 to 60 repeat the insert binding one for one. One difference: id is bound
        // plainly here because SET has no nullif, so a Job with id 0 sets id to 0.
        stmt.bindLong(1, value.getId());
        // Same null-to-NULL branch as the insert, so a field cleared to null on the Job clears the
        // stored column too.
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        if (value.getService() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getService());
        }
        if (value.getDtCallIn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtCallIn());
        }
        if (value.getDtDCT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtDCT());
        }
        if (value.getEta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEta());
        }
        if (value.getSCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSCompanyName());
        }
        if (value.getShipperAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShipperAddress());
        }
        if (value.getCCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCCompanyName());
        }
        if (value.getConsigneeAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConsigneeAddress());
        }
        if (value.getSQuad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSQuad());
        }
        if (value.getCQuad() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCQuad());
        }
        if (value.getPOD() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPOD());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesc());
        }
        // Same integer, double and 0/1 flag layout as the insert binding, at positions 15 to 33.
        stmt.bindLong(15, value.getDeclared());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getLocation());
        stmt.bindDouble(18, value.getSLat());
        stmt.bindDouble(19, value.getSLong());
        stmt.bindDouble(20, value.getCLat());
        stmt.bindDouble(21, value.getCLong());
        stmt.bindDouble(22, value.getDistance());
        final int _tmp;
        _tmp = value.getSigReq() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsRead() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsChecked() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsHidden() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIsManuallyAssigned() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIsNext() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getIsInSGeoFence() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getIsInCGeoFence() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getException() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEtaModified() ? 1 : 0;
        stmt.bindLong(32, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getHighlight_app() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getTripOptions() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTripOptions());
        }
        if (value.getTagIcons() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTagIcons());
        }
        // pieces and weight stay integers here as well, so update and insert store identical
        // values for the same Job.
        stmt.bindLong(36, value.getPieces());
        stmt.bindLong(37, value.getWeight());
        if (value.getDelInst() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDelInst());
        }
        if (value.getImageIDs() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getImageIDs());
        }
        if (value.getSPhone() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSPhone());
        }
        if (value.getSContact() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSContact());
        }
        if (value.getCPhone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCPhone());
        }
        if (value.getCContact() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCContact());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastModified());
        }
        if (value.getAssignedTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAssignedTime());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAccountName());
        }
        if (value.getCust_ref() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCust_ref());
        }
        if (value.getCaller() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCaller());
        }
        if (value.getPriorJobID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPriorJobID());
        }
        if (value.getNextJobID() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getNextJobID());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getUrl());
        }
        stmt.bindLong(52, value.getSAlertRadius());
        stmt.bindLong(53, value.getCAlertRadius());
        stmt.bindDouble(54, value.getSortLat());
        stmt.bindDouble(55, value.getSortLong());
        if (value.getStatusString() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getStatusString());
        }
        if (value.getLocationString() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getLocationString());
        }
        stmt.bindLong(58, value.getDriverDeliveryAlertRadius());
        if (value.getDescriptionIconURL() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getDescriptionIconURL());
        }
        if (value.getDimensions() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getDimensions());
        }
        // Position 61 is the WHERE id = ? placeholder. It takes the same getId value as position
        // 1, so the matched row is found and keeps its key.
        stmt.bindLong(61, value.getId());
      }
    };
    // Statement used by deleteAll. There are no arguments to bind, so each use is acquire,
    // execute, release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in job_table is removed. On an empty table the statement
        // still succeeds, having removed nothing.
        final String _query = "DELETE FROM job_table";
        return _query;
      }
    };
    // Statement used by delete(String). Unlike the delete adapter, it keys on jobID text, so one
    // call removes every row that shares that jobID.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here matches no row, because NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM job_table WHERE jobID = ?";
        return _query;
      }
    };
  }

  // Writes one Job inside its own transaction. A row that clashes on a key is replaced, as the OR
  // REPLACE clause allows. Any other SQLite failure propagates out of this method, and the
  // transaction ends without committing.
  @Override
  public void insert(final Job job) {
    // Room's check that this blocking write is not being made from inside a suspending
    // transaction. It throws in that case, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The order is begin, work, setTransactionSuccessful, then endTransaction in finally.
    // endTransaction commits only when setTransactionSuccessful has run, so an exception from the
    // insert leaves the table as it was.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, calls bind with this Job, runs the insert, and
      // releases the statement for the next caller.
      __insertionAdapterOfJob.insert(job);
      // Reached only if the insert did not throw. It stays the last step in the try block so that
      // nothing can fail after success has been marked.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether success was marked. Once this runs, the
      // LiveData readers see job_table as changed.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals job.getId(), in its own transaction. Finding no matching row
  // is not an error, and the count of removed rows is not returned.
  @Override
  public void delete(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and runs the DELETE for that single key.
      __deletionAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of one Job's row, matched by id, in its own transaction. A constraint
  // failure under OR ABORT throws out of this method and rolls the transaction back.
  @Override
  public void update(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 1 or 0 for a key match. That number is dropped
      // here.
      __updateAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates any number of Jobs in one transaction, so either all are applied or, if one throws,
  // none are. An empty array runs no statement and commits an empty transaction.
  @Override
  public void update(final Job... jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per Job, in array order, inside the
      // transaction opened above. A Job whose id matches no row is passed over without error.
      __updateAdapterOfJob.handleMultiple(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties job_table in a transaction. Room's invalidation tracker then marks job_table changed,
  // so each active LiveData reader from this object reruns and delivers an empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back to its holder even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // Same begin, mark-successful, end pattern as insert. Without setTransactionSuccessful, the
      // deletion is rolled back.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. deleteAll has no return value
        // and discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Each acquire is paired with this release. Releasing marks the shared compiled statement
      // free again, so the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every row whose jobID equals the argument, whether that is zero, one or many rows. A
  // null jobID is bound as SQL NULL, which the equality never matches, so delete(null) removes
  // nothing.
  @Override
  public void delete(final String jobID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // There is a single placeholder, so the index is fixed at 1. The null branch is needed because
    // bindString does not take null.
    int _argIndex = 1;
    if (jobID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobID);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs inside the transaction below, so if it throws, no partial delete is kept.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement to its holder whether or not the delete succeeded.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Observable list of every Job. The query is not run here. It runs when the returned LiveData
  // becomes active, and again after each change Room reports to job_table, producing a new list
  // each time.
  @Override
  public LiveData<List<Job>> getAll() {
    final String _sql = "SELECT * FROM job_table";
    // Zero-argument query object from Room's shared pool. The callable below holds it for the life
    // of the LiveData; it is not released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table's changes trigger a rerun, so
    // writes to other tables leave this list untouched. false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        // false asks Room not to copy the cursor into memory first, and the null signal means the
        // query cannot be cancelled. The same _statement is reused on every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the mapping works whatever
          // order SELECT * returns them in. A missing column makes the lookup throw, leaving
          // call() before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          // The lookup string highlight_app, not the variable name, is what must match the table's
          // column.
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCust_ref = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          // Sized to the row count up front, so adding rows does not grow the list. Zero rows give
          // an empty list, never null.
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and does
          // nothing on an empty table.
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            // A new Job per row. Changing a returned object does not touch the table until it is
            // passed to update or insert.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpJobID;
            // Text columns are checked with isNull first, so SQL NULL becomes Java null. This
            // mirrors the null-to-NULL branch used when binding.
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpDeclared;
            // Integer and double columns are read with no isNull check. A NULL there comes back as
            // whatever getInt or getDouble yields for NULL, not as a missing value.
            _tmpDeclared = _cursor.getInt(_cursorIndexOfDeclared);
            _item.setDeclared(_tmpDeclared);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpSLat;
            _tmpSLat = _cursor.getDouble(_cursorIndexOfSLat);
            _item.setSLat(_tmpSLat);
            final double _tmpSLong;
            _tmpSLong = _cursor.getDouble(_cursorIndexOfSLong);
            _item.setSLong(_tmpSLong);
            final double _tmpCLat;
            _tmpCLat = _cursor.getDouble(_cursorIndexOfCLat);
            _item.setCLat(_tmpCLat);
            final double _tmpCLong;
            _tmpCLong = _cursor.getDouble(_cursorIndexOfCLong);
            _item.setCLong(_tmpCLong);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final boolean _tmpSigReq;
            // Flags are read as int and compared with 0. A stored 1 reads true and 0 reads false,
            // and any other nonzero number also reads true. This reverses the 1/0 mapping used
            // when binding.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSigReq);
            _tmpSigReq = _tmp != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
            _tmpIsManuallyAssigned = _tmp_4 != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNext);
            _tmpIsNext = _tmp_5 != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
            _tmpIsInSGeoFence = _tmp_6 != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
            _tmpIsInCGeoFence = _tmp_7 != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfException);
            _tmpException = _tmp_8 != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEtaModified);
            _tmpEtaModified = _tmp_9 != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_App;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHighlightApp);
            _tmpHighlight_App = _tmp_10 != 0;
            _item.setHighlight_app(_tmpHighlight_App);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            _item.setPieces(_tmpPieces);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCust_ref)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCust_ref);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSAlertRadius;
            _tmpSAlertRadius = _cursor.getInt(_cursorIndexOfSAlertRadius);
            _item.setSAlertRadius(_tmpSAlertRadius);
            final int _tmpCAlertRadius;
            _tmpCAlertRadius = _cursor.getInt(_cursorIndexOfCAlertRadius);
            _item.setCAlertRadius(_tmpCAlertRadius);
            final double _tmpSortLat;
            _tmpSortLat = _cursor.getDouble(_cursorIndexOfSortLat);
            _item.setSortLat(_tmpSortLat);
            final double _tmpSortLong;
            _tmpSortLong = _cursor.getDouble(_cursorIndexOfSortLong);
            _item.setSortLong(_tmpSortLong);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            final int _tmpDriverDeliveryAlertRadius;
            _tmpDriverDeliveryAlertRadius = _cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius);
            _item.setDriverDeliveryAlertRadius(_tmpDriverDeliveryAlertRadius);
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          // The returned list belongs to this run alone. The next rerun builds a new one rather
          // than editing this one.
          return _result;
        } finally {
          // Closes the cursor on every exit, including a throw from a column lookup. The query
          // object is kept for the next rerun.
          _cursor.close();
        }
      }

      // Runs when the garbage collector finalizes this callable, which can only happen after the
      // LiveData holding it is unreachable. Only then does the pooled query go back to Room, since
      // every rerun before that needs it. Java sets no time for finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getAll. It runs SELECT * once on the calling thread and returns a
  // snapshot list that does not change when job_table is written later.
  @Override
  public List<Job> getJobList() {
    final String _sql = "SELECT * FROM job_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made from inside a suspending transaction. The
    // LiveData readers skip it because their queries run later, off the calling thread.
    __db.assertNotSuspendingTransaction();
    // The query runs here. From this point the cursor and the pooled query must both be freed,
    // which the finally block at the end does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
      final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
      final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
      final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
      final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
      final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
      final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
      final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
      final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
      final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
      final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
      final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
      final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
      final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
      final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
      final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
      final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
      final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
      final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
      final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
      final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
      final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
      final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
      final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
      final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
      final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
      final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
      final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
      final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
      final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
      final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
      final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
      final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
      final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
      // Same capacity rule as the LiveData readers: an empty table returns an empty list.
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item;
        _item = new Job();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpJobID;
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _tmpJobID = null;
        } else {
          _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
        }
        _item.setJobID(_tmpJobID);
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        final String _tmpDtCallIn;
        if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
          _tmpDtCallIn = null;
        } else {
          _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
        }
        _item.setDtCallIn(_tmpDtCallIn);
        final String _tmpDtDCT;
        if (_cursor.isNull(_cursorIndexOfDtDCT)) {
          _tmpDtDCT = null;
        } else {
          _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
        }
        _item.setDtDCT(_tmpDtDCT);
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final String _tmpSCompanyName;
        if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
          _tmpSCompanyName = null;
        } else {
          _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
        }
        _item.setSCompanyName(_tmpSCompanyName);
        final String _tmpShipperAddress;
        if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
          _tmpShipperAddress = null;
        } else {
          _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
        }
        _item.setShipperAddress(_tmpShipperAddress);
        final String _tmpCCompanyName;
        if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
          _tmpCCompanyName = null;
        } else {
          _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
        }
        _item.setCCompanyName(_tmpCCompanyName);
        final String _tmpConsigneeAddress;
        if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
          _tmpConsigneeAddress = null;
        } else {
          _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
        }
        _item.setConsigneeAddress(_tmpConsigneeAddress);
        final String _tmpSQuad;
        if (_cursor.isNull(_cursorIndexOfSQuad)) {
          _tmpSQuad = null;
        } else {
          _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
        }
        _item.setSQuad(_tmpSQuad);
        final String _tmpCQuad;
        if (_cursor.isNull(_cursorIndexOfCQuad)) {
          _tmpCQuad = null;
        } else {
          _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
        }
        _item.setCQuad(_tmpCQuad);
        final String _tmpPOD;
        if (_cursor.isNull(_cursorIndexOfPOD)) {
          _tmpPOD = null;
        } else {
          _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
        }
        _item.setPOD(_tmpPOD);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        // Integer and double fields go straight from getInt and getDouble into the setters, with
        // the same missing null check as the other readers.
        _item.setDeclared(_cursor.getInt(_cursorIndexOfDeclared));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
        _item.setSLat(_cursor.getDouble(_cursorIndexOfSLat));
        _item.setSLong(_cursor.getDouble(_cursorIndexOfSLong));
        _item.setCLat(_cursor.getDouble(_cursorIndexOfCLat));
        _item.setCLong(_cursor.getDouble(_cursorIndexOfCLong));
        _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        final boolean _tmpSigReq;
        // Any nonzero stored value reads true, as in the other readers.
        _tmpSigReq = _cursor.getInt(_cursorIndexOfSigReq) != 0;
        _item.setSigReq(_tmpSigReq);
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.setIsRead(_tmpIsRead);
        final boolean _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _item.setIsChecked(_tmpIsChecked);
        final boolean _tmpIsHidden;
        _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
        _item.setIsHidden(_tmpIsHidden);
        final boolean _tmpIsManuallyAssigned;
        _tmpIsManuallyAssigned = _cursor.getInt(_cursorIndexOfIsManuallyAssigned) != 0;
        _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
        final boolean _tmpIsNext;
        _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext) != 0;
        _item.setIsNext(_tmpIsNext);
        final boolean _tmpIsInSGeoFence;
        _tmpIsInSGeoFence = _cursor.getInt(_cursorIndexOfIsInSGeoFence) != 0;
        _item.setIsInSGeoFence(_tmpIsInSGeoFence);
        final boolean _tmpIsInCGeoFence;
        _tmpIsInCGeoFence = _cursor.getInt(_cursorIndexOfIsInCGeoFence) != 0;
        _item.setIsInCGeoFence(_tmpIsInCGeoFence);
        final boolean _tmpException;
        _tmpException = _cursor.getInt(_cursorIndexOfException) != 0;
        _item.setException(_tmpException);
        final boolean _tmpEtaModified;
        _tmpEtaModified = _cursor.getInt(_cursorIndexOfEtaModified) != 0;
        _item.setEtaModified(_tmpEtaModified);
        final boolean _tmpHighlight_app;
        _tmpHighlight_app = _cursor.getInt(_cursorIndexOfHighlightApp) != 0;
        _item.setHighlight_app(_tmpHighlight_app);
        final String _tmpTripOptions;
        if (_cursor.isNull(_cursorIndexOfTripOptions)) {
          _tmpTripOptions = null;
        } else {
          _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
        }
        _item.setTripOptions(_tmpTripOptions);
        final String _tmpTagIcons;
        if (_cursor.isNull(_cursorIndexOfTagIcons)) {
          _tmpTagIcons = null;
        } else {
          _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
        }
        _item.setTagIcons(_tmpTagIcons);
        _item.setPieces(_cursor.getInt(_cursorIndexOfPieces));
        _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpDelInst;
        if (_cursor.isNull(_cursorIndexOfDelInst)) {
          _tmpDelInst = null;
        } else {
          _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
        }
        _item.setDelInst(_tmpDelInst);
        final String _tmpImageIDs;
        if (_cursor.isNull(_cursorIndexOfImageIDs)) {
          _tmpImageIDs = null;
        } else {
          _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
        }
        _item.setImageIDs(_tmpImageIDs);
        final String _tmpSPhone;
        if (_cursor.isNull(_cursorIndexOfSPhone)) {
          _tmpSPhone = null;
        } else {
          _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
        }
        _item.setSPhone(_tmpSPhone);
        final String _tmpSContact;
        if (_cursor.isNull(_cursorIndexOfSContact)) {
          _tmpSContact = null;
        } else {
          _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
        }
        _item.setSContact(_tmpSContact);
        final String _tmpCPhone;
        if (_cursor.isNull(_cursorIndexOfCPhone)) {
          _tmpCPhone = null;
        } else {
          _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
        }
        _item.setCPhone(_tmpCPhone);
        final String _tmpCContact;
        if (_cursor.isNull(_cursorIndexOfCContact)) {
          _tmpCContact = null;
        } else {
          _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
        }
        _item.setCContact(_tmpCContact);
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        _item.setLastModified(_tmpLastModified);
        final String _tmpAssignedTime;
        if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
          _tmpAssignedTime = null;
        } else {
          _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
        }
        _item.setAssignedTime(_tmpAssignedTime);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpCust_ref;
        if (_cursor.isNull(_cursorIndexOfCustRef)) {
          _tmpCust_ref = null;
        } else {
          _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
        }
        _item.setCust_ref(_tmpCust_ref);
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        _item.setCaller(_tmpCaller);
        final String _tmpPriorJobID;
        if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
          _tmpPriorJobID = null;
        } else {
          _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
        }
        _item.setPriorJobID(_tmpPriorJobID);
        final String _tmpNextJobID;
        if (_cursor.isNull(_cursorIndexOfNextJobID)) {
          _tmpNextJobID = null;
        } else {
          _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
        }
        _item.setNextJobID(_tmpNextJobID);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _item.setSAlertRadius(_cursor.getInt(_cursorIndexOfSAlertRadius));
        _item.setCAlertRadius(_cursor.getInt(_cursorIndexOfCAlertRadius));
        _item.setSortLat(_cursor.getDouble(_cursorIndexOfSortLat));
        _item.setSortLong(_cursor.getDouble(_cursorIndexOfSortLong));
        final String _tmpStatusString;
        if (_cursor.isNull(_cursorIndexOfStatusString)) {
          _tmpStatusString = null;
        } else {
          _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
        }
        _item.setStatusString(_tmpStatusString);
        final String _tmpLocationString;
        if (_cursor.isNull(_cursorIndexOfLocationString)) {
          _tmpLocationString = null;
        } else {
          _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
        }
        _item.setLocationString(_tmpLocationString);
        _item.setDriverDeliveryAlertRadius(_cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius));
        final String _tmpDescriptionIconURL;
        if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
          _tmpDescriptionIconURL = null;
        } else {
          _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
        }
        _item.setDescriptionIconURL(_tmpDescriptionIconURL);
        final String _tmpDimensions;
        if (_cursor.isNull(_cursorIndexOfDimensions)) {
          _tmpDimensions = null;
        } else {
          _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        }
        _item.setDimensions(_tmpDimensions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This query is used once, so unlike in the LiveData readers it goes back to Room's pool
      // right after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking count taken on the calling thread. The number is a snapshot and does not track later
  // writes.
  @Override
  public int countJobs() {
    // COUNT of a column skips NULLs, so only rows with a non-NULL jobID are counted. With three
    // rows, one of them with a NULL jobID, the result is 2. SQLite ignores case in column names,
    // so jobId here refers to the jobID column.
    final String _sql = "SELECT COUNT(jobId) FROM job_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY returns exactly one row, so moveToFirst succeeds and column
      // 0 holds the count. The 0 fallback covers a cursor with no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with the given jobID, as a snapshot on the calling thread. COUNT(*) counts whole
  // rows, so NULL values in other columns do not matter. A null argument is bound as NULL, matches
  // nothing through =, and returns 0.
  @Override
  public int countByJobID(final String jobId) {
    final String _sql = "SELECT COUNT(*) FROM job_table WHERE jobID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the query runs. RoomSQLiteQuery keeps it so DBUtil.query can
    // pass it to SQLite.
    if (jobId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Same single-row aggregate read as countJobs. A jobID held by no row yields 0 from COUNT
      // itself.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after one use, together with the cursor.
      _statement.release();
    }
  }

  // Looks up one Job by its jobID text, on the calling thread. Returns null when no row matches or
  // jobID is null. When several rows share the jobID, only the first one the cursor returns is
  // mapped. With no ORDER BY, which row that is is not fixed.
  @Override
  public Job findJobById(String jobID) {
    final String _sql = "SELECT * FROM job_table WHERE jobID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null branch as countByJobID: a null jobID binds NULL and leads to a null result.
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs immediately. The finally block below closes the cursor and releases the
    // pooled query however the method exits.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
      final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
      final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
      final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
      final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
      final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
      final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
      final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
      final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
      final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
      final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
      final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
      final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
      final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
      final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
      final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
      final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
      final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
      final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
      final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
      final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
      final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
      final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
      final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
      final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
      final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
      final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
      final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
      final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
      final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
      final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
      final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
      final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
      final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
      final Job _result;
      // moveToFirst decides between a mapped Job and null. The column lookups above have already
      // run, so a missing column throws even when no row matches.
      if(_cursor.moveToFirst()) {
        _result = new Job();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpJobID;
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _tmpJobID = null;
        } else {
          _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
        }
        _result.setJobID(_tmpJobID);
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _result.setService(_tmpService);
        final String _tmpDtCallIn;
        if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
          _tmpDtCallIn = null;
        } else {
          _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
        }
        _result.setDtCallIn(_tmpDtCallIn);
        final String _tmpDtDCT;
        if (_cursor.isNull(_cursorIndexOfDtDCT)) {
          _tmpDtDCT = null;
        } else {
          _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
        }
        _result.setDtDCT(_tmpDtDCT);
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final String _tmpSCompanyName;
        if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
          _tmpSCompanyName = null;
        } else {
          _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
        }
        _result.setSCompanyName(_tmpSCompanyName);
        final String _tmpShipperAddress;
        if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
          _tmpShipperAddress = null;
        } else {
          _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
        }
        _result.setShipperAddress(_tmpShipperAddress);
        final String _tmpCCompanyName;
        if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
          _tmpCCompanyName = null;
        } else {
          _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
        }
        _result.setCCompanyName(_tmpCCompanyName);
        final String _tmpConsigneeAddress;
        if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
          _tmpConsigneeAddress = null;
        } else {
          _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
        }
        _result.setConsigneeAddress(_tmpConsigneeAddress);
        final String _tmpSQuad;
        if (_cursor.isNull(_cursorIndexOfSQuad)) {
          _tmpSQuad = null;
        } else {
          _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
        }
        _result.setSQuad(_tmpSQuad);
        final String _tmpCQuad;
        if (_cursor.isNull(_cursorIndexOfCQuad)) {
          _tmpCQuad = null;
        } else {
          _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
        }
        _result.setCQuad(_tmpCQuad);
        final String _tmpPOD;
        if (_cursor.isNull(_cursorIndexOfPOD)) {
          _tmpPOD = null;
        } else {
          _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
        }
        _result.setPOD(_tmpPOD);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        _result.setDeclared(_cursor.getInt(_cursorIndexOfDeclared));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setLocation(_cursor.getInt(_cursorIndexOfLocation));
        _result.setSLat(_cursor.getDouble(_cursorIndexOfSLat));
        _result.setSLong(_cursor.getDouble(_cursorIndexOfSLong));
        _result.setCLat(_cursor.getDouble(_cursorIndexOfCLat));
        _result.setCLong(_cursor.getDouble(_cursorIndexOfCLong));
        _result.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        // Flags are read as int and turned into booleans at the setter, under the same
        // nonzero-is-true rule.
        final int _tmpSigReq;
        _tmpSigReq = _cursor.getInt(_cursorIndexOfSigReq);
        _result.setSigReq(_tmpSigReq != 0);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead != 0);
        final int _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
        _result.setIsChecked(_tmpIsChecked != 0);
        final int _tmpIsHidden;
        _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden != 0);
        final int _tmpIsManuallyAssigned;
        _tmpIsManuallyAssigned = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
        _result.setIsManuallyAssigned(_tmpIsManuallyAssigned != 0);
        final int _tmpIsNext;
        _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext);
        _result.setIsNext(_tmpIsNext != 0);
        final int _tmpIsInSGeoFence;
        _tmpIsInSGeoFence = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
        _result.setIsInSGeoFence(_tmpIsInSGeoFence != 0);
        final int _tmpIsInCGeoFence;
        _tmpIsInCGeoFence = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
        _result.setIsInCGeoFence(_tmpIsInCGeoFence != 0);
        final int _tmpException;
        _tmpException = _cursor.getInt(_cursorIndexOfException);
        _result.setException(_tmpException != 0);
        final int _tmpEtaModified;
        _tmpEtaModified = _cursor.getInt(_cursorIndexOfEtaModified);
        _result.setEtaModified(_tmpEtaModified != 0);
        final int _tmpHighlightApp;
        _tmpHighlightApp = _cursor.getInt(_cursorIndexOfHighlightApp);
        _result.setHighlight_app(_tmpHighlightApp != 0);
        final String _tmpTripOptions;
        if (_cursor.isNull(_cursorIndexOfTripOptions)) {
          _tmpTripOptions = null;
        } else {
          _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
        }
        _result.setTripOptions(_tmpTripOptions);
        final String _tmpTagIcons;
        if (_cursor.isNull(_cursorIndexOfTagIcons)) {
          _tmpTagIcons = null;
        } else {
          _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
        }
        _result.setTagIcons(_tmpTagIcons);
        _result.setPieces(_cursor.getInt(_cursorIndexOfPieces));
        _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpDelInst;
        if (_cursor.isNull(_cursorIndexOfDelInst)) {
          _tmpDelInst = null;
        } else {
          _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
        }
        _result.setDelInst(_tmpDelInst);
        final String _tmpImageIDs;
        if (_cursor.isNull(_cursorIndexOfImageIDs)) {
          _tmpImageIDs = null;
        } else {
          _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
        }
        _result.setImageIDs(_tmpImageIDs);
        final String _tmpSPhone;
        if (_cursor.isNull(_cursorIndexOfSPhone)) {
          _tmpSPhone = null;
        } else {
          _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
        }
        _result.setSPhone(_tmpSPhone);
        final String _tmpSContact;
        if (_cursor.isNull(_cursorIndexOfSContact)) {
          _tmpSContact = null;
        } else {
          _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
        }
        _result.setSContact(_tmpSContact);
        final String _tmpCPhone;
        if (_cursor.isNull(_cursorIndexOfCPhone)) {
          _tmpCPhone = null;
        } else {
          _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
        }
        _result.setCPhone(_tmpCPhone);
        final String _tmpCContact;
        if (_cursor.isNull(_cursorIndexOfCContact)) {
          _tmpCContact = null;
        } else {
          _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
        }
        _result.setCContact(_tmpCContact);
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        _result.setLastModified(_tmpLastModified);
        final String _tmpAssignedTime;
        if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
          _tmpAssignedTime = null;
        } else {
          _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
        }
        _result.setAssignedTime(_tmpAssignedTime);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpCust_ref;
        if (_cursor.isNull(_cursorIndexOfCustRef)) {
          _tmpCust_ref = null;
        } else {
          _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
        }
        _result.setCust_ref(_tmpCust_ref);
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        _result.setCaller(_tmpCaller);
        final String _tmpPriorJobID;
        if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
          _tmpPriorJobID = null;
        } else {
          _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
        }
        _result.setPriorJobID(_tmpPriorJobID);
        final String _tmpNextJobID;
        if (_cursor.isNull(_cursorIndexOfNextJobID)) {
          _tmpNextJobID = null;
        } else {
          _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
        }
        _result.setNextJobID(_tmpNextJobID);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        _result.setSAlertRadius(_cursor.getInt(_cursorIndexOfSAlertRadius));
        _result.setCAlertRadius(_cursor.getInt(_cursorIndexOfCAlertRadius));
        _result.setSortLat(_cursor.getDouble(_cursorIndexOfSortLat));
        _result.setSortLong(_cursor.getDouble(_cursorIndexOfSortLong));
        final String _tmpStatusString;
        if (_cursor.isNull(_cursorIndexOfStatusString)) {
          _tmpStatusString = null;
        } else {
          _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
        }
        _result.setStatusString(_tmpStatusString);
        final String _tmpLocationString;
        if (_cursor.isNull(_cursorIndexOfLocationString)) {
          _tmpLocationString = null;
        } else {
          _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
        }
        _result.setLocationString(_tmpLocationString);
        _result.setDriverDeliveryAlertRadius(_cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius));
        final String _tmpDescriptionIconURL;
        if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
          _tmpDescriptionIconURL = null;
        } else {
          _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
        }
        _result.setDescriptionIconURL(_tmpDescriptionIconURL);
        final String _tmpDimensions;
        if (_cursor.isNull(_cursorIndexOfDimensions)) {
          _tmpDimensions = null;
        } else {
          _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        }
        _result.setDimensions(_tmpDimensions);
      } else {
        // With no matching row, callers get null rather than an empty Job and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back after one use.
      _statement.release();
    }
  }

  // Observable list of Jobs whose status lies between min and max, both ends included. min and max
  // are bound once, here. Every rerun after a job_table change uses those same two values, so a
  // different range needs a new call and a new LiveData.
  @Override
  public LiveData<List<Job>> filterByStatus(final int min, final int max) {
    // For example, min 2 and max 4 returns rows with status 2, 3 and 4. With min above max, say 5
    // and 3, no row passes both tests and the list is empty. The trailing space in the text has no
    // effect.
    final String _sql = "SELECT * FROM job_table WHERE status >= ? AND status <= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear: 1 is the lower bound and 2 the
    // upper.
    _statement.bindLong(_argIndex, min);
    _argIndex = 2;
    _statement.bindLong(_argIndex, max);
    // Same invalidation setup as getAll. The tracker watches tables rather than rows, so a change
    // to a row outside the range still triggers a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        // Reruns reuse _statement with min and max still bound, so the range cannot drift between
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          // Rows appear in whatever order SQLite returns; this filter does not sort by status.
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            // id passes through a local before its setter here. The stored value is the same as
            // reading it straight into setId.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpDeclared;
            _tmpDeclared = _cursor.getInt(_cursorIndexOfDeclared);
            _item.setDeclared(_tmpDeclared);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpSLat;
            _tmpSLat = _cursor.getDouble(_cursorIndexOfSLat);
            _item.setSLat(_tmpSLat);
            final double _tmpSLong;
            _tmpSLong = _cursor.getDouble(_cursorIndexOfSLong);
            _item.setSLong(_tmpSLong);
            final double _tmpCLat;
            _tmpCLat = _cursor.getDouble(_cursorIndexOfCLat);
            _item.setCLat(_tmpCLat);
            final double _tmpCLong;
            _tmpCLong = _cursor.getDouble(_cursorIndexOfCLong);
            _item.setCLong(_tmpCLong);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final boolean _tmpSigReq;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSigReq);
            // Nonzero-is-true conversion, as in getAll.
            _tmpSigReq = _tmp != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
            _tmpIsManuallyAssigned = _tmp_4 != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNext);
            _tmpIsNext = _tmp_5 != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
            _tmpIsInSGeoFence = _tmp_6 != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
            _tmpIsInCGeoFence = _tmp_7 != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfException);
            _tmpException = _tmp_8 != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEtaModified);
            _tmpEtaModified = _tmp_9 != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHighlightApp);
            _tmpHighlight_app = _tmp_10 != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            _item.setPieces(_tmpPieces);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCustRef)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSAlertRadius;
            _tmpSAlertRadius = _cursor.getInt(_cursorIndexOfSAlertRadius);
            _item.setSAlertRadius(_tmpSAlertRadius);
            final int _tmpCAlertRadius;
            _tmpCAlertRadius = _cursor.getInt(_cursorIndexOfCAlertRadius);
            _item.setCAlertRadius(_tmpCAlertRadius);
            final double _tmpSortLat;
            _tmpSortLat = _cursor.getDouble(_cursorIndexOfSortLat);
            _item.setSortLat(_tmpSortLat);
            final double _tmpSortLong;
            _tmpSortLong = _cursor.getDouble(_cursorIndexOfSortLong);
            _item.setSortLong(_tmpSortLong);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            final int _tmpDriverDeliveryAlertRadius;
            _tmpDriverDeliveryAlertRadius = _cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius);
            _item.setDriverDeliveryAlertRadius(_tmpDriverDeliveryAlertRadius);
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            _result.add(_item);
          }
          // The list for this run is complete. An empty range gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query holding min and max once the callable is finalized. Until then, each
      // rerun reuses those bound values.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of Jobs whose location column equals loc. loc is bound once at creation and
  // reused on every rerun.
  @Override
  public LiveData<List<Job>> filterByLocation(final int loc) {
    // Plain integer equality. A loc held by no row gives an empty list, not null. The double space
    // before ? does not change the SQL.
    final String _sql = "SELECT * FROM job_table WHERE location =  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes loc widened to a long, so any int value compares exactly.
    _statement.bindLong(_argIndex, loc);
    // Any write to job_table reruns this query, whether or not it touches a row with this
    // location.
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpDeclared;
            _tmpDeclared = _cursor.getInt(_cursorIndexOfDeclared);
            _item.setDeclared(_tmpDeclared);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpSLat;
            _tmpSLat = _cursor.getDouble(_cursorIndexOfSLat);
            _item.setSLat(_tmpSLat);
            final double _tmpSLong;
            _tmpSLong = _cursor.getDouble(_cursorIndexOfSLong);
            _item.setSLong(_tmpSLong);
            final double _tmpCLat;
            _tmpCLat = _cursor.getDouble(_cursorIndexOfCLat);
            _item.setCLat(_tmpCLat);
            final double _tmpCLong;
            _tmpCLong = _cursor.getDouble(_cursorIndexOfCLong);
            _item.setCLong(_tmpCLong);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final boolean _tmpSigReq;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSigReq);
            // Flags use the same nonzero-is-true rule as every other reader.
            _tmpSigReq = _tmp != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
            _tmpIsManuallyAssigned = _tmp_4 != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNext);
            _tmpIsNext = _tmp_5 != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
            _tmpIsInSGeoFence = _tmp_6 != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
            _tmpIsInCGeoFence = _tmp_7 != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfException);
            _tmpException = _tmp_8 != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEtaModified);
            _tmpEtaModified = _tmp_9 != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHighlightApp);
            _tmpHighlight_app = _tmp_10 != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            _item.setPieces(_tmpPieces);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCustRef)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSAlertRadius;
            _tmpSAlertRadius = _cursor.getInt(_cursorIndexOfSAlertRadius);
            _item.setSAlertRadius(_tmpSAlertRadius);
            final int _tmpCAlertRadius;
            _tmpCAlertRadius = _cursor.getInt(_cursorIndexOfCAlertRadius);
            _item.setCAlertRadius(_tmpCAlertRadius);
            final double _tmpSortLat;
            _tmpSortLat = _cursor.getDouble(_cursorIndexOfSortLat);
            _item.setSortLat(_tmpSortLat);
            final double _tmpSortLong;
            _tmpSortLong = _cursor.getDouble(_cursorIndexOfSortLong);
            _item.setSortLong(_tmpSortLong);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            final int _tmpDriverDeliveryAlertRadius;
            _tmpDriverDeliveryAlertRadius = _cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius);
            _item.setDriverDeliveryAlertRadius(_tmpDriverDeliveryAlertRadius);
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            _result.add(_item);
          }
          // Each rerun returns a new list built from that run's cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the query holding loc once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all Jobs ordered by dtDCT ascending, refreshed after every change to
  // job_table.
  @Override
  public LiveData<List<Job>> sortByDCT() {
    // dtDCT is written with bindString, so its values compare as text, character by character. For
    // example, "9:00" sorts after "10:00" because '9' is greater than '1'. SQL NULLs sort before
    // any value in ascending order, so Jobs with no dtDCT come first. Rows with equal dtDCT have
    // no fixed order among themselves.
    final String _sql = "SELECT * FROM job_table order by dtDCT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCust_ref = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            // dtDCT is read back as text or null, unchanged by the ordering.
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpDeclared;
            _tmpDeclared = _cursor.getInt(_cursorIndexOfDeclared);
            _item.setDeclared(_tmpDeclared);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpSLat;
            _tmpSLat = _cursor.getDouble(_cursorIndexOfSLat);
            _item.setSLat(_tmpSLat);
            final double _tmpSLong;
            _tmpSLong = _cursor.getDouble(_cursorIndexOfSLong);
            _item.setSLong(_tmpSLong);
            final double _tmpCLat;
            _tmpCLat = _cursor.getDouble(_cursorIndexOfCLat);
            _item.setCLat(_tmpCLat);
            final double _tmpCLong;
            _tmpCLong = _cursor.getDouble(_cursorIndexOfCLong);
            _item.setCLong(_tmpCLong);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final boolean _tmpSigReq;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSigReq);
            // Nonzero is true here as in the other readers.
            _tmpSigReq = _tmp != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
            _tmpIsManuallyAssigned = _tmp_4 != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNext);
            _tmpIsNext = _tmp_5 != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
            _tmpIsInSGeoFence = _tmp_6 != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
            _tmpIsInCGeoFence = _tmp_7 != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfException);
            _tmpException = _tmp_8 != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEtaModified);
            _tmpEtaModified = _tmp_9 != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHighlightApp);
            _tmpHighlight_app = _tmp_10 != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            _item.setPieces(_tmpPieces);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCust_ref)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCust_ref);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSAlertRadius;
            _tmpSAlertRadius = _cursor.getInt(_cursorIndexOfSAlertRadius);
            _item.setSAlertRadius(_tmpSAlertRadius);
            final int _tmpCAlertRadius;
            _tmpCAlertRadius = _cursor.getInt(_cursorIndexOfCAlertRadius);
            _item.setCAlertRadius(_tmpCAlertRadius);
            final double _tmpSortLat;
            _tmpSortLat = _cursor.getDouble(_cursorIndexOfSortLat);
            _item.setSortLat(_tmpSortLat);
            final double _tmpSortLong;
            _tmpSortLong = _cursor.getDouble(_cursorIndexOfSortLong);
            _item.setSortLong(_tmpSortLong);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            final int _tmpDriverDeliveryAlertRadius;
            _tmpDriverDeliveryAlertRadius = _cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius);
            _item.setDriverDeliveryAlertRadius(_tmpDriverDeliveryAlertRadius);
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            _result.add(_item);
          }
          // The list keeps cursor order, which is the dtDCT order the query asked for.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument query when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as sortByDCT, but descending: the text comparison is reversed and Jobs with a NULL dtDCT
  // move to the end.
  @Override
  public LiveData<List<Job>> sortByDCT_DESC() {
    // DESC reverses both the text order and where NULLs go. "9:00" now comes before "10:00", and
    // NULL dtDCT values come last.
    final String _sql = "SELECT * FROM job_table order by dtDCT DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other LiveData readers, it reruns on any job_table change and re-sorts from scratch
    // each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCust_ref = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            // This reader passes integer, double and flag values straight from the cursor to the
            // setters, with the same results as the step-by-step mappers.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            _item.setDeclared(_cursor.getInt(_cursorIndexOfDeclared));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
            _item.setSLat(_cursor.getDouble(_cursorIndexOfSLat));
            _item.setSLong(_cursor.getDouble(_cursorIndexOfSLong));
            _item.setCLat(_cursor.getDouble(_cursorIndexOfCLat));
            _item.setCLong(_cursor.getDouble(_cursorIndexOfCLong));
            _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
            final boolean _tmpSigReq;
            // Any nonzero stored flag reads true.
            _tmpSigReq = _cursor.getInt(_cursorIndexOfSigReq) != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            _tmpIsManuallyAssigned = _cursor.getInt(_cursorIndexOfIsManuallyAssigned) != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext) != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            _tmpIsInSGeoFence = _cursor.getInt(_cursorIndexOfIsInSGeoFence) != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            _tmpIsInCGeoFence = _cursor.getInt(_cursorIndexOfIsInCGeoFence) != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            _tmpException = _cursor.getInt(_cursorIndexOfException) != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            _tmpEtaModified = _cursor.getInt(_cursorIndexOfEtaModified) != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            _tmpHighlight_app = _cursor.getInt(_cursorIndexOfHighlightApp) != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            _item.setPieces(_cursor.getInt(_cursorIndexOfPieces));
            _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCust_ref)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCust_ref);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            _item.setSAlertRadius(_cursor.getInt(_cursorIndexOfSAlertRadius));
            _item.setCAlertRadius(_cursor.getInt(_cursorIndexOfCAlertRadius));
            _item.setSortLat(_cursor.getDouble(_cursorIndexOfSortLat));
            _item.setSortLong(_cursor.getDouble(_cursorIndexOfSortLong));
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            _item.setDriverDeliveryAlertRadius(_cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius));
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            _result.add(_item);
          }
          // The list holds rows in descending dtDCT order as returned by the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query returns to Room only once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all Jobs, nearest first by the distance column. For example, distances 1.5,
  // 0.2 and 3.0 come out as 0.2, 1.5, 3.0. distance is bound as a double, so this order is
  // numeric, not textual.
  @Override
  public LiveData<List<Job>> sortByDistance() {
    // Ascending is SQL's default. A NULL distance would sort first, though rows written through
    // this class get a number there from bindDouble.
    final String _sql = "SELECT * FROM job_table order by distance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
          final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
          final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
          final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
          final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
          final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
          final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
          final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
          final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
          final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
          final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
          final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
          final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
          final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
          final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
          final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
          final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
          final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
          final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
          final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
          final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
          final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
          final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
          final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
          final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
          final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
          final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
          final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
          final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpDeclared;
            _tmpDeclared = _cursor.getInt(_cursorIndexOfDeclared);
            _item.setDeclared(_tmpDeclared);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpSLat;
            _tmpSLat = _cursor.getDouble(_cursorIndexOfSLat);
            _item.setSLat(_tmpSLat);
            final double _tmpSLong;
            _tmpSLong = _cursor.getDouble(_cursorIndexOfSLong);
            _item.setSLong(_tmpSLong);
            final double _tmpCLat;
            _tmpCLat = _cursor.getDouble(_cursorIndexOfCLat);
            _item.setCLat(_tmpCLat);
            final double _tmpCLong;
            _tmpCLong = _cursor.getDouble(_cursorIndexOfCLong);
            _item.setCLong(_tmpCLong);
            final double _tmpDistance;
            // distance is read back as a double, the same value the ordering used.
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final boolean _tmpSigReq;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSigReq);
            _tmpSigReq = _tmp != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
            _tmpIsManuallyAssigned = _tmp_4 != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNext);
            _tmpIsNext = _tmp_5 != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
            _tmpIsInSGeoFence = _tmp_6 != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
            _tmpIsInCGeoFence = _tmp_7 != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfException);
            _tmpException = _tmp_8 != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEtaModified);
            _tmpEtaModified = _tmp_9 != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHighlightApp);
            _tmpHighlight_app = _tmp_10 != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            _item.setPieces(_tmpPieces);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCustRef)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSAlertRadius;
            _tmpSAlertRadius = _cursor.getInt(_cursorIndexOfSAlertRadius);
            _item.setSAlertRadius(_tmpSAlertRadius);
            final int _tmpCAlertRadius;
            _tmpCAlertRadius = _cursor.getInt(_cursorIndexOfCAlertRadius);
            _item.setCAlertRadius(_tmpCAlertRadius);
            final double _tmpSortLat;
            _tmpSortLat = _cursor.getDouble(_cursorIndexOfSortLat);
            _item.setSortLat(_tmpSortLat);
            final double _tmpSortLong;
            _tmpSortLong = _cursor.getDouble(_cursorIndexOfSortLong);
            _item.setSortLong(_tmpSortLong);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            final int _tmpDriverDeliveryAlertRadius;
            _tmpDriverDeliveryAlertRadius = _cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius);
            _item.setDriverDeliveryAlertRadius(_tmpDriverDeliveryAlertRadius);
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            _result.add(_item);
          }
          // The list follows the ascending distance order of the cursor. Rows with equal distances
          // have no fixed order among themselves.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    // Observable list of all Jobs, farthest first by distance. It uses the same column mapping as
    // the other readers, written with conditional expressions, and follows the same null and flag
    // rules.
    @Override
    public LiveData<List<Job>> sortByDistance_DESC() {
        // Zero-argument query taken from Room's pool. The callable captures it and releases it
        // only in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM job_table order by distance DESC", 0);
        // Registers on job_table with no transaction wrapping, as the other LiveData readers do,
        // so any write to the table triggers a rerun.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
            @Override
            public List<Job> call() throws Exception {
                // Flag locals are declared once for the whole call. Every row assigns each of them
                // in both branches before its setter reads it, so no value carries over from the
                // previous row.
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
                // JobDao_Impl.this.__db reaches the outer object's database from inside this
                // anonymous class. The shared query is reused on each rerun.
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    // The numbered indexes follow the column list order: the first is id, 2 is
                    // jobID, and so on up to 60 for dimensions. This matches the bind positions in
                    // the insert adapter.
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
                    // Sized to the row count. An empty table yields an empty list.
                    ArrayList<Job> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        Job job = new Job();
                        job.setId(query.getInt(columnIndexOrThrow));
                        // Each text column uses a conditional: SQL NULL becomes null, anything
                        // else becomes the stored string.
                        job.setJobID(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // Declared inside the loop, so it starts as null for each row. Only
                        // dimensions uses it, and it stays null when that column is NULL.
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
                        job.setDeclared(query.getInt(columnIndexOrThrow15));
                        job.setStatus(query.getInt(columnIndexOrThrow16));
                        job.setLocation(query.getInt(columnIndexOrThrow17));
                        job.setSLat(query.getDouble(columnIndexOrThrow18));
                        job.setSLong(query.getDouble(columnIndexOrThrow19));
                        job.setCLat(query.getDouble(columnIndexOrThrow20));
                        job.setCLong(query.getDouble(columnIndexOrThrow21));
                        job.setDistance(query.getDouble(columnIndexOrThrow22));
                        // sigReq is converted inline. The flags after it go through if/else blocks
                        // that give the same nonzero-is-true result.
                        job.setSigReq(query.getInt(columnIndexOrThrow23) != 0);
                        // A stored 1 sets isRead to true and 0 sets it false. Any other nonzero
                        // value also gives true.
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
                        // pieces and weight are read as plain integers, like declared and status
                        // above.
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
                        // dimensions alone is handled this way. The text is fetched when the
                        // column is not NULL; otherwise the null set at the start of the row is
                        // passed on.
                        if (!query.isNull(columnIndexOrThrow60)) {
                            string = query.getString(columnIndexOrThrow60);
                        }
                        job.setDimensions(string);
                        arrayList.add(job);
                    }
                    // Rows come out farthest first, in the order the cursor returns them.
                    return arrayList;
                } finally {
                    // The cursor is closed on every exit. The query stays for the next rerun.
                    query.close();
                }
            }

            // Hands the pooled query back when the callable is finalized. Java sets no time for
            // that.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    // Returns no converter classes. Every Job column is written with a built-in bind type (text,
    // integer or double), so no type needs converting.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
