package unnamed

import com.garrinix.android.notifications.data.model.GarrinixNotificationCreateData
import com.garrinix.android.notifications.data.model.GarrinixNotificationDetailData
import com.garrinix.android.notifications.data.model.GarrinixNotificationRunData
import com.garrinix.android.notifications.data.model.GarrinixNotificationTimeZoneListData

class NotificationService(private val service: GarrinixNotificationApi) {

    suspend fun createNotification(data: GarrinixNotificationCreateData) {
        try {
            service.createNotification(data)
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun removeNotification(notificationId: String) {
        try {
            service.deleteNotification(notificationId)
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun getNotificationDetail(notificationId: String): GarrinixNotificationDetailData {
        try {
            return service.getNotificationDetail(notificationId)
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun getTimeZones(): GarrinixNotificationTimeZoneListData {
        try {
            return service.getTimeZones()
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun getNotifications(): List<*> {
        try {
            return service.getNotifications()
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun runNotification(data: GarrinixNotificationRunData) {
        try {
            service.runReport(data)
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }

    suspend fun updateNotification(
        notificationId: String,
        data: GarrinixNotificationCreateData
    ) {
        try {
            service.updateNotification(notificationId, data)
        } catch (e: WrappedFailure) {
            throw e.toErrorResult()
        }
    }
}
