/*
 * Receives EventBus filter events and forwards each one to the dashboard host activity. Manager
 * events update the activity's share info, and the initialization event also stores the manager in
 * the shared FilterStateHolder.HOLDER and turns on the filter menu when filters exist. Search,
 * lazy-load and update events become JavaScript calls run in the dashboard web view fragment, and
 * they are dropped when that fragment is absent or not added.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;

public final class FilterEventSubscriber {
    public final DashboardHostActivity activity;

    public FilterEventSubscriber(DashboardHostActivity activity) {
        this.activity = activity;
    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeScriptText(String text) {
        // A null value yields null, which string concatenation then writes into the script as the
        // text null.
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's becomes it\'s and a\b becomes a\\b.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Subscribe
    public final void onFilterCollectionDataEvent(FilterCollectionDataEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FilterManager snapshot = event.manager;
        DashboardHostActivity activity = this.activity;
        activity.updateShareInfo(snapshot);
    }

    @Subscribe
    public final void onFilterManagerInitializedEvent(FilterManagerInitializedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FilterStateHolder holder = FilterStateHolder.HOLDER;
        FilterManager snapshot = event.manager;
        // The shared holder gets the manager whatever the filter count.
        holder.collection = snapshot;
        FilterCollection filterFactory = snapshot.getCollection();
        DashboardHostActivity activity = this.activity;
        // A null collection or one with no filters leaves the filter menu state unchanged; share
        // info is still updated below.
        if (filterFactory != null && filterFactory.filters.size() > 0) {
            activity.setFilterEnabled(true);
            activity.setPendingMenuRefresh(true);
            // invalidateOptionsMenu makes Android rebuild the options menu, so the enabled filter
            // state takes effect.
            activity.invalidateOptionsMenu();
        }
        activity.updateShareInfo(snapshot);
    }

    @Subscribe
    public final void onFilterSearchedEvent(FilterSearchedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        DashboardWebViewFragment baseHiltFragment = activity.getDashboardFragment();
        // Scripts run only when the dashboard fragment exists and is added to its activity;
        // otherwise the event is ignored.
        if (baseHiltFragment == null || !baseHiltFragment.isAdded()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.getDashboardFragment();
        if (dashboardWebViewFragment != null) {
            String filterName = event.filterName;
            String searchText = event.searchText;
            AppLog.logger.debug("FILTER_DEBUG", "get single filter option %s", new Object[] {"window.birstmobile.getPromptFilledOptionBySearch('" + filterName + "', '" + searchText + "')"});
            // Both arguments are escaped for single quotes, so filter Region with search it's
            // gives window.birstmobile.getPromptFilledOptionBySearch('Region', 'it\'s').
            String script = "window.birstmobile.getPromptFilledOptionBySearch('" + escapeScriptText(filterName) + "', '" + escapeScriptText(searchText) + "')";
            Intrinsics.checkNotNullExpressionValue(script, "getSingleFilterOption(...)");
            dashboardWebViewFragment.evaluateScript(script);
        }
    }

    @Subscribe
    public final void onRequestLazyLoadFilterOptions(RequestLazyLoadFilterOptionsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        DashboardWebViewFragment baseHiltFragment = activity.getDashboardFragment();
        if (baseHiltFragment == null || !baseHiltFragment.isAdded()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.getDashboardFragment();
        if (dashboardWebViewFragment != null) {
            FilterData filterData = event.filter;
            Intrinsics.checkNotNullExpressionValue(filterData, "mFilter");
            StringBuilder builder = new StringBuilder("window.birstmobile.getPromptFilledOption('");
            String promptId = filterData.promptId;
            AppLog.logger.debug("FILTER_DEBUG", "lazy load filter options %s", new Object[] {builder.append(promptId).append("');").toString()});
            // The prompt id is escaped the same way, so id p1 gives
            // window.birstmobile.getPromptFilledOption('p1');.
            dashboardWebViewFragment.evaluateScript("window.birstmobile.getPromptFilledOption('" + escapeScriptText(promptId) + "');");
        }
    }

    @Subscribe
    public final void onRequestUpdateFilterOption(RequestUpdateFilterOptionsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        DashboardWebViewFragment baseHiltFragment = activity.getDashboardFragment();
        if (baseHiltFragment == null || !baseHiltFragment.isAdded()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.getDashboardFragment();
        if (dashboardWebViewFragment != null) {
            FilterData update = event.filter;
            AppLog.logger.debug("FILTER_DEBUG", "update filter options %s", new Object[] {FilterUtils.buildLinkedFiltersScript(update)});
            // The linked-filters script comes whole from FilterUtils.buildLinkedFiltersScript and
            // is not escaped here.
            dashboardWebViewFragment.evaluateScript(FilterUtils.buildLinkedFiltersScript(update));
        }
    }
}
