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
class GarrinixNotificationsResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationsResponseData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("scheduledJobs")


    private val listAdapter: JsonAdapter<List<GarrinixNotificationData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GarrinixNotificationData::class.java),  emptySet(), "scheduledJobs")



    override fun fromJson(reader: JsonReader): GarrinixNotificationsResponseData {
        reader.beginObject()
        var scheduledJobsValue: List<GarrinixNotificationData>? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> scheduledJobsValue = listAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("scheduledJobs", "scheduledJobs", reader)

            }
        }

        reader.endObject()

        val scheduledJobs: List<GarrinixNotificationData> = scheduledJobsValue
            ?:throw Util.missingProperty("scheduledJobs", "scheduledJobs", reader)

        return GarrinixNotificationsResponseData(scheduledJobs = scheduledJobs)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationsResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("scheduledJobs")
        listAdapter.toJson(writer, value.scheduledJobs)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) { append("GeneratedJsonAdapter(GarrinixNotificationsResponseData)") }
    }


}
