/*
 * Converts EConsentAllRequest to and from JSON with the keys documentVersion, consentedProducts
 * and fullName; only documentVersion is required. fromJson records in a bitmask whether fullName
 * was present. If it was, fromJson calls the primary constructor. If not, it calls the synthetic
 * defaults constructor, found once by reflection and cached in constructorRef, so fullName takes
 * its Kotlin default. toJson writes all three keys in order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class EConsentAllRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentAllRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documentVersion",
      "consentedProducts", "fullName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "documentVersion")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "consentedProducts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  /**
   * Set on the first read that lacks fullName; if two threads make that first call at once, the
   * lookup may simply run twice.
   */
  @Volatile
  private var constructorRef: Constructor<EConsentAllRequest>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EConsentAllRequest").append(')') }

  public override fun fromJson(reader: JsonReader): EConsentAllRequest {
    var documentVersion: Int? = null
    var consentedProducts: List<String>? = null
    var fullName: String? = null
    // A mask of -1 marks every parameter as defaulted; clearing bit 2 (0x4, fullName's position)
    // marks fullName as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
        }
        // consentedProducts has no mask bit because it has no default, so a missing key and an
        // explicit null both leave it null.
        1 -> consentedProducts = nullableListOfStringAdapter.fromJson(reader)
        2 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"documentVersion":1} keeps mask0 at -1, so it takes the reflective branch below.
    if (mask0 == 0xfffffffb.toInt()) {
      // Every defaulted parameter was read, so the primary constructor is called directly
      return EConsentAllRequest(
          documentVersion = documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
          consentedProducts = consentedProducts,
          fullName = fullName
      )
    } else {
      val localConstructorRef = this.constructorRef
      val `constructor`: Constructor<EConsentAllRequest> = if (localConstructorRef == null) {
        // The signature is the three properties, then the Int mask, then Kotlin's
        // DefaultConstructorMarker.
        this.constructorRef = EConsentAllRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef!!
      } else {
        localConstructorRef
      }
      // When fullName's bit is set, the constructor ignores the null passed here and applies the
      // declared default.
      return `constructor`.newInstance(documentVersion ?:
              throw Util.missingProperty("documentVersion", "documentVersion", reader), consentedProducts,
          fullName, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EConsentAllRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentVersion")
    intAdapter.toJson(writer, value_.documentVersion)
    writer.name("consentedProducts")
    // Null values go through the nullable adapters; whether the key is then written depends on the
    // writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value_.consentedProducts)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.endObject()
  }
}
