package unnamed

/**
 * Kind of report a dashlet shows, read from its file path (see GarrinixDashletData.type).
 */
enum class DashletType {
    VIZ,
    DESIGNER,
    KPI,
    OTHER,
}
