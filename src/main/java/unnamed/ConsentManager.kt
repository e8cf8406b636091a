package unnamed

/**
 * Keeps the user's analytics consent.
 */
class ConsentManager
