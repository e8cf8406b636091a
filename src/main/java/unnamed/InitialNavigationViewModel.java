package unnamed;

import android.content.Intent;

/**
 * Holds the flag-secure use case, the initial-navigation use case and the next-screen flow used to
 * handle an incoming intent.
 */
public final class InitialNavigationViewModel extends BaseViewModel {
   public final IsFlagSecureEnabledUseCase isFlagSecureEnabledUseCase;
   public final InitialNavigationUseCase initialScreenNavigationUseCase;
   public final NextScreenFlow nextScreenFlow;

   public InitialNavigationViewModel(IsFlagSecureEnabledUseCase isFlagSecureEnabledUseCase, InitialNavigationUseCase initialScreenNavigationUseCase, NextScreenFlow nextScreenFlow) {
      JJ0.h(isFlagSecureEnabledUseCase, "isFlagSecureEnabledUseCase");
      JJ0.h(initialScreenNavigationUseCase, "initialScreenNavigationUseCase");
      JJ0.h(nextScreenFlow, "nextScreenFlow");
      super();
      this.isFlagSecureEnabledUseCase = isFlagSecureEnabledUseCase;
      this.initialScreenNavigationUseCase = initialScreenNavigationUseCase;
      this.nextScreenFlow = nextScreenFlow;
   }

   /**
    * Returns at once; the intent is handled in a coroutine launched in this view model's scope.
    */
   public final void handleIntent(Intent intent) {
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new HandleIntentCoroutine(this, intent, null), 3);
   }
}
