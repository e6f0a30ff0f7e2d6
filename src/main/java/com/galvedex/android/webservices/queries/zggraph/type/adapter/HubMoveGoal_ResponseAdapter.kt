/*
 * Converts HubMoveGoal values to and from the JSON strings that carry them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

public object HubMoveGoal_ResponseAdapter : Adapter<HubMoveGoal> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubMoveGoal {
    // The !! makes a null token throw, so nullable fields need a nullable() wrapper here.
    val rawValue = reader.nextString()!!
    return HubMoveGoal.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubMoveGoal,
  ) {
    // Writes rawValue with no field name.
    writer.value(value.rawValue)
  }
}
