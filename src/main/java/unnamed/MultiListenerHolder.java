/*
 * Holds two component references and implements the twenty-two entry-point interfaces listed
 * below. The class body defines no methods, so none of those interfaces can leave an abstract
 * method for it to implement.
 */
package unnamed;

public final class MultiListenerHolder implements
        AlphaEntryPoint,
        BetaEntryPoint,
        GammaEntryPoint,
        DeltaEntryPoint,
        EpsilonEntryPoint,
        ZetaEntryPoint,
        EtaEntryPoint,
        ThetaEntryPoint,
        IotaEntryPoint,
        KappaEntryPoint,
        LambdaEntryPoint,
        MuEntryPoint,
        NuEntryPoint,
        XiEntryPoint,
        OmicronEntryPoint,
        PiEntryPoint,
        RhoEntryPoint,
        SigmaEntryPoint,
        TauEntryPoint,
        UpsilonEntryPoint,
        PhiEntryPoint,
        ChiEntryPoint
{
    public final AppComponent2 primary;
    public final AppComponent secondary;

    public MultiListenerHolder(AppComponent2 primary, AppComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
