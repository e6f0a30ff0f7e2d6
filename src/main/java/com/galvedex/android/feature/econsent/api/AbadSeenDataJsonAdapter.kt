/*
 * Converts AbadSeenData to and from a JSON object with the keys documentVersion and hasSeenAbad,
 * using Moshi's int and boolean adapters for the values. fromJson matches each key against the
 * options table and builds the object only after the whole JSON object has been read, so both keys
 * are required. toJson always writes both keys in the same order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class AbadSeenDataJsonAdapter(moshi: Moshi) : JsonAdapter<AbadSeenData>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the
   * when-branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentVersion",
      "hasSeenAbad")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "documentVersion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasSeenAbad")

  /**
   * The capacity of 34 is the exact length of "GeneratedJsonAdapter(AbadSeenData)": 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AbadSeenData").append(')') }

  public override fun fromJson(reader: JsonReader): AbadSeenData {
    var documentVersion: Int? = null
    var hasSeenAbad: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
        }
        1 -> {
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
    // A missing key fails here with missingProperty, while an explicit JSON null fails earlier
    // with unexpectedNull.
    return AbadSeenData(
        documentVersion = documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
        hasSeenAbad = hasSeenAbad ?: throw Util.missingProperty("hasSeenAbad", "hasSeenAbad", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AbadSeenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentVersion")
    intAdapter.toJson(writer, value_.documentVersion)
    writer.name("hasSeenAbad")
    booleanAdapter.toJson(writer, value_.hasSeenAbad)
    writer.endObject()
  }
}
