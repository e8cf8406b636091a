package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's notification helpers that SerializerUtils.kt holds beside its serializer lookup (that
 * file stays out of the build): bookmark ids, the name rules, the format position, the run dialog
 * and the short toast.
 */
object NotificationUtils {
    /** Characters a notification name can't hold. */
    val INVALID_FILE_CHARS = arrayOf(".", ",", ":", ";", "|", "\\", "?", "/", "*", "\"", "<", ">")

    /**
     * The id of the bookmark the dashboard page reports: "bookmark" may be a nested object or a
     * string holding JSON; malformed JSON, a missing key or no JSON at all gives "".
     */
    fun parseBookmarkId(bookmarkJson: String?): String {
        var bookmarkId = ""
        try {
            val bookmarkMain = JSONObject(bookmarkJson ?: "")
            val bookmarkObject = bookmarkMain.get("bookmark").toString()
            JSONObject(bookmarkObject).apply {
                bookmarkId = getString("id")
            }
            return bookmarkId
        } catch (e: JSONException) {
            return bookmarkId
        }
    }

    /**
     * The bookmark parameter of a render URL, or null when it has none. Every '#' is dropped first,
     * so a parameter after the hash counts as a query parameter: "r?a=1#&bookmark=5" gives "5".
     */
    fun extractBookmarkFromUrl(renderUrl: String): String? {
        val matcher = Pattern.compile("#").matcher(renderUrl)
        val withoutHash = matcher.replaceAll("")
        return Uri.parse(withoutHash).getQueryParameter("bookmark")
    }

    /**
     * Index of the requested format string in the array, or 0 when it is not there.
     */
    fun indexOf(formatString: String?, strings: Array<String>): Int {
        for (i in strings.indices) {
            if (strings[i] == formatString) {
                return i
            }
        }
        return 0
    }

    /**
     * Tells the user the notification was run.
     */
    fun showNotificationDialog(activity: FragmentActivity) {
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.notification))
            .setMessage(activity.getString(R.string.notification_ran_success))
            .setCancelable(true)
            .setPositiveButton(activity.getString(R.string.ok)) { _, _ -> }
            .create()
        dialog.show()
        // The dialog's buttons exist only after show(), so the color is set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(activity.resources.getColor(R.color.white, activity.theme))
    }

    fun showToast(activity: FragmentActivity?, message: String) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
