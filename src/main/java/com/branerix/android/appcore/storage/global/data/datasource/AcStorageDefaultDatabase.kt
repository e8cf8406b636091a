package com.branerix.android.appcore.storage.global.data.datasource

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The storage database (the seven ac_ tables). It declares no DAO accessors.
 */
abstract class AcStorageDefaultDatabase : RoomDatabase() {

    /**
     * Called by the schema callback when a connection opens: the database keeps it and starts
     * tracking its tables.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
