/*
 * Reads and writes the SellingOptionsQuestionnaire object in the response of
 * GetQuestionnaireSchemaKeyAndVersionQuery. fromJson takes __typename from a first pass, rewinds,
 * and lets the SchemaSupportFragment adapter read the whole object again from its start. toJson
 * writes __typename and then the fields of the fragment into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetQuestionnaireSchemaKeyAndVersionQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object `GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$SellingOptionsQuestionnaire` : Adapter<GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire> {
  /**
   * rewind() works because the Data adapter wraps this adapter in obj(true), which buffers the
   * object before this method runs. A null object never reaches here, because nullable() handles
   * it first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from its start for the fragment
    reader.rewind()
    val schemaSupportFragment = SchemaSupportFragmentImpl_ResponseAdapter.SchemaSupportFragment.fromJson(reader, customScalarAdapters)

    // __typename!! throws a NullPointerException if the first pass found no __typename.
    return GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire(
        __typename = __typename!!,
        schemaSupportFragment = schemaSupportFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SchemaSupportFragmentImpl_ResponseAdapter.SchemaSupportFragment.toJson(writer, customScalarAdapters, value.schemaSupportFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
