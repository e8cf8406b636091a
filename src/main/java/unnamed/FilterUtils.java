/*
 * Static helpers for dashboard filters and small UI chores. addFiltersFromJson turns a nested JSON
 * filter tree into FilterData objects by recursion. applyFilterRules and keepSelectedSpaceItems
 * narrow lists of DashboardCollection, the first through a DashboardQuery and the second by the
 * current space's disk cache. findFilterPosition locates a dashboard by its ids. String helpers
 * strip path prefixes, test for blankness, supply uuid values and assemble a JavaScript call from
 * a FilterData. hideKeyboard and dpToPx work on the current activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FilterUtils {
    public static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    public static final int DIM_COLOR = Color.parseColor("#80000000");

    static {
        // The compiled pattern is not kept
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    }

    /**
     * Flags come from a nested "filter" object when one exists, otherwise from the node itself. A
     * missing embedded key counts as false, while a missing active or Invisible key throws
     * JSONException. Children from "items" are built before the parent is judged, so a dropped
     * parent takes its whole subtree with it.
     */
    public static void addFiltersFromJson(ArrayList filters, JSONObject json, boolean excludeEmbedded, int depth) throws JSONException {
        JSONObject filterJson;
        int childDepth = depth + 1;
        int index = 0;
        boolean active;
        boolean invisible;
        boolean embedded;
        if (json.has("filter")) {
            active = json.getJSONObject("filter").getBoolean("active");
            invisible = json.getJSONObject("filter").getBoolean("Invisible");
            embedded = json.getJSONObject("filter").has("embedded") ? json.getJSONObject("filter").getBoolean("embedded") : false;
        } else {
            active = json.getBoolean("active");
            invisible = json.getBoolean("Invisible");
            embedded = json.has("embedded") ? json.getBoolean("embedded") : false;
        }
        ArrayList children = new ArrayList();
        if (json.has("items")) {
            JSONArray items = json.getJSONArray("items");
            while (index < items.length()) {
                addFiltersFromJson(children, items.getJSONObject(index), excludeEmbedded, childDepth);
                index++;
            }
        }
        // Embedded filters are kept even when invisible, unless embedded ones are excluded
        if (active && (embedded && !excludeEmbedded || !invisible)) {
            if (json.has("filter")) {
                filterJson = json.getJSONObject("filter");
            } else {
                filterJson = json;
            }
            // The stored depth equals the one the children were parsed with. For example, a root
            // call with depth 0 stores 1 and passes 1 to its items, which each store 2.
            filters.add(new FilterData(filterJson, children, childDepth));
        }
    }

    public static ArrayList<DashboardCollection> applyFilterRules(AppContainer container, List<DashboardCollection> collections) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The selection itself is done by a DashboardQuery built from the container and 0.
        return new DashboardQuery(container, 0).select(collections);
    }

    public static int dpToPx(FragmentActivity fragmentActivity, int dp) {
        // dp is scaled by the horizontal physical dpi over the default density of 160. For
        // example, an xdpi of 320 turns 10 dp into 20 px after rounding.
        return Math.round((fragmentActivity.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    /**
     * Returns the first match, holding its collection and the collection's and dashboard's indexes; null when
     * the list is null, empty or has no match.
     */
    public static DashboardPosition findFilterPosition(String collectionId, String itemId, List list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DashboardCollection dashboardCollection = (DashboardCollection) list.get(i);
                // A collection whose id matches but holds no such dashboard does not end the
                // search; later collections with the same id are still checked.
                if (dashboardCollection.id.equals(collectionId)) {
                    for (int i2 = 0; i2 < dashboardCollection.dashboards.size(); i2++) {
                        Dashboard dashboard = (Dashboard) dashboardCollection.dashboards.get(i2);
                        if (dashboard.id.equals(itemId)) {
                            return new DashboardPosition(dashboardCollection, i, i2);
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Throws IllegalStateException when no space is selected. Otherwise it keeps, in input order,
     * only dashboards synced to the disk cache.
     */
    public static ArrayList<DashboardCollection> keepSelectedSpaceItems(AppContainer container, List<DashboardCollection> entireCollection) {
        Intrinsics.checkNotNullParameter(container, "container");
        SpaceInfo spaceInfo = container.spaceManager.currentSpace();
        // A space must be current and must carry a non-null spaceId, otherwise control falls
        // through to the throw.
        if ((spaceInfo != null ? spaceInfo.spaceId : null) != null) {
            Intrinsics.checkNotNullParameter(entireCollection, "entireCollection");
            ArrayList result = new ArrayList();
            Iterator it = entireCollection.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                DashboardCollection dashboardCollection = (DashboardCollection) next;
                ArrayList items = new ArrayList();
                boolean found = false;
                // Each kept collection is a new object with the original id, uuid, name,
                // description and flag, so the input collections are left unchanged.
                DashboardCollection filteredCollection = new DashboardCollection(dashboardCollection.id, dashboardCollection.uuid, dashboardCollection.name, dashboardCollection.description, items, dashboardCollection.flag);
                Iterator it2 = dashboardCollection.dashboards.iterator();
                while (it2.hasNext()) {
                    Dashboard dashboard = (Dashboard) it2.next();
                    if (container.dashboardDiskCache.hasDashboard(dashboard.id)) {
                        // The dashboard list is copied and the collection rebuilt on every hit, so
                        // a collection with three cached dashboards is rebuilt three times.
                        ArrayList copy = new ArrayList((Collection) filteredCollection.dashboards);
                        copy.add(dashboard);
                        filteredCollection = new DashboardCollection(filteredCollection.id, filteredCollection.uuid, filteredCollection.name, filteredCollection.description, copy, filteredCollection.flag);
                        found = true;
                    }
                }
                // Collections with no cached dashboard are left out entirely rather than kept
                // empty.
                if (found) {
                    result.add(filteredCollection);
                }
            }
            return result;
        }
        throw new IllegalStateException("Trying to create filter when there is no space selected!");
    }

    public static boolean isNoRedirect(String str) {
        return str.startsWith("noredirect/");
    }

    /**
     * With noredirect/, the first segment is dropped and the rest is rejoined, so noredirect/a/b
     * gives a/b; noredirect/ alone gives an empty string because split drops trailing empty parts.
     * With proxyuser/, only the third segment is returned, so proxyuser/u/x/y gives x. Any other
     * string comes back unchanged.
     */
    public static String stripRedirectPrefix(String str) {
        if (str.startsWith("noredirect/")) {
            String[] parts = str.split("/");
            StringBuilder sb = new StringBuilder();
            if (parts.length >= 2) {
                for (int i = 1; i < parts.length; i++) {
                    sb.append(parts[i]);
                    if (i != parts.length - 1) {
                        sb.append("/");
                    }
                }
            }
            return sb.toString();
        }
        return str.startsWith("proxyuser/") ? str.split("/")[2] : str;
    }

    public static boolean isBlankText(CharSequence charSequence) {
        // Blank means null, empty, or made only of characters that trim removes.
        return TextUtils.isEmpty(charSequence) || charSequence.toString().trim().length() == 0;
    }

    /**
     * An existing uuid is returned as stored. Otherwise the result is drxit_ followed by 16
     * characters drawn with SecureRandom from the 62 digits and ASCII letters, 22 characters in
     * all. Nothing is written back to json, so two calls on a node without a uuid give different
     * values.
     */
    public static String getOrCreateUuid(JSONObject json) throws JSONException {
        String uuid;
        if (json.has("uuid")) {
            uuid = json.getString("uuid");
        } else {
            StringBuilder sb = new StringBuilder("drxit_");
            SecureRandom secureRandom = new SecureRandom();
            StringBuilder suffix = new StringBuilder(16);
            for (int i = 0; i < 16; i++) {
                suffix.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(secureRandom.nextInt(62)));
            }
            sb.append(suffix.toString());
            uuid = sb.toString();
        }
        return uuid;
    }

    public static boolean isBlankString(String str) {
        return TextUtils.isEmpty(str) || str.trim().length() == 0;
    }

    public static void hideKeyboard(Activity activity) {
        // HIDE_NOT_ALWAYS leaves a keyboard open if the user explicitly asked for it.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in.
        inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds a call of the form updateLinkedFilters('p0', json, 'text'): the selected values' JSON is
     * inserted bare, the others inside single quotes.
     */
    public static String buildLinkedFiltersScript(FilterData filterData) {
        // selectedValuesJson is inserted without escaping, so it must already be valid script
        // text. A null there, or in a quoted value, is appended as the word null.
        String jsonArgument = filterData.selectedValuesJson;
        String stringArgument = escapeQuoted(filterData.displayValue);
        StringBuilder sb = new StringBuilder("window.birstmobile.updateLinkedFilters('");
        sb.append(escapeQuoted(filterData.promptId));
        sb.append("', ");
        sb.append(jsonArgument);
        sb.append(", '");
        sb.append(stringArgument);
        sb.append("')");
        return sb.toString();
    }

    /**
     * Backslashes are doubled before quotes are escaped, because the reverse order would also
     * double the backslash added in front of each quote. For example, it's becomes it\'s.
     */
    private static String escapeQuoted(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
