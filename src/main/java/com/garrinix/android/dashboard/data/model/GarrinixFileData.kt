/*
 * Describes a report file by name, full path and report name; all three strings are required in
 * JSON.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GarrinixFileData(
  @Json(name = "fileName") val fileName: String,
  @Json(name = "fullPath") val fullPath: String,
  @Json(name = "reportName") val reportName: String,
)
