/*
 * Converts LowIncomeData to and from a JSON object with the keys "income" and "key", handing each
 * value to a nullable adapter taken from the supplied Moshi instance. Reading accepts the keys in
 * any order and builds the object after the closing brace. Writing emits both keys in a fixed
 * order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LowIncomeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LowIncomeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("income", "key")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads back as a Kotlin null
   * instead of failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "income")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  public override fun fromJson(reader: JsonReader): LowIncomeData {
    var income: Int? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, so 0 is "income" and 1 is "key". If a
      // key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          income = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the input leaves its field null. No error is raised.
    return LowIncomeData(
        income = income,
        key = key
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LowIncomeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("income")
    nullableIntAdapter.toJson(writer, value_.income)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(LowIncomeData)", which is 21 +
   * 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LowIncomeData").append(')')
  }
}
