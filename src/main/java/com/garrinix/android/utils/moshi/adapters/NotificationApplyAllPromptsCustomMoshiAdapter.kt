/*
 * Writes true only for a value equal to true and false for anything else. Reads only the string
 * "true" as true, so a JSON boolean true reads as false.
 */
package com.garrinix.android.utils.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NotificationApplyAllPromptsCustomMoshiAdapter {
    @ToJson
    fun toJson(@NotificationApplyAllPromptBoolean enabled: Any?): Any = enabled == true

    @FromJson
    @NotificationApplyAllPromptBoolean
    fun fromJson(enabled: Any): Any = enabled as? String == "true"
}
