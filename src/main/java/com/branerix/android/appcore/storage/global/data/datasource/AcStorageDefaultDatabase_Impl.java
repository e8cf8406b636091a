/*
 * Backs a Room database over seven ac_ tables: servers, server sections, credentials, users, pins,
 * security and user settings. createOpenHelper connects the schema callback and identity hashes to
 * the platform SQLite helper, and createInvalidationTracker lists the same seven tables that
 * clearAllTables empties. No type converters, auto-migration specs or auto-migrations are
 * declared.
 */
package com.branerix.android.appcore.storage.global.data.datasource;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseCallback;

public final class AcStorageDefaultDatabase_Impl extends AcStorageDefaultDatabase {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Before opening the database, Room compares its stored hash with these two strings, so a
        // file with a schema the callback does not describe is detected.
        final RoomOpenHelper delegate =
                new RoomOpenHelper(config,
                        new DatabaseCallback(this),
                        "96d5258ff95fe02e3875d5cc1bc75216",
                        "6f02504b8d22ad837e383f1e571a65b3");
        final Context context = config.context;
        // The false flags keep the file out of the no-backup directory and disallow data loss on
        // recovery.
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, delegate, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Observers are told about writes to these seven tables only; the empty maps mean no
        // shadow tables or views are involved.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections", "ac_server_credentials", "ac_users", "ac_pins", "ac_security", "ac_user_settings");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    /**
     * Deletes every row of every table in one transaction, with foreign key checks off while it
     * runs.
     */
    @Override
    public final void clearAllTables() {
        // Fails fast on the main thread, since clearing seven tables and vacuuming can take a
        // while.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Must come before beginTransaction because SQLite ignores a foreign_keys change
            // inside a transaction; it lets credentials, users and the rest be deleted in any
            // order.
            _db.execSQL("PRAGMA foreign_keys = FALSE");
            super.beginTransaction();
            // All seven deletes share one transaction, so either every table is emptied or, on an
            // exception, none is.
            _db.execSQL("DELETE FROM `ac_servers`");
            _db.execSQL("DELETE FROM `ac_server_sections`");
            _db.execSQL("DELETE FROM `ac_server_credentials`");
            _db.execSQL("DELETE FROM `ac_users`");
            _db.execSQL("DELETE FROM `ac_pins`");
            _db.execSQL("DELETE FROM `ac_security`");
            _db.execSQL("DELETE FROM `ac_user_settings`");
            super.setTransactionSuccessful();
        } finally {
            // Rolls back when setTransactionSuccessful was skipped by an exception, then the
            // cleanup below still runs.
            super.endTransaction();
            _db.execSQL("PRAGMA foreign_keys = TRUE");
            // A full checkpoint copies the write-ahead log into the main file so the deleted rows
            // do not linger there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skipped while an outer transaction is open, because SQLite refuses VACUUM inside a
            // transaction; in that case the rows go only when the outer one commits.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
