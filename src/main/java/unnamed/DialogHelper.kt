/*
 * Static helpers, callable from Java, that build and show Android dialogs and a popup menu: a
 * progress dialog that can't be cancelled, alert dialogs with OK, yes/no or caller-supplied
 * buttons, and a themed popup menu with icons. Each helper builds its dialog and shows it at once.
 * No state is kept between calls.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R

object DialogHelper {
    @JvmStatic
    fun showProgressDialog(progressDialog: ProgressDialog, message: String?) {
        progressDialog.setMessage(message)
        // The back button and outside taps can't close this dialog, so the caller must dismiss it
        // itself.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    @JvmStatic
    fun showMessageDialog(activity: Activity, msg: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(activity).apply {
            setMessage(msg)
            // With a null listener, tapping OK only closes the dialog.
            setPositiveButton(activity.getString(R.string.ok), listener)
        }.show()
    }

    @JvmStatic
    fun showPopupMenu(activity: FragmentActivity, menuListener: PopupMenuItemListener?, anchorView: View, menuRes: Int): PopupMenu {
        // Both the inflater and the popup use this styled wrapper, so items get the GarrinixPopupMenu
        // style.
        val wrapper = ContextThemeWrapper(activity, R.style.GarrinixPopupMenu)
        // Only this PopupMenu's menu and click listener are used; the MenuPopupHelper below is
        // what displays the items.
        val helper = PopupMenu(wrapper, anchorView)
        // Every click is reported as handled, even when menuListener is null.
        helper.setOnMenuItemClickListener { item -> menuListener?.onMenuItemClick(item); true }

        val inflater = SupportMenuInflater(wrapper)
        val menu = helper.menu
        // The cast is needed because MenuPopupHelper takes the concrete MenuBuilder.
        val menuBuilder = menu as MenuBuilder
        inflater.inflate(menuRes, menuBuilder)

        // Show the inflated menu anchored to anchorView
        val popupHelper = MenuPopupHelper(wrapper, menuBuilder, anchorView, false, androidx.appcompat.R.attr.popupMenuStyle)
        // Forces item icons to show next to their text.
        popupHelper.setForceShowIcon(true)
        // tryShow returns false when the popup has no anchor to attach to.
        if (!popupHelper.tryShow()) {
            throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
        }

        return helper
    }

    @JvmStatic
    fun showAlertDialog(
        activity: AppCompatActivity?, message: String?, positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?, negativeText: String?, negativeListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // A null activity throws a NullPointerException here.
        AlertDialog.Builder(activity!!).apply {
            setMessage(message)
            setPositiveButton(positiveText, positiveListener)
            setNegativeButton(negativeText, negativeListener)
            setOnDismissListener(dismissListener)
        }.show()
    }

    @JvmStatic
    fun showYesNoDialog(activity: Activity, titleRes: Int, messageRes: Int, listener: DialogInterface.OnClickListener?) {
        val message = activity.getString(messageRes)
        AlertDialog.Builder(activity).apply {
            setMessage(message)
            setTitle(activity.getString(titleRes))
            setPositiveButton(activity.getString(R.string.yes), listener)
            // The No button has no listener, so it only closes the dialog.
            setNegativeButton(activity.getString(R.string.no), null)
        }.show()
    }
}
