/*
 * Groups camera capture states into fixed read-only sets for autofocus, white-balance and exposure
 * checks. The settled exposure set is derived from the allowed one and ends up holding only
 * CONVERGED.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public abstract class CameraStates {

    public static final Set focusedStates =
            Collections.unmodifiableSet(EnumSet.of(
                    CameraCaptureMetaData.AfState.PASSIVE_FOCUSED,
                    CameraCaptureMetaData.AfState.PASSIVE_NOT_FOCUSED,
                    CameraCaptureMetaData.AfState.LOCKED_FOCUSED,
                    CameraCaptureMetaData.AfState.LOCKED_NOT_FOCUSED));

    public static final Set convergedStates =
            Collections.unmodifiableSet(EnumSet.of(
                    CameraCaptureMetaData.AwbState.CONVERGED,
                    CameraCaptureMetaData.AwbState.UNKNOWN));

    public static final Set allowedAeStates =
            Collections.unmodifiableSet(EnumSet.of(
                    CameraCaptureMetaData.AeState.CONVERGED,
                    CameraCaptureMetaData.AeState.FLASH_REQUIRED,
                    CameraCaptureMetaData.AeState.UNKNOWN));

    public static final Set settledAeStates;

    static {
        // EnumSet.copyOf on a plain collection needs at least one element, which the three-element
        // allowed set provides. Copying is required because the allowed set is unmodifiable.
        Set aeStates = EnumSet.copyOf(allowedAeStates);
        aeStates.remove(CameraCaptureMetaData.AeState.FLASH_REQUIRED);
        aeStates.remove(CameraCaptureMetaData.AeState.UNKNOWN);
        settledAeStates = Collections.unmodifiableSet(aeStates);
    }
}
