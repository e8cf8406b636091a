/*
 * Moshi model of a dashlet whose type is derived once, at construction, from the file path and the
 * kpi field.
 */
package com.garrinix.android.dashboard.data.model

import unnamed.DashletType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixDashletData(
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "drillAcross")
    val drillAcross: GarrinixDrillAcrossData?,
    @Json(name = "file")
    val fileData: GarrinixFileData?,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "kpi")
    val kpi: Any?,
) {
    /**
     * The branches are checked in order. A null or blank path gives OTHER even when kpi is set.
     * Suffixes match ignoring case, so "a.VIZ.DASHLET" gives VIZ. kpi is checked only for a
     * non-blank path that matches neither suffix.
     */
    val type = when {
        fileData?.fullPath.isNullOrBlank() -> DashletType.OTHER
        fileData?.fullPath?.endsWith("viz.dashlet", true) == true ->
            DashletType.VIZ

        fileData?.fullPath?.endsWith("ADHOCREPORT", true) == true ->
            DashletType.DESIGNER

        kpi != null -> DashletType.KPI
        else -> DashletType.OTHER
    }
}
