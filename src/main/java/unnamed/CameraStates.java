package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public abstract class CameraStates {

    /**
     * Wrapped as unmodifiable so callers cannot change these shared sets.
     */
    public static final Set focusedStates =
            Collections.unmodifiableSet(EnumSet.of(
                    AutoFocusState.PASSIVE_FOCUSED,
                    AutoFocusState.PASSIVE_NOT_FOCUSED,
                    AutoFocusState.LOCKED_FOCUSED,
                    AutoFocusState.LOCKED_NOT_FOCUSED));

    public static final Set convergedStates =
            Collections.unmodifiableSet(EnumSet.of(
                    AutoWhiteBalanceState.CONVERGED,
                    AutoWhiteBalanceState.UNKNOWN));

    public static final Set allowedAeStates =
            Collections.unmodifiableSet(EnumSet.of(
                    AutoExposureState.CONVERGED,
                    AutoExposureState.FLASH_REQUIRED,
                    AutoExposureState.UNKNOWN));

    public static final Set settledAeStates;

    static {
        // A copy is needed because allowedAeStates is unmodifiable and must keep all three states.
        // After removal, only CONVERGED remains.
        Set aeStates = EnumSet.copyOf(allowedAeStates);
        aeStates.remove(AutoExposureState.FLASH_REQUIRED);
        aeStates.remove(AutoExposureState.UNKNOWN);
        settledAeStates = Collections.unmodifiableSet(aeStates);
    }
}
