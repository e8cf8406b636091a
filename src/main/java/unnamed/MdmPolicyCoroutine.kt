/*
 * Runs MDM PIN actions and Room reads and writes as suspend helpers. The PIN helpers log, then run
 * the dispatch lambda on the given context. The space helper finds a row id by space id before
 * renaming it. The profile helper transforms the stored profile, or a blank one, and writes the
 * result back.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import unnamed.GarrinixDataDao as SpaceDataDao
import unnamed.GarrinixGlobalDao as GlobalDataDao
import unnamed.ResultRow as ProfileEntity

suspend fun MdmContext.showForcePin(context: CoroutineContext, dispatch: () -> Unit) {
    logger.logDebug("MDM: Calling show force pin")
    // withContext suspends until dispatch returns, so the caller resumes only after the action has
    // run on that context.
    withContext(context) { dispatch() }
}

suspend fun MdmContext.forceMinimumPinLength(context: CoroutineContext, dispatch: () -> Unit) {
    logger.logDebug("MDM: Calling force minimum pin length")
    withContext(context) { dispatch() }
}

suspend fun SpaceDataDao.updateSpaceDbId(spaceId: String, name: String): Any? {
    val statement = RoomSQLiteQuery.acquire("SELECT space_db_id FROM garrinix_user_space_data WHERE space_id=?", 1)
    statement.bindString(1, spaceId)
    val signal = CancellationSignal()
    // A null id means no row has this space_id, so it throws and updateSpaceName only runs with an
    // existing id.
    val id = CoroutinesRoom.execute(database, false, signal, SpaceIdQuery(this, statement, 1))
        ?: throw IllegalStateException("Space data in database with id $spaceId doesn't exist")
    return updateSpaceName(id, name)
}

suspend fun GlobalDataDao.applyProfile(block: suspend (ProfileEntity) -> ProfileEntity) {
    val currentProfile = load()
    if (currentProfile != null) {
        val updatedProfile = block(currentProfile)
        // Writes in a transaction; the last SpaceTask argument is 1 here and 0 in the new-profile
        // branch.
        CoroutinesRoom.execute(database, true, SpaceTask(this, updatedProfile, 1))
    } else {
        // No stored profile yet: let the block fill in an empty one
        val newProfile = block(
            ProfileEntity(
                0, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                null
            )
        )
        CoroutinesRoom.execute(database, true, SpaceTask(this, newProfile, 0))
    }
}
