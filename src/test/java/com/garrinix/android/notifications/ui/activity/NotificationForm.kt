package com.garrinix.android.notifications.ui.activity

import android.widget.EditText
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.R
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent2
import unnamed.NotificationDetail
import unnamed.ScheduleNotificationFragment
import unnamed.SignedInSession

/** What the user types into a schedule form: the notification's name and one recipient. */
fun ScheduleNotificationFragment.enter(name: String, email: String) {
    notificationNameEt.setText(name)
    emailRv.findViewById<EditText>(R.id.email_notification_et).setText(email)
}

/** The stand-in server's notification of this name, read through the app's notification repository. */
fun SignedInSession.storedNotification(name: String): NotificationDetail? = runBlocking {
    val repository = AppComponent2.getNotificationRepository((application as GarrinixApplication).generatedComponent() as AppComponent2)
    repository.getNotifications(false).payload!!.firstOrNull { it.name == name }?.let { repository.getNotificationDetail(it.id).payload }
}
