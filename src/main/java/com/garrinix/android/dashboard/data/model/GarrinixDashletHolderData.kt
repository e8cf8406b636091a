/*
 * Wraps one required dashlet under the JSON key "dashlet", read by its generated adapter.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GarrinixDashletHolderData(
  @Json(name = "dashlet") val dashlet: GarrinixDashletData,
)
