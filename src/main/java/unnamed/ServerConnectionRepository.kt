package unnamed

import android.content.SharedPreferences

/**
 * The app's global settings, in the AcGlobalSettingsRepository preferences file.
 */
class ServerConnectionRepository(dispatchers: TypedHolder2, preferences: SharedPreferences) : PreferenceStore(dispatchers, preferences)
