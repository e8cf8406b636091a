package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

/**
 * One listener class serves three buttons, picked by kind.
 */
public final class ServerSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final CUIServerSettingsMainFragment fragment;

    public ServerSettingsClickListener(CUIServerSettingsMainFragment cUIServerSettingsMainFragment, int i) {
        this.kind = i;
        this.fragment = cUIServerSettingsMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.q0();
                return;
            // Kind 1 detaches any pending load from loadResult and cancels its job if there is
            // one. It then publishes a FALSE result, so the old load no longer feeds loadResult.
            case 1:
                ServerListViewModel s0 = this.fragment.s0();
                CameraStateStore cameraStateStore = s0.pendingLoad;
                CombinedState combinedState = s0.loadResult;
                if (cameraStateStore != null) {
                    combinedState.removeSource(cameraStateStore);
                    LoadState loadState = (LoadState) cameraStateStore.getValue();
                    if (loadState != null) {
                        PendingJob job = loadState.job;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    s0.pendingLoad = null;
                }
                combinedState.setValue(new AsyncResult(new LoadState(new LoadResult(Boolean.FALSE))));
                return;
            // Opens the add-server screen with the activity's configuration; a null configuration
            // makes requireParam throw before navigating.
            default:
                CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
                NavHandle navHandle = NavLookup.find(cUIServerSettingsMainFragment);
                CUIServerSettingsConfiguration serverSettingsConfiguration = ((AcServerSettingsActivity) cUIServerSettingsMainFragment.n0()).e0();
                Intrinsics.requireParam(serverSettingsConfiguration, "serverSettingsConfiguration");
                navHandle.navigate(new AddServerDirection(serverSettingsConfiguration));
                return;
        }
    }
}
