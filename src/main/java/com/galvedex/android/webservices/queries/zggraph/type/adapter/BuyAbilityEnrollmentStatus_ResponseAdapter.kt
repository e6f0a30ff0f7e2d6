/*
 * Turns a JSON string into a BuyAbilityEnrollmentStatus through safeValueOf and writes the status
 * back as its rawValue. The object holds no state, so one shared instance serves every call.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

public object BuyAbilityEnrollmentStatus_ResponseAdapter : Adapter<BuyAbilityEnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentStatus {
    // nextString() consumes one value, and the !! rejects a null result with NullPointerException.
    val rawValue = reader.nextString()!!
    return BuyAbilityEnrollmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
