/*
 * Converts StoreItemAttributesRequestDto to and from JSON, reading each key through a Moshi
 * adapter for its type and building the object after the closing brace. Only itemAttributes is
 * required, while the two ids and override accept null. Because override has a default, reading
 * tracks whether its key appeared. If it did, the primary constructor runs. Otherwise a reflected
 * default-argument constructor is looked up once, cached in constructorRef, and lets Kotlin fill
 * in false.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreItemAttributesRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreItemAttributesRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemAttributes", "itemVersionId",
      "propertyItemId", "override")

  private val listOfItemAttributeRequestAdapter:
      JsonAdapter<List<ItemAttributeRequest>> =
      moshi.adapter<List<ItemAttributeRequest>>(Types.newParameterizedType(List::class.java,
      ItemAttributeRequest::class.java), emptySet(), "itemAttributes")

  /**
   * Both itemVersionId and propertyItemId share this adapter, so a JSON null for either becomes a
   * null Long rather than an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "itemVersionId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "override")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoreItemAttributesRequestDto>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StoreItemAttributesRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): StoreItemAttributesRequestDto {
    var itemAttributes: List<ItemAttributeRequest>? = null
    var itemVersionId: Long? = null
    var propertyItemId: Long? = null
    var override: Boolean? = null
    // Starts with every bit set; bit 3 (value 8) stands for override, the fourth constructor
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemAttributes = listOfItemAttributeRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("itemAttributes", "itemAttributes", reader)
        }
        1 -> {
          itemVersionId = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          propertyItemId = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          override = nullableBooleanAdapter.fromJson(reader)
          // mask0 keeps a set bit for each defaulted parameter whose value was not read.
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if "override" was read, -1 and -9 gives -9, and the primary constructor takes the
    // read value, even null. If the key was absent, mask0 stays -1 and the branch below runs.
    if (mask0 == -9) {
      return StoreItemAttributesRequestDto(
          itemAttributes = itemAttributes ?: throw Util.missingProperty("itemAttributes",
              "itemAttributes", reader),
          itemVersionId = itemVersionId,
          propertyItemId = propertyItemId,
          override = override
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor =
            StoreItemAttributesRequestDto::class.java.getDeclaredConstructor(List::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          itemAttributes ?: throw Util.missingProperty("itemAttributes", "itemAttributes",
              reader),
          itemVersionId,
          propertyItemId,
          override,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StoreItemAttributesRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including null values; whether a null pair reaches the output depends
    // on the writer's serializeNulls setting.
    writer.name("itemAttributes")
    listOfItemAttributeRequestAdapter.toJson(writer, value_.itemAttributes)
    writer.name("itemVersionId")
    nullableLongAdapter.toJson(writer, value_.itemVersionId)
    writer.name("propertyItemId")
    nullableLongAdapter.toJson(writer, value_.propertyItemId)
    writer.name("override")
    nullableBooleanAdapter.toJson(writer, value_.override)
    writer.endObject()
  }
}
