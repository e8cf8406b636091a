/*
 * Holds a nullable recipient address list, stored under the JSON key email, plus nullable subject,
 * body and from texts.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationRecipientData(
  @Json(name = "email")
  val emailList: List<String>?,
  @Json(name = "subject")
  val subject: String?,
  @Json(name = "body")
  val body: String?,
  @Json(name = "from")
  val from: String?)
