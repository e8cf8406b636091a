package unnamed;

/**
 * Holds one use case and nothing else.
 */
public final class PinScreenConfigProvider {
    public final SettingsBuilder3 pinScreenConfigUseCase;
    public PinScreenConfigProvider(SettingsBuilder3 getPinScreenConfigUseCase) {
        super();
        JJ0.h(getPinScreenConfigUseCase, "getPinScreenConfigUseCase");
        this.pinScreenConfigUseCase = getPinScreenConfigUseCase;
    }
}
