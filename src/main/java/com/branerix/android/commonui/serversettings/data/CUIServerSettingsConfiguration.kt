package com.branerix.android.commonui.serversettings.data

import androidx.annotation.Keep
import android.app.Activity
import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity
import java.io.Serializable
import unnamed.CustomAddServerAction
import unnamed.HowToGetCodeOption
import unnamed.ServerSettingsHost

/**
 * Serializable requires every property value to be serializable too; a non-serializable
 * HowToGetCodeOption or CustomAddServerAction makes serialization fail.
 */
@Keep
data class CUIServerSettingsConfiguration(

    /**
     * The activity that handles scanning QR codes.
     */
    val scanQRCodeActivityClass: Class<out CUIServerSettingsScanQRCodeActivity>,

    /**
     * Whether users may enter server details manually.
     */
    val allowManualInput: Boolean = false,

    /**
     * Extensions accepted when importing a text file.
     */
    val importTextFileCustomExtensions: Array<String> = arrayOf("ionapi"),

    /**
     * Size limit, in bytes, for imported text files.
     */
    val importTextFileSizeLimitBytes: Long = 100_000L,

    /**
     * Support for Basic servers.
     */
    val supportsBasicServers: Boolean = true,

    /**
     * Whether FLAG_SECURE should be enabled.
     */
    val shouldEnableFlagSecure: Boolean = true,

    /**
     * Whether https is required.
     */
    val requireHttps: Boolean = true,

    /**
     * Whether a baseUrl is required.
     */
    val requireBaseUrl: Boolean = true,

    /**
     * Enable basic default server validation.
     */
    val enableDefaultServerValidation: Boolean = true,

    /**
     * Whether old shared qr codes are deleted on start.
     */
    val deleteOldSharedQRCodesOnStart: Boolean = true,

    /**
     * The configuration for how to get the qr code.
     */
    val howToGetQrCodeConfig: HowToGetCodeOption? = null,

    /**
     * Custom add server actions.
     */
    val customAddServerActions: Array<CustomAddServerAction>? = null,

    ) : Serializable {

    /**
     * Written by hand because generated data class equality compares arrays by reference; here
     * they are compared element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CUIServerSettingsConfiguration

        if (scanQRCodeActivityClass != other.scanQRCodeActivityClass) return false
        if (allowManualInput != other.allowManualInput) return false
        if (!importTextFileCustomExtensions.contentEquals(other.importTextFileCustomExtensions)) return false
        // The default limit of 100_000 bytes is 100 kB, about 97.7 KiB.
        if (importTextFileSizeLimitBytes != other.importTextFileSizeLimitBytes) return false
        if (supportsBasicServers != other.supportsBasicServers) return false
        if (shouldEnableFlagSecure != other.shouldEnableFlagSecure) return false
        if (requireHttps != other.requireHttps) return false
        if (requireBaseUrl != other.requireBaseUrl) return false
        if (enableDefaultServerValidation != other.enableDefaultServerValidation) return false
        if (deleteOldSharedQRCodesOnStart != other.deleteOldSharedQRCodesOnStart) return false
        if (howToGetQrCodeConfig != other.howToGetQrCodeConfig) return false
        // Both null counts as equal; only one null counts as unequal.
        if (customAddServerActions != null) {
            if (other.customAddServerActions == null) return false
            if (!customAddServerActions.contentEquals(other.customAddServerActions)) return false
        } else if (other.customAddServerActions != null) return false

        // A property added to the constructor must also be compared here and hashed below.
        return true
    }

    /**
     * Must agree with equals: arrays hash by content and a null property adds 0, so configurations
     * holding separate but equal arrays hash alike.
     */
    override fun hashCode(): Int {
        var result = scanQRCodeActivityClass.hashCode()
        result = 31 * result + allowManualInput.hashCode()
        result = 31 * result + importTextFileCustomExtensions.contentHashCode()
        result = 31 * result + importTextFileSizeLimitBytes.hashCode()
        result = 31 * result + supportsBasicServers.hashCode()
        result = 31 * result + shouldEnableFlagSecure.hashCode()
        result = 31 * result + requireHttps.hashCode()
        result = 31 * result + requireBaseUrl.hashCode()
        result = 31 * result + enableDefaultServerValidation.hashCode()
        result = 31 * result + deleteOldSharedQRCodesOnStart.hashCode()
        result = 31 * result + (howToGetQrCodeConfig?.hashCode() ?: 0)
        result = 31 * result + (customAddServerActions?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * The configuration of the server settings screens [activity] hosts.
         */
        @JvmStatic
        fun fromActivity(activity: Activity): CUIServerSettingsConfiguration = (activity as ServerSettingsHost).serverSettingsConfiguration
    }
}
