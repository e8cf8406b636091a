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

import unnamed.AppDao;
import unnamed.GarrinixServerDao;
import unnamed.BookmarkQueries;
import unnamed.CollectionDao;
import unnamed.CountBatch;
import unnamed.DashboardDao;
import unnamed.DashboardDbSource;
import unnamed.DatabaseCallback;
import unnamed.MergeBatch;
import unnamed.PreferenceConverter;
import unnamed.ServerRepository2;
import unnamed.UserDao;

/**
 * Application database over fourteen tables: the seven shared ac_ tables,
 * custom_specific_user_settings, and six garrinix tables. Each DAO is created lazily, at most once
 * per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int INITIAL_VALUE;

    /**
     * DAO fields are volatile so the unlocked first read in each accessor sees an instance fully
     * assigned by another thread.
     */
    public volatile ServerRepository2 serverDaoInstance;

    public volatile DashboardDao credentialDaoInstance;

    public volatile UserDao userDaoInstance;

    public volatile CollectionDao pinDaoInstance;

    public volatile AppDao securityDaoInstance;

    public volatile PreferenceConverter userSettingsDaoInstance;

    public volatile CountBatch customSettingsDaoInstance;

    public volatile DashboardDbSource garrinixDataDaoInstance;

    public volatile BookmarkQueries garrinixBookmarkDaoInstance;

    public volatile MergeBatch garrinixGlobalDaoInstance;

    public volatile GarrinixServerDao garrinixServerDaoInstance;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper delegate =
                new RoomOpenHelper(config,
                        new DatabaseCallback(this, 2),
                        "10469593e66bed2bb7e83c005ace5b3d",
                        "ba694ae018d7d5b06b90aeb7406a4082");
        final Context context = config.context;
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, delegate, false, false);
        // Same open sequence as the other databases: the callback index and the two strings go to
        // the delegate, and the configured factory builds the helper.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the fourteen table names are tracked as given, with no shadow or
        // view mappings.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections", "ac_server_credentials", "ac_users", "ac_pins", "ac_security", "ac_user_settings", "custom_specific_user_settings", "garrinix_user_data", "garrinix_user_space_data", "garrinix_dashboard_data", "garrinix_bookmarks_data", "garrinix_global_data", "garrinix_server_custom_data");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Eleven entries, one per DAO class. Each maps to an empty list, meaning no DAO requires a
        // type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ServerRepository2.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DashboardDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PreferenceConverter.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CountBatch.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DashboardDbSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarkQueries.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MergeBatch.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GarrinixServerDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set is returned each call, so callers cannot alter the next result.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    /**
     * Double-checked lazy creation. The fast path skips locking, and the recheck under the lock
     * builds only one BookmarkQueries even when first calls race.
     */
    @Override
    public final BookmarkQueries garrinixBookmarkDao() {
        if (garrinixBookmarkDaoInstance != null) {
            return garrinixBookmarkDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixBookmarkDaoInstance == null) {
                    garrinixBookmarkDaoInstance = new BookmarkQueries(this);
                }
                // The return happens inside the lock, so the caller gets the instance assigned
                // under it.
                return garrinixBookmarkDaoInstance;
            }
        }
    }

    /**
     * Same pattern as garrinixBookmarkDao. Every accessor locks on this database, so racing first
     * calls to different DAOs also wait for each other.
     */
    @Override
    public final DashboardDbSource garrinixDataDao() {
        if (garrinixDataDaoInstance != null) {
            return garrinixDataDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixDataDaoInstance == null) {
                    garrinixDataDaoInstance = new DashboardDbSource(this);
                }
                return garrinixDataDaoInstance;
            }
        }
    }

    @Override
    public final MergeBatch garrinixGlobalDao() {
        if (garrinixGlobalDaoInstance != null) {
            return garrinixGlobalDaoInstance;
        } else {
            synchronized(this) {
                if(garrinixGlobalDaoInstance == null) {
                    garrinixGlobalDaoInstance = new MergeBatch(this);
                }
                return garrinixGlobalDaoInstance;
            }
        }
    }

    /**
     * Each DAO is built with this database as its only constructor argument, so it is tied to this
     * instance.
     */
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
    public final PreferenceConverter userSettingsDao() {
        if (userSettingsDaoInstance != null) {
            return userSettingsDaoInstance;
        } else {
            synchronized(this) {
                if(userSettingsDaoInstance == null) {
                    userSettingsDaoInstance = new PreferenceConverter(this);
                }
                return userSettingsDaoInstance;
            }
        }
    }

    @Override
    public final CountBatch customSettingsDao() {
        if (customSettingsDaoInstance != null) {
            return customSettingsDaoInstance;
        } else {
            synchronized(this) {
                if(customSettingsDaoInstance == null) {
                    customSettingsDaoInstance = new CountBatch(this);
                }
                return customSettingsDaoInstance;
            }
        }
    }

    @Override
    public final AppDao securityDao() {
        if (securityDaoInstance != null) {
            return securityDaoInstance;
        } else {
            synchronized(this) {
                if(securityDaoInstance == null) {
                    securityDaoInstance = new AppDao(this);
                }
                return securityDaoInstance;
            }
        }
    }

    @Override
    public final CollectionDao pinDao() {
        if (pinDaoInstance != null) {
            return pinDaoInstance;
        } else {
            synchronized(this) {
                if(pinDaoInstance == null) {
                    pinDaoInstance = new CollectionDao(this);
                }
                return pinDaoInstance;
            }
        }
    }

    /**
     * Field names and DAO types do not always match in wording. Each accessor returns the type
     * stored in its own field.
     */
    @Override
    public final ServerRepository2 serverDao() {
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
    public final DashboardDao credentialDao() {
        if (credentialDaoInstance != null) {
            return credentialDaoInstance;
        } else {
            synchronized(this) {
                if(credentialDaoInstance == null) {
                    credentialDaoInstance = new DashboardDao(this);
                }
                return credentialDaoInstance;
            }
        }
    }

    @Override
    public final UserDao userDao() {
        if (userDaoInstance != null) {
            return userDaoInstance;
        } else {
            synchronized(this) {
                if(userDaoInstance == null) {
                    userDaoInstance = new UserDao(this);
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
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            _db.execSQL("PRAGMA foreign_keys = FALSE");
            super.beginTransaction();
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
            super.endTransaction();
            _db.execSQL("PRAGMA foreign_keys = TRUE");
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
