/*
 * Holds a notification job's report settings, including file name, compression, CSV options and
 * export type, plus nested render parameters, recipients, schedules and prompts.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key toList maps onto one GarrinixNotificationRecipientData value named recipientList,
 * not a Kotlin List. scheduleList and scheduleRenderInfoList are real lists. Every property is
 * required and non-null.
 */
@JsonClass(generateAdapter = true)
data class GarrinixNotificationJobDetailData(
    @Json(name = "report") val report: String,
    @Json(name = "fileName") val fileName: String,
    @Json(name = "compression") val compression: String,
    @Json(name = "reportType") val reportType: String,
    @Json(name = "toReport") val toReport: String,
    @Json(name = "triggerReport") val triggerReport: String,
    @Json(name = "csvSeparator") val csvSeparator: String,
    @Json(name = "csvExtension") val csvExtension: String,
    @Json(name = "createdAdminMode") val createdAdminMode: Boolean,
    @Json(name = "reportSource") val reportSource: String,
    @Json(name = "exportType") val exportType: String,
    @Json(name = "renderParams") val renderParams: GarrinixNotificationRenderParamsData,
    @Json(name = "toList") val recipientList: GarrinixNotificationRecipientData,
    @Json(name = "scheduleList") val scheduleList: List<GarrinixNotificationScheduleData>,
    @Json(name = "scheduleRenderInfoList") val scheduleRenderInfoList: List<GarrinixNotificationScheduleRenderInfoData>,
    @Json(name = "prompts") val prompts: GarrinixNotificationPromptData
)
