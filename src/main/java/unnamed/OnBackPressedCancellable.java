/*
 * Undoes the registration of a back-press callback with its dispatcher when cancel() runs. The
 * constructor null-checks only the callback, not the dispatcher. cancel removes the callback from
 * the dispatcher's list and clears the dispatcher's active callback if it was this one. It then
 * detaches this object from the callback's cancellables, and cancels and drops the callback's
 * enabled listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final BackPressCallback onBackPressedCallback;

    public OnBackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher, BackPressCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = onBackPressedDispatcher;
        this.onBackPressedCallback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        this.dispatcher.callbacks.remove(this.onBackPressedCallback);
        // onEnabledChanged runs while the callback is still the dispatcher's active one, because
        // activeCallback is cleared only after it.
        if (Intrinsics.areEqual(this.dispatcher.activeCallback, this.onBackPressedCallback)) {
            this.onBackPressedCallback.onEnabledChanged();
            this.dispatcher.activeCallback = null;
        }
        this.onBackPressedCallback.cancellables.remove(this);
        FunctionReferenceBase2 enabledListener = this.onBackPressedCallback.enabledListener;
        if (enabledListener != null) {
            ((ActionCallback2) enabledListener).cancel();
        }
        // Cleared even when it was already null, so a second cancel finds no listener left to
        // cancel.
        this.onBackPressedCallback.enabledListener = null;
    }
}
