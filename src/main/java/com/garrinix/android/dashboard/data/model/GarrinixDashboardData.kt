package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixDashboardData(
    @FieldOption(name = "uuid")
    val uuid: String,
    @FieldOption(name = "dir")
    val dir: String?,
    @FieldOption(name = "name")
    val name: String?,
    @FieldOption(name = "prompts")
    val prompts: List<String>?,
    @FieldOption(name = "LayoutV2")
    val dashlets: List<GarrinixDashletHolderData>?,
    @FieldOption(name = "Invisible")
    val isInvisible: Boolean = false,
) {
    /**
     * Case-sensitive prefix test. For example, "private/a" gives true and "shared/private/a" gives
     * false. A null dir gives false.
     */
    val isPrivate: Boolean = dir != null && dir.startsWith("private/")
}
