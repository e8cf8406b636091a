package unnamed

/**
 * What a filter screen's fragments report to their activity: a filter changed ([isValid]: it has
 * a value; [forced]: the change applies even if the filter is off), a filter's value text
 * changed, and whether back should reset the open filter instead of leaving.
 */
interface FilterCallback {
    fun onFilterChanged(filter: FilterItem, filterString: String, isValid: Boolean, forced: Boolean)

    fun onFilterValueChanged(filter: FilterData, filterString: String)

    fun onBackAllowedChanged(allowed: Boolean)
}

/** Stands in for the activity while a filter fragment is detached. */
class NoOpFilterCallback : FilterCallback {
    override fun onFilterChanged(filter: FilterItem, filterString: String, isValid: Boolean, forced: Boolean) {}

    override fun onFilterValueChanged(filter: FilterData, filterString: String) {}

    override fun onBackAllowedChanged(allowed: Boolean) {}
}
