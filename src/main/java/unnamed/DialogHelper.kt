package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R

object DialogHelper {
    @JvmStatic
    fun showProgressDialog(progressDialog: ProgressDialog, message: String?) {
        progressDialog.setMessage(message)
        // Back press or touching outside will not dismiss it, so the caller must dismiss it.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    @JvmStatic
    fun showMessageDialog(activity: Activity, msg: String, listener: DialogInterface.OnClickListener?) {
        // The button text is R.string.ok, and listener may be null.
        eh(activity).apply {
            val params = Y as ah
            params.g = msg
            params.l = activity.getString(R.string.ok)
            params.m = listener
        }.q()
    }

    @JvmStatic
    fun showPopupMenu(activity: FragmentActivity, menuListener: jg1?, anchorView: View, menuRes: Int): Kh0 {
        // Both the inflater and the popup use this styled wrapper, so items get the GarrinixPopupMenu
        // style.
        val wrapper = g50(activity, R.style.GarrinixPopupMenu)
        val helper = Kh0(wrapper, anchorView)
        helper.Z = menuListener

        val inflater = rM1(wrapper)
        val menu = helper.Y
        val menuBuilder = menu as L01
        // Items are inflated into the builder before the popup is shown below.
        inflater.inflate(menuRes, menuBuilder)

        // Show the inflated menu anchored to anchorView
        val popupHelper = a11(ll1.popupMenuStyle, menuBuilder, wrapper, null, false)
        popupHelper.e = anchorView
        popupHelper.g = true
        popupHelper.i?.q(true)
        if (!popupHelper.b()) {
            if (popupHelper.e == null) {
                throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
            }
            popupHelper.d(0, 0, false, false)
        }

        // The caller gets helper, not popupHelper, with menuListener already attached.
        return helper
    }

    @JvmStatic
    fun showAlertDialog(
        activity: AppCompatActivity?, message: String?, positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?, negativeText: String?, negativeListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        eh(activity).apply {
            val params = Y as ah
            params.g = message
            n(positiveText, positiveListener)
            // Either listener may be null, and dismissListener runs however the dialog closes.
            k(negativeText, negativeListener)
            params.p = dismissListener
        }.q()
    }

    @JvmStatic
    fun showYesNoDialog(activity: Activity, titleRes: Int, messageRes: Int, listener: DialogInterface.OnClickListener?) {
        val message = activity.getString(messageRes)
        eh(activity).apply {
            val params = Y as ah
            params.g = message
            params.e = activity.getString(titleRes)
            n(activity.getString(R.string.yes), listener)
            // Only Yes reports a click to listener, because No is given a null listener.
            k(activity.getString(R.string.no), null)
        }.q()
    }
}
