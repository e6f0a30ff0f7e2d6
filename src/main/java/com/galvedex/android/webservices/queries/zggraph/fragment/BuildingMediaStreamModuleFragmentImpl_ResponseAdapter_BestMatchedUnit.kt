/*
 * Converts a BestMatchedUnit object, whose only field is unitVRModel, to and from JSON by handing
 * that nested object to the UnitVRModel adapter. obj() adds the braces around the nested object.
 * nullable() turns a JSON null into a Kotlin null so it never reaches the inner adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BestMatchedUnit :
    Adapter<BuildingMediaStreamModuleFragment.BestMatchedUnit> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.BestMatchedUnit {
    var _unitVRModel: BuildingMediaStreamModuleFragment.UnitVRModel? = null
    while (true) {
      // Index 0 is the only match and anything else stops reading, so unitVRModel stays null when
      // the field is missing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _unitVRModel =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_UnitVRModel.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment.BestMatchedUnit(
      unitVRModel = _unitVRModel,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.BestMatchedUnit,
  ) {
    writer.name("unitVRModel")
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_UnitVRModel.obj().nullable().toJson(writer,
        customScalarAdapters, value.unitVRModel)
  }

  private val RESPONSE_NAMES: List<String> = listOf("unitVRModel")
}
