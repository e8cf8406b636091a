package unnamed

/**
 * A state the bookmarks view model reports to the dashboard host (BookmarkResultHandler handles
 * each kind). Variant's ALPHA, BETA and GAMMA are the states without data.
 */
abstract class ListRequest
