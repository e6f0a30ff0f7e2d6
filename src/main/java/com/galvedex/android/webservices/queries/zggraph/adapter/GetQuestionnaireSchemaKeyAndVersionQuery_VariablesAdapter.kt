/*
 * Writes GetQuestionnaireSchemaKeyAndVersionQuery's zipcode variable, and fromJson always throws
 * IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetQuestionnaireSchemaKeyAndVersionQuery

public object GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter : Adapter<GetQuestionnaireSchemaKeyAndVersionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionnaireSchemaKeyAndVersionQuery {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetQuestionnaireSchemaKeyAndVersionQuery,
  ) {
    // IntAdapter emits a JSON number, so a zipcode of 12345 goes out as 12345, not "12345". As
    // with the other variable writers, the caller owns the enclosing object.
    writer.name("zipcode")
    IntAdapter.toJson(writer, customScalarAdapters, value.zipcode)
  }
}
