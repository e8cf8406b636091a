package unnamed

import android.app.Activity
import android.widget.Toast

object NotificationUtils {
    /** Characters a notification name can't hold, since the name becomes a file name. */
    val INVALID_FILE_CHARS = arrayOf("\\", "/", ":", "*", "?", "\"", "<", ">", "|")

    fun showToast(activity: Activity?, message: String) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The id of a created bookmark: the text after the last slash of its path, or the text itself.
     */
    fun extractBookmarkId(bookmark: String?): String? = bookmark?.substringAfterLast('/')

    /** Position of [value] in [values], or 0 when it isn't there. */
    fun indexOf(value: String?, values: Array<String>): Int {
        val index = values.indexOfFirst { it.equals(value, ignoreCase = true) }
        return if (index < 0) 0 else index
    }

    /** The URL without its query. */
    fun baseUrl(url: String): String = url.substringBefore('?')
}
