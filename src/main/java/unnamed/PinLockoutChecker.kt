/*
 * Builds a SecuritySettings snapshot for the current PIN user by reading the stored wrong-PIN
 * count through Room, then filling PIN presence, the lockout flag and attempt limits from the
 * repository and the MDM preferences.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import javax.inject.Provider

class PinLockoutChecker(
  val currentUserPinRepository: Provider<*>,
  val mdmRepository: ClientHolder,
) {
  suspend fun loadLockoutState(): SecuritySettings {
    val localPin = currentUserPinRepository.get() as PinRepository
    val builder = AttemptState()
    val dao = localPin.database
    // UNION ALL SELECT 0 with LIMIT 1 yields the stored count, or 0 when the user has no row, so
    // the query always returns one value.
    val query = RoomSQLiteQuery.acquire(
      "SELECT wrong_pin_attempt_count FROM ac_security WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1", 1
    )
    query.bindLong(1, localPin.userId.toLong())
    val signal = CancellationSignal()
    builder.fields.wrongPinAttemptCount =
      CoroutinesRoom.execute(dao.database2, false, signal, SecurityQueryCallable<Long>(dao, query, 6)).toInt()
    builder.fields.pinEnabled = localPin.hasPin()
    builder.fields.attemptLimit =
      if ((currentUserPinRepository.get() as PinRepository).isEraseDataEnabled()) 10 else null
    builder.fields.lockedOut = localPin.isLockedOut()
    val mdmLimit = mdmRepository.preferences.getMaxWrongPinAttempts()
    // MDM limits below 4 are ignored, which leaves mdmAttemptLimit as AttemptState set it.
    if (mdmLimit != null && mdmLimit >= 4) {
      builder.fields.mdmAttemptLimit = mdmLimit
    }
    return builder.fields
  }
}
