package unnamed

import com.garrinix.android.notifications.data.model.GarrinixNotificationBulkExportData
import com.garrinix.android.notifications.data.model.GarrinixNotificationCreateData
import com.garrinix.android.notifications.data.model.GarrinixNotificationPromptData
import com.garrinix.android.notifications.data.model.GarrinixNotificationRecipientData
import com.garrinix.android.notifications.data.model.GarrinixNotificationRenderParamsData
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleData
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleRenderInfoData

/**
 * Turns a notification create request into the body the Scheduler API takes.
 */
object NotificationCreateMapper {

    fun toCreateData(input: GarrinixNotificationCreateEntity): GarrinixNotificationCreateData =
        GarrinixNotificationCreateData(
            csvExtension = input.csvExtension,
            csvSeparator = input.csvSeparator,
            exportMetadata = input.exportMetadata,
            fileName = input.fileName,
            name = input.name,
            prompts = input.prompts?.let {
                @Suppress("UNCHECKED_CAST")
                GarrinixNotificationPromptData(it.prompt as List<Any>?, it.applyAllPrompts)
            },
            renderParams = input.renderParams?.let {
                GarrinixNotificationRenderParamsData(it.url, it.height, it.width)
            },
            report = input.report,
            reportSource = input.reportSource,
            reportType = input.reportType,
            scheduleList = input.scheduleList?.filterIsInstance<NotificationSchedule>()?.map {
                GarrinixNotificationScheduleData(it.scheduleId, it.jobId, it.cronExpression, it.timeZone, it.enabled)
            },
            toList = input.recipientList?.let {
                GarrinixNotificationRecipientData(it.emails, it.subject, it.body, it.from)
            },
            compression = input.compression,
            scheduleRenderInfoList = input.scheduleRenderInfoList?.filterIsInstance<ScheduleRenderInfo>()?.map {
                GarrinixNotificationScheduleRenderInfoData(it.id, it.scheduleId, it.renderId, it.url)
            },
            includeDetails = input.includeDetails,
            bulkExport = input.useBulkExport?.let { GarrinixNotificationBulkExportData(isBulkExport = it) },
            exportType = input.exportType,
            bookmarkId = input.bookmarkId,
        )

    /**
     * The request that saves a loaded notification again: its id and its job as the server holds
     * it, so an update sends back everything the form does not change.
     */
    fun fromDetail(detail: NotificationDetail): GarrinixNotificationCreateEntity {
        val job = detail.item
        return GarrinixNotificationCreateEntity(
            detail.id, job.csvExtension, job.csvSeparator, null, job.reportName, detail.name, job.prompts,
            RenderParams(job.report.url, job.report.width, job.report.height), job.path, job.type, job.format,
            job.schedules, job.delivery, job.compression, job.scheduleRenderInfos, null, null, job.exportType,
            job.report.url?.let { NotificationUtils.extractBookmarkFromUrl(it) },
            job.exportType.equals("COLLATED", ignoreCase = true),
        )
    }
}
