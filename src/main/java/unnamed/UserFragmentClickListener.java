/*
 * Click listener for the user server-settings fragment. For kind 0, a loading first button means
 * the click cancels the pending job and posts a not-loading result. Otherwise kind 0 launches an
 * account switch on the activity's view model and routes the resulting flow into the
 * switch-accounts view model's button state. Any other kind starts observing sign-in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar;
import com.branerix.android.commonui.serversettings.CUIServerSettingsUserFragment;

public final class UserFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CUIServerSettingsUserFragment fragment;

    public UserFragmentClickListener(CUIServerSettingsUserFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CUIServerSettingsUserFragment cUIServerSettingsUserFragment = this.fragment;
                CUIButtonWithProgressBar cUIButtonWithProgressBar = cUIServerSettingsUserFragment.firstButton;
                // A null button falls through to the uninitialized-property error below.
                if (cUIButtonWithProgressBar != null) {
                    if (cUIButtonWithProgressBar.getLoading()) {
                        // Cancel the running switch and report it as not loading
                        SwitchAccountsViewModel viewModel = cUIServerSettingsUserFragment.getViewModel();
                        ObservableData loadingJob = viewModel.firstLoadingJob;
                        ScaleOffsetState scaleOffsetState = viewModel.switchingState;
                        if (loadingJob != null) {
                            // The job is detached from the switching state before its task is
                            // cancelled, so no further job updates reach that state.
                            scaleOffsetState.removeSource(loadingJob);
                            AsynchronousData asynchronousData = (AsynchronousData) loadingJob.getValue();
                            if (asynchronousData != null) {
                                DispatchAdapter dispatchAdapter = asynchronousData.task;
                                if (dispatchAdapter != null) {
                                    dispatchAdapter.cancelPending();
                                }
                            }
                            // Clearing the field makes a repeated cancel skip detaching and
                            // cancelling.
                            viewModel.firstLoadingJob = null;
                        }
                        // The false result is posted whether or not a job existed.
                        scaleOffsetState.setValue(new AsyncResult(new AsynchronousData(new LoadResult(Boolean.FALSE))));
                        return;
                    }
                    SwitchAccountsViewModel viewModel2 = cUIServerSettingsUserFragment.getViewModel();
                    AppUnlockViewModel viewModel3 = ((AcServerSettingsActivity) cUIServerSettingsUserFragment.getHostActivity()).getViewModel();
                    AccountsSource flow = viewModel3.createStateFlow();
                    // The switch task runs in the activity view model's scope, and its handle
                    // replaces any earlier activeCollection.
                    viewModel3.activeCollection = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel3), null, null, new AccountSwitchTask(flow, null, viewModel3, true, null), 3);
                    viewModel2.getClass();
                    AccountsSource secondLoadingJob = viewModel2.secondLoadingJob;
                    ScaleOffsetState scaleOffsetState2 = viewModel2.buttonStateLive;
                    // The previous flow is detached first, so only the newest flow feeds the
                    // button state.
                    if (secondLoadingJob != null) {
                        scaleOffsetState2.removeSource(secondLoadingJob);
                    }
                    viewModel2.secondLoadingJob = flow;
                    // Each value from the new flow reaches the view model's onSwitchAccountsData
                    // through this method reference and observer.
                    PropertyBinder binder = new PropertyBinder(1, viewModel2, SwitchAccountsViewModel.class, "onSwitchAccountsData", "onSwitchAccountsData(Lcom/branerix/android/commonui/core/utilities/CUIAsynchronousData;)V", 0, 23);
                    scaleOffsetState2.addSource(flow, new LiveDataObserver(binder, 12));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firstButton");
                // Never reached, because the call above always throws.
                throw null;
            default:
                this.fragment.observeSignIn();
                return;
        }
    }
}
