package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.Callable

/**
 * Stores [row] as the garrinix_global_data row: kind 1 updates the stored row (by db_id), kind 0
 * inserts it.
 */
class SpaceTask(val dao: GarrinixGlobalDao, val row: ResultRow, val kind: Int) : Callable<Unit> {
    override fun call() {
        val values = ContentValues()
        values.put("db_id", row.dbId)
        values.put("basic_auth_sso_token", row.basicAuthSsoToken)
        values.put("refresh_token", row.refreshToken)
        values.put("garrinix_oauth_workaround_sso_token", row.garrinixOauthWorkaroundSsoToken)
        values.put("aspx_forms_auth", row.aspxFormsAuth)
        values.put("asp_dot_net_core_session", row.aspDotNetCoreSession)
        values.put("asp_dot_net_session_id", row.aspDotNetSessionId)
        values.put("aws_elb_cookie", row.awsElbCookie)
        values.put("asp_auth", row.aspAuth)
        values.put("scheduler_cookie", row.schedulerCookie)
        values.put("smi_web_cookie", row.smiWebCookie)
        values.put("aws_alb_cookie", row.awsAlbCookie)
        values.put("aws_alb_cors_cookie", row.awsAlbCorsCookie)
        values.put("xsrf_token", row.xsrfToken)
        values.put("cookie", row.cookie)
        values.put("acorn_cookie", row.acornCookie)
        values.put("qa_acorn_cookie", row.qaAcornCookie)
        values.put("saml_config_id", row.samlConfigId)
        values.put("saml_default_server_url", row.samlDefaultServerUrl)
        values.put("use_saml_config", if (row.useSamlConfig) 1 else 0)
        values.put("j_session_id", row.jSessionId)
        values.put("bs_j_session_id", row.bsJSessionId)
        values.put("ng_sticky_metadata_srv", row.ngStickyMetadataSrv)
        values.put("ng_sticky_srv", row.ngStickySrv)
        values.put("garrinix_access_token", row.garrinixAccessToken)
        values.put("ga", row.ga)
        values.put("ga_t_visualizer", row.gaVisualizer)
        values.put("ga_t_new_dashboards", row.gaNewDashboards)
        val db = dao.database.openHelper.writableDatabase
        if (kind == 1) {
            db.update("garrinix_global_data", SQLiteDatabase.CONFLICT_REPLACE, values, "db_id = ?", arrayOf<Any?>(row.dbId))
        } else {
            db.insert("garrinix_global_data", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}
