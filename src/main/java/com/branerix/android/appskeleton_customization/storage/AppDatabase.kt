package com.branerix.android.appskeleton_customization.storage

import android.content.Context
import android.os.Build
import androidx.room.Room
import androidx.room.RoomDatabase
import java.math.BigInteger
import java.security.SecureRandom
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import unnamed.EncryptionHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.GarrinixDataDao
import unnamed.GarrinixGlobalDao
import unnamed.GarrinixServerDao
import unnamed.BookmarksDaoImpl
import unnamed.CollectionDao
import unnamed.CoroutineHost
import unnamed.CustomSettingsDao
import unnamed.DatabaseHelper
import unnamed.ServerRepository2
import unnamed.UserDaoImpl

abstract class AppDatabase : RoomDatabase() {

    abstract fun bookmarksDao(): BookmarksDaoImpl
    abstract fun pinDao(): DatabaseHelper
    abstract fun userDao(): UserDaoImpl
    abstract fun serverRepository(): ServerRepository2
    abstract fun coroutineHost(): CoroutineHost
    abstract fun garrinixGlobalDao(): GarrinixGlobalDao
    abstract fun garrinixServerDao(): GarrinixServerDao
    abstract fun databaseHelper(): DatabaseHelper
    abstract fun customSettingsDao(): CustomSettingsDao
    abstract fun garrinixDataDao(): GarrinixDataDao
    abstract fun userSettingsDao(): CollectionDao

    /**
     * Called by the schema callback when a connection opens: the database keeps it and starts
     * tracking its tables.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    // The companion object of the database
    @Suppress("Unused")
    companion object {

        /**
         * Volatile so an instance set on one thread is seen by others.
         */
        @Volatile
        public var instance : AppDatabase? = null

        /**
         * Builds the app database, encrypted with SQLCipher under the key kept by the encryption
         * helper. The key is made on first use (128 random bits, written as base-32 text) and
         * reused afterwards, since another key would not open the database made with this one.
         */
        fun build(context: Context, encryptionHelper: EncryptionHelper): AppDatabase {
            val builder = Room.databaseBuilder(context, AppDatabase::class.java, "garrinix_android_db")
            val password: String
            synchronized(encryptionHelper) {
                val preferences = encryptionHelper.preferences.value
                if (preferences.contains("password")) {
                    password = checkNotNull(preferences.getString("password", null)) {
                        "Cannot retrieve password from SharedPreferences."
                    }
                } else {
                    val random = SecureRandom()
                    var value: BigInteger
                    // The top bit is always set, so the key always has 128 bits.
                    do {
                        value = BigInteger(128, random)
                    } while (value.bitLength() < 128)
                    password = value.toString(32)
                    preferences.edit().putString("password", password).commit()
                }
            }
            builder.openHelperFactory(SupportOpenHelperFactory(password.toByteArray(Charsets.UTF_8)))
            return builder.build()
        }

        // Set a constant for dashboard_collections if the SDK is at least 34
        // After that, ensure that the statement here is in-sync with the database schema
        val migrationStatements =
            // On API 34+ the old column is dropped directly; on older versions the table is rebuilt.
            // We map the old schema to the new and drop the old column.
            if (Build.VERSION.SDK_INT>=34)
                /**
                 * Older platform SQLite builds lack DROP COLUMN, so the else branch rebuilds the
                 * table. Neither branch copies dashboard_collections, so
                 * dashboard_collections_compressed starts NULL for every row. In the rebuild,
                 * foreign keys are off so the drop and rename fire no cascades or checks. The
                 * CREATE column list and defaults must match the entity schema exactly, or Room's
                 * validation fails after migrating.
                 */
                arrayOf(
                "ALTER TABLE garrinix_user_space_data ADD COLUMN dashboard_collections_compressed BLOB",
                "ALTER TABLE garrinix_user_space_data DROP COLUMN dashboard_collections"
            ) else arrayOf(
                "PRAGMA foreign_keys=OFF;",
                "CREATE TABLE IF NOT EXISTS `garrinix_user_space_data2` (`space_db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_db_id` INTEGER NOT NULL, `space_id` TEXT NOT NULL, `has_bookmark_access` INTEGER NOT NULL DEFAULT 0, `has_dashboard_edit_access` INTEGER NOT NULL DEFAULT 0, `stories` TEXT, `has_story_telling_access` INTEGER NOT NULL DEFAULT 0, `dashboard_collections_compressed` BLOB, `home_dashlets` TEXT, `home_dashboard_name` TEXT, `home_dashboard_id` TEXT, `home_dashboard_collection_id` TEXT, `dashboard_url_for_home` TEXT, `current_navigation_item` INTEGER NOT NULL DEFAULT 1, `space_name` TEXT, `space_owner_username` TEXT, `space_is_owner` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_db_id`) REFERENCES `garrinix_user_data`(`user_db_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO garrinix_user_space_data2(space_db_id, user_db_id, space_id, has_bookmark_access, has_dashboard_edit_access, stories, has_story_telling_access, home_dashlets, home_dashboard_name, home_dashboard_id, home_dashboard_collection_id, dashboard_url_for_home, current_navigation_item, space_name, space_owner_username, space_is_owner) SELECT space_db_id, user_db_id, space_id, has_bookmark_access, has_dashboard_edit_access, stories, has_story_telling_access, home_dashlets, home_dashboard_name, home_dashboard_id, home_dashboard_collection_id, dashboard_url_for_home, current_navigation_item, space_name, space_owner_username, space_is_owner FROM garrinix_user_space_data",
                "DROP TABLE garrinix_user_space_data",
                "ALTER TABLE garrinix_user_space_data2 RENAME TO garrinix_user_space_data",
                "PRAGMA foreign_keys=ON;"
            )
    }
}
