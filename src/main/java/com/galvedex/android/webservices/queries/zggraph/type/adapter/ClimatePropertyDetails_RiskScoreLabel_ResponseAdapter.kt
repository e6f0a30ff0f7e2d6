/*
 * Decodes ClimatePropertyDetails_RiskScoreLabel from the string at the reader's position via
 * safeValueOf, and encodes it as rawValue at the writer's position.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskScoreLabel

public object ClimatePropertyDetails_RiskScoreLabel_ResponseAdapter : Adapter<ClimatePropertyDetails_RiskScoreLabel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimatePropertyDetails_RiskScoreLabel {
    // A JSON null makes the !! throw NullPointerException, so this adapter on its own accepts only
    // non-null labels.
    val rawValue = reader.nextString()!!
    return ClimatePropertyDetails_RiskScoreLabel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClimatePropertyDetails_RiskScoreLabel,
  ) {
    // toJson writes a bare value with no name, so any key must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
