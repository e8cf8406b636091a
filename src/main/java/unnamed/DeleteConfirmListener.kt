package unnamed

import android.content.DialogInterface

/**
 * The confirm button of the schedule form's delete dialog: the shown notification is deleted.
 */
class DeleteConfirmListener(
    private val owner: ScheduleNotificationFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val notificationId = owner.scheduleViewModel.dashboardInfo?.id ?: owner.notificationId
        if (notificationId != null) {
            owner.scheduleNotificationSharedViewModel.deleteNotification(notificationId)
        }
        dialog.dismiss()
    }
}
