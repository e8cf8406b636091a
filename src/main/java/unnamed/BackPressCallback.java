package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressCallback {
   /**
    * A copy-on-write list lets cancelAll iterate safely even if entries are added or removed while
    * it runs.
    */
   public final CopyOnWriteArrayList cancellables;
   public CancellableHandle enabledListener;
   public boolean enabled;

   public BackPressCallback(boolean enabled) {
      this.enabled = enabled;
      this.cancellables = new CopyOnWriteArrayList<>();
   }

   public abstract void handleBack();

   public void onBackProgressed(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }

   public void onBackStarted(BackEvent backEvent) {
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
    * The field is updated before the listener runs, so the listener sees the new value. With no
    * listener, only the field changes.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      CancellableHandle listener = this.enabledListener;
      if (listener != null) {
         ((ActionCallback2) listener).invoke();
      }

   }
}
