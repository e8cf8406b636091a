package unnamed

/**
 * The dashboards kept on the device.
 */
class DashboardLocalSource
