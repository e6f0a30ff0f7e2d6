/*
 * Moshi adapter that reads and writes EntryActionLink as a JSON object with the keys leadType and
 * link. Both fields are optional strings.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EntryActionLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryActionLink>() {
  /**
   * The position of each key here is the index selectName returns below: 0 for leadType and 1 for
   * link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leadType", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "leadType")

  public override fun fromJson(reader: JsonReader): EntryActionLink {
    // A key that is absent stays null, and so does a JSON null; neither case raises an error. If a
    // key appears twice, the later value wins.
    var leadType: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leadType = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntryActionLink(
        leadType = leadType,
        link = link,
    )
  }

  /**
   * Both keys are always written, and null fields are written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: EntryActionLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leadType")
    nullableStringAdapter.toJson(writer, value_.leadType)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * The capacity of 37 equals 21 characters for "GeneratedJsonAdapter(", 15 for "EntryActionLink"
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EntryActionLink").append(')')
  }
}
