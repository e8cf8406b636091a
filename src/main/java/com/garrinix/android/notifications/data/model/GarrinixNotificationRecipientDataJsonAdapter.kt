/*
 * Converts between a JSON object with email, subject, body and from keys and
 * GarrinixNotificationRecipientData, reading the keys in any order and skipping unknown ones. No
 * property is required: a key that is absent or null leaves its property null. toJson writes all
 * four keys back in a fixed order.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ClassName", "unused")
class GarrinixNotificationRecipientDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarrinixNotificationRecipientData>() {
      
        /**
         * Index order matters: 0 is email, which fills emailList, and 1 to 3 are the text keys,
         * matching the when branches below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("email", "subject", "body", "from")
  
        private val emailListAdapter: JsonAdapter<List<String>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "emailList")
  
        /**
         * One String delegate reads subject, body and from alike.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
                emptySet(), "subject")
  
  override fun fromJson(reader: JsonReader): GarrinixNotificationRecipientData {
    reader.beginObject()
    var emailList: List<String>? = null
    var subject: String? = null
    var body: String? = null
    var from: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key is read again and its later value replaces the earlier one, so two email
        // arrays keep only the second.
        0 -> emailList = emailListAdapter.fromJson(reader)
        1 -> subject = stringAdapter.fromJson(reader)
        2 -> body = stringAdapter.fromJson(reader)
        3 -> from = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixNotificationRecipientData(
        emailList = emailList,
        subject = subject,
        body = body,
        from = from
    )
  }

  override fun toJson(writer: JsonWriter, value: GarrinixNotificationRecipientData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailListAdapter.toJson(writer, value.emailList)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarrinixNotificationRecipientData)"
}
