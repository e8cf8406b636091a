package unnamed

/**
 * The kind of report a dashlet shows, as the page names it.
 */
enum class ReportType {
    ADHOC,
    VIZ,
    UNKNOWN,
}
