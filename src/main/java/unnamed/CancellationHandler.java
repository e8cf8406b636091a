/*
 * Registers as a cancellation listener; onCancel never returns normally, because it throws.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements CancellationSignal.OnCancelListener {
  @Override
  public final void onCancel() {
    throw null;
  }
}
