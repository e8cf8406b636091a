package com.garrinix.android.utils.moshi.adapters

import unnamed.FromJson
import unnamed.ToJson

class NotificationApplyAllPromptsCustomMoshiAdapter {
    @ToJson
    fun toJson(@NotificationApplyAllPromptBoolean enabled: Any?): Any = enabled == true

    @FromJson
    @NotificationApplyAllPromptBoolean
    fun fromJson(enabled: Any): Any = enabled as? String == "true"
}
