/*
 * Writes true as 1 and anything else as 0. Reads a number as true only when its integer part is 1,
 * so 1.7 gives true, and returns non-numbers unchanged.
 */
package com.garrinix.android.utils.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NotificationScheduleEnabledCustomMoshiAdapter {
    @ToJson
    fun toJson(@NotificationScheduleEnabledCustomBoolean enabled: Any?): Any = if (enabled == true) 1 else 0

    @FromJson
    @NotificationScheduleEnabledCustomBoolean
    fun fromJson(enabled: Any): Any = if (enabled is Number) enabled.toInt() == 1 else enabled
}
