/*
 * Drives drag-to-reorder and swipe-to-remove for cards in a RecyclerView through ItemTouchHelper.
 * A long press starts a drag. onMove swaps cards in the adapter's shared items list. When a story
 * writer activity is attached, it also launches a coroutine on the story view model's scope with
 * the new id order and both positions. During a swipe, onChildDraw fades the card and slides it
 * vertically, onSwiped removes it, and clearView restores full alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChipCardTouchCallback extends ItemTouchHelper.Callback {

    public final ChipCardAdapter cardAdapter;

    public ChipCardTouchCallback(final ChipCardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Packed movement flags: drag LEFT | RIGHT, swipe UP | DOWN.
        return 787215;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {
        // Drag and idle states fall through to the default drawing. Only a swipe is drawn by hand
        // here.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // Alpha falls with vertical distance. For example, height 400 and dY -100 give 0.75;
            // a full-height swipe gives 0.
            itemView.setAlpha(1 - Math.abs(dY) / itemView.getHeight());
            itemView.setTranslationY(dY);
        } else {
            super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
            );
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Cards of different view types never trade places, and returning false tells the helper
        // that no move happened.
        if (current.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        int fromPos = current.getAdapterPosition();
        int toPos = target.getAdapterPosition();

        EnumBase fromChip = (EnumBase) cardAdapter.items.get(fromPos);
        EnumBase toChip = (EnumBase) cardAdapter.items.get(toPos);

        // If either card is an ErrorCode, nothing is swapped and no save is launched. The list is
        // still redrawn, and true is returned.
        if ((fromChip instanceof ErrorCode) || (toChip instanceof ErrorCode)) {
            cardAdapter.notifyDataSetChanged();
            return true;
        }

        // The list is swapped before the adapter is notified, so the rebound views read the new
        // order.
        Collections.swap(cardAdapter.items, fromPos, toPos);
        cardAdapter.notifyItemMoved(fromPos, toPos);
        cardAdapter.notifyDataSetChanged();

        StoryWriterActivity activity = cardAdapter.storyWriterActivity;
        if (activity != null) {
            ArrayList chipCards = cardAdapter.items;
            Intrinsics.checkNotNullParameter(chipCards, "allChipCards");
            StoryOpener storyViewModel = activity.getStoryViewModel();
            // collectionSizeOrDefault only sizes the new list. The ids are then collected in the
            // list's order after the swap, e.g. cards A,B,C with A moved to position 1 give ids
            // B,A,C.
            ArrayList chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chipCards, 10));
            for (EnumBase chipCard : (ArrayList<EnumBase>) chipCards) {
                chips.add(chipCard.id);
            }
            // The coroutine gets the positions captured before the swap, with fromPos as the
            // dragged card's old position.
            BuildersKt.launch(storyViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagedResultLoader(storyViewModel, chips, fromPos, toPos).invoke(continuation));
        }

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A card swiped up or down is removed.
        int position = viewHolder.getAdapterPosition();
        cardAdapter.removeItem(position);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The alpha set while swiping is restored here so a view that is rebound or returned to
        // place is not left faded.
        viewHolder.itemView.setAlpha(1.0f);
    }
}
