package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @generated
 */
class GarrinixNotificationTimeZoneDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationTimeZoneData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("timeZoneDisplayName")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timeZoneDisplayName"
    )



    override fun fromJson(reader: JsonReader): GarrinixNotificationTimeZoneData {
        reader.beginObject()
        var timeZoneDisplayNameValue: String? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> timeZoneDisplayNameValue = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("timeZoneDisplayName", "timeZoneDisplayName", reader)

            }
        }

        reader.endObject()

        val timeZoneDisplayName: String = timeZoneDisplayNameValue
            ?:throw Util.missingProperty("timeZoneDisplayName", "timeZoneDisplayName", reader)

        return GarrinixNotificationTimeZoneData(timeZoneDisplayName = timeZoneDisplayName)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationTimeZoneData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("timeZoneDisplayName")
        stringAdapter.toJson(writer, value.timeZoneDisplayName)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(GarrinixNotificationTimeZoneData)") }
    }


}
