package com.garrinix.android.notifications.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

/**
 * Defaults apply only when a key is absent from the JSON.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixNotificationBulkExportData(
    @FieldOption(name = "isBulkExport") val isBulkExport: Boolean = false,
    @FieldOption(name = "maxQueryRows") val maxQueryRows: Int = 50_000
)
