/*
 * Stores SendMessageRequest rows in sendMessageRequest_table through Room. The constructor
 * prepares one insert, one delete, one update and one delete-all statement. Each write method runs
 * its statement inside a database transaction that commits only if the statement returns normally.
 * Both read methods use the same SELECT and the same row-to-object mapping. getAll wraps that
 * query in LiveData, which re-runs it whenever Room reports the table as changed, while
 * getAllMsgRequest runs it once on the calling thread. Every statement goes through the single
 * RoomDatabase passed to the constructor.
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
public final class SendMessageRequestDao_Impl implements SendMessageRequestDao {
  /**
   * The database that every adapter, statement and query here runs against; its transaction calls
   * bracket every write below.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT used by insert(); it binds all six columns of an entity.
   */
  private final EntityInsertionAdapter<SendMessageRequest> __insertionAdapterOfSendMessageRequest;

  /**
   * Prepared DELETE that matches on id alone, used by delete().
   */
  private final EntityDeletionOrUpdateAdapter<SendMessageRequest> __deletionAdapterOfSendMessageRequest;

  /**
   * Prepared UPDATE that matches on id, shared by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<SendMessageRequest> __updateAdapterOfSendMessageRequest;

  /**
   * Reusable statement that clears the whole table; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SendMessageRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendMessageRequest = new EntityInsertionAdapter<SendMessageRequest>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row whose key clashes with an existing one replace it instead
        // of failing. nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key for
        // an object that was never stored, instead of saving it under key 0.
        return "INSERT OR REPLACE INTO `sendMessageRequest_table` (`id`,`jobID`,`variable`,`msgType`,`msg`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SendMessageRequest value) {
        // Parameter indexes follow the column order of the query above: 1 is id and 6 is
        // retryCount.
        stmt.bindLong(1, value.getId());
        // Each string column binds SQL NULL when its getter returns null, because bindString does
        // not accept null.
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
        if (value.getMsgType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgType());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg());
        }
        stmt.bindLong(6, value.getRetryCount());
      }
    };
    this.__deletionAdapterOfSendMessageRequest = new EntityDeletionOrUpdateAdapter<SendMessageRequest>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sendMessageRequest_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SendMessageRequest value) {
        // Only the id is bound, so the other fields of the passed object play no part in choosing
        // the row; an id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSendMessageRequest = new EntityDeletionOrUpdateAdapter<SendMessageRequest>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint clash. The exception then leaves the
        // enclosing transaction unmarked, so it rolls back.
        return "UPDATE OR ABORT `sendMessageRequest_table` SET `id` = ?,`jobID` = ?,`variable` = ?,`msgType` = ?,`msg` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SendMessageRequest value) {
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
        if (value.getMsgType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgType());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg());
        }
        stmt.bindLong(6, value.getRetryCount());
        // The WHERE id comes from the same getter as parameter 1, so this update never changes a
        // row's key.
        stmt.bindLong(7, value.getId());
      }
    };
    // A DELETE with no WHERE clause removes every row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sendMessageRequest_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SendMessageRequest mSendMessageRequest) {
    // Room's guard, which throws if this blocking call is made while a suspending transaction is
    // in progress.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSendMessageRequest.insert(mSendMessageRequest);
      // Marking the transaction successful before endTransaction is what commits it; if insert
      // throws, this line is skipped and the finally block rolls the insert back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final SendMessageRequest msgRequest) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle runs the bound DELETE for this one object.
      this.__deletionAdapterOfSendMessageRequest.handle(msgRequest);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final SendMessageRequest mDocument) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfSendMessageRequest.handle(mDocument);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final SendMessageRequest... sendMessageRequests) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All objects are updated in one transaction, so a failure on any of them rolls back the
      // ones already applied; an empty argument list updates nothing and commits an empty
      // transaction.
      this.__updateAdapterOfSendMessageRequest.handleMultiple(sendMessageRequests);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and returned in the outer
    // finally, so it is released even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SendMessageRequest>> getAll() {
    final String _sql = "SELECT * FROM sendMessageRequest_table";
    // The query has no parameters, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which table's changes re-run the Callable, and false means the
    // query is not wrapped in its own transaction. The Callable may run many times over the
    // LiveData's life, so the statement is not released after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sendMessageRequest_table"}, false, new Callable<List<SendMessageRequest>>() {
      @Override
      public List<SendMessageRequest> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          // The list is sized from the row count; an empty table gives an empty list, not null.
          final List<SendMessageRequest> _result = new ArrayList<SendMessageRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SendMessageRequest _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpJobID;
            // Text columns turn SQL NULL into a null field, while id and retryCount are read
            // directly as ints.
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            final String _tmpVariable;
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null;
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
            }
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            // Each item is built with the no-argument constructor and setters, in the same field
            // order the columns were read.
            _item = new SendMessageRequest();
            _item.setId(_tmpId);
            _item.setJobID(_tmpJobID);
            _item.setVariable(_tmpVariable);
            _item.setMsgType(_tmpMsgType);
            _item.setMsg(_tmpMsg);
            _item.setRetryCount(_tmpRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when the Callable itself is garbage collected,
      // because it outlives any single query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SendMessageRequest> getAllMsgRequest() {
    final String _sql = "SELECT * FROM sendMessageRequest_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this runs the query at once on the caller's thread and blocks until all rows
    // are mapped.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<SendMessageRequest> _result = new ArrayList<SendMessageRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SendMessageRequest _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpJobID;
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _tmpJobID = null;
        } else {
          _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
        }
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item = new SendMessageRequest();
        _item.setId(_tmpId);
        _item.setJobID(_tmpJobID);
        _item.setVariable(_tmpVariable);
        _item.setMsgType(_tmpMsgType);
        _item.setMsg(_tmpMsg);
        _item.setRetryCount(_tmpRetryCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released after the single run, whether the
      // mapping succeeds or throws.
      _statement.release();
    }
  }

  /**
   * The entity's fields are all ints and strings, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
