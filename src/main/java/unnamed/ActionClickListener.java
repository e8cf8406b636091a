/*
 * Runs one of eight click actions chosen by the int action code: show a tooltip, go back in
 * navigation, undo a server delete, remove or select rows in notification lists, open a dashboard,
 * or turn a help page. The constructor stores its second argument in the target field and its
 * third in the data field, and onClick reads them back crosswise. So in every case the local data
 * is the constructor's second argument and the local target is its third. Each case casts both
 * objects to the types it expects, so a pair of the wrong types fails with ClassCastException on
 * click.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garrinix.android.R;
import com.garrinix.android.help.activity.MainHelpActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; a value outside 0 to 7 makes the click do nothing.
     */
    public final int action;
    public final Object data;
    public final Object target;

    public ActionClickListener(int action, Object data, Object target) {
        this.action = action;
        this.target = data;
        this.data = target;
    }

    /**
     * Builds the tooltip action, code 0, with the fragment read as data and spec as target in
     * onClick. The tooltip helper argument is not kept, because onClick calls
     * TooltipUrlHelper.showTooltip statically.
     */
    public ActionClickListener(DataProtectionSettingsFragment fragment, TooltipUrlHelper tooltipHelper, TooltipParams spec) {
        this.action = 0;
        this.target = fragment;
        this.data = spec;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.data;
        Object data = this.target;

        switch (this.action) {
            case 0:
                DataProtectionSettingsFragment dataProtectionSettingsFragment = (DataProtectionSettingsFragment) data;
                // Dismisses the tooltip the fragment still holds before a new one is shown, so the
                // old one does not stay open under it.
                Tooltip previousHelper = dataProtectionSettingsFragment.getSettingsHelper();
                if (previousHelper != null) {
                    previousHelper.dismiss();
                }
                TooltipParams spec = (TooltipParams) target;
                Tooltip helper = TooltipUrlHelper.showTooltip(spec);
                helper.show(null, null);
                // Records the new tooltip so that the next click can dismiss it.
                dataProtectionSettingsFragment.setSettingsHelper(helper);
                return;
            case 1:
                NavController navController = (NavController) data;
                Intrinsics.checkNotNullParameter(navController, "navController");
                ScreenHost it = (ScreenHost) target;
                // If no screen is left to go back to, the host's back handler takes over.
                // Otherwise the stack is popped.
                if (navController.getPreviousBackStackEntry() == null) {
                    it.backHandler.handleOnBackPressed();
                } else {
                    navController.popBackStack();
                }
                return;
            case 2:
                CUIServerSettingsMainFragment cUIServerSettingsMainFragment = (CUIServerSettingsMainFragment) data;
                ServerListViewModel viewModel = cUIServerSettingsMainFragment.getServerSettingsViewModel();
                // Servers are sorted by the position they stood at and copied into an array, and
                // the undo gets that copy.
                ArrayList<kotlin.Pair> sorted = new ArrayList<kotlin.Pair>((ArrayList<kotlin.Pair>) target);
                sorted.sort((first, second) -> Integer.compare((Integer) first.getSecond(), (Integer) second.getSecond()));
                kotlin.Pair[] serversArray = sorted.toArray(new kotlin.Pair[0]);
                kotlin.Pair[] tmp = Arrays.copyOf(serversArray, serversArray.length);
                // Calling getClass() here and in later cases only throws NullPointerException if
                // the object is null; its result is not used.
                viewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "serversWithIndices");
                viewModel.undoDelete(tmp);
                return;
            case 3:
                NotificationListAdapter adapter = (NotificationListAdapter) data;
                // With more than one row, the clicked row is removed in place. When only one row
                // is left, the owner callback runs instead and the list is left as it is. For
                // example, with size 1 no row is removed.
                if (adapter.data.size() > 1) {
                    int adapterPosition = ((CollectionViewHolder) target).getPosition();
                    adapter.data.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                    // Rebinds the rows from the removed position onward so their bound positions
                    // stay current.
                    adapter.notifyItemRangeChanged(adapterPosition, adapter.data.size());
                    return;
                }
                ((Function0) adapter.owner).invoke();
                return;
            case 4:
                DashboardGridAdapter dashboardGridAdapter = (DashboardGridAdapter) data;
                dashboardGridAdapter.getClass();
                Dashboard dashboard = (Dashboard) target;
                // A dashboard whose id is blank posts no event.
                if (!FilterUtils.isBlankString(dashboard.id)) {
                    dashboardGridAdapter.dashboardModel.eventBus.post(new DashboardItemClickedEvent(dashboardGridAdapter.dashboardGroup.id, dashboard.id));
                    return;
                }
                return;
            case 5:
                int initialPage = MainHelpActivity.INITIAL_PAGE;
                MainHelpActivity mainHelpActivity = (MainHelpActivity) data;
                mainHelpActivity.getClass();
                ViewPager viewPager = (ViewPager) target;
                // Moves forward one page and passes the same index to the activity so its
                // navigation controls follow the pager.
                int currentItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(currentItem);
                mainHelpActivity.updateNavigation(currentItem);
                return;
            case 6:
                int position = ((EmailNotificationViewHolder) data).getPosition();
                NotificationListAdapter notificationListAdapter = (NotificationListAdapter) target;
                // Unlike case 3, this removes the row first and then calls the owner callback once
                // the list is empty. The adapter is still notified afterward. For example, with
                // size 1 the row is removed, the owner runs, and notifyItemRemoved(0) follows.
                notificationListAdapter.data.remove(position);
                if (notificationListAdapter.data.isEmpty()) {
                    ((Function0) notificationListAdapter.owner).invoke();
                }
                notificationListAdapter.notifyItemRemoved(position);
                notificationListAdapter.notifyItemRangeChanged(position, notificationListAdapter.data.size());
                return;
            case 7:
                NotificationViewHolder holder = (NotificationViewHolder) data;
                int adapterPosition2 = holder.getPosition();
                NotificationsAdapter notificationsAdapter = (NotificationsAdapter) target;
                // Repaints only when highlighting is on and the clicked row is not already the
                // selected one. With highlighting off, the click just records the holder and
                // reports its position. A second click on the selected row with highlighting on
                // does nothing.
                if (adapterPosition2 == ((Number) notificationsAdapter.selectedPosition.getValue()).intValue() || !notificationsAdapter.highlightSelection) {
                    if (!notificationsAdapter.highlightSelection) {
                        notificationsAdapter.selectedHolder = holder;
                        notificationsAdapter.positionListener.invoke(adapterPosition2);
                        return;
                    }
                    return;
                }
                Resources resources = notificationsAdapter.resources;
                Resources.Theme theme = notificationsAdapter.theme;
                int color = resources.getColor(R.color.notification_background, theme);
                holder.simpleLayout.setBackgroundColor(color);
                // Resets the previous selection to white, so only the clicked row shows the
                // notification color.
                NotificationViewHolder previousHolder = notificationsAdapter.selectedHolder;
                if (previousHolder != null) {
                    View previousView = previousHolder.simpleLayout;
                    if (previousView != null) {
                        previousView.setBackgroundColor(resources.getColor(R.color.white, theme));
                    }
                }
                notificationsAdapter.selectedHolder = holder;
                notificationsAdapter.positionListener.invoke(adapterPosition2);
                return;
            default:
                // The other action is library code (Material's Snackbar action click), parked in
                // ActionClickListenerLibraryRoles.java.
                return;
        }
    }
}
