package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEnabler extends ViewModel {
   public final AnalyticsConsentManager useCase;

   public AnalyticsEnabler(AnalyticsConsentManager enableAnalyticsUseCase) {
      super();
      // A null use case is rejected before anything is stored.
      Intrinsics.checkNotNullParameter(enableAnalyticsUseCase, "enableAnalyticsUseCase");
      this.useCase = enableAnalyticsUseCase;
   }
}
