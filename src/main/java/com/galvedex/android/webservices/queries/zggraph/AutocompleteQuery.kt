/*
 * Describes one autocomplete search to Apollo: serializeVariables writes the request's variables,
 * rootField names the data root, and DataAdapter turns the JSON answer into Data. DataAdapter
 * reads the whole answer as untyped maps and lists with AnyAdapter, then builds
 * ZgsAutocompleteRequest, each Result and each Category by looking up keys and casting. The two
 * lists work as a pair: a Category's results are positions in the results list, so the order and
 * length of that list matter. The query is only read; writing Data throws.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype

/**
 * The search-assistance autocomplete answer: a flat list of results and the categories that group
 * them by index.
 */
data class AutocompleteQuery(
    val query: String,
    val latitude: Double?,
    val longitude: Double?,
    val maxResults: Int,
    val resultTypes: List<SearchAssistanceResultType>,
    val regions: List<String>?,
    val recentSearches: List<String>?,
    val bbox: BBox?,
    val userSearchContext: UserSearchContext?
) : Query<AutocompleteQuery.Data> {

    /**
     * The operation name also serves as the id, so id() and name() return the same string.
     */
    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // query and maxResults are always written. The optional values below are written only when
        // they are non-null, so a null leaves the name out instead of sending JSON null.
        writer.name("query").value(query)
        writer.name("maxResults").value(maxResults)
        latitude?.let { writer.name("latitude").value(it) }
        longitude?.let { writer.name("longitude").value(it) }
        // Lists are sent as one joined string: resultTypes by their rawValue with commas, regions
        // with commas and recentSearches with semicolons, e.g. ["a b", "c"] gives "a b;c".
        writer.name("resultTypes").value(resultTypes.joinToString(",") { it.rawValue })
        regions?.let { writer.name("regions").value(it.joinToString(",")) }
        recentSearches?.let { writer.name("recentSearches").value(it.joinToString(";")) }
        // Each corner value is written only when it is present, so a box with only neLat set
        // writes just neLat.
        bbox?.let { box ->
            listOf("neLat" to box.neLat, "neLon" to box.neLon, "swLat" to box.swLat, "swLon" to box.swLon).forEach { (name, value) ->
                value.getOrNull()?.let { writer.name(name).value(it) }
            }
        }
        // userSearchContext is sent as its rawValue.
        userSearchContext?.let { writer.name("userSearchContext").value(it.rawValue) }
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).build()

    /**
     * zgsAutocompleteRequest is null when the answer's object is null or absent.
     */
    data class Data(
        val zgsAutocompleteRequest: ZgsAutocompleteRequest?
    ) : Query.Data

    data class ZgsAutocompleteRequest(
        val requestId: String?,
        val results: List<Result?>?,
        val categories: List<Category?>?
    )

    /**
     * One suggestion; id is the text shown and searched for. Only the inline fragment matching the
     * result's concrete kind is set; the others are null.
     */
    data class Result(
        val id: String,
        val type: SearchAssistanceResponseType,
        val onSearchAssistanceRegionResult: OnSearchAssistanceRegionResult?,
        val onSearchAssistanceRentalCommunityResult: OnSearchAssistanceRentalCommunityResult?,
        val onSearchAssistanceAddressResult: OnSearchAssistanceAddressResult?,
        val onSearchAssistanceSchoolResult: OnSearchAssistanceSchoolResult?
    )

    data class OnSearchAssistanceRegionResult(
        val regionId: Int,
        val city: String?,
        val state: String?,
        val zipCode: String?
    )

    /**
     * lotId is the schema's Long custom scalar, which has no mapping and so reads as Any.
     */
    data class OnSearchAssistanceRentalCommunityResult(
        val location: Location?,
        val lotId: Any?
    )

    /**
     * The adapter builds this only when the result's location has both latitude and longitude.
     */
    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    data class OnSearchAssistanceAddressResult(
        val zpid: Int?,
        val location: Location1?,
        val city: String?,
        val state: String?,
        val zipCode: String?
    )

    /**
     * Same shape as Location, but the address result uses this separate class, so the two are not
     * interchangeable.
     */
    data class Location1(
        val latitude: Double,
        val longitude: Double
    )

    data class OnSearchAssistanceSchoolResult(
        val name: String?,
        val schoolSubType: SearchAssistanceSchoolSubtype?,
        val city: String?,
        val state: String?
    )

    /**
     * A group of suggestions; results holds indexes into the request's results list.
     */
    data class Category(
        val categoryDisplayName: String,
        val categoryHighlightText: String?,
        val results: List<Int>
    )

    /** Reads the response's `zgsAutocompleteRequest`, each result by its `__typename`. */
    @Suppress("UNCHECKED_CAST")
    private object DataAdapter : Adapter<Data> {
        /**
         * The answer is parsed once into nested maps and lists, and each field is then reached by
         * key and cast, so a missing non-null field or a value of the wrong JSON type throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val root = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A null or absent zgsAutocompleteRequest gives Data(null) rather than an error.
            val request = root["zgsAutocompleteRequest"] as Map<String, Any?>? ?: return Data(null)
            // A null entry stays null instead of being dropped, so the indexes in categories still
            // point at the right results.
            val results = (request["results"] as List<Map<String, Any?>?>?)?.map { it?.let(::result) }
            // Indexes may arrive as any Number type and are converted with toInt, e.g. 2.0 becomes
            // 2.
            val categories = (request["categories"] as List<Map<String, Any?>?>?)?.map { c ->
                c?.let { Category(it["categoryDisplayName"] as String, it["categoryHighlightText"] as String?, (it["results"] as List<Number>).map(Number::toInt)) }
            }
            return Data(ZgsAutocompleteRequest(request["requestId"] as String?, results, categories))
        }

        private fun result(r: Map<String, Any?>): Result {
            // __typename decides which of the four fragment slots is filled; an unknown or missing
            // typename leaves all four null.
            val typename = r["__typename"] as String?
            val location = r["location"] as Map<String, Any?>?
            val lat = (location?.get("latitude") as Number?)?.toDouble()
            // The location is read for every result but used only in the rental-community and
            // address cases.
            val lon = (location?.get("longitude") as Number?)?.toDouble()
            // For a known typename exactly one slot is set, e.g. "SearchAssistanceAddressResult"
            // fills only onSearchAssistanceAddressResult, with zpid as an Int or null. The id and
            // type fields must be present strings.
            return Result(
                r["id"] as String,
                SearchAssistanceResponseType.safeValueOf(r["type"] as String),
                if (typename == "SearchAssistanceRegionResult") OnSearchAssistanceRegionResult((r["regionId"] as Number).toInt(), r["city"] as String?, r["state"] as String?, r["zipCode"] as String?) else null,
                if (typename == "SearchAssistanceRentalCommunityResult") OnSearchAssistanceRentalCommunityResult(if (lat != null && lon != null) Location(lat, lon) else null, r["lotId"]) else null,
                if (typename == "SearchAssistanceAddressResult") OnSearchAssistanceAddressResult((r["zpid"] as Number?)?.toInt(), if (lat != null && lon != null) Location1(lat, lon) else null, r["city"] as String?, r["state"] as String?, r["zipCode"] as String?) else null,
                if (typename == "SearchAssistanceSchoolResult") OnSearchAssistanceSchoolResult(r["name"] as String?, (r["schoolSubType"] as String?)?.let { SearchAssistanceSchoolSubtype.safeValueOf(it) }, r["city"] as String?, r["state"] as String?) else null,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Serialization is refused because the adapter only reads answers.
            throw UnsupportedOperationException("AutocompleteQuery.Data is only read")
        }
    }

    companion object {
        const val OPERATION_NAME = "AutocompleteQuery"

        val OPERATION_DOCUMENT = "query AutocompleteQuery(${'$'}query: String!, ${'$'}maxResults: Int) { zgsAutocompleteRequest(query: ${'$'}query, maxResults: ${'$'}maxResults) { requestId results { __typename id type } categories { categoryDisplayName categoryHighlightText results } } }"
    }
}
