package unnamed

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the data protection settings chosen on the get-started page for the current user: when
 * the PIN is asked for again, erasing data after too many wrong PINs and biometric unlock.
 */
class SettingsOptionsViewModel(
    application: Application,
    private val pinRepository: Provider<PinRepository>
) : ViewModel() {

    val resourceResolver: Resources = application.resources

    val scope: CoroutineScope get() = viewModelScope

    suspend fun onItemSelected(update: SettingsUpdate) {
        val repository = pinRepository.get()
        repository.setLockTime(update.delay.delayInMinutes.minutes)
        // The security DAO writes each setting with an update, or an insert when the user has
        // no row yet.
        repository.database.evictOldest(repository.userId, update.eraseDataEnabled)
        update.biometricsEnabled?.let { repository.database.pruneEntries(repository.userId, it) }
    }
}
