/*
 * Streams AcServerOAuthData to and from a JSON object keyed by two-letter names. Reading collects
 * each field into a nullable local and uses mask0 to track whether "sc" was seen. After the object
 * ends, it builds the instance either with the plain constructor or, when "sc" is absent, through
 * a cached reflective constructor that lets scopes take its default. Writing always emits all
 * eleven keys in a fixed order.
 */
package com.branerix.android.appcore.serversettings.storage.model

import com.branerix.android.appcore.serversettings.storage.utilities.UrlWithTrailingSlash
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AcServerOAuthDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcServerOAuthData>() {
  /**
   * Position in this list is the branch number used in fromJson, so inserting a key shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iu", "pu", "oa", "ot", "or",
      "ti", "cn", "ci", "cs", "ev", "sc")

  /**
   * Qualified with UrlWithTrailingSlash and used for both "iu" and "pu".
   */
  private val stringWithUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(UrlWithTrailingSlash()), "ionHostUrl")

  /**
   * Unqualified string adapter shared by the eight other string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "oAuthAuthEndpoint")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "scopes")

  @Volatile
  private var constructorRef: Constructor<AcServerOAuthData>? = null

  /**
   * A repeated key overwrites the earlier value; required fields are checked only after the whole
   * object has been read.
   */
  override fun fromJson(reader: JsonReader): AcServerOAuthData {
    var ionHostUrl: String? = null
    var oAuthHostUrl: String? = null
    var oAuthAuthEndpoint: String? = null
    var oAuthTokenEndpoint: String? = null
    var oAuthRevokeEndpoint: String? = null
    var tenantId: String? = null
    var clientName: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var environmentVariable: String? = null
    var scopes: List<String>? = null
    // Starts with every bit set; a set bit asks the defaults constructor to use the default value
    // for that parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws, including "sc"; only an absent key can fall
        // back to a default.
        0 -> ionHostUrl = stringWithUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ionHostUrl",
            "iu", reader)
        1 -> oAuthHostUrl = stringWithUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oAuthHostUrl",
            "pu", reader)
        2 -> oAuthAuthEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oAuthAuthEndpoint",
            "oa", reader)
        3 -> oAuthTokenEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oAuthTokenEndpoint",
            "ot", reader)
        4 -> oAuthRevokeEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oAuthRevokeEndpoint",
            "or", reader)
        5 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "ti", reader)
        6 -> clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "cn", reader)
        7 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "ci", reader)
        8 -> clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "cs", reader)
        9 -> environmentVariable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environmentVariable",
            "ev", reader)
        10 -> {
          scopes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "sc",
              reader)
          // 0xFFFFFBFF is all ones except bit 10 (0x400), which is the parameter index of scopes,
          // so seeing "sc" turns -1 into 0xFFFFFBFF.
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-key checks come after the object closes, so every present key has been read before
    // any missingProperty error is raised.
    reader.endObject()
    // A mask equal to 0xFFFFFBFF means "sc" was present, so no default is needed; required keys
    // that are still missing throw missingProperty here, starting with ionHostUrl and then in
    // parameter order.
    return if (mask0 == 0xFFFFFBFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AcServerOAuthData(
          ionHostUrl = ionHostUrl ?: throw Util.missingProperty("ionHostUrl", "iu", reader),
          oAuthHostUrl = oAuthHostUrl ?: throw Util.missingProperty("oAuthHostUrl", "pu", reader),
          oAuthAuthEndpoint = oAuthAuthEndpoint ?: throw Util.missingProperty("oAuthAuthEndpoint",
              "oa", reader),
          oAuthTokenEndpoint = oAuthTokenEndpoint ?: throw Util.missingProperty("oAuthTokenEndpoint",
              "ot", reader),
          oAuthRevokeEndpoint = oAuthRevokeEndpoint ?: throw Util.missingProperty("oAuthRevokeEndpoint",
              "or", reader),
          tenantId = tenantId ?: throw Util.missingProperty("tenantId", "ti", reader),
          clientName = clientName ?: throw Util.missingProperty("clientName", "cn", reader),
          clientId = clientId ?: throw Util.missingProperty("clientId", "ci", reader),
          clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "cs",
              reader),
          environmentVariable = environmentVariable ?: throw Util.missingProperty("environmentVariable",
              "ev", reader),
          scopes = scopes as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AcServerOAuthData> =
          this.constructorRef ?:
              AcServerOAuthData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only when "sc" was absent: scopes is passed as null with mask0 still at -1, so bit
      // 10 makes the constructor use emptyList(), and the trailing null fills the marker parameter
      // after the Int mask.
      localConstructor.newInstance(
      ionHostUrl ?: throw Util.missingProperty("ionHostUrl", "iu", reader),
      oAuthHostUrl ?: throw Util.missingProperty("oAuthHostUrl", "pu", reader),
      oAuthAuthEndpoint ?: throw Util.missingProperty("oAuthAuthEndpoint", "oa", reader),
      oAuthTokenEndpoint ?: throw Util.missingProperty("oAuthTokenEndpoint", "ot", reader),
      oAuthRevokeEndpoint ?: throw Util.missingProperty("oAuthRevokeEndpoint", "or", reader),
      tenantId ?: throw Util.missingProperty("tenantId", "ti", reader),
      clientName ?: throw Util.missingProperty("clientName", "cn", reader),
      clientId ?: throw Util.missingProperty("clientId", "ci", reader),
      clientSecret ?: throw Util.missingProperty("clientSecret", "cs", reader),
      environmentVariable ?: throw Util.missingProperty("environmentVariable", "ev",
          reader),
      scopes,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AcServerOAuthData?) {
    // This adapter never writes JSON null for the object itself; a null value throws before any
    // output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iu")
    stringWithUrlAdapter.toJson(writer, value.ionHostUrl)
    writer.name("pu")
    stringWithUrlAdapter.toJson(writer, value.oAuthHostUrl)
    writer.name("oa")
    stringAdapter.toJson(writer, value.oAuthAuthEndpoint)
    writer.name("ot")
    stringAdapter.toJson(writer, value.oAuthTokenEndpoint)
    writer.name("or")
    stringAdapter.toJson(writer, value.oAuthRevokeEndpoint)
    writer.name("ti")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("cn")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("ci")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("cs")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.name("ev")
    stringAdapter.toJson(writer, value.environmentVariable)
    writer.name("sc")
    // "sc" is always written, so an empty scopes list round-trips as [] instead of being dropped.
    listOfStringAdapter.toJson(writer, value.scopes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcServerOAuthData)"
}
