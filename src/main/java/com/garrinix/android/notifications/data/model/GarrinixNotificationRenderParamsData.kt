/*
 * Holds a nullable render URL and nullable integer height and width, each under a JSON key of the
 * same name.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationRenderParamsData(
  @Json(name = "renderUrl")
  val renderUrl: String?,
  @Json(name = "height")
  val height: Int?,
  @Json(name = "width")
  val width: Int?)
