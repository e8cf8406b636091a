/*
 * Room database with eleven DAO accessors, each of which hands out one lazily built instance held
 * in its own volatile field. The open helper, invalidation tracker and clearAllTables have the
 * same shape as in the smaller ac_ databases. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The DAO accessors may be called from any
 * thread, and clearAllTables must run off the main thread.
 */
package com.branerix.android.appskeleton_customization.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BookmarksDaoImpl;
import unnamed.CollectionDao;
import unnamed.CoroutineHost;
import unnamed.CustomSettingsDao;
import unnamed.DatabaseCallback;
import unnamed.DatabaseHelper;
import unnamed.GarrinixDataDao;
import unnamed.GarrinixGlobalDao;
import unnamed.GarrinixServerDao;
import unnamed.ServerRepository2;
import unnamed.UserDaoImpl;

/**
 * Application database over fourteen tables: the seven shared ac_ tables,
 * custom_specific_user_settings, and six garrinix tables. Each DAO is created lazily, at most once
 * per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int INITIAL_VALUE;

    /**
     * Each of these fields is null until its accessor first runs, then holds the single instance
     * for this database. They are volatile so that a thread taking the unlocked fast path sees a
     * fully constructed object.
     */
    public volatile ServerRepository2 serverDaoInstance;

    public volatile CoroutineHost credentialDaoInstance;

    public volatile UserDaoImpl userDaoInstance;

    public volatile DatabaseHelper pinDaoInstance;

    /**
     * Has the same type as pinDaoInstance but is a separate field, so databaseHelper and pinDao
     * return two distinct DatabaseHelper objects.
     */
    public volatile DatabaseHelper securityDaoInstance;

    public volatile CollectionDao userSettingsDaoInstance;

    public volatile CustomSettingsDao customSettingsDaoInstance;

    public volatile GarrinixDataDao garrinixDataDaoInstance;

    public volatile BookmarksDaoImpl garrinixBookmarkDaoInstance;

    public volatile GarrinixGlobalDao garrinixGlobalDaoInstance;

    public volatile GarrinixServerDao garrinixServerDaoInstance;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares the hash stored in the database file with these two strings, so a file
        // whose schema differs from the callback's is caught before use.
        final RoomOpenHelper delegate =
                new RoomOpenHelper(config,
                        new DatabaseCallback(this, 2),
                        "10469593e66bed2bb7e83c005ace5b3d",
                        "ba694ae018d7d5b06b90aeb7406a4082");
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
        // These fourteen names match the tables that clearAllTables empties; a table added to only
        // one of the two lists would go either unobserved or uncleared.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections", "ac_server_credentials", "ac_users", "ac_pins", "ac_security", "ac_user_settings", "custom_specific_user_settings", "garrinix_user_data", "garrinix_user_space_data", "garrinix_dashboard_data", "garrinix_bookmarks_data", "garrinix_global_data", "garrinix_server_custom_data");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, which declares that it needs no type converter;
        // Room checks these entries against the converters supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ServerRepository2.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CoroutineHost.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserDaoImpl.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DatabaseHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DatabaseHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CustomSettingsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GarrinixDataDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarksDaoImpl.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GarrinixGlobalDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GarrinixServerDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so schema upgrades depend on
        // whatever migrations the builder is given.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final BookmarksDaoImpl bookmarksDao() {
        // Once the field is set, this path returns without taking any lock.
        if (garrinixBookmarkDaoInstance != null) {
            return garrinixBookmarkDaoInstance;
        } else {
            // Locks and checks again, so racing first callers build only one BookmarksDaoImpl and
            // all of them receive it.
            synchronized(this) {
                if(garrinixBookmarkDaoInstance == null) {
                    garrinixBookmarkDaoInstance = new BookmarksDaoImpl(this);
                }
                return garrinixBookmarkDaoInstance;
            }
        }
    }

    /**
     * Same pattern as garrinixBookmarkDao. Every accessor locks on this database, so racing first
     * calls to different DAOs also wait for each other.
     */
    @Override
    public final GarrinixDataDao garrinixDataDao() {
        if (garrinixDataDaoInstance != null) {
            return garrinixDataDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixDataDaoInstance == null) {
                    garrinixDataDaoInstance = new GarrinixDataDao(this);
                }
                return garrinixDataDaoInstance;
            }
        }
    }

    @Override
    public final GarrinixGlobalDao garrinixGlobalDao() {
        if (garrinixGlobalDaoInstance != null) {
            return garrinixGlobalDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixGlobalDaoInstance == null) {
                    garrinixGlobalDaoInstance = new GarrinixGlobalDao(this);
                }
                return garrinixGlobalDaoInstance;
            }
        }
    }

    @Override
    public final GarrinixServerDao garrinixServerDao() {
        if (garrinixServerDaoInstance != null) {
            return garrinixServerDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixServerDaoInstance == null) {
                    garrinixServerDaoInstance = new GarrinixServerDao(this);
                }
                return garrinixServerDaoInstance;
            }
        }
    }

    @Override
    public final CollectionDao userSettingsDao() {
        if (userSettingsDaoInstance != null) {
            return userSettingsDaoInstance;
        } else {
            synchronized(this) {
                if(userSettingsDaoInstance == null) {
                    userSettingsDaoInstance = new CollectionDao(this);
                }
                return userSettingsDaoInstance;
            }
        }
    }

    @Override
    public final CustomSettingsDao customSettingsDao() {
        if (customSettingsDaoInstance != null) {
            return customSettingsDaoInstance;
        } else {
            synchronized(this) {
                if(customSettingsDaoInstance == null) {
                    customSettingsDaoInstance = new CustomSettingsDao(this);
                }
                return customSettingsDaoInstance;
            }
        }
    }

    @Override
    public final DatabaseHelper databaseHelper() {
        // Caches into securityDaoInstance, so repeat calls return the same object, which is never
        // the one pinDao returns.
        if (securityDaoInstance != null) {
            return securityDaoInstance;
        } else {
            synchronized(this) {
                if(securityDaoInstance == null) {
                    securityDaoInstance = new DatabaseHelper(this);
                }
                return securityDaoInstance;
            }
        }
    }

    @Override
    public final DatabaseHelper pinDao() {
        // Uses pinDaoInstance, so its DatabaseHelper is built independently of the one that
        // databaseHelper returns.
        if (pinDaoInstance != null) {
            return pinDaoInstance;
        } else {
            synchronized(this) {
                if(pinDaoInstance == null) {
                    pinDaoInstance = new DatabaseHelper(this);
                }
                return pinDaoInstance;
            }
        }
    }

    @Override
    public final ServerRepository2 serverRepository() {
        // serverRepository caches into serverDaoInstance; no other accessor writes that field.
        if (serverDaoInstance != null) {
            return serverDaoInstance;
        } else {
            synchronized(this) {
                if(serverDaoInstance == null) {
                    serverDaoInstance = new ServerRepository2(this);
                }
                return serverDaoInstance;
            }
        }
    }

    @Override
    public final CoroutineHost coroutineHost() {
        // coroutineHost caches into credentialDaoInstance under the same lock as every other
        // accessor.
        if (credentialDaoInstance != null) {
            return credentialDaoInstance;
        } else {
            synchronized(this) {
                if(credentialDaoInstance == null) {
                    credentialDaoInstance = new CoroutineHost(this);
                }
                return credentialDaoInstance;
            }
        }
    }

    @Override
    public final UserDaoImpl userDao() {
        // userDao follows the same check, lock and recheck sequence, so at most one UserDaoImpl
        // exists per database.
        if (userDaoInstance != null) {
            return userDaoInstance;
        } else {
            synchronized(this) {
                if(userDaoInstance == null) {
                    userDaoInstance = new UserDaoImpl(this);
                }
                return userDaoInstance;
            }
        }
    }

    /**
     * Deletes every row of every table in one transaction, with foreign key checks off while it
     * runs.
     */
    @Override
    public final void clearAllTables() {
        // Throws on the main thread, because fourteen deletes, a checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Set outside the transaction because SQLite ignores a foreign_keys change inside one;
            // with checks off, tables that reference each other can be emptied in any order.
            _db.execSQL("PRAGMA foreign_keys = FALSE");
            super.beginTransaction();
            // All fourteen deletes share one transaction, so on an exception none of them takes
            // effect.
            _db.execSQL("DELETE FROM `ac_servers`");
            _db.execSQL("DELETE FROM `ac_server_sections`");
            _db.execSQL("DELETE FROM `ac_server_credentials`");
            _db.execSQL("DELETE FROM `ac_users`");
            _db.execSQL("DELETE FROM `ac_pins`");
            _db.execSQL("DELETE FROM `ac_security`");
            _db.execSQL("DELETE FROM `ac_user_settings`");
            _db.execSQL("DELETE FROM `custom_specific_user_settings`");
            _db.execSQL("DELETE FROM `garrinix_user_data`");
            _db.execSQL("DELETE FROM `garrinix_user_space_data`");
            _db.execSQL("DELETE FROM `garrinix_dashboard_data`");
            _db.execSQL("DELETE FROM `garrinix_bookmarks_data`");
            _db.execSQL("DELETE FROM `garrinix_global_data`");
            _db.execSQL("DELETE FROM `garrinix_server_custom_data`");
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise every table keeps
            // its rows.
            super.endTransaction();
            _db.execSQL("PRAGMA foreign_keys = TRUE");
            // Copies the write-ahead log into the main file; the cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction, into which beginTransaction nested, is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
