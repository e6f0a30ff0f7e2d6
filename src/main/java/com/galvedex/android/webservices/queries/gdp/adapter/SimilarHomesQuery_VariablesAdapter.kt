package com.galvedex.android.webservices.queries.gdp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.gdp.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.ModulePlacement_ResponseAdapter

// @generated
@StabilityInferred(parameters = 1)
public object SimilarHomesQuery_VariablesAdapter : Adapter<SimilarHomesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery) {
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      CollectionContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.contentTypes)
    }
    if (value.zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid)
    }
    if (value.placements is Optional.Present) {
      writer.name("placements")
      ModulePlacement_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.placements)
    }
  }
}
