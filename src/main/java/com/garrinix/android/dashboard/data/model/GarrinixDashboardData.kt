/*
 * Moshi model of one dashboard. uuid is required, isInvisible defaults to false when "Invisible"
 * is absent, and dashlets come from the "LayoutV2" key.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixDashboardData(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "dir")
    val dir: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "prompts")
    val prompts: List<String>?,
    @Json(name = "LayoutV2")
    val dashlets: List<GarrinixDashletHolderData>?,
    @Json(name = "Invisible")
    val isInvisible: Boolean = false,
) {
    /**
     * True when dir begins with "private/", matched case-sensitively. For example, "private/sales"
     * gives true, while "shared/private/x" and null both give false.
     */
    val isPrivate: Boolean = dir != null && dir.startsWith("private/")
}
