/*
 * Handles results observed by a QR scan fragment, with index choosing between two flows. Index 0
 * takes a chosen placement and, when the view model holds a server, launches SaveServerJob in the
 * view model's scope. Any other index takes a list of placements. It either shows a section picker
 * built from the list or, when there is no list, saves the server with no placement.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;

import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement;
import com.branerix.android.commonui.serversettings.CUIServerSettingsSectionPicker;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServerSettingsCallback implements Function1 {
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
                if (sectionId != null) {
                    ServerSettingsViewModel2 viewModel = fragment.getScanViewModel();
                    ServerEntry server = viewModel.server;
                    // Without a server in the view model, the placement is dropped and nothing is
                    // launched.
                    if (server != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveServerJob(viewModel, server, sectionId));
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Checked before the content is read, so an already-handled result only returns
                // Unit.
                if (!result.getHasBeenHandled()) {
                    List list = (List) result.getContentIfNotHandled();
                    QrScanFragment qrScanFragment = fragment;
                    if (list != null) {
                        // An empty list still produces a picker, just with an empty placements
                        // array.
                        AcNewServerPlacement[] placements = (AcNewServerPlacement[]) list.toArray(new AcNewServerPlacement[0]);
                        Intrinsics.checkNotNullParameter(placements, "placements");
                        CUIServerSettingsSectionPicker picker = new CUIServerSettingsSectionPicker();
                        Bundle arguments = picker.getArguments();
                        // An existing argument bundle is reused. Otherwise a new one is attached
                        // before the array is stored under placements.
                        if (arguments == null) {
                            arguments = new Bundle();
                            picker.setArguments(arguments);
                        }
                        arguments.putParcelableArray("placements", (Parcelable[]) placements);
                        picker.show(qrScanFragment.getParentFragmentManager(), "ServerSettingsSectionPicker");
                    } else {
                        ServerSettingsViewModel2 viewModel = qrScanFragment.getScanViewModel();
                        ServerEntry server = viewModel.server;
                        if (server != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveServerJob(viewModel, server, null));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
