/*
 * Converts a GetUserDataResponse to and from a JSON object in which both members are optional.
 * fromJson matches each name against the options table by index and passes the value to the
 * UserInfo or PropertyInfo adapter obtained from Moshi at construction. An absent key leaves its
 * field null, and unknown keys are skipped. toJson always writes both names and passes null
 * members straight to the nested adapters.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "propertyInfo")

  private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
      moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

  private val nullablePropertyInfoAdapter: JsonAdapter<PropertyInfo?> =
      moshi.adapter(PropertyInfo::class.java, emptySet(), "propertyInfo")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetUserDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetUserDataResponse {
    var userInfo: UserInfo? = null
    var propertyInfo: PropertyInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        0 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
        1 -> propertyInfo = nullablePropertyInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDataResponse(
        userInfo = userInfo,
        propertyInfo = propertyInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userInfo")
    // A null userInfo is handed to the nested adapter as is, so what gets written for null depends
    // on that adapter.
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("propertyInfo")
    nullablePropertyInfoAdapter.toJson(writer, value_.propertyInfo)
    writer.endObject()
  }
}
