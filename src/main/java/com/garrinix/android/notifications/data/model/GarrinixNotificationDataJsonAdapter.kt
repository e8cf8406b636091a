/*
 * Converts GarrinixNotificationData to and from JSON with Moshi through three delegate adapters:
 * one for the six nullable String properties, one for the seven non-null String properties and one
 * for the four Boolean flags. fromJson collects each key into a nullable local and builds the
 * object only after the closing brace. Required values are therefore checked in two places: a JSON
 * null fails as soon as its key is read, and a missing key fails only after the whole object has
 * been consumed. toJson writes all seventeen keys in the order of options, using the JSON names
 * rather than the property names.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarrinixNotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixNotificationData>() {

    /**
     * Index order here is the branch number in fromJson, from 0 for schedulerName to 16 for run.
     * The JSON spellings spaceID and userID differ from the property names spaceId and userId and
     * must stay as they are.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "schedulerName",
        "schedulerDisplayName",
        "id",
        "summary",
        "spaceID",
        "userID",
        "comments",
        "createdDate",
        "modifiedDate",
        "modifiedBy",
        "exportType",
        "createdUser",
        "name",
        "schedulerMigration",
        "primaryScheduler",
        "executionStatus",
        "run"
    )

    /**
     * Nullable String adapter reused for schedulerName, schedulerDisplayName, summary, comments,
     * modifiedBy and createdUser, despite its name.
     */
    private val schedulerNameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "schedulerName")
    /**
     * Same String type as schedulerNameAdapter but typed non-null. fromJson pairs it with a null
     * check for id, spaceId, userId, createdDate, modifiedDate, exportType and name.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    /**
     * Primitive boolean adapter shared by the four required flags: schedulerMigration,
     * primaryScheduler, executionStatus and run.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "schedulerMigration")

    /**
     * Gives the label shown wherever this adapter is turned into a string.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GarrinixNotificationData)"
    }

    /**
     * Every local starts as null to mean "not seen yet", including those for non-null properties,
     * so a missing key can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader): GarrinixNotificationData {
        var schedulerName: String? = null
        var schedulerDisplayName: String? = null
        var id: String? = null
        var summary: String? = null
        var spaceId: String? = null
        var userId: String? = null
        var comments: String? = null
        var createdDate: String? = null
        var modifiedDate: String? = null
        var modifiedBy: String? = null
        var exportType: String? = null
        var createdUser: String? = null
        var name: String? = null
        // The flags are boxed so that a missing key can be told apart from false.
        var schedulerMigration: Boolean? = null
        var primaryScheduler: Boolean? = null
        var executionStatus: Boolean? = null
        var run: Boolean? = null
        reader.beginObject()


            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> schedulerName = this.schedulerNameAdapter.fromJson(reader)
                    1 -> schedulerDisplayName = this.schedulerNameAdapter.fromJson(reader)
                    // Example: {"id": null} fails here with unexpectedNull, naming property id and
                    // JSON key id, before any later keys are read.
                    2 -> id = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    3 -> summary = this.schedulerNameAdapter.fromJson(reader)
                    // The property name spaceId and the JSON key spaceID both go into the error
                    // message, so a maintainer can match either one.
                    4 -> spaceId = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spaceId", "spaceID", reader)
                    5 -> userId = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userID", reader)
                    6 -> comments = this.schedulerNameAdapter.fromJson(reader)
                    7 -> createdDate = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)
                    8 -> modifiedDate = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modifiedDate", "modifiedDate", reader)
                    9 -> modifiedBy = this.schedulerNameAdapter.fromJson(reader)
                    10 -> exportType = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exportType", "exportType", reader)
                    11 -> createdUser = this.schedulerNameAdapter.fromJson(reader)
                    12 -> name = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    13 -> schedulerMigration = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "schedulerMigration", "schedulerMigration", reader)
                    14 -> primaryScheduler = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "primaryScheduler", "primaryScheduler", reader)
                    15 -> executionStatus = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "executionStatus", "executionStatus", reader)
                    16 -> run = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("run", "run", reader)
                    -1 -> {
                        // Unknown keys are consumed name first, then value, so extra keys in the
                        // input are ignored.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
      // Kotlin evaluates these arguments left to right, so for {} the error names id, the first
      // required property in constructor order. missingProperty reports an absent key, as opposed
      // to a present null, which is caught in the loop.
      return GarrinixNotificationData(
                schedulerName,
                schedulerDisplayName,
                id ?: throw Util.missingProperty("id", "id", reader),
                summary,
                spaceId ?: throw Util.missingProperty("spaceId", "spaceID", reader),
                userId ?: throw Util.missingProperty("userId", "userID", reader),
                comments,
                createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                modifiedDate ?: throw Util.missingProperty("modifiedDate", "modifiedDate", reader),
                modifiedBy,
                exportType ?: throw Util.missingProperty("exportType", "exportType", reader),
                createdUser,
                name ?: throw Util.missingProperty("name", "name", reader),
                schedulerMigration ?: throw Util.missingProperty(
                    "schedulerMigration", "schedulerMigration", reader),
                primaryScheduler ?: throw Util.missingProperty(
                    "primaryScheduler", "primaryScheduler", reader),
                executionStatus ?: throw Util.missingProperty(
                    "executionStatus", "executionStatus", reader),
                run ?: throw Util.missingProperty("run", "run", reader))
        }

    /**
     * Writes all seventeen keys in the order of options and passes nullable properties to
     * schedulerNameAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value: GarrinixNotificationData?) {
        if (value == null) {
            // A null object is refused rather than written, so value can be read without checks
            // below.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedulerName")
        this.schedulerNameAdapter.toJson(writer, value.schedulerName)

        writer.name("schedulerDisplayName")
        this.schedulerNameAdapter.toJson(writer, value.schedulerDisplayName)

        writer.name("id")
        this.idAdapter.toJson(writer, value.id)

        writer.name("summary")
        this.schedulerNameAdapter.toJson(writer, value.summary)

        writer.name("spaceID")
        this.idAdapter.toJson(writer, value.spaceId)

        writer.name("userID")
        this.idAdapter.toJson(writer, value.userId)

        writer.name("comments")
        this.schedulerNameAdapter.toJson(writer, value.comments)

        writer.name("createdDate")
        this.idAdapter.toJson(writer, value.createdDate)

        writer.name("modifiedDate")
        this.idAdapter.toJson(writer, value.modifiedDate)

        writer.name("modifiedBy")
        this.schedulerNameAdapter.toJson(writer, value.modifiedBy)

        writer.name("exportType")
        this.idAdapter.toJson(writer, value.exportType)

        writer.name("createdUser")
        this.schedulerNameAdapter.toJson(writer, value.createdUser)

        writer.name("name")
        this.idAdapter.toJson(writer, value.name)

        writer.name("schedulerMigration")
        this.booleanAdapter.toJson(writer, value.schedulerMigration)

        writer.name("primaryScheduler")
        this.booleanAdapter.toJson(writer, value.primaryScheduler)

        writer.name("executionStatus")
        this.booleanAdapter.toJson(writer, value.executionStatus)

        writer.name("run")
        this.booleanAdapter.toJson(writer, value.run)

        writer.endObject()
    }
}
