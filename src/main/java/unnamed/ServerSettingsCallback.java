package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement;

import java.util.List;

/**
 * One class serves two callbacks. An index of 0 handles a chosen placement; any other index
 * handles the list of available placements.
 */
public final class ServerSettingsCallback implements UnaryFunction {
    public final int index;
    public final QrScanFragment fragment;

    public ServerSettingsCallback(QrScanFragment fragment, int n) {
        this.index = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = index;
        AsyncResult result = (AsyncResult) object;
        switch (n) {
            case 0: {
                AcNewServerPlacement sectionId = (AcNewServerPlacement) result.getContentIfNotHandled();
                // When the content is null, nothing is saved.
                if (sectionId != null) {
                    ServerSettingsViewModel2 viewModel = fragment.getScanViewModel();
                    ServerEntry server = viewModel.server;
                    // Saving runs only when the view model holds a server.
                    if (server != null) {
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new SaveServerJob(viewModel, server, sectionId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // An event that has already been handled is ignored.
                if (!result.handled.get()) {
                    List list = (List) result.getContentIfNotHandled();
                    QrScanFragment qrScanFragment = fragment;
                    if (list != null) {
                        // The list becomes an array because the picker receives it as a Parcelable
                        // array argument.
                        AcNewServerPlacement[] placements = (AcNewServerPlacement[]) list.toArray(new AcNewServerPlacement[0]);
                        Checks.checkNotNullParameter(placements, "placements");
                        ServerSettingsSectionPicker picker = new ServerSettingsSectionPicker();
                        Bundle arguments = picker.arguments;
                        // An existing arguments bundle is reused. A new one is attached only when
                        // none is present.
                        if (arguments == null) {
                            arguments = new Bundle();
                            picker.setArguments(arguments);
                        }
                        arguments.putParcelableArray("placements", (Parcelable[]) placements);
                        picker.show(qrScanFragment.getParentFragmentManager(), "ServerSettingsSectionPicker");
                    } else {
                        // When there is no placement list, the server is saved with a null
                        // placement.
                        ServerSettingsViewModel2 viewModel = qrScanFragment.getScanViewModel();
                        ServerEntry server = viewModel.server;
                        if (server != null) {
                            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new SaveServerJob(viewModel, server, null, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
