package com.branerix.android.appcore.storage.global.data.datasource;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseCallback;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTrackerInfo;
import unnamed.OpenHelperConfig;
import unnamed.OpenHelperDelegate;
import unnamed.SqliteOpenHelper;

/**
 * Storage database over seven tables: the two server tables plus credentials, users, pins,
 * security and user settings. It has no type converters or migrations.
 */
public final class AcStorageDefaultDatabase_Impl extends AcStorageDefaultDatabase {
    @Override
    public final SqliteOpenHelper createOpenHelper(OpenHelperConfig config) {
        // The callback here is built from the database alone, without the int argument the other
        // databases pass.
        final OpenHelperDelegate delegate =
                new OpenHelperDelegate(config,
                        new DatabaseCallback(this),
                        "96d5258ff95fe02e3875d5cc1bc75216",
                        "6f02504b8d22ad837e383f1e571a65b3");
        final Context context = config.context;
        final DatabaseConfiguration configuration =
                new DatabaseConfiguration(context, config.name, delegate, false, false);
        return config.factory.create(configuration);
    }

    @Override
    public final InvalidationTrackerInfo createInvalidationTracker() {
        // With no shadow tables and no views, invalidation covers exactly the seven listed names.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTrackerInfo(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections", "ac_server_credentials", "ac_users", "ac_pins", "ac_security", "ac_user_settings");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A new empty list is returned on every call.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
