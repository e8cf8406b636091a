/*
 * Executes a prepared Room query against the database held by a GarrinixServerDao and maps the
 * resulting cursor into server model objects. call() picks the mapping from kind. The full
 * mappings resolve 28 columns by name, build a ServerEntry with optional AcServerOAuthData plus a
 * GarrinixServerCustomData, and pair them in a ServerWithExtra. Scopes text goes through a
 * per-instance ListConverter. For every kind but 3, call() releases the query once the cursor is
 * closed, so a later call() would execute a query already handed back; kind 3 leaves that release
 * to finalize().
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several result mappings chosen by kind: 0 yields a Boolean, 1 a list of every row, 2
 * one GarrinixServerCustomData, and 3 or any other value one ServerWithExtra. Every branch closes its
 * cursor on every path, normal or thrown.
 */
public final class ServerSettingsQuery implements Callable {
    /**
     * Besides choosing the branch in call(), kind also decides in finalize() whether the query is
     * released there, which happens only for 3.
     */
    public final int kind;
    /**
     * Only its database field is read, as the target of every DBUtil.query call.
     */
    public final GarrinixServerDao dao;
    /**
     * Carries the SQL with its bound arguments. Depending on kind, either call() or finalize()
     * releases it.
     */
    public final RoomSQLiteQuery query;
    // Turns the stored scopes text of a server into its list.
    private final ListConverter converter = new ListConverter();

