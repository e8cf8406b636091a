package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * The JSON keys come from the FieldOption names, so renaming a property leaves the wire format
 * unchanged.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixNotificationCreateData(
    @FieldOption(name = "createdAdminMode") val createdAdminMode: Boolean = false,
    @FieldOption(name = "csvExtension") val csvExtension: String?,
    @FieldOption(name = "csvSeparator") val csvSeparator: String?,
    @FieldOption(name = "exportMetadata") val exportMetadata: Any?,
    @FieldOption(name = "fileName") val fileName: String?,
    @FieldOption(name = "name") val name: String?,
    @FieldOption(name = "prompts") val prompts: GarrinixNotificationPromptData?,
    @FieldOption(name = "renderParams") val renderParams: GarrinixNotificationRenderParamsData?,
    @FieldOption(name = "report") val report: String?,
    @FieldOption(name = "reportSource") val reportSource: String?,
    @FieldOption(name = "reportType") val reportType: String?,
    @FieldOption(name = "scheduleList") val scheduleList: List<GarrinixNotificationScheduleData>?,
    @FieldOption(name = "toList") val toList: GarrinixNotificationRecipientData?,
    @FieldOption(name = "compression") val compression: String?,
    @FieldOption(name = "scheduleRenderInfoList") val scheduleRenderInfoList: List<GarrinixNotificationScheduleRenderInfoData>?,
    @FieldOption(name = "includeDetails") val includeDetails: Boolean?,
    @FieldOption(name = "bulkExport") val bulkExport: GarrinixNotificationBulkExportData?,
    @FieldOption(name = "exportType") val exportType: String?,
    @FieldOption(name = "bookmarkId") val bookmarkId: String?
)
