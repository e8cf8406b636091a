/*
 * Gives each section in sectionMap a stored id, then saves all of its servers under those ids.
 * invoke first loads every stored section, ordered by section_order, into existingSections. For
 * each map entry it then reuses the id of a stored section with the same name, or inserts the
 * section, and collects copies of the entry's servers carrying that id. Only after the loop does
 * it write all collected servers in one ServerListTransaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection

class ServerSectionLoader(
    private val database: ServerSettingsRepository,
    private val sectionMap: Map<AcIServerSection, List<AcIServer>>,
) : suspend () -> Unit {

    private val existingSections = mutableListOf<SectionEntity>()
    private val servers = mutableListOf<ServerEntry>()

    override suspend fun invoke() {
        val dao = database.database
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_server_sections ORDER BY section_order", 0)
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        existingSections.addAll(CoroutinesRoom.execute(dao.database, false, signal, ServerQueryCallable(dao, query, 4)) as List<SectionEntity>)
        val _iterator = sectionMap.entries.iterator()
        var _loop_: Boolean
        do {
            if (_iterator.hasNext()) {
                // The destructured servers shadows the field, which is reached below as
                // this.servers.
                val (originalSection, servers) = _iterator.next()
                var section = originalSection as SectionEntity
                _loop_ = true
                // A sectionId of 0 marks a section without a stored id; for example, a section
                // named like a stored one with id 7 takes id 7 instead of being inserted again.
                if (section.sectionId == 0) {
                    val db = existingSections.find { it.name == section.name }
                    if (db != null) {
                        section = section.copy(sectionId = db.sectionId)
                    }
                }
                if (section.sectionId == 0) {
                    // A null id from the insert throws, ending invoke before any server is
                    // written.
                    val id = ServerRepository2.insertSection(dao, section) as Number?
                        ?: throw IllegalStateException("Unable to add section ${section.name}")
                    section = section.copy(sectionId = id.toInt())
                }
                this.servers.addAll(servers.map {
                    (it as ServerEntry).copy(sectionId = section.sectionId)
                })
            } else
                _loop_ = false
        } while (_loop_)
        // Servers are written in one batch, only after every section has a real id, so no row
        // keeps sectionId 0. A server whose name is already stored is skipped, so loading again
        // adds none twice.
        ServerListTransaction(dao, this.servers, 2)()
    }
}
