/*
 * Gets the repository from its provider, then returns its user preferences.
 */
package unnamed

import com.garrinix.android.login.ui.GarrinixLoginActivity

internal suspend fun GarrinixLoginActivity.loadUserPrefs() =
    garrinixUserPrefsRepository.get().getUserPrefs()
