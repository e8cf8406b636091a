/*
 * Maps rows from Room queries into server records, section records, server-and-section pairs, or a
 * single int or boolean, with the query shape chosen by an integer task id fixed at construction.
 * call() switches on that id and either maps the cursor inline or hands off to one of the private
 * read methods. Every path opens a cursor with DBUtil.query on the holder's database, reads it,
 * and closes the cursor in a finally block. Tasks 5 and 12 leave release() on the shared
 * RoomSQLiteQuery to finalize, and every other task calls it in that same finally block. Cloud
 * columns become an AcServerOAuthData only when at least one of the eleven is non-null, and the
 * holder's converter turns the stored scopes text into a list.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the server or section queries, picked by the task id, and maps the resulting rows.
 */
public final class ServerQueryCallable implements Callable<Object> {

    /**
     * The repository whose database is queried and whose converter.toStringList turns the stored scopes
     * text into a list.
     */
    public final ServerRepository2 holder;

    /**
     * The query handed to DBUtil.query. Every task reads this same instance, and most tasks call release() on
     * it after reading.
     */
    public final RoomSQLiteQuery query;

    /**
     * Selects the branch call() runs and, in finalize, whether release() on the query happens
     * there. Ids 0 to 15 each have their own case, and every other int takes the default
     * single-server read. The field is final and set only by the constructor, so one instance
     * always runs the same read, however many times call() is invoked.
     */
    public final int taskId;

