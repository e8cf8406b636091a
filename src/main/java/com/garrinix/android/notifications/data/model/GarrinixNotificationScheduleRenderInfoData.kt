/*
 * Holds render details linked to a schedule, and all four fields are nullable, so absent or null
 * JSON keys decode without error.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationScheduleRenderInfoData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "scheduleId")
    val scheduleId: String?,
    @Json(name = "renderId")
    val renderId: Int?,
    @Json(name = "renderUrl")
    val renderUrl: String?
)
