package com.branerix.android.commonui.serversettings.sharing

import androidx.annotation.Keep
import androidx.core.content.FileProvider

/**
 * File provider used for sharing server settings.
 */
@Keep
class CUIServerSettingsFileProvider : FileProvider()
