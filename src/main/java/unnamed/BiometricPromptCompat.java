/*
 * Passes the caller's flag to BiometricPrompt.Builder, setting whether the built prompt requires
 * explicit user confirmation.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean requireConfirmation) {
        builder.setConfirmationRequired(requireConfirmation);
    }
}
