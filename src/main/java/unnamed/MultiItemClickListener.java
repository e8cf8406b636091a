/*
 * Routes list item clicks to one of three owners according to type. In the drawer branch the
 * clicked position indexes the static InstanceRegistry.instances list, and that entry's id is
 * mapped through DrawerItemMappings.switchMap to a navigation action on MainActivity.
 * selectDrawerItem is then called with whether the view was updated. The recorder branch works on
 * the LogRecorder singleton, the static RecorderSettingsAdapter.activity and
 * AppLogger.Settings.level. The default branch copies the picked name into the login activity's
 * field, starts server selection in the login view model and calls goBack twice.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garrinix.android.R;
import com.garrinix.android.cachemanager.ui.CacheManagerActivity;
import com.garrinix.android.logger.RecorderActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity;

import java.io.File;

// Item click listener shared by several owners; the type selects which owner handles the click.
public final class MultiItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Type picks the branch: 1 the main drawer, 3 the recorder menu, any other value the user name
     * picker (0, 2 and 4, the popup, autocomplete field and search view, are library code, parked
     * in MultiItemClickListenerLibraryRoles.java). target must match the branch or the cast fails.
     */
    public final int type;
    /**
     * Cast in onItemClick to MainActivity for type 1, RecorderActivity for type 3 and
     * UserNamePickerFragment otherwise; nothing is checked here, so a mismatch surfaces only on
     * the first click.
     */
    public final Object target;

    public MultiItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        View itemView = view;
        int pos = position;
        long itemId = l;
        // updated is what selectDrawerItem receives. It stays false unless the navigation switch
        // runs, and then takes itemUpdated. Branches 2 to 4 leave itemUpdated true; branches 5, 6
        // and 7 and the redirect in branch 1 clear it; branch 1 without a dashboard takes
        // loadHomeDashboard's result.
        boolean updated = false;
        boolean itemUpdated = true;
        switch (this.type) {
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                // Warns when a dashboard is current and position 0 is clicked in view mode 1 or 3,
                // or position 1 in view mode 4. The dialog does not end the click, so the
                // navigation below still runs.
                if (pos == 0 && activity.viewMode == 1 && activity.hasCurrentDashboard() || pos == 0 && activity.viewMode == 3 && activity.hasCurrentDashboard() || pos == 1 && (pos == 1 && activity.viewMode == 4 && activity.hasCurrentDashboard())) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    String string = activity.getString(R.string.error_home_title);
                    alertDialogBuilder.setTitle(string);
                    alertDialogBuilder.setMessage(activity.getString(R.string.error_home_message));
                    alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), new DialogDismissListener(13));
                    alertDialogBuilder.setNegativeButton(activity.getString(R.string.cancel), new DialogDismissListener(14));
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.show();
                }
                // Navigation runs only when viewMode is 9, the clicked entry's id differs from
                // viewMode, or the remote wipe check is being forced. For example, viewMode 4 with
                // a clicked id of 4 and the flag false goes straight to selectDrawerItem with
                // false.
                if (activity.viewMode == 9 || activity.viewMode != ((InstanceRegistry) InstanceRegistry.instances.get(pos)).id || activity.forceStartRemoteWipeCheck) {
                    // An id of 0 gives -1, and any other id n reads switchMap[n - 1], so id 3 uses
                    // switchMap[2]; a value with no case below throws IllegalArgumentException.
                    switch (((InstanceRegistry) InstanceRegistry.instances.get(pos)).id == 0 ? -1 : DrawerItemMappings.switchMap[((InstanceRegistry) InstanceRegistry.instances.get(pos)).id - 1]) {
                        case 2:
                        case 3: {
                            // The shown dashboard's name, while one is shown (none from the stories).
                            if (activity.hasCurrentDashboard()) activity.updateActionBarTitle(activity.getCurrentDashboard().name);
                            View view2 = activity.homeSpinner;
                            if (view2 != null) {
                                // 8 is View.GONE. A null homeSpinner means the late-initialized
                                // property was never set, and it raises Kotlin's
                                // uninitialized-property exception instead of a plain
                                // NullPointerException.
                                view2.setVisibility(8);
                                activity.showDashboardFragment();
                                activity.refreshDashboardCollections(true);
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("homeSpinner");
                            throw null;
                        }
                        case 4: {
                            View view3 = activity.homeSpinner;
                            if (view3 != null) {
                                view3.setVisibility(8);
                                activity.showStories();
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("homeSpinner");
                            throw null;
                        }
                        case 5: {
                            View view4 = activity.homeSpinner;
                            if (view4 != null) {
                                view4.setVisibility(8);
                                // Opens a separate activity instead of changing the main view, so
                                // the drawer is closed by hand and the click reports no update.
                                Intent intent = new Intent(activity, NotificationManagerActivity.class);
                                activity.startActivity(intent);
                                DrawerLayout drawerLayout = activity.drawerLayout;
                                if (drawerLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                                    throw null;
                                }
                                drawerLayout.closeDrawers();
                                itemUpdated = false;
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("homeSpinner");
                            throw null;
                        }
                        case 6: {
                            View view5 = activity.homeSpinner;
                            if (view5 != null) {
                                view5.setVisibility(8);
                                Intent intent = new Intent(activity, CacheManagerActivity.class);
                                activity.startActivity(intent);
                                DrawerLayout drawerLayout = activity.drawerLayout;
                                if (drawerLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                                    throw null;
                                }
                                drawerLayout.closeDrawers();
                                itemUpdated = false;
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("homeSpinner");
                            throw null;
                        }
                        case 1: {
                            // With a dashboard shown, this entry is redirected. The child view
                            // just after the header views is clicked again as position 1, which
                            // re-enters onItemClick with pos 1, and this click itself reports no
                            // update.
                            if (activity.hasCurrentDashboard()) {
                                ListView listView = activity.drawerList;
                                if (listView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawerList");
                                    throw null;
                                }
                                int n = listView.getHeaderViewsCount();
                                View childAt = listView.getChildAt(n + 1);
                                listView = activity.drawerList;
                                if (listView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawerList");
                                    throw null;
                                }
                                listView.performItemClick(childAt, 1, listView.getAdapter().getItemId(1));
                                itemUpdated = false;
                                break;
                            }
                            // With no dashboard, the title is cleared and loadHomeDashboard's
                            // outcome becomes the update flag.
                            activity.updateActionBarTitle("");
                            itemUpdated = activity.loadHomeDashboard();
                            break;
                        }
                        case 7: {
                            // A recognised entry with no action; it still reaches
                            // selectDrawerItem, with false.
                            itemUpdated = false;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Unknown drawer item at position " + pos);
                        }
                    }
                    // The forced check is used up by one navigation pass, so later clicks on an
                    // entry already shown are filtered by the viewMode test again.
                    if (activity.forceStartRemoteWipeCheck) {
                        activity.forceStartRemoteWipeCheck = false;
                    }
                    updated = itemUpdated;
                }
                // Runs for every drawer click, including those the viewMode test skipped and those
                // that showed the warning dialog.
                activity.selectDrawerItem(pos, updated);
                return;
            }
            case 3: {
                // Position 1 only closes the recorder screen with result 3841 and leaves logging
                // as it is. Position 0 disables recording and ends with 3840, and any other
                // position throws. When the static activity is null, nothing is closed.
                if (pos != 0) {
                    if (pos == 1) {
                        Activity activity = RecorderSettingsAdapter.activity;
                        if (activity == null) return;
                        int n = 3841;
                        activity.setResult(n);
                        activity.finish();
                        return;
                    }
                    throw new IllegalArgumentException("Unknown Recorder item - " + pos);
                }
                LogRecorder logRecorder = LogRecorder.getInstance();
                RecorderActivity recorderActivity = (RecorderActivity) this.target;
                // Off before the clean-up, so the clean-up's own log lines no longer go into the file;
                // under the recorder's lock, so a line another thread is writing ends first and none follows.
                synchronized (logRecorder) { logRecorder.enabled = false; }
                try {
                    File file;
                    // The Logs folder under the external Documents directory is tried only when
                    // the log file existed. File.delete returns false for a non-empty directory,
                    // so the folder goes only if it is empty once the file is gone; failed
                    // deletions are not logged.
                    if (logRecorder.logFile != null && logRecorder.logFile.exists()) {
                        if (logRecorder.logFile.delete()) {
                            AppLogger.info("Recorder", "Log file successfully deleted");
                        }
                        if ((file = new File(recorderActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Logs")).exists() && file.delete()) {
                            AppLogger.info("Recorder", "Log directory successfully deleted");
                        }
                    }
                }
                catch (Exception exception) {
                    AppLogger.warn("Recorder", "Problem cleaning up log files/directory - " + exception.getMessage());
                }
                Thread thread = logRecorder.looper;
                // A live writer thread is interrupted and dropped; a thread that has already ended
                // stays referenced in looper.
                if (thread != null && thread.isAlive()) {
                    logRecorder.looper.interrupt();
                    logRecorder.looper = null;
                }
                // The level is reset even if cleanup failed above.
                AppLogger.Settings.level = 4;
                AppLogger.info("Recorder", "Recorder has been disabled");
                // 0 is Toast.LENGTH_SHORT, and the recorder activity in target serves as the
                // toast's context.
                Toast.makeText((RecorderActivity) this.target, "Diagnosis has been disabled", 0).show();
                // The static activity is read again here; when it is null, the toast is the only
                // visible result.
                Activity current = RecorderSettingsAdapter.activity;
                if (current == null) return;
                current.setResult(3840);
                current.finish();
                return;
            }
            default: {
                // The name comes from the list adapter at the clicked position. A null item or a
                // missing presenter ends the click silently, and a non-String item fails the cast.
                UserNamePickerFragment userNamePickerFragment = (UserNamePickerFragment) this.target;
                Object object = userNamePickerFragment.userNameListView.getAdapter().getItem(pos);
                if (object == null) return;
                String string = (String) object;
                UserNameListener presenter = userNamePickerFragment.presenter;
                if (presenter == null) return;
                // The presenter's target must be the login activity; its name field is a
                // late-initialized property and throws if it was never set.
                GarrinixLoginActivity loginActivity = (GarrinixLoginActivity) presenter.target;
                TextView userNameField = loginActivity.userNameField;
                if (userNameField != null) {
                    userNameField.setText(string);
                    LoginViewModel loginViewModel = loginActivity.getLoginViewModel();
                    // launch returns without waiting, so both goBack calls run before server
                    // selection for the chosen name completes; the coroutine belongs to the view
                    // model's scope and is cancelled when that model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ServerSelectionCoroutineKt.selectServer(loginViewModel, string, continuation));
                    loginActivity.goBack();
                    loginActivity.goBack();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
        }
    }
}
