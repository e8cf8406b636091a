/*
 * Base for swipe and drag handling of RecyclerView items. It offers helpers that lift and move the
 * touched view, shift direction flags between masks, and speed up auto-scroll while an item is
 * dragged past the list's edge. The int dragState does two jobs: the state checks compare it to
 * fixed codes, and interpolateOutOfBoundsScroll uses it as a cached per-frame scroll limit in
 * pixels, loaded on first use when it is -1. clearView undoes the elevation and translation that
 * onChildDraw sets.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;

public abstract class ItemTouchCallback {
    /**
     * Shared by all instances. In interpolateOutOfBoundsScroll, dragInterpolator eases by elapsed
     * time and scrollInterpolator eases by how far the item overflows.
     */
    public static final IndexedInterpolator dragInterpolator = new IndexedInterpolator(0);
    public static final IndexedInterpolator scrollInterpolator = new IndexedInterpolator(1);
    public int dragState;

    public ItemTouchCallback(int dragState) {
        this.dragState = dragState;
    }

    public ItemTouchCallback() {
        // A value of -1 makes interpolateOutOfBoundsScroll read the max scroll dimension on its
        // first call.
        this.dragState = -1;
    }

    /**
     * Empties the builder in place so it can be reused; null is ignored.
     */
    public static void clearBuilder(StringBuilder sb) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }

    /**
     * Moves the flag bits inside the mask to the right. Direction 0 shifts them by two places. Any
     * other direction first shifts them by one, keeps the bits that land outside the mask, and
     * shifts the bits still inside by two more. Flags with no bit in the mask come back unchanged.
     */
    public static int rightShiftDirectionFlags(int flags, int direction) {
        int masked = flags & 3158064;
        if (masked == 0) {
            return flags;
        }
        int result = flags & ~masked;
        int shifted;
        if (direction == 0) {
            shifted = masked >> 2;
        } else {
            int halfShifted = masked >> 1;
            result |= -3158065 & halfShifted;
            shifted = (halfShifted & 3158064) >> 2;
        }
        return result | shifted;
    }

    /**
     * Mirrors rightShiftDirectionFlags with its own mask, shifting left instead of right.
     */
    public static int leftShiftDirectionFlags(int flags, int direction) {
        int masked = flags & 789516;
        if (masked == 0) {
            return flags;
        }
        int result = flags & ~masked;
        int shifted;
        if (direction == 0) {
            shifted = masked << 2;
        } else {
            int halfShifted = masked << 1;
            result |= -789517 & halfShifted;
            shifted = (halfShifted & 789516) << 2;
        }
        return result | shifted;
    }

    public abstract ItemTouchCallback copyCallback();

    /**
     * Restores the elevation that onChildDraw saved in the view's tag, then clears the tag and
     * zeroes the translation. Without a saved Float, only the tag and translation are reset.
     */
    public void clearView(RecyclerView recyclerView, androidx.recyclerview.widget.l viewHolder) {
        View view = viewHolder.a;
        int elevationTagId = RecyclerViewIds.item_touch_helper_previous_elevation;
        Object tag = view.getTag(elevationTagId);
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            ViewCompat2.setElevation(view, elevation);
        }
        view.setTag(elevationTagId, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    public abstract void onSelected(SqliteDatabase state);

    public abstract void onUnselected(SqliteDatabase state);

    public abstract int getMovementFlags(RecyclerView recyclerView, androidx.recyclerview.widget.l viewHolder);

    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int size, int overflow, long elapsedMillis) {
        if (this.dragState == -1) {
            // Loaded once from resources; later calls reuse the cached pixel value.
            this.dragState = recyclerView.getResources().getDimensionPixelSize(DimenIds.item_touch_helper_max_drag_scroll_per_frame);
        }
        int maxScroll = this.dragState;
        int abs = Math.abs(overflow);
        int direction = (int) Math.signum(overflow);
        float timeRatio = 1.0f;
        // An overflow larger than size caps this ratio at 1, and after 2000 ms the time ratio
        // stays at 1. The result is the overflow curve's value times maxScroll times the sign,
        // then scaled by the time curve. Each step is truncated toward zero.
        float overflowRatio = Math.min(1.0f, (abs * 1.0f) / size);
        int interpolation = (int) (scrollInterpolator.getInterpolation(overflowRatio) * (direction * maxScroll));
        if (elapsedMillis <= 2000) {
            timeRatio = ((float) elapsedMillis) / 2000.0f;
        }
        int interpolation2 = (int) (dragInterpolator.getInterpolation(timeRatio) * interpolation);
        // The result is never 0, so each frame scrolls at least one pixel. A positive overflow
        // gives 1 and any other overflow gives -1.
        if (interpolation2 == 0) {
            return overflow > 0 ? 1 : -1;
        }
        return interpolation2;
    }

    public boolean isSettling() {
        return this.dragState == 4;
    }

    public boolean isSwiping() {
        return this.dragState == 1;
    }

    public boolean isDropped() {
        return this.dragState == 6;
    }

    public boolean isDragged() {
        return this.dragState == 3;
    }

    public abstract boolean isLongPressDragEnabled();

    public boolean isMoving() {
        return this.dragState == 2;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, androidx.recyclerview.widget.l viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.a;
        // The tag is empty only on the first active draw of an interaction. So the original
        // elevation is saved once, and the view is raised one above its highest sibling. For
        // example, siblings at 2 and 4 lift the view to 5.
        if (isCurrentlyActive && view.getTag(RecyclerViewIds.item_touch_helper_previous_elevation) == null) {
            WeakHashMap viewMap = ViewCompatHolder.viewMap;
            Float originalElevation = ViewCompat2.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    WeakHashMap childViewMap = ViewCompatHolder.viewMap;
                    float childElevation = ViewCompat2.getElevation(childAt);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            ViewCompat2.setElevation(view, maxElevation + 1.0f);
            view.setTag(RecyclerViewIds.item_touch_helper_previous_elevation, originalElevation);
        }
        // Translation is applied on every call, whether the view is active or not.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public abstract void onSelectedChanged(SqliteDatabase state);

    public abstract void onDrawOver(DrawTarget drawTarget);

    public abstract boolean canDropOver(RecyclerView recyclerView, androidx.recyclerview.widget.l current, androidx.recyclerview.widget.l target);

    public abstract void onDragged(SqliteDatabase state);

    public abstract void onMoved(SqliteDatabase state);

    public abstract void clearState();

    public abstract InsetsSnapshot applyInsets(InsetsSnapshot insets, List list);

    public abstract void onSelectionChanged(androidx.recyclerview.widget.l viewHolder, int actionState);

    public abstract TriggerTask wrapInsets(TriggerTask triggerTask);

    public abstract void onSwiped(androidx.recyclerview.widget.l viewHolder, int direction);

    public abstract AnimationInfo getAnimationDuration(SqliteDatabase state);

    // Leaves dragState at its default of 0.
    public ItemTouchCallback(int first, int second) {}
}
