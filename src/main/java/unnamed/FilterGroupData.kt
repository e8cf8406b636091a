package unnamed

/**
 * A group prompt of a dashboard: filters that depend on one another (parent and children), shown
 * as one entry of the filter list that opens onto its own list.
 */
class FilterGroupData(group: FilterData) : FilterItem {

    @JvmField
    val groupId: String = group.promptId

    override val name: String = group.name

    override val displayName: String? = group.displayName

    /** The group's filters, in the page's order. */
    @JvmField
    val filters: ArrayList<FilterData> = group.children

    override val isActive: Boolean
        get() = hasActiveFilter()

    override var isChecked: Boolean
        get() = filters.any { it.isChecked }
        set(value) {
            for (filter in filters) {
                filter.isChecked = value
            }
        }

    fun hasActiveFilter(): Boolean = filters.any { it.isActive }

    override fun identity(): String = name

    override fun hasValue(): Boolean = filters.any { it.hasValue() }

    /** The applied values of the group's active filters, joined with commas. */
    override fun getValueText(): String? =
        filters.filter { it.isActive }.joinToString(",") { it.displayValue }

    override fun getSeparator(): String? = ","

    override fun isEditable(): Boolean = true

    override fun isRequired(): Boolean = filters.any { it.isRequired() }

    override fun childFilters(): ArrayList<FilterData>? = filters

    override fun refresh() {
        for (filter in filters) {
            filter.refresh()
        }
    }
}
