package com.branerix.android.commonui.serversettings.sharing

import androidx.annotation.Keep
import unnamed.Is0

/**
 * File provider used for sharing server settings.
 */
@Keep
class CUIServerSettingsFileProvider : Is0()
