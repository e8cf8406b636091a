/*
 * Bulk export settings that default to false and 50,000 rows when a key is absent from the JSON.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationBulkExportData(
    @Json(name = "isBulkExport") val isBulkExport: Boolean = false,
    @Json(name = "maxQueryRows") val maxQueryRows: Int = 50_000
)
