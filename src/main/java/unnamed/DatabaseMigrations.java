/*
 * Holds the ordered schema migrations for the servers table and runs one migration at a time. Each
 * entry in migrations is either a RawQueries, whose SQL statements run in array order, or a
 * FunctionMigration that calls performMigrationsFrom6To7 through a method reference.
 * applyMigration picks the path by type. Entries must stay in order: later steps read columns made
 * by earlier ones. For example, the table rebuild copies the deleted column added by the first
 * step, and the sections step copies demo_server. sectionIndexStatements is published on its own
 * and is not in migrations.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DatabaseMigrations {
    public static final String[] sectionIndexStatements;
    public static final List migrations;
    static {
        // The instance exists so the method reference in the last migration has a receiver to call
        // performMigrationsFrom6To7 on.
        DatabaseMigrations instance = new DatabaseMigrations();
        // deleted is NOT NULL with default 0, so rows that already exist read as not deleted when
        // the column appears.
        String[] deletedColumnStatements = {"ALTER TABLE cui_servers ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0",     // Add deleted column
            "CREATE INDEX index_cui_servers_deleted ON cui_servers(deleted)"    // Add deleted column index
        };


        // Rebuilds the table rather than altering it: create cui_servers2 with the full schema,
        // copy every row, drop the old table, rename the copy. The explicit id in the copy keeps
        // each row's key. The indexes are made again after the rename because dropping the old
        // table drops its indexes. Foreign key checks are off for the whole swap and turned back
        // on at the end.
        String[] recreateServersStatements = new String[]{
            "PRAGMA foreign_keys=OFF;", // disable foreign key checks
            "CREATE TABLE IF NOT EXISTS `cui_servers2` (`server_name` TEXT NOT NULL, `server_url` TEXT NOT NULL, `server_order` INTEGER NOT NULL, `mdm_server` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `supports_clearing_data` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `cloud_ion_host_url` TEXT, `cloud_oauth_host_url` TEXT, `cloud_oauth_auth_endpoint` TEXT, `cloud_oauth_token_endpoint` TEXT, `cloud_oauth_revoke_endpoint` TEXT, `cloud_tenant_id` TEXT, `cloud_client_name` TEXT, `cloud_client_id` TEXT, `cloud_client_secret` TEXT, `cloud_environment_variable` TEXT, `cloud_scopes` TEXT)",   // create new servers table
            "INSERT INTO cui_servers2(server_name, server_url, server_order, mdm_server, selected, supports_clearing_data, id, deleted, cloud_ion_host_url, cloud_oauth_host_url, cloud_oauth_auth_endpoint, cloud_oauth_token_endpoint, cloud_oauth_revoke_endpoint, cloud_tenant_id, cloud_client_name, cloud_client_id, cloud_client_secret, cloud_environment_variable, cloud_scopes) SELECT server_name, server_url, server_order, mdm_server, selected, supports_clearing_data, id, deleted, cloud_ion_host_url, cloud_oauth_host_url, cloud_oauth_auth_endpoint, cloud_oauth_token_endpoint, cloud_oauth_revoke_endpoint, cloud_tenant_id, cloud_client_name, cloud_client_id, cloud_client_secret, cloud_environment_variable, cloud_scopes FROM cui_servers",
            "DROP TABLE IF EXISTS cui_servers",   // delete cui_servers
            "ALTER TABLE cui_servers2 RENAME TO cui_servers",// rename cui_servers2 to cui_servers
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_cui_servers_server_name` ON `cui_servers` (`server_name`)",
            "CREATE INDEX IF NOT EXISTS `index_cui_servers_server_url` ON `cui_servers` (`server_url`)",
            "CREATE INDEX IF NOT EXISTS `index_cui_servers_server_order` ON `cui_servers` (`server_order`)",
            "CREATE INDEX IF NOT EXISTS `index_cui_servers_deleted` ON `cui_servers` (`deleted`)",
            "CREATE INDEX IF NOT EXISTS `index_cui_servers_selected` ON `cui_servers` (`selected`)",
            "PRAGMA foreign_keys=ON;"   // enable foreign key checks
        };

        // An empty step still takes a place in the sequence; applyMigration runs no statements for
        // it.
        String[] noOpStatements = {};

        // demo_server also defaults to 0, so existing servers become non-demo rows without a data
        // update.
        String[] demoServerStatements = {"ALTER TABLE cui_servers ADD COLUMN demo_server INTEGER NOT NULL DEFAULT 0",     // Add demo_server column
            "CREATE INDEX IF NOT EXISTS `index_cui_servers_demo_server` ON `cui_servers` (`demo_server`)"    // Add demo_server column index
        };


        // ac_server_sections is created first so the rebuilt table's foreign key on sid has a
        // target. The INSERT leaves sid out of its column list, so every copied server starts with
        // a null sid, that is, no section. ON DELETE RESTRICT blocks deleting a section that
        // servers still point to, and ON UPDATE CASCADE carries a changed section_id into sid. The
        // last statement renames the table to ac_servers after foreign key checks are back on.
        String[] sectionsStatements = new String[]{
            "CREATE TABLE IF NOT EXISTS `ac_server_sections` (`section_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `section_order` INTEGER NOT NULL)",
            "PRAGMA foreign_keys=OFF;", // disable foreign key checks
            "CREATE TABLE IF NOT EXISTS `cui_servers2` (`server_name` TEXT NOT NULL, `server_url` TEXT NOT NULL, `server_order` INTEGER NOT NULL, `mdm_server` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `supports_clearing_data` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, `demo_server` INTEGER NOT NULL DEFAULT 0, `cloud_ion_host_url` TEXT, `cloud_oauth_host_url` TEXT, `cloud_oauth_auth_endpoint` TEXT, `cloud_oauth_token_endpoint` TEXT, `cloud_oauth_revoke_endpoint` TEXT, `cloud_tenant_id` TEXT, `cloud_client_name` TEXT, `cloud_client_id` TEXT, `cloud_client_secret` TEXT, `cloud_environment_variable` TEXT, `cloud_scopes` TEXT, FOREIGN KEY(`sid`) REFERENCES `ac_server_sections`(`section_id`) ON UPDATE CASCADE ON DELETE RESTRICT )",
            "INSERT INTO cui_servers2(server_name, server_url, server_order, mdm_server, selected, supports_clearing_data, id, deleted, demo_server, cloud_ion_host_url, cloud_oauth_host_url, cloud_oauth_auth_endpoint, cloud_oauth_token_endpoint, cloud_oauth_revoke_endpoint, cloud_tenant_id, cloud_client_name, cloud_client_id, cloud_client_secret, cloud_environment_variable, cloud_scopes) SELECT server_name, server_url, server_order, mdm_server, selected, supports_clearing_data, id, deleted, demo_server, cloud_ion_host_url, cloud_oauth_host_url, cloud_oauth_auth_endpoint, cloud_oauth_token_endpoint, cloud_oauth_revoke_endpoint, cloud_tenant_id, cloud_client_name, cloud_client_id, cloud_client_secret, cloud_environment_variable, cloud_scopes FROM cui_servers",
            "DROP TABLE IF EXISTS cui_servers",   // delete cui_servers
            "ALTER TABLE cui_servers2 RENAME TO cui_servers",// rename cui_servers2 to cui_servers
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ac_servers_server_name` ON `cui_servers` (`server_name`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_server_url` ON `cui_servers` (`server_url`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_server_order` ON `cui_servers` (`server_order`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_deleted` ON `cui_servers` (`deleted`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_selected` ON `cui_servers` (`selected`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_demo_server` ON `cui_servers` (`demo_server`)",
            "CREATE INDEX IF NOT EXISTS `index_ac_servers_sid` ON `cui_servers` (`sid`)",
            "PRAGMA foreign_keys=ON;",   // enable foreign key checks
            "ALTER TABLE cui_servers RENAME TO ac_servers"
        };
        // The unique index stops two sections from sharing a name; it runs only where these
        // statements are used, since the list below leaves it out.
        sectionIndexStatements = new String[]{
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ac_server_sections_name` ON `ac_server_sections` (`name`)"
        };


        // List position is the order of application.
        migrations = CollectionsKt.listOf(new QueryBase[]{
            // Add deleted column and index
            new RawQueries(deletedColumnStatements),
            // Recreate servers table
            new RawQueries(recreateServersStatements),
            // This is a no-op
            new RawQueries(noOpStatements),
            // Add demo_server column and index
            new RawQueries(demoServerStatements),
            // Add sections table and link servers to sections
            new RawQueries(sectionsStatements),
            new FunctionMigration(new PropertyBinder(1, instance, DatabaseMigrations.class, "performMigrationsFrom6To7", "performMigrationsFrom6To7(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", 0, 4))});
    }

    /**
     * Runs one migration against the database: each SQL string of a RawQueries in array order, or
     * the wrapped function with the database for a FunctionMigration. Any other QueryBase type
     * throws NoWhenBranchMatchedException, so a new migration kind needs its own branch here. Null
     * arguments fail the checks below before any SQL runs.
     */
    public static void applyMigration(SqliteDatabase database, QueryBase migration) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(migration, "migration");
        if (migration instanceof RawQueries) {
            for (String sql : ((RawQueries) migration).queries) {
                database.execSql(sql);
            }
        } else {
            if (!(migration instanceof FunctionMigration)) {
                throw new NoWhenBranchMatchedException();
            }
            ((FunctionMigration) migration).function.invoke(database);
        }
    }
}
