package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.garrinix.android.R

class ServerListProvider(private val serverSettingsRepository: ServerSettingsRepository,
                         private val getNorthAmericaServerListUseCase: GetNorthAmericaServerListUseCase,
                         private val getEuServerListUseCase: GetEuServerListUseCase,
                         private val getApac1ServerListUseCase: GetApac1ServerListUseCase,
                         private val getApac2ServerListUseCase: GetApac2ServerListUseCase,
                         private val getUsEastServerListUseCase: GetUsEastServerListUseCase,
                         private val resourceResolver: RestrictionDefaults) {

    /**
     * Builds the server list of every region and saves each list under its region's section header.
     */
    suspend fun buildServerSections() {
        // Header titles are looked up through resourceResolver each time this runs.
        val northAmericaHeader = SectionEntity(resourceResolver.getString(R.string.server_header_north_america))
        val usEastHeader = SectionEntity(resourceResolver.getString(R.string.server_header_us_east))
        val euHeader = SectionEntity(resourceResolver.getString(R.string.server_header_eu))
        val apac1Header = SectionEntity(resourceResolver.getString(R.string.server_header_apac1))
        val apac2Header = SectionEntity(resourceResolver.getString(R.string.server_header_apac2))

        // Each key becomes the entry's display name and each value its host, and mapOf keeps
        // insertion order, so entries come out in the order written.
        val northAmericaServers = mapOf(
            "NA Login" to "login.na.example",
            "NA APP2103" to "app2103.na.example",
            "NA APP2101" to "app2101.na.example"
        ).toRemoteServerList()
        val usEastServers = mapOf("PRD3" to "default.prd3.example").toRemoteServerList()
        val euServers = mapOf(
            "EU Login" to "login.eu1.example",
            "EU APP2103" to "app2103.eu1.example",
            "EU APP2101" to "app2101.eu1.example"
        ).toRemoteServerList()
        val apac1Servers = mapOf(
            "APAC1 Login" to "login.apac1.example",
            "APAC1 APP2103" to "app2103.apac1.example",
            "APAC1 APP2101" to "app2101.apac1.example"
        ).toRemoteServerList()
        val apac2Servers = mapOf(
            "APAC2 Login" to "login.apac2.example",
            "APAC2 APP2103" to "app2103.apac2.example",
            "APAC2 APP2101" to "app2101.apac2.example"
        ).toRemoteServerList()

        // The sections keep this order: North America, US East, EU, APAC1, APAC2.
        val serverSections: Map<AcIServerSection, List<AcIServer>> = mapOf(
            northAmericaHeader to northAmericaServers,
            usEastHeader to usEastServers,
            euHeader to euServers,
            apac1Header to apac1Servers,
            apac2Header to apac2Servers
        )

        // All five sections go to the repository in a single call, after every list has been
        // built.
        serverSettingsRepository.saveSections(serverSections)
    }

    private fun Map<String, String>.toRemoteServerList(): List<ServerEntry> {
        return map { ServerEntry(it.key, it.value.addPrefixIfNotThere("https://"), null, 0) }
    }
}