    /**
     * Stores the three values without checks, so a null dao only fails later, in call(), when its
     * database field is read.
     */
    public ServerSettingsQuery(GarrinixServerDao garrinixServerDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = garrinixServerDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // These are declared at method level because all cases of a switch share one scope.
        // oAuthData is reused by kind 3 and the default branch, and each assigns it on both arms
        // before reading it.
        ServerWithExtra serverWithExtra;
        ServerWithExtra serverWithExtra2;
        AcServerOAuthData oAuthData;
        int kind = this.kind;
        GarrinixServerDao garrinixServerDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (kind) {
            case 0:
                // The false argument tells DBUtil.query not to copy the cursor into memory, and
                // the null passes no cancellation signal, so nothing outside can cancel the query.
                Cursor cursorQuery = DBUtil.query(garrinixServerDao.database, roomSQLiteQuery, false, null);
                try {
                    // An empty result never reaches getInt. moveToFirst returns false and the
                    // branch yields FALSE instead.
                    if (cursorQuery.moveToFirst()) {
                        // Only the first column of the first row counts, and any nonzero value is
                        // true: 1 or 5 give TRUE, 0 gives FALSE. Later rows are ignored.
                        Boolean boolValueOf = Boolean.valueOf(cursorQuery.getInt(0) != 0);
                        cursorQuery.close();
                        roomSQLiteQuery.release();
                        return boolValueOf;
                    }
                    Boolean boolValueOf2 = Boolean.FALSE;
                    cursorQuery.close();
                    roomSQLiteQuery.release();
                    return boolValueOf2;
                } catch (Throwable th) {
                    cursorQuery.close();
                    roomSQLiteQuery.release();
                    throw th;
                }
            case 1:
                // Unlike kind 0, this branch does its cleanup in a finally block, which covers
                // both the normal return of the list and any throw.
                Cursor cursorQuery2 = DBUtil.query(garrinixServerDao.database, roomSQLiteQuery, false, null);
                try {
                    // All 28 indexes are resolved before the first row. A column missing from the
                    // query's result therefore throws before anything is read, and the finally
                    // block still closes the cursor and releases the query.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_name");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_url");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_order");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "mdm_server");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "selected");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "supports_clearing_data");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "sid");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "deleted");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "demo_server");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_ion_host_url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_oauth_host_url");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_oauth_auth_endpoint");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_oauth_token_endpoint");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_oauth_revoke_endpoint");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_tenant_id");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_client_name");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_client_id");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_client_secret");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_environment_variable");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "cloud_scopes");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_id");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_api_url");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "is_personal_server");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "is_identified_nginx_server");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "server_version");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "last_garrinix_login_type");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "notification_base_url");
                    // The list is sized from getCount(), so it holds every row without regrowing.
                    // An empty result returns an empty list, never null.
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // tests. Each row becomes exactly one list element, in cursor order.
                    while (cursorQuery2.moveToNext()) {
                        String string5 = cursorQuery2.getString(columnIndex);
                        String string6 = cursorQuery2.getString(columnIndex2);
                        int i8 = cursorQuery2.getInt(columnIndex3);
                        // Every stored integer flag becomes a boolean this way: 0 is false and any
                        // other value, such as 1 or -1, is true.
                        boolean z5 = cursorQuery2.getInt(columnIndex4) != 0;
                        boolean z6 = cursorQuery2.getInt(columnIndex5) != 0;
                        boolean z7 = cursorQuery2.getInt(columnIndex6) != 0;
                        // id is read as a plain int. The sid just below keeps a NULL column as a
                        // null Integer instead of turning it into 0.
                        int i9 = cursorQuery2.getInt(columnIndex7);
                        Integer numValueOf = cursorQuery2.isNull(columnIndex8) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndex8));
                        boolean z8 = cursorQuery2.getInt(columnIndex9) != 0;
                        boolean z9 = cursorQuery2.getInt(columnIndex10) != 0;
                        AcServerOAuthData oAuthData2;
                        // OAuth data is left null only when all eleven cloud columns are NULL. A
                        // single non-NULL column, say cloud_tenant_id, is enough to build the
                        // whole AcServerOAuthData from all eleven.
                        if (cursorQuery2.isNull(columnIndex11) && cursorQuery2.isNull(columnIndex12) && cursorQuery2.isNull(columnIndex13) && cursorQuery2.isNull(columnIndex14) && cursorQuery2.isNull(columnIndex15) && cursorQuery2.isNull(columnIndex16) && cursorQuery2.isNull(columnIndex17) && cursorQuery2.isNull(columnIndex18) && cursorQuery2.isNull(columnIndex19) && cursorQuery2.isNull(columnIndex20) && cursorQuery2.isNull(columnIndex21)) {
                            oAuthData2 = null;
                        } else {
                            // The ten text fields are read with getString without their own NULL
                            // checks. Only the all-NULL case is filtered out above.
                            String string7 = cursorQuery2.getString(columnIndex11);
                            String string8 = cursorQuery2.getString(columnIndex12);
                            String string9 = cursorQuery2.getString(columnIndex13);
                            String string10 = cursorQuery2.getString(columnIndex14);
                            String string11 = cursorQuery2.getString(columnIndex15);
                            String string12 = cursorQuery2.getString(columnIndex16);
                            String string13 = cursorQuery2.getString(columnIndex17);
                            String string14 = cursorQuery2.getString(columnIndex18);
                            String string15 = cursorQuery2.getString(columnIndex19);
                            String string16 = cursorQuery2.getString(columnIndex20);
                            // A NULL scopes column is handed to the converter as null instead of
                            // being read through getString.
                            String string4 = cursorQuery2.isNull(columnIndex21) ? null : cursorQuery2.getString(columnIndex21);
                            List<String> stringList = this.converter.toStringList(string4);
                            // A null list from the converter aborts the whole call with
                            // IllegalStateException, and the rows already collected are lost. The
                            // finally block still closes the cursor and releases the query.
                            if (stringList == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // The scopes list is the last constructor argument, after the ten
                            // strings in their column order.
                            oAuthData2 = new AcServerOAuthData(string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, stringList);
                        }
                        // The server's own columns and the optional OAuth data go into
                        // ServerEntry. The remaining seven columns, read next, go into
                        // GarrinixServerCustomData.
                        ServerEntry serverEntry = new ServerEntry(string5, string6, oAuthData2, i8, z5, z6, z7, i9, numValueOf, z8, z9);
                        // server_id is read as a plain int, unlike the nullable text columns after
                        // it, which turn NULL into null.
                        int i15 = cursorQuery2.getInt(columnIndex22);
                        String string = cursorQuery2.isNull(columnIndex23) ? null : cursorQuery2.getString(columnIndex23);
                        boolean z2 = cursorQuery2.getInt(columnIndex24) != 0;
                        boolean z4 = cursorQuery2.getInt(columnIndex25) != 0;
                        String string2 = cursorQuery2.isNull(columnIndex26) ? null : cursorQuery2.getString(columnIndex26);
                        // A NULL login type stays null; any stored text is passed to
                        // toGarrinixLoginTypeFrom.
                        GarrinixLoginType garrinixLoginTypeFrom = cursorQuery2.isNull(columnIndex27) ? null : GarrinixLoginType.valueOf(cursorQuery2.getString(columnIndex27));
                        String string17 = cursorQuery2.isNull(columnIndex28) ? null : cursorQuery2.getString(columnIndex28);
                        GarrinixServerCustomData garrinixServerCustomData = new GarrinixServerCustomData(i15, string, z2, z4, string2, garrinixLoginTypeFrom, string17);
                        arrayList2.add(new ServerWithExtra(serverEntry, garrinixServerCustomData));
                    }
                    // The list is returned from inside try. The finally runs after the return
                    // value is fixed, so closing the cursor and releasing the query do not affect
                    // the list.
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                    roomSQLiteQuery.release();
                }
            case 2:
                Cursor cursorQuery3 = DBUtil.query(garrinixServerDao.database, roomSQLiteQuery, false, null);
                try {
                    // Only the seven columns that make up GarrinixServerCustomData are resolved
                    // here. A column missing from the result throws into the catch below.
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "server_id");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "server_api_url");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "is_personal_server");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "is_identified_nginx_server");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "server_version");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "last_garrinix_login_type");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "notification_base_url");
                    // Only the first row is mapped and later rows are ignored. A result with no
                    // rows gives null rather than an exception.
                    if (cursorQuery3.moveToFirst()) {
                        int i19 = cursorQuery3.getInt(columnIndex29);
                        String string18 = cursorQuery3.isNull(columnIndex30) ? null : cursorQuery3.getString(columnIndex30);
                        boolean z10 = cursorQuery3.getInt(columnIndex31) != 0;
                        boolean z11 = cursorQuery3.getInt(columnIndex32) != 0;
                        String string19 = cursorQuery3.isNull(columnIndex33) ? null : cursorQuery3.getString(columnIndex33);
                        // As in kind 1, only a non-NULL login type reaches
                        // GarrinixLoginType.valueOf. Anything that call throws leaves through the
                        // catch below after cleanup.
                        GarrinixLoginType garrinixLoginTypeFrom2 = cursorQuery3.isNull(columnIndex34) ? null : GarrinixLoginType.valueOf(cursorQuery3.getString(columnIndex34));
                        String string20 = cursorQuery3.isNull(columnIndex35) ? null : cursorQuery3.getString(columnIndex35);
                        // The cursor is closed and the query released before the object is built,
                        // which works because every value it needs is already held in locals.
                        cursorQuery3.close();
                        roomSQLiteQuery.release();
                        return new GarrinixServerCustomData(i19, string18, z10, z11, string19, garrinixLoginTypeFrom2, string20);
                    }
                    cursorQuery3.close();
                    roomSQLiteQuery.release();
                    return null;
                } catch (Throwable th2) {
                    cursorQuery3.close();
                    roomSQLiteQuery.release();
                    throw th2;
                }
            case 3:
                Cursor cursorQuery4 = DBUtil.query(garrinixServerDao.database, roomSQLiteQuery, false, null);
                try {
                    // Resolves the same 28 columns as kind 1 but maps only the first row,
                    // returning null when there is none.
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_name");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_url");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_order");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "mdm_server");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "selected");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "supports_clearing_data");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "id");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "sid");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "deleted");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "demo_server");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_ion_host_url");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_oauth_host_url");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_oauth_auth_endpoint");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_oauth_token_endpoint");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_oauth_revoke_endpoint");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_tenant_id");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_client_name");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_client_id");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_client_secret");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_environment_variable");
                    int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "cloud_scopes");
                    int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_id");
                    int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_api_url");
                    int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "is_personal_server");
                    int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "is_identified_nginx_server");
                    int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "server_version");
                    int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "last_garrinix_login_type");
                    int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "notification_base_url");
                    if (cursorQuery4.moveToFirst()) {
                        // Every row value is read while the cursor is open. The finally below
                        // closes it only after the ServerWithExtra has been built.
                        String string21 = cursorQuery4.getString(columnIndex36);
                        String string22 = cursorQuery4.getString(columnIndex37);
                        int i20 = cursorQuery4.getInt(columnIndex38);
                        boolean z12 = cursorQuery4.getInt(columnIndex39) != 0;
                        boolean z13 = cursorQuery4.getInt(columnIndex40) != 0;
                        boolean z14 = cursorQuery4.getInt(columnIndex41) != 0;
                        int i21 = cursorQuery4.getInt(columnIndex42);
                        Integer numValueOf2 = cursorQuery4.isNull(columnIndex43) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndex43));
                        boolean z15 = cursorQuery4.getInt(columnIndex44) != 0;
                        boolean z16 = cursorQuery4.getInt(columnIndex45) != 0;
                        // The same all-eleven-NULL rule as kind 1 decides whether oAuthData stays
                        // null.
                        if (cursorQuery4.isNull(columnIndex46) && cursorQuery4.isNull(columnIndex47) && cursorQuery4.isNull(columnIndex48) && cursorQuery4.isNull(columnIndex49) && cursorQuery4.isNull(columnIndex50) && cursorQuery4.isNull(columnIndex51) && cursorQuery4.isNull(columnIndex52) && cursorQuery4.isNull(columnIndex53) && cursorQuery4.isNull(columnIndex54) && cursorQuery4.isNull(columnIndex55) && cursorQuery4.isNull(columnIndex56)) {
                            oAuthData = null;
                        } else {
                            String string23 = cursorQuery4.getString(columnIndex46);
                            String string24 = cursorQuery4.getString(columnIndex47);
                            String string25 = cursorQuery4.getString(columnIndex48);
                            String string26 = cursorQuery4.getString(columnIndex49);
                            String string27 = cursorQuery4.getString(columnIndex50);
                            String string28 = cursorQuery4.getString(columnIndex51);
                            String string29 = cursorQuery4.getString(columnIndex52);
                            String string30 = cursorQuery4.getString(columnIndex53);
                            String string31 = cursorQuery4.getString(columnIndex54);
                            String string32 = cursorQuery4.getString(columnIndex55);
                            // The scopes text, or null when the column is NULL, goes straight into
                            // the converter. A null list throws just below.
                            List<String> stringList2 = this.converter.toStringList(cursorQuery4.isNull(columnIndex56) ? null : cursorQuery4.getString(columnIndex56));
                            if (stringList2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            oAuthData = new AcServerOAuthData(string23, string24, string25, string26, string27, string28, string29, string30, string31, string32, stringList2);
                        }
                        // GarrinixServerCustomData is built from columns read inline while the cursor
                        // is still open. Its argument order must match its constructor.
                        serverWithExtra2 = new ServerWithExtra(new ServerEntry(string21, string22, oAuthData, i20, z12, z13, z14, i21, numValueOf2, z15, z16), new GarrinixServerCustomData(cursorQuery4.getInt(columnIndex57), cursorQuery4.isNull(columnIndex58) ? null : cursorQuery4.getString(columnIndex58), cursorQuery4.getInt(columnIndex59) != 0, cursorQuery4.getInt(columnIndex60) != 0, cursorQuery4.isNull(columnIndex61) ? null : cursorQuery4.getString(columnIndex61), cursorQuery4.isNull(columnIndex62) ? null : GarrinixLoginType.valueOf(cursorQuery4.getString(columnIndex62)), cursorQuery4.isNull(columnIndex63) ? null : cursorQuery4.getString(columnIndex63)));
                    } else {
                        serverWithExtra2 = null;
                    }
                    // Returned from inside try, so the finally closes the cursor after the value
                    // is fixed. Unlike kind 1's finally, this one does not call release().
                    return serverWithExtra2;
                } finally {
                    // The query itself is released in finalize() for this kind.
                    cursorQuery4.close();
                }
            default:
                Cursor cursorQuery5 = DBUtil.query(garrinixServerDao.database, roomSQLiteQuery, false, null);
                try {
                    // Any kind other than 0 to 3 lands here. The mapping matches kind 3 column for
                    // column, but the query is released as soon as the cursor closes, both on
                    // success and on failure.
                    int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_name");
                    int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_url");
                    int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_order");
                    int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "mdm_server");
                    int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "selected");
                    int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "supports_clearing_data");
                    int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "id");
                    int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "sid");
                    int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "deleted");
                    int columnIndex73 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "demo_server");
                    int columnIndex74 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_ion_host_url");
                    int columnIndex75 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_oauth_host_url");
                    int columnIndex76 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_oauth_auth_endpoint");
                    int columnIndex77 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_oauth_token_endpoint");
                    int columnIndex78 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_oauth_revoke_endpoint");
                    int columnIndex79 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_tenant_id");
                    int columnIndex80 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_client_name");
                    int columnIndex81 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_client_id");
                    int columnIndex82 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_client_secret");
                    int columnIndex83 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_environment_variable");
                    int columnIndex84 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "cloud_scopes");
                    int columnIndex85 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_id");
                    int columnIndex86 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_api_url");
                    int columnIndex87 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "is_personal_server");
                    int columnIndex88 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "is_identified_nginx_server");
                    int columnIndex89 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "server_version");
                    int columnIndex90 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "last_garrinix_login_type");
                    int columnIndex91 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "notification_base_url");
                    // Only the first row is used; later rows are skipped, and an empty result
                    // yields null.
                    if (cursorQuery5.moveToFirst()) {
                        String string33 = cursorQuery5.getString(columnIndex64);
                        String string34 = cursorQuery5.getString(columnIndex65);
                        int i22 = cursorQuery5.getInt(columnIndex66);
                        boolean z17 = cursorQuery5.getInt(columnIndex67) != 0;
                        boolean z18 = cursorQuery5.getInt(columnIndex68) != 0;
                        boolean z19 = cursorQuery5.getInt(columnIndex69) != 0;
                        int i23 = cursorQuery5.getInt(columnIndex70);
                        Integer numValueOf3 = cursorQuery5.isNull(columnIndex71) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndex71));
                        boolean z20 = cursorQuery5.getInt(columnIndex72) != 0;
                        boolean z21 = cursorQuery5.getInt(columnIndex73) != 0;
                        // This is the method-level oAuthData that kind 3 also uses, assigned here
                        // on both arms before it is read.
                        if (cursorQuery5.isNull(columnIndex74) && cursorQuery5.isNull(columnIndex75) && cursorQuery5.isNull(columnIndex76) && cursorQuery5.isNull(columnIndex77) && cursorQuery5.isNull(columnIndex78) && cursorQuery5.isNull(columnIndex79) && cursorQuery5.isNull(columnIndex80) && cursorQuery5.isNull(columnIndex81) && cursorQuery5.isNull(columnIndex82) && cursorQuery5.isNull(columnIndex83) && cursorQuery5.isNull(columnIndex84)) {
                            oAuthData = null;
                        } else {
                            String string35 = cursorQuery5.getString(columnIndex74);
                            String string36 = cursorQuery5.getString(columnIndex75);
                            String string37 = cursorQuery5.getString(columnIndex76);
                            String string38 = cursorQuery5.getString(columnIndex77);
                            String string39 = cursorQuery5.getString(columnIndex78);
                            String string40 = cursorQuery5.getString(columnIndex79);
                            String string41 = cursorQuery5.getString(columnIndex80);
                            String string42 = cursorQuery5.getString(columnIndex81);
                            String string43 = cursorQuery5.getString(columnIndex82);
                            String string44 = cursorQuery5.getString(columnIndex83);
                            List<String> stringList3 = this.converter.toStringList(cursorQuery5.isNull(columnIndex84) ? null : cursorQuery5.getString(columnIndex84));
                            if (stringList3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            oAuthData = new AcServerOAuthData(string35, string36, string37, string38, string39, string40, string41, string42, string43, string44, stringList3);
                        }
                        // The custom part is read inline while the cursor is still open, so the
                        // close that follows must stay after this statement.
                        serverWithExtra = new ServerWithExtra(new ServerEntry(string33, string34, oAuthData, i22, z17, z18, z19, i23, numValueOf3, z20, z21), new GarrinixServerCustomData(cursorQuery5.getInt(columnIndex85), cursorQuery5.isNull(columnIndex86) ? null : cursorQuery5.getString(columnIndex86), cursorQuery5.getInt(columnIndex87) != 0, cursorQuery5.getInt(columnIndex88) != 0, cursorQuery5.isNull(columnIndex89) ? null : cursorQuery5.getString(columnIndex89), cursorQuery5.isNull(columnIndex90) ? null : GarrinixLoginType.valueOf(cursorQuery5.getString(columnIndex90)), cursorQuery5.isNull(columnIndex91) ? null : cursorQuery5.getString(columnIndex91)));
                    } else {
                        serverWithExtra = null;
                    }
                    // Cleanup runs only once serverWithExtra is fully built or set to null, so no
                    // read ever hits a closed cursor.
                    cursorQuery5.close();
                    roomSQLiteQuery.release();
                    return serverWithExtra;
                } catch (Throwable th3) {
                    cursorQuery5.close();
                    roomSQLiteQuery.release();
                    throw th3;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this instance, at a time the JVM does not
        // promise. For kinds other than 3, it only calls Object's finalize, whose body is empty.
        switch (this.kind) {
            case 3:
                // For kind 3 this is the only release of the query, and it happens some time after
                // call() has already returned its result.
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
