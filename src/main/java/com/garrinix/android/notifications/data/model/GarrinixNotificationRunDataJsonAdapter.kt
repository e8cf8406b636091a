package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @generated
 */
class GarrinixNotificationRunDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationRunData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("id")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )



    override fun fromJson(reader: JsonReader): GarrinixNotificationRunData {
        reader.beginObject()
        var idValue: String? = null


        while (reader.hasNext()){
            val selectName = reader.selectName(options)
            val next = {
                reader.skipName()
                reader.skipValue()
            }
            when (selectName) {

                -1 -> next.invoke()

                0 -> idValue = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("id", "id", reader)

            }
        }

        reader.endObject()

        val id: String = idValue
            ?:throw Util.missingProperty("id", "id", reader)

        return GarrinixNotificationRunData(id = id)
    }



    override fun toJson(writer: JsonWriter, value: GarrinixNotificationRunData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(GarrinixNotificationRunData)") }
    }


}
