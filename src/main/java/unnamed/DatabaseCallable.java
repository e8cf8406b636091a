/*
 * Implements Callable as one class whose call() picks a branch by the int kind and casts owner and
 * argument to the types that branch expects. Most branches run a query through Ey2.b against a
 * database field of the owner, read at most the first row of the returned Cursor, and close the
 * cursor in a finally block. Kinds 0, 8, 9 and 10 also call h() on their query after closing the
 * cursor. Write branches call c() first and k() in a finally, with p() reached only on normal
 * completion. Kinds 13 and up touch no Cursor, and kind 12 leaves its query's h() call to
 * finalize().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.database.Cursor;

import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;

import java.util.HashMap;
import java.util.concurrent.Callable;

/** Runs one of several database queries or SDK calls, selected by {@code kind}. */
public final class DatabaseCallable implements Callable {
    /**
     * Selects the branch in call(); values 0 to 15 have their own case, and any other value,
     * including negatives, falls through to the default branch.
     */
    public final int kind;
    /**
     * Cast inside call() to whatever the chosen kind expects, such as a query object, a
     * ServerEntity or a String, so a type mismatch shows up as ClassCastException only when call()
     * runs, not at construction.
     */
    public final Object argument;
    /**
     * The object whose fields the branch reads, usually a holder of the database field; like
     * argument, it is cast only inside call().
     */
    public final Object owner;

    /**
     * Takes owner before argument, the reverse of the field order, so callers pass the holder
     * second and the payload third.
     */
    public DatabaseCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Fixes kind at 13 and stores request as argument and input as owner, matching the casts made
     * in the kind 13 branch.
     */
    public DatabaseCallable(R11 request, vI0 input) {
        this.kind = 13;
        this.argument = request;
        this.owner = input;
    }

