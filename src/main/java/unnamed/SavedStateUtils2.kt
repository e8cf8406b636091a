/*
 * Rebuilds a SavedStateHandle from saved Bundles and adds two small counting and sign checks.
 * restoreState prefers the parallel keys and values lists in the first bundle and falls back to
 * copying the second bundle's entries.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

object SavedStateUtils2 {
    /** Returns the number of elements in [result] that are not -1 */
    fun countSet(result: Array<Long>): Int {
        return result.count { it != -1L }
    }

    fun restoreState(bundle: Bundle?, map: Bundle?): SavedStateHandle {
        // With no saved bundle, the second bundle's entries are copied into a map; with neither
        // bundle, the handle starts empty.
        if (bundle == null) {
            return if (map == null) {
                SavedStateHandle()
            } else {
                val values = HashMap<String, Any?>()
                for (key in map.keySet()) {
                    values[key] = map.get(key)
                }
                SavedStateHandle(values)
            }
        }

        // Get the keys/values lists from the bundle
        bundle.classLoader = SavedStateHandle::class.java.classLoader!!
        val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
        val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")

        // The entry at index i of keys names the entry at index i of values, so a missing list or
        // a size mismatch throws.
        if (keys == null || values == null || keys.size != values.size) {
            throw IllegalStateException("Invalid bundle passed as restored state")
        }

        val parentList = mutableMapOf<String, Any?>()
        keys.indices.forEach { i ->
            parentList[keys[i] as String] = values[i]
        }
        return SavedStateHandle(parentList)
    }

    fun isPositive(value: Int) = value > 0
}