    /**
     * Stores the three arguments without checking them, so a null holder or query only fails
     * later, when call() first dereferences it. Ownership of the query passes to this object.
     * Tasks other than 5 and 12 release it at the end of call(), but only if call() runs. Tasks 5
     * and 12 release it in finalize, but only if finalize runs.
     */
    public ServerQueryCallable(ServerRepository2 holder, RoomSQLiteQuery query, int taskId) {
        this.taskId = taskId;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Task 5 maps every row to a ServerEntry paired with an optional SectionEntity, in cursor
     * order. An empty cursor gives an empty list. The finally block closes only the cursor and
     * leaves release() on the query to finalize.
     */
    private final Object readServersWithSections() {
        // holder is copied to a local because the scopes conversion further down calls
        // holder.converter once for every row that carries cloud data.
        final ServerRepository2 holder = this.holder;
        final AppDatabase_Impl database = holder.database;
        final RoomSQLiteQuery query = this.query;
        // The cursor is opened before the try, so if DBUtil.query throws there is no cursor for the
        // finally block to close.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        // Declared before the try so that the list built inside it can be returned after the
        // finally block has closed the cursor. If anything inside the try throws, the method exits
        // with that exception and no partly filled list reaches the caller.
        ArrayList<ServerSectionPair> arrayList;
        try {
            // CursorUtil.getColumnIndexOrThrow is called once per column name before the loop, and the rows are then read
            // through these positions. The query may therefore return these columns in any order.
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
            final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
            final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
            final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
            // The server id is looked up under "id" and the section id under "section_id", so the
            // result must expose both under exactly these names. A missing name makes
            // getColumnIndexOrThrow throw before any row is read, and the finally block still
            // closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
            // The eleven cloud_ indices from here down are used in two places per row: first in
            // the all-null test that decides whether any cloud object exists, then in the
            // getString calls that fill it.
            final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
            final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
            final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
            final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
            final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
            final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
            final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
            final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
            final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
            final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
            final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
            // Tasks 5, 6 and 7 are the only reads in this class that look up these three section
            // columns together with the server columns.
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
            // getCount() sizes the list up front, so a result of 12 rows fills it without
            // regrowth. For an empty result the capacity is 0, the loop body never runs, and an
            // empty list is returned.
            arrayList = new ArrayList<ServerSectionPair>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext() lands on row 0
            // and the loop stops after the last row. Exactly one pair is added per row, in cursor
            // order.
            while (_cursor.moveToNext()) {
                final ServerEntry _item;
                final String _tmpServerName;
                // getString hands back null for a NULL server_name or server_url, and that null
                // goes into ServerEntry unchanged, because no isNull test guards these two
                // columns.
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final String _tmpServerUrl;
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                final int _tmpServerOrder;
                // server_order is read with getInt, which on an SQLite cursor yields 0 for NULL,
                // so a stored NULL and a stored 0 produce the same ServerEntry.
                _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                final boolean _tmpMdmServer;
                // Flags are stored as integers. Any non-zero value, 1 or even -1, reads as true,
                // and 0 reads as false. A NULL flag reads as 0 through getInt and therefore also
                // as false.
                _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                final boolean _tmpSupportsClearingData;
                _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                final int _tmpId;
                // id is read as a plain int, so, unlike sid, it can never come back null; a NULL
                // id would read as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSid;
                // sid is the one server field tested with isNull first, because its type is
                // Integer. A NULL sid becomes null instead of the 0 that getInt alone would
                // produce.
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                }
                final boolean _tmpDeleted;
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                final boolean _tmpDemoServer;
                _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                final AcServerOAuthData _tmpCloud;
                // The cloud object is dropped only when all eleven cloud columns are NULL, and the
                // && chain stops at the first non-null one. If only cloud_tenant_id is set, an
                // AcServerOAuthData is still built: the other nine string fields are null and the
                // scopes list comes from toStringList(null).
                if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                    _tmpCloud = null;
                } else {
                    final String _tmp_ionHostUrl;
                    _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                    final String _tmp_oauthHostUrl;
                    _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                    final String _tmp_oauthAuthEndpoint;
                    _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                    final String _tmp_oauthTokenEndpoint;
                    _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                    final String _tmp_oauthRevokeEndpoint;
                    _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                    final String _tmp_tenantId;
                    _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                    final String _tmp_clientName;
                    _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                    final String _tmp_clientId;
                    _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                    final String _tmp_clientSecret;
                    _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                    final String _tmp_environmentVariable;
                    _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                    final String _tmp_1;
                    // The scopes column gets its own isNull test inside this branch, because
                    // reaching the branch only means that some cloud column is non-null, not that
                    // this particular one is.
                    if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                    }
                    final List<String> _tmp_scopes;
                    // The converter decides how the stored scopes text becomes a List, including
                    // what a null input gives. This read only checks that the returned list is not
                    // null.
                    _tmp_scopes = holder.converter.toStringList(_tmp_1);
                    // A null list aborts the whole read. The exception leaves call(), the finally
                    // block closes the cursor, and the rows already mapped are discarded with the
                    // unreturned list.
                    if (_tmp_scopes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    // Arguments follow the column order: ion host, oauth host, the auth, token and
                    // revoke endpoints, tenant, client name, client id, client secret, environment
                    // variable, then scopes. Ten of them are Strings, so swapping two would still
                    // compile and would silently move a value into the wrong field.
                    _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                }
                // ServerEntry takes the cloud object third, right after name and url, although its
                // columns are read last. The remaining arguments are order, mdm, selected,
                // supports clearing data, id, sid, deleted and demo, in that sequence.
                _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                final SectionEntity _item_1;
                // The section is null only when section_id, name and section_order are all NULL. A
                // row with only a name set still yields a SectionEntity, whose id and order are
                // read as 0 by getInt.
                if (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSectionOrder)) {
                    _item_1 = null;
                } else {
                    final int _tmpSectionId;
                    _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpSectionOrder;
                    _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
                    // SectionEntity takes id, then order, then name, which is not the order the
                    // columns are read in. The two int arguments sit next to each other, so
                    // swapping them would compile without complaint.
                    _item_1 = new SectionEntity(_tmpSectionId,_tmpSectionOrder,_tmpName);
                }
                // A server with no section is still added, paired with null, so the list length
                // always equals the row count.
                arrayList.add(new ServerSectionPair(_item, _item_1));
            }
        } finally {
            // This close runs on the normal path and on every exceptional one, so a missing column
            // or a null scopes list never leaves the cursor open.
            _cursor.close();
        }
        // Never null. With no rows the result is an empty ArrayList, and otherwise one pair per
        // row in the order the query returned them.
        return arrayList;
    }

    /**
     * Task 6 uses the same mapping as task 5, but its finally block also calls release() on the query
     * after closing the cursor.
     */
    private final Object readServersWithSectionsReleased() {
        // The same three locals as task 5 are taken: holder for the converter, database for
        // DBUtil.query, and query both for the read and for the release in the finally block.
        final ServerRepository2 holder = this.holder;
        final AppDatabase_Impl database = holder.database;
        final RoomSQLiteQuery query = this.query;
        // Passing false asks Room's DBUtil.query not to copy the result into a separate in-memory
        // cursor, and null passes no cancellation signal. The query runs on whatever thread
        // invokes call().
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        ArrayList<ServerSectionPair> arrayList;
        try {
            // The twenty-four name lookups match task 5 exactly: ten server columns, eleven cloud
            // columns and three section columns. A query given to task 6 must expose all of these
            // names, or the first missing one throws before any row is mapped.
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
            final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
            final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
            final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
            final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
            final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
            final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
            final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
            final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
            final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
            final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
            final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
            final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
            final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
            final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
            // Sized from getCount(). The loop appends one pair per row, so when the read finishes
            // without an exception the list holds exactly getCount() entries.
            arrayList = new ArrayList<ServerSectionPair>(_cursor.getCount());
            // Rows are visited once each, front to back. The cursor is never rewound, so each row
            // is mapped a single time.
            while (_cursor.moveToNext()) {
                final ServerEntry _item;
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final String _tmpServerUrl;
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                final int _tmpServerOrder;
                _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                final boolean _tmpMdmServer;
                // Non-zero means true, as in the other reads. A stored 2 yields true, exactly as 1
                // does.
                _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                final boolean _tmpSupportsClearingData;
                _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSid;
                // A NULL sid stays null instead of becoming 0, so callers can tell a missing sid
                // from a sid of 0.
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                }
                final boolean _tmpDeleted;
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                final boolean _tmpDemoServer;
                _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                final AcServerOAuthData _tmpCloud;
                // As in task 5, a row with every cloud column NULL gets a ServerEntry whose cloud
                // value is null. When cloud_ion_host_url is already set, the test costs a single
                // isNull call before the else branch runs.
                if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                    _tmpCloud = null;
                } else {
                    final String _tmp_ionHostUrl;
                    _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                    final String _tmp_oauthHostUrl;
                    _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                    final String _tmp_oauthAuthEndpoint;
                    _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                    final String _tmp_oauthTokenEndpoint;
                    _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                    final String _tmp_oauthRevokeEndpoint;
                    _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                    final String _tmp_tenantId;
                    _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                    final String _tmp_clientName;
                    _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                    final String _tmp_clientId;
                    _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                    final String _tmp_clientSecret;
                    _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                    final String _tmp_environmentVariable;
                    _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                    final String _tmp_1;
                    // This inner check on the scopes column is separate from the outer all-null
                    // test. A row can carry host URLs with NULL scopes, and then toStringList
                    // receives null.
                    if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                    }
                    final List<String> _tmp_scopes;
                    // The converter is called once per row that has any cloud value, and never for
                    // a row whose cloud columns are all NULL.
                    _tmp_scopes = holder.converter.toStringList(_tmp_1);
                    // Because release() sits in the same finally block as close(), this throw
                    // still returns the query to Room; in task 5 only the cursor is freed on this
                    // path.
                    if (_tmp_scopes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                }
                // The cloud object is the third constructor argument even though its columns are
                // read after all the server columns.
                _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                final SectionEntity _item_1;
                // All three section columns must be NULL for the section to be absent. A single
                // non-null value, such as section_order alone, produces a SectionEntity with a
                // null name and id 0.
                if (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSectionOrder)) {
                    _item_1 = null;
                } else {
                    final int _tmpSectionId;
                    _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpSectionOrder;
                    _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
                    // The constructor order is id, order, name, matching the call in task 5.
                    _item_1 = new SectionEntity(_tmpSectionId,_tmpSectionOrder,_tmpName);
                }
                // Pairs are added in cursor order, so any ordering the query applies, for example
                // by server_order, carries through to the list.
                arrayList.add(new ServerSectionPair(_item, _item_1));
            }
        } finally {
            // The cursor is closed before release() is called on the query.
            _cursor.close();
            // release() is the last use of the query in this method. After the finally block only
            // the local list is touched, by the return.
            query.release();
        }
        // An empty cursor gives an empty list here too. This method has no null return.
        return arrayList;
    }

    /**
     * Task 7 builds the same server-and-section pairs as task 6 from the same twenty-four named
     * columns, then closes the cursor and releases the query, whether the read succeeds or throws.
     * An empty result gives an empty list, and a null scopes list ends the read with an
     * IllegalStateException.
     */
    private final Object readServersWithSectionsCopy() {
        final ServerRepository2 holder = this.holder;
        final AppDatabase_Impl database = holder.database;
        final RoomSQLiteQuery query = this.query;
        // The query is bound and run here, outside the try. If this call throws, neither close()
        // nor release() in the finally block below runs, because the try has not been entered.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        ArrayList<ServerSectionPair> arrayList;
        try {
            // These lookups must all succeed before the first row is read. A result missing, for
            // example, the section_order column fails here with no list built.
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
            final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
            final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
            final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
            final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
            final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
            final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
            final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
            final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
            final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
            final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
            final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
            final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
            final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
            final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
            // The initial capacity equals the row count. It only affects allocation; the list
            // still grows if more rows are appended.
            arrayList = new ArrayList<ServerSectionPair>(_cursor.getCount());
            // Each pass reads one row fully, server fields, cloud fields, then section fields,
            // before moving on.
            while (_cursor.moveToNext()) {
                final ServerEntry _item;
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final String _tmpServerUrl;
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                final int _tmpServerOrder;
                _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                final boolean _tmpMdmServer;
                _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                final boolean _tmpSupportsClearingData;
                _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSid;
                // A NULL sid maps to null, and any stored number maps to its boxed Integer value,
                // for example 42 to 42.
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                }
                final boolean _tmpDeleted;
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                final boolean _tmpDemoServer;
                _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                final AcServerOAuthData _tmpCloud;
                // Eleven isNull calls at most per row. The first non-null cloud column ends the
                // test and sends the row into the branch that builds AcServerOAuthData.
                if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                    _tmpCloud = null;
                } else {
                    final String _tmp_ionHostUrl;
                    _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                    final String _tmp_oauthHostUrl;
                    _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                    final String _tmp_oauthAuthEndpoint;
                    _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                    final String _tmp_oauthTokenEndpoint;
                    _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                    final String _tmp_oauthRevokeEndpoint;
                    _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                    final String _tmp_tenantId;
                    _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                    final String _tmp_clientName;
                    _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                    final String _tmp_clientId;
                    _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                    final String _tmp_clientSecret;
                    _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                    final String _tmp_environmentVariable;
                    _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                    final String _tmp_1;
                    // Scopes are read only when non-NULL. A NULL scopes column passes null to the
                    // converter, which must still return a list for the read to continue.
                    if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                    }
                    final List<String> _tmp_scopes;
                    // The holder here is the local copy taken at the top of the method, the same
                    // object the field refers to.
                    _tmp_scopes = holder.converter.toStringList(_tmp_1);
                    if (_tmp_scopes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                }
                _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                final SectionEntity _item_1;
                // The section is absent only when all three of its columns are NULL. Partial
                // values still build an entity, with NULL ints read as 0.
                if (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSectionOrder)) {
                    _item_1 = null;
                } else {
                    final int _tmpSectionId;
                    _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpSectionOrder;
                    _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
                    // The id comes first and the name last, in the order SectionEntity's
                    // constructor expects.
                    _item_1 = new SectionEntity(_tmpSectionId,_tmpSectionOrder,_tmpName);
                }
                // One pair per row; a server appears once for every row it occupies in the result.
                arrayList.add(new ServerSectionPair(_item, _item_1));
            }
        } finally {
            // The cursor is closed first, then the query is released, on both the normal and the
            // exceptional path.
            _cursor.close();
            query.release();
        }
        // Returns the filled list, which is empty when the query matched no rows.
        return arrayList;
    }

    /**
     * Task 11 looks up the twenty-one server and cloud columns, maps only the first row to a
     * ServerEntry, and returns null when the cursor has no rows. Rows after the first are never
     * visited. The finally block closes the cursor and releases the query on both the normal and
     * the exceptional path.
     */
    private final Object readFirstServer() {
        // No local holder is taken here. The converter call further down reaches the same object
        // through the holder field.
        final AppDatabase_Impl database = this.holder.database;
        final RoomSQLiteQuery query = this.query;
        // The read runs on the caller's thread, and the cursor it returns must reach the finally
        // block below to be closed.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        Object _tmpServer;
        try {
            // Section columns are not looked up, so a query for this task needs only the server
            // and cloud names. Extra columns in the result are simply ignored.
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
            final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
            final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
            final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
            final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
            final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
            final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
            final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
            final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
            final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
            final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
            final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
            final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
            final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
            final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
            // moveToFirst() returns false on an empty result, which selects the null return. With
            // three matching rows, only the first in the query's order is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final String _tmpServerUrl;
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                final int _tmpServerOrder;
                _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                final boolean _tmpMdmServer;
                _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                final boolean _tmpSupportsClearingData;
                _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSid;
                // sid may be NULL, and then the ServerEntry gets null rather than 0.
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                }
                final boolean _tmpDeleted;
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                final boolean _tmpDemoServer;
                _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                final AcServerOAuthData _tmpCloud;
                // The same all-eleven-NULL rule as the list reads decides whether the single
                // server has a cloud object.
                if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                    _tmpCloud = null;
                } else {
                    final String _tmp_ionHostUrl;
                    _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                    final String _tmp_oauthHostUrl;
                    _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                    final String _tmp_oauthAuthEndpoint;
                    _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                    final String _tmp_oauthTokenEndpoint;
                    _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                    final String _tmp_oauthRevokeEndpoint;
                    _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                    final String _tmp_tenantId;
                    _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                    final String _tmp_clientName;
                    _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                    final String _tmp_clientId;
                    _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                    final String _tmp_clientSecret;
                    _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                    final String _tmp_environmentVariable;
                    _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                    final String _tmp_1;
                    // A NULL scopes column is passed to the converter as null.
                    if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                    }
                    final List<String> _tmp_scopes;
                    // With no local variable named holder in this method, holder here is
                    // this.holder.
                    _tmp_scopes = holder.converter.toStringList(_tmp_1);
                    // The exception escapes before _tmpServer is assigned. The finally block still
                    // closes and releases, and call() throws instead of returning.
                    if (_tmp_scopes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                }
                // _tmpServer is typed Object so that it can hold either this ServerEntry or null
                // and be returned directly as call()'s result.
                _tmpServer = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
            } else {
                // No rows means no server: null is returned, not an exception.
                _tmpServer = null;
            }
        } finally {
            // Close, then release, whatever the try produced.
            _cursor.close();
            query.release();
        }
        // Either the first row's ServerEntry or null.
        return _tmpServer;
    }

    /**
     * Task 12 maps the first row the same way as task 11, but its finally block closes only the
     * cursor and leaves release() on the query to finalize.
     */
    private final Object readFirstServerKeep() {
        // holder is taken as a local here, unlike in task 11, and is used for both the database
        // and the converter.
        final ServerRepository2 holder = this.holder;
        final AppDatabase_Impl database = holder.database;
        final RoomSQLiteQuery query = this.query;
        // Opens the cursor for the one-row read. If DBUtil.query throws, nothing is closed, and
        // the query is still left for finalize.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        Object _tmpServer;
        try {
            // The same twenty-one server and cloud names as task 11 must be present in the result.
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
            final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
            final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
            final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
            final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
            final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
            final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
            final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
            final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
            final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
            final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
            final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
            final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
            final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
            final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
            // On an empty result the method returns null. Otherwise it maps only the first row and
            // leaves any further rows unread.
            if (_cursor.moveToFirst()) {
                final String _tmpServerName;
                _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                final String _tmpServerUrl;
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                final int _tmpServerOrder;
                _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                final boolean _tmpMdmServer;
                _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                final boolean _tmpSupportsClearingData;
                _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpSid;
                // sid is null for a NULL column, and any stored number becomes its boxed value.
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                }
                final boolean _tmpDeleted;
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                final boolean _tmpDemoServer;
                _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                final AcServerOAuthData _tmpCloud;
                // When all eleven cloud columns are NULL, the ServerEntry carries no cloud object;
                // any one non-null column makes one.
                if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                    _tmpCloud = null;
                } else {
                    final String _tmp_ionHostUrl;
                    _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                    final String _tmp_oauthHostUrl;
                    _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                    final String _tmp_oauthAuthEndpoint;
                    _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                    final String _tmp_oauthTokenEndpoint;
                    _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                    final String _tmp_oauthRevokeEndpoint;
                    _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                    final String _tmp_tenantId;
                    _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                    final String _tmp_clientName;
                    _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                    final String _tmp_clientId;
                    _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                    final String _tmp_clientSecret;
                    _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                    final String _tmp_environmentVariable;
                    _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                    }
                    final List<String> _tmp_scopes;
                    // This is the local holder from the top of the method, so the converter used
                    // matches the database the rows came from.
                    _tmp_scopes = holder.converter.toStringList(_tmp_1);
                    // A null list throws out of call(); the cursor is still closed by the finally
                    // block, but the query is not released here.
                    if (_tmp_scopes == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                }
                // Built from the first row only; its values do not depend on how many rows follow.
                _tmpServer = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
            } else {
                // With no rows the result is null, as in task 11.
                _tmpServer = null;
            }
        } finally {
            // Only the cursor is closed. The query stays bound to this object after call()
            // returns, whether this read returned a server, returned null, or threw.
            _cursor.close();
        }
        // Either the first row's ServerEntry or null.
        return _tmpServer;
    }

    /**
     * Task 14 returns the int in the first column of the first row, boxed as an Integer, or 0 when
     * the result is empty. A single row holding 7 gives 7, while no rows gives 0, so an empty
     * result and a stored 0 look the same to the caller. Column 0 is read by position, so the
     * number must be the first selected column.
     */
    private final Object queryRowCount() {
        final AppDatabase_Impl database = this.holder.database;
        final RoomSQLiteQuery query = this.query;
        // No column names are looked up in this read, so the only requirement on the query is that
        // its first column holds an integer.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        Object _tmpInt;
        try {
            // Only the first row is consulted. For a query returning several rows, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                // On an SQLite cursor, a NULL in column 0 reads as 0, the same value an empty
                // result produces.
                _tmpInt = _cursor.getInt(0);
            } else {
                // Autoboxed to Integer 0, so this method never returns null.
                _tmpInt = 0;
            }
        } finally {
            // The cursor is closed and the query released on both paths.
            _cursor.close();
            query.release();
        }
        return _tmpInt;
    }

    /**
     * Task 15 reads the first column of the first row exactly as task 14 does, returning that int
     * boxed, or 0 for an empty result, and releasing the query afterwards. The only difference is
     * that holder is copied into a local before holder.database is read.
     */
    private final Object queryRowCountFromHolder() {
        final ServerRepository2 holder = this.holder;
        final AppDatabase_Impl database = holder.database;
        final RoomSQLiteQuery query = this.query;
        // The cursor is opened once, and the finally block below always pairs it with a close and
        // a release.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        Object _tmpInt;
        try {
            if (_cursor.moveToFirst()) {
                // A value of 5 in the first row's first column returns 5, and a NULL there returns
                // 0.
                _tmpInt = _cursor.getInt(0);
            } else {
                // Empty result: the boxed 0 is returned, never null.
                _tmpInt = 0;
            }
        } finally {
            _cursor.close();
            query.release();
        }
        return _tmpInt;
    }

    /**
     * Runs the read chosen by taskId on the calling thread and returns its result as Object: a
     * List for tasks 0 to 7 and 9, a Boolean for 8, an Integer for 10 and 13 to 15, and a
     * ServerEntry or null for 11, 12 and the default. An exception from DBUtil.query, from a
     * column lookup, or from the scopes check propagates out unchanged, since call() catches
     * nothing.
     */
    @Override
    public final Object call() {
        // taskId is final, so repeated calls on one instance always take the same branch.
        switch (this.taskId) {
            // Task 0 returns a list of ServerEntry, one per row in cursor order, read from the
            // twenty-one named server and cloud columns. No section columns are needed.
            case 0: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // The query is executed here, outside the try, so a failure to run it skips both
                // close() and release().
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<ServerEntry> arrayList;
                try {
                    // Columns are found by name, so a query for this task may return them in any
                    // order but must include all twenty-one names.
                    final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
                    final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
                    final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
                    final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
                    final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
                    final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
                    final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
                    final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
                    final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
                    final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
                    final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
                    final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
                    final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
                    final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
                    final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
                    // Capacity is the row count, and an empty result returns an empty list.
                    arrayList = new ArrayList<ServerEntry>(_cursor.getCount());
                    // One ServerEntry per row, appended in the order the cursor yields them.
                    while (_cursor.moveToNext()) {
                        final ServerEntry _item;
                        final String _tmpServerName;
                        _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                        final String _tmpServerUrl;
                        _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        final int _tmpServerOrder;
                        _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                        final boolean _tmpMdmServer;
                        _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                        final boolean _tmpSelected;
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        final boolean _tmpSupportsClearingData;
                        _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpSid;
                        // sid is the nullable server field, so NULL becomes null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                        }
                        final boolean _tmpDeleted;
                        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                        final boolean _tmpDemoServer;
                        _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                        final AcServerOAuthData _tmpCloud;
                        // A row whose eleven cloud columns are all NULL gets a ServerEntry with no
                        // cloud object.
                        if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                            _tmpCloud = null;
                        } else {
                            final String _tmp_ionHostUrl;
                            _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                            final String _tmp_oauthHostUrl;
                            _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                            final String _tmp_oauthAuthEndpoint;
                            _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                            final String _tmp_oauthTokenEndpoint;
                            _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                            final String _tmp_oauthRevokeEndpoint;
                            _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                            final String _tmp_tenantId;
                            _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                            final String _tmp_clientName;
                            _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                            final String _tmp_clientId;
                            _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                            final String _tmp_clientSecret;
                            _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                            final String _tmp_environmentVariable;
                            _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                            final String _tmp_1;
                            // The scopes column is read only when non-NULL; otherwise the
                            // converter receives null.
                            if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                            }
                            final List<String> _tmp_scopes;
                            // This is the local holder copied at the top of case 0. Its converter
                            // turns the scopes text into the list passed to AcServerOAuthData.
                            _tmp_scopes = holder.converter.toStringList(_tmp_1);
                            // A null list aborts the read, and the caller gets an
                            // IllegalStateException instead of a partial list.
                            if (_tmp_scopes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                        }
                        // The cloud object goes in as the third argument, between the url and the
                        // order.
                        _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                        // Every row is added, including rows whose deleted or demo flag is true;
                        // this read applies no filtering of its own.
                        arrayList.add(_item);
                    }
                } finally {
                    _cursor.close();
                    // release() on the query is called in the finally block, whether mapping succeeded
                    // or threw.
                    query.release();
                }
                // The list is returned only after the cursor has been closed and the query
                // released.
                return arrayList;
            }
            // Task 1 returns a list of SectionEntity read by position rather than by name: column
            // 0 is the id, column 1 the name and column 2 the order. Nothing here checks column
            // names, so the query's select list must keep that order.
            case 1: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // The cursor opened here is closed, and the query released, in the finally block
                // below.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<SectionEntity> arrayList;
                try {
                    // One entry is added per row, so the capacity equals the final size, and an
                    // empty result gives an empty list.
                    arrayList = new ArrayList<SectionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SectionEntity _item;
                        final int _tmpId;
                        // Column 0 must hold the id; a NULL there reads as 0.
                        _tmpId = _cursor.getInt(0);
                        final String _tmpName;
                        // Column 1 must hold the name; getString gives null for NULL.
                        _tmpName = _cursor.getString(1);
                        final int _tmpOrder;
                        // Column 2 must hold the order, read as 0 when NULL.
                        _tmpOrder = _cursor.getInt(2);
                        // The order is passed before the name, matching SectionEntity's id, order,
                        // name constructor.
                        _item = new SectionEntity(_tmpId,_tmpOrder,_tmpName);
                        arrayList.add(_item);
                    }
                } finally {
                    // The cursor is closed and the query released on both the normal and the
                    // exceptional path.
                    _cursor.close();
                    query.release();
                }
                // Sections in cursor order, or an empty list.
                return arrayList;
            }
            // Task 2 maps exactly as task 1 does, with positions 0, 1 and 2 for id, name and
            // order. The two tasks differ only in the query they are given.
            case 2: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // The query runs outside the try, as in every branch of this switch.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<SectionEntity> arrayList;
                try {
                    arrayList = new ArrayList<SectionEntity>(_cursor.getCount());
                    // No column lookups are done, so a result with fewer than three columns fails
                    // only when a row is read, not before.
                    while (_cursor.moveToNext()) {
                        final SectionEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(0);
                        final String _tmpName;
                        _tmpName = _cursor.getString(1);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(2);
                        // The constructor order is id, order, name, while the reads go id, name,
                        // order.
                        _item = new SectionEntity(_tmpId,_tmpOrder,_tmpName);
                        arrayList.add(_item);
                    }
                } finally {
                    // Closing and releasing happen here on every exit from the try.
                    _cursor.close();
                    query.release();
                }
                // Empty when the query matched nothing, never null.
                return arrayList;
            }
            // Task 3 returns the same ServerEntry list as task 0, with columns found by name and
            // the query released at the end.
            case 3: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // The cursor opened here is freed in the finally block, together with release() on
                // the query.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<ServerEntry> arrayList;
                try {
                    // All twenty-one names must be present; the first absent one throws
                    // IllegalArgumentException from getColumnIndexOrThrow before any row is read.
                    final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
                    final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
                    final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
                    final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
                    final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
                    final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
                    final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
                    final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
                    final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
                    final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
                    final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
                    final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
                    final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
                    final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
                    final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
                    // The capacity comes from the row count, and an empty result leaves the list
                    // empty.
                    arrayList = new ArrayList<ServerEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ServerEntry _item;
                        final String _tmpServerName;
                        _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                        final String _tmpServerUrl;
                        _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        final int _tmpServerOrder;
                        _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                        final boolean _tmpMdmServer;
                        _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                        final boolean _tmpSelected;
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        final boolean _tmpSupportsClearingData;
                        _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpSid;
                        // A NULL sid gives null, and a stored 3 gives 3.
                        if (_cursor.isNull(_cursorIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                        }
                        final boolean _tmpDeleted;
                        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                        final boolean _tmpDemoServer;
                        _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                        final AcServerOAuthData _tmpCloud;
                        // Cloud data is absent only if every one of the eleven columns is NULL.
                        if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                            _tmpCloud = null;
                        } else {
                            final String _tmp_ionHostUrl;
                            _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                            final String _tmp_oauthHostUrl;
                            _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                            final String _tmp_oauthAuthEndpoint;
                            _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                            final String _tmp_oauthTokenEndpoint;
                            _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                            final String _tmp_oauthRevokeEndpoint;
                            _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                            final String _tmp_tenantId;
                            _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                            final String _tmp_clientName;
                            _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                            final String _tmp_clientId;
                            _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                            final String _tmp_clientSecret;
                            _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                            final String _tmp_environmentVariable;
                            _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                            }
                            final List<String> _tmp_scopes;
                            // Converts the scopes text with the holder's converter; a null result
                            // ends the read below.
                            _tmp_scopes = holder.converter.toStringList(_tmp_1);
                            if (_tmp_scopes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                        }
                        // The ServerEntry is built with the same argument order as in every other
                        // server read in this class.
                        _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                        arrayList.add(_item);
                    }
                } finally {
                    // The cursor is closed first and the query released second.
                    _cursor.close();
                    query.release();
                }
                return arrayList;
            }
            // Task 4 builds a SectionEntity list like tasks 1 and 2, but it locates columns by the
            // names section_id, name and section_order, so their positions in the result do not
            // matter.
            case 4: {
                // No holder local is taken, because section rows need no converter.
                final AppDatabase_Impl database = this.holder.database;
                final RoomSQLiteQuery query = this.query;
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<SectionEntity> arrayList;
                try {
                    // A query lacking any of these three names fails here with
                    // IllegalArgumentException, and the finally block still closes and releases.
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
                    arrayList = new ArrayList<SectionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SectionEntity _item;
                        final int _tmpId;
                        // The id comes from section_id, not from a column named id.
                        _tmpId = _cursor.getInt(_cursorIndexOfSectionId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
                        // The id, order, name argument order matches the other section reads.
                        _item = new SectionEntity(_tmpId,_tmpOrder,_tmpName);
                        arrayList.add(_item);
                    }
                } finally {
                    // The cursor is closed and the query released, whether or not the mapping
                    // finished.
                    _cursor.close();
                    query.release();
                }
                return arrayList;
            }
            // Delegates to readServersWithSections, the only list-returning task whose query is
            // left for finalize to release.
            case 5: {
                return this.readServersWithSections();
            }
            // Task 6: the same pairs as task 5, with release() done at the end of the read.
            case 6: {
                return this.readServersWithSectionsReleased();
            }
            // Task 7: the same pairs again, also releasing the query when the read ends.
            case 7: {
                return this.readServersWithSectionsCopy();
            }
            // Task 8 returns true when the first column of the first row is non-zero, and false
            // when it is 0, NULL or absent because there are no rows. A count of 3 gives true; a
            // count of 0 or an empty cursor gives false.
            case 8: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // Only column 0 of row 0 is ever read, so any further columns or rows in the
                // result are ignored.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                Object _tmpBoolean;
                try {
                    if (_cursor.moveToFirst()) {
                        final boolean _tmp;
                        // Non-zero is true, so 1, 2 and -1 all count as true; NULL reads as 0 and
                        // so as false.
                        _tmp = _cursor.getInt(0) != 0;
                        _tmpBoolean = _tmp;
                    } else {
                        // No rows: false, boxed as Boolean, never null.
                        _tmpBoolean = false;
                    }
                } finally {
                    // Close and release happen on both paths.
                    _cursor.close();
                    query.release();
                }
                return _tmpBoolean;
            }
            // Task 9 returns the same ServerEntry list as tasks 0 and 3, but it reads every field
            // by fixed position from 0 to 20: server_name, server_url, server_order, mdm_server,
            // selected, supports_clearing_data, id, sid, deleted, demo_server, then the eleven
            // cloud columns in the usual order. A select list in another order maps values into
            // the wrong fields without any error.
            case 9: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // No name lookups follow, so the query must deliver the columns in exactly the
                // positions used below.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                ArrayList<ServerEntry> arrayList;
                try {
                    // One ServerEntry per row; an empty result returns an empty list.
                    arrayList = new ArrayList<ServerEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ServerEntry _item;
                        final String _tmpServerName;
                        _tmpServerName = _cursor.getString(0);
                        final String _tmpServerUrl;
                        _tmpServerUrl = _cursor.getString(1);
                        final int _tmpServerOrder;
                        _tmpServerOrder = _cursor.getInt(2);
                        final boolean _tmpMdmServer;
                        _tmpMdmServer = _cursor.getInt(3) != 0;
                        final boolean _tmpSelected;
                        _tmpSelected = _cursor.getInt(4) != 0;
                        final boolean _tmpSupportsClearingData;
                        _tmpSupportsClearingData = _cursor.getInt(5) != 0;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(6);
                        final Integer _tmpSid;
                        // Position 7 is sid, the only server column tested for NULL.
                        if (_cursor.isNull(7)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getInt(7);
                        }
                        final boolean _tmpDeleted;
                        _tmpDeleted = _cursor.getInt(8) != 0;
                        final boolean _tmpDemoServer;
                        _tmpDemoServer = _cursor.getInt(9) != 0;
                        final AcServerOAuthData _tmpCloud;
                        // Positions 10 to 20 are the cloud columns, and the object is dropped only
                        // when all eleven are NULL.
                        if (_cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20)) {
                            _tmpCloud = null;
                        } else {
                            final String _tmp_ionHostUrl;
                            _tmp_ionHostUrl = _cursor.getString(10);
                            final String _tmp_oauthHostUrl;
                            _tmp_oauthHostUrl = _cursor.getString(11);
                            final String _tmp_oauthAuthEndpoint;
                            _tmp_oauthAuthEndpoint = _cursor.getString(12);
                            final String _tmp_oauthTokenEndpoint;
                            _tmp_oauthTokenEndpoint = _cursor.getString(13);
                            final String _tmp_oauthRevokeEndpoint;
                            _tmp_oauthRevokeEndpoint = _cursor.getString(14);
                            final String _tmp_tenantId;
                            _tmp_tenantId = _cursor.getString(15);
                            final String _tmp_clientName;
                            _tmp_clientName = _cursor.getString(16);
                            final String _tmp_clientId;
                            _tmp_clientId = _cursor.getString(17);
                            final String _tmp_clientSecret;
                            _tmp_clientSecret = _cursor.getString(18);
                            final String _tmp_environmentVariable;
                            _tmp_environmentVariable = _cursor.getString(19);
                            final String _tmp_1;
                            // Position 20 is the scopes text, passed to the converter as null when
                            // NULL.
                            if (_cursor.isNull(20)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(20);
                            }
                            final List<String> _tmp_scopes;
                            // The same converter call as the named reads, reached through the
                            // local holder.
                            _tmp_scopes = holder.converter.toStringList(_tmp_1);
                            if (_tmp_scopes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                        }
                        // The cloud object, built from positions 10 to 20, goes in as the third
                        // argument.
                        _item = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                        arrayList.add(_item);
                    }
                } finally {
                    // The cursor is closed, then the query is released.
                    _cursor.close();
                    query.release();
                }
                return arrayList;
            }
            // Task 10 returns the int in the first column of the first row, boxed, or 0 when there
            // are no rows, and releases the query afterwards. For a single row holding 4 it
            // returns 4.
            case 10: {
                final AppDatabase_Impl database = this.holder.database;
                final RoomSQLiteQuery query = this.query;
                // No column lookups are made; the number must be the first column of the result.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                Object _tmpInt;
                try {
                    if (_cursor.moveToFirst()) {
                        // A NULL in column 0 reads as 0 on SQLite.
                        _tmpInt = _cursor.getInt(0);
                    } else {
                        // An empty result also gives 0, so the caller cannot tell it apart from a
                        // stored 0.
                        _tmpInt = 0;
                    }
                } finally {
                    // The cursor is closed and the query released on every path.
                    _cursor.close();
                    query.release();
                }
                return _tmpInt;
            }
            // Task 11: the first row as a ServerEntry or null, with the query released.
            case 11: {
                return this.readFirstServer();
            }
            // Task 12: the first row as a ServerEntry or null, with the query left for finalize.
            case 12: {
                return this.readFirstServerKeep();
            }
            // Task 13 reads an int from column 0 of row 0 exactly as task 10 does: 0 for an empty
            // result or a NULL value, otherwise the stored number.
            case 13: {
                final AppDatabase_Impl database = this.holder.database;
                final RoomSQLiteQuery query = this.query;
                // The query is run outside the try, so a failure here skips the close and the
                // release.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                Object _tmpInt;
                try {
                    if (_cursor.moveToFirst()) {
                        _tmpInt = _cursor.getInt(0);
                    } else {
                        // Boxed Integer 0 when the cursor has no rows.
                        _tmpInt = 0;
                    }
                } finally {
                    // Cleanup runs in both outcomes.
                    _cursor.close();
                    query.release();
                }
                return _tmpInt;
            }
            // Task 14 is the same first-column int read, moved into its own method.
            case 14: {
                return this.queryRowCount();
            }
            // Task 15 is the same first-column int read, taking holder as a local first.
            case 15: {
                return this.queryRowCountFromHolder();
            }
            // Reached for any taskId not listed above, including 16 and negative values. It maps
            // the first row to a single ServerEntry, or returns null when the result is empty, and
            // calls release() on the query.
            default: {
                final ServerRepository2 holder = this.holder;
                final AppDatabase_Impl database = holder.database;
                final RoomSQLiteQuery query = this.query;
                // The query is run on the caller's thread, and the cursor is closed in the finally
                // block below.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                Object _tmpServer;
                try {
                    // Only server and cloud names are needed. A query missing any of the
                    // twenty-one throws before the first row is touched.
                    final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
                    final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
                    final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
                    final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "demo_server");
                    final int _cursorIndexOfCloudIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
                    final int _cursorIndexOfCloudOauthHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
                    final int _cursorIndexOfCloudOauthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
                    final int _cursorIndexOfCloudOauthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
                    final int _cursorIndexOfCloudOauthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
                    final int _cursorIndexOfCloudTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
                    final int _cursorIndexOfCloudClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
                    final int _cursorIndexOfCloudClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
                    final int _cursorIndexOfCloudClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
                    final int _cursorIndexOfCloudEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
                    final int _cursorIndexOfCloudScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
                    // Only the first row is mapped. With no rows the branch below returns null,
                    // and any rows after the first are never visited.
                    if (_cursor.moveToFirst()) {
                        final String _tmpServerName;
                        _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
                        final String _tmpServerUrl;
                        _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        final int _tmpServerOrder;
                        _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
                        final boolean _tmpMdmServer;
                        _tmpMdmServer = _cursor.getInt(_cursorIndexOfMdmServer) != 0;
                        final boolean _tmpSelected;
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        final boolean _tmpSupportsClearingData;
                        _tmpSupportsClearingData = _cursor.getInt(_cursorIndexOfSupportsClearingData) != 0;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpSid;
                        // A NULL sid becomes null, and a stored value becomes its boxed Integer.
                        if (_cursor.isNull(_cursorIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
                        }
                        final boolean _tmpDeleted;
                        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                        final boolean _tmpDemoServer;
                        _tmpDemoServer = _cursor.getInt(_cursorIndexOfDemoServer) != 0;
                        final AcServerOAuthData _tmpCloud;
                        // The same eleven-column all-NULL test decides whether the server carries
                        // cloud data.
                        if (_cursor.isNull(_cursorIndexOfCloudIonHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthHostUrl) && _cursor.isNull(_cursorIndexOfCloudOauthAuthEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthTokenEndpoint) && _cursor.isNull(_cursorIndexOfCloudOauthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfCloudTenantId) && _cursor.isNull(_cursorIndexOfCloudClientName) && _cursor.isNull(_cursorIndexOfCloudClientId) && _cursor.isNull(_cursorIndexOfCloudClientSecret) && _cursor.isNull(_cursorIndexOfCloudEnvironmentVariable) && _cursor.isNull(_cursorIndexOfCloudScopes)) {
                            _tmpCloud = null;
                        } else {
                            final String _tmp_ionHostUrl;
                            _tmp_ionHostUrl = _cursor.getString(_cursorIndexOfCloudIonHostUrl);
                            final String _tmp_oauthHostUrl;
                            _tmp_oauthHostUrl = _cursor.getString(_cursorIndexOfCloudOauthHostUrl);
                            final String _tmp_oauthAuthEndpoint;
                            _tmp_oauthAuthEndpoint = _cursor.getString(_cursorIndexOfCloudOauthAuthEndpoint);
                            final String _tmp_oauthTokenEndpoint;
                            _tmp_oauthTokenEndpoint = _cursor.getString(_cursorIndexOfCloudOauthTokenEndpoint);
                            final String _tmp_oauthRevokeEndpoint;
                            _tmp_oauthRevokeEndpoint = _cursor.getString(_cursorIndexOfCloudOauthRevokeEndpoint);
                            final String _tmp_tenantId;
                            _tmp_tenantId = _cursor.getString(_cursorIndexOfCloudTenantId);
                            final String _tmp_clientName;
                            _tmp_clientName = _cursor.getString(_cursorIndexOfCloudClientName);
                            final String _tmp_clientId;
                            _tmp_clientId = _cursor.getString(_cursorIndexOfCloudClientId);
                            final String _tmp_clientSecret;
                            _tmp_clientSecret = _cursor.getString(_cursorIndexOfCloudClientSecret);
                            final String _tmp_environmentVariable;
                            _tmp_environmentVariable = _cursor.getString(_cursorIndexOfCloudEnvironmentVariable);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCloudScopes)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfCloudScopes);
                            }
                            final List<String> _tmp_scopes;
                            // A null list from the converter throws; the finally block still
                            // closes and releases before the exception leaves call().
                            _tmp_scopes = holder.converter.toStringList(_tmp_1);
                            if (_tmp_scopes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            _tmpCloud = new AcServerOAuthData(_tmp_ionHostUrl,_tmp_oauthHostUrl,_tmp_oauthAuthEndpoint,_tmp_oauthTokenEndpoint,_tmp_oauthRevokeEndpoint,_tmp_tenantId,_tmp_clientName,_tmp_clientId,_tmp_clientSecret,_tmp_environmentVariable,_tmp_scopes);
                        }
                        // Built with the same argument order as every other ServerEntry in this
                        // class.
                        _tmpServer = new ServerEntry(_tmpServerName,_tmpServerUrl,_tmpCloud,_tmpServerOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpId,_tmpSid,_tmpDeleted,_tmpDemoServer);
                    } else {
                        _tmpServer = null;
                    }
                } finally {
                    // The cursor is closed first, and the query released second.
                    _cursor.close();
                    query.release();
                }
                // Either the first row's ServerEntry or null.
                return _tmpServer;
            }
        }
    }

    /**
     * finalize runs only when the garbage collector reclaims this object. For tasks 5 and 12, release()
     * on the query therefore happens at no fixed time after call() returns, or never if the object
     * is never collected.
     */
    @Override
    public void finalize() throws Throwable {
        // Tasks 5 and 12 do not release their query after reading, so it is released here.
        switch (taskId) {
            // Only the exact ids 5 and 12 take a release path here. The switch reads the same
            // final taskId that call() used, so the two choices always agree.
            case 5: {
                // Runs whether or not call() was ever invoked on this instance, so release() is called
                // for task 5 even if the query was never read.
                query.release();
                // Returning here skips super.finalize(). The direct superclass is Object, whose
                // finalize performs no action, so the release is the only work done.
                return;
            }
            // Task 12 performs the same single release without checking whether call() ever ran.
            // An instance built for 12 and never called still releases its query here.
            case 12: {
                query.release();
                return;
            }
            // Every other id releases its query inside call(), when call() has run, so finalize
            // only passes control to Object's implementation.
            default: {
                // For these ids the query is not touched, so a query that was never read through
                // call() is not released by this object.
                super.finalize();
                return;
            }
        }
    }

}
