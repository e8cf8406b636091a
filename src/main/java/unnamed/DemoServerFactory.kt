package unnamed

/**
 * Builds the demo server entry; kind 20 is the server list's.
 */
class DemoServerFactory(val kind: Int)
