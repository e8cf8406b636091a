package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the PIN screen settings of [settingsLoader]'s use case ([PinLockActivityCallbacks] hands
 * them to the PIN screen it starts).
 */
class LoadPinSettingsBlock(
    private val settingsLoader: PinScreenConfigProvider,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> SettingsBuilderResult {
    override suspend fun invoke(scope: CoroutineScope): SettingsBuilderResult =
        settingsLoader.pinScreenConfigUseCase.buildSettings()
}
