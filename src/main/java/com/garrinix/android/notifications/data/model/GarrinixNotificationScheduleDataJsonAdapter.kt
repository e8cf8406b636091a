package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garrinix.android.utils.moshi.adapters.NotificationScheduleEnabledCustomBoolean as EnabledQualifier

/**
 * @generated
 */
class GarrinixNotificationScheduleDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationScheduleData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "jobId", "cron", "timeZone", "enable")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "scheduleId"
    )


    private val enableAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        setOf(EnabledQualifier()),
        "enable"
    )



    override fun fromJson(reader: JsonReader): GarrinixNotificationScheduleData {
        reader.beginObject()
        var scheduleIdValue: String? = null
        var jobIdValue: String? = null
        var cronValue: String? = null
        var timeZoneValue: String? = null
        var enableValue: Any? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> scheduleIdValue = stringAdapter.fromJson(reader)

                1 -> jobIdValue = stringAdapter.fromJson(reader)

                2 -> cronValue = stringAdapter.fromJson(reader)

                3 -> timeZoneValue = stringAdapter.fromJson(reader)

                4 -> enableValue = enableAdapter.fromJson(reader)

            }
        }

        reader.endObject()

        val scheduleId: String? = scheduleIdValue

        val jobId: String? = jobIdValue

        val cron: String? = cronValue

        val timeZone: String? = timeZoneValue

        val enable: Any? = enableValue

        return GarrinixNotificationScheduleData(scheduleId = scheduleId, jobId = jobId, cron = cron, timeZone = timeZone, enable = enable)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationScheduleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("scheduleId")
        stringAdapter.toJson(writer, value.scheduleId)

        writer.name("jobId")
        stringAdapter.toJson(writer, value.jobId)

        writer.name("cron")
        stringAdapter.toJson(writer, value.cron)

        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)

        writer.name("enable")
        enableAdapter.toJson(writer, value.enable)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(GarrinixNotificationScheduleData)") }
    }


}
