/*
 * Adapts the generic PropertyConditionApiResponseDto envelope, using the single type argument
 * passed in through types to decode and encode the response payload. The other four fields use
 * fixed adapters built once in init. fromJson collects values by name, skips unknown names and
 * requires only success; toJson writes the five names in a fixed order.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
public class PropertyConditionApiResponseDtoJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<PropertyConditionApiResponseDto<T>>() {
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PropertyConditionApiResponseDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "error",
      "httpStatus", "uuid")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val nullablePropertyConditionApiErrorDtoAdapter: JsonAdapter<PropertyConditionApiErrorDto?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  init {
    // Exactly one Type must be given, matching the single type parameter T; any other count fails
    // construction with IllegalArgumentException.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
    // types[0] is the concrete payload type, so a List type, for example, gets Moshi's list
    // adapter for that element type.
    nullableTNullableAnyAdapter = moshi.adapter<T?>(types[0], emptySet(), "response")
    // The primitive boolean type means success has no null form.
    booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    nullablePropertyConditionApiErrorDtoAdapter =
        moshi.adapter(PropertyConditionApiErrorDto::class.java, emptySet(), "error")
    // The boxed Integer type lets httpStatus read and write JSON null.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "httpStatus")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "uuid")
  }

  public override fun fromJson(reader: JsonReader): PropertyConditionApiResponseDto<T> {
    var response: T? = null
    var success: Boolean? = null
    var error: PropertyConditionApiErrorDto? = null
    var httpStatus: Int? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nullableTNullableAnyAdapter.fromJson(reader)
        // A JSON null for success is rejected rather than stored.
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        2 -> error = nullablePropertyConditionApiErrorDtoAdapter.fromJson(reader)
        3 -> httpStatus = nullableIntAdapter.fromJson(reader)
        4 -> uuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only success is required. {"success":true} alone yields a DTO whose response, error,
    // httpStatus and uuid are all null, while an object without success throws missingProperty
    // after it has been fully read.
    return PropertyConditionApiResponseDto(
      response = response,
      success = success ?: throw Util.missingProperty("success", "success", reader),
      error = error,
      httpStatus = httpStatus,
      uuid = uuid
    )
  }

  /**
   * A null value throws; the caller must wrap the adapter with nullSafe to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertyConditionApiResponseDto<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("response")
    nullableTNullableAnyAdapter.toJson(writer, value_.response)

    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)

    writer.name("error")
    nullablePropertyConditionApiErrorDtoAdapter.toJson(writer, value_.error)

    writer.name("httpStatus")
    nullableIntAdapter.toJson(writer, value_.httpStatus)

    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)

    writer.endObject()
  }
}
