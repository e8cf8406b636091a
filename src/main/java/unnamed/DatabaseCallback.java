package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.branerix.android.appcore.serversettings.storage.database.AcServerDefaultDatabase;
import com.branerix.android.appcore.storage.global.data.datasource.AcStorageDefaultDatabase;
import com.branerix.android.appskeleton_customization.storage.AppDatabase;

/**
 * The schema of the app's three Room databases, chosen by kind: 0 is the server database (the two
 * server tables), 1 the storage database (the seven ac_ tables), 2 the app database (the ac_
 * tables, the custom user settings and the six garrinix tables). Each kind creates its tables in
 * the same form as its migrations leave them.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public DatabaseCallback(RoomDatabase database) {
        this(database, 1);
    }

    public DatabaseCallback(RoomDatabase database, int kind) {
        super(kind == 0 ? 7 : kind == 1 ? 5 : 7);
        this.database = database;
        this.kind = kind;
    }

    private static final String[] SERVER_TABLES = {
        "CREATE TABLE IF NOT EXISTS `ac_server_sections` (`section_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `section_order` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ac_server_sections_name` ON `ac_server_sections` (`name`)",
        "CREATE TABLE IF NOT EXISTS `ac_servers` (`server_name` TEXT NOT NULL, `server_url` TEXT NOT NULL, `server_order` INTEGER NOT NULL, `mdm_server` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `supports_clearing_data` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, `demo_server` INTEGER NOT NULL DEFAULT 0, `cloud_ion_host_url` TEXT, `cloud_oauth_host_url` TEXT, `cloud_oauth_auth_endpoint` TEXT, `cloud_oauth_token_endpoint` TEXT, `cloud_oauth_revoke_endpoint` TEXT, `cloud_tenant_id` TEXT, `cloud_client_name` TEXT, `cloud_client_id` TEXT, `cloud_client_secret` TEXT, `cloud_environment_variable` TEXT, `cloud_scopes` TEXT, FOREIGN KEY(`sid`) REFERENCES `ac_server_sections`(`section_id`) ON UPDATE CASCADE ON DELETE RESTRICT )",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ac_servers_server_name` ON `ac_servers` (`server_name`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_server_url` ON `ac_servers` (`server_url`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_server_order` ON `ac_servers` (`server_order`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_deleted` ON `ac_servers` (`deleted`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_selected` ON `ac_servers` (`selected`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_demo_server` ON `ac_servers` (`demo_server`)",
        "CREATE INDEX IF NOT EXISTS `index_ac_servers_sid` ON `ac_servers` (`sid`)",
    };

    private static final String[] STORAGE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `ac_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `display_name` TEXT, `default_user` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ac_users_user_name` ON `ac_users` (`user_name`)",
        "CREATE TABLE IF NOT EXISTS `ac_server_credentials` (`server_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `password` TEXT, `access_token` TEXT, `refresh_token` TEXT, `oauth_expiration_time` INTEGER, PRIMARY KEY(`server_id`), FOREIGN KEY(`server_id`) REFERENCES `ac_servers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_name`) REFERENCES `ac_users`(`user_name`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ac_server_credentials_user_name` ON `ac_server_credentials` (`user_name`)",
        "CREATE TABLE IF NOT EXISTS `ac_pins` (`user_id` INTEGER NOT NULL, `hash` TEXT NOT NULL, `salt` TEXT NOT NULL, `pin_length` INTEGER NOT NULL, `wrong_pin_input_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `ac_users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `ac_security` (`user_id` INTEGER NOT NULL, `biometrics_enabled` INTEGER NOT NULL DEFAULT 1, `erase_data_enabled` INTEGER NOT NULL DEFAULT 1, `lock_time_millis` INTEGER NOT NULL DEFAULT 300000, `wrong_pin_attempt_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `ac_users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `ac_user_settings` (`user_id` INTEGER NOT NULL, `is_first_launch` INTEGER NOT NULL DEFAULT 1, `is_force_work_offline` INTEGER NOT NULL DEFAULT 0, `has_get_started_finished` INTEGER NOT NULL DEFAULT 0, `is_analytics_enabled` INTEGER NOT NULL DEFAULT 0, `get_started_version_shown` INTEGER NOT NULL DEFAULT -1, `whats_new_version_shown` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `ac_users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    };

    private static final String[] APP_TABLES = {
        "CREATE TABLE IF NOT EXISTS `custom_specific_user_settings` (`user_id` INTEGER NOT NULL, `example_custom_user_specific_setting` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `ac_users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `garrinix_user_data` (`user_db_id` INTEGER NOT NULL, `is_memory_cache_enabled` INTEGER NOT NULL DEFAULT 1, `is_disk_cache_enabled` INTEGER NOT NULL DEFAULT 1, `is_media_cache_enabled` INTEGER NOT NULL DEFAULT 1, `help_shown` INTEGER NOT NULL DEFAULT 0, `force_turbo_chart` INTEGER NOT NULL DEFAULT 0, `force_offline` INTEGER NOT NULL DEFAULT 0, `generate_thumbnails` INTEGER NOT NULL DEFAULT 1, `hardware_acceleration` INTEGER NOT NULL DEFAULT 1, `lazy_load_content` INTEGER NOT NULL DEFAULT 0, `can_share_dashboard` INTEGER NOT NULL DEFAULT 0, `user_info_username` TEXT, `user_info_id` TEXT, `color_picker_color` INTEGER NOT NULL DEFAULT 0, `color_picker_palette_position` INTEGER NOT NULL DEFAULT 0, `has_notification_access` INTEGER NOT NULL DEFAULT 0, `request_timeout` TEXT NOT NULL DEFAULT 'MINUTE_1', `is_idp_enabled` INTEGER NOT NULL DEFAULT 0, `unique_dashboard_views` INTEGER NOT NULL DEFAULT 0, `most_dashboard_views` INTEGER NOT NULL DEFAULT 0, `all_time_dashboard_views` INTEGER NOT NULL DEFAULT 0, `current_space_id` INTEGER, PRIMARY KEY(`user_db_id`), FOREIGN KEY(`user_db_id`) REFERENCES `ac_users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `garrinix_user_space_data` (`space_db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_db_id` INTEGER NOT NULL, `space_id` TEXT NOT NULL, `has_bookmark_access` INTEGER NOT NULL DEFAULT 0, `has_dashboard_edit_access` INTEGER NOT NULL DEFAULT 0, `stories` TEXT, `has_story_telling_access` INTEGER NOT NULL DEFAULT 0, `dashboard_collections_compressed` BLOB, `home_dashlets` TEXT, `home_dashboard_name` TEXT, `home_dashboard_id` TEXT, `home_dashboard_collection_id` TEXT, `dashboard_url_for_home` TEXT, `current_navigation_item` INTEGER NOT NULL DEFAULT 1, `space_name` TEXT, `space_owner_username` TEXT, `space_is_owner` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_db_id`) REFERENCES `garrinix_user_data`(`user_db_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_garrinix_user_space_data_user_db_id` ON `garrinix_user_space_data` (`user_db_id`)",
        "CREATE TABLE IF NOT EXISTS `garrinix_dashboard_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `space_db_id` INTEGER NOT NULL, `collection_uuid` TEXT, `collection_name` TEXT, `collection_position` INTEGER NOT NULL DEFAULT 0, `dashboard_uuid` TEXT, `dashboard_name` TEXT, `dashboard_filters` TEXT, `is_two_pane` INTEGER NOT NULL DEFAULT 0, `is_newly_created` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`space_db_id`) REFERENCES `garrinix_user_space_data`(`space_db_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_garrinix_dashboard_data_space_db_id` ON `garrinix_dashboard_data` (`space_db_id`)",
        "CREATE TABLE IF NOT EXISTS `garrinix_bookmarks_data` (`bookmarks_db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_db_id` INTEGER NOT NULL, `collection_id` TEXT NOT NULL, `dashboard_id` TEXT NOT NULL, `bookmarks` TEXT, FOREIGN KEY(`user_db_id`) REFERENCES `garrinix_user_data`(`user_db_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_garrinix_bookmarks_data_user_db_id` ON `garrinix_bookmarks_data` (`user_db_id`)",
        "CREATE TABLE IF NOT EXISTS `garrinix_global_data` (`db_id` INTEGER NOT NULL, `basic_auth_sso_token` TEXT, `refresh_token` TEXT, `garrinix_oauth_workaround_sso_token` TEXT, `aspx_forms_auth` TEXT, `asp_dot_net_core_session` TEXT, `asp_dot_net_session_id` TEXT, `aws_elb_cookie` TEXT, `asp_auth` TEXT, `scheduler_cookie` TEXT, `smi_web_cookie` TEXT, `aws_alb_cookie` TEXT, `aws_alb_cors_cookie` TEXT, `xsrf_token` TEXT, `cookie` TEXT, `acorn_cookie` TEXT, `qa_acorn_cookie` TEXT, `saml_config_id` TEXT, `saml_default_server_url` TEXT, `use_saml_config` INTEGER NOT NULL DEFAULT 0, `j_session_id` TEXT, `bs_j_session_id` TEXT, `ng_sticky_metadata_srv` TEXT, `ng_sticky_srv` TEXT, `garrinix_access_token` TEXT, `ga` TEXT, `ga_t_visualizer` TEXT, `ga_t_new_dashboards` TEXT, PRIMARY KEY(`db_id`))",
        "CREATE TABLE IF NOT EXISTS `garrinix_server_custom_data` (`server_id` INTEGER NOT NULL, `server_api_url` TEXT, `is_personal_server` INTEGER NOT NULL DEFAULT 0, `is_identified_nginx_server` INTEGER NOT NULL DEFAULT 0, `server_version` TEXT, `last_garrinix_login_type` TEXT, `notification_base_url` TEXT, PRIMARY KEY(`server_id`), FOREIGN KEY(`server_id`) REFERENCES `ac_servers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    };

    private String identityHash() {
        switch (kind) {
            case 0: return "d3faa338db67416821209baf7c25d619";
            case 1: return "96d5258ff95fe02e3875d5cc1bc75216";
            default: return "10469593e66bed2bb7e83c005ace5b3d";
        }
    }

    private static void execAll(SupportSQLiteDatabase db, String[] statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        execAll(db, SERVER_TABLES);
        if (kind != 0) {
            execAll(db, STORAGE_TABLES);
        }
        if (kind == 2) {
            execAll(db, APP_TABLES);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash() + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 2) {
            db.execSQL("DROP TABLE IF EXISTS `garrinix_server_custom_data`");
            db.execSQL("DROP TABLE IF EXISTS `garrinix_global_data`");
            db.execSQL("DROP TABLE IF EXISTS `garrinix_bookmarks_data`");
            db.execSQL("DROP TABLE IF EXISTS `garrinix_dashboard_data`");
            db.execSQL("DROP TABLE IF EXISTS `garrinix_user_space_data`");
            db.execSQL("DROP TABLE IF EXISTS `garrinix_user_data`");
            db.execSQL("DROP TABLE IF EXISTS `custom_specific_user_settings`");
        }
        if (kind != 0) {
            db.execSQL("DROP TABLE IF EXISTS `ac_user_settings`");
            db.execSQL("DROP TABLE IF EXISTS `ac_security`");
            db.execSQL("DROP TABLE IF EXISTS `ac_pins`");
            db.execSQL("DROP TABLE IF EXISTS `ac_server_credentials`");
            db.execSQL("DROP TABLE IF EXISTS `ac_users`");
        }
        db.execSQL("DROP TABLE IF EXISTS `ac_servers`");
        db.execSQL("DROP TABLE IF EXISTS `ac_server_sections`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Foreign keys are on for every connection, and the database starts tracking its tables.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        switch (kind) {
            case 0:
                ((AcServerDefaultDatabase) database).onOpened(db);
                break;
            case 1:
                ((AcStorageDefaultDatabase) database).onOpened(db);
                break;
            default:
                ((AppDatabase) database).onOpened(db);
                break;
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
