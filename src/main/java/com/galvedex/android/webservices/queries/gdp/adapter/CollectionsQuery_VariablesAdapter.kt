package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.gdp.type.adapter.CollectionContentType_ResponseAdapter

// @generated
public object CollectionsQuery_VariablesAdapter : Adapter<CollectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery) {
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      CollectionContentType_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.contentTypes)
    }
  }
}
