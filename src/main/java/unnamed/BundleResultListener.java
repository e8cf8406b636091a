/*
 * Binder-style listener interface whose single onResult call delivers a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleResultListener extends IInterface {
    void onResult(Bundle bundle);
}
