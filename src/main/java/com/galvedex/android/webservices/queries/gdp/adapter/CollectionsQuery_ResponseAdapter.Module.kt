/*
 * Decodes one module of a collections response, where the module's concrete GraphQL type decides
 * which extra fields it carries. fromJson first reads __typename and contentType. Only when the
 * type matches Collection does it rewind the reader and parse the same object again with the
 * OnCollection adapter. The reader must therefore be rewindable, and the Collections adapter
 * provides this by buffering each module with obj(true). toJson writes the shared fields and, when
 * they are present, the OnCollection fields into the same object.
 */
package com.galvedex.android.webservices.queries.gdp.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.adapter.CollectionContentType_ResponseAdapter

object `CollectionsQuery_ResponseAdapter$Module` : Adapter<CollectionsQuery.Module> {
  private val RESPONSE_NAMES = listOf("__typename", "contentType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Module {
    var __typename: String? = null
    var _contentType: CollectionContentType? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The type name decides the branch below, so a module without __typename throws an
    // IllegalStateException here.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    var onCollection: CollectionsQuery.OnCollection? = null
    // For example, __typename "Collection" yields an onCollection, while any other type name
    // leaves it null.
    if (possibleTypes("Collection").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onCollection = `CollectionsQuery_ResponseAdapter$OnCollection`.fromJson(reader, customScalarAdapters)
    }
    return CollectionsQuery.Module(
      __typename = __typename,
      contentType = _contentType,
      onCollection = onCollection
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Module,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("contentType")
    CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.contentType)
    // No name() call comes before this, so name, caption, feedback and recs are written as
    // siblings of __typename in the module's own object.
    if (value.onCollection != null) {
      `CollectionsQuery_ResponseAdapter$OnCollection`.toJson(writer, customScalarAdapters, value.onCollection)
    }
  }
}
