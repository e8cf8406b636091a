/*
 * Holds the pin screen config use case and rejects a null one at construction with the Kotlin
 * null-parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinScreenConfigProvider {
    public final SettingsBuilder3 pinScreenConfigUseCase;
    public PinScreenConfigProvider(SettingsBuilder3 getPinScreenConfigUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getPinScreenConfigUseCase, "getPinScreenConfigUseCase");
        this.pinScreenConfigUseCase = getPinScreenConfigUseCase;
    }
}
