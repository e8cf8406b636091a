/*
 * Turns each NotificationService call into an AddCommentFactory result. On success, payload holds
 * the returned or mapped data. An IOException becomes success = false, with the exception message
 * as error. Other exceptions are not caught and reach the caller. Create and update pass their
 * input through NotificationCreateMapper first, and the detail call passes its result through
 * toNotificationDetail.
 */
package unnamed

import com.garrinix.android.notifications.data.model.GarrinixNotificationRunData
import java.io.IOException
import unnamed.NotificationMapperKt as NotificationDetailMapper
import unnamed.NotificationService as NotificationsDataSource
import unnamed.GarrinixNotificationCreateEntity as NotificationInput

internal class NotificationRepository(
    private val dataSource: NotificationsDataSource,
) {

    /**
     * With onlyCollatedNotifications false, every item is kept. With it true, only items whose
     * exportType equals COLLATED ignoring case are kept, so "collated" passes and any other value
     * is dropped. Each kept item is cut down to id, exportType and name.
     */
    suspend fun getNotifications(onlyCollatedNotifications: Boolean): AddCommentFactory<List<NotificationItem>, String> {
        return try {
            AddCommentFactory(
                success = true, payload = dataSource.getNotifications()
                    .filter { it.exportType.equals("COLLATED", ignoreCase = true) || !onlyCollatedNotifications }
                    .map { item ->
                        NotificationItem(
                            id = item.id, exportType = item.exportType, name = item.name
                        )
                    })
        } catch (e: IOException) {
            // Throwable.message is nullable, so a failure result can carry a null error.
            AddCommentFactory(
                success = false, error = e.message
            )
        }
    }

    suspend fun getTimeZones(): AddCommentFactory<List<String>, String> =
        try {
            AddCommentFactory(
                success = true,
                payload = dataSource.getTimeZones().timeZoneList.map { it.timeZoneDisplayName }
            )
        } catch (e: IOException) {
            AddCommentFactory(
                success = false, error = e.message
            )
        }

    suspend fun getNotificationDetail(notificationId: String): AddCommentFactory<NotificationDetail, String> = try {
        // The mapper runs inside the try, but only an IOException becomes a failure result.
        // Anything else the mapper throws propagates.
        AddCommentFactory(
            success = true,
            payload = NotificationDetailMapper.toNotificationDetail(dataSource.getNotificationDetail(notificationId)),
        )
    } catch (e: IOException) {
        AddCommentFactory(
            success = false, error = e.message
        )
    }

    suspend fun createNotification(input: NotificationInput): AddCommentFactory<Unit, String> {
        return try {
            AddCommentFactory(
                success = true,
                payload = dataSource.createNotification(
                    notification = NotificationCreateMapper.toCreateData(input)
                )
            )
        } catch (e: IOException) {
            AddCommentFactory(
                success = false, error = e.message
            )
        }
    }

    suspend fun updateNotification(input: NotificationInput): AddCommentFactory<Unit, String> {
        val notificationId = input.id
        // This check runs before the try, so a missing id throws IllegalArgumentException to the
        // caller instead of giving a failure result.
        require(notificationId != null) {
            "Missing notification id in update notification request!"
        }

        return try {
            AddCommentFactory(
                success = true, payload = dataSource.updateNotification(
                    requestName = notificationId, notification = NotificationCreateMapper.toCreateData(input)
                )
            )
        } catch (e: IOException) {
            AddCommentFactory(
                success = false, error = e.message
            )
        }
    }

    suspend fun deleteNotification(notificationName: String): AddCommentFactory<Unit, String> {
        return try {
            // The name goes into the same requestName parameter that update fills with the
            // notification id.
            AddCommentFactory(
                success = true, payload = dataSource.removeNotification(requestName = notificationName)
            )
        } catch (e: java.io.IOException) {
            AddCommentFactory(
                success = false, error = e.message
            )
        }
    }

    suspend fun runNotification(notificationId: String): AddCommentFactory<Unit, String> {
        return try {
            AddCommentFactory(
                success = true,
                payload = dataSource.runNotification(
                    notification = GarrinixNotificationRunData(id = notificationId)
                )
            )
        } catch (e: IOException) {
            AddCommentFactory(
                success = false, error = e.message
            )
        }
    }
}
