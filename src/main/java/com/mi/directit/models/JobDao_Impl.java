package com.mi.directit.models;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of JobDao. It holds the Room database reference, the insert, delete
 * and update adapters and the prepared statements built in the constructor, and runs
 * insert, delete and update through those adapters in a transaction.
 */
public final class JobDao_Impl implements JobDao {
  /**
   * This database runs every statement in this DAO and owns the transactions that insert, delete
   * and update open.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  private final EntityDeletionOrUpdateAdapter<Job> __deletionAdapterOfJob;

  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The adapters and shared statements only hold their SQL and bind logic. Nothing reaches the
   * database until one of the DAO methods runs them.
   */
  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key, such
        // as the same id, and writes this one in its place. It does not fail. nullif(?, 0) turns a
        // bound id of 0 into NULL, so a Job whose id is still 0 is sent with no id. SQLite then
        // picks one for an integer primary key column, and rows with id 0 do not overwrite each
        // other.
        return "INSERT OR REPLACE INTO `job_table` (`id`,`jobID`,`service`,`dtCallIn`,`dtDCT`,`eta`,`SCompanyName`,`ShipperAddress`,`CCompanyName`,`ConsigneeAddress`,`sQuad`,`cQuad`,`POD`,`desc`,`declared`,`status`,`location`,`sLat`,`sLong`,`cLat`,`cLong`,`distance`,`sigReq`,`IsRead`,`IsChecked`,`IsHidden`,`IsManuallyAssigned`,`IsNext`,`isInSGeoFence`,`isInCGeoFence`,`exception`,`etaModified`,`highlight_app`,`tripOptions`,`tagIcons`,`pieces`,`weight`,`delInst`,`imageIDs`,`sPhone`,`sContact`,`cPhone`,`cContact`,`lastModified`,`assignedTime`,`accountName`,`cust_ref`,`caller`,`priorJobID`,`nextJobID`,`url`,`sAlertRadius`,`cAlertRadius`,`sortLat`,`sortLong`,`statusString`,`locationString`,`driverDeliveryAlertRadius`,`descriptionIconURL`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        // Parameter indexes start at 1 and must follow the column list in createQuery exactly.
        // There are 60 columns and 60 placeholders. Adding, removing or reordering a column means
        // changing the query and every index below it in the same way, or values land in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL explicitly because bindString does not accept a
        // null value. Removing one of these checks makes insert throw for a Job with that field
        // unset.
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
        // These getters return numbers that are bound directly with no null check. An empty field
        // is therefore stored as its numeric value, for example 0, and never as NULL.
        stmt.bindLong(15, value.getDeclared());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getLocation());
        stmt.bindDouble(18, value.getSLat());
        stmt.bindDouble(19, value.getSLong());
        stmt.bindDouble(20, value.getCLat());
        stmt.bindDouble(21, value.getCLong());
        stmt.bindDouble(22, value.getDistance());
        final int _tmp;
        // Booleans have no SQLite type, so each one is stored as the integer 1 for true and 0 for
        // false. Reading code must treat any nonzero value as true to match.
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
      }
    };
    // Deletion matches on id alone, and the other fields of the Job are ignored. A Job whose id
    // matches no row, such as an unsaved one with id 0, deletes nothing and does not raise an
    // error.
    this.__deletionAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `job_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement with an exception rather
        // than replace or skip rows. Here that exception skips setTransactionSuccessful in update,
        // so the change is rolled back. A Job whose id matches no row updates nothing and does not
        // fail.
        return "UPDATE OR ABORT `job_table` SET `id` = ?,`jobID` = ?,`service` = ?,`dtCallIn` = ?,`dtDCT` = ?,`eta` = ?,`SCompanyName` = ?,`ShipperAddress` = ?,`CCompanyName` = ?,`ConsigneeAddress` = ?,`sQuad` = ?,`cQuad` = ?,`POD` = ?,`desc` = ?,`declared` = ?,`status` = ?,`location` = ?,`sLat` = ?,`sLong` = ?,`cLat` = ?,`cLong` = ?,`distance` = ?,`sigReq` = ?,`IsRead` = ?,`IsChecked` = ?,`IsHidden` = ?,`IsManuallyAssigned` = ?,`IsNext` = ?,`isInSGeoFence` = ?,`isInCGeoFence` = ?,`exception` = ?,`etaModified` = ?,`highlight_app` = ?,`tripOptions` = ?,`tagIcons` = ?,`pieces` = ?,`weight` = ?,`delInst` = ?,`imageIDs` = ?,`sPhone` = ?,`sContact` = ?,`cPhone` = ?,`cContact` = ?,`lastModified` = ?,`assignedTime` = ?,`accountName` = ?,`cust_ref` = ?,`caller` = ?,`priorJobID` = ?,`nextJobID` = ?,`url` = ?,`sAlertRadius` = ?,`cAlertRadius` = ?,`sortLat` = ?,`sortLong` = ?,`statusString` = ?,`locationString` = ?,`driverDeliveryAlertRadius` = ?,`descriptionIconURL` = ?,`dimensions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Job value) {
        // The first and last parameters both carry the id. Index 61 is the WHERE id = ? match, so
        // a row always updates itself and keeps its id. Indexes 1 to 60 must stay in the same
        // order as the SET list.
        stmt.bindLong(1, value.getId());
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
        // This binds the WHERE clause. If it is dropped or given a different value, the update no
        // longer hits the row identified by this Job's id.
        stmt.bindLong(61, value.getId());
      }
    };
    // SharedSQLiteStatement compiles its query once and reuses the statement across calls instead
    // of preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM job_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row with the given jobID, which may be more than one row. It keys on
        // jobID rather than on the id used by the delete and update adapters.
        final String _query = "DELETE FROM job_table WHERE jobID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Job job) {
    // This asserts that no suspending, coroutine-bound transaction is active. Mixing this blocking
    // transaction with one would break Room's transaction handling.
    __db.assertNotSuspendingTransaction();
    // The write is wrapped in a transaction so it either commits as a whole or rolls back. It also
    // joins any transaction already open on this thread.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJob.insert(job);
      // This only marks the transaction for commit. If the adapter throws before this line,
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must always run, including on failure, or the transaction stays open and
      // blocks later database work.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Job's id into the DELETE and runs it. A Job with no matching row changes
      // nothing.
      __deletionAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure here throws out of handle. setTransactionSuccessful is then skipped,
      // so the update is rolled back.
      __updateAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
