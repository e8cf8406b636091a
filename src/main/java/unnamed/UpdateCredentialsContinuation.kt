package unnamed

/**
 * Whether the dashboard [value] of the space [setKey] is one of the user's favourites (the dashboard
 * details' view model reads it from the user's preferences).
 */
suspend fun DashboardDetailsViewModel.updateCredentials(setKey:String,value:String) = this.isDashboardFavorite(setKey,value)
