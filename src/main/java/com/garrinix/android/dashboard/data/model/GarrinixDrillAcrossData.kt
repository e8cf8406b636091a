/*
 * Holds drill-across settings: both flags are required booleans, while sendAdditionalColumns and
 * additionalColumns may be missing or null, and additionalColumns keeps any JSON shape.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GarrinixDrillAcrossData(
  @Json(name = "includePathValues") val includePathValues: Boolean,
  @Json(name = "isEnabled") val isEnabled: Boolean,
  @Json(name = "sendAdditionalColumns") val sendAdditionalColumns: Boolean?,
  @Json(name = "additionalColumns") val additionalColumns: Any?,
)
