package unnamed

/**
 * Posted on the app's event bus when the dashboard page has created a bookmark.
 */
class BookmarkCreatedEvent
