/*
 * Fetches one region by its id through Apollo. The instance holds the only variable, which
 * RegionQuery_VariablesAdapter writes during serializeVariables. RegionQuery_ResponseAdapter reads
 * the reply into Data, and rootField hands Apollo the selection tree rooted at the schema's Query
 * type. The document declares the variable as ID!, so it travels as the String held here, while
 * Region.regionId comes back as an Int.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RegionQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RegionQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.RegionQuerySelections

/**
 * Looks up one region by its id: its name and the state it lies in. [Data.region] is null for an
 * unknown id.
 */
public data class RegionQuery(
  public val regionId: String,
) : Query<RegionQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send to name the operation instead of the
   * full document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes only regionId; its JSON key matches $regionId in OPERATION_DOCUMENT.
    RegionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field loop of the Data adapter with the opening and closing of the surrounding
   * JSON object.
   */
  public override fun adapter(): Adapter<Data> = RegionQuery_ResponseAdapter.Data.obj()

  /**
   * The "data" field is typed as the schema's Query and carries RegionQuerySelections.__root, the
   * tree of fields that Apollo walks over the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = RegionQuerySelections.__root)
  .build()

  public data class Data(
    public val region: Region?,
  ) : Query.Data

  /**
   * regionId is the only non-nullable field here; name and stateCode may each be null.
   */
  public data class Region(
    public val regionId: Int,
    public val name: String?,
    public val stateCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2f1c0d6f3f3b5a9e0c1f7d2f6c8e4b1a9d3e5f7a0b2c4d6e8f0a1b3c5d7e9f10"

    /**
     * The minimized GraphQL document:
     * query RegionQuery($regionId: ID!) { region(regionId: $regionId) { regionId name stateCode } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query RegionQuery(${'$'}regionId: ID!) { region(regionId: ${'$'}regionId) { regionId name stateCode } }"

    public const val OPERATION_NAME: String = "RegionQuery"
  }
}
