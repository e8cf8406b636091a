/*
 * Routes AdapterView selection events to one of several handlers chosen by kind, casting target to
 * the type that handler needs. Kind 0 runs an ActionCallback both on selection and when nothing is
 * selected. Kinds 1 to 4 and any other value act only on selection: they update a memory cache
 * expiry, switch dashboards, unhide a popup list's selection, update a relational operator, or
 * forward to a SearchView. A target of the wrong type for its kind fails with a ClassCastException
 * at the cast.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.SearchView
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity

class ItemSelectedListener(val target: Any?, val kind: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                (target as ActionCallback?)?.execute()
            }
            1 -> onSortSelected(parent, view, position, id)
            2 -> onPageSelected(parent, view, position, id)
            3 -> onFilterSelected(parent, view, position, id)
            4 -> onSelectionChanged(parent, view, position, id)
            else -> onSelectionCleared(parent, view, position, id)
        }
    }

    /**
     * Only kind 0 reacts when the selection is cleared; every other kind ignores it.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> {
                (target as ActionCallback?)?.execute()
            }
        }
    }

    private fun onSortSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // parent must be non-null; its first child is recolored black using the fragment's theme.
        val fragment = target as CacheManagerFragment
        (parent!!.getChildAt(0) as TextView).setTextColor(
            fragment.resources
                .getColor(R.color.black, fragment.context?.theme),
        )

        val expTime = parent.getItemAtPosition(position).toString()
        val cacheManager = fragment.memoryCacheManager
        // Maps the selected label to milliseconds, for example "5 minutes" to 300000; a label not
        // listed leaves expiryMillis at its previous value, which is still applied and saved
        // below.
        when (expTime) {
            "Disabled" -> cacheManager.expiryMillis = 0L
            "1 minute" -> cacheManager.expiryMillis = 60000L
            "2 minutes" -> cacheManager.expiryMillis = 120000L
            "5 minutes" -> cacheManager.expiryMillis = 300000L
            "10 minutes" -> cacheManager.expiryMillis = 600000L
            "1 hour" -> cacheManager.expiryMillis = 3600000L
            "6 hours" -> cacheManager.expiryMillis = 21600000L
        }
        val settings = cacheManager.settings
        // Any non-zero expiry turns the memory cache on, while "Disabled" sets 0 and turns it off.
        if (cacheManager.expiryMillis != 0L) {
            settings.cacheSettings.setMemoryCacheEnabled(true)
        } else {
            settings.cacheSettings.setMemoryCacheEnabled(false)
        }
        // The value is persisted under EXP_TIME_MILLI with apply(), which writes asynchronously.
        cacheManager.prefs.edit().putLong(
            "EXP_TIME_MILLI",
            cacheManager.expiryMillis,
        ).apply()
    }

    private fun onPageSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(target as DashboardHostActivity) {
            // Reselecting the current dashboard returns early, so no URL is built and no eviction
            // runs.
            if (selectedDashboardIndex == position) return
            selectedDashboardIndex = position
            selectedDashboard = requireAllDashboards()[selectedDashboardIndex]
            // The refresh listener gets a URL built from the newly selected dashboard's id, so the
            // index and dashboard must be set before this call.
            mediaCacheManager.evictExpired(
                DashboardRefreshListener(
                    this,
                    DashboardUrlBuilder.buildUrl(
                        garrinixAppContainer,
                        collectionUuid,
                        requireSelectedDashboard().id,
                        bookmarkId,
                        shouldUseCompactLayout(),
                    ),
                ),
            )
        }
    }

    private fun onSelectionCleared(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // SearchView's own suggestion listener: its onItemSelected(int) is package-private.
        val onItemSelected = SearchView::class.java.getDeclaredMethod("onItemSelected", Int::class.javaPrimitiveType)
        onItemSelected.isAccessible = true
        onItemSelected.invoke(target as SearchView, position)
    }

    private fun onFilterSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // -1 means no row is selected, so the popup's list is left untouched.
        if (position != -1) {
            // ListPopupWindow's own list listener: mDropDownList and setListSelectionHidden are
            // package-private.
            val listField = ListPopupWindow::class.java.getDeclaredField("mDropDownList")
            listField.isAccessible = true
            val dropDownList = listField.get(target as ListPopupWindow)
            if (dropDownList != null) {
                val setHidden = listField.type.getDeclaredMethod("setListSelectionHidden", Boolean::class.javaPrimitiveType)
                setHidden.isAccessible = true
                setHidden.invoke(dropDownList, false)
            }
        }
    }

    private fun onSelectionChanged(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val label = parent!!.getItemAtPosition(position) as String?
        val relationalOperatorPresenter: RelationalOperatorPresenter = target as RelationalOperatorPresenter
        val operator = RelationalOperatorPresenter.resolveOperator(relationalOperatorPresenter, label)
        val previousSelected = relationalOperatorPresenter.selectedOperator
        // With no previous operator the selection counts as unchanged, so the view is told false
        // on the first pick. After that it is told true only when the resolved operator is a
        // different instance.
        val unchanged = if (previousSelected == null) {
            true
        } else {
            operator === previousSelected
        }

        relationalOperatorPresenter.selectedOperator = operator
        relationalOperatorPresenter.view.onOperatorSelected(operator, !unchanged)
    }
}
