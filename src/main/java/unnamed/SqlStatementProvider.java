package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.branerix.android.appskeleton_customization.storage.AppDatabase;

/**
 * Each instance always returns the SQL chosen by queryIndex.
 */
public final class SqlStatementProvider extends SharedSQLiteStatement {
    public final int queryIndex;

    public SqlStatementProvider(AppDatabase database, int i) {
        super(database);
        this.queryIndex = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Any index outside 0 to 28, negatives included, gets the generation increment in the
        // default case.
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM garrinix_server_custom_data";
            case 1:
                return "DELETE FROM garrinix_user_data";
            case 2:
                return "DELETE FROM garrinix_user_space_data";
            case 3:
                // Inserts bind user_id first, updates bind the value first and user_id last.
                return "INSERT INTO ac_user_settings (user_id, whats_new_version_shown) VALUES (?, ?)";
            case 4:
                return "UPDATE ac_user_settings SET is_first_launch = ? WHERE user_id = ?";
            case 5:
                return "INSERT INTO ac_user_settings (user_id, is_first_launch) VALUES (?, ?)";
            case 6:
                return "UPDATE ac_user_settings SET is_force_work_offline = ? WHERE user_id = ?";
            case 7:
                return "INSERT INTO ac_user_settings(user_id, is_force_work_offline) VALUES (?, ?)";
            case 8:
                return "DELETE FROM ac_user_settings";
            case 9:
                return "UPDATE custom_specific_user_settings SET example_custom_user_specific_setting = ? WHERE user_id = ?";
            case 10:
                return "INSERT INTO custom_specific_user_settings (user_id, example_custom_user_specific_setting) VALUES (?, ?)";
            case 11:
                return "DELETE FROM custom_specific_user_settings";
            case 12:
                return "UPDATE ac_user_settings SET has_get_started_finished = ? WHERE user_id = ?";
            case 13:
                return "INSERT INTO ac_user_settings (user_id, has_get_started_finished) VALUES (?, ?)";
            case 14:
                return "UPDATE ac_user_settings SET is_analytics_enabled = ? WHERE user_id = ?";
            case 15:
                return "INSERT INTO ac_user_settings (user_id, is_analytics_enabled) VALUES (?, ?)";
            case 16:
                return "UPDATE ac_user_settings SET get_started_version_shown = ? WHERE user_id = ?";
            case 17:
                return "INSERT INTO ac_user_settings (user_id, get_started_version_shown) VALUES (?, ?)";
            case 18:
                return "UPDATE ac_user_settings SET whats_new_version_shown = ? WHERE user_id = ?";
            case 19:
                // Removes only the matching generation; index 20 removes every generation.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 20:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 21:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 22:
                return "DELETE FROM WorkProgress";
            case 23:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 24:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 25:
                // 9223372036854775807 is Long.MAX_VALUE. The update applies only while the
                // generation still matches, so a newer override is kept.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 26:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 28:
                // A row in states 2, 3 or 5 is deleted only when no dependent row outside those
                // states still names it as prerequisite.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            default:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
        }
    }
}
