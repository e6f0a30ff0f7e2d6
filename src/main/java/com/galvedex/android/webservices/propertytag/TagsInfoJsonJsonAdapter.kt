/*
 * Reads and writes TagsInfoJson with Moshi, delegating the Long and List<TagsJson> values to
 * adapters taken from the Moshi instance at construction. Reading matches each name against a
 * fixed options table, skips unknown names, and builds the object only after the whole JSON object
 * is consumed.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class TagsInfoJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagsInfoJson>() {
  /**
   * selectName returns the index of a matched name here, so this order must stay in step with the
   * 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastModifiedDate", "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "lastModifiedDate")

  private val nullableListOfTagsJsonAdapter: JsonAdapter<List<TagsJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagsJson::class.java), emptySet(),
      "tags")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TagsInfoJson").append(')') }

  override fun fromJson(reader: JsonReader): TagsInfoJson {
    // An explicit null lastModifiedDate throws at once, while a missing one throws after
    // endObject; tags may be null or absent. Example: {"tags":[]} throws missingProperty,
    // {"lastModifiedDate":5} gives tags = null.
    var lastModifiedDate: Long? = null
    var tags: List<TagsJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastModifiedDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastModifiedDate", "lastModifiedDate", reader)
        1 -> tags = nullableListOfTagsJsonAdapter.fromJson(reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagsInfoJson(
        lastModifiedDate = lastModifiedDate ?: throw Util.missingProperty("lastModifiedDate",
            "lastModifiedDate", reader),
        tags = tags
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers needing that must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TagsInfoJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastModifiedDate")
    longAdapter.toJson(writer, value.lastModifiedDate)
    writer.name("tags")
    nullableListOfTagsJsonAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
