/*
 * Applies one notification UI event to the list fragment: h builds a fresh instance through s,
 * stores the event in state, and runs u immediately. Delete and update events edit the adapter's
 * list by id, and a delete also switches to the empty layout when the list becomes empty. Marker
 * events show the empty state or a dialog, two error events show long toasts, and several events
 * are ignored. A dashboard-info event either attaches the dashboard by posting a renamed bookmark
 * on the app container's bus, or shows a toast explaining why it cannot.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class NotificationsUpdateHandler extends hN1 implements cz0 {

  public final NotificationListFragment fragment;

  /**
   * Written by s on the new instance and read by u as a NotificationUiEvent.
   */
  public Object state;

  public NotificationsUpdateHandler(NotificationListFragment fragment, h50 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object h(Object p1, Object p2) {
    NotificationUiEvent event = (NotificationUiEvent) p1;
    NotificationsUpdateHandler updateJob = (NotificationsUpdateHandler) s((h50) p2, event);
    FX1 unit = FX1.a;
    updateJob.u(unit);
    return unit;
  }

  @Override
  public final h50 s(h50 continuation, Object state) {
    NotificationsUpdateHandler job = new NotificationsUpdateHandler(this.fragment, continuation);
    job.state = state;
    return job;
  }

  @Override
  public final Object u(Object result) {
    k60 coroutineSingletons = k60.COROUTINE_SUSPENDED;
    se2.d(result);
    NotificationUiEvent event = (NotificationUiEvent) this.state;
    if (event instanceof NotificationEntityEvent) {
      // Intentionally not handled
    } else if (event instanceof NotificationDeleted) {
      String notificationId = ((NotificationDeleted) event).notificationId;
      NotificationAdapter adapter = this.fragment.notificationsAdapter;
      if (adapter == null) {
        JJ0.l("notificationsAdapter");
        throw null;
      }
      ArrayList notifications = adapter.notifications;
      // An empty list skips the search, so nothing changes.
      if (!notifications.isEmpty()) {
        int size = notifications.size();
        // Linear search by id. When no id matches, nothing is removed.
        int index = 0;
        while (true) {
          if (index >= size) {
            return FX1.a;
          }
          if (JJ0.b(((NotificationItem) notifications.get(index)).id, notificationId)) {
            break;
          }
          index++;
        }
        // Only the first match is removed, and the adapter is told about it at that index;
        // removing index 2 of 5 reports index 2 and size 4.
        notifications.remove(index);
        adapter.dataObservable.f(index, 1);
        adapter.e(index, notifications.size());
        // When the last item is gone, the list gets visibility 8 (GONE) and the empty layout gets
        // 0 (VISIBLE).
        if (notifications.size() == 0) {
          NotificationListFragment owner = adapter.fragment;
          View recyclerView = owner.recyclerView;
          if (recyclerView == null) {
            JJ0.l("recyclerView");
            throw null;
          }
          recyclerView.setVisibility(8);
          View noNotificationsLayout = owner.noNotificationsLayout;
          if (noNotificationsLayout == null) {
            JJ0.l("noNotificationsLayout");
            throw null;
          }
          noNotificationsLayout.setVisibility(0);
        }
      }
    } else if (event instanceof NotificationUpdated) {
      NotificationItem notification = ((NotificationUpdated) event).notification;
      NotificationAdapter adapter = this.fragment.notificationsAdapter;
      if (adapter == null) {
        JJ0.l("notificationsAdapter");
        throw null;
      }
      ArrayList notifications = adapter.notifications;
      if (!notifications.isEmpty()) {
        int size = notifications.size();
        int index = 0;
        while (true) {
          if (index >= size) {
            // -1 marks no match, so the replace step is skipped.
            index = -1;
            break;
          }
          if (JJ0.b(((NotificationItem) notifications.get(index)).id, notification.id)) {
            break;
          }
          index++;
        }
        if (index >= 0) {
          notifications.set(index, notification);
          adapter.d();
        }
      }
      // The success toast shows even when no item matched or the list was empty.
      Toast.makeText(
          this.fragment.e(),
          this.fragment.x(R.string.toast_notification_update_success),
          0)
          .show();
    } else if (JJ0.b(event, ConstantTag.ALLOWED)) {
      NotificationListFragment.showEmptyState(this.fragment);
    } else if (event instanceof OnNotificationDetailLoaded) {
      // Intentionally not handled
    } else if (JJ0.b(event, ConstantTag.DENIED)) {
      SerializerUtils.showNotificationDialog(this.fragment.f0());
    } else if (JJ0.b(event, Idle.INSTANCE) || JJ0.b(event, ConstantTag.PENDING) || event instanceof NotificationErrorEvent || event instanceof Progress) {
      // Intentionally not handled
    } else if (event instanceof RunErrorEvent) {
      Toast.makeText(
          this.fragment.h0(),
          R.string.notification_run_error,
          1)
          .show();
    } else if (event instanceof NotificationUpdateError) {
      Toast.makeText(
          this.fragment.h0(),
          R.string.notification_update_error,
          1)
          .show();
    } else {
      // Any event not handled above throws.
      if (!(event instanceof DashboardInfoLoaded)) {
        throw new IllegalMdmSettingException(0);
      }
      DashboardInfo dashboardInfo = ((DashboardInfoLoaded) event).dashboardInfo;
      // Kept on the fragment so the attach path can rename and post it later.
      this.fragment.pendingBookmark =
          AppStartupInteractor.fromDashboardInfo(dashboardInfo);
      FragmentActivity activity = this.fragment.e();
      String launchHandler = null;
      DashboardNotificationActivity dashboardNotificationActivity =
          activity instanceof DashboardNotificationActivity ? (DashboardNotificationActivity) activity : null;
      String dashboardId =
          dashboardNotificationActivity != null ? dashboardNotificationActivity.dashboardId : null;
      // The host must be a DashboardNotificationActivity holding a dashboard id; otherwise this
      // throws.
      if (dashboardId == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      NotificationListViewModel listViewModel = this.fragment.getListViewModel();
      LoadPageLambda batchState = new LoadPageLambda(
          listViewModel,
          dashboardInfo,
          dashboardId,
          null);
      DefaultModeMarker runSuspend = DefaultModeMarker.INSTANCE;
      // The Boolean from LoadPageLambda picks the path: false tries to attach, and true goes to
      // the warning toasts.
      boolean alreadyAdded = (Boolean) CoroutineLauncher
          .runSuspend(runSuspend, batchState);
      ArrayList dashboardsItems = dashboardInfo.metadata.items;
      if (!alreadyAdded) {
        NotificationListViewModel listViewModel1 = this.fragment.getListViewModel();
        ServerListSyncJob serverListSyncJob = new ServerListSyncJob(
            listViewModel1,
            dashboardsItems,
            null);
        List existingList = (List) CoroutineLauncher.runSuspend(runSuspend, serverListSyncJob);
        // Attaching needs fewer than 10 listed items: 9 attaches, while 10 or more falls through
        // to the warnings.
        if (existingList.size() < 10) {
          DashboardNotificationActivity activity2 = (DashboardNotificationActivity) this.fragment.e();
          if (activity2 != null) {
            NotificationCreateEntity bookmark = this.fragment.pendingBookmark;
            if (bookmark != null) {
              // The copy keeps the bookmark but appends an underscore and the current milliseconds
              // to its name, so Sales at 1000 becomes Sales_1000.
              long currentTime = Calendar.getInstance().getTimeInMillis();
              bookmark = NotificationCreateEntity.copy(
                  bookmark,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  bookmark.name + "_" + currentTime,
                  786431);
            } else {
              bookmark = null;
            }
            this.fragment.pendingBookmark = bookmark;
            AppContainer appContainer = this.fragment.appContainer;
            if (appContainer == null) {
              JJ0.l("acmeAppContainer");
              throw null;
            }
            BookmarkPayload payload = new BookmarkPayload(
                bookmark != null ? bookmark.bookmarkId : launchHandler);
            appContainer.bus.post(payload);
          }
          // Returns here even when the host activity was gone, so no warning toast follows.
          return FX1.a;
        }
      }
      // Reached only when the dashboard was already added or at least 10 items were listed; the
      // sync job runs again to get the count.
      NotificationListViewModel listViewModel3 = this.fragment.getListViewModel();
      ServerListSyncJob serverListSyncJob5 = new ServerListSyncJob(
          listViewModel3,
          dashboardsItems,
          null);
      List existingList = (List) CoroutineLauncher.runSuspend(runSuspend, serverListSyncJob5);
      // A count of exactly 10 shows the limit toast, which takes precedence over the already-added
      // one.
      if (existingList.size() == 10) {
        Toast.makeText(
            this.fragment.e(),
            this.fragment.x(R.string.error_more_than_ten_dashboards_attached),
            0)
            .show();
      } else if (alreadyAdded) {
        Toast.makeText(
            this.fragment.e(),
            this.fragment.x(R.string.error_dashboard_already_added),
            0)
            .show();
      }
    }
    return FX1.a;
  }
}
