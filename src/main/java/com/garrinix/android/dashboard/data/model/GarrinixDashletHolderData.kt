package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * dashlet is non-null, so its adapter rejects JSON that lacks it or holds null.
 */
@GenerateJsonAdapter(generateAdapter = true)
public data class GarrinixDashletHolderData(
  @FieldOption(name = "dashlet") val dashlet: GarrinixDashletData,
)
