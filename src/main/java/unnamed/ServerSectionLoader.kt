package unnamed

import android.os.CancellationSignal
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection

/**
 * Sections arriving with id 0 are matched to stored sections by name or inserted. Their servers
 * are then saved with the resolved section id.
 */
class ServerSectionLoader(
    private val database: ServerSettingsStore,
    private val sectionMap: Map<AcIServerSection, List<AcIServer>>,
) {

    private val existingSections = mutableListOf<AcServerSection>()
    private val servers = mutableListOf<AcServer>()

    suspend operator fun invoke() {
        val dao = database.dao
        val query = yv1.e(0, "SELECT * FROM ac_server_sections ORDER BY section_order")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        existingSections.addAll(uy2.b(dao.db, signal, DaoCallable(dao, query, 4)) as List<AcServerSection>)
        val _iterator = sectionMap.entries.iterator()
        var _loop_: Boolean
        do {
            if (_iterator.hasNext()) {
                val (originalSection, servers) = _iterator.next()
                var section = originalSection as AcServerSection
                _loop_ = true
                // A section with id 0 takes the id of a stored section with the same name, so
                // loading it again does not add a duplicate row.
                if (section.id == 0) {
                    val db = existingSections.find { it.name == section.name }
                    if (db != null) {
                        section = AcServerSection.withId(section, db.id)
                    }
                }
                // A section with no stored match is inserted. A null id aborts the whole load
                // before any server is written.
                if (section.id == 0) {
                    val id = ServerSettingsDao.insertSection(dao, section)
                        ?: throw IllegalStateException("Unable to add section ${section.name}")
                    section = AcServerSection.withId(section, id.toInt())
                }
                this.servers.addAll(servers.map {
                    (it as AcServer).copy(sectionId = section.id)
                })
            } else
                _loop_ = false
        } while (_loop_)
        // Servers are written in one batch, only after every section has a real id, so no row
        // keeps sectionId 0.
        mf2.c(dao.db, DaoBatchCallable(dao, this.servers, 0))
    }
}
