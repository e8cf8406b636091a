/*
 * Wraps one time zone display name, and decoding fails if that key is missing or null.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationTimeZoneData(
    @Json(name = "timeZoneDisplayName")
    val timeZoneDisplayName: String
)
