/*
 * Converts ValidateUserInfoResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * hands each known value to one shared nullable result adapter, and builds the response once the
 * object closes. toJson always writes both keys, phone first.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateUserInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateUserInfoResponse>() {
  /**
   * The order here fixes what selectName returns: 0 means phone and 1 means email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email")

  private val nullableUserInfoValidationResultAdapter: JsonAdapter<UserInfoValidationResult?> = moshi.adapter(UserInfoValidationResult::class.java, emptySet(), "phone")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ValidateUserInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateUserInfoResponse {
    var phone: UserInfoValidationResult? = null
    var email: UserInfoValidationResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = nullableUserInfoValidationResultAdapter.fromJson(reader)
        1 -> email = nullableUserInfoValidationResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields don't stop
          // parsing; a key that never appears leaves its field null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateUserInfoResponse(
        phone = phone,
        email = email,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateUserInfoResponse?) {
    // Only a null response object is rejected here; null phone or email values go on to the shared
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    nullableUserInfoValidationResultAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableUserInfoValidationResultAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
