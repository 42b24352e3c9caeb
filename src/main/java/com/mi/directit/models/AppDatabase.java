/*
 * Defines a Room database with five entity tables, stored values converted by Converters, and one
 * DAO accessor per table. Callers obtain one shared instance through getInstance, which builds it
 * lazily with double-checked locking. A four-thread executor is shared for database writes. A
 * creation callback queues a task on that executor, and cleanUp clears the shared reference so the
 * next getInstance call builds a new instance.
 */
package com.mi.directit.models;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Image.class, Message.class, Job.class, UpdateTripItems.class,
        SendMessageRequest.class}, version = 2, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract ImageDao imageDao();

    public abstract MessageDao msgDao();

    public abstract JobDao jobDao();

    public abstract UpdateTripItemsDao itemDao();

    public abstract SendMessageRequestDao sendMsgRequestDao();

    // Volatile makes the reference published inside the lock visible to threads that read it in
    // the unlocked outer check.
    private static volatile AppDatabase appDB;
    public static final int NUMBER_OF_THREADS = 4;
    // Package-private and shared, so at most four queued writes run at once.
    static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // On first creation, obtain each DAO once on the write executor.
    private static RoomDatabase.Callback sAppDatabaseCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            databaseWriteExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    appDB.jobDao();
                    appDB.imageDao();
                    appDB.msgDao();
                    appDB.itemDao();
                    appDB.sendMsgRequestDao();
                }
            });
        }
    };

    public static AppDatabase getInstance(Context context) {
        if (appDB == null) {
            synchronized (AppDatabase.class) {
                // This second check inside the lock means that when two threads both pass the
                // outer check, only the first one builds the database.
                if (appDB == null) {
                    // The application context is used so the instance does not hold onto a
                    // shorter-lived context.
                    appDB = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class, "app_database_250923")
                            .addCallback(sAppDatabaseCallback)
                            .build();
                }
            }
        }
        return appDB;
    }

    public void cleanUp() {
        // The next getInstance call sees null and builds a fresh database instance.
        appDB = null;
    }
}
