package unnamed

import kotlin.jvm.functions.Function1
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [SaveServerCoroutine] for the given server on the IO dispatcher.
 */
suspend fun IServerSettingsDialogViewModel.serverSettings(
    dialogAction: Function1<*, *>?,
    mobileServer: AcIServer,
) {
    // The caller suspends until the save completes on the IO dispatcher.
    withContext(
        Dispatchers.IO,
        SaveServerCoroutine(this, dialogAction, mobileServer, null)
    )
}
