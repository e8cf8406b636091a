package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import kotlinx.coroutines.flow.Flow

/**
 * What the server settings read and change of the stored servers and sections
 * ([ServerSettingsRepository] over ac_servers and ac_server_sections).
 */
interface ServerRepositoryApi {

    suspend fun purgeDeletedServers()

    suspend fun updateServers(serverList: Array<AcIServer>)

    suspend fun clearDemoServer()

    suspend fun hasAnyServers(): Boolean

    suspend fun updateSelection(servers: LinkedHashSet<out AcIServer>): MdmPolicy

    suspend fun getSelectedServer(): AcIServer

    suspend fun addServer(server: AcIServer?, serverData: ServerFieldState?, newSectionPlacement: AcNewServerPlacement?): Boolean

    suspend fun saveSections(sectionsToSave: Map<AcIServerSection, List<AcIServer>>)

    suspend fun updateSections(changes: List<AcIServerSection>)

    fun observeSelectedServer(): Flow<AcIServer?>

    fun observeSections(): Flow<List<AcIServerSection>>
}
