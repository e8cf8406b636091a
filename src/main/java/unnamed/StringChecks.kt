package unnamed

object StringChecks {
    /**
     * Null and "" are empty; whitespace is not.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    /**
     * Null, "" and whitespace-only text are empty.
     */
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text == null || text.isBlank()
}
