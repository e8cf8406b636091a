package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;

public final class FilterEventSubscriber {
    public final DashboardHostActivity activity;

    public FilterEventSubscriber(DashboardHostActivity activity) {
        this.activity = activity;
    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeScriptText(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @HandlesEvent
    public final void onFilterCollectionDataEvent(FilterCollectionDataEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FilterCollection snapshot = event.collection;
        DashboardHostActivity activity = this.activity;
        activity.buildSnapshotMetadata(snapshot);
    }

    @HandlesEvent
    public final void onFilterManagerInitializedEvent(FilterManagerInitializedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The shared holder takes the new collection even when it has no filters.
        FilterStateHolder holder = FilterStateHolder.HOLDER;
        FilterCollection snapshot = event.collection;
        holder.collection = snapshot;
        FilterFactory filterFactory = snapshot.factory;
        DashboardHostActivity activity = this.activity;
        // The filter menu is enabled only when the factory has at least one filter; snapshot
        // metadata is built either way.
        if (filterFactory != null && filterFactory.filters.size() > 0) {
            activity.filterEnabled = true;
            activity.pendingMenuRefresh = true;
            activity.invalidateOptionsMenu();
        }
        activity.buildSnapshotMetadata(snapshot);
    }

    @HandlesEvent
    public final void onFilterSearchedEvent(FilterSearchedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        BaseHiltFragment baseHiltFragment = activity.dashboardFragment;
        // Scripts go out only while the dashboard fragment exists and is active; otherwise the
        // event is dropped.
        if (baseHiltFragment == null || !baseHiltFragment.isActive()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.dashboardFragment;
        if (dashboardWebViewFragment != null) {
            String filterName = event.filterName;
            String searchText = event.searchText;
            int flags = FilterUtils.flags;
            // The log line shows the raw values; only the script that is evaluated carries the
            // escaped ones.
            AppLog.logger.debug("FILTER_DEBUG", "get single filter option %s", new Object[] {StringConcat.concat("window.birstmobile.getPromptFilledOptionBySearch('", filterName, "', '", searchText, "')")});
            // Both values are escaped so a quote, backslash or line break in them cannot end the
            // single-quoted JavaScript string early.
            String script = "window.birstmobile.getPromptFilledOptionBySearch('" + escapeScriptText(filterName) + "', '" + escapeScriptText(searchText) + "')";
            Intrinsics.checkNotNullExpressionValue(script, "getSingleFilterOption(...)");
            dashboardWebViewFragment.evaluateScript(script);
        }
    }

    @HandlesEvent
    public final void onRequestLazyLoadFilterOptions(RequestLazyLoadFilterOptionsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        BaseHiltFragment baseHiltFragment = activity.dashboardFragment;
        if (baseHiltFragment == null || !baseHiltFragment.isActive()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.dashboardFragment;
        if (dashboardWebViewFragment != null) {
            FilterData filterData = event.filter;
            // A null filter fails here, before any script is built or sent.
            Intrinsics.checkNotNullExpressionValue(filterData, "mFilter");
            int flags = FilterUtils.flags;
            StringBuilder builder = new StringBuilder("window.birstmobile.getPromptFilledOption('");
            String promptId = filterData.promptId;
            AppLog.logger.debug("FILTER_DEBUG", "lazy load filter options %s", new Object[] {StringConcat.appendAndBuild(builder, promptId, "');")});
            // The prompt id is escaped like the search values; the builder above feeds only the
            // log message.
            dashboardWebViewFragment.evaluateScript("window.birstmobile.getPromptFilledOption('" + escapeScriptText(promptId) + "');");
        }
    }

    @HandlesEvent
    public final void onRequestUpdateFilterOption(RequestUpdateFilterOptionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DashboardHostActivity activity = this.activity;
        BaseHiltFragment baseHiltFragment = activity.dashboardFragment;
        if (baseHiltFragment == null || !baseHiltFragment.isActive()) {
            return;
        }
        DashboardWebViewFragment dashboardWebViewFragment = activity.dashboardFragment;
        if (dashboardWebViewFragment != null) {
            FilterData update = event.filter;
            AppLog.logger.debug("FILTER_DEBUG", "update filter options %s", new Object[] {FilterUtils.buildUpdateScript(update)});
            // The update script is built once for the log and again for evaluation.
            dashboardWebViewFragment.evaluateScript(FilterUtils.buildUpdateScript(update));
        }
    }
}
