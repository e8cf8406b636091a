/*
 * Converts between a JSON object and GarrinixNotificationJobDetailData through Moshi. The
 * constructor resolves one delegate adapter per value type, and fromJson and toJson share those
 * delegates without keeping state between calls. fromJson reads keys in any order, holds each
 * value in a local and builds the data object only after the closing brace. A null value therefore
 * fails as soon as it is read, while an absent key fails only at the end. toJson writes every key
 * back in one fixed order.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes GarrinixNotificationJobDetailData. All sixteen properties are required and
 * non-null, and the JSON key toList fills recipientList.
 */
@Suppress("ClassName", "unused")
class GarrinixNotificationJobDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarrinixNotificationJobDetailData>() {
      
        /**
         * selectName returns positions in this table, and the when branches in fromJson depend on
         * them: report is 0 and toList is 12, so inserting or reordering a name moves every later
         * value onto the wrong property.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("report", "fileName", "compression",
                "reportType", "toReport", "triggerReport", "csvSeparator", "csvExtension",
                "createdAdminMode", "reportSource", "exportType", "renderParams", "toList",
                "scheduleList", "scheduleRenderInfoList", "prompts")
  
        /**
         * One String delegate serves all ten text properties; the trailing name only labels the
         * property in Moshi's error if the lookup fails.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
                emptySet(), "report")
  
        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, 
                emptySet(), "createdAdminMode")
  
        private val renderParamsAdapter: JsonAdapter<GarrinixNotificationRenderParamsData> =
                moshi.adapter(GarrinixNotificationRenderParamsData::class.java, emptySet(),
                "renderParams")
  
        /**
         * Reads a single GarrinixNotificationRecipientData object stored under the key toList.
         */
        private val recipientListAdapter: JsonAdapter<GarrinixNotificationRecipientData> =
                moshi.adapter(GarrinixNotificationRecipientData::class.java, emptySet(),
                "recipientList")
  
