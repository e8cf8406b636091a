package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

import kotlin.jvm.internal.Intrinsics;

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
                this.fragment.observeSignInProcess();
                return;
            // Kind 1 stops following the running sign-in, cancels its job and publishes a FALSE
            // result, so the old sign-in no longer feeds the list's state.
            case 1:
                ServerListViewModel s0 = this.fragment.getServerSettingsViewModel();
                s0.cancelSignIn();
                return;
            // Opens the add-server screen with the activity's configuration; a null configuration
            // makes checkNotNullParameter throw before navigating.
            default:
                CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
                NavController navHandle = NavHostFragment.findNavController(cUIServerSettingsMainFragment);
                CUIServerSettingsConfiguration serverSettingsConfiguration = ((AcServerSettingsActivity) cUIServerSettingsMainFragment.requireActivity()).getServerSettingsConfiguration();
                Intrinsics.checkNotNullParameter(serverSettingsConfiguration, "serverSettingsConfiguration");
                navHandle.navigate(new AddServerDirection(serverSettingsConfiguration));
                return;
        }
    }
}
