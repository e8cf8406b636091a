package unnamed

/**
 * Wraps the app's data sources that log.
 */
object DataSourceFactory {
    @JvmStatic
    fun wrap(dataSources: Set<*>): List<Any?> = dataSources.toList()
}
