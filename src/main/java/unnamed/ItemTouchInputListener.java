/*
 * Feeds RecyclerView touch events into a TouchHelper that drags and swipes items.
 * onInterceptTouchEvent starts a gesture on down, records the pointer and start point, and can
 * pick up an item that is still animating back. It claims the event stream once an item is
 * selected. After that, onTouchEvent tracks moves, pointer changes, and release or cancel. Both
 * methods share the helper's activePointerId, where -1 means no gesture, and its velocity tracker.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class ItemTouchInputListener implements TouchInputHandler {
    public final TouchHelper helper;

    public ItemTouchInputListener(TouchHelper touchHelper) {
        this.helper = touchHelper;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        ((GestureDetector) this.helper.gestureDetectorCompat.gestureDetector).onTouchEvent(event);
        VelocityTracker velocityTracker = this.helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        if (this.helper.activePointerId == -1) {
            return;
        }
        int action = event.getActionMasked();
        // A negative index means the tracked pointer is not in this event, so no move is processed
        // for it.
        int activePointerIndex = event.findPointerIndex(this.helper.activePointerId);
        if (activePointerIndex >= 0) {
            int i = activePointerIndex;
            TouchHelper touchHelper = this.helper;
            touchHelper.processMove(action, i, event);
        }
        androidx.recyclerview.widget.l sCurrentHolder = this.helper.selected;
        if (sCurrentHolder == null) {
            return;
        }
        switch (action) {
            // On up (1) or cancel (3), the item is released with action state 0 and
            // activePointerId returns to -1, so no later event is treated as part of this gesture.
            case 1:
                this.helper.select((androidx.recyclerview.widget.l) null, 0);
                this.helper.activePointerId = -1;
                return;
            case 2:
                if (activePointerIndex < 0) {
                    return;
                }
                // On move (2), the drag offset is updated and moveIfNeeded repositions the item.
                // The posted scroll runnable is then removed and run at once, so scrolling follows
                // this move without a duplicate queued run, and invalidate redraws the list.
                this.helper.updateDrag(this.helper.dragFlags, activePointerIndex, event);
                this.helper.moveIfNeeded(sCurrentHolder);
                this.helper.recyclerView.removeCallbacks(this.helper.scrollRunnable);
                this.helper.scrollRunnable.run();
                this.helper.recyclerView.invalidate();
                return;
            case 3:
                // Cancel also clears the collected velocities, so a cancelled gesture leaves no
                // speed behind.
                VelocityTracker velocityTracker2 = this.helper.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.clear();
                }
                this.helper.select((androidx.recyclerview.widget.l) null, 0);
                this.helper.activePointerId = -1;
                return;
            case 6:
                // On secondary pointer up (6), if the lifting pointer is the tracked one, tracking
                // moves to one of the first two pointers. Example: if the pointer at index 0
                // lifts, the pointer at index 1 becomes active; if the pointer at index 1 or
                // higher lifts, index 0 takes over.
                int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == this.helper.activePointerId) {
                    this.helper.activePointerId = event.getPointerId(pointerIndex == 0 ? 1 : 0);
                    this.helper.updateDrag(this.helper.dragFlags, pointerIndex, event);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ((GestureDetector) this.helper.gestureDetectorCompat.gestureDetector).onTouchEvent(event);
        int action = event.getActionMasked();
        RecoverAnimation recoverAnimation = null;
        // Down (0) starts a fresh gesture, and a new velocity tracker replaces the old one, which
        // is recycled.
        if (action == 0) {
            this.helper.activePointerId = event.getPointerId(0);
            this.helper.downX = event.getX();
            this.helper.downY = event.getY();
            VelocityTracker oldTracker = this.helper.velocityTracker;
            if (oldTracker != null) {
                oldTracker.recycle();
            }
            this.helper.velocityTracker = VelocityTracker.obtain();
            if (this.helper.selected == null) {
                ArrayList recoverAnimations = this.helper.recoverAnimations;
                if (!recoverAnimations.isEmpty()) {
                    View view = this.helper.findChildView(event);
                    // Latest animation running on the touched view.
                    for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                        RecoverAnimation candidate = (RecoverAnimation) recoverAnimations.get(i);
                        if (candidate.viewHolder.a == view) {
                            recoverAnimation = candidate;
                            break;
                        }
                    }
                }
                // Subtracting the animation's current offset makes the drag continue from where
                // the item is drawn now. For example, a down at x 300 over an item with dX 40
                // gives downX 260. The animation is then ended, any pending clearView runs, and
                // the holder is selected again with its former action state.
                if (recoverAnimation != null) {
                    this.helper.downX -= recoverAnimation.dX;
                    TouchHelper touchHelper = this.helper;
                    touchHelper.downY -= recoverAnimation.dY;
                    androidx.recyclerview.widget.l viewHolder = recoverAnimation.viewHolder;
                    touchHelper.endRecoverAnimation(viewHolder, true);
                    if (this.helper.pendingCleanup.remove(viewHolder.a)) {
                        this.helper.callback.clearView(this.helper.recyclerView, viewHolder);
                    }
                    this.helper.select(viewHolder, recoverAnimation.actionState);
                    this.helper.updateDrag(this.helper.dragFlags, 0, event);
                }
            }
        } else if (action == 3 || action == 1) {
            this.helper.activePointerId = -1;
            this.helper.select((androidx.recyclerview.widget.l) null, 0);
        } else if (this.helper.activePointerId != -1) {
            int index = event.findPointerIndex(this.helper.activePointerId);
            if (index >= 0) {
                TouchHelper touchHelper3 = this.helper;
                touchHelper3.processMove(action, index, event);
            }
        }
        // Adding the event only after the down handling puts the down event into the new tracker.
        VelocityTracker velocityTracker = this.helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Returning true once an item is selected makes RecyclerView send the rest of the gesture
        // to onTouchEvent.
        return this.helper.selected != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child asking to keep the events releases any selected item.
        if (!disallowIntercept) {
            return;
        }
        this.helper.select((androidx.recyclerview.widget.l) null, 0);
    }
}
