package com.branerix.android.appcore.storage.global.data.datasource

import androidx.room.RoomDatabase

/**
 * Adds nothing to RoomDatabase; it only names an abstract database type.
 */
abstract class AcStorageDefaultDatabase : RoomDatabase()
