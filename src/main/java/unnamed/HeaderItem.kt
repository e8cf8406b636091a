package unnamed

/** A heading row of a filter list: it names the filters under it and holds no value. */
class HeaderItem(override val name: String) : FilterItem {
    override val displayName: String? = null
    override val isActive: Boolean = false
    override var isChecked: Boolean = false

    override fun identity(): String = name

    override fun hasValue(): Boolean = false

    override fun getValueText(): String? = null

    override fun getSeparator(): String? = null

    override fun isEditable(): Boolean = false

    override fun isRequired(): Boolean = false

    override fun childFilters(): ArrayList<FilterData>? = null

    override fun refresh() {}
}
