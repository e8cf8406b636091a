package unnamed

import com.garrinix.android.R

class AppliedBqlTitle : TitledFragment() {
    /**
     * Resolved once when the fragment is constructed; getTitle returns this cached string.
     */
    private val appliedBqlLabel = getString(R.string.applied_bql)
    override fun getTitle(): String {
        return appliedBqlLabel
    }
}
