/*
 * Holds a back-press handler's enabled flag, a list of cancellable registrations that cancelAll
 * cancels together, and an optional listener run whenever the flag is set; subclasses supply
 * handleBack and may override the start and progress callbacks, which by default only reject a
 * null event.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.Cancellable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressCallback {
   /**
    * A copy-on-write list lets cancelAll iterate while entries are added or removed elsewhere,
    * without ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList cancellables;
   public Function0 enabledListener;
   public boolean enabled;

   public BackPressCallback(boolean enabled) {
      this.enabled = enabled;
      this.cancellables = new CopyOnWriteArrayList<>();
   }

   public abstract void handleBack();

   public void onBackProgressed(BackEventCompat backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }

   public void onBackStarted(BackEventCompat backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }

   public void onEnabledChanged() {
   }

   public final void cancelAll() {
      Iterator iterator = this.cancellables.iterator();

      while (iterator.hasNext()) {
         ((Cancellable) iterator.next()).cancel();
      }

   }

   /**
    * The listener runs on every call, even when the new value equals the old one; with no listener
    * set only the field changes.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      Function0 listener = this.enabledListener;
      if (listener != null) {
         ((Function0) listener).invoke();
      }

   }
}
