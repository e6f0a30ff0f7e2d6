/*
 * Converts one photo entry, made of a url and an ImageSubjectType, between JSON and
 * BuildingMediaStreamModuleFragment.PhotoUrl. The parent adapter reaches it through
 * obj().nullable().list(), so this object sees only the fields of a single element. It never
 * handles the array, the braces or a null element.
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

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrl :
    Adapter<BuildingMediaStreamModuleFragment.PhotoUrl> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.PhotoUrl {
    var _url: String? = null
    var _subjectType: ImageSubjectType? = null
    while (true) {
      // Index 0 is url and 1 is subjectType, following RESPONSE_NAMES. Either field may be absent,
      // and it then stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The enum adapter is wrapped in nullable(), so a JSON null subject type becomes null
        // without reaching ImageSubjectType_ResponseAdapter.
        1 -> _subjectType =
            ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment.PhotoUrl(
      url = _url,
      subjectType = _subjectType,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.PhotoUrl,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("subjectType")
    ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.subjectType)
  }

  private val RESPONSE_NAMES: List<String> = listOf("url", "subjectType")
}
