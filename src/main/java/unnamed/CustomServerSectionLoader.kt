/*
 * Reads all server sections through a Room query in section order and returns a one-item placement
 * list for the section named by a string resource, or null when none matches.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.garrinix.android.R
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

class CustomServerSectionLoader(val resourceResolver: RestrictionDefaults) {

    suspend fun loadCustomServerPlacement(serverRepository: ServerSettingsRepository): List<AcNewServerPlacement>? {
        val customSectionName = resourceResolver.getString(R.string.garrinix_custom_server_section)
        val dao = serverRepository.database
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_server_sections ORDER BY section_order", 0)
        val signal = CancellationSignal()
        val callable = ServerQueryCallable(dao, query, 4)
        // The false argument runs the query outside a transaction.
        val sections = CoroutinesRoom.execute(dao.database, false, signal, callable) as Iterable<AcIServerSection>
        // Only the first match in section order is used.
        val section = sections.firstOrNull { it.name == customSectionName } ?: return null
        return listOf(AcNewServerPlacement(section, false))
    }
}
