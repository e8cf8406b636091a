/*
 * Holds the prompts part of a job detail: a nullable list of untyped prompt values and a nullable
 * applyAllPrompts value read through the NotificationApplyAllPromptBoolean qualifier.
 */
package com.garrinix.android.notifications.data.model

import com.garrinix.android.utils.moshi.adapters.NotificationApplyAllPromptBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationPromptData(
    @Json(name = "prompt")
    val prompt: List<Any>?,
    @NotificationApplyAllPromptBoolean
    @Json(name = "applyAllPrompts")
    val applyAllPrompts: Any?)
