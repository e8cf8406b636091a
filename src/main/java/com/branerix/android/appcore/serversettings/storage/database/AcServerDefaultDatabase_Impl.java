/*
 * Backs a Room database over the ac_servers and ac_server_sections tables. createOpenHelper ties
 * the schema callback and identity hashes to the SQLite helper, createInvalidationTracker names
 * the tables whose writes notify observers, and clearAllTables empties both. The database declares
 * no type converters, auto-migration specs or auto-migrations, so those three methods return empty
 * collections.
 */
package com.branerix.android.appcore.serversettings.storage.database;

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

public final class AcServerDefaultDatabase_Impl extends AcServerDefaultDatabase {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room checks the hash stored in the database file against these two strings before use; a
        // mismatch means the file's schema differs from what the callback describes.
        final RoomOpenHelper delegate =
                new RoomOpenHelper(config,
                        new DatabaseCallback(this, 0),
                        "d3faa338db67416821209baf7c25d619",
                        "1922191e7fc1f9b36b855230824a08aa");
        final Context context = config.context;
        // The two false flags turn off the no-backup directory and data loss on recovery;
        // config.name gives the file name.
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, delegate, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // With empty shadow-table and view maps, only direct writes to these two tables are
        // tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections");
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
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            _db.execSQL("PRAGMA foreign_keys = FALSE");
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ac_servers`");
            _db.execSQL("DELETE FROM `ac_server_sections`");
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception in either delete
            // rolls both tables back.
            super.endTransaction();
            _db.execSQL("PRAGMA foreign_keys = TRUE");
            // Forces the write-ahead log into the main file; the cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already
            // holds an outer one, which beginTransaction nests into.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
