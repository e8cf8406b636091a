package unnamed

/**
 * Sets the server the app works with next.
 */
interface CurrentServerSetter
