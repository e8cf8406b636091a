/*
 * Ties a back-press callback to a lifecycle. The constructor passes this observer to
 * lifecycleOwner.dispatchCallback. Each ON_START adds the callback to the dispatcher and keeps the
 * returned handle in activeCallback, ON_STOP cancels that handle, and ON_DESTROY runs cancel.
 * cancel passes this to lifecycleOwner.registerListener, drops this from the callback's
 * cancellables list, and cancels and clears any handle.
 */
package unnamed;

public final class BackPressedHandler implements LifecycleObserver, Cancellable {
   public final OnBackPressedDispatcher dispatcher;
   public final ValueHolder2 lifecycleOwner;
   public final BackPressCallback onBackPressedCallback;
   public OnBackPressedCancellable activeCallback;

   public BackPressedHandler(OnBackPressedDispatcher dispatcher, ValueHolder2 lifecycleOwner, BackPressCallback onBackPressedCallback) {
      super();
      Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
      this.dispatcher = dispatcher;
      this.lifecycleOwner = lifecycleOwner;
      this.onBackPressedCallback = onBackPressedCallback;
      lifecycleOwner.dispatchCallback(this);
   }

   @Override
   public final void cancel() {
      this.lifecycleOwner.registerListener(this);
      this.onBackPressedCallback.cancellables.remove(this);
      OnBackPressedCancellable callback = this.activeCallback;
      if (callback != null) {
         callback.cancel();
      }

      this.activeCallback = null;
   }

   @Override
   public final void onStateChanged(LifecycleOwnerRef source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_START) {
         this.activeCallback = this.dispatcher.addCancellableCallback(this.onBackPressedCallback);
      } else if (event == LifecycleEvent.ON_STOP) {
         OnBackPressedCancellable callback = this.activeCallback;
         // ON_STOP leaves activeCallback set after cancelling it; the next ON_START overwrites it
         // with a fresh handle.
         if (callback != null) {
            callback.cancel();
         }
      } else if (event == LifecycleEvent.ON_DESTROY) {
         this.cancel();
      }

   }
}