    @Override
    public final Object call() throws P11 {
        // Each case returns from inside its try block, so its finally clauses run before the value
        // reaches the caller, and no case falls through to the next.
        switch (this.kind) {
            case 0: {
                CoroutineHost coroutineHost = (CoroutineHost) this.owner;
                yv1 query = (yv1) this.argument;
                // The cursor is opened before the try, so if Ey2.b throws there is no cursor to
                // close, and h() on the query is not reached either.
                Cursor cursor = Ey2.b(coroutineHost.database, query);
                try {
                    // Column positions are resolved once by name, so the reads below do not depend
                    // on the order of columns in the result.
                    int serverIdIndex = yy2.a(cursor, "server_id");
                    int userNameIndex = yy2.a(cursor, "user_name");
                    int passwordIndex = yy2.a(cursor, "password");
                    int accessTokenIndex = yy2.a(cursor, "access_token");
                    int refreshTokenIndex = yy2.a(cursor, "refresh_token");
                    int expirationTimeIndex = yy2.a(cursor, "oauth_expiration_time");
                    ServerEntity serverEntity = null;
                    // Only the first row is read; an empty result leaves serverEntity null, and
                    // call() returns null.
                    if (cursor.moveToFirst()) {
                        String serverId = cursor.getString(serverIdIndex);
                        String userName = cursor.getString(userNameIndex);
                        String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                        // The result of getClass() is unused; the call throws NullPointerException
                        // when converter is null, before any password conversion happens.
                        coroutineHost.converter.getClass();
                        char[] passwordChars;
                        // A NULL password column stays null rather than becoming an empty char
                        // array, so a missing password stays distinct from an empty one.
                        if (password != null) {
                            passwordChars = password.toCharArray();
                            Intrinsics.checkNotNullExpressionValue(passwordChars, "toCharArray(...)");
                        } else {
                            passwordChars = null;
                        }
                        String accessToken = cursor.isNull(accessTokenIndex) ? null : cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        // Boxed as Long so that a NULL expiration time stays null instead of
                        // reading as 0.
                        Long expirationTime = cursor.isNull(expirationTimeIndex) ? null : Long.valueOf(cursor.getLong(expirationTimeIndex));
                        serverEntity = new ServerEntity(serverId, userName, passwordChars, accessToken, refreshToken, expirationTime);
                    }
                    return serverEntity;
                } finally {
                    // The cursor is closed before h() is called on the query; both steps run on
                    // the success path, on an empty result and when a column read throws.
                    cursor.close();
                    query.h();
                }
            }
            case 1: {
                Cursor cursor = Ey2.b(((CoroutineHost) this.owner).database, (dn0) this.argument);
                try {
                    // Reads column 0 of the first row as the count; an empty result gives 0 rather
                    // than null, so the returned Integer is never null.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                CoroutineHost coroutineHost = (CoroutineHost) this.owner;
                vv1 database = coroutineHost.database;
                // c() runs before the try, so the k() in the finally is paired only with a c()
                // call that completed.
                database.c();
                try {
                    Long id = coroutineHost.dao.s((ServerEntity) this.argument);
                    // p() is reached only when s() returns without throwing; on an exception,
                    // control goes straight to k() and the exception propagates to the caller.
                    database.p();
                    return id;
                } finally {
                    database.k();
                }
            }
            case 3: {
                CoroutineHost coroutineHost = (CoroutineHost) this.owner;
                vv1 database = coroutineHost.database;
                JP0 sessionPool = coroutineHost.sessionPool;
                // The statement is taken from the pool before anything else and handed back
                // through l() in the outer finally, which runs after k() even when c() or z()
                // throws.
                zM1 statement = sessionPool.a();
                // Binds the String argument at position 1 before the c() and k() pair starts.
                statement.w(1, (String) this.argument);
                try {
                    database.c();
                    try {
                        // The Integer from z() is returned unchanged, after p() and then k() have
                        // run.
                        Integer count = statement.z();
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                } finally {
                    sessionPool.l(statement);
                }
            }
            case 4: {
                // Same count pattern as kind 1, but run against the database4 field of a
                // ServerRepository2 owner.
                Cursor cursor = Ey2.b(((ServerRepository2) this.owner).database4, (dn0) this.argument);
                try {
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.owner;
                vv1 database = databaseHelper.database2;
                database.c();
                try {
                    // r() receives the PinData between c() and k(); p() follows only if r()
                    // returns normally.
                    databaseHelper.insertAdapter.r((PinData) this.argument);
                    database.p();
                } finally {
                    database.k();
                }
                // On success Unit.INSTANCE is returned as the result, since the insert yields no value
                // here. If the insert throws, the exception propagates after k().
                return Unit.INSTANCE;
            }
            case 6: {
                // Counts against database2 of a DatabaseHelper, the same field that kind 5 writes
                // through.
                Cursor cursor = Ey2.b(((DatabaseHelper) this.owner).database2, (dn0) this.argument);
                try {
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                // Same count pattern, run against the database3 field of a UserDaoImpl owner.
                Cursor cursor = Ey2.b(((UserDaoImpl) this.owner).database3, (dn0) this.argument);
                try {
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                // Reads through the owner's writableDatabase field, an AppDatabase_Impl, rather
                // than a vv1 as in the earlier kinds.
                AppDatabase_Impl appDatabase = ((BookmarksDaoImpl) this.owner).writableDatabase;
                yv1 query = (yv1) this.argument;
                Cursor cursor = Ey2.b(appDatabase, query);
                try {
                    int bookmarksDbIdIndex = yy2.a(cursor, "bookmarks_db_id");
                    int userDbIdIndex = yy2.a(cursor, "user_db_id");
                    int collectionIdIndex = yy2.a(cursor, "collection_id");
                    int dashboardIdIndex = yy2.a(cursor, "dashboard_id");
                    int bookmarksIndex = yy2.a(cursor, "bookmarks");
                    BookmarkEntity bookmarkEntity = null;
                    if (cursor.moveToFirst()) {
                        int bookmarksDbId = cursor.getInt(bookmarksDbIdIndex);
                        int userDbId = cursor.getInt(userDbIdIndex);
                        String collectionId = cursor.getString(collectionIdIndex);
                        String dashboardId = cursor.getString(dashboardIdIndex);
                        // Only the bookmarks column is checked for NULL; collection_id and
                        // dashboard_id go straight to getString.
                        String bookmarks = cursor.isNull(bookmarksIndex) ? null : cursor.getString(bookmarksIndex);
                        // The constructor takes collectionId first and bookmarksDbId second, which
                        // is not the column order. For a row with bookmarks_db_id 7 and
                        // collection_id "c1", the call becomes BookmarkEntity("c1", 7, ...).
                        bookmarkEntity = new BookmarkEntity(collectionId, bookmarksDbId, dashboardId, bookmarks, userDbId);
                    }
                    return bookmarkEntity;
                } finally {
                    // Closes the cursor and then calls h() on the query, as kind 0 does.
                    cursor.close();
                    query.h();
                }
            }
            case 9: {
                AppDatabase_Impl appDatabase = ((GarrinixGlobalDao) this.owner).database;
                yv1 query = (yv1) this.argument;
                Cursor cursor = Ey2.b(appDatabase, query);
                try {
                    // Twenty-eight column positions are resolved up front; apart from db_id and
                    // use_saml_config, all are strings read as null when the column is NULL.
                    int dbIdIndex = yy2.a(cursor, "db_id");
                    int basicAuthSsoTokenIndex = yy2.a(cursor, "basic_auth_sso_token");
                    int refreshTokenIndex = yy2.a(cursor, "refresh_token");
                    int garrinixOauthWorkaroundSsoTokenIndex = yy2.a(cursor, "garrinix_oauth_workaround_sso_token");
                    int aspxFormsAuthIndex = yy2.a(cursor, "aspx_forms_auth");
                    int aspDotNetCoreSessionIndex = yy2.a(cursor, "asp_dot_net_core_session");
                    int aspDotNetSessionIdIndex = yy2.a(cursor, "asp_dot_net_session_id");
                    int awsElbCookieIndex = yy2.a(cursor, "aws_elb_cookie");
                    int aspAuthIndex = yy2.a(cursor, "asp_auth");
                    int schedulerCookieIndex = yy2.a(cursor, "scheduler_cookie");
                    int smiWebCookieIndex = yy2.a(cursor, "smi_web_cookie");
                    int awsAlbCookieIndex = yy2.a(cursor, "aws_alb_cookie");
                    int awsAlbCorsCookieIndex = yy2.a(cursor, "aws_alb_cors_cookie");
                    int xsrfTokenIndex = yy2.a(cursor, "xsrf_token");
                    int cookieIndex = yy2.a(cursor, "cookie");
                    int acornCookieIndex = yy2.a(cursor, "acorn_cookie");
                    int qaAcornCookieIndex = yy2.a(cursor, "qa_acorn_cookie");
                    int samlConfigIdIndex = yy2.a(cursor, "saml_config_id");
                    int samlDefaultServerUrlIndex = yy2.a(cursor, "saml_default_server_url");
                    int useSamlConfigIndex = yy2.a(cursor, "use_saml_config");
                    int jSessionIdIndex = yy2.a(cursor, "j_session_id");
                    int bsJSessionIdIndex = yy2.a(cursor, "bs_j_session_id");
                    int ngStickyMetadataSrvIndex = yy2.a(cursor, "ng_sticky_metadata_srv");
                    int ngStickySrvIndex = yy2.a(cursor, "ng_sticky_srv");
                    int garrinixAccessTokenIndex = yy2.a(cursor, "garrinix_access_token");
                    int gaIndex = yy2.a(cursor, "ga");
                    int gaVisualizerIndex = yy2.a(cursor, "ga_t_visualizer");
                    int gaNewDashboardsIndex = yy2.a(cursor, "ga_t_new_dashboards");
                    ResultRow resultRow = null;
                    if (cursor.moveToFirst()) {
                        int dbId = cursor.getInt(dbIdIndex);
                        String basicAuthSsoToken = cursor.isNull(basicAuthSsoTokenIndex) ? null : cursor.getString(basicAuthSsoTokenIndex);
                        String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        String garrinixOauthWorkaroundSsoToken = cursor.isNull(garrinixOauthWorkaroundSsoTokenIndex) ? null : cursor.getString(garrinixOauthWorkaroundSsoTokenIndex);
                        String aspxFormsAuth = cursor.isNull(aspxFormsAuthIndex) ? null : cursor.getString(aspxFormsAuthIndex);
                        String aspDotNetCoreSession = cursor.isNull(aspDotNetCoreSessionIndex) ? null : cursor.getString(aspDotNetCoreSessionIndex);
                        String aspDotNetSessionId = cursor.isNull(aspDotNetSessionIdIndex) ? null : cursor.getString(aspDotNetSessionIdIndex);
                        String awsElbCookie = cursor.isNull(awsElbCookieIndex) ? null : cursor.getString(awsElbCookieIndex);
                        String aspAuth = cursor.isNull(aspAuthIndex) ? null : cursor.getString(aspAuthIndex);
                        String schedulerCookie = cursor.isNull(schedulerCookieIndex) ? null : cursor.getString(schedulerCookieIndex);
                        String smiWebCookie = cursor.isNull(smiWebCookieIndex) ? null : cursor.getString(smiWebCookieIndex);
                        String awsAlbCookie = cursor.isNull(awsAlbCookieIndex) ? null : cursor.getString(awsAlbCookieIndex);
                        String awsAlbCorsCookie = cursor.isNull(awsAlbCorsCookieIndex) ? null : cursor.getString(awsAlbCorsCookieIndex);
                        String xsrfToken = cursor.isNull(xsrfTokenIndex) ? null : cursor.getString(xsrfTokenIndex);
                        String cookie = cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex);
                        String acornCookie = cursor.isNull(acornCookieIndex) ? null : cursor.getString(acornCookieIndex);
                        String qaAcornCookie = cursor.isNull(qaAcornCookieIndex) ? null : cursor.getString(qaAcornCookieIndex);
                        String samlConfigId = cursor.isNull(samlConfigIdIndex) ? null : cursor.getString(samlConfigIdIndex);
                        String samlDefaultServerUrl = cursor.isNull(samlDefaultServerUrlIndex) ? null : cursor.getString(samlDefaultServerUrlIndex);
                        // Stored as an integer, so any nonzero value, not only 1, maps to true.
                        boolean useSamlConfig = cursor.getInt(useSamlConfigIndex) != 0;
                        String jSessionId = cursor.isNull(jSessionIdIndex) ? null : cursor.getString(jSessionIdIndex);
                        String bsJSessionId = cursor.isNull(bsJSessionIdIndex) ? null : cursor.getString(bsJSessionIdIndex);
                        String ngStickyMetadataSrv = cursor.isNull(ngStickyMetadataSrvIndex) ? null : cursor.getString(ngStickyMetadataSrvIndex);
                        String ngStickySrv = cursor.isNull(ngStickySrvIndex) ? null : cursor.getString(ngStickySrvIndex);
                        String garrinixAccessToken = cursor.isNull(garrinixAccessTokenIndex) ? null : cursor.getString(garrinixAccessTokenIndex);
                        String ga = cursor.isNull(gaIndex) ? null : cursor.getString(gaIndex);
                        String gaVisualizer = cursor.isNull(gaVisualizerIndex) ? null : cursor.getString(gaVisualizerIndex);
                        String gaNewDashboards = cursor.isNull(gaNewDashboardsIndex) ? null : cursor.getString(gaNewDashboardsIndex);
                        // Arguments follow the column lookup order exactly, so a new column needs
                        // its index line, its read and its place in this call added together.
                        resultRow = new ResultRow(dbId, basicAuthSsoToken, refreshToken, garrinixOauthWorkaroundSsoToken, aspxFormsAuth, aspDotNetCoreSession, aspDotNetSessionId, awsElbCookie, aspAuth, schedulerCookie, smiWebCookie, awsAlbCookie, awsAlbCorsCookie, xsrfToken, cookie, acornCookie, qaAcornCookie, samlConfigId, samlDefaultServerUrl, useSamlConfig, jSessionId, bsJSessionId, ngStickyMetadataSrv, ngStickySrv, garrinixAccessToken, ga, gaVisualizer, gaNewDashboards);
                    }
                    return resultRow;
                } finally {
                    // Cleanup order matches kinds 0 and 8: close the cursor, then h() on the
                    // query.
                    cursor.close();
                    query.h();
                }
            }
            case 10: {
                AppDatabase_Impl appDatabase = ((UserSettingsDao) this.owner).database;
                yv1 query = (yv1) this.argument;
                Cursor cursor = Ey2.b(appDatabase, query);
                try {
                    int userDbIdIndex = yy2.a(cursor, "user_db_id");
                    int memoryCacheIndex = yy2.a(cursor, "is_memory_cache_enabled");
                    int diskCacheIndex = yy2.a(cursor, "is_disk_cache_enabled");
                    int mediaCacheIndex = yy2.a(cursor, "is_media_cache_enabled");
                    int helpShownIndex = yy2.a(cursor, "help_shown");
                    int forceTurboChartIndex = yy2.a(cursor, "force_turbo_chart");
                    int forceOfflineIndex = yy2.a(cursor, "force_offline");
                    int generateThumbnailsIndex = yy2.a(cursor, "generate_thumbnails");
                    int hardwareAccelerationIndex = yy2.a(cursor, "hardware_acceleration");
                    int lazyLoadContentIndex = yy2.a(cursor, "lazy_load_content");
                    int canShareDashboardIndex = yy2.a(cursor, "can_share_dashboard");
                    int userInfoUsernameIndex = yy2.a(cursor, "user_info_username");
                    int userInfoIdIndex = yy2.a(cursor, "user_info_id");
                    int colorPickerColorIndex = yy2.a(cursor, "color_picker_color");
                    int colorPickerPaletteIndex = yy2.a(cursor, "color_picker_palette_position");
                    int notificationAccessIndex = yy2.a(cursor, "has_notification_access");
                    int requestTimeoutIndex = yy2.a(cursor, "request_timeout");
                    int idpEnabledIndex = yy2.a(cursor, "is_idp_enabled");
                    int uniqueViewsIndex = yy2.a(cursor, "unique_dashboard_views");
                    int mostViewsIndex = yy2.a(cursor, "most_dashboard_views");
                    int allTimeViewsIndex = yy2.a(cursor, "all_time_dashboard_views");
                    int currentSpaceIdIndex = yy2.a(cursor, "current_space_id");
                    SizeRecord sizeRecord = null;
                    if (cursor.moveToFirst()) {
                        int userDbId = cursor.getInt(userDbIdIndex);
                        // Each flag column is an integer, and a nonzero value means true.
                        boolean memoryCacheEnabled = cursor.getInt(memoryCacheIndex) != 0;
                        boolean diskCacheEnabled = cursor.getInt(diskCacheIndex) != 0;
                        boolean mediaCacheEnabled = cursor.getInt(mediaCacheIndex) != 0;
                        boolean helpShown = cursor.getInt(helpShownIndex) != 0;
                        boolean forceTurboChart = cursor.getInt(forceTurboChartIndex) != 0;
                        boolean forceOffline = cursor.getInt(forceOfflineIndex) != 0;
                        boolean generateThumbnails = cursor.getInt(generateThumbnailsIndex) != 0;
                        boolean hardwareAcceleration = cursor.getInt(hardwareAccelerationIndex) != 0;
                        boolean lazyLoadContent = cursor.getInt(lazyLoadContentIndex) != 0;
                        boolean canShareDashboard = cursor.getInt(canShareDashboardIndex) != 0;
                        String userInfoUsername = cursor.isNull(userInfoUsernameIndex) ? null : cursor.getString(userInfoUsernameIndex);
                        String userInfoId = cursor.isNull(userInfoIdIndex) ? null : cursor.getString(userInfoIdIndex);
                        int colorPickerColor = cursor.getInt(colorPickerColorIndex);
                        int colorPickerPalettePosition = cursor.getInt(colorPickerPaletteIndex);
                        boolean hasNotificationAccess = cursor.getInt(notificationAccessIndex) != 0;
                        // The stored text must be one of the four names below. For example,
                        // "MINUTE_3" maps to RefreshInterval.MINUTE_3, while "MINUTE_10" throws
                        // IllegalArgumentException, and the finally still closes the cursor and
                        // calls h().
                        String requestTimeout = cursor.getString(requestTimeoutIndex);
                        RefreshInterval refreshInterval;
                        switch (requestTimeout) {
                            case "MINUTE_1":
                                refreshInterval = RefreshInterval.MINUTE_1;
                                break;
                            case "MINUTE_2":
                                refreshInterval = RefreshInterval.MINUTE_2;
                                break;
                            case "MINUTE_3":
                                refreshInterval = RefreshInterval.MINUTE_3;
                                break;
                            case "MINUTE_5":
                                refreshInterval = RefreshInterval.MINUTE_5;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(requestTimeout));
                        }
                        boolean idpEnabled = cursor.getInt(idpEnabledIndex) != 0;
                        // View counters are read with getLong, so values beyond the int range are
                        // kept whole.
                        long uniqueDashboardViews = cursor.getLong(uniqueViewsIndex);
                        long mostDashboardViews = cursor.getLong(mostViewsIndex);
                        long allTimeDashboardViews = cursor.getLong(allTimeViewsIndex);
                        // Boxed as Integer so that a NULL space id stays null instead of reading
                        // as 0.
                        Integer currentSpaceId = cursor.isNull(currentSpaceIdIndex) ? null : Integer.valueOf(cursor.getInt(currentSpaceIdIndex));
                        // Built only when a first row exists; otherwise sizeRecord stays null and
                        // that null is returned.
                        sizeRecord = new SizeRecord(userDbId, memoryCacheEnabled, diskCacheEnabled, mediaCacheEnabled, helpShown, forceTurboChart, forceOffline, generateThumbnails, hardwareAcceleration, lazyLoadContent, canShareDashboard, userInfoUsername, userInfoId, colorPickerColor, colorPickerPalettePosition, hasNotificationAccess, refreshInterval, idpEnabled, uniqueDashboardViews, mostDashboardViews, allTimeDashboardViews, currentSpaceId);
                    }
                    return sizeRecord;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
            case 11: {
                Cursor cursor = Ey2.b(((PinDao) this.owner).database, (dn0) this.argument);
                try {
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 12: {
                // Unlike kinds 0, 8, 9 and 10, this branch only closes the cursor here and never
                // calls h() on the query inside call().
                Cursor cursor = Ey2.b(((n52) this.owner).a, (yv1) this.argument);
                try {
                    // A missing row gives Boolean.FALSE, and an existing row gives true for any
                    // nonzero value in column 0.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                vI0 input = (vI0) this.owner;
                R11 request = (R11) this.argument;
                // the static reads force class initialisation
                HashMap taskMap = Ds2.c0;
                du2.y();
                int initValue = Zt2.a;
                du2.y();
                // task is dereferenced without a check by a() and close() below, so whichever
                // branch assigns it must yield a non-null Ds2.
                Ds2 task;
                if (!Boolean.parseBoolean("")) {
                    task = xs2.d0;
                } else {
                    HashMap tasks = Ds2.c0;
                    // The map entry is created on first use and then fetched by the same key, so
                    // later calls through this branch share one Ds2 instance.
                    if (tasks.get("detectorTaskWithResource#run") == null) {
                        tasks.put("detectorTaskWithResource#run", new Ds2("detectorTaskWithResource#run"));
                    }
                    task = (Ds2) tasks.get("detectorTaskWithResource#run");
                }
                // a() runs before the work; close() then runs once on either path, after m()
                // returns or before the caught exception is rethrown.
                task.a();
                Object result;
                try {
                    // The value from m(input) is returned unchanged once close() has run.
                    result = request.Y.m(input);
                } catch (Throwable e) {
                    try {
                        task.close();
                    } catch (Throwable closeError) {
                        // attach the close failure to the original exception
                        try {
                            // addSuppressed is reached through reflection, and any failure of that
                            // reflective call is ignored, so the original exception e is still the
                            // one thrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw e;
                }
                task.close();
                return result;
            }
            case 14: {
                pl2 holder = (pl2) this.owner;
                // e0() is called on holder.f before c() receives the event's X value; the result
                // of c() is wrapped in a new h82.
                holder.f.e0();
                return new h82(holder.f.c(((ow2) this.argument).X));
            }
            case 15: {
                pl2 holder = (pl2) this.owner;
                holder.f.e0();
                // Same e0() call first; the Z store of holder.f is then passed to Tv2.y before
                // l2() is called with the String argument.
                q82 store = holder.f.Z;
                Tv2.y(store);
                return store.l2((String) this.argument);
            }
            default: {
                // Any kind not matched above, including negative values, ends up here and treats
                // argument as an ow2 event and owner as a Tv2.
                ow2 event = (ow2) this.argument;
                String appId = event.X;
                // W92.i receives the app id before the consent lookup and before any other use of
                // it.
                W92.i(appId);
                Tv2 measurementHost = (Tv2) this.owner;
                nn2 consent = measurementHost.J(appId);
                jn2 storageType = jn2.ANALYTICS_STORAGE;
                String instanceId;
                // Both checks must pass: the consent held for appId and the one built by nn2.d
                // from 100 and event.s0 must each allow ANALYTICS_STORAGE, and && skips the second
                // check when the first already refuses.
                if (consent.i(storageType) && nn2.d(100, event.s0).i(storageType)) {
                    instanceId = measurementHost.j(event).g();
                } else {
                    // On refusal a message is logged and null is returned instead of throwing, so
                    // callers must handle a null instance id.
                    measurementHost.o().k0.c("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            // kind 12 releases its query only once this callable is collected
            case 12:
                ((yv1) this.argument).h();
                return;
            default:
                // Every kind other than 12 uses the inherited finalize(); kind 12 returns right
                // after h() without calling it.
                super.finalize();
                return;
        }
    }
}
