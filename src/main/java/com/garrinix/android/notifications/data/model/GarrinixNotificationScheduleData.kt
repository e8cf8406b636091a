/*
 * Holds one notification schedule read from JSON, and every field is nullable, so keys missing
 * from the input stay null.
 */
package com.garrinix.android.notifications.data.model

import com.garrinix.android.utils.moshi.adapters.NotificationScheduleEnabledCustomBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The enable field is read through a qualified adapter, so its JSON value need not be a plain
 * boolean.
 */
@JsonClass(generateAdapter = true)
data class GarrinixNotificationScheduleData(
    @Json(name = "scheduleId")
    val scheduleId: String?,
    @Json(name = "jobId")
    val jobId: String?,
    @Json(name = "cron")
    val cron: String?,
    @Json(name = "timeZone")
    val timeZone: String?,
    @Json(name = "enable")
    @NotificationScheduleEnabledCustomBoolean val enable: Any?
)
