/*
 * Converts ZgIvPostVerifyIdentityRequestBody to and from a JSON object with five keys, each
 * handled by an adapter that Moshi supplies for that property's type. fromJson collects values in
 * local slots as keys arrive in any order and skips unknown keys. It builds the object only after
 * the closing brace, while toJson writes the keys in declaration order. Every property is required
 * and non-null, so there is no default mask or reflective constructor here.
 */
package com.callano.android.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZgIvPostVerifyIdentityRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZgIvPostVerifyIdentityRequestBody>() {
  /**
   * Option indexes follow this order and must match the when branches in fromJson, from 0 for
   * contactAllowed to 4 for primaryEmail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactAllowed", "legalName",
      "phoneNumber", "primaryAddress", "primaryEmail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "contactAllowed")

  private val zgIvNameDataAdapter: JsonAdapter<ZgIvNameData> =
      moshi.adapter<ZgIvNameData>(ZgIvNameData::class.java, emptySet(), "legalName")

  private val zgIvPhoneNumberDataAdapter: JsonAdapter<ZgIvPhoneNumberData> =
      moshi.adapter<ZgIvPhoneNumberData>(ZgIvPhoneNumberData::class.java, emptySet(), "phoneNumber")

  private val zgIvAddressDataAdapter: JsonAdapter<ZgIvAddressData> =
      moshi.adapter<ZgIvAddressData>(ZgIvAddressData::class.java, emptySet(), "primaryAddress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "primaryEmail")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ZgIvPostVerifyIdentityRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): ZgIvPostVerifyIdentityRequestBody {
    // Each slot stays null until its key is read, so null at the end means the key never appeared.
    var result0: Boolean? = null
    var result1: ZgIvNameData? = null
    var result2: ZgIvPhoneNumberData? = null
    var result3: ZgIvAddressData? = null
    var result4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching key in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          // contactAllowed
          result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactAllowed",
              "contactAllowed", reader)
        }
        1 -> {
          // legalName
          result1 = zgIvNameDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalName",
              "legalName", reader)
        }
        2 -> {
          // phoneNumber
          result2 = zgIvPhoneNumberDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        3 -> {
          // primaryAddress
          result3 = zgIvAddressDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryAddress",
              "primaryAddress", reader)
        }
        4 -> {
          // primaryEmail
          result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryEmail",
              "primaryEmail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader at the next name, so the loop can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so when several keys are missing the exception
    // names contactAllowed first, then legalName, and so on.
    return ZgIvPostVerifyIdentityRequestBody(
        contactAllowed = result0 ?: throw Util.missingProperty("contactAllowed", "contactAllowed",
            reader),
        legalName = result1 ?: throw Util.missingProperty("legalName", "legalName", reader),
        phoneNumber = result2 ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        primaryAddress = result3 ?: throw Util.missingProperty("primaryAddress", "primaryAddress",
            reader),
        primaryEmail = result4 ?: throw Util.missingProperty("primaryEmail", "primaryEmail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZgIvPostVerifyIdentityRequestBody?) {
    // Null is refused here; callers that need to write null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactAllowed")
    booleanAdapter.toJson(writer, value_.contactAllowed)
    writer.name("legalName")
    zgIvNameDataAdapter.toJson(writer, value_.legalName)
    writer.name("phoneNumber")
    zgIvPhoneNumberDataAdapter.toJson(writer, value_.phoneNumber)
    writer.name("primaryAddress")
    zgIvAddressDataAdapter.toJson(writer, value_.primaryAddress)
    writer.name("primaryEmail")
    stringAdapter.toJson(writer, value_.primaryEmail)
    writer.endObject()
  }
}
