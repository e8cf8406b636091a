package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * @generated
 */
class GarrinixNotificationTimeZoneListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationTimeZoneListData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("timeZoneList")


    private val listAdapter: JsonAdapter<List<GarrinixNotificationTimeZoneData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GarrinixNotificationTimeZoneData::class.java),  emptySet(), "timeZoneList")



    override fun fromJson(reader: JsonReader): GarrinixNotificationTimeZoneListData {
        reader.beginObject()
        var timeZoneListValue: List<GarrinixNotificationTimeZoneData>? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> timeZoneListValue = listAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("timeZoneList", "timeZoneList", reader)

            }
        }

        reader.endObject()

        val timeZoneList: List<GarrinixNotificationTimeZoneData> = timeZoneListValue
            ?:throw Util.missingProperty("timeZoneList", "timeZoneList", reader)

        return GarrinixNotificationTimeZoneListData(timeZoneList = timeZoneList)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationTimeZoneListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("timeZoneList")
        listAdapter.toJson(writer, value.timeZoneList)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(GarrinixNotificationTimeZoneListData)") }
    }


}
