/*
 * Builds an AppNotification from two inputs: the minimum PIN length from MDM settings and the
 * enabled flag from storage. All other fields are fixed: security disabled, new-setting mode,
 * unlocked, visible, app icon.
 */
package unnamed

import com.garrinix.android.R
import kotlinx.coroutines.runInterruptible

class AppNotificationBuilder(val mdmRepository: MdmRepository, val storageRepository: StorageRepository) {

    suspend fun createAppNotification(): AppNotification {

        val builder = AppNotification.Builder()
        val settingsBuilder = SettingsBuilderResult()

        settingsBuilder.securitySettings.isEnabled = false
        // The read runs interruptibly on the background dispatcher. A null result or a value below
        // 4 keeps the default, so 3 is ignored and 6 is applied.
        val minPinLength = runInterruptible(mdmRepository.provider.dispatchers.background, MdmSettingReaders.minimumPinLength)
        if (minPinLength != null && minPinLength >= 4) {
            settingsBuilder.securitySettings.minimumLength = minPinLength
        }

        builder.apply {
            securitySettings = settingsBuilder.securitySettings
            mode = SettingsMode.SETTING_NEW
            enabled = storageRepository.isEnabled()
            locked = false
            visible = true
            icon = R.mipmap.ic_app_icon
        }
        return builder.build()
    }

}
