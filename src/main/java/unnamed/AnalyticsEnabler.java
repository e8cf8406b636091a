package unnamed;

public final class AnalyticsEnabler extends BaseViewModel {
   public final AnalyticsConsentManager useCase;

   public AnalyticsEnabler(AnalyticsConsentManager enableAnalyticsUseCase) {
      // A null use case is rejected before the superclass constructor runs or anything is stored.
      KotlinIntrinsics.checkNotNullParameter(enableAnalyticsUseCase, "enableAnalyticsUseCase");
      super();
      this.useCase = enableAnalyticsUseCase;
   }
}
