package unnamed

/**
 * An entry of a dashboard's filter list: a single filter ([FilterData]) or a group of linked
 * filters ([FilterGroupData]).
 */
interface FilterItem {
    /** The column the filter works on; also its name in the prompts. */
    val name: String

    /** The name shown for it, when the prompt gives one. */
    val displayName: String?

    /** Whether a value has been applied to it (for a group: to one of its filters). */
    val isActive: Boolean

    /** Whether it is switched on in the filter list. */
    var isChecked: Boolean

    fun filterId(): String = name

    fun columnName(): String = name

    /** What identifies the same filter across two prompt messages of a page. */
    fun identity(): String

    /** The name to show: the display name when there is one, else the name. */
    fun title(): String {
        val shown = displayName
        return if (shown.isNullOrEmpty()) name else shown
    }

    fun hasValue(): Boolean

    /** The text of the applied value as the list shows it. */
    fun getValueText(): String?

    /** The separator between several values in the value text. */
    fun getSeparator(): String?

    fun isEditable(): Boolean

    fun isRequired(): Boolean

    /** The filters it holds (a group's), or null. */
    fun childFilters(): ArrayList<FilterData>?

    /** Called when the page has sent this filter anew, to drop what was derived from its old state. */
    fun refresh()
}
