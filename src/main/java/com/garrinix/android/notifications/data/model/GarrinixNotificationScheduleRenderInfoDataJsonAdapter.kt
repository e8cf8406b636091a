package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @generated
 */
class GarrinixNotificationScheduleRenderInfoDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationScheduleRenderInfoData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("id", "scheduleId", "renderId", "renderUrl")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )


    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "renderId"
    )



    override fun fromJson(reader: JsonReader): GarrinixNotificationScheduleRenderInfoData {
        reader.beginObject()
        var idValue: String? = null
        var scheduleIdValue: String? = null
        var renderIdValue: Int? = null
        var renderUrlValue: String? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> idValue = stringAdapter.fromJson(reader)

                1 -> scheduleIdValue = stringAdapter.fromJson(reader)

                2 -> renderIdValue = integerAdapter.fromJson(reader)

                3 -> renderUrlValue = stringAdapter.fromJson(reader)

            }
        }

        reader.endObject()

        val id: String? = idValue

        val scheduleId: String? = scheduleIdValue

        val renderId: Int? = renderIdValue

        val renderUrl: String? = renderUrlValue

        return GarrinixNotificationScheduleRenderInfoData(id = id, scheduleId = scheduleId, renderId = renderId, renderUrl = renderUrl)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationScheduleRenderInfoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("scheduleId")
        stringAdapter.toJson(writer, value.scheduleId)

        writer.name("renderId")
        integerAdapter.toJson(writer, value.renderId)

        writer.name("renderUrl")
        stringAdapter.toJson(writer, value.renderUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(61) { append("GeneratedJsonAdapter(GarrinixNotificationScheduleRenderInfoData)") }
    }


}
