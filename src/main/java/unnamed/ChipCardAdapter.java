/*
 * Binds a list of story-step cards to a RecyclerView in one of two setups. The teller constructor
 * gives a read-only list where the selected card is framed. The writer constructor gives an edit
 * list whose cards have close and more buttons, plus an add card. Each constructor fixes mode,
 * which picks whose network manager, snapshot manager and step list to use, and viewMode, which
 * picks how onBindViewHolder lays out a card. Thumbnails come from page snapshot files through
 * Glide when a connection is reported, otherwise from the item's icon, and removeItem drops a card
 * locally and, for the writer, also launches a coroutine with the story and card ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.stories.ui.activity.StoryTellerActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;

public final class ChipCardAdapter extends RecyclerView.Adapter {
    public static final int COLOR_TEXT_DARK = Color.parseColor("#2F2F2F");
    public static final int COLOR_WHITE = Color.parseColor("#FFFFFF");
    public static final int COLOR_BLUE = Color.parseColor("#468CC8");
    public static final int COLOR_TRANSPARENT = Color.parseColor("#00000000");
    public static final int COLOR_LIGHT_BLUE = Color.parseColor("#89CFFA");
    /**
     * 0 when built for the teller and 1 for the writer; loadThumbnail casts activity based on this
     * value.
     */
    public final int mode;
    /**
     * Set only by the writer constructor and null otherwise, which is how removeItem tells the two
     * setups apart.
     */
    public StoryWriterActivity storyWriterActivity;
    public StoryTellerActivity storyTellerActivity;
    public final DashboardHostActivity activity;
    public ArrayList items;
    /**
     * 1 (view) from the teller constructor, 2 (edit) from the writer one; any other value makes
     * onBindViewHolder throw.
     */
    public int viewMode;
    /**
     * Starts false, so in edit mode the add card is disabled and has no click listener until this
     * is set and the item rebound.
     */
    public boolean editable = false;
    /**
     * Starts at 0, so the first card is framed in view mode; a change shows only after the cards
     * are rebound.
     */
    public int selectedIndex;

    public ChipCardAdapter(StoryTellerActivity activity, ArrayList items, StoryTellerActivity storyTellerActivity) {
        this.mode = 0;
        this.activity = activity;
        this.items = items;
        this.viewMode = 1;
        this.selectedIndex = 0;
        this.storyTellerActivity = storyTellerActivity;
    }

    public ChipCardAdapter(StoryWriterActivity activity, ArrayList items, StoryWriterActivity storyWriterActivity) {
        this.mode = 1;
        this.activity = activity;
        this.items = items;
        this.viewMode = 2;
        this.selectedIndex = 0;
        this.storyWriterActivity = storyWriterActivity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself, and adding it here
        // too would give it a second parent.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(Layouts.chip_card_item, parent, false);
        ChipCardViewHolder viewHolder = new ChipCardViewHolder(inflatedView);
        // The child views are found once per holder, so each later bind skips the findViewById
        // searches.
        viewHolder.cardView = inflatedView.findViewById(Ids.chip_card_view);
        viewHolder.contentView = inflatedView.findViewById(Ids.chip_card_content);
        viewHolder.closeButton = inflatedView.findViewById(Ids.chip_card_close);
        viewHolder.titleView = inflatedView.findViewById(Ids.chip_card_title);
        viewHolder.subtitleView = inflatedView.findViewById(Ids.chip_card_subtitle);
        viewHolder.thumbnailView = inflatedView.findViewById(Ids.chip_card_thumbnail);
        viewHolder.orderView = inflatedView.findViewById(Ids.chip_card_order);
        viewHolder.moreButton = inflatedView.findViewById(Ids.chip_card_more);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipCardViewHolder viewHolder = (ChipCardViewHolder) holder;
        // Every entry must be an EnumBase, since the cast fails otherwise; ErrorCode entries are
        // also EnumBase and are singled out below.
        EnumBase item = (EnumBase) this.items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.subtitleView.setText(item.subtitle);
        viewHolder.orderView.setText(String.valueOf(item.order));
        // One listener with kind 1 serves the card, text, thumbnail and order views; it captures
        // the position as of this bind.
        ChipClickListener clickListener = new ChipClickListener(position, 1, this);

        // Each branch sets every listener, visibility and color explicitly because holders are
        // recycled across card kinds, and a skipped setter would keep the previous item's state.
        if (this.viewMode == 1) {
            // Only the card at selectedIndex gets a blue frame; all others get a transparent one.
            viewHolder.cardView.setBackgroundColor(this.selectedIndex == position ? COLOR_BLUE : COLOR_TRANSPARENT);
            viewHolder.contentView.setBackgroundColor(COLOR_WHITE);
            viewHolder.closeButton.setVisibility(View.GONE);
            viewHolder.cardView.setOnClickListener(clickListener);
            viewHolder.titleView.setOnClickListener(clickListener);
            viewHolder.subtitleView.setOnClickListener(clickListener);
            viewHolder.thumbnailView.setOnClickListener(clickListener);
            viewHolder.orderView.setOnClickListener(clickListener);
            viewHolder.orderView.setVisibility(View.VISIBLE);
            loadThumbnail(viewHolder.thumbnailView.getContext(), viewHolder, item, position);
            viewHolder.moreButton.setVisibility(View.GONE);
            // The hidden more button also loses its listener, so a recycled holder cannot keep one
            // from an edit-mode bind.
            viewHolder.moreButton.setOnClickListener(null);
        } else if (this.viewMode == 2) {
            if (item instanceof ErrorCode) {
                // This is the add item card
                viewHolder.cardView.setEnabled(this.editable);
                // A non-editable add card is disabled, dark and has no listeners, so taps on it do
                // nothing.
                viewHolder.cardView.setBackgroundColor(this.editable ? COLOR_LIGHT_BLUE : COLOR_TEXT_DARK);
                ClickDispatcher addDispatcher = new ClickDispatcher(this, 5);
                if (this.editable) {
                    viewHolder.cardView.setOnClickListener(addDispatcher);
                    viewHolder.titleView.setOnClickListener(addDispatcher);
                } else {
                    viewHolder.cardView.setOnClickListener(null);
                    viewHolder.titleView.setOnClickListener(null);
                }
                viewHolder.subtitleView.setOnClickListener(null);
                viewHolder.thumbnailView.setOnClickListener(null);
                viewHolder.orderView.setOnClickListener(null);
                viewHolder.contentView.setBackgroundColor(this.editable ? COLOR_LIGHT_BLUE : COLOR_TEXT_DARK);
                viewHolder.closeButton.setVisibility(View.GONE);
                viewHolder.subtitleView.setVisibility(View.GONE);
                viewHolder.titleView.setTextColor(COLOR_WHITE);
                viewHolder.orderView.setVisibility(View.GONE);
                viewHolder.closeButton.setOnClickListener(null);
                // 218 dp here, wider than the 186 dp of regular cards, since this card hides its
                // close and more buttons.
                viewHolder.titleView.setMaxWidth(AppInitializer2.dpToPx(viewHolder.titleView.getContext(), 218));
                viewHolder.subtitleView.setMaxWidth(AppInitializer2.dpToPx(viewHolder.titleView.getContext(), 218));
                viewHolder.thumbnailView.setImageResource(Drawables.ic_card_add_item);
                viewHolder.moreButton.setVisibility(View.GONE);
                viewHolder.moreButton.setOnClickListener(null);
            } else {
                // Regular chipcard item
                viewHolder.cardView.setBackgroundColor(COLOR_WHITE);
                viewHolder.cardView.setOnClickListener(clickListener);
                viewHolder.titleView.setOnClickListener(clickListener);
                viewHolder.subtitleView.setOnClickListener(clickListener);
                viewHolder.thumbnailView.setOnClickListener(clickListener);
                viewHolder.orderView.setOnClickListener(clickListener);
                viewHolder.contentView.setBackgroundColor(COLOR_WHITE);
                viewHolder.closeButton.setVisibility(View.VISIBLE);
                viewHolder.subtitleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setTextColor(COLOR_TEXT_DARK);
                viewHolder.orderView.setVisibility(View.VISIBLE);
                // The close button gets its own listener with kind 0, unlike the kind 1 shared by
                // the rest of the card.
                viewHolder.closeButton.setOnClickListener(new ChipClickListener(position, 0, this));
                viewHolder.titleView.setMaxWidth(AppInitializer2.dpToPx(viewHolder.titleView.getContext(), 186));
                viewHolder.subtitleView.setMaxWidth(AppInitializer2.dpToPx(viewHolder.titleView.getContext(), 186));
                loadThumbnail(viewHolder.thumbnailView.getContext(), viewHolder, item, position);
                viewHolder.moreButton.setVisibility(View.VISIBLE);
                // The more button's handler gets both the item and the holder.
                viewHolder.moreButton.setOnClickListener(new ClickHandler2(this, item, viewHolder, 1));
            }
        } else {
            // Reached only when viewMode is neither 1 nor 2, so for example viewMode 3 gives the
            // message "Unknown mode: null".
            throw new IllegalArgumentException("Unknown mode: " + (this.viewMode == 1 ? "VIEW" : this.viewMode == 2 ? "EDIT" : "null"));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void loadThumbnail(Context context, ChipCardViewHolder viewHolder, EnumBase item, int position) {
        boolean isReady = false;

        // mode picks which activity type to cast to; both casts read a network manager, and no
        // connection means the icon is used.
        if (this.mode == 0) {
            StoryTellerActivity storyTellerActivity = (StoryTellerActivity) this.activity;
            isReady = storyTellerActivity.networkManager.isConnected();
        } else if (this.mode == 1) {
            StoryWriterActivity storyWriterActivity = (StoryWriterActivity) this.activity;
            isReady = storyWriterActivity.networkManager.isConnected();
        }

        if (isReady) {
            // Glide's check throws NullPointerException with this message if the view has no
            // context.
            Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager glideRequests = Glide.with(context);

            File thumbnailFile = null;
            if (this.mode == 0) {
                StoryTellerActivity activity = (StoryTellerActivity) this.activity;
                StoryState storyState = activity.garrinixAppContainer.storyState;
                ArrayList steps = (ArrayList) storyState.steps;
                if (steps != null) {
                    // The adapter position indexes the step list, so items and steps must stay in
                    // the same order; a shorter step list throws IndexOutOfBoundsException. A null
                    // list or a null step leaves thumbnailFile null.
                    GarrinixStoryStep step = (GarrinixStoryStep) steps.get(position);
                    if (step != null) {
                        SnapshotManager snapshotManager = activity.garrinixAppContainer.snapshotManager;
                        thumbnailFile = snapshotManager.getPageSnapshotFile(activity.currentSpaceId, step.storyId, step.id);
                    }
                }
            } else if (this.mode == 1) {
                StoryWriterActivity activity = (StoryWriterActivity) this.activity;
                ArrayList steps = (ArrayList) activity.getStoryWriter().steps;
                if (steps != null) {
                    GarrinixStoryStep step = (GarrinixStoryStep) steps.get(position);
                    if (step != null) {
                        SnapshotManager snapshotManager = activity.garrinixAppContainer.snapshotManager;
                        thumbnailFile = snapshotManager.getPageSnapshotFile(activity.currentSpaceId, step.storyId, step.id);
                    }
                }
            }

            // The item's icon is the placeholder shown while the snapshot file loads.
            glideRequests.load(thumbnailFile).placeholder(item.iconResId).into(viewHolder.thumbnailView);
        } else {
            // Offline, only the icon is set and Glide is not used.
            viewHolder.thumbnailView.setImageResource(item.iconResId);
        }
    }

    public final void removeItem(int position) {
        // Fetched before removal so its id is still available; an invalid position throws here
        // before any other effect.
        EnumBase removedItem = (EnumBase) this.items.get(position);

        StoryWriterActivity storyWriterActivity = this.storyWriterActivity;
        // Null for teller adapters, so there only the local list changes.
        if (storyWriterActivity != null) {
            storyWriterActivity.getStoryWriter().markChanged();
            StoryOpener repository = storyWriterActivity.getStoryViewModel();
            DashboardStory story = storyWriterActivity.getStoryWriter().story;

            if (story != null) {
                String chipCardId = removedItem.id;
                String storyId = story.id;
                // The coroutine is launched on the view model's application scope and not awaited,
                // so the list below is updated at once.
                BuildersKt.launch(repository.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultEventContinuation(repository, storyId, chipCardId).invoke(continuation));
            } else {
                // Thrown after markChanged but before the list is touched, so the card stays in
                // the adapter.
                throw new IllegalStateException("Current story is null in StoryWriter!");
            }
        }

        this.items.remove(position);
        // A one-item removal notice is followed by a full data-set refresh, which also rebinds the
        // cards after this one whose positions dropped by one.
        notifyItemRangeRemoved(position, 1);
        this.notifyDataSetChanged();
    }
}
