package unnamed

/**
 * Object whose role is chosen by kind, as the hub hands it out (kind 24: the dashboard mapper the
 * collections loader is built with). Other kinds add their members.
 */
open class DashboardMapper(@JvmField val kind: Int)
