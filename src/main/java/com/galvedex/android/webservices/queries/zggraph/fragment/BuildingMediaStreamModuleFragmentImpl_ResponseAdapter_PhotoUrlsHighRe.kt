/*
 * Converts one high-resolution photo entry, made of a url and an ImageSubjectType, between JSON
 * and BuildingMediaStreamModuleFragment.PhotoUrlsHighRe. It reads and writes the same two fields
 * in the same order as the PhotoUrl adapter. Because it produces a separate model type, the
 * parent's two photo lists each use their own adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ImageSubjectType_ResponseAdapter

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrlsHighRe :
    Adapter<BuildingMediaStreamModuleFragment.PhotoUrlsHighRe> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.PhotoUrlsHighRe {
    var _url: String? = null
    var _subjectType: ImageSubjectType? = null
    while (true) {
      // Fields are matched by position in RESPONSE_NAMES, and reading stops at the first result
      // outside 0..1. Fields that never match keep null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _subjectType =
            ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment.PhotoUrlsHighRe(
      url = _url,
      subjectType = _subjectType,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.PhotoUrlsHighRe,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("subjectType")
    // The subject type is written through the nullable enum adapter, so a null value comes out as
    // JSON null.
    ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.subjectType)
  }

  private val RESPONSE_NAMES: List<String> = listOf("url", "subjectType")
}
