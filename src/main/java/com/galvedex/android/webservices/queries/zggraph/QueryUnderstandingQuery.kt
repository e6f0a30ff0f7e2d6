package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.QueryUnderstandingQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.QueryUnderstandingQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.QueryUnderstandingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

/**
 * Asks ZG Graph which places the text in [query] names. Absent optional variables are not sent,
 * so the server applies its own defaults (every result type, no location bias).
 */
public data class QueryUnderstandingQuery(
  public val query: String,
  public val resultType: Optional<List<SearchAssistanceResultType>?> = Optional.Absent,
  public val cookieRegionId: Optional<Int?> = Optional.Absent,
  public val simulatedLocation: Optional<SearchAssistanceInputLocation?> = Optional.Absent,
) : Query<QueryUnderstandingQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    QueryUnderstandingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = QueryUnderstandingQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = QueryUnderstandingQuerySelections.__root)
  .build()

  public data class Data(
    public val zgsQueryUnderstandingRequest: ZgsQueryUnderstandingRequest?,
  ) : Query.Data

  /**
   * results is null when the server understood nothing; its entries are null for results that
   * failed to resolve.
   */
  public data class ZgsQueryUnderstandingRequest(
    public val requestId: String?,
    public val results: List<Result?>?,
  )

  /**
   * One understood place. Only address results carry their fields here, in
   * [onSearchAssistanceAddressResult]; for every other kind it is null.
   */
  public data class Result(
    public val __typename: String,
    public val onSearchAssistanceAddressResult: OnSearchAssistanceAddressResult?,
    public val type: SearchAssistanceResponseType? = null,
    public val result: RegionResult? = null,
  )

  /** What a result names when it is a region: its subtype, id and type with its bounding box. */
  public data class RegionResult(
    public val subType: SearchAssistanceRegionSubtype?,
    public val regionId: Int,
    public val region: Region?,
  )

  /** [mbr] is the region's bounding box as WKT. */
  public data class Region(
    public val regionType: Int?,
    public val mbr: String?,
  )

  public data class OnSearchAssistanceAddressResult(
    public val zpid: Int?,
    public val zipCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6e3b86756acfc2465695fe17a863ca7b7d46f56555518ca9856c7e536edc5b19"

    /**
     * The minimized GraphQL document:
     * query QueryUnderstandingQuery($query: String!, $resultType: [SearchAssistanceResultType],
     *     $cookieRegionId: Int, $simulatedLocation: SearchAssistanceInputLocation) {
     *   zgsQueryUnderstandingRequest(query: $query, resultType: $resultType,
     *       cookieRegionId: $cookieRegionId, simulatedLocation: $simulatedLocation) {
     *     requestId
     *     results { __typename type result { subType regionId region { regionType mbr } } ... on SearchAssistanceAddressResult { zpid zipCode } }
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query QueryUnderstandingQuery(${'$'}query: String!, ${'$'}resultType: [SearchAssistanceResultType], ${'$'}cookieRegionId: Int, ${'$'}simulatedLocation: SearchAssistanceInputLocation) { zgsQueryUnderstandingRequest(query: ${'$'}query, resultType: ${'$'}resultType, cookieRegionId: ${'$'}cookieRegionId, simulatedLocation: ${'$'}simulatedLocation) { requestId results { __typename type result { subType regionId region { regionType mbr } } ... on SearchAssistanceAddressResult { zpid zipCode } } } }"

    public const val OPERATION_NAME: String = "QueryUnderstandingQuery"
  }
}
