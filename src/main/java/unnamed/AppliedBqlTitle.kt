package unnamed

import com.garrinix.android.R

class AppliedBqlTitle : TitledFragment() {
    /**
     * Resolved once on first use; getTitle returns this cached string.
     */
    private val appliedBqlLabel by lazy { getString(R.string.applied_bql) }
    override fun getTitle(): String {
        return appliedBqlLabel
    }
}
