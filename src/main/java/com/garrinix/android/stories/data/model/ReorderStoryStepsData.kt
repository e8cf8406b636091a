/*
 * Wraps a single story step id, which JSON carries under the key "id" rather than the property
 * name.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderStoryStepsData(
    @Json(name = "id") val storyStepId: String
)
