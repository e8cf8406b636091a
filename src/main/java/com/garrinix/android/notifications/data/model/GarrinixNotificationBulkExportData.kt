package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * Defaults apply only when a key is absent from the JSON.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixNotificationBulkExportData(
    @FieldOption(name = "isBulkExport") val isBulkExport: Boolean = false,
    @FieldOption(name = "maxQueryRows") val maxQueryRows: Int = 50_000
)
