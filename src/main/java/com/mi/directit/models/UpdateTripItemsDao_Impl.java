/*
 * Stores and reads UpdateTripItems rows in updateTripItems_table on a RoomDatabase. Writes go
 * through adapters that the constructor builds once. Each adapter binds one object's fields into
 * numbered placeholders, and each write method wraps its adapter call in a transaction that
 * commits only if no exception escapes. Reads map each cursor row back to a new UpdateTripItems by
 * column name. getAllItems does this once on the calling thread, and getAll does it through
 * LiveData that reruns the query whenever the table changes.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateTripItemsDao_Impl implements UpdateTripItemsDao {
  // Database that every adapter and query here runs against; it also supplies the transactions and
  // the invalidation tracker that getAll uses.
  private final RoomDatabase __db;

  // Insert-or-replace adapter for a single row, used only by insert.
  private final EntityInsertionAdapter<UpdateTripItems> __insertionAdapterOfUpdateTripItems;

  // Deletes by primary key; only the item's id is read and its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<UpdateTripItems> __deletionAdapterOfUpdateTripItems;

  // Rewrites every column of the row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<UpdateTripItems> __updateAdapterOfUpdateTripItems;

  // Reusable statement for deleteAll; it must be acquired before each use and released after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL runs here.
  public UpdateTripItemsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateTripItems = new EntityInsertionAdapter<UpdateTripItems>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order must match bind below, from 1 for id through 8 for jobIDList. nullif
        // turns an id of 0 into NULL, so an item whose id is still 0 is inserted without a fixed
        // key rather than as row 0. Because of OR REPLACE, any other id that already has a row
        // replaces that row.
        return "INSERT OR REPLACE INTO `updateTripItems_table` (`id`,`jobID`,`variable`,`updateType`,`blobFileName`,`imageFile`,`retryCount`,`jobIDList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UpdateTripItems value) {
        // id and retryCount are bound directly as numbers. Each text field gets its own null
        // check, so a null getter result is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        if (value.getVariable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariable());
        }
        if (value.getUpdateType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateType());
        }
        if (value.getBlobFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlobFileName());
        }
        if (value.getImageFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageFile());
        }
        stmt.bindLong(7, value.getRetryCount());
        if (value.getJobIDList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobIDList());
        }
      }
    };
    this.__deletionAdapterOfUpdateTripItems = new EntityDeletionOrUpdateAdapter<UpdateTripItems>(__db) {
      @Override
      protected String createQuery() {
        // There is a single placeholder, so deleting an id that matches no row changes nothing and
        // raises no error.
        return "DELETE FROM `updateTripItems_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UpdateTripItems value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUpdateTripItems = new EntityDeletionOrUpdateAdapter<UpdateTripItems>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and throw, which skips
        // setTransactionSuccessful so the caller's transaction rolls back. Placeholders 1 to 8
        // carry the new values, and 9 is the id that selects the row.
        return "UPDATE OR ABORT `updateTripItems_table` SET `id` = ?,`jobID` = ?,`variable` = ?,`updateType` = ?,`blobFileName` = ?,`imageFile` = ?,`retryCount` = ?,`jobIDList` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UpdateTripItems value) {
        stmt.bindLong(1, value.getId());
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        if (value.getVariable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariable());
        }
        if (value.getUpdateType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateType());
        }
        if (value.getBlobFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlobFileName());
        }
        if (value.getImageFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageFile());
        }
        stmt.bindLong(7, value.getRetryCount());
        if (value.getJobIDList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobIDList());
        }
        // The WHERE value comes from the same getter as placeholder 1, so the id column is written
        // back unchanged. An item whose id has no row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM updateTripItems_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UpdateTripItems trip) {
    // Throws when called inside a suspending transaction rather than blocking it on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateTripItems.insert(trip);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UpdateTripItems trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here.
      __deletionAdapterOfUpdateTripItems.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UpdateTripItems trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdateTripItems.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UpdateTripItems... trips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are bound and run one after another inside the single transaction, so a failure on
      // any item also rolls back the earlier ones. An empty array runs no statement and simply
      // commits.
      __updateAdapterOfUpdateTripItems.handleMultiple(trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the row count is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UpdateTripItems>> getAll() {
    final String _sql = "SELECT * FROM updateTripItems_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time updateTripItems_table changes while the LiveData is active.
    // The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"updateTripItems_table"}, false, new Callable<List<UpdateTripItems>>() {
      @Override
      public List<UpdateTripItems> call() throws Exception {
        // false means the cursor is used directly rather than copied into memory, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
          final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "updateType");
          final int _cursorIndexOfBlobFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blobFileName");
          final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFile");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfJobIDList = CursorUtil.getColumnIndexOrThrow(_cursor, "jobIDList");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<UpdateTripItems> _result = new ArrayList<UpdateTripItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpdateTripItems _item;
            _item = new UpdateTripItems();
            final int _tmpId;
            // id and retryCount are read as int with no null check, unlike the text columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpVariable;
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null;
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
            }
            _item.setVariable(_tmpVariable);
            final String _tmpUpdateType;
            if (_cursor.isNull(_cursorIndexOfUpdateType)) {
              _tmpUpdateType = null;
            } else {
              _tmpUpdateType = _cursor.getString(_cursorIndexOfUpdateType);
            }
            _item.setUpdateType(_tmpUpdateType);
            final String _tmpBlobFileName;
            if (_cursor.isNull(_cursorIndexOfBlobFileName)) {
              _tmpBlobFileName = null;
            } else {
              _tmpBlobFileName = _cursor.getString(_cursorIndexOfBlobFileName);
            }
            _item.setBlobFileName(_tmpBlobFileName);
            final String _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFile)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
            }
            _item.setImageFile(_tmpImageFile);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            _item.setRetryCount(_tmpRetryCount);
            final String _tmpJobIDList;
            if (_cursor.isNull(_cursorIndexOfJobIDList)) {
              _tmpJobIDList = null;
            } else {
              _tmpJobIDList = _cursor.getString(_cursorIndexOfJobIDList);
            }
            _item.setJobIDList(_tmpJobIDList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open for the next rerun.
          _cursor.close();
        }
      }

      // The statement must outlive single runs because the LiveData may call this callable many
      // times, so it is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UpdateTripItems> getAllItems() {
    // Same query and row mapping as getAll, but run once, synchronously, on the calling thread.
    final String _sql = "SELECT * FROM updateTripItems_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "updateType");
      final int _cursorIndexOfBlobFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blobFileName");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFile");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfJobIDList = CursorUtil.getColumnIndexOrThrow(_cursor, "jobIDList");
      final List<UpdateTripItems> _result = new ArrayList<UpdateTripItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateTripItems _item;
        _item = new UpdateTripItems();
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
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        _item.setVariable(_tmpVariable);
        final String _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getString(_cursorIndexOfUpdateType);
        }
        _item.setUpdateType(_tmpUpdateType);
        final String _tmpBlobFileName;
        if (_cursor.isNull(_cursorIndexOfBlobFileName)) {
          _tmpBlobFileName = null;
        } else {
          _tmpBlobFileName = _cursor.getString(_cursorIndexOfBlobFileName);
        }
        _item.setBlobFileName(_tmpBlobFileName);
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        _item.setImageFile(_tmpImageFile);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final String _tmpJobIDList;
        if (_cursor.isNull(_cursorIndexOfJobIDList)) {
          _tmpJobIDList = null;
        } else {
          _tmpJobIDList = _cursor.getString(_cursorIndexOfJobIDList);
        }
        _item.setJobIDList(_tmpJobIDList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAll, the statement is released right after the single run, even when mapping
      // a row throws.
      _statement.release();
    }
  }

  // Empty because none of the mapped fields needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
