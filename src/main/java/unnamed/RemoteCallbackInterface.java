package unnamed;

import android.os.IInterface;

/**
 * Declares no methods of its own; only IInterface's asBinder is required.
 */
public interface RemoteCallbackInterface extends IInterface {
}
