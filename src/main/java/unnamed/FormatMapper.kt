package unnamed

/**
 * Between the format names of the format spinner and those of the Scheduler API.
 */
object FormatMapper {
    private val apiToDisplay = mapOf(
        "PDF" to "PDF",
        "EXCEL" to "EXCEL",
        "CSV" to "CSV",
        "PNG" to "PNG",
    )

    /**
     * The spinner's name of an API format, or null when the format has none.
     */
    fun fromApiFormat(format: String?): String? = format?.let { apiToDisplay[it.uppercase()] }

    /**
     * The export format of a spinner entry; the bulk Excel entry keeps its own name, which the
     * render URL is checked for.
     */
    fun toExportFormat(display: String): String =
        if (display.contains("BULK EXCEL", ignoreCase = true)) display.uppercase() else apiToDisplay[display.uppercase()] ?: display
}
