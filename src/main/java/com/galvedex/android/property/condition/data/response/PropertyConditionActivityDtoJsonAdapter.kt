/*
 * Converts PropertyConditionActivityDto to and from a JSON object with five optional string
 * fields. All five fields are read and written through one shared String? adapter. fromJson
 * records which names it saw in a bit mask. If all five were present it calls the constructor
 * directly; otherwise it uses the class's default-argument constructor, which it looks up once by
 * reflection and then caches.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PropertyConditionActivityDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionActivityDto>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PropertyConditionActivityDto").append(')') }

  /**
   * selectName returns the position of a matched name in this list, 0 to 4, and the when branches
   * in fromJson depend on that order; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "title", "message",
      "note", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Caches the reflective constructor. Volatile makes a stored value visible to other threads, and
   * two threads racing here just both do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PropertyConditionActivityDto>? = null

  public override fun fromJson(reader: JsonReader): PropertyConditionActivityDto {
    // A set bit marks a parameter that was not read and keeps its default value.
    var mask0: Int = -1
    var label: String? = null
    var title: String? = null
    var message: String? = null
    var note: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to label. Reading a JSON null still clears it, so an explicit null
          // replaces the parameter default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 from -1 leaves -32, which means every field was read. Example: reading
    // only label and type gives -1 and not 1 and not 16 = -18, so title, message and note keep
    // their bits and take defaults.
    if (mask0 == -32) {

      return PropertyConditionActivityDto(
        label = label,
        title = title,
        message = message,
        note = note,
        type = type
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PropertyConditionActivityDto>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = PropertyConditionActivityDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }

      // The Int argument is the mask that tells the constructor which parameters to default, and
      // the null fills the marker parameter.
      return localConstructor.newInstance(label, title, message, note, type, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyConditionActivityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All five names are written in a fixed order whether or not each value is null.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
