/*
 * Drains a UiDispatcher's frame-queued callbacks. As a Choreographer frame callback it runs the
 * queued callbacks, and as a Runnable it cancels the frame request when nothing is queued. Both
 * paths first run the dispatcher's trampoline, and every queue or flag change happens under the
 * dispatcher's lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {

   public final UiDispatcher owner;


   public FrameCallbackDispatcher(UiDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      // The frame has arrived, so any pending handler post of this object's run() is dropped
      // before draining.
      this.owner.handler.removeCallbacks(this);
      UiDispatcher.performTrampoline(this.owner);
      UiDispatcher dispatcher = this.owner;
      int index;
      ArrayList callbacks;
      synchronized(dispatcher.lock) {
         if (!dispatcher.frameScheduled) {
            return;
         }
         index = 0;
         dispatcher.frameScheduled = false;
         // Swap the queues so the callbacks run outside the lock.
         callbacks = dispatcher.toRunOnFrame;
         dispatcher.toRunOnFrame = dispatcher.spareToRunOnFrame;
         dispatcher.spareToRunOnFrame = callbacks;
      }
      // The drained list is now the spare queue. It is cleared after the loop so that the next
      // swap reuses it empty.
      int size = callbacks.size();
      for (; index < size; index++) {
         ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
      }
      callbacks.clear();
   }

   @Override
   public final void run() {
      UiDispatcher.performTrampoline(this.owner);
      UiDispatcher dispatcher = this.owner;
      synchronized(dispatcher.lock) {
         if (dispatcher.toRunOnFrame.isEmpty()) {
            dispatcher.choreographer.removeFrameCallback(this);
            dispatcher.frameScheduled = false;
         }

      }
   }
}
