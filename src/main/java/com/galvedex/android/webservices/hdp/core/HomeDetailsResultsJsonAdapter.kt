/*
 * Reads and writes HomeDetailsResults as a JSON object with the keys errors and data, passing each
 * value to a nullable adapter obtained from the given Moshi. Both properties are nullable and have
 * no defaults, so fromJson needs no mask and builds the result directly.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
public class HomeDetailsResultsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeDetailsResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "data")

  private val nullableListOfHomeInfoErrorAdapter:
      JsonAdapter<List<HomeInfoError>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeInfoError::class.java), emptySet(), "errors")

  private val nullableHomeInfoDetailAdapter: JsonAdapter<HomeInfoDetail?> =
      moshi.adapter(HomeInfoDetail::class.java, emptySet(), "data")

  /**
   * 40 is the exact length of the result: 21 for the prefix, 18 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeDetailsResults").append(')') }

  /**
   * An absent key and an explicit null both leave the property null. Unknown keys are skipped, and
   * a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): HomeDetailsResults {
    var errors: List<HomeInfoError>? = null
    var data: HomeInfoDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableListOfHomeInfoErrorAdapter.fromJson(reader)
        1 -> data = nullableHomeInfoDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeDetailsResults(
        errors = errors,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeDetailsResults?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfHomeInfoErrorAdapter.toJson(writer, value_.errors)
    writer.name("data")
    nullableHomeInfoDetailAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
