package unnamed

import android.os.CancellationSignal

class PinLockoutChecker(
  val currentUserPinRepository: Q90,
  val mdmRepository: MdmRepository,
) {
  suspend fun loadLockoutState(): AttemptFields {
    val localPin = currentUserPinRepository.get() as ObjectUsageKey
    val builder = AttemptState()
    val dao = localPin.dao
    // The UNION ALL SELECT 0 arm makes a user without an ac_security row read as 0 attempts
    // instead of returning no row.
    val query = yv1.e(
      1,
      "SELECT wrong_pin_attempt_count FROM ac_security WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1"
    )
    val signal: CancellationSignal = jT.d(query, 1, localPin.userId)
    builder.fields.wrongPinAttemptCount =
      (uy2.b(dao.database, signal, AcSecurityCallable(dao, query, 3)) as Number).toInt()
    builder.fields.hasPin = localPin.hasPin()
    // The limit is 10 when enabled and null otherwise.
    builder.fields.attemptLimit =
      if ((currentUserPinRepository.get() as ObjectUsageKey).isAttemptLimitEnabled()) 10 else null
    builder.fields.lockedOut = localPin.isLockedOut()
    val mdmLimit = se2.c(mdmRepository.mdmSource.dispatcher, MdmQueries.MAX_WRONG_PIN_ATTEMPTS) as Int?
    if (mdmLimit != null && mdmLimit >= 4) {
      builder.fields.mdmAttemptLimit = mdmLimit
    }
    return builder.fields
  }
}
