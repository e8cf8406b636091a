package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

/**
 * Helper for accessing features in {@link BiometricManager}.
 */
public abstract class BiometricManagers {
    /**
     * May return null when the system does not provide this service.
     */
    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
