/*
 * Forwards predictive-back events to a delegate and wraps each platform BackEvent in
 * BackEventData. Started, progressed and cancelled events pass only while the gate's callback
 * field is non-null. An invoked back always reaches the delegate.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

  public final BackDelegate delegate;

  public final BackGate gate;

  public BackCallbackAdapter(BackGate gate, BackDelegate delegate) {
    this.gate = gate;
    this.delegate = delegate;
  }

  public final void onBackCancelled() {
    if (this.gate.callback != null) {
      this.delegate.onCancelled();
    }
  }

  public final void onBackInvoked() {
    this.delegate.onInvoked();
  }

  public final void onBackProgressed(BackEvent backEvent) {
    if (this.gate.callback != null) {
      BackEventData event = new BackEventData(backEvent);
      this.delegate.onProgressed(event);
    }
  }

  public final void onBackStarted(BackEvent backEvent) {
    if (this.gate.callback != null) {
      BackEventData event = new BackEventData(backEvent);
      this.delegate.onStarted(event);
    }
  }
}
