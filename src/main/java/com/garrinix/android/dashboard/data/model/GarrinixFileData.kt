package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * All three strings are required. An empty string is accepted, since nothing checks length.
 */
@GenerateJsonAdapter(generateAdapter = true)
public data class GarrinixFileData(
  @FieldOption(name = "fileName") val fileName: String,
  @FieldOption(name = "fullPath") val fullPath: String,
  @FieldOption(name = "reportName") val reportName: String,
)
