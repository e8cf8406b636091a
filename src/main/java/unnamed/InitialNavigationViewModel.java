/*
 * View model that holds the flag-secure and initial-navigation use cases and a mutable state flow
 * of StateResult, and turns an incoming Intent into coroutine work. handleIntent launches an
 * IntentHandlerCoroutine in the view model's scope with the default context and start, then
 * returns without waiting. viewModelScope cancels that coroutine when the view model is cleared.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InitialNavigationViewModel extends BaseViewModel {
   public final IsFlagSecureEnabledUseCase isFlagSecureEnabledUseCase;
   public final InitialNavigationUseCase initialScreenNavigationUseCase;
   public final MutableStateFlow<StateResult> nextScreenFlow;

   public InitialNavigationViewModel(IsFlagSecureEnabledUseCase isFlagSecureEnabledUseCase, InitialNavigationUseCase initialScreenNavigationUseCase, MutableStateFlow<StateResult> nextScreenFlow) {
      super();
      // Each dependency is null-checked, so a missing one fails here with its parameter name
      // rather than later inside the coroutine.
      Intrinsics.checkNotNullParameter(isFlagSecureEnabledUseCase, "isFlagSecureEnabledUseCase");
      Intrinsics.checkNotNullParameter(initialScreenNavigationUseCase, "initialScreenNavigationUseCase");
      Intrinsics.checkNotNullParameter(nextScreenFlow, "nextScreenFlow");
      this.isFlagSecureEnabledUseCase = isFlagSecureEnabledUseCase;
      this.initialScreenNavigationUseCase = initialScreenNavigationUseCase;
      this.nextScreenFlow = nextScreenFlow;
   }

   public final void handleIntent(Intent intent) {
      // The intent goes to the coroutine unchecked, so a null intent is not rejected here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentHandlerCoroutine(this, intent, null));
   }
}
