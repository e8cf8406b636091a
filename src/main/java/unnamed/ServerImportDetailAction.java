/*
 * Navigation directions from the server import screen to the server detail screen. getActionId
 * returns a fixed action id. getArguments packs the server, a newServer flag and the settings
 * configuration into a Bundle, and newServer is always true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ServerImportDetailAction implements NavDirections {
    public final int actionId;
    public final AcIServer server;
    public final CUIServerSettingsConfiguration serverSettingsConfiguration;

    public ServerImportDetailAction(AcIServer server, CUIServerSettingsConfiguration serverSettingsConfiguration) {
        this.server = server;
        this.serverSettingsConfiguration = serverSettingsConfiguration;
        this.actionId = TestIds.action_CUIServerSettingsImportFileFragment_to_CUIServerSettingsDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The put method is chosen from the declared class, not the runtime object, so every call
        // takes the same branch, and a null server is still stored under its key.
        if (Parcelable.class.isAssignableFrom(AcIServer.class)) {
            bundle.putParcelable("server", this.server);
        } else {
            if (!Serializable.class.isAssignableFrom(AcIServer.class)) {
                // A class that is neither Parcelable nor Serializable makes every call throw,
                // because the check does not depend on the instance.
                throw new UnsupportedOperationException(AcIServer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("server", (Serializable) this.server);
        }
        // newServer is not a field and is always written as true.
        bundle.putBoolean("newServer", true);
        if (Parcelable.class.isAssignableFrom(CUIServerSettingsConfiguration.class)) {
            bundle.putParcelable("serverSettingsConfiguration", (Parcelable) (Object) this.serverSettingsConfiguration);
        } else {
            if (!Serializable.class.isAssignableFrom(CUIServerSettingsConfiguration.class)) {
                throw new UnsupportedOperationException(CUIServerSettingsConfiguration.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("serverSettingsConfiguration", this.serverSettingsConfiguration);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerImportDetailAction)) {
            return false;
        }
        ServerImportDetailAction serverImportDetailAction = (ServerImportDetailAction) obj;
        // server is compared null-safely, but serverSettingsConfiguration is dereferenced, so a
        // null one on this object throws NullPointerException.
        return Intrinsics.areEqual(this.server, serverImportDetailAction.server) && this.serverSettingsConfiguration.equals(serverImportDetailAction.serverSettingsConfiguration);
    }

    @Override
    public final int hashCode() {
        AcIServer acIServer = this.server;
        // Folds in the constant flag as (serverHash * 31 + Boolean.hashCode(true)) * 31 +
        // configHash, with 0 for a null server. A server hash of 0 and a config hash of 7 give (0
        // + 1231) * 31 + 7 = 38168.
        return this.serverSettingsConfiguration.hashCode() + ((acIServer == null ? 0 : acIServer.hashCode()) * 31 + Boolean.hashCode(true)) * 31;
    }

    @Override
    public final String toString() {
        // newServer is printed as a literal because it is not stored.
        return "ActionCUIServerSettingsImportFileFragmentToCUIServerSettingsDetailFragment(server=" + this.server + ", newServer=true, serverSettingsConfiguration=" + this.serverSettingsConfiguration + ")";
    }
}
