package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * The JSON key "toList" maps to recipientList. All sixteen fields are non-null, so both schedule
 * lists must be present in the JSON, even if empty, along with every nested object.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixNotificationJobDetailData(
    @FieldOption(name = "report") val report: String,
    @FieldOption(name = "fileName") val fileName: String,
    @FieldOption(name = "compression") val compression: String,
    @FieldOption(name = "reportType") val reportType: String,
    @FieldOption(name = "toReport") val toReport: String,
    @FieldOption(name = "triggerReport") val triggerReport: String,
    @FieldOption(name = "csvSeparator") val csvSeparator: String,
    @FieldOption(name = "csvExtension") val csvExtension: String,
    @FieldOption(name = "createdAdminMode") val createdAdminMode: Boolean,
    @FieldOption(name = "reportSource") val reportSource: String,
    @FieldOption(name = "exportType") val exportType: String,
    @FieldOption(name = "renderParams") val renderParams: GarrinixNotificationRenderParamsData,
    @FieldOption(name = "toList") val recipientList: GarrinixNotificationRecipientData,
    @FieldOption(name = "scheduleList") val scheduleList: List<GarrinixNotificationScheduleData>,
    @FieldOption(name = "scheduleRenderInfoList") val scheduleRenderInfoList: List<GarrinixNotificationScheduleRenderInfoData>,
    @FieldOption(name = "prompts") val prompts: GarrinixNotificationPromptData
)
