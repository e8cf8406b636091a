package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

/**
 * The activity that hosts the server settings screens (CUIServerSettingsActivity): the fragments
 * ask it for the app's additions to their menus and actions.
 */
interface ServerSettingsHost {
    /** Lets the app add its own items to the server list menu. */
    fun onCreateServerMenu(menu: Menu?, menuInflater: MenuInflater)

    /** Called when an item the app added to the server list menu is selected. */
    fun onServerMenuItemSelected(menuItem: MenuItem)

    /** Runs an app action offered in the add server picker; [onFinished] is called when it is done. */
    fun onCustomAction(actionId: Int, onFinished: () -> Unit)

    fun getLegacyServerGenerator(): LegacyServerGenerator?

    fun getConnectivityRetrieverInfo(): ConnectivityRetrieverInfo

    /**
     * Continues with the selected server (the server list's continue): each read starts the
     * sign-in in the host and returns its state.
     */
    val currentState: LoadingState

    /**
     * The configuration of the server settings screens.
     */
    val serverSettingsConfiguration: CUIServerSettingsConfiguration
}
