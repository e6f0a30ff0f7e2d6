/*
 * Converts a GetUserDataRequest to and from a JSON object with Moshi, where all four fields are
 * required and non-null. fromJson reads the object's names one by one, matches each against the
 * options table by index, and parses its value with a shared string or Boolean adapter. The
 * request is built only after the object is closed. toJson writes the same four names in a fixed
 * order, and both adapters are fetched once at construction and reused.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserDataRequest>() {
  /**
   * The order here matters: selectName returns the index of the matched name, so positions 0 to 3
   * must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "homeType",
      "isInstantTourEnabled", "isCachedInstantTourAvailability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zpid")

  /**
   * This one adapter serves both Boolean fields, and the primitive type is requested because
   * neither field may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isInstantTourEnabled")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetUserDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetUserDataRequest {
    var zpid: String? = null
    var homeType: String? = null
    var isInstantTourEnabled: Boolean? = null
    var isCachedInstantTourAvailability: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key throws right away rather than leaving the field unset, so
          // {"zpid": null} fails here and not at the end.
          zpid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zpid", "zpid", reader)
        }
        1 -> {
          homeType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("homeType", "homeType", reader)
        }
        2 -> {
          isInstantTourEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isInstantTourEnabled", "isInstantTourEnabled", reader)
        }
        3 -> {
          isCachedInstantTourAvailability = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCachedInstantTourAvailability",
                  "isCachedInstantTourAvailability", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole unknown value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here was absent from the object. For example, {"zpid":"1","homeType":"x"}
    // reaches this point and fails on isInstantTourEnabled, the first missing field checked.
    return GetUserDataRequest(
        zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        homeType = homeType ?: throw Util.missingProperty("homeType", "homeType", reader),
        isInstantTourEnabled = isInstantTourEnabled ?:
            throw Util.missingProperty("isInstantTourEnabled", "isInstantTourEnabled", reader),
        isCachedInstantTourAvailability = isCachedInstantTourAvailability ?:
            throw Util.missingProperty("isCachedInstantTourAvailability",
                "isCachedInstantTourAvailability", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    stringAdapter.toJson(writer, value_.zpid)
    writer.name("homeType")
    stringAdapter.toJson(writer, value_.homeType)
    writer.name("isInstantTourEnabled")
    booleanAdapter.toJson(writer, value_.isInstantTourEnabled)
    writer.name("isCachedInstantTourAvailability")
    booleanAdapter.toJson(writer, value_.isCachedInstantTourAvailability)
    writer.endObject()
  }
}
