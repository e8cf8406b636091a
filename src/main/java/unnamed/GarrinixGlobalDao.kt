package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Access to garrinix_global_data, the one row of app-wide session cookies and tokens.
 */
class GarrinixGlobalDao(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearStatement = AccountSqlStatements(database, 29)

    /**
     * Deletes every row the DAO holds.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable { runShared(database, clearStatement, {}) { it.executeUpdateDelete() } })
    }

    /**
     * The context the global data repository runs its read-modify-write requests on.
     */
    val context: CoroutineContext = Dispatchers.IO

    /**
     * The stored row, or null before anything was stored.
     */
    suspend fun load(): ResultRow? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM garrinix_global_data LIMIT 1", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable {
            try {
                database.query(statement, signal).use { cursor -> if (cursor.moveToFirst()) readRow(cursor) else null }
            } finally {
                statement.release()
            }
        })
    }

    /**
     * Hands the stored row to [block] and stores what it returns. With nothing stored yet, the block
     * gets an empty row (db_id 0) and its result is inserted.
     */
    suspend fun applyProfile(block: suspend (ResultRow) -> ResultRow) {
        val current = load()
        val updated = block(current ?: EMPTY_ROW)
        CoroutinesRoom.execute(database, true, Callable {
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO garrinix_global_data (db_id, basic_auth_sso_token, refresh_token, garrinix_oauth_workaround_sso_token, aspx_forms_auth, asp_dot_net_core_session, asp_dot_net_session_id, aws_elb_cookie, asp_auth, scheduler_cookie, smi_web_cookie, aws_alb_cookie, aws_alb_cors_cookie, xsrf_token, cookie, acorn_cookie, qa_acorn_cookie, saml_config_id, saml_default_server_url, use_saml_config, j_session_id, bs_j_session_id, ng_sticky_metadata_srv, ng_sticky_srv, garrinix_access_token, ga, ga_t_visualizer, ga_t_new_dashboards) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    updated.dbId,
                    updated.basicAuthSsoToken,
                    updated.refreshToken,
                    updated.garrinixOauthWorkaroundSsoToken,
                    updated.aspxFormsAuth,
                    updated.aspDotNetCoreSession,
                    updated.aspDotNetSessionId,
                    updated.awsElbCookie,
                    updated.aspAuth,
                    updated.schedulerCookie,
                    updated.smiWebCookie,
                    updated.awsAlbCookie,
                    updated.awsAlbCorsCookie,
                    updated.xsrfToken,
                    updated.cookie,
                    updated.acornCookie,
                    updated.qaAcornCookie,
                    updated.samlConfigId,
                    updated.samlDefaultServerUrl,
                    if (updated.useSamlConfig) 1 else 0,
                    updated.jSessionId,
                    updated.bsJSessionId,
                    updated.ngStickyMetadataSrv,
                    updated.ngStickySrv,
                    updated.garrinixAccessToken,
                    updated.ga,
                    updated.gaVisualizer,
                    updated.gaNewDashboards,
                ),
            )
        })
    }

    private fun Cursor.getStringOrNull(column: String): String? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }

    private fun readRow(cursor: Cursor): ResultRow = with(cursor) {
        ResultRow(
            cursor.getInt(cursor.getColumnIndexOrThrow("db_id")),
            getStringOrNull("basic_auth_sso_token"),
            getStringOrNull("refresh_token"),
            getStringOrNull("garrinix_oauth_workaround_sso_token"),
            getStringOrNull("aspx_forms_auth"),
            getStringOrNull("asp_dot_net_core_session"),
            getStringOrNull("asp_dot_net_session_id"),
            getStringOrNull("aws_elb_cookie"),
            getStringOrNull("asp_auth"),
            getStringOrNull("scheduler_cookie"),
            getStringOrNull("smi_web_cookie"),
            getStringOrNull("aws_alb_cookie"),
            getStringOrNull("aws_alb_cors_cookie"),
            getStringOrNull("xsrf_token"),
            getStringOrNull("cookie"),
            getStringOrNull("acorn_cookie"),
            getStringOrNull("qa_acorn_cookie"),
            getStringOrNull("saml_config_id"),
            getStringOrNull("saml_default_server_url"),
            cursor.getInt(cursor.getColumnIndexOrThrow("use_saml_config")) != 0,
            getStringOrNull("j_session_id"),
            getStringOrNull("bs_j_session_id"),
            getStringOrNull("ng_sticky_metadata_srv"),
            getStringOrNull("ng_sticky_srv"),
            getStringOrNull("garrinix_access_token"),
            getStringOrNull("ga"),
            getStringOrNull("ga_t_visualizer"),
            getStringOrNull("ga_t_new_dashboards"),
        )
    }

    private companion object {
        val EMPTY_ROW = ResultRow(
            0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, false, null, null, null, null, null, null, null, null,
        )
    }
}
