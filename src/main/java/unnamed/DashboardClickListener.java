/*
 * Handles every button tap on a ScheduleNotificationFragment, and the action code fixed at
 * construction picks what the tap does. Codes 0 to 7 attach the fragment's current dashboard, open
 * a time picker, confirm deletion, run the notification now, or switch the schedule view to
 * hourly, daily, weekly or monthly. Any other code appends an empty email row. All state lives on
 * the owner fragment: its dashboard and email lists, RecyclerViews, app container and view models.
 * A tap on a branch that reads a lateinit field whose value is unset throws instead of doing its
 * work.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Chosen once per listener; the same fragment gets one listener per button, each with its own
     * code.
     */
    public final int action;
    public final ScheduleNotificationFragment owner;

    public DashboardClickListener(ScheduleNotificationFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ScheduleNotificationFragment scheduleNotificationFragment = this.owner;
        switch (this.action) {
            case 0:
                // Only runs while the fragment is attached, since getString and requireActivity
                // need the host activity; a detached fragment ignores the tap.
                if (scheduleNotificationFragment.isAdded()) {
                    ArrayList dashboards = scheduleNotificationFragment.getDashboardItems();
                    // Caps the list at ten dashboards: with 9 listed the add goes through (9
                    // becomes 10), and the next tap shows the limit toast instead.
                    if (dashboards.size() < 10) {
                        Iterator iterator = dashboards.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        // Duplicate check by dashboardId with Intrinsics.areEqual, which also
                        // treats two nulls as equal; a match shows a toast and leaves the list
                        // unchanged.
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            if (Intrinsics.areEqual(((NotificationDashboardItem) next).dashboardId, scheduleNotificationFragment.getDashboardId())) {
                                Toast.makeText(scheduleNotificationFragment.getActivity(), scheduleNotificationFragment.getString(R.string.error_dashboard_already_added), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        String dashboardId = scheduleNotificationFragment.getDashboardId();
                        String reportId = scheduleNotificationFragment.getReportId();
                        String dashboardName = scheduleNotificationFragment.getDashboardName();
                        String collectionName = scheduleNotificationFragment.getCollectionName();
                        NotificationDashboardItem item = new NotificationDashboardItem(dashboardId, reportId, dashboardName, collectionName, null);
                        // The new item is appended to the list object returned by
                        // getDashboardItems above.
                        dashboards.add(item);
                        // A new adapter is built over the whole list and set on the RecyclerView
                        // each time; callback code 1 and the last argument 0 differ from the email
                        // list's 2 and 1 in the default branch.
                        NotificationListAdapter adapter = new NotificationListAdapter(scheduleNotificationFragment.requireActivity(), dashboards, new NotificationItemCallback(scheduleNotificationFragment, 1), 0);
                        RecyclerView recyclerView = scheduleNotificationFragment.dashboardRv;
                        // Kotlin lateinit check: an unset dashboardRv throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardRv");
                            throw null;
                        }
                        recyclerView.setAdapter(adapter);
                        return;
                    }
                    Toast.makeText(scheduleNotificationFragment.getActivity(), scheduleNotificationFragment.getString(R.string.error_more_than_ten_dashboards_attached), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                Calendar calendarInstance = Calendar.getInstance();
                // The picker starts at the current local time. The false argument selects 12-hour
                // display.
                int hour = calendarInstance.get(Calendar.HOUR_OF_DAY);
                int minute = calendarInstance.get(Calendar.MINUTE);
                // The activity is wrapped in the DialogWhenLargeActivity style for the picker, and
                // TimeSetHandler receives the chosen hour and minute for the owner fragment.
                TimePickerDialog timePickerDialog = new TimePickerDialog(new ContextThemeWrapper(scheduleNotificationFragment.getActivity(), R.style.DialogWhenLargeActivity), new TimeSetHandler(scheduleNotificationFragment), hour, minute, false);
                timePickerDialog.setTitle(scheduleNotificationFragment.getString(R.string.select_time));
                timePickerDialog.show();
                break;
            case 2:
                AppContainer appContainer = scheduleNotificationFragment.garrinixAppContainer;
                if (appContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("garrinixAppContainer");
                    throw null;
                }
                // Connectivity is checked before the dialog is built, so offline users see only
                // the no-network toast and never reach the confirm step.
                if (appContainer.networkManager.isConnected()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(scheduleNotificationFragment.requireActivity());
                    alertDialogBuilder.setTitle(scheduleNotificationFragment.getString(R.string.delete_notification_title));
                    alertDialogBuilder.setMessage(scheduleNotificationFragment.getString(R.string.delete_notification_txt));
                    alertDialogBuilder.setCancelable(true);
                    // Cancel goes to a DialogDismissListener with code 17; Yes goes to a
                    // DeleteConfirmListener with code 0 and the owner fragment.
                    alertDialogBuilder.setNegativeButton(scheduleNotificationFragment.getString(R.string.cancel), new DialogDismissListener(17));
                    alertDialogBuilder.setPositiveButton(scheduleNotificationFragment.getString(R.string.yes), new DeleteConfirmListener(scheduleNotificationFragment, 0));
                    AlertDialog dialog = alertDialogBuilder.create();
                    dialog.show();
                    // Colors are set only after show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(scheduleNotificationFragment.getResources().getColor(R.color.white, scheduleNotificationFragment.requireActivity().getTheme()));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(scheduleNotificationFragment.getResources().getColor(R.color.white, scheduleNotificationFragment.requireActivity().getTheme()));
                    break;
                } else {
                    Toast.makeText(scheduleNotificationFragment.getActivity(), scheduleNotificationFragment.getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
                    break;
                }
            case 3:
                AppContainer appContainer2 = scheduleNotificationFragment.garrinixAppContainer;
                if (appContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("garrinixAppContainer");
                    throw null;
                }
                if (appContainer2.networkManager.isConnected()) {
                    // The notification id is read from the schedule view model but the run goes
                    // through the shared view model; a null dashboardInfo makes the tap a no-op
                    // even when online.
                    NotificationDetail dashboardInfo = scheduleNotificationFragment.getScheduleViewModel().dashboardInfo;
                    if (dashboardInfo != null) {
                        String id = dashboardInfo.id;
                        ScheduleNotificationViewModel viewModel = scheduleNotificationFragment.getScheduleNotificationSharedViewModel();
                        viewModel.runNotification(id);
                    }
                } else {
                    Toast.makeText(scheduleNotificationFragment.getActivity(), scheduleNotificationFragment.getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Codes 4 to 7 pass straight to the fragment's schedule-mode methods with no
                // network or attachment check.
                scheduleNotificationFragment.showHourlySchedule();
                break;
            case 5:
                scheduleNotificationFragment.showDailySchedule();
                break;
            case 6:
                scheduleNotificationFragment.showWeeklySchedule();
                break;
            case 7:
                scheduleNotificationFragment.showMonthlySchedule();
                break;
            default:
                // Any code outside 0 to 7 adds a blank EmailEntity, then builds a new email
                // adapter over getEmailList() and stores it on the fragment before attaching it.
                EmailEntity emailEntity = new EmailEntity();
                ArrayList emailList = scheduleNotificationFragment.getEmailList();
                emailList.add(emailEntity);
                scheduleNotificationFragment.setEmailAdapter(new NotificationListAdapter(scheduleNotificationFragment.requireActivity(), scheduleNotificationFragment.getEmailList(), new NotificationItemCallback(scheduleNotificationFragment, 2), 1));
                RecyclerView recyclerView2 = scheduleNotificationFragment.emailRv;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailRv");
                    throw null;
                }
                // The email list is set visible on each add, so it is showing once at least one
                // row exists.
                recyclerView2.setVisibility(View.VISIBLE);
                RecyclerView recyclerView3 = scheduleNotificationFragment.emailRv;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailRv");
                    throw null;
                }
                recyclerView3.setAdapter(scheduleNotificationFragment.getEmailAdapter());
                break;
        }
    }
}
