/*
 * Carries out the MessageDao operations on a RoomDatabase. Each write binds a Message's six fields
 * into a SQL statement prepared once in the constructor and runs it inside a transaction that is
 * committed only if no exception is thrown. The two reads share the same column-to-field mapping.
 * getAll wraps the query in a LiveData that runs again whenever the invalidation tracker reports a
 * change to message_table. getAllMessages queries once on the calling thread and returns a plain
 * list.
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

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds one Message into it; used by insert.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Binds only the id, so delete removes whichever row has that key whatever its other fields
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) makes an id of 0 into NULL, so SQLite assigns a new key; any other id
        // replaces the existing row with that id, or creates it.
        return "INSERT OR REPLACE INTO `message_table` (`id`,`messageText`,`datestampUTC`,`outbound`,`timeDisplay`,`jobID`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Message entity) {
        // Slot order must match the column list in createQuery: 1 id, 2 messageText, 3
        // datestampUTC, 4 outbound, 5 timeDisplay, 6 jobID.
        statement.bindLong(1, entity.getId());
        // Each text field is bound as SQL NULL when the getter returns null, since bindString does
        // not accept null.
        if (entity.getMessageText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageText());
        }
        if (entity.getDatestampUTC() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDatestampUTC());
        }
        if (entity.getOutbound() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOutbound());
        }
        if (entity.getTimeDisplay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeDisplay());
        }
        if (entity.getJobID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getJobID());
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `message_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Message entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. A Message whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `message_table` SET `id` = ?,`messageText` = ?,`datestampUTC` = ?,`outbound` = ?,`timeDisplay` = ?,`jobID` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Message entity) {
        // The id is bound twice: slot 1 sets the column and slot 7 feeds the WHERE clause. Both
        // come from the same getter, so the key itself never changes.
        statement.bindLong(1, entity.getId());
        if (entity.getMessageText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageText());
        }
        if (entity.getDatestampUTC() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDatestampUTC());
        }
        if (entity.getOutbound() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOutbound());
        }
        if (entity.getTimeDisplay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeDisplay());
        }
        if (entity.getJobID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getJobID());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    // One prepared statement that is reused; acquire and release in deleteAll hand it out and take
    // it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Message msg) {
    // Fails fast if called from inside a suspending transaction. The writes below follow the same
    // begin, mark successful, end order, so an exception before setTransactionSuccessful rolls the
    // change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message... msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs every Message in the array inside this one transaction, so one failing
      // row rolls back the whole batch.
      __updateAdapterOfMessage.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to its pool even if the delete throws.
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
  public LiveData<List<Message>> getAll() {
    final String _sql = "SELECT * FROM message_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches message_table, so each insert, update or delete there makes the query
    // run again and push a new list. The query runs when the LiveData is observed, not when getAll
    // is called.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_table"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and the lookup throws if a column is missing
          // from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfDatestampUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "datestampUTC");
          final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
          final int _cursorIndexOfTimeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplay");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          // Sized to the row count, so an empty table gives an empty list, not null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            // A NULL id column reads as 0 through getInt.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpMessageText;
            // Text columns that hold SQL NULL become null fields, even though the entity's
            // defaults are empty strings.
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            _item.setMessageText(_tmpMessageText);
            final String _tmpDatestampUTC;
            if (_cursor.isNull(_cursorIndexOfDatestampUTC)) {
              _tmpDatestampUTC = null;
            } else {
              _tmpDatestampUTC = _cursor.getString(_cursorIndexOfDatestampUTC);
            }
            _item.setDatestampUTC(_tmpDatestampUTC);
            final String _tmpOutbound;
            if (_cursor.isNull(_cursorIndexOfOutbound)) {
              _tmpOutbound = null;
            } else {
              _tmpOutbound = _cursor.getString(_cursorIndexOfOutbound);
            }
            _item.setOutbound(_tmpOutbound);
            final String _tmpTimeDisplay;
            if (_cursor.isNull(_cursorIndexOfTimeDisplay)) {
              _tmpTimeDisplay = null;
            } else {
              _tmpTimeDisplay = _cursor.getString(_cursorIndexOfTimeDisplay);
            }
            _item.setTimeDisplay(_tmpTimeDisplay);
            final String _tmpJobID;
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for every rerun of call, so it is only released when the callable
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Message> getAllMessages() {
    final String _sql = "SELECT * FROM message_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until all rows are read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfDatestampUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "datestampUTC");
      final int _cursorIndexOfOutbound = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound");
      final int _cursorIndexOfTimeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplay");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        _item.setMessageText(_tmpMessageText);
        final String _tmpDatestampUTC;
        if (_cursor.isNull(_cursorIndexOfDatestampUTC)) {
          _tmpDatestampUTC = null;
        } else {
          _tmpDatestampUTC = _cursor.getString(_cursorIndexOfDatestampUTC);
        }
        _item.setDatestampUTC(_tmpDatestampUTC);
        final String _tmpOutbound;
        if (_cursor.isNull(_cursorIndexOfOutbound)) {
          _tmpOutbound = null;
        } else {
          _tmpOutbound = _cursor.getString(_cursorIndexOfOutbound);
        }
        _item.setOutbound(_tmpOutbound);
        final String _tmpTimeDisplay;
        if (_cursor.isNull(_cursorIndexOfTimeDisplay)) {
          _tmpTimeDisplay = null;
        } else {
          _tmpTimeDisplay = _cursor.getString(_cursorIndexOfTimeDisplay);
        }
        _item.setTimeDisplay(_tmpTimeDisplay);
        final String _tmpJobID;
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _tmpJobID = null;
        } else {
          _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
        }
        _item.setJobID(_tmpJobID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are both freed here, after the list is built or after a
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Message has only int and String fields, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
