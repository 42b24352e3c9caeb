/*
 * Implements ImageDao over a RoomDatabase. Writes go through adapters that bind an Image's fields
 * to prepared INSERT, UPDATE and DELETE statements, each run in its own transaction. Reads bind
 * jobID, run a SELECT and rebuild Image objects column by column. The constructor builds every
 * adapter and shared statement once, and all methods reuse them. List queries either run at once
 * on the calling thread or are wrapped in LiveData that reruns them whenever image_table changes.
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

@SuppressWarnings("unchecked")
public final class ImageDao_Impl implements ImageDao {
  /**
   * Every statement and transaction runs against this database, which also supplies the
   * invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  private final EntityDeletionOrUpdateAdapter<Image> __deletionAdapterOfImage;

  /**
   * Binds a full row for the UPDATE used by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Image> __updateAdapterOfImage;

  /**
   * Reused across calls: acquire hands the compiled statement out and release returns it, so each
   * delete call must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      protected String createQuery() {
        // Bind indices follow this column list, not the field order in Image, so index 3 is
        // imageType and 4 is fileName. nullif(?, 0) turns an id of 0 into NULL so SQLite generates
        // the key. An id of 5 is kept, and OR REPLACE then overwrites row 5.
        return "INSERT OR REPLACE INTO `image_table` (`id`,`jobID`,`imageType`,`fileName`,`note`,`imageTime`,`blobURL`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Image value) {
        stmt.bindLong(1, value.getId());
        // A null text field is bound as NULL explicitly because SupportSQLiteStatement.bindString
        // rejects null.
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        stmt.bindLong(3, value.getImageType());
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        stmt.bindLong(6, value.getImageTime());
        if (value.getBlobURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlobURL());
        }
      }
    };
    this.__deletionAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so just the key matters for deletion; an id matching no
        // row deletes nothing.
        return "DELETE FROM `image_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Image value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint failure. Positions 1 and 8 both carry the
        // same id, so the key itself never changes through update.
        return "UPDATE OR ABORT `image_table` SET `id` = ?,`jobID` = ?,`imageType` = ?,`fileName` = ?,`note` = ?,`imageTime` = ?,`blobURL` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Image value) {
        stmt.bindLong(1, value.getId());
        if (value.getJobID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobID());
        }
        stmt.bindLong(3, value.getImageType());
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        stmt.bindLong(6, value.getImageTime());
        if (value.getBlobURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlobURL());
        }
        // This is the WHERE value, so an Image whose id matches no row updates nothing and raises
        // no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only parameter is jobID, bound anew on each delete(String) call.
        final String _query = "DELETE FROM image_table WHERE jobID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Image images) {
    // The write runs inside a transaction. endTransaction in the finally block rolls back unless
    // setTransactionSuccessful was reached, so an exception from the insert leaves the table
    // unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Image's id and executes the DELETE inside the open transaction.
      __deletionAdapterOfImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Image... image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are updated in one transaction, so if any one aborts, none of the updates is
      // kept. An empty array runs no statement.
      __updateAdapterOfImage.handleMultiple(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally block, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public void delete(final String jobID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null jobID binds NULL. In SQL, jobID = NULL matches no row, so delete(null) removes
    // nothing.
    if (jobID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, jobID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Image>> getAll() {
    final String _sql = "SELECT * FROM image_table";
    // The query has no parameters, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns each time image_table is invalidated while the LiveData is active; the
    // false argument runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"image_table"}, false, new Callable<List<Image>>() {
      @Override
      public List<Image> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run rather than per row, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
          final int _cursorIndexOfBlobURL = CursorUtil.getColumnIndexOrThrow(_cursor, "blobURL");
          // Sized from the row count so the list does not have to grow while it is filled.
          final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Image _item;
            _item = new Image();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // Nullable text columns are checked and set to null explicitly; id, imageType and
            // imageTime are read as numbers directly.
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _item.setJobID(null);
            } else {
              _item.setJobID(_cursor.getString(_cursorIndexOfJobID));
            }
            _item.setImageType(_cursor.getInt(_cursorIndexOfImageType));
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _item.setFileName(null);
            } else {
              _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            }
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _item.setNote(null);
            } else {
              _item.setNote(_cursor.getString(_cursorIndexOfNote));
            }
            _item.setImageTime(_cursor.getLong(_cursorIndexOfImageTime));
            if (_cursor.isNull(_cursorIndexOfBlobURL)) {
              _item.setBlobURL(null);
            } else {
              _item.setBlobURL(_cursor.getString(_cursorIndexOfBlobURL));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each run because the LiveData reruns it, so it is released only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Image>> findAttachedPhotoByJobId(final String jobID) {
    final String _sql = "SELECT * FROM image_table where imageType = 1 and jobID = ?";
    // The single bind slot for jobID is filled once here and reused by every rerun; a null or
    // unknown jobID yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"image_table"}, false, new Callable<List<Image>>() {
      @Override
      public List<Image> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
          final int _cursorIndexOfBlobURL = CursorUtil.getColumnIndexOrThrow(_cursor, "blobURL");
          final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Image _item;
            _item = new Image();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _item.setJobID(null);
            } else {
              _item.setJobID(_cursor.getString(_cursorIndexOfJobID));
            }
            _item.setImageType(_cursor.getInt(_cursorIndexOfImageType));
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _item.setFileName(null);
            } else {
              _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            }
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _item.setNote(null);
            } else {
              _item.setNote(_cursor.getString(_cursorIndexOfNote));
            }
            _item.setImageTime(_cursor.getLong(_cursorIndexOfImageTime));
            if (_cursor.isNull(_cursorIndexOfBlobURL)) {
              _item.setBlobURL(null);
            } else {
              _item.setBlobURL(_cursor.getString(_cursorIndexOfBlobURL));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Image> getAttachedPhoto(final String jobID) {
    // Runs the same SELECT as findAttachedPhotoByJobId, but only once and on the calling thread,
    // returning the list directly.
    final String _sql = "SELECT * FROM image_table where imageType = 1 and jobID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    // The statement is already bound, so an exception from this check skips the finally block
    // below and the statement is never released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
      final int _cursorIndexOfBlobURL = CursorUtil.getColumnIndexOrThrow(_cursor, "blobURL");
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _item.setJobID(null);
        } else {
          _item.setJobID(_cursor.getString(_cursorIndexOfJobID));
        }
        _item.setImageType(_cursor.getInt(_cursorIndexOfImageType));
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.setFileName(null);
        } else {
          _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.setNote(null);
        } else {
          _item.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        _item.setImageTime(_cursor.getLong(_cursorIndexOfImageTime));
        if (_cursor.isNull(_cursorIndexOfBlobURL)) {
          _item.setBlobURL(null);
        } else {
          _item.setBlobURL(_cursor.getString(_cursorIndexOfBlobURL));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement returns to the
      // pool only after the read is done.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countImages(final String jobID) {
    final String _sql = "SELECT COUNT(*) FROM image_table WHERE jobID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even with no matches, for example 0 for an unknown jobID; the 0
      // fallback covers a cursor with no row at all.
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

  @Override
  public LiveData<List<Image>> findImageByJobId(final String jobID) {
    final String _sql = "SELECT * FROM image_table WHERE jobID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    // Unlike findAttachedPhotoByJobId, this query has no imageType filter, so every image of the
    // job is emitted on each change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"image_table"}, false, new Callable<List<Image>>() {
      @Override
      public List<Image> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
          final int _cursorIndexOfBlobURL = CursorUtil.getColumnIndexOrThrow(_cursor, "blobURL");
          final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Image _item;
            _item = new Image();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _item.setJobID(null);
            } else {
              _item.setJobID(_cursor.getString(_cursorIndexOfJobID));
            }
            _item.setImageType(_cursor.getInt(_cursorIndexOfImageType));
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _item.setFileName(null);
            } else {
              _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            }
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _item.setNote(null);
            } else {
              _item.setNote(_cursor.getString(_cursorIndexOfNote));
            }
            _item.setImageTime(_cursor.getLong(_cursorIndexOfImageTime));
            if (_cursor.isNull(_cursorIndexOfBlobURL)) {
              _item.setBlobURL(null);
            } else {
              _item.setBlobURL(_cursor.getString(_cursorIndexOfBlobURL));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every Image column is an int, long or String, and none of these
   * needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
