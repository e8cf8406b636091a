/*
 * Keeps a fixed set of named session cookies in a SwitchableDelegate storage and turns them into
 * HTTP headers. buildCookieMap rebuilds a name-to-cookie map from storage on every call, so
 * storage holds the only cookie state, and cookieHeaderValue, buildHeaders, headersMap and
 * headerProperties all read through it. updateCookies and updateCookiesFrom write incoming values
 * back through the storage setters. parseCookieHeader turns a raw Cookie header into cookie
 * objects for a few known names. An authSession dispatcher supplies an optional bearer token, and
 * syncCookies switches on the platform WebView cookie manager once per instance.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicHeader;
import org.ksoap2.HeaderProperty;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CookieStore implements CookieManager2 {
    /**
     * Set only after a successful sync, so a failed attempt is retried on the next call.
     */
    public boolean cookiesSynced;
    /**
     * Its invoke result, when non-null, becomes the bearer token in Authorization headers.
     */
    public final TaskDispatcher authSession;
    public final SwitchableDelegate storage;

    public CookieStore(TaskDispatcher authSession, SwitchableDelegate storage) {
        this.authSession = authSession;
        this.storage = storage;
    }

    /**
     * Returns an empty list for a blank header; otherwise splits on semicolons and keeps only
     * parts with a recognised name. Example: "_ga=x.1; foo=2" gives one cookie named _ga with
     * value x.1, since foo matches no prefix.
     */
    public final ArrayList<Cookie> parseCookieHeader(String header) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        if (!FilterUtils.isBlankString(header)) {
            List emptyList = CollectionsKt.emptyList();
            String[] parts;
            if (header != null) {
                // Kotlin's Regex.split keeps trailing empty strings, so the labelled block trims
                // them the way Java's String.split would; "a=1;" becomes ["a=1"] instead of
                // ["a=1", ""].
                List split = new Regex(";").split(header, 0);
                List trimmed;
                // drop trailing empty entries
                trim:
                {
                    if (!split.isEmpty()) {
                        ListIterator listIterator = split.listIterator(split.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                // After previous(), nextIndex is the index of the last non-empty
                                // entry, so take keeps everything up to and including it.
                                trimmed = CollectionsKt.take((Iterable) split, listIterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    // Reached when the list is empty or every entry is empty, for example a header
                    // made only of semicolons such as ";;".
                    trimmed = emptyList;
                }
                parts = (String[]) trimmed.toArray(new String[0]);
                if (parts == null) {
                    parts = new String[0];
                }
            } else {
                parts = new String[0];
            }
            for (String part : parts) {
                part = part.trim();
                if (!FilterUtils.isBlankString(part)) {
                    // "_gat_newDashboards=" does not start with "_ga=", so the order of checks
                    // causes no overlap. The visualizer and Cookie prefixes carry no equals sign,
                    // so "CookieX=1" is named Cookie but then yields no cookie because it contains
                    // no "Cookie=". Only parts with one of these four prefixes get a non-null
                    // name.
                    String name = StringsKt.startsWith(part, "_ga=", false) ? "_ga" : StringsKt.startsWith(part, "_gat_newDashboards=", false) ? "_gat_newDashboards" : StringsKt.startsWith(part, "_gat_visualizer", false) ? "_gat_visualizer" : StringsKt.startsWith(part, "Cookie", false) ? "Cookie" : null;
                    if (!FilterUtils.isBlankString(name)) {
                        // Splitting on the name plus '=' leaves an empty piece before the value,
                        // so the value is pieces[1]; "Cookie=a=b" gives ["", "a=b"] and value a=b,
                        // while "Cookie=" trims to nothing and adds no cookie.
                        List pieces = new Regex(name.concat("=")).split(part, 0);
                        List trimmedPieces;
                        trimPieces:
                        {
                            if (!pieces.isEmpty()) {
                                ListIterator listIterator = pieces.listIterator(pieces.size());
                                while (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        trimmedPieces = CollectionsKt.take((Iterable) pieces, listIterator.nextIndex() + 1);
                                        break trimPieces;
                                    }
                                }
                            }
                            trimmedPieces = emptyList;
                        }
                        String[] pieceArray = (String[]) trimmedPieces.toArray(new String[0]);
                        // When the name repeats, only the text between its first and second
                        // occurrence is kept; "Cookie=a Cookie=b" gives value "a ".
                        if (pieceArray.length > 1) {
                            cookies.add(new BasicClientCookie(name, pieceArray[1]));
                        }
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * Builds a new map from storage on each call, with one BasicClientCookie for each known name
     * even when its stored value is empty. Every name here has a matching setter branch in
     * updateCookies, and a new name needs both.
     */
    public final HashMap<String, Cookie> buildCookieMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("garrinix.SSOToken", new BasicClientCookie("garrinix.SSOToken", this.storage.getSsoToken()));
        hashMap.put("Cookie", new BasicClientCookie("Cookie", this.storage.getCookie()));
        hashMap.put("garrinix_sso_token", new BasicClientCookie("garrinix_sso_token", this.storage.getSsoTokenCookie()));
        hashMap.put(".ASPXFORMSAUTH", new BasicClientCookie(".ASPXFORMSAUTH", this.storage.getAspxFormsAuth()));
        hashMap.put(".AspNetCore.Session", new BasicClientCookie(".AspNetCore.Session", this.storage.getAspNetCoreSession()));
        hashMap.put("ASP.NET_SessionId", new BasicClientCookie("ASP.NET_SessionId", this.storage.getAspNetSessionId()));
        hashMap.put("XSRF-TOKEN", new BasicClientCookie("XSRF-TOKEN", this.storage.getXsrfToken()));
        hashMap.put("JSESSIONID", new BasicClientCookie("JSESSIONID", this.storage.getJSessionId()));
        hashMap.put("BSJSESSIONID", new BasicClientCookie("BSJSESSIONID", this.storage.getBsJSessionId()));
        hashMap.put("NgStickyMetadataSrv", new BasicClientCookie("NgStickyMetadataSrv", this.storage.getNgStickyMetadataSrv()));
        hashMap.put("NgStickySrv", new BasicClientCookie("NgStickySrv", this.storage.getNgStickySrv()));
        hashMap.put("garrinix-token", new BasicClientCookie("garrinix-token", this.storage.getAuthTokenCookie()));
        hashMap.put("_gat_newDashboards", new BasicClientCookie("_gat_newDashboards", this.storage.getGatNewDashboards()));
        hashMap.put("_gat_visualizer", new BasicClientCookie("_gat_visualizer", this.storage.getGatVisualizer()));
        hashMap.put("_ga", new BasicClientCookie("_ga", this.storage.getGa()));
        hashMap.put("garrinix_acorn_cookie", new BasicClientCookie("garrinix_acorn_cookie", this.storage.getAcornCookie()));
        hashMap.put("qa_acorn_cookie", new BasicClientCookie("qa_acorn_cookie", this.storage.getQaAcornCookie()));
        hashMap.put("AWSELB", new BasicClientCookie("AWSELB", this.storage.getAwsElb()));
        hashMap.put(".ASPXAUTH", new BasicClientCookie(".ASPXAUTH", this.storage.getAspxAuth()));
        hashMap.put("garrinix_scheduler_cookie", new BasicClientCookie("garrinix_scheduler_cookie", this.storage.getSchedulerCookie()));
        hashMap.put("garrinix_smiweb_cookie", new BasicClientCookie("garrinix_smiweb_cookie", this.storage.getSmiwebCookie()));
        hashMap.put("AWSALB", new BasicClientCookie("AWSALB", this.storage.getAwsAlb()));
        hashMap.put("AWSALBCORS", new BasicClientCookie("AWSALBCORS", this.storage.getAwsAlbCors()));
        return hashMap;
    }

    /**
     * Joins non-blank cookies as "name=value" pairs separated by "; ", leaving out garrinix.SSOToken.
     * Order follows HashMap iteration, not the order of the puts. Example: a=1, b blank, c=3
     * visited in that order gives "a=1; c=3".
     */
    public final String cookieHeaderValue() {
        // buildCookieMap runs again for each key below and re-reads storage each time; the key set
        // iterated here comes from this first call.
        Iterator<String> it = buildCookieMap().keySet().iterator();
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        outer:
        while (true) {
            // appended is reset to false each time continue outer re-enters the inner loop, so a
            // skipped key adds no separator before the next one; the iterator carries on where it
            // stopped.
            boolean appended = false;
            while (it.hasNext()) {
                String next = it.next();
                // The ';' is written at the start of the next key whenever the previous key was
                // appended, and the ' ' is added at append time, which together give the "; "
                // separator.
                if (!first) {
                    if (appended) {
                        sb.append(";");
                    }
                } else {
                    first = false;
                }
                if (!buildCookieMap().containsKey(next)) {
                    continue outer;
                }
                Cookie cookie = buildCookieMap().get(next);
                String value = cookie != null ? cookie.getValue() : null;
                // garrinix.SSOToken never goes into the Cookie header, although it is stored with the
                // others.
                if (FilterUtils.isBlankString(value) || Intrinsics.areEqual("garrinix.SSOToken", next)) {
                    continue outer;
                }
                if (sb.length() != 0) {
                    sb.append(" ");
                }
                sb.append(next + "=" + value);
                appended = true;
            }
            String header = sb.toString();
            Intrinsics.checkNotNullExpressionValue(header, "toString(...)");
            return header;
        }
    }

    /**
     * Returns at most three headers: the combined Cookie header, X-XSRF-TOKEN from storage, and
     * Authorization only when the session yields a token; for example token abc gives "Bearer
     * abc".
     */
    public final ArrayList<Header> buildHeaders() {
        ArrayList<Header> arrayList = new ArrayList<>();
        arrayList.add(new BasicHeader("Cookie", cookieHeaderValue()));
        arrayList.add(new BasicHeader("X-XSRF-TOKEN", this.storage.getXsrfToken()));
        String token = (String) this.authSession.invoke();
        if (token != null) {
            // Arrays.copyOf only wraps the token in a one-element varargs array for String.format.
            arrayList.add(new BasicHeader("Authorization", String.format("Bearer %s", Arrays.copyOf(new Object[]{token}, 1))));
        }
        return arrayList;
    }

    public final ArrayList<Header> buildCookieHeaders() {
        ArrayList<Header> arrayList = new ArrayList<>();
        arrayList.add(new BasicHeader("Cookie", cookieHeaderValue()));
        return arrayList;
    }

    /**
     * The header names from buildHeaders are distinct, so no entry is overwritten; the map has two
     * or three keys depending on whether a token exists.
     */
    public final HashMap<String, String> headersMap() {
        ArrayList<Header> buildHeaders = buildHeaders();
        HashMap<String, String> hashMap = new HashMap<>();
        for (Header header : buildHeaders) {
            hashMap.put(header.getName(), header.getValue());
        }
        return hashMap;
    }

    /**
     * Builds ksoap2 header properties: the optional bearer token first, then a subset of the
     * stored values each sent as its own header under its cookie name, plus the combined Cookie
     * header.
     */
    public final ArrayList<HeaderProperty> headerProperties() {
        ArrayList<HeaderProperty> arrayList = new ArrayList<>();
        String token = (String) this.authSession.invoke();
        if (token != null) {
            arrayList.add(new HeaderProperty("Authorization", String.format("Bearer %s", Arrays.copyOf(new Object[]{token}, 1))));
        }
        arrayList.add(new HeaderProperty("BSJSESSIONID", this.storage.getBsJSessionId()));
        arrayList.add(new HeaderProperty("JSESSIONID", this.storage.getJSessionId()));
        arrayList.add(new HeaderProperty("garrinix_acorn_cookie", this.storage.getAcornCookie()));
        arrayList.add(new HeaderProperty(".ASPXAUTH", this.storage.getAspxAuth()));
        arrayList.add(new HeaderProperty("ASP.NET_SessionId", this.storage.getAspNetSessionId()));
        arrayList.add(new HeaderProperty("NgStickyMetadataSrv", this.storage.getNgStickyMetadataSrv()));
        arrayList.add(new HeaderProperty("X-XSRF-TOKEN", this.storage.getXsrfToken()));
        arrayList.add(new HeaderProperty("garrinix-token", this.storage.getAuthTokenCookie()));
        arrayList.add(new HeaderProperty("Cookie", cookieHeaderValue()));
        arrayList.add(new HeaderProperty("garrinix_scheduler_cookie", this.storage.getSchedulerCookie()));
        arrayList.add(new HeaderProperty("garrinix_smiweb_cookie", this.storage.getSmiwebCookie()));
        arrayList.add(new HeaderProperty("qa_acorn_cookie", this.storage.getQaAcornCookie()));
        return arrayList;
    }

    /**
     * Writes each incoming name and value to storage when the name is known, the value is
     * non-blank and it differs from what is stored. Example: stored JSESSIONID abc with incoming
     * abc is skipped, incoming xyz calls setJSessionId(xyz), and an unknown name or a blank value
     * is ignored. tag is only checked for null.
     */
    public final void updateCookies(String tag, HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Iterator<Map.Entry<String, String>> it = hashMap.entrySet().iterator();
        while (true) {
            String current = null;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, String> next = it.next();
            String key = next.getKey();
            String value = next.getValue();
            // Only names in buildCookieMap are considered, which is also the set handled by the
            // setter chain below.
            if (buildCookieMap().containsKey(key)) {
                Cookie cookie = buildCookieMap().get(key);
                if (cookie != null) {
                    current = cookie.getValue();
                }
                // With value non-blank, a blank current value always differs from it, so the test
                // reduces to value being non-blank and unequal to the stored one.
                if (!FilterUtils.isBlankString(value) && (FilterUtils.isBlankString(current) || !Intrinsics.areEqual(current, value))) {
                    buildCookieMap().put(key, new BasicClientCookie(key, value));
                    boolean areEqual = Intrinsics.areEqual("garrinix.SSOToken", key);
                    SwitchableDelegate sharedPreferencesStorageWrapper = this.storage;
                    // The setter chain is what persists the value; each key goes to the storage
                    // setter for the same cookie.
                    if (areEqual) {
                        sharedPreferencesStorageWrapper.setSsoToken(value);
                    } else if (Intrinsics.areEqual("Cookie", key)) {
                        sharedPreferencesStorageWrapper.setCookie(value);
                    } else if (Intrinsics.areEqual("garrinix_sso_token", key)) {
                        sharedPreferencesStorageWrapper.setSsoTokenCookie(value);
                    } else if (Intrinsics.areEqual(".ASPXFORMSAUTH", key)) {
                        sharedPreferencesStorageWrapper.setAspxFormsAuth(value);
                    } else if (Intrinsics.areEqual(".AspNetCore.Session", key)) {
                        sharedPreferencesStorageWrapper.setAspNetCoreSession(value);
                    } else if (Intrinsics.areEqual("ASP.NET_SessionId", key)) {
                        sharedPreferencesStorageWrapper.setAspNetSessionId(value);
                    } else if (Intrinsics.areEqual("XSRF-TOKEN", key)) {
                        sharedPreferencesStorageWrapper.setXsrfToken(value);
                    } else if (Intrinsics.areEqual("JSESSIONID", key)) {
                        sharedPreferencesStorageWrapper.setJSessionId(value);
                    } else if (Intrinsics.areEqual("BSJSESSIONID", key)) {
                        sharedPreferencesStorageWrapper.setBsJSessionId(value);
                    } else if (Intrinsics.areEqual("NgStickyMetadataSrv", key)) {
                        sharedPreferencesStorageWrapper.setNgStickyMetadataSrv(value);
                    } else if (Intrinsics.areEqual("NgStickySrv", key)) {
                        sharedPreferencesStorageWrapper.setNgStickySrv(value);
                    } else if (Intrinsics.areEqual("garrinix-token", key)) {
                        sharedPreferencesStorageWrapper.setAuthTokenCookie(value);
                    } else if (Intrinsics.areEqual("_ga", key)) {
                        sharedPreferencesStorageWrapper.setGa(value);
                    } else if (Intrinsics.areEqual("_gat_newDashboards", key)) {
                        sharedPreferencesStorageWrapper.setGatNewDashboards(value);
                    } else if (Intrinsics.areEqual("_gat_visualizer", key)) {
                        sharedPreferencesStorageWrapper.setGatVisualizer(value);
                    } else if (Intrinsics.areEqual("garrinix_acorn_cookie", key)) {
                        sharedPreferencesStorageWrapper.setAcornCookie(value);
                    } else if (Intrinsics.areEqual("qa_acorn_cookie", key)) {
                        sharedPreferencesStorageWrapper.setQaAcornCookie(value);
                    } else if (Intrinsics.areEqual("AWSELB", key)) {
                        sharedPreferencesStorageWrapper.setAwsElb(value);
                    } else if (Intrinsics.areEqual(".ASPXAUTH", key)) {
                        sharedPreferencesStorageWrapper.setAspxAuth(value);
                    } else if (Intrinsics.areEqual("garrinix_scheduler_cookie", key)) {
                        sharedPreferencesStorageWrapper.setSchedulerCookie(value);
                    } else if (Intrinsics.areEqual("garrinix_smiweb_cookie", key)) {
                        sharedPreferencesStorageWrapper.setSmiwebCookie(value);
                    } else if (Intrinsics.areEqual("AWSALB", key)) {
                        sharedPreferencesStorageWrapper.setAwsAlb(value);
                    } else if (Intrinsics.areEqual("AWSALBCORS", key)) {
                        sharedPreferencesStorageWrapper.setAwsAlbCors(value);
                    }
                }
            }
        }
        boolean first = true;
        for (String name : buildCookieMap().keySet()) {
            if (first) {
                first = false;
            }
            Cookie stored = buildCookieMap().get(name);
            if (!FilterUtils.isBlankString(stored != null ? stored.getValue() : null)) {
                if (stored != null) {
                    stored.getName();
                }
                if (stored != null) {
                    stored.getPath();
                }
                if (stored != null) {
                    stored.getDomain();
                }
            }
        }
    }

    /**
     * Copies each cookie's name and value into a map before delegating; when names repeat, the
     * later cookie in the list wins.
     */
    public final void updateCookiesFrom(String tag, List<? extends Cookie> list) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(list, "allCookies");
        HashMap hashMap = new HashMap();
        for (Cookie cookie : list) {
            hashMap.put(cookie.getName(), cookie.getValue());
        }
        updateCookies(tag, hashMap);
    }

    /**
     * Turns on cookie acceptance and starts CookieSyncManager syncing at most once per instance; a
     * RuntimeException is logged and swallowed, which leaves cookiesSynced false so the next call
     * tries again.
     */
    public final void syncCookies(Context context) {
        try {
            if (!this.cookiesSynced) {
                // createInstance must come before getInstance, which needs an existing instance.
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().setAcceptCookie(true);
                CookieSyncManager.getInstance().startSync();
                this.cookiesSynced = true;
            }
        } catch (RuntimeException e) {
            AppLogger.logError("ReportsApp", "AndroidRuntimeException - " + e.getMessage());
        }
    }
}
