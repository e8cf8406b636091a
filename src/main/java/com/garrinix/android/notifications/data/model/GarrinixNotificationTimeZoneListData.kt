/*
 * Wraps the time zone list, and a missing or null list fails decoding, but an empty array is
 * accepted.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationTimeZoneListData(
    @Json(name = "timeZoneList")
    val timeZoneList: List<GarrinixNotificationTimeZoneData>
)
