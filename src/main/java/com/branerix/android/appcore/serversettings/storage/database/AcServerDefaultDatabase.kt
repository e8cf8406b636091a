package com.branerix.android.appcore.serversettings.storage.database

import androidx.room.RoomDatabase

/**
 * Declares no DAO accessors; it only fixes the RoomDatabase supertype.
 */
abstract class AcServerDefaultDatabase: RoomDatabase()
