/*
 * Wraps the scheduled jobs list, and decoding throws when the key is missing or null.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationsResponseData(
    @Json(name = "scheduledJobs")
    val scheduledJobs: List<GarrinixNotificationData>
)
