package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys come from the Json names, so renaming a property leaves the wire format
 * unchanged.
 */
@JsonClass(generateAdapter = true)
data class GarrinixNotificationCreateData(
    @Json(name = "createdAdminMode") val createdAdminMode: Boolean = false,
    @Json(name = "csvExtension") val csvExtension: String?,
    @Json(name = "csvSeparator") val csvSeparator: String?,
    @Json(name = "exportMetadata") val exportMetadata: Any?,
    @Json(name = "fileName") val fileName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "prompts") val prompts: GarrinixNotificationPromptData?,
    @Json(name = "renderParams") val renderParams: GarrinixNotificationRenderParamsData?,
    @Json(name = "report") val report: String?,
    @Json(name = "reportSource") val reportSource: String?,
    @Json(name = "reportType") val reportType: String?,
    @Json(name = "scheduleList") val scheduleList: List<GarrinixNotificationScheduleData>?,
    @Json(name = "toList") val toList: GarrinixNotificationRecipientData?,
    @Json(name = "compression") val compression: String?,
    @Json(name = "scheduleRenderInfoList") val scheduleRenderInfoList: List<GarrinixNotificationScheduleRenderInfoData>?,
    @Json(name = "includeDetails") val includeDetails: Boolean?,
    @Json(name = "bulkExport") val bulkExport: GarrinixNotificationBulkExportData?,
    @Json(name = "exportType") val exportType: String?,
    @Json(name = "bookmarkId") val bookmarkId: String?
)
