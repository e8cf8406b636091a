package unnamed

/**
 * The job of a notification. [path] is the report's path, [reportName] its file name, [format]
 * the export format, [type] the report source (a designer report's contains "ADHOCREPORT"),
 * [report] the render parameters with the report URL and [delivery] the recipients.
 */
data class NotificationJobDetail(
    val path: String,
    val reportName: String,
    val compression: String,
    val format: String,
    val toReport: String,
    val triggerReport: String,
    val csvSeparator: String,
    val csvExtension: String,
    val createdAdminMode: Boolean,
    val type: String,
    val exportType: String,
    val report: NotificationRenderParams,
    val delivery: RecipientList,
    val schedules: List<NotificationSchedule>,
    val scheduleRenderInfos: List<ScheduleRenderInfo>,
    val prompts: PromptList,
)
