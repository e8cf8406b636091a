/*
 * Holds the raw SQL for the account tables (server credentials, servers, security settings, PINs,
 * users) and the dashboard and global data tables, in one Room shared statement class. Each
 * instance is fixed to one statement by its id, and Room asks createQuery() for the text when it
 * first needs the compiled statement. Statements with "?" placeholders need their arguments bound
 * by the caller before execution.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.branerix.android.appskeleton_customization.storage.AppDatabase;

public final class AccountSqlStatements extends SharedSQLiteStatement {
	// Selects which statement createQuery() returns.
	public final int statementId;

	public AccountSqlStatements(AppDatabase database, int statementId) {
		super(database);
		this.statementId = statementId;
	}

	@Override
	public final String createQuery() {
		// Ids 0 to 28 map to fixed statements; any other id, negative ones included, falls to the
		// default and clears garrinix_global_data. Ids 27 and 28 return the same text.
		switch(statementId) {
			case 0:
				return "DELETE FROM ac_server_credentials WHERE server_id = ?";
			case 1:
				return "DELETE FROM ac_server_credentials WHERE user_name = ?";
			case 2:
				return "DELETE FROM ac_server_credentials";
			case 3:
				return "DELETE FROM ac_servers WHERE deleted = 1";
			case 4:
				// Selects exactly one row: the first non-deleted server. Servers are ordered by
				// their section's section_order, then with mdm_server = 1 ahead of 0, then by
				// server_order. The LEFT JOIN keeps servers with no matching section; their NULL
				// section_order sorts ahead of the others in SQLite's ascending order. If no
				// server is left undeleted, the subquery yields NULL and no row is updated.
				return "UPDATE ac_servers SET selected = 1 WHERE id == (SELECT id FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id WHERE deleted = 0 ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order LIMIT 1)";
			case 5:
				return "DELETE FROM ac_servers WHERE mdm_server == 1";
			case 6:
				return "DELETE FROM ac_servers WHERE mdm_server == 0";
			case 7:
				return "UPDATE ac_servers SET deleted = 0 WHERE id = ?";
			case 8:
				// Clears the selected flag on every server; id 9 sets it on the one row whose id
				// is bound.
				return "UPDATE ac_servers SET selected = 0 WHERE selected == 1";
			case 9:
				return "UPDATE ac_servers SET selected = 1 WHERE id == ?";
			case 10:
				return "DELETE FROM ac_servers WHERE demo_server = 1";
			case 11:
				return "DELETE FROM ac_servers";
			case 12:
				return "UPDATE ac_servers SET deleted = 1 WHERE id = ?";
			case 13:
				return "UPDATE ac_security SET lock_time_millis = ? WHERE user_id = ?";
			case 14:
				return "INSERT INTO ac_security (user_id, lock_time_millis) VALUES (?, ?)";
			case 15:
				return "DELETE FROM ac_pins";
			case 16:
				return "DELETE FROM ac_security";
			case 17:
				return "DELETE FROM ac_pins WHERE user_id = ?";
			case 18:
				return "DELETE FROM ac_security WHERE user_id = ?";
			case 19:
				return "UPDATE ac_security SET wrong_pin_attempt_count = ? WHERE user_id = ?";
			case 20:
				return "INSERT INTO ac_security (user_id, wrong_pin_attempt_count) VALUES (?, ?)";
			case 21:
				return "UPDATE ac_security SET erase_data_enabled = ? WHERE user_id = ?";
			case 22:
				return "INSERT INTO ac_security (user_id, erase_data_enabled) VALUES (?, ?)";
			case 23:
				return "UPDATE ac_security SET biometrics_enabled = ? WHERE user_id = ?";
			case 24:
				return "INSERT INTO ac_security (user_id, biometrics_enabled) VALUES (?, ?)";
			case 25:
				return "DELETE FROM ac_users WHERE id = ?";
			case 26:
				return "DELETE FROM ac_users";
			case 27:
				return "DELETE FROM garrinix_dashboard_data";
			case 28:
				return "DELETE FROM garrinix_dashboard_data";
			default:
				return "DELETE FROM garrinix_global_data";
		}
	}
}
