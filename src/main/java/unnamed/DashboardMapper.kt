package unnamed

/**
 * Maps the dashboards the server sends; kind 24 maps dashboard collections.
 */
class DashboardMapper(val kind: Int)
