/*
 * Converts GarrinixNotificationCreateData to and from a JSON object with Moshi, using one key per
 * property. fromJson reads each key into a local through the matching delegate adapter and tracks
 * in a bit mask whether createdAdminMode was seen. It then calls either the plain constructor or a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes all
 * nineteen keys in a fixed order through the same delegate adapters. The order of names in
 * options, the branch numbers in fromJson and the parameter order of both constructor calls must
 * stay in step.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GarrinixNotificationCreateData. createdAdminMode is the only non-null field. Every
 * other field may be absent or JSON null, and then it is left null.
 */
class GarrinixNotificationCreateDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarrinixNotificationCreateData>() {

    @Volatile
    private var constructorRef: Constructor<GarrinixNotificationCreateData>? = null

    /**
     * Key names in the order selectName reports them. The index of a matched name, from 0 for
     * createdAdminMode to 18 for bookmarkId, is the branch taken in fromJson, so inserting or
     * reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdAdminMode",
        "csvExtension",
        "csvSeparator",
        "exportMetadata",
        "fileName",
        "name",
        "prompts",
        "renderParams",
        "report",
        "reportSource",
        "reportType",
        "scheduleList",
        "toList",
        "compression",
        "scheduleRenderInfoList",
        "includeDetails",
        "bulkExport",
        "exportType",
        "bookmarkId"
    )

    /**
     * Uses the primitive boolean type, unlike includeDetailsAdapter, because createdAdminMode is
     * the one property that cannot hold null.
     */
    private val createdAdminModeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "createdAdminMode")
    /**
     * One String adapter shared by all ten String properties, so any change to it affects each of
     * them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "csvExtension")
    /**
     * Typed as Any, so exportMetadata keeps whatever JSON shape arrives. With Moshi's standard
     * Object adapter, an object becomes a Map, an array a List and a number a Double.
     */
    private val exportMetadataAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java, emptySet(), "exportMetadata")
    private val promptsAdapter: JsonAdapter<GarrinixNotificationPromptData> = moshi.adapter(
        GarrinixNotificationPromptData::class.java, emptySet(), "prompts")
    private val renderParamsAdapter: JsonAdapter<GarrinixNotificationRenderParamsData> = moshi.adapter(
        GarrinixNotificationRenderParamsData::class.java, emptySet(), "renderParams")
    /**
     * Types.newParameterizedType builds List<GarrinixNotificationScheduleData> at runtime, so
     * Moshi picks an adapter for the element type instead of reading a raw list.
     */
    private val scheduleListAdapter: JsonAdapter<List<GarrinixNotificationScheduleData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GarrinixNotificationScheduleData::class.java),
        emptySet(), "scheduleList")
    /**
     * Reads toList as a single GarrinixNotificationRecipientData object, not as a JSON array.
     */
    private val toListAdapter: JsonAdapter<GarrinixNotificationRecipientData> = moshi.adapter(
        GarrinixNotificationRecipientData::class.java, emptySet(), "toList")
    private val scheduleRenderInfoListAdapter: JsonAdapter<List<GarrinixNotificationScheduleRenderInfoData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GarrinixNotificationScheduleRenderInfoData::class.java),
        emptySet(), "scheduleRenderInfoList")
    /**
     * Uses the boxed Boolean type so includeDetails can be null when the key is absent or null.
     */
    private val includeDetailsAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "includeDetails")
    private val bulkExportAdapter: JsonAdapter<GarrinixNotificationBulkExportData> = moshi.adapter(
        GarrinixNotificationBulkExportData::class.java, emptySet(), "bulkExport")

    /**
     * Keys may come in any order and unknown keys are skipped. A repeated key keeps its last
     * value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): GarrinixNotificationCreateData {
        // false is only a placeholder for the primitive. When the key is absent, bit 0 of mask0
        // stays set and the constructor's own default is used instead.
        var createdAdminMode: Boolean = false
        // -1 sets all 32 bits, and bit 0 stands for createdAdminMode. The branch for key 0 clears
        // that bit, so after the loop mask0 equals 0xfffffffe (-2) exactly when createdAdminMode
        // appeared at least once, and stays -1 otherwise.
        var mask0 = -1
        var csvExtension: String? = null
        var csvSeparator: String? = null
        var exportMetadata: Any? = null
        var fileName: String? = null
        var name: String? = null
        var prompts: GarrinixNotificationPromptData? = null
        var renderParams: GarrinixNotificationRenderParamsData? = null
        var report: String? = null
        var reportSource: String? = null
        var reportType: String? = null
        var scheduleList: List<GarrinixNotificationScheduleData>? = null
        var toList: GarrinixNotificationRecipientData? = null
        var compression: String? = null
        var scheduleRenderInfoList:List<GarrinixNotificationScheduleRenderInfoData>? = null
        var includeDetails: Boolean? = null
        var bulkExport: GarrinixNotificationBulkExportData? = null
        var exportType: String? = null
        var bookmarkId: String? = null



        // beginObject throws if the next token is not an object, so a top-level array or JSON null
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a name it
            // does not know, and in that case leaves the name unread.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here ends the read with an exception that names both the
                    // property and its JSON key.
                    createdAdminMode = this.createdAdminModeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdAdminMode", "createdAdminMode", reader)
                    // Clear bit 0: createdAdminMode was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> csvExtension = this.stringAdapter.fromJson(reader)

                2 -> csvSeparator = this.stringAdapter.fromJson(reader)

                3 -> exportMetadata = this.exportMetadataAdapter.fromJson(reader)

                4 -> fileName = this.stringAdapter.fromJson(reader)

                5 -> name = this.stringAdapter.fromJson(reader)

                6 -> prompts = this.promptsAdapter.fromJson(reader)

                7 -> renderParams = this.renderParamsAdapter.fromJson(reader)

                8 -> report = this.stringAdapter.fromJson(reader)

                9 -> reportSource = this.stringAdapter.fromJson(reader)

                10 -> reportType = this.stringAdapter.fromJson(reader)

                11 -> scheduleList = this.scheduleListAdapter.fromJson(reader)

                12 -> toList = this.toListAdapter.fromJson(reader)

                13 -> compression = this.stringAdapter.fromJson(reader)

                14 -> scheduleRenderInfoList = this.scheduleRenderInfoListAdapter.fromJson(reader)

                15 -> includeDetails = this.includeDetailsAdapter.fromJson(reader)

                16 -> bulkExport = this.bulkExportAdapter.fromJson(reader)

                17 -> exportType = this.stringAdapter.fromJson(reader)

                18 -> bookmarkId = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Consumes the unknown name and then its value, so extra keys in the input are
                    // ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the closing brace comes next, leaving the reader just past this
        // object.
        reader.endObject()
        // Example: {"createdAdminMode":true} leaves mask0 at -2 and takes this direct call, while
        // {} leaves it at -1 and goes to the reflective path below.
        if (mask0 == 0xfffffffe.toInt()) {
            return GarrinixNotificationCreateData(
                createdAdminMode,
                csvExtension,
                csvSeparator,
                exportMetadata,
                fileName,
                name,
                prompts,
                renderParams,
                report,
                reportSource,
                reportType,
                scheduleList,
                toList,
                compression,
                scheduleRenderInfoList,
                includeDetails,
                bulkExport,
                exportType,
                bookmarkId,
            )
        } else {
            // createdAdminMode was absent: use the synthetic constructor so its default value applies
            val localConstructor: Constructor<GarrinixNotificationCreateData> = this.constructorRef
                ?: GarrinixNotificationCreateData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    GarrinixNotificationPromptData::class.java,
                    GarrinixNotificationRenderParamsData::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    GarrinixNotificationRecipientData::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    GarrinixNotificationBulkExportData::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 so the constructor knows
            // which parameters to default, then null for the DefaultConstructorMarker slot.
            // getDeclaredConstructor above throws NoSuchMethodException if its type list stops
            // matching the data class. Both list properties appear there as raw List because
            // generic types are erased at runtime.
            return localConstructor.newInstance(
                createdAdminMode,
                csvExtension,
                csvSeparator,
                exportMetadata,
                fileName,
                name,
                prompts,
                renderParams,
                report,
                reportSource,
                reportType,
                scheduleList,
                toList,
                compression,
                scheduleRenderInfoList,
                includeDetails,
                bulkExport,
                exportType,
                bookmarkId,
                mask0,
                null
            )
        }

    }

    /**
     * Writes the keys in the same order as options and hands null properties to their delegate
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: GarrinixNotificationCreateData?) {
        if (value == null) {
            // Refusing null here keeps value non-null for the rest of the method. Wrapping the
            // adapter with nullSafe() writes a JSON null instead.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAdminMode")
        // The primitive adapter takes the non-null Boolean directly, so createdAdminMode is always
        // written as true or false.
        this.createdAdminModeAdapter.toJson(writer, value.createdAdminMode)

        writer.name("csvExtension")
        this.stringAdapter.toJson(writer, value.csvExtension)

        writer.name("csvSeparator")
        this.stringAdapter.toJson(writer, value.csvSeparator)

        writer.name("exportMetadata")
        this.exportMetadataAdapter.toJson(writer, value.exportMetadata)

        writer.name("fileName")
        this.stringAdapter.toJson(writer, value.fileName)

        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("prompts")
        this.promptsAdapter.toJson(writer, value.prompts)

        writer.name("renderParams")
        this.renderParamsAdapter.toJson(writer, value.renderParams)

        writer.name("report")
        this.stringAdapter.toJson(writer, value.report)

        writer.name("reportSource")
        this.stringAdapter.toJson(writer, value.reportSource)

        writer.name("reportType")
        this.stringAdapter.toJson(writer, value.reportType)

        writer.name("scheduleList")
        this.scheduleListAdapter.toJson(writer, value.scheduleList)

        writer.name("toList")
        this.toListAdapter.toJson(writer, value.toList)

        writer.name("compression")
        this.stringAdapter.toJson(writer, value.compression)

        writer.name("scheduleRenderInfoList")
        this.scheduleRenderInfoListAdapter.toJson(writer, value.scheduleRenderInfoList)

        writer.name("includeDetails")
        this.includeDetailsAdapter.toJson(writer, value.includeDetails)

        writer.name("bulkExport")
        this.bulkExportAdapter.toJson(writer, value.bulkExport)

        writer.name("exportType")
        this.stringAdapter.toJson(writer, value.exportType)

        writer.name("bookmarkId")
        this.stringAdapter.toJson(writer, value.bookmarkId)

        writer.endObject()
    }

    /**
     * Gives the label shown wherever this adapter is turned into a string.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GarrinixNotificationCreateData)"
    }
}
