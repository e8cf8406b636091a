/*
 * Holds the ordered steps that move this database's credentials schema between versions, and runs
 * a chosen range of them in order. Entry 0 adds an index on ac_server_credentials.user_name.
 * Entries 1 and 2 are entries 4 and 5 of DatabaseMigrations.migrations, used again here. Entry 3
 * rebuilds the credentials table with foreign keys. migrate picks a sublist by version and hands
 * each step in turn to DatabaseMigrations.applyMigration.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class AcDatabaseMigrations {
    /**
     * Built once at class load; the position of each entry fixes the version it upgrades from.
     */
    public static final List migrations;

    static {
        // Orphaned credentials are deleted first, so every row copied into the rebuilt table still
        // matches a server. Foreign key checks stay off while the old table is dropped and the
        // copy renamed. The index is then recreated and checks are turned back on.
        String[] sqls = {"DELETE FROM ac_server_credentials WHERE server_id NOT IN (SELECT id FROM ac_servers)", "PRAGMA foreign_keys=OFF;", "CREATE TABLE IF NOT EXISTS `ac_server_credentials2` (`server_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `password` TEXT, `access_token` TEXT, `refresh_token` TEXT, `oauth_expiration_time` INTEGER, PRIMARY KEY(`server_id`), FOREIGN KEY(`server_id`) REFERENCES `ac_servers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_name`) REFERENCES `ac_users`(`user_name`) ON UPDATE CASCADE ON DELETE CASCADE )", "INSERT INTO ac_server_credentials2(server_id, user_name, password, access_token, refresh_token, oauth_expiration_time) SELECT server_id, user_name, password, access_token, refresh_token, oauth_expiration_time FROM ac_server_credentials", "DROP TABLE IF EXISTS ac_server_credentials", "ALTER TABLE ac_server_credentials2 RENAME TO ac_server_credentials", "CREATE INDEX IF NOT EXISTS `index_ac_server_credentials_user_name` ON `ac_server_credentials` (`user_name`)", "PRAGMA foreign_keys=ON;"};
        QueryBase[] elements = {new RawQueries(new String[]{"CREATE INDEX IF NOT EXISTS `index_ac_server_credentials_user_name` ON `ac_server_credentials` (`user_name`)"}), (QueryBase) DatabaseMigrations.migrations.get(4), (QueryBase) DatabaseMigrations.migrations.get(5), new RawQueries(sqls)};
        migrations = CollectionsKt.listOf(elements);
    }

    public static void migrate(SqliteDatabase sqliteDatabase, int startVersion, int endVersion) {
        Intrinsics.checkNotNullParameter(sqliteDatabase, "database");
        // Going from startVersion to endVersion applies entries startVersion-1 through
        // endVersion-2. For example, 2 to 4 applies entries 1 and 2. Equal versions apply nothing,
        // and endVersion above 5 makes subList throw.
        Iterator it = migrations.subList(startVersion - 1, endVersion - 1).iterator();
        while (it.hasNext()) {
            DatabaseMigrations.applyMigration(sqliteDatabase, (QueryBase) it.next());
        }
    }
}
