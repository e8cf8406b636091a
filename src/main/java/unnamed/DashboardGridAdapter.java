/*
 * Supplies grid cells for one group of dashboards, each with a screen-shaped thumbnail, the
 * dashboard name, how long ago it synced and a details button. The constructor copies the group's
 * list and captures display metrics, orientation, item height and the app container once, and
 * getView reuses them for every cell. Child views are cached as tags on the root at first
 * inflation, and each bound value is reset on every call because cells are recycled. Thumbnails
 * come from snapshot files through Glide, throttled per position by syncTimes and tied to a
 * dashboard by a tag on the image view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.BaseApplication;
import com.garrinix.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Preconditions;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DashboardGridAdapter extends BaseAdapter {

    public final FragmentActivity context;
    /**
     * Copy of the group's dashboards taken at construction, so later changes to the group's list
     * don't reach this adapter.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;
    /**
     * Read once in the constructor; getView tests it for landscape on every cell.
     */
    public final int orientation;
    public final FragmentActivity activity;
    /**
     * Grid cell height in pixels from the dimension resource, the base for thumbnail sizing.
     */
    public final float itemHeight;
    public final AppContainer dashboardModel;
    /**
     * Last thumbnail load time in milliseconds per adapter position; a missing position reads as
     * 0, so its first bind always loads.
     */
    public final SparseArray<Long> syncTimes;
    /**
     * Filled from the default display in the constructor and not refreshed afterwards.
     */
    public final DisplayMetrics metrics;
    public final DashboardCollection dashboardGroup;
    public final int groupIndex;

    public DashboardGridAdapter(FragmentActivity activity, DashboardCollection dashboardGroup, int groupIndex) {
        this.items = new ArrayList(dashboardGroup.dashboards);
        this.inflater = LayoutInflater.from(activity);
        this.syncTimes = new SparseArray<Long>();
        this.metrics = new DisplayMetrics();
        this.activity = activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = metrics;
        display.getMetrics(displayMetrics);
        this.orientation = OrientationUtils.getOrientation(activity);
        this.itemHeight = activity.getResources().getDimension(R.dimen.dashboard_grid_item_height);
        BaseApplication baseApplication = BaseApplication.instance;
        this.dashboardModel = EntryPointAccessors.fromApplication(activity, AppComponentHost.class).getGarrinixAppContainer();
        this.context = activity;
        this.dashboardGroup = dashboardGroup;
        this.groupIndex = groupIndex;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an id names a slot, not a dashboard.
        return (long) position;
    }

    /**
     * Hook for the thumbnail and name clicks; the default ignores position and casts item to
     * Dashboard.
     */
    public View.OnClickListener itemClickListener(int position, Object item) {
        return this.newItemClickListener((Dashboard) item);
    }

    public View.OnClickListener newItemClickListener(Dashboard item) {
        return new ActionClickListener(4, this, item);
    }

    /**
     * Hook for the details button; the default never returns null, so the button stays visible
     * unless an override returns null.
     */
    public View.OnClickListener detailsClickListener(int position, Object item) {
        Dashboard dashboard = (Dashboard) item;
        return newPositionClickListener(position);
    }

    public View.OnClickListener newPositionClickListener(int position) {
        return new MenuItemClickListener(this, position);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        Object item2;
        LinearLayout descLayout;
        ImageView detailsView;
        TextView names;
        Dashboard dashboard;
        View view;
        View.OnClickListener clickListener;
        ImageView imageView;
        // First inflation stores each child view as a tag on the root, keyed by its own id, so
        // recycled cells skip findViewById.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.dashboards_grid_item, parent, false);
            view.setTag(R.id.grid_item_image, view.findViewById(R.id.grid_item_image));
            view.setTag(R.id.grid_item_text, view.findViewById(R.id.grid_item_text));
            view.setTag(R.id.grid_item_details, view.findViewById(R.id.grid_item_details));
            view.setTag(R.id.grid_item_desc_layout, view.findViewById(R.id.grid_item_desc_layout));
            view.setTag(R.id.grid_item_synced_text, view.findViewById(R.id.grid_item_synced_text));
            view.setTag(R.id.grid_item_synced_value, view.findViewById(R.id.grid_item_synced_value));
        } else {
            view = convertView;
        }

        item2 = this.getItem(position);
        clickListener = this.itemClickListener(position, item2);
        imageView = (ImageView) view.getTag(R.id.grid_item_image);
        imageView.setOnClickListener(clickListener);
        // Size the thumbnail after the screen's aspect ratio
        ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
        DisplayMetrics displayMetrics = this.metrics;
        float itemHeight = this.itemHeight;
        float thumbnailWidth = (float) displayMetrics.widthPixels;
        float thumbnailHeight = (float) displayMetrics.heightPixels;
        // Two passes through the width-to-height ratio r. On a 1080x1920 portrait screen r is
        // 0.5625, and with itemHeight 200 the height becomes 200 / 0.5625, truncated to 355; the
        // second pass gives width 355 * 0.5625, truncated to 199. Landscape multiplies first and
        // then divides, so a 1920x1080 screen gives the same 355 by 199.
        double thumbnailRatio = (double) thumbnailWidth / (double) thumbnailHeight;
        int value;
        if (OrientationUtils.isLandscape(this.orientation)) {
            value = (int) ((double) itemHeight * thumbnailRatio);
        } else {
            value = (int) ((double) itemHeight / thumbnailRatio);
        }
        int imageHeight = value;
        // The variables are reused: thumbnailWidth now holds the computed height and
        // thumbnailHeight the screen width, and the same ratio is recomputed.
        thumbnailWidth = (float) imageHeight;
        thumbnailHeight = (float) displayMetrics.widthPixels;
        float imageViewHeight = (float) displayMetrics.heightPixels;
        thumbnailRatio = (double) thumbnailHeight / (double) imageViewHeight;
        if (OrientationUtils.isLandscape(this.orientation)) {
            value = (int) ((double) thumbnailWidth / thumbnailRatio);
        } else {
            value = (int) ((double) thumbnailWidth * thumbnailRatio);
        }

        imageViewLayoutParams.width = value;
        imageViewLayoutParams.height = imageHeight;
        imageView.setLayoutParams(imageViewLayoutParams);
        descLayout = (LinearLayout) view.getTag(R.id.grid_item_desc_layout);
        names = (TextView) view.getTag(R.id.grid_item_text);
        dashboard = (Dashboard) item2;
        names.setText(dashboard.name);
        names.setOnClickListener(clickListener);
        TextView syncTxt = (TextView) view.getTag(R.id.grid_item_synced_text);
        TextView syncTime = (TextView) view.getTag(R.id.grid_item_synced_value);
        // Cleared first because a recycled cell keeps the previous dashboard's texts; they stay
        // empty when no sync entry exists.
        syncTxt.setText("");
        syncTime.setText("");
        HashMap lastSyncInfoMap = new HashMap();
        AppContainer model = this.dashboardModel;
        Map syncMap = model.dashboardDiskCache.loadMap();
        Map dashboardbySpaceMap = new HashMap();
        String dashboardId = dashboard.id;
        // Sync info is a map keyed by dashboard id whose values are maps. With no entry, the sync
        // texts stay empty.
        if (syncMap != null && syncMap.containsKey(dashboardId)) {
            Object spaceLastSyncInfo = syncMap.get(dashboardId);

            dashboardbySpaceMap = (Map) spaceLastSyncInfo;
        }

        if (!dashboardbySpaceMap.isEmpty()) {
            // The stored time is read through its string form as a double and truncated to
            // milliseconds, so integral and floating-point values both parse; a non-empty entry
            // must hold this key.
            long syncedTime = (long) Double.parseDouble(dashboardbySpaceMap.get("dashboardSyncedTimeKey").toString().trim());
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // A sync time in the future gives a negative difference, which falls into the
            // under-61-second branch.
            long syncdTimeDiff = currentTime - syncedTime;
            Context context = (Context) this.activity;
            syncTxt.setText(context.getString(R.string.cd_sycned));
            // For a very recent sync, a SyncTimerRunnable runs after 500 ms on a Handler for the
            // calling thread's looper.
            if (syncdTimeDiff < 61000L) {
                Handler handler = new Handler();
                handler.postDelayed(new SyncTimerRunnable(this, syncedTime, syncTime, handler, 0), 500L);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

                // Thresholds run 61 s, 122 s, 61 min, 122 min, 61 h and 152.5 days, and each
                // branch truncates the difference to whole units. For example, 3,000,000 ms shows
                // 50 with the minutes-ago string and 100,000,000 ms shows 27 with the hours-ago
                // string.
                if (syncdTimeDiff < 122000L) {
                    // Whole minutes of the difference. For example,
                    // 90,000 ms gives "1".
                    String minuteText = Long.toString(syncdTimeDiff / 60000L) + ' ' + context.getString(R.string.cd_minute_ago);

                    syncTime.setText(minuteText);
                } else if (syncdTimeDiff < 3660000L) {
                    String minutesText = Long.toString(syncdTimeDiff / 60000L) + ' ' + context.getString(R.string.cd_minutes_ago);

                    syncTime.setText(minutesText);
                } else if (syncdTimeDiff < 7320000L) {
                    // Whole hours. For example, 4,000,000 ms gives 1.
                    value = (int) (syncdTimeDiff / 3600000L);
                    String hourText = Integer.valueOf(value).toString() + ' ' + context.getString(R.string.cd_hour_ago);

                    syncTime.setText(hourText);
                } else if (syncdTimeDiff < 219600000L) {
                    value = (int) (syncdTimeDiff / 3600000L);
                    String hoursText = Integer.valueOf(value).toString() + ' ' + context.getString(R.string.cd_hours_ago);

                    syncTime.setText(hoursText);
                } else if (syncdTimeDiff < 13176000000L) {
                    // Whole days. For example, 300,000,000 ms gives 3.
                    value = (int) (syncdTimeDiff / 86400000L);
                    String dayText = Integer.valueOf(value).toString() + ' ' + context.getString(R.string.cd_day_ago);

                    syncTime.setText(dayText);
                } else if (syncdTimeDiff > 13176000000L) {
                    value = (int) (syncdTimeDiff / 86400000L);
                    String daysText = Integer.valueOf(value).toString() + ' ' + context.getString(R.string.cd_days_ago);

                    syncTime.setText(daysText);
                } else {
                    syncTime.setText("");
                }
            }
        }

        detailsView = (ImageView) view.getTag(R.id.grid_item_details);
        View.OnClickListener infoCclickListener = detailsClickListener(position, item2);
        detailsView.setOnClickListener(infoCclickListener);
        // 0 and 8 are View.VISIBLE and View.GONE.
        byte visibility = 0;
        if (infoCclickListener == null) {
            visibility = 8;
        }
        detailsView.setVisibility(visibility);

        long time = System.currentTimeMillis();
        long lastTime = this.syncTimes.get(position, 0L);
        BaseApplication application = BaseApplication.instance;
        AppContainer dashboardContainer = EntryPointAccessors.fromApplication(this.activity, AppComponentHost.class).getGarrinixAppContainer();
        // Offline or with no user name, the bundled thumbnail is shown and syncTimes isn't
        // stamped, so the next bind after reconnecting loads the snapshot.
        if (!dashboardContainer.networkManager.isConnected() || ((UserPrefsRepository) dashboardContainer.userPrefsProvider.get()).getUserName() == null) {
            imageView.setImageResource(R.drawable.thumbnail);
        } else if (time - 220L > lastTime) {
            // Reload a position's thumbnail at most once per 220 ms
            SnapshotManager snapshotManager = this.dashboardModel.snapshotManager;
            SpaceInfo currentSpace = dashboardContainer.spaceManager.currentSpace();
            // The snapshot path depends on the current space id and the dashboard id.
            File snapshotFile = snapshotManager.getSnapshotFile(currentSpace != null ? currentSpace.spaceId : "", dashboardId);
            if (snapshotFile.exists()) {
                final Context viewContext = view.getContext();
                Preconditions.checkNotNull(viewContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requests = Glide.with(viewContext);
                // Disk caching is off, so each load decodes the current snapshot file rather than
                // a copy Glide stored earlier; the placeholder shows until it finishes.
                RequestBuilder<Drawable> request = requests.asDrawable()
                        .load(snapshotFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.thumbnail);
                request.into(imageView);
            } else {
                showPlaceholder(view, imageView);
            }

            // Stamped whether a snapshot was loaded or the placeholder shown, which starts the 220
            // ms window.
            this.syncTimes.put(position, Long.valueOf(time));
        } else if (!Objects.equals(dashboardId, imageView.getTag(R.id.grid_item_image))) {
            showPlaceholder(view, imageView);
        }
        // Records which dashboard this image view shows, for the check above.
        imageView.setTag(R.id.grid_item_image, dashboardId);

        // Both branches set alpha because a recycled cell keeps the alpha of its last dashboard.
        if (AccessChecks.isRestricted(dashboardId)) {
            descLayout.setAlpha(0.5F);
            imageView.setAlpha(0.5F);
        } else {
            descLayout.setAlpha(1.0F);
            imageView.setAlpha(1.0F);
        }

        return view;
    }

    /**
     * Clearing cancels any pending Glide load into the view so it cannot later replace the
     * placeholder.
     */
    private void showPlaceholder(View view, ImageView imageView) {
        Glide.with(view.getContext()).clear(imageView);
        imageView.setImageResource(R.drawable.thumbnail);
    }
}
