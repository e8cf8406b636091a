/*
 * Static helper that passes an authenticator bit set straight to a BiometricPrompt.Builder.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthenticatorSetter {

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
