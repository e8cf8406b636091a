package com.branerix.android.appcore.serversettings.storage.database;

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
 * Database over the ac_servers and ac_server_sections tables. It declares no type converters,
 * auto-migration specs or auto-migrations.
 */
public final class AcServerDefaultDatabase_Impl extends AcServerDefaultDatabase {
    @Override
    public final SqliteOpenHelper createOpenHelper(OpenHelperConfig config) {
        final OpenHelperDelegate delegate =
                new OpenHelperDelegate(config,
                        new DatabaseCallback(this, 0),
                        "d3faa338db67416821209baf7c25d619",
                        "1922191e7fc1f9b36b855230824a08aa");
        final Context context = config.context;
        final DatabaseConfiguration configuration =
                new DatabaseConfiguration(context, config.name, delegate, false, false);
        // The configuration's factory builds the helper. The delegate carries this database's
        // callback and the two fixed strings unchanged.
        return config.factory.create(configuration);
    }

    @Override
    public final InvalidationTrackerInfo createInvalidationTracker() {
        // Both maps are empty: no table has a shadow and no view maps to tables. Only the two
        // named tables are tracked.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTrackerInfo(this, shadowTablesMap, viewTables, "ac_servers", "ac_server_sections");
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
        // Each call returns a new empty list, so a caller modifying it does not affect later
        // calls.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
