package unnamed

/**
 * The copy of a notification create request with the named fields changed.
 */
fun GarrinixNotificationCreateEntity.copy(
    id: String? = this.id,
    csvExtension: String? = this.csvExtension,
    csvSeparator: String? = this.csvSeparator,
    exportMetadata: Any? = this.exportMetadata,
    fileName: String? = this.fileName,
    name: String? = this.name,
    prompts: PromptList? = this.prompts,
    renderParams: RenderParams? = this.renderParams,
    report: String? = this.report,
    reportSource: String? = this.reportSource,
    reportType: String? = this.reportType,
    scheduleList: List<*>? = this.scheduleList,
    recipientList: RecipientList? = this.recipientList,
    compression: String? = this.compression,
    scheduleRenderInfoList: List<*>? = this.scheduleRenderInfoList,
    includeDetails: Boolean? = this.includeDetails,
    useBulkExport: Boolean? = this.useBulkExport,
    exportType: String? = this.exportType,
    bookmarkId: String? = this.bookmarkId,
    isDashboardNotification: Boolean = this.isDashboardNotification,
): GarrinixNotificationCreateEntity = GarrinixNotificationCreateEntity(
    id, csvExtension, csvSeparator, exportMetadata, fileName, name, prompts, renderParams, report,
    reportSource, reportType, scheduleList, recipientList, compression, scheduleRenderInfoList,
    includeDetails, useBulkExport, exportType, bookmarkId, isDashboardNotification
)
