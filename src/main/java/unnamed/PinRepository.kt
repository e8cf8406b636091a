/*
 * Reads and writes one user's PIN and security settings through Room queries on database2, with
 * every query bound to userId. Reads go through SecurityQueryCallable, with a selector number per
 * query. PINs are stored as a salted hash, and verifyPin recomputes that hash with the stored
 * salt. Missing rows become defaults or null rather than errors.
 */
package unnamed

import android.util.Base64
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import java.util.concurrent.Callable
import java.security.SecureRandom
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PinRepository(
    val userId: Int,
    val database: DatabaseHelper,
    val pinHasher: PasswordHasher
) {
    /**
     * Each access builds a new flow, and Room re-runs the EXISTS query whenever ac_pins is
     * invalidated, so it emits whether the user has a PIN after every change.
     */
    val pinSetBackground
        get() = run {
            val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM ac_pins WHERE user_id = ?)", 1)
            query.bindLong(1, userId.toLong())
            CoroutinesRoom.createFlow(database.database2, false, arrayOf("ac_pins"), SecurityQueryCallable<Boolean>(database, query, 1))
        }

    suspend fun isEraseDataEnabled(): Boolean {
        // UNION ALL adds a fallback row of 1, so with LIMIT 1 a user without an ac_security row
        // reads as enabled.
        val query = RoomSQLiteQuery.acquire("SELECT erase_data_enabled FROM ac_security WHERE user_id = ? UNION ALL SELECT 1 LIMIT 1", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 4))
    }

    suspend fun isBiometricsEnabled(): Boolean {
        // Same fallback as isEraseDataEnabled: with no security row, biometrics reads as enabled.
        val query = RoomSQLiteQuery.acquire("SELECT biometrics_enabled FROM ac_security WHERE user_id = ? UNION ALL SELECT 1 LIMIT 1", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 5))
    }

    suspend fun setLockTime(duration: Duration) {
        // Whole milliseconds only, so 1.5 ms becomes 1.
        val lockTimeMillis = duration.inWholeMilliseconds
        database.deleteBefore(userId, lockTimeMillis)
    }

    // Falls back to 300000 ms when no security row exists for the user
    suspend fun getLockTime(): Duration {
        val query = RoomSQLiteQuery.acquire("SELECT lock_time_millis FROM ac_security WHERE user_id = ? UNION ALL SELECT 300000 LIMIT 1", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        val lockTimeMillis: Long = CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 6))
        return lockTimeMillis.toDuration(DurationUnit.MILLISECONDS)
    }

    suspend fun setWrongPinInputCount(count: Int) {
        // Zero is always accepted, so the count can be reset without a PIN. A non-zero count such
        // as 3 needs an existing PIN row and throws otherwise.
        if (count != 0 && !hasPin())
            throw IllegalStateException("Cannot set non-zero wrong PIN attempt count when PIN is not used.")

        database.deleteByCount(userId, count)
    }

    suspend fun getWrongPinInputCount(): Int? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_pins WHERE user_id = ?", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        val pinData: PinEntity? = CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 2))
        // Null when the user has no ac_pins row.
        return pinData?.wrongPinInputCount
    }

    suspend fun hasPin(): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM ac_pins WHERE user_id = ?)", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 0))
    }

    suspend fun setPin(pin: CharArray?) {
        when (pin) {
            // Null is routed here without validation, matching the check message below.
            null -> database.vacuum(userId)
            else -> {
                // check throws IllegalStateException, so an empty array fails before any hashing.
                check(pin.isNotEmpty()) {
                    "PIN must be non-empty. Pass null to remove PIN."
                }

                // Char.isDigit accepts any Unicode decimal digit, not only 0 to 9.
                check(pin.all { it.isDigit() }) {
                    "PIN can only contain digits."
                }

                // A fresh 64-byte salt on each call means setting the same PIN twice stores
                // different salts and hashes.
                val salt = ByteArray(64)
                SecureRandom().nextBytes(salt)
                val hash = PasswordHasher.hashPassword(salt, pin)
                val pinData = PinEntityMapper.shared.map(
                    NewPin(
                        hash = hash,
                        userId = userId,
                        pinLength = pin.size,
                        salt = Base64.encodeToString(salt, Base64.DEFAULT)
                    )
                )
                // Write query (second argument true), wrapped in a transaction.
                CoroutinesRoom.execute(database.database2, true, Callable { database.database2.runInTransaction { database.insertAdapter.insert(pinData) } })
            }
        }
    }

    suspend fun verifyPin(pin: CharArray): Boolean {
        // Same query and selector as getWrongPinInputCount.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_pins WHERE user_id = ?", 1)
        query.bindLong(1, userId.toLong())
        val signal = CancellationSignal()
        val pinData: PinEntity =
            CoroutinesRoom.execute(database.database2, false, signal, SecurityQueryCallable(database, query, 2)) ?: return false
        // A match requires hashPassword to give the same result for the same salt and PIN.
        val hash =
            PasswordHasher.hashPassword(Base64.decode(pinData.salt, Base64.DEFAULT), pin)

        return hash == pinData.hash
    }

    // start: the lockout PinLockoutChecker reports: the wrong PIN attempts have reached the
    // limit of the erase-data setting (10, as PinLockoutChecker gives it).
    suspend fun isLockedOut(): Boolean = isEraseDataEnabled() && (getWrongPinInputCount() ?: 0) >= 10
}
