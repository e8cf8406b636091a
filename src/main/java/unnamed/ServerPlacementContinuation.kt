/*
 * Suspending extension that saves a new server placement by passing all three arguments unchanged
 * to saveServer.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

suspend fun AcServerSettingsManager.saveServerPlacement(
    newServerPlacement: AcNewServerPlacement,
    serverProtocol: AcIServer,
    sessionTokens: MdmServerFieldsSnapshot
) {
    saveServer(newServerPlacement, serverProtocol, sessionTokens)
}
