/*
 * Click listener for a server settings detail fragment, with two behaviours chosen by the action
 * number. Action 0 starts a server test: the activity's presenter runs a ServerTestTask coroutine
 * given a new LiveData, and the fragment's view model switches the source it watches to that
 * LiveData. Any other action shows a confirmation dialog for clearing the current server's data,
 * and does nothing when no server is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment;

public final class ServerSettingsClickListener2 implements View.OnClickListener {
    public final int action;
    public final CUIServerSettingsDetailFragment fragment;

    public ServerSettingsClickListener2(CUIServerSettingsDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    CUIServerSettingsDetailFragment fragment = this.fragment;
                    ServerSettingsViewModel preferences = fragment.getViewModel();
                    ServerSettingsHost host = fragment.serverSettingsHost();
                    ServerDetailViewModel state = fragment.getServerDetailViewModel();
                    ServerFieldState modifications = fragment.getViewModel().getServerDraft();
                    // The settings host is cast to AcServerSettingsActivity, so this action needs
                    // the fragment to be inside that activity; any other host throws
                    // ClassCastException.
                    AcServerSettingsActivity activity = (AcServerSettingsActivity) host;
                    activity.getClass();
                    Intrinsics.checkNotNullParameter(modifications, "modifications");
                    ServerSetupPresenter presenter = activity.getViewModel();
                    MutableLiveData result = new MutableLiveData();
                    // The test runs in the presenter's viewModelScope, which cancels it when that
                    // view model is cleared. The task receives result along with the shown server
                    // and the draft modifications.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerTestTask(result, presenter, state.getServer(), modifications, null));
                    preferences.getClass();
                    MutableLiveData previous = preferences.getCurrentServerLive();
                    MediatorLiveData mediator = preferences.getNameLiveData();
                    // The previous test's LiveData is detached first, so an earlier test can no
                    // longer feed the name mediator once a new one starts; on the first test there
                    // is nothing to detach.
                    if (previous != null) {
                        mediator.removeSource(previous);
                    }
                    preferences.setCurrentServerLive(result);
                    // Function reference to the view model's onTestingData. It is passed to the
                    // mediator, wrapped in a LiveDataObserver of kind 8, as the observer of
                    // result.
                    PropertyBinder onTestingData = new PropertyBinder(1, preferences, ServerSettingsViewModel.class, "onTestingData",
                            "onTestingData(Lcom/branerix/android/commonui/core/utilities/CUIAsynchronousData;)V", 0, 17);
                    mediator.addSource(result, new LiveDataObserver(onTestingData, 8));
                    return;
                }
            default:
                {
                    CUIServerSettingsDetailFragment fragment = this.fragment;
                    AcIServer server = fragment.getServerDetailViewModel().getServer();
                    // With no server there is nothing to clear, so no dialog is shown.
                    if (server != null) {
                        Context context = fragment.requireContext();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(ServerStrings.cui_servers_clear_data_confirmation_title);
                        String clearDataConfirmationMessage = server.getClearDataConfirmationMessage(context);
                        builder.setMessage(clearDataConfirmationMessage);
                        // Cancelling the dialog runs DialogCancelAction of kind 1. The positive
                        // button passes the fragment and server to ActionClickListener3 of kind 4,
                        // and the negative button uses DialogDismissListener of kind 10.
                        builder.setCancelable(true);
                        builder.setOnCancelListener(new DialogCancelAction(1));
                        builder.setPositiveButton(ServerStrings.cui_servers_clear_data_confirmation_button, new ActionClickListener3(4, fragment, server));
                        builder.setNegativeButton(ServerStrings.cui_core_general_cancel, new DialogDismissListener(10));
                        builder.show();
                    }
                    return;
                }
        }
    }
}
