package unnamed

import android.content.res.Resources
import com.garrinix.android.R

/**
 * The login screen's white-label settings: [enabled] asks for a password even with SSO selected
 * (otherwise Enter on the user name signs in with SSO at once), [hideSsoSwitch] hides the SSO
 * switch and its label, [hideLogo] hides the logo. Read from the app's resources.
 */
class WhiteLabelConfig(
    @JvmField val enabled: Boolean,
    @JvmField val hideSsoSwitch: Boolean,
    @JvmField val hideLogo: Boolean,
) {
    companion object {
        @JvmStatic
        fun fromResources(resources: Resources): WhiteLabelConfig = WhiteLabelConfig(
            resources.getBoolean(R.bool.white_label_enabled),
            resources.getBoolean(R.bool.white_label_hide_sso_switch),
            resources.getBoolean(R.bool.white_label_hide_logo),
        )
    }
}