        /**
         * Types.newParameterizedType passes the element type to Moshi, so each element is read as
         * GarrinixNotificationScheduleData; the render info list below is built the same way.
         */
        private val scheduleListAdapter: JsonAdapter<List<GarrinixNotificationScheduleData>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                GarrinixNotificationScheduleData::class.java), emptySet(), "scheduleList")
  
        private val scheduleRenderInfoListAdapter: JsonAdapter<List<GarrinixNotificationScheduleRenderInfoData>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                GarrinixNotificationScheduleRenderInfoData::class.java), emptySet(),
                "scheduleRenderInfoList")
  
        private val promptsAdapter: JsonAdapter<GarrinixNotificationPromptData> =
                moshi.adapter(GarrinixNotificationPromptData::class.java, emptySet(), "prompts")
  
  /**
   * A key that appears twice is read twice and the later value wins; unknown keys are dropped, so
   * {"report":"r","extra":1} stores r and ignores extra before the presence checks run.
   */
  override fun fromJson(reader: JsonReader): GarrinixNotificationJobDetailData {
    reader.beginObject()
    // A null local means the key has not been seen: explicit JSON nulls throw inside the loop, so
    // a null left after the loop can only mean an absent key.
    var report: String? = null
    var fileName: String? = null
    var compression: String? = null
    var reportType: String? = null
    var toReport: String? = null
    var triggerReport: String? = null
    var csvSeparator: String? = null
    var csvExtension: String? = null
    var createdAdminMode: Boolean? = null
    var reportSource: String? = null
    var exportType: String? = null
    var renderParams: GarrinixNotificationRenderParamsData? = null
    var recipientList: GarrinixNotificationRecipientData? = null
    var scheduleList: List<GarrinixNotificationScheduleData>? = null
    var scheduleRenderInfoList: List<GarrinixNotificationScheduleRenderInfoData>? = null
    var prompts: GarrinixNotificationPromptData? = null
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index; for any other name it returns
      // -1 and leaves the name unread.
      when (reader.selectName(options)) {
        // A present but null value fails here at once with a JsonDataException naming the
        // property, the JSON key and the reader's path, even if other keys are still unread.
        0 -> report = stringAdapter.fromJson(reader) ?: throw unexpectedNull("report", "report",
            reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fileName",
            "fileName", reader)
        2 -> compression = stringAdapter.fromJson(reader) ?: throw unexpectedNull("compression",
            "compression", reader)
        3 -> reportType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reportType",
            "reportType", reader)
        4 -> toReport = stringAdapter.fromJson(reader) ?: throw unexpectedNull("toReport",
            "toReport", reader)
        5 -> triggerReport = stringAdapter.fromJson(reader) ?: throw unexpectedNull("triggerReport",
            "triggerReport", reader)
        6 -> csvSeparator = stringAdapter.fromJson(reader) ?: throw unexpectedNull("csvSeparator",
            "csvSeparator", reader)
        7 -> csvExtension = stringAdapter.fromJson(reader) ?: throw unexpectedNull("csvExtension",
            "csvExtension", reader)
        8 -> createdAdminMode = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "createdAdminMode", "createdAdminMode", reader)
        9 -> reportSource = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reportSource",
            "reportSource", reader)
        10 -> exportType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("exportType",
            "exportType", reader)
        11 -> renderParams = renderParamsAdapter.fromJson(reader) ?: throw unexpectedNull(
            "renderParams", "renderParams", reader)
        // The error names both the property recipientList and the wire key toList, so a log shows
        // which JSON field was null.
        12 -> recipientList = recipientListAdapter.fromJson(reader) ?: throw unexpectedNull(
            "recipientList", "toList", reader)
        13 -> scheduleList = scheduleListAdapter.fromJson(reader) ?: throw unexpectedNull(
            "scheduleList", "scheduleList", reader)
        14 -> scheduleRenderInfoList = scheduleRenderInfoListAdapter.fromJson(reader) ?:
            throw unexpectedNull("scheduleRenderInfoList", "scheduleRenderInfoList", reader)
        15 -> prompts = promptsAdapter.fromJson(reader) ?: throw unexpectedNull("prompts",
            "prompts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested arrays and objects included, leaving the
          // reader on the next name; skipName must run first because selectName left the unknown
          // name in place.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means the checks below see every key, so a required key written
    // last in the JSON still counts.
    reader.endObject()
    // Each elvis throws missingProperty for a key never seen; arguments are checked in this order,
    // so only the first absent one is reported, e.g. an object lacking both fileName and prompts
    // fails on fileName.
    return GarrinixNotificationJobDetailData(
        report = report ?: throw missingProperty("report", "report", reader),
        fileName = fileName ?: throw missingProperty("fileName", "fileName", reader),
        compression = compression ?: throw missingProperty("compression", "compression", reader),
        reportType = reportType ?: throw missingProperty("reportType", "reportType", reader),
        toReport = toReport ?: throw missingProperty("toReport", "toReport", reader),
        triggerReport = triggerReport ?: throw missingProperty("triggerReport", "triggerReport",
            reader),
        csvSeparator = csvSeparator ?: throw missingProperty("csvSeparator", "csvSeparator",
            reader),
        csvExtension = csvExtension ?: throw missingProperty("csvExtension", "csvExtension",
            reader),
        createdAdminMode = createdAdminMode ?: throw missingProperty("createdAdminMode",
            "createdAdminMode", reader),
        reportSource = reportSource ?: throw missingProperty("reportSource", "reportSource",
            reader),
        exportType = exportType ?: throw missingProperty("exportType", "exportType", reader),
        renderParams = renderParams ?: throw missingProperty("renderParams", "renderParams",
            reader),
        recipientList = recipientList ?: throw missingProperty("recipientList", "toList", reader),
        scheduleList = scheduleList ?: throw missingProperty("scheduleList", "scheduleList",
            reader),
        scheduleRenderInfoList = scheduleRenderInfoList ?:
            throw missingProperty("scheduleRenderInfoList", "scheduleRenderInfoList", reader),
        prompts = prompts ?: throw missingProperty("prompts", "prompts", reader)
    )
  }

  /**
   * Writes all sixteen keys in the order below on every call, whatever order the input had, so
   * output key order is stable.
   */
  override fun toJson(writer: JsonWriter, value: GarrinixNotificationJobDetailData?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("report")
    stringAdapter.toJson(writer, value.report)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("compression")
    stringAdapter.toJson(writer, value.compression)
    writer.name("reportType")
    stringAdapter.toJson(writer, value.reportType)
    writer.name("toReport")
    stringAdapter.toJson(writer, value.toReport)
    writer.name("triggerReport")
    stringAdapter.toJson(writer, value.triggerReport)
    writer.name("csvSeparator")
    stringAdapter.toJson(writer, value.csvSeparator)
    writer.name("csvExtension")
    stringAdapter.toJson(writer, value.csvExtension)
    writer.name("createdAdminMode")
    booleanAdapter.toJson(writer, value.createdAdminMode)
    writer.name("reportSource")
    stringAdapter.toJson(writer, value.reportSource)
    writer.name("exportType")
    stringAdapter.toJson(writer, value.exportType)
    writer.name("renderParams")
    renderParamsAdapter.toJson(writer, value.renderParams)
    // Writing under toList keeps the output readable by fromJson, whose table matches only toList
    // at index 12.
    writer.name("toList")
    recipientListAdapter.toJson(writer, value.recipientList)
    writer.name("scheduleList")
    scheduleListAdapter.toJson(writer, value.scheduleList)
    writer.name("scheduleRenderInfoList")
    scheduleRenderInfoListAdapter.toJson(writer, value.scheduleRenderInfoList)
    writer.name("prompts")
    promptsAdapter.toJson(writer, value.prompts)
    writer.endObject()
  }

  /**
   * Identifies this adapter when it is printed, as in logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(GarrinixNotificationJobDetailData)"
}
