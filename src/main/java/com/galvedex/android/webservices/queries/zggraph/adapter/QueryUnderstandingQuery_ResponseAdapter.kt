/*
 * Parses and writes the response of QueryUnderstandingQuery, one adapter object per level: Data
 * holds the request, the request holds a list of results, each result holds a region result, and
 * that holds a region. Each fromJson loops over selectName, storing a value by its index in
 * RESPONSE_NAMES, and builds the model when no name matches; each toJson writes the same names in
 * list order. Result is polymorphic: after its shared fields it checks __typename and, for
 * SearchAssistanceAddressResult, rewinds the reader to read the address fragment, which is why
 * results are read through a buffered object adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType

/**
 * @see [com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery]
 */
public object QueryUnderstandingQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data, whose only field is the nullable request object.
   */
  public object Data : Adapter<QueryUnderstandingQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("zgsQueryUnderstandingRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Data {
      var _zgsQueryUnderstandingRequest: QueryUnderstandingQuery.ZgsQueryUnderstandingRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with ZgsQueryUnderstandingRequest, and nullable()
          // lets a JSON null give a null request instead of an error.
          0 -> _zgsQueryUnderstandingRequest = ZgsQueryUnderstandingRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryUnderstandingQuery.Data(
        zgsQueryUnderstandingRequest = _zgsQueryUnderstandingRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.Data) {
      writer.name("zgsQueryUnderstandingRequest")
      ZgsQueryUnderstandingRequest.obj().nullable().toJson(writer, customScalarAdapters, value.zgsQueryUnderstandingRequest)
    }
  }

  public object ZgsQueryUnderstandingRequest : Adapter<QueryUnderstandingQuery.ZgsQueryUnderstandingRequest> {
    public val RESPONSE_NAMES: List<String> = listOf("requestId", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.ZgsQueryUnderstandingRequest {
      var _requestId: String? = null
      // Both the list and each of its items may be null, matching the nullable list and nullable
      // item steps in the adapter chain below.
      var _results: List<QueryUnderstandingQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered, so each result can be read again for its inline fragment.
          1 -> _results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryUnderstandingQuery.ZgsQueryUnderstandingRequest(
        requestId = _requestId,
        results = _results
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.ZgsQueryUnderstandingRequest) {
      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
      writer.name("results")
      // Uses the same chain as fromJson, including the buffered obj(true), so the list is written
      // under the same nullability rules it is read with.
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<QueryUnderstandingQuery.Result> {
    /**
     * Only the shared fields are listed here; the fragment fields zpid and zipCode are read by
     * OnSearchAssistanceAddressResult after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Result {
      var __typename: String? = null
      var _type: SearchAssistanceResponseType? = null
      var _result: QueryUnderstandingQuery.RegionResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum arrives as a string; a JSON null or a missing value leaves type null,
          // otherwise the string goes through SearchAssistanceResponseType.safeValueOf.
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { SearchAssistanceResponseType.safeValueOf(it) }
          2 -> _result = RegionResult.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because the fragment choice below depends on it; an object without
      // it fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var _onSearchAssistanceAddressResult: QueryUnderstandingQuery.OnSearchAssistanceAddressResult? = null
      // Exact string match: a result whose __typename is SearchAssistanceAddressResult gets its
      // zpid and zipCode read, while any other typename leaves the fragment null.
      if (__typename == "SearchAssistanceAddressResult") {
        // The loop above moved past the object's fields, so the fragment reads it again from the
        // start.
        reader.rewind()
        _onSearchAssistanceAddressResult = OnSearchAssistanceAddressResult.fromJson(reader, customScalarAdapters)
      }
      return QueryUnderstandingQuery.Result(
        __typename = __typename,
        onSearchAssistanceAddressResult = _onSearchAssistanceAddressResult,
        type = _type,
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      // The enum is written back as its rawValue string, or as null when type is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type?.rawValue)
      writer.name("result")
      RegionResult.obj().nullable().toJson(writer, customScalarAdapters, value.result)
      // Fragment fields are written only when present and without an object of their own, because
      // the fragment adapter writes bare names, so they land in the same JSON object as the shared
      // fields above.
      if (value.onSearchAssistanceAddressResult != null) {
        OnSearchAssistanceAddressResult.toJson(writer, customScalarAdapters, value.onSearchAssistanceAddressResult)
      }
    }
  }

  /**
   * Reads the region part of a result: an optional subtype, a required integer regionId and an
   * optional nested region.
   */
  public object RegionResult : Adapter<QueryUnderstandingQuery.RegionResult> {
    public val RESPONSE_NAMES: List<String> = listOf("subType", "regionId", "region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.RegionResult {
      var _subType: SearchAssistanceRegionSubtype? = null
      var _regionId: Int? = null
      var _region: QueryUnderstandingQuery.Region? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subType = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { SearchAssistanceRegionSubtype.safeValueOf(it) }
          // The non-null IntAdapter is used because regionId is a non-null Int in the model.
          1 -> _regionId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // regionId has no default: if the object ends without it, checkNotNull throws
      // IllegalStateException with the message shown instead of building a partial model.
      return QueryUnderstandingQuery.RegionResult(
        subType = _subType,
        regionId = checkNotNull(_regionId) { "regionId was not found" },
        region = _region
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.RegionResult) {
      writer.name("subType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subType?.rawValue)
      writer.name("regionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.regionId)
      writer.name("region")
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }

  /**
   * Reads the nested region with two optional fields, regionType as an integer and mbr as a
   * string; an empty object gives both as null.
   */
  public object Region : Adapter<QueryUnderstandingQuery.Region> {
    public val RESPONSE_NAMES: List<String> = listOf("regionType", "mbr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.Region {
      var _regionType: Int? = null
      var _mbr: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryUnderstandingQuery.Region(regionType = _regionType, mbr = _mbr)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.Region) {
      writer.name("regionType")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionType)
      writer.name("mbr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mbr)
    }
  }

  /**
   * Reads the fields that belong only to the SearchAssistanceAddressResult fragment; Result calls
   * it on a reader rewound to the start of the same object.
   */
  public object OnSearchAssistanceAddressResult : Adapter<QueryUnderstandingQuery.OnSearchAssistanceAddressResult> {
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "zipCode")

    /**
     * Both fields are optional, so an address result without zpid or zipCode still parses, with
     * those fields left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery.OnSearchAssistanceAddressResult {
      var _zpid: Int? = null
      var _zipCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryUnderstandingQuery.OnSearchAssistanceAddressResult(
        zpid = _zpid,
        zipCode = _zipCode
      )
    }

    /**
     * Writes only the two names, with no enclosing object, so Result.toJson can place them inside
     * its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryUnderstandingQuery.OnSearchAssistanceAddressResult) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }
}
