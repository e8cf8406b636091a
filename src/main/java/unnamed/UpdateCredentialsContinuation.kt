package unnamed

import unnamed.DashboardDetailsViewModel as StorageHolder

/**
 * Whether the dashboard [value] of the space [setKey] is one of the user's favourites (the dashboard
 * details' view model reads it from the user's preferences).
 */
suspend fun StorageHolder.updateCredentials(setKey:String,value:String) = this.isDashboardFavorite(setKey,value)
