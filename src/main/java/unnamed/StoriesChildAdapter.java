/*
 * Binds a list of DashboardStory items to story cards in a RecyclerView. onCreateViewHolder
 * inflates a card and stores its views once in a StoryViewHolder. onBindViewHolder then fills in
 * the title, thumbnail, sharing status, sync age and last-modified date, and attaches click
 * listeners that carry the story. Screen metrics, orientation and the base item height are
 * captured once in the constructor and reused on every bind. Thumbnails are loaded with Glide from
 * a snapshot file located through the app container's SnapshotManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.BaseApplication;
import com.garrinix.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.text.StringsKt;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class StoriesChildAdapter extends RecyclerView.Adapter {
    /**
     * Text colors for the sharing label, chosen per story in onBindViewHolder.
     */
    public static final int NOT_SHARED_COLOR = Color.parseColor("#2f2f32");
    public static final int SHARED_COLOR = Color.parseColor("#2188E0");
    public final FragmentActivity activity;
    public final DisplayMetrics displayMetrics;
    public final float itemHeight;
    public final ArrayList items;
    public final LayoutInflater inflater;
    public final StoryboardFragment listener;
    /**
     * Orientation at construction time; it is not refreshed, so every bind uses it.
     */
    public final int orientation;
    public final AppContainer viewModel;

    public StoriesChildAdapter(FragmentActivity activity, ArrayList stories, StoryboardFragment storyListener) {
        this.inflater = LayoutInflater.from(activity);
        this.listener = storyListener;
        this.items = stories;
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.displayMetrics = displayMetrics;
        // Fills displayMetrics with the default display's pixel size; thumbnail sizing divides by
        // its heightPixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.orientation = OrientationUtils.getOrientation(activity);
        // Base item height in pixels: 50 scaled by xdpi/160 and rounded, plus the grid item height
        // dimension; for example, xdpi 320 gives 100 plus that dimension.
        this.itemHeight = ((((float) Math.round((activity.getResources().getDisplayMetrics().xdpi / 160.0f) * 50.0f)) + ((float) activity.getResources().getDimension(R.dimen.dashboard_grid_item_height))));
        BaseApplication application = BaseApplication.instance;
        // Gets the app container through the Hilt entry point on the application; it supplies the
        // snapshot manager and the story cache used while binding.
        this.viewModel = ((AppComponent2) (AppComponentHost) EntryPointAccessors.fromApplication(activity, AppComponentHost.class)).getGarrinixAppContainer();
    }

    @Override
    public final int getItemCount() {
        // The list passed in is held directly rather than copied, so changes to it show here once
        // the adapter is notified.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StoryViewHolder storyHolder = (StoryViewHolder) holder;
        // Position i indexes straight into items, so it must be within the list's current size.
        DashboardStory story = (DashboardStory) this.items.get(i);
        storyHolder.titleView.setText(story.name);
        ImageView imageView = storyHolder.thumbnailView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        DisplayMetrics displayMetrics = this.displayMetrics;
        float itemHeight = this.itemHeight;
        double ratio = (double) displayMetrics.widthPixels / displayMetrics.heightPixels;
        int orientation = this.orientation;
        // The thumbnail height follows the screen's aspect ratio in the current orientation
        int thumbnailHeight = (int) (OrientationUtils.isLandscape(orientation) ? itemHeight * ratio : itemHeight / ratio);
        float heightValue = thumbnailHeight;
        double screenRatio = (double) displayMetrics.widthPixels / displayMetrics.heightPixels;
        boolean landscape = OrientationUtils.isLandscape(orientation);
        double scaledHeight = heightValue;
        // The width maps the height back through the same ratio, so it lands close to itemHeight.
        // For example, portrait 1080x1920 with itemHeight 400 gives a height of (int)(400/0.5625)
        // = 711 and a width of (int)(711*0.5625) = 399.
        layoutParams.width = (int) (landscape ? scaledHeight / screenRatio : scaledHeight * screenRatio);
        layoutParams.height = thumbnailHeight;
        imageView.setLayoutParams(layoutParams);
        View view = storyHolder.titleView;
        Context context = view.getContext();
        // Glide needs a context; this check throws with the message shown if the title view has
        // none.
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(context);
        AppContainer container = this.viewModel;
        SnapshotManager snapshotManager = container.snapshotManager;
        // The current space id comes from the user preferences repository, which is fetched from
        // its provider on each bind.
        String accountId = ((UserPrefsRepository) snapshotManager.appContainer.userPrefsProvider.get()).getCurrentSpace().spaceId;
        String storyId = story.id;
        // The snapshot file is keyed by the current space's id and the story id.
        File file = snapshotManager.getDashboardSnapshotFile(accountId, storyId);
        // The placeholder drawable shows while the snapshot file loads; fitCenter scales the image
        // to fit inside the resized ImageView.
        RequestBuilder<Drawable> request = requestManager.load(file).placeholder(R.drawable.thumbnail);
        request.fitCenter().into(imageView);
        Context context2 = this.activity;
        TextView textView = storyHolder.sharedView;
        if (story.isShared) {
            textView.setText(context2.getString(R.string.shared_with_everyone));
            textView.setTextColor(SHARED_COLOR);
        } else {
            textView.setText(context2.getString(R.string.not_shared));
            textView.setTextColor(NOT_SHARED_COLOR);
        }
        StoryDiskCacheManager storyStore = container.taggedHolder;
        String syncedText = "";
        // Both sync texts are cleared first because holders are recycled; otherwise a card for a
        // story with no sync time would keep an earlier story's text.
        storyHolder.syncedLabelView.setText("");
        storyHolder.syncedValueView.setText("");
        // Sync age is shown only for complete stories whose cache entry has a non-zero
        // lastUpdated.
        if (storyStore.isStoryComplete(storyId)) {
            StoryCacheEntry syncInfo = (StoryCacheEntry) storyStore.loadStoriesCache().get(storyId);
            if (syncInfo != null && syncInfo.lastUpdated != 0L) {
                // Milliseconds elapsed since the last sync, measured against the current clock.
                long timeInMillis = Calendar.getInstance().getTimeInMillis() - syncInfo.lastUpdated;
                String string = context2.getString(R.string.cd_sycned);
                storyHolder.syncedLabelView.setText(string);
                TextView textView2 = storyHolder.syncedValueView;
                // Under one minute no value text is set here; instead a SyncTimerRunnable is
                // posted on a new Handler after 500 ms, given the sync time, the view and the
                // handler.
                if (timeInMillis < 60000) {
                    long syncedAt = syncInfo.lastUpdated;
                    Handler handler = new Handler();
                    handler.postDelayed(new SyncTimerRunnable(this, syncedAt, textView2, handler, 1), 500);
                } else {
                    new SimpleDateFormat("mm:ss");
                    // Each bucket picks the unit and the singular or plural string, and the count
                    // uses integer division. For example, 90000 ms gives 1 with the minute string,
                    // 150000 ms gives 2 with the minutes string, and 5400000 ms gives 1 with the
                    // hour string.
                    if (timeInMillis < 120000) {
                        syncedText = (timeInMillis / 60000) + " " + context2.getString(R.string.cd_minute_ago);
                    } else if (timeInMillis < 3600000) {
                        syncedText = (timeInMillis / 60000) + " " + context2.getString(R.string.cd_minutes_ago);
                    } else if (timeInMillis < 7200000) {
                        syncedText = (timeInMillis / 3600000) + " " + context2.getString(R.string.cd_hour_ago);
                    } else if (timeInMillis < 86400000) {
                        syncedText = (timeInMillis / 3600000) + " " + context2.getString(R.string.cd_hours_ago);
                    } else if (timeInMillis < 172800000L) {
                        syncedText = (timeInMillis / 86400000) + " " + context2.getString(R.string.cd_day_ago);
                    } else {
                        syncedText = (timeInMillis / 86400000) + " " + context2.getString(R.string.cd_days_ago);
                    }
                    textView2.setText(syncedText);
                }
            }
        }
        String lastModified = story.lastModified;
        try {
            // Expects a UTC timestamp ending in a literal Z and shows it in the default time zone
            // as month/day/year. A parse failure is logged and the field keeps whatever text it
            // had.
            SimpleDateFormat utcParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            utcParser.setTimeZone(TimeZone.getTimeZone("UTC"));
            storyHolder.lastModifiedView.setText(new SimpleDateFormat("MM/dd/yyyy").format(utcParser.parse(lastModified)));
        } catch (ParseException e) {
            AppLogger.log("StoriesChildRecyclerViewAdapter", "Problem parsing date: " + lastModified + ". Error: " + e.getMessage());
        }
        View view2 = storyHolder.infoLayout;
        // A blank story id dims the info area and thumbnail to half opacity; otherwise both are
        // reset to full opacity, which recycled holders need.
        if (StringsKt.isBlank(storyId)) {
            view2.setAlpha(0.5f);
            imageView.setAlpha(0.5f);
        } else {
            view2.setAlpha(1.0f);
            imageView.setAlpha(1.0f);
        }
        // Each listener gets the story and a distinct index: 0 for the options icon, 1 for the
        // thumbnail and 2 for the title view.
        storyHolder.moreOptionsView.setOnClickListener(new StoryboardClickListener(this, story, 0));
        imageView.setOnClickListener(new StoryboardClickListener(this, story, 1));
        view.setOnClickListener(new StoryboardClickListener(this, story, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because the RecyclerView adds the item view
        // itself.
        View inflate = this.inflater.inflate(R.layout.item_stories_child_recyclerview_item, viewGroup, false);
        StoryViewHolder storyHolder = new StoryViewHolder(inflate);
        // Views are looked up once per holder here, so binds avoid repeated findViewById calls.
        storyHolder.thumbnailView = (ImageView) inflate.findViewById(R.id.story_thumbnail_view);
        storyHolder.titleView = (TextView) inflate.findViewById(R.id.story_textview);
        storyHolder.moreOptionsView = (ImageView) inflate.findViewById(R.id.story_more_options);
        storyHolder.sharedView = (TextView) inflate.findViewById(R.id.story_is_shared_textview);
        storyHolder.lastModifiedView = (TextView) inflate.findViewById(R.id.story_last_modified_textview);
        storyHolder.infoLayout = (RelativeLayout) inflate.findViewById(R.id.layout_story_info);
        storyHolder.syncedLabelView = (TextView) inflate.findViewById(R.id.story_item_synced_text);
        storyHolder.syncedValueView = (TextView) inflate.findViewById(R.id.story_item_synced_value);
        return storyHolder;
    }
}
