/*
 * Reads and writes AbadSeenRequestBodyData as a JSON object with the keys documentVersion,
 * productId and hasSeenAbad, using Moshi's int, String and boolean adapters. fromJson collects
 * values into local nullable variables as keys arrive in any order, then requires all three once
 * the object closes. toJson always writes the three keys in declaration order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class AbadSeenRequestBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AbadSeenRequestBodyData>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, and the when in fromJson depends on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "productId",
      "hasSeenAbad")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "documentVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasSeenAbad")

  /**
   * 45 is the length of "GeneratedJsonAdapter(AbadSeenRequestBodyData)": 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AbadSeenRequestBodyData").append(')') }

  public override fun fromJson(reader: JsonReader): AbadSeenRequestBodyData {
    var documentVersion: Int? = null
    var productId: String? = null
    var hasSeenAbad: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
        }
        1 -> {
          // An explicit JSON null for productId is rejected here, so the non-null constructor
          // parameter never receives null.
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
        }
        2 -> {
          hasSeenAbad = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSeenAbad", "hasSeenAbad", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"documentVersion":2,"hasSeenAbad":true} leaves productId null, so building the
    // object throws missingProperty for productId.
    return AbadSeenRequestBodyData(
        documentVersion = documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        hasSeenAbad = hasSeenAbad ?: throw Util.missingProperty("hasSeenAbad", "hasSeenAbad", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AbadSeenRequestBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentVersion")
    intAdapter.toJson(writer, value_.documentVersion)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("hasSeenAbad")
    booleanAdapter.toJson(writer, value_.hasSeenAbad)
    writer.endObject()
  }
}
