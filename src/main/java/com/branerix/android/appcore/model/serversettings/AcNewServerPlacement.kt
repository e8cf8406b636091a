/*
 * Parcelable record of the section a new server goes into and whether that section is itself new.
 */
package com.branerix.android.appcore.model.serversettings

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.PlacementCreator

@Keep
data class AcNewServerPlacement(
    val section: AcIServerSection,
    val newSection: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(section, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false; reading must follow the
        // same section-then-flag order.
        dest.writeInt(if (newSection) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcNewServerPlacement> = PlacementCreator(1)
    }
}
