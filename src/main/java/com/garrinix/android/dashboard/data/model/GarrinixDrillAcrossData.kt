package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * The two flags are required. sendAdditionalColumns and additionalColumns may be absent or null.
 */
@GenerateJsonAdapter(generateAdapter = true)
public data class GarrinixDrillAcrossData(
  @FieldOption(name = "includePathValues") val includePathValues: Boolean,
  @FieldOption(name = "isEnabled") val isEnabled: Boolean,
  @FieldOption(name = "sendAdditionalColumns") val sendAdditionalColumns: Boolean?,
  @FieldOption(name = "additionalColumns") val additionalColumns: Any?,
)
