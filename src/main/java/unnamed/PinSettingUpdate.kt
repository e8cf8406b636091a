package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The transaction block of SwitchableDelegate.savePinSetting: writes one flag of the user's
 * ac_user_settings row through PreferenceUpdate of the same [kind].
 */
class PinSettingUpdate(
    private val store: CollectionDao,
    private val userId: Int,
    private val value: Boolean,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        coroutineScope { PreferenceUpdate(store, userId, value, kind).invoke(this) }
    }
}
