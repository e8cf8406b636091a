package com.branerix.android.appcore.serversettings.storage.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The server database (ac_servers and ac_server_sections). It declares no DAO accessors.
 */
abstract class AcServerDefaultDatabase: RoomDatabase() {

    /**
     * Called by the schema callback when a connection opens: the database keeps it and starts
     * tracking its tables.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
