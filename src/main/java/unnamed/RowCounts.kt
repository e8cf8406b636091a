package unnamed

/**
 * Reading the results of Room writes.
 */
object RowCounts {
    /**
     * Row id -1 marks a row that was not inserted.
     */
    @JvmStatic
    fun countInserted(rowIds: Array<Long>): Int = rowIds.count { it != -1L }

    @JvmStatic
    fun isSuccessful(count: Int): Boolean = count > 0
}
