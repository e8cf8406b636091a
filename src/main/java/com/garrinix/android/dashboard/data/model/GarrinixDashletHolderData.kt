package com.garrinix.android.dashboard.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

/**
 * dashlet is non-null, so its adapter rejects JSON that lacks it or holds null.
 */
@GenerateJsonAdapter(generateAdapter = true)
public data class GarrinixDashletHolderData(
  @FieldOption(name = "dashlet") val dashlet: GarrinixDashletData,
)
