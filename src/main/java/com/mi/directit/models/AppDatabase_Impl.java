/*
 * Implements AppDatabase on top of Room: it builds the SQLite open helper, registers the five
 * tables for change tracking, and hands out one DAO object per DAO type. When the underlying
 * helper opens the file, RoomOpenHelper calls createAllTables for a new database, or
 * onValidateSchema for an existing one. It then calls onOpen, which stores the database and starts
 * invalidation tracking. The DDL in createAllTables and the column maps in onValidateSchema
 * describe the same schema and must be changed together. clearAllTables and the DAO accessors work
 * on whatever database that helper has opened.
 */
package com.mi.directit.models;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class handed to the rest of the app. Its DAO fields are filled lazily, so a
 * DAO is never built until its accessor is first called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked first read in its accessor sees a fully built
  // instance published by another thread. This holds for this field and the four below it; without
  // volatile, double-checked locking could hand out a partly constructed DAO.
  private volatile JobDao _jobDao;

  private volatile ImageDao _imageDao;

  private volatile MessageDao _messageDao;

  private volatile UpdateTripItemsDao _updateTripItemsDao;

  private volatile SendMessageRequestDao _sendMessageRequestDao;

  // Wraps the schema delegate in a RoomOpenHelper, then asks the configured factory for the actual
  // SQLiteOpenHelper. Room calls this during initialization; nothing here touches the file until
  // the helper opens it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The two hash strings passed after the delegate
    // are what RoomOpenHelper compares against room_master_table to decide whether the on-disk
    // schema still matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. Each statement uses IF NOT EXISTS, so running it
      // again over existing tables leaves them unchanged.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Nullability here must match onValidateSchema column for column. The TEXT columns are
        // nullable, while every INTEGER and REAL column is NOT NULL. Changing one side only makes
        // validation fail on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `job_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobID` TEXT, `service` TEXT, `dtCallIn` TEXT, `dtDCT` TEXT, `eta` TEXT, `SCompanyName` TEXT, `ShipperAddress` TEXT, `CCompanyName` TEXT, `ConsigneeAddress` TEXT, `sQuad` TEXT, `cQuad` TEXT, `POD` TEXT, `desc` TEXT, `declared` INTEGER NOT NULL, `status` INTEGER NOT NULL, `location` INTEGER NOT NULL, `sLat` REAL NOT NULL, `sLong` REAL NOT NULL, `cLat` REAL NOT NULL, `cLong` REAL NOT NULL, `distance` REAL NOT NULL, `sigReq` INTEGER NOT NULL, `IsRead` INTEGER NOT NULL, `IsChecked` INTEGER NOT NULL, `IsHidden` INTEGER NOT NULL, `IsManuallyAssigned` INTEGER NOT NULL, `IsNext` INTEGER NOT NULL, `isInSGeoFence` INTEGER NOT NULL, `isInCGeoFence` INTEGER NOT NULL, `exception` INTEGER NOT NULL, `etaModified` INTEGER NOT NULL, `highlight_app` INTEGER NOT NULL, `tripOptions` TEXT, `tagIcons` TEXT, `pieces` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `delInst` TEXT, `imageIDs` TEXT, `sPhone` TEXT, `sContact` TEXT, `cPhone` TEXT, `cContact` TEXT, `lastModified` TEXT, `assignedTime` TEXT, `accountName` TEXT, `cust_ref` TEXT, `caller` TEXT, `priorJobID` TEXT, `nextJobID` TEXT, `url` TEXT, `sAlertRadius` INTEGER NOT NULL, `cAlertRadius` INTEGER NOT NULL, `sortLat` REAL NOT NULL, `sortLong` REAL NOT NULL, `statusString` TEXT, `locationString` TEXT, `driverDeliveryAlertRadius` INTEGER NOT NULL, `descriptionIconURL` TEXT, `dimensions` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobID` TEXT, `imageType` INTEGER NOT NULL, `fileName` TEXT, `note` TEXT, `imageTime` INTEGER NOT NULL, `blobURL` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageText` TEXT, `datestampUTC` TEXT, `outbound` TEXT, `timeDisplay` TEXT, `jobID` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `updateTripItems_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobID` TEXT, `variable` TEXT, `updateType` TEXT, `blobFileName` TEXT, `imageFile` TEXT, `retryCount` INTEGER NOT NULL, `jobIDList` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sendMessageRequest_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobID` TEXT, `variable` TEXT, `msgType` TEXT, `msg` TEXT, `retryCount` INTEGER NOT NULL)");
        // Bookkeeping table that RoomOpenHelper reads on open to check the identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, even if this runs more than once.
        // The string must equal the first hash passed to the RoomOpenHelper constructor, or
        // validation of this database fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9526d22a57fd15c028e29774aeeb43b3')");
      }

      // Drops the five app tables but not room_master_table. Registered callbacks are then told a
      // destructive migration happened.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `job_table`");
        db.execSQL("DROP TABLE IF EXISTS `image_table`");
        db.execSQL("DROP TABLE IF EXISTS `message_table`");
        db.execSQL("DROP TABLE IF EXISTS `updateTripItems_table`");
        db.execSQL("DROP TABLE IF EXISTS `sendMessageRequest_table`");
        // mCallbacks may be null when no callbacks were registered, hence the guard. Otherwise
        // each callback is notified in list order; the same pattern repeats in onCreate and
        // onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see the tables already in place.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called on every open, after creation or validation has passed.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialized, and both before the callbacks
        // run. That way the tracker's setup and any callback work act on the live connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: there is nothing to restore after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the tables in a fixed order: job, image, message, update items, send-message
      // requests. For each, it builds the expected TableInfo, reads the live one with
      // TableInfo.read, and returns a failed result at the first mismatch. A false result stops
      // the database from opening, and its message holds both table descriptions for diagnosis.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity 60 equals the number of job_table columns put below. TableInfo.Column takes
        // name, type, notNull, primary-key position, default value and origin. Only id has
        // position 1; every other column has 0. For example, "declared" is INTEGER with notNull
        // true, matching "INTEGER NOT NULL" in the DDL. "jobID" is TEXT with notNull false,
        // matching its nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsJob = new HashMap<String, TableInfo.Column>(60);
        _columnsJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("jobID", new TableInfo.Column("jobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("dtCallIn", new TableInfo.Column("dtCallIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("dtDCT", new TableInfo.Column("dtDCT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("SCompanyName", new TableInfo.Column("SCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("ShipperAddress", new TableInfo.Column("ShipperAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("CCompanyName", new TableInfo.Column("CCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("ConsigneeAddress", new TableInfo.Column("ConsigneeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sQuad", new TableInfo.Column("sQuad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cQuad", new TableInfo.Column("cQuad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("POD", new TableInfo.Column("POD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("declared", new TableInfo.Column("declared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sLat", new TableInfo.Column("sLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sLong", new TableInfo.Column("sLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cLat", new TableInfo.Column("cLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cLong", new TableInfo.Column("cLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sigReq", new TableInfo.Column("sigReq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("IsRead", new TableInfo.Column("IsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("IsChecked", new TableInfo.Column("IsChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("IsHidden", new TableInfo.Column("IsHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("IsManuallyAssigned", new TableInfo.Column("IsManuallyAssigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("IsNext", new TableInfo.Column("IsNext", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("isInSGeoFence", new TableInfo.Column("isInSGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("isInCGeoFence", new TableInfo.Column("isInCGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("exception", new TableInfo.Column("exception", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("etaModified", new TableInfo.Column("etaModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("highlight_app", new TableInfo.Column("highlight_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("tripOptions", new TableInfo.Column("tripOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("tagIcons", new TableInfo.Column("tagIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("pieces", new TableInfo.Column("pieces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("delInst", new TableInfo.Column("delInst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("imageIDs", new TableInfo.Column("imageIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sPhone", new TableInfo.Column("sPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sContact", new TableInfo.Column("sContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cPhone", new TableInfo.Column("cPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cContact", new TableInfo.Column("cContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("assignedTime", new TableInfo.Column("assignedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cust_ref", new TableInfo.Column("cust_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("caller", new TableInfo.Column("caller", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("priorJobID", new TableInfo.Column("priorJobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("nextJobID", new TableInfo.Column("nextJobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sAlertRadius", new TableInfo.Column("sAlertRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("cAlertRadius", new TableInfo.Column("cAlertRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sortLat", new TableInfo.Column("sortLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sortLong", new TableInfo.Column("sortLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("statusString", new TableInfo.Column("statusString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("locationString", new TableInfo.Column("locationString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("driverDeliveryAlertRadius", new TableInfo.Column("driverDeliveryAlertRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("descriptionIconURL", new TableInfo.Column("descriptionIconURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("dimensions", new TableInfo.Column("dimensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets declare that job_table is expected to have neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJob = new TableInfo("job_table", _columnsJob, _foreignKeysJob, _indicesJob);
        // Reads the columns, foreign keys and indices that actually exist in the open database, so
        // the comparison reflects the file on disk rather than this code.
        final TableInfo _existingJob = TableInfo.read(db, "job_table");
        // Any difference in column name, type, nullability or primary-key position makes the two
        // TableInfo objects unequal.
        if (! _infoJob.equals(_existingJob)) {
          // The message names the table and its entity class, followed by the expected and found
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "job_table(com.mi.directit.models.Job).\n"
                  + " Expected:\n" + _infoJob + "\n"
                  + " Found:\n" + _existingJob);
        }
        // Same check for image_table; the capacity 7 matches its seven columns, and id is again
        // the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(7);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("jobID", new TableInfo.Column("jobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("imageType", new TableInfo.Column("imageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("imageTime", new TableInfo.Column("imageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("blobURL", new TableInfo.Column("blobURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("image_table", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "image_table");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image_table(com.mi.directit.models.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // Same check for message_table, with six columns, all TEXT except the integer key.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("datestampUTC", new TableInfo.Column("datestampUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("outbound", new TableInfo.Column("outbound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("timeDisplay", new TableInfo.Column("timeDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("jobID", new TableInfo.Column("jobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message_table", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message_table");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message_table(com.mi.directit.models.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Same check for updateTripItems_table, with eight columns. retryCount is its only NOT
        // NULL column besides id.
        final HashMap<String, TableInfo.Column> _columnsUpdateTripItems = new HashMap<String, TableInfo.Column>(8);
        _columnsUpdateTripItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("jobID", new TableInfo.Column("jobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("variable", new TableInfo.Column("variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("updateType", new TableInfo.Column("updateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("blobFileName", new TableInfo.Column("blobFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("imageFile", new TableInfo.Column("imageFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTripItems.put("jobIDList", new TableInfo.Column("jobIDList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateTripItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateTripItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateTripItems = new TableInfo("updateTripItems_table", _columnsUpdateTripItems, _foreignKeysUpdateTripItems, _indicesUpdateTripItems);
        final TableInfo _existingUpdateTripItems = TableInfo.read(db, "updateTripItems_table");
        if (! _infoUpdateTripItems.equals(_existingUpdateTripItems)) {
          return new RoomOpenHelper.ValidationResult(false, "updateTripItems_table(com.mi.directit.models.UpdateTripItems).\n"
                  + " Expected:\n" + _infoUpdateTripItems + "\n"
                  + " Found:\n" + _existingUpdateTripItems);
        }
        // Same check for sendMessageRequest_table, with six columns. Like the previous table it
        // has a non-null retryCount.
        final HashMap<String, TableInfo.Column> _columnsSendMessageRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsSendMessageRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendMessageRequest.put("jobID", new TableInfo.Column("jobID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendMessageRequest.put("variable", new TableInfo.Column("variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendMessageRequest.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendMessageRequest.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendMessageRequest.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendMessageRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendMessageRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendMessageRequest = new TableInfo("sendMessageRequest_table", _columnsSendMessageRequest, _foreignKeysSendMessageRequest, _indicesSendMessageRequest);
        final TableInfo _existingSendMessageRequest = TableInfo.read(db, "sendMessageRequest_table");
        if (! _infoSendMessageRequest.equals(_existingSendMessageRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "sendMessageRequest_table(com.mi.directit.models.SendMessageRequest).\n"
                  + " Expected:\n" + _infoSendMessageRequest + "\n"
                  + " Found:\n" + _existingSendMessageRequest);
        }
        // Reached only when all five tables matched. A null message goes with a successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9526d22a57fd15c028e29774aeeb43b3", "3b6b829e99c20e7dcfa837346ff09ff2");
    // Carries the database name and context from Room's configuration, and the callback that
    // drives creation, validation and opening. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation used is
    // whatever the database builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes Room reports to observers of queries on this database. The
  // empty maps mean there are no shadow (FTS) tables and no views. Tracking only starts once
  // onOpen has called internalInitInvalidationTracker.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "job_table","image_table","message_table","updateTripItems_table","sendMessageRequest_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries;
    // deleting and vacuuming can block.
    super.assertNotMainThread();
    // Taken before the try, so a failure to open skips the finally block and its VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes run in one transaction, so they take effect together or, if one fails,
      // not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `job_table`");
      _db.execSQL("DELETE FROM `image_table`");
      _db.execSQL("DELETE FROM `message_table`");
      _db.execSQL("DELETE FROM `updateTripItems_table`");
      _db.execSQL("DELETE FROM `sendMessageRequest_table`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction here rolls the deletes
      // back.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had already opened an outer transaction,
      // one is still active after endTransaction, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this map against the converters supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JobDao.class, JobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpdateTripItemsDao.class, UpdateTripItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SendMessageRequestDao.class, SendMessageRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so this always returns an empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list: this database defines no automatic migrations, and the given
  // spec map is not used.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Fast path: one volatile read and no lock once the DAO exists. The slow path locks the database
  // object and checks again, so two threads racing on the first call still create a single
  // JobDao_Impl. The lock is shared with the other four accessors.
  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // Same double-checked locking as jobDao, creating ImageDao_Impl once.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Same pattern, stored in _messageDao even though the accessor is named msgDao.
  @Override
  public MessageDao msgDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same pattern for the update-items DAO, exposed through itemDao.
  @Override
  public UpdateTripItemsDao itemDao() {
    if (_updateTripItemsDao != null) {
      return _updateTripItemsDao;
    } else {
      synchronized(this) {
        if(_updateTripItemsDao == null) {
          _updateTripItemsDao = new UpdateTripItemsDao_Impl(this);
        }
        return _updateTripItemsDao;
      }
    }
  }

  // Same pattern for the send-message-request DAO, exposed through sendMsgRequestDao.
  @Override
  public SendMessageRequestDao sendMsgRequestDao() {
    if (_sendMessageRequestDao != null) {
      return _sendMessageRequestDao;
    } else {
      synchronized(this) {
        if(_sendMessageRequestDao == null) {
          _sendMessageRequestDao = new SendMessageRequestDao_Impl(this);
        }
        return _sendMessageRequestDao;
      }
    }
  }
}
