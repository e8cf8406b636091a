/*
 * Converts GarrinixNotificationDetailData to and from JSON by hand, sharing three delegate
 * adapters between both directions. Reading walks the object's keys once and matches each one by
 * index against a fixed option list. Each value goes into a nullable local, and the data class is
 * built only after the closing brace, so key order in the input does not matter. Writing emits all
 * ten keys in one fixed order. The delegates are fetched from the Moshi instance at construction,
 * so that instance must already be able to supply an adapter for
 * GarrinixNotificationJobDetailData.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class GarrinixNotificationDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixNotificationDetailData>() {
    /**
     * The position of each key here is the number matched in the when branches of fromJson.
     * Reordering or inserting a key therefore means renumbering those branches. Wire names such as
     * spaceID differ from the property names.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "id", "name", "spaceID", "userID", "executionStatus", "createdDate",
            "modifiedDate", "run", "jobDetails"
        )

    /**
     * One string adapter serves all seven string fields, and the last argument only names the
     * field in failure messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Uses the primitive boolean class and is shared by executionStatus and run.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "executionStatus")

    /**
     * Decodes and encodes the nested jobDetails object, and is obtained once here rather than on
     * every call.
     */
    val jobDetailsAdapter: JsonAdapter<GarrinixNotificationJobDetailData> = moshi.adapter<GarrinixNotificationJobDetailData>(GarrinixNotificationJobDetailData::class.java, emptySet(), "jobDetails")

    /**
     * An explicit JSON null raises unexpectedNull at its branch. A field still null after the loop
     * means its key never appeared and raises missingProperty. Example: {"type":"x"} sets type and
     * then fails at id as missing.
     */
    override fun fromJson(reader: JsonReader): GarrinixNotificationDetailData {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var spaceId: String? = null
        var userId: String? = null
        var executionStatus: Boolean? = null
        var createdDate: String? = null
        var modifiedDate: String? = null
        var run: Boolean? = null
        var jobDetails: GarrinixNotificationJobDetailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in the list. A repeated
            // key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                // Both the property name spaceId and the wire key spaceID are passed, so the error
                // can name each.
                3 -> spaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "spaceId", "spaceID", reader
                )
                4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userID",
                    reader
                )
                5 -> executionStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "executionStatus",
                    "executionStatus", reader
                )
                6 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdDate",
                    "createdDate", reader
                )
                7 -> modifiedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "modifiedDate",
                    "modifiedDate", reader
                )
                8 -> run = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "run", "run", reader
                )
                9 -> jobDetails = jobDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "jobDetails",
                    "jobDetails", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    // Without it, the next selectName would land on a value.
                    reader.skipValue()
                }
            }
        }
        // The instance is built after the closing brace is consumed, so a partly read object never
        // yields a result.
        reader.endObject()
        // The null checks run in argument order, so when several keys are missing only the first
        // one, type before id and so on, is reported.
        return GarrinixNotificationDetailData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            spaceId = spaceId
                ?: throw Util.missingProperty("spaceId", "spaceID", reader),
            userId = userId
                ?: throw Util.missingProperty("userId", "userID", reader),
            executionStatus = executionStatus ?: throw Util.missingProperty(
                "executionStatus",
                "executionStatus", reader
            ),
            createdDate = createdDate ?: throw Util.missingProperty(
                "createdDate",
                "createdDate", reader
            ),
            modifiedDate = modifiedDate ?: throw Util.missingProperty(
                "modifiedDate",
                "modifiedDate", reader
            ),
            run = run ?: throw Util.missingProperty("run", "run", reader),
            jobDetails = jobDetails
                ?: throw Util.missingProperty("jobDetails", "jobDetails", reader)
        )
    }

    /**
     * The parameter is nullable only because of the JsonAdapter signature, and a null value throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GarrinixNotificationDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same wire names that the options list reads, so output from this method can
        // be read back by fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("spaceID")
        stringAdapter.toJson(writer, value_.spaceId)
        writer.name("userID")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("executionStatus")
        booleanAdapter.toJson(writer, value_.executionStatus)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("modifiedDate")
        stringAdapter.toJson(writer, value_.modifiedDate)
        writer.name("run")
        booleanAdapter.toJson(writer, value_.run)
        writer.name("jobDetails")
        jobDetailsAdapter.toJson(writer, value_.jobDetails)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(GarrinixNotificationDetailData)") }
    }
}
