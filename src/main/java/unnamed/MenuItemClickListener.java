/*
 * Click handler shared by two screens and switched on kind: kind 0, made by the
 * DashboardGridAdapter constructor, opens a details dialog for the dashboard at index, and kind 1,
 * made by the MainActivity constructor, treats index as a drawer entry. target holds the adapter
 * or the activity and is cast according to kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.garrinix.android.cachemanager.ui.CacheManagerActivity;
import com.garrinix.android.dashboard.ui.DashboardDetailsDialogActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object target;

    public MenuItemClickListener(int index, MainActivity activity) {
        kind = 1;
        this.index = index;
        target = activity;
    }

    public MenuItemClickListener(DashboardGridAdapter adapter, int index) {
        kind = 0;
        target = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        int index = this.index;

        switch (kind) {
            case 0: {
                // Opens the details dialog for the tapped dashboard.
                DashboardGridAdapter adapter = (DashboardGridAdapter) target;
                adapter.getClass();
                Bundle bundle = new Bundle();
                DashboardCollection dashboardGroup = adapter.dashboardGroup;
                // index must be a valid position in dashboardGroup.dashboards or get throws; the
                // dashboard, its uuid, name and dashlets, plus the group and current space ids,
                // all go into the bundle.
                Dashboard dashboard = (Dashboard) dashboardGroup.dashboards.get(index);
                bundle.putParcelable("dashboard", dashboard);
                bundle.putString("collection_uuid", dashboardGroup.uuid);
                bundle.putString("space_uuid", adapter.dashboardModel.spaceManager.currentSpace().spaceId);
                bundle.putString("dashboard_uuid", dashboard.uuid);
                String dashboardName = dashboard.name;
                bundle.putString("dashboard_name", dashboardName);
                // The dashlets are copied into a new ArrayList because putParcelableArrayList
                // accepts only an ArrayList.
                bundle.putParcelableArrayList("dashlets", new ArrayList<>((Collection) dashboard.dashlets));
                DashboardDetailsLauncher launcher = new DashboardDetailsLauncher();
                launcher.title = dashboardName;
                launcher.imageResId = R.drawable.info_thumb;
                // The image background colour comes from the default palette, chosen by the
                // adapter's groupIndex.
                launcher.imageBgColorResId = ThemeManager.getInstance().getPalette(PaletteType.DEFAULT).getCollectionColor(adapter.groupIndex);
                launcher.toolbarColor = DashboardDetailsDialogActivity.DIALOG_BACKGROUND_COLOR;
                FragmentActivity activity = adapter.context;
                // collapsed is false only on tablets.
                launcher.collapsed = !DeviceUtils.isTablet(activity);
                launcher.launch(activity, bundle, 80085);
                return;
            }
        }

        int initialViewMode = MainActivity.initialViewMode;
        MainActivity activity = (MainActivity) target;
        // Index 1 loads the home dashboard, 4 shows stories, 5 opens the cache manager and 2 the
        // notification manager; any other index does nothing.
        if (index == 1) {
            activity.loadHomeDashboard();
        } else if (index == 4) {
            activity.showStories();
        } else if (index == 5) {
            activity.getClass();
            activity.startActivity(new Intent(activity, CacheManagerActivity.class));
            DrawerLayout layout = activity.drawerLayout;
            // A still-null drawerLayout raises Kotlin's uninitialized-property exception after the
            // new activity has already been started, so the drawer stays open.
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
            layout.closeDrawers();
        } else if (index == 2) {
            activity.getClass();
            activity.startActivity(new Intent(activity, NotificationManagerActivity.class));
            DrawerLayout layout = activity.drawerLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
            layout.closeDrawers();
            return;
        }

    }
}
