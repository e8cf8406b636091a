/*
 * Holds a single required, non-null id string stored under the JSON key id.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationRunData(
  @Json(name = "id")
  val id: String)
