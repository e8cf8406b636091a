/*
 * Moshi adapter that unwraps a Mingle profile response into the flat profile model. fromJson takes
 * the first user, copies its fields and rewrites the join date as a localized long date. toJson
 * always throws, so the qualified model can only be read.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.datasource

import com.branerix.android.appcore.cloudnetworking.userdetails.data.model.AcCloudUserProfileData
import com.branerix.android.appcore.cloudnetworking.userdetails.data.model.AcCloudUserProfileMingleResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Converter to transform between the Mingle user profile json and the models.
 */
internal class AcCloudUserProfileMingleJsonAdapter {

    /**
     * Returns null when UserList is missing or empty; any users after the first are ignored.
     */
    @FromJson
    @AcWrappedMingleCloudUserProfile
    fun fromJson(json: AcCloudUserProfileMingleResponse): AcCloudUserProfileData? {
        val response = json.userList?.getOrNull(0) ?: return null

        val email = response.contactInfo.email

        val joinDateRaw = response.personalInfo.joinDate
        // Month names and field order follow the FORMAT locale category.
        val userLocale = Locale.getDefault(Locale.Category.FORMAT)

        // For Date(1500000000000+0200), group 1 is 1500000000000 and group 2 is +0200; when there
        // is no match, joinDate is empty.
        val match = jsonDateRegex.find(joinDateRaw)
        // A digit run too long for a Long (NumberFormatException) or a bad offset
        // (DateTimeException) also leaves an empty string, since joinDate is non-null.
        val joinDate = try {
            match
                ?.let {
                    val timestamp = it.groupValues[1].toLong()
                    val offset = it.groupValues[2]
                    val instant = Instant.ofEpochMilli(timestamp)
                    // The date is shown as it falls at the sent offset, not in the device zone.
                    val zone = ZoneOffset.of(offset).let { ZoneId.ofOffset("UTC", it) }
                    DateTimeFormatter
                        .ofLocalizedDate(FormatStyle.LONG)
                        .withLocale(userLocale)
                        .withZone(zone)
                        .format(instant)
                }
        } catch (nfe: NumberFormatException) {
            null
        } catch (dte: DateTimeException) {
            null
        } ?: ""

        val nickName = response.personalInfo.nickName

        return AcCloudUserProfileData(
            email = email,
            joinDate = joinDate,
            nickName = nickName,
            skills = response.skills,
            location = response.personalInfo.location,
            mobileNumber = response.personalInfo.mobileNumber,
            officeNumber = response.personalInfo.officeNumber
        )
    }

    @ToJson
    fun toJson(@AcWrappedMingleCloudUserProfile value: AcCloudUserProfileData): AcCloudUserProfileMingleResponse {
        throw UnsupportedOperationException()
    }
}

// Matches dates of the form Date(<epoch millis><+/-hhmm offset>)
private val jsonDateRegex = "Date\\((\\d+)([+-]\\d{4})\\)".toRegex()
