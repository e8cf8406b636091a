package com.garrinix.android.utils.moshi.adapters

import unnamed.FromJson
import unnamed.ToJson

class NotificationScheduleEnabledCustomMoshiAdapter {
    @ToJson
    fun toJson(@NotificationScheduleEnabledCustomBoolean enabled: Any?): Any = if (enabled == true) 1 else 0

    @FromJson
    @NotificationScheduleEnabledCustomBoolean
    fun fromJson(enabled: Any): Any = enabled
}
