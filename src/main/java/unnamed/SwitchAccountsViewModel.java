package unnamed;

import android.app.Application;

/**
 * Live state for the switch-accounts screen. Several fields are aliases of the same live data
 * object.
 */
public final class SwitchAccountsViewModel extends ApplicationViewModel {
   public final ScheduledTaskRunner2 repository;
   public CameraStateStore secondLoadingJob;
   public CameraStateStore firstLoadingJob;
   public final MediatorLiveData accountsEnabled;
   public final MediatorLiveData switchingStateView;
   public final MediatorLiveData switchingState;
   public final MediatorLiveData buttonStateLive;
   public final MediatorLiveData switchMessage;
   public final MediatorLiveData accountsLiveData;
   public final MediatorLiveData buttonStateView;

   @Override
   public final void onCleared() {
      super.onCleared();
      // Cancels pending work of both loading jobs when the model is cleared. A missing job, state
      // or task is skipped.
      StateSource job = this.firstLoadingJob;
      if (job != null) {
         AccountLoadState loadState = (AccountLoadState)job.getValue();
         if (loadState != null) {
            DispatchAdapter adapter = loadState.pendingTask;
            if (adapter != null) {
               adapter.cancelPending();
            }
         }
      }

      job = this.secondLoadingJob;
      if (job != null) {
         AccountLoadState loadState = (AccountLoadState)job.getValue();
         if (loadState != null) {
            DispatchAdapter adapter = loadState.pendingTask;
            if (adapter != null) {
               adapter.cancelPending();
            }
         }
      }

   }

   public SwitchAccountsViewModel(Application application, ScheduledTaskRunner2 repository) {
      super(application);
      this.repository = repository;
      MediatorLiveData liveData = new MediatorLiveData();
      this.switchMessage = liveData;
      // switchingState and switchingStateView are one object, as are buttonStateLive and
      // buttonStateView below.
      liveData = new MediatorLiveData();
      this.switchingState = liveData;
      this.switchingStateView = liveData;
      liveData = new MediatorLiveData();
      this.accountsLiveData = liveData;
      liveData = new MediatorLiveData();
      this.buttonStateLive = liveData;
      this.buttonStateView = liveData;
      liveData = new MediatorLiveData();
      this.accountsEnabled = liveData;
      // accountsLiveData is derived from the switching state, and accountsEnabled from the button
      // state.
      ScaleOffsetListener accountsListener = new ScaleOffsetListener(this.accountsLiveData, 5);
      LiveDataObserver accountsObserver = new LiveDataObserver(accountsListener, 12);
      this.accountsLiveData.addSource(this.switchingStateView, accountsObserver);
      liveData = this.accountsEnabled;
      ScaleOffsetListener enabledListener = new ScaleOffsetListener(this.accountsEnabled, 6);
      LiveDataObserver enabledObserver = new LiveDataObserver(enabledListener, 12);
      liveData.addSource(this.buttonStateView, enabledObserver);
      liveData = this.switchMessage;
      // The message is seeded with the switch-accounts string, then follows accountsLiveData
      // through a function that also gets the application.
      liveData.l(application.getString(ServerStrings.cui_servers_switch_accounts));
      DispatchingFunction2 messageFunction = new DispatchingFunction2(8, this.switchMessage, application);
      LiveDataObserver messageObserver = new LiveDataObserver(messageFunction, 12);
      liveData.addSource(this.accountsLiveData, messageObserver);
   }
}
