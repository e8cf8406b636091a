package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Applies the MDM's forceMinimumPinLength: when the user's PIN is shorter, the app asks for a
 * longer one ([onTooShort]; AcForceMinPinLengthActivity).
 */
class MdmPinCheckUseCase(val mdmRepository: ClientHolder, val selectedUserPinUseCase: SelectedUserPinUseCase) {

    /**
     * Stores the setting; true when it changed.
     */
    suspend fun process(userId: Int, minimumPinLength: Int?, onTooShort: suspend () -> Unit): Boolean {
        val preferences = mdmRepository.preferences
        val changed = preferences.getMinimumPinLength() != minimumPinLength
        UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_MINIMUM_PIN_LENGTH, minimumPinLength)
        if (minimumPinLength != null) {
            val pinRepository = selectedUserPinUseCase.pinProvider.get() as PinRepository
            val pinLength = pinLength(pinRepository.database, userId)
            if (pinLength != null && pinLength < minimumPinLength) {
                onTooShort()
            }
        }
        return changed
    }

    /**
     * The length of the user's PIN, or null when the user has none.
     */
    private suspend fun pinLength(database: DatabaseHelper, userId: Int): Int? {
        val statement = RoomSQLiteQuery.acquire("SELECT pin_length FROM ac_pins WHERE user_id = ?", 1)
        statement.bindLong(1, userId.toLong())
        return CoroutinesRoom.execute(database.database2, false, CancellationSignal(), Callable {
            query(database.database2, statement, false, null).use { if (it.moveToFirst()) it.getInt(0) else null }
                .also { statement.release() }
        })
    }
}
