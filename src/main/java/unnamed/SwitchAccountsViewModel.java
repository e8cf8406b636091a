/*
 * View model for switching accounts that derives its UI state from mediator live data.
 * switchingState feeds accountsLiveData, and buttonStateLive feeds accountsEnabled.
 * accountsLiveData in turn drives switchMessage, which starts with a fixed switch-accounts string.
 * Two loading states may hold running jobs, and clearing the model cancels the job of each one
 * that is set.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.branerix.android.commonui.core.utilities.CUIAsynchronousData;

import java.util.List;

import kotlinx.coroutines.Job;

public final class SwitchAccountsViewModel extends AndroidViewModel {
   public final LiveData repository;
   public LoadingState secondLoadingJob;
   public LoadingState firstLoadingJob;
   public final MediatorLiveData<Boolean> accountsEnabled;
   public final MediatorLiveData<CUIAsynchronousData> switchingStateView;
   public final MediatorLiveData<CUIAsynchronousData> switchingState;
   public final MediatorLiveData<Boolean> buttonStateLive;
   public final MediatorLiveData<String> switchMessage;
   public final MediatorLiveData<Boolean> accountsLiveData;
   public final MediatorLiveData<Boolean> buttonStateView;

   @Override
   public final void onCleared() {
      super.onCleared();
      // Each loading state is checked for null at every level, from the state to its value to its
      // task, before the task is cancelled with no cause.
      LoadingState job = this.firstLoadingJob;
      if (job != null) {
         CUIAsynchronousData loadState = job.getValue();
         if (loadState != null) {
            Job adapter = loadState.getTask();
            if (adapter != null) {
               adapter.cancel(null);
            }
         }
      }

      job = this.secondLoadingJob;
      if (job != null) {
         CUIAsynchronousData loadState = job.getValue();
         if (loadState != null) {
            Job adapter = loadState.getTask();
            if (adapter != null) {
               adapter.cancel(null);
            }
         }
      }

   }

   public SwitchAccountsViewModel(Application application, LiveData repository) {
      super(application);
      this.repository = repository;
      // One raw local is reused for each new mediator and later repointed to existing mediators
      // when sources are added.
      MediatorLiveData liveData = new MediatorLiveData<String>();
      this.switchMessage = liveData;
      liveData = new MediatorLiveData<CUIAsynchronousData>();
      this.switchingState = liveData;
      // switchingState and switchingStateView are the same object, so a value set through one is
      // seen through the other.
      this.switchingStateView = liveData;
      liveData = new MediatorLiveData<Boolean>();
      this.accountsLiveData = liveData;
      liveData = new MediatorLiveData<Boolean>();
      this.buttonStateLive = liveData;
      // buttonStateLive and buttonStateView likewise share one mediator.
      this.buttonStateView = liveData;
      liveData = new MediatorLiveData<Boolean>();
      this.accountsEnabled = liveData;
      // Each listener receives the mediator it is registered on, and the tags 5 and 6 tell them
      // apart.
      ScaleOffsetListener accountsListener = new ScaleOffsetListener(this.accountsLiveData, 5);
      LiveDataObserver accountsObserver = new LiveDataObserver(accountsListener, 12);
      this.accountsLiveData.addSource(this.switchingStateView, accountsObserver);
      liveData = this.accountsEnabled;
      ScaleOffsetListener enabledListener = new ScaleOffsetListener(this.accountsEnabled, 6);
      LiveDataObserver enabledObserver = new LiveDataObserver(enabledListener, 12);
      liveData.addSource(this.buttonStateView, enabledObserver);
      liveData = this.switchMessage;
      // The message starts as the switch-accounts string, before any source emits.
      liveData.setValue(application.getString(ServerStrings.cui_servers_switch_accounts));
      // The message function receives the application as well as the mediator.
      DispatchingFunction2 messageFunction = new DispatchingFunction2(8, this.switchMessage, application);
      LiveDataObserver messageObserver = new LiveDataObserver(messageFunction, 12);
      liveData.addSource(this.accountsLiveData, messageObserver);
   }

   /**
    * The state of the continue sign-in the screen follows (firstLoadingJob's) goes to
    * switchingState.
    */
   public final void onSignInProcessData(CUIAsynchronousData data) {
      this.switchingState.setValue(data);
   }
}
