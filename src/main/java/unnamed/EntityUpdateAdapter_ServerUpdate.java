/*
 * Writes one ServerEntry into an UPDATE on the ac_servers table and finds the row by its id.
 * createQuery gives the SQL text, and kind decides only the conflict clause. bind fills the 22
 * placeholders in the order the SET list names the columns, then the WHERE key. The repository's
 * converter turns the OAuth scope list into JSON before it is bound. Room's update adapter builds
 * its statement from createQuery and calls bind once for each entity it updates.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;
import com.squareup.moshi.JsonAdapter;

import java.util.List;

public final class EntityUpdateAdapter_ServerUpdate extends EntityDeletionOrUpdateAdapter<Object> {
    /* 0 selects UPDATE OR IGNORE, any other value UPDATE OR ABORT */
    public final int kind;
    /**
     * The only thing read from repository is its converter, which serializes the scope list for
     * column 21.
     */
    public final ServerRepository2 repository;

    /**
     * The database goes to Room's adapter, which uses it to prepare and cache the statement. The
     * int becomes kind and the repository supplies the JSON converter.
     */
    public EntityUpdateAdapter_ServerUpdate(ServerRepository2 serverUpdate, AppDatabase_Impl __db, int i) {
        super(__db);
        this.kind = i;
        this.repository = serverUpdate;
    }

    @Override
    public final String createQuery() {
        // Both queries list the same 21 SET columns plus one WHERE placeholder, so bind works
        // unchanged for either kind.
        switch (this.kind) {
            case 0:
                return "UPDATE OR IGNORE `ac_servers` SET `server_name` = ?,`server_url` = ?,`server_order` = ?,`mdm_server` = ?,`selected` = ?,`supports_clearing_data` = ?,`id` = ?,`sid` = ?,`deleted` = ?,`demo_server` = ?,`cloud_ion_host_url` = ?,`cloud_oauth_host_url` = ?,`cloud_oauth_auth_endpoint` = ?,`cloud_oauth_token_endpoint` = ?,`cloud_oauth_revoke_endpoint` = ?,`cloud_tenant_id` = ?,`cloud_client_name` = ?,`cloud_client_id` = ?,`cloud_client_secret` = ?,`cloud_environment_variable` = ?,`cloud_scopes` = ? WHERE `id` = ?";
            // Every nonzero kind lands here, so for example 1 and -5 both give UPDATE OR ABORT.
            default:
                return "UPDATE OR ABORT `ac_servers` SET `server_name` = ?,`server_url` = ?,`server_order` = ?,`mdm_server` = ?,`selected` = ?,`supports_clearing_data` = ?,`id` = ?,`sid` = ?,`deleted` = ?,`demo_server` = ?,`cloud_ion_host_url` = ?,`cloud_oauth_host_url` = ?,`cloud_oauth_auth_endpoint` = ?,`cloud_oauth_token_endpoint` = ?,`cloud_oauth_revoke_endpoint` = ?,`cloud_tenant_id` = ?,`cloud_client_name` = ?,`cloud_client_id` = ?,`cloud_client_secret` = ?,`cloud_environment_variable` = ?,`cloud_scopes` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The two branches bind the same values in the same order, since only the SQL text depends
        // on kind.
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if Room passes anything other than a
                // ServerEntry.
                ServerEntry entity2 = (ServerEntry) entity;
                statement.bindString(1, entity2.name);
                statement.bindString(2, entity2.url);
                // order is widened to long because SQLite binds integers only through bindLong.
                statement.bindLong(3, (long) entity2.order);
                // Booleans are stored as 1 for true and 0 for false. This applies to columns 4, 5,
                // 6, 9 and 10.
                statement.bindLong(4, entity2.isMdmServer ? 1 : 0);
                statement.bindLong(5, entity2.isSelected ? 1 : 0);
                statement.bindLong(6, entity2.supportsClearingData ? 1 : 0);
                // serverId fills both the SET id column here and the WHERE key at 111, so a row
                // keeps its own id when it is updated.
                statement.bindLong(7, entity2.serverId);
                Integer sectionId = entity2.sectionId;
                // A missing sectionId is stored as SQL NULL in the sid column and is not turned
                // into 0.
                if (sectionId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) sectionId.intValue());
                }
                statement.bindLong(9, entity2.isDeleted ? 1 : 0);
                statement.bindLong(10, entity2.isDemoServer ? 1 : 0);
                AcServerOAuthData oAuthData = entity2.oAuthData;
                // The ten string columns 11 through 20 take the OAuth getters one to one, and
                // column 21 takes the scopes as JSON.
                if (oAuthData != null) {
                    statement.bindString(11, oAuthData.getIonHostUrl());
                    statement.bindString(12, oAuthData.getOAuthHostUrl());
                    statement.bindString(13, oAuthData.getOAuthAuthEndpoint());
                    statement.bindString(14, oAuthData.getOAuthTokenEndpoint());
                    statement.bindString(15, oAuthData.getOAuthRevokeEndpoint());
                    statement.bindString(16, oAuthData.getTenantId());
                    statement.bindString(17, oAuthData.getClientName());
                    statement.bindString(18, oAuthData.getClientId());
                    statement.bindString(19, oAuthData.getClientSecret());
                    statement.bindString(20, oAuthData.getEnvironmentVariable());
                    ListConverter converter = this.repository.converter;
                    List scopes = oAuthData.getScopes();
                    // A null scope list skips the JSON adapter completely and becomes SQL NULL at
                    // 94.
                    String json = scopes != null ? ((JsonAdapter) converter.jsonAdapter).toJson(scopes) : null;
                    if (json == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, json);
                    }
                } else {
                    // With no OAuth data at all, the eleven cloud columns 11 through 21 are all
                    // set to NULL. That keeps the count of bound placeholders at 22 either way.
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // Placeholder 22 is the WHERE id, and 22 equals the 21 SET columns plus the one
                // key.
                statement.bindLong(22, entity2.serverId);
                return;
            default:
                // This branch repeats the case 0 binding step for step, so any change to the
                // column order must be made in both branches and in both query strings.
                ServerEntry entity3 = (ServerEntry) entity;
                statement.bindString(1, entity3.name);
                statement.bindString(2, entity3.url);
                statement.bindLong(3, (long) entity3.order);
                statement.bindLong(4, entity3.isMdmServer ? 1 : 0);
                statement.bindLong(5, entity3.isSelected ? 1 : 0);
                statement.bindLong(6, entity3.supportsClearingData ? 1 : 0);
                statement.bindLong(7, entity3.serverId);
                Integer sectionId2 = entity3.sectionId;
                if (sectionId2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) sectionId2.intValue());
                }
                statement.bindLong(9, entity3.isDeleted ? 1 : 0);
                statement.bindLong(10, entity3.isDemoServer ? 1 : 0);
                AcServerOAuthData oAuthData2 = entity3.oAuthData;
                if (oAuthData2 != null) {
                    statement.bindString(11, oAuthData2.getIonHostUrl());
                    statement.bindString(12, oAuthData2.getOAuthHostUrl());
                    statement.bindString(13, oAuthData2.getOAuthAuthEndpoint());
                    statement.bindString(14, oAuthData2.getOAuthTokenEndpoint());
                    statement.bindString(15, oAuthData2.getOAuthRevokeEndpoint());
                    statement.bindString(16, oAuthData2.getTenantId());
                    statement.bindString(17, oAuthData2.getClientName());
                    statement.bindString(18, oAuthData2.getClientId());
                    statement.bindString(19, oAuthData2.getClientSecret());
                    statement.bindString(20, oAuthData2.getEnvironmentVariable());
                    ListConverter converter2 = this.repository.converter;
                    List scopes2 = oAuthData2.getScopes();
                    String json2 = scopes2 != null ? ((JsonAdapter) converter2.jsonAdapter).toJson(scopes2) : null;
                    if (json2 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, json2);
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                statement.bindLong(22, entity3.serverId);
                return;
        }
    }
}
