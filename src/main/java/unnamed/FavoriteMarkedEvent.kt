package unnamed

/**
 * Posted when the user marks or unmarks a dashboard as a favourite.
 */
class FavoriteMarkedEvent
