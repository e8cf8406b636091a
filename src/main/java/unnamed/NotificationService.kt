/*
 * Passes each call straight through to the notification API, with arguments and results unchanged.
 * An HttpException from the API is rethrown as whatever toErrorResult converts it to, so every
 * method has the same error shape.
 */
package unnamed

import com.garrinix.android.notifications.data.model.GarrinixNotificationCreateData
import com.garrinix.android.notifications.data.model.GarrinixNotificationData
import com.garrinix.android.notifications.data.model.GarrinixNotificationDetailData
import com.garrinix.android.notifications.data.model.GarrinixNotificationRunData
import com.garrinix.android.notifications.data.model.GarrinixNotificationTimeZoneListData
import retrofit2.HttpException

class NotificationService(private val service: GarrinixNotificationApi) {

    /**
     * Returns nothing, so a successful create shows only as the absence of an exception.
     */
    suspend fun createNotification(notification: GarrinixNotificationCreateData) {
        try {
            service.createNotification(notification)
        } catch (e: HttpException) {
            // Only HttpException is converted, so other failures such as I/O errors propagate
            // unchanged.
            throw e.toErrorResult()
        }
    }

    /**
     * Deletes by request name, the same key that updateNotification takes, rather than by
     * notification id.
     */
    suspend fun removeNotification(requestName: String) {
        try {
            service.deleteNotification(requestName)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    suspend fun getNotificationDetail(notificationId: String): GarrinixNotificationDetailData {
        try {
            return service.getNotificationDetail(notificationId)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    suspend fun getTimeZones(): GarrinixNotificationTimeZoneListData {
        try {
            return service.getTimeZones()
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * Returns the API's list as it is, so an empty list comes back as an empty list rather than an
     * error.
     */
    suspend fun getNotifications(): List<GarrinixNotificationData> {
        try {
            return service.getNotifications()
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    suspend fun runNotification(notification: GarrinixNotificationRunData) {
        try {
            service.runNotification(notification)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * Sends the full create payload under the request name, so an update uses the same body shape
     * as a create.
     */
    suspend fun updateNotification(
        requestName: String,
        notification: GarrinixNotificationCreateData
    ) {
        try {
            service.updateNotification(requestName, notification)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }
}
