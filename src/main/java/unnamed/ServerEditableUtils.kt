package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * What the server settings screens check of a server, and their toolbars' navigation.
 */
object ServerEditableUtils {
    /** A cloud (OAuth) server; its settings come from its configuration and are not edited. */
    @JvmStatic
    fun isCloudServer(server: AcIServer): Boolean = ServerTypes.isCloudServer(server)

    /** A server that can be saved as it is: it has a name and a URL. */
    @JvmStatic
    fun isValid(server: AcIServer): Boolean = server.name.isNotBlank() && server.url.isNotBlank()

    /** The toolbar shows the up button of [navController]'s screens. */
    @JvmStatic
    fun setupToolbar(toolbar: Toolbar, navController: NavController) {
        toolbar.trySetupWithNavController(navController)
    }
}
