/*
 * Models one GraphQL query that takes a single propertyId and asks for climate risk data for that
 * property. It supplies the parts Apollo needs to run the query: the operation text, an identifier
 * and a name, a variables writer, the response adapter and the root field selections. A response
 * parses into a nested chain: Data holds an optional ZgProperty, which holds optional
 * OdpPropertyModels, which pairs a __typename with a ClimateDataFragment. Each model class defines
 * equality, hash and string form from its own fields, so results compare by value.
 */
package com.galvedex.android.hdp.climatedata.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.adapter.`ClimateDataQuery_ResponseAdapter$Data`
import com.galvedex.android.hdp.climatedata.zggraph.adapter.ClimateDataQuery_VariablesAdapter
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.hdp.climatedata.zggraph.selections.ClimateDataQuerySelections

// @formatter:off
@StabilityInferred(parameters = 1)
class ClimateDataQuery(
    val propertyId: String
) : Query<ClimateDataQuery.Data> {

    /**
     * The query text is a constant of the type, not of any one instance, because the variable
     * value is sent separately from the text.
     */
    companion object {
        /**
         * The getter rebuilds this string on each read; ${'$'} puts a literal dollar sign into the
         * text so $propertyId is sent as a GraphQL variable rather than expanded as a Kotlin
         * template. The fragment is defined in the same string so the server can resolve the
         * ...ClimateDataFragment spread.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ClimateDataQuery(${'$'}propertyId: ID!) { zgProperty(propertyId: ${'$'}propertyId) { odpPropertyModels { __typename ...ClimateDataFragment } } }  fragment ClimateDataFragment on OdpPropertyModels { climate { zpid fireSources { primary { source { name url } riskScore { value min max label } riskGrowth probability { relativeYear probability } historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } floodSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth femaZone historicCountPropertyAll historicCountProperty10Year historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } airSources { primary { source { name url } riskScore { value min max label } riskGrowth badAirDays { relativeYear dayCount } } } windSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } heatSources { primary { source { name url } riskScore { value min max label } riskGrowth percentile98Temp hotDays { relativeYear dayCount } } } } }"
    }

    /**
     * A fixed identifier for this operation, separate from its text; editing the query text
     * without changing this value leaves the two out of step.
     */
    override fun id(): String {
        return "9a62475666279f263b9af9b7f91401fcc02f6052e41f2cacc9043b44da489a53"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "ClimateDataQuery"
    }

    /**
     * The variables adapter is handed this query, so propertyId is read from the instance at the
     * moment of the call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ClimateDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it opens and closes the JSON object around the fields that
     * Data reads and writes.
     */
    override fun adapter(): Adapter<Data> {
        return `ClimateDataQuery_ResponseAdapter$Data`.obj()
    }

    /**
     * Describes the selections under the response's root "data" field against the schema's Query
     * type, so data can be mapped field by field without parsing the text.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
        .selections(selections = ClimateDataQuerySelections.__root)
        .build()
    }

    /**
     * Only propertyId takes part, so two queries for the same property are equal and hash alike,
     * as the hashCode below does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClimateDataQuery) return false
        return propertyId == other.propertyId
    }

    override fun hashCode(): Int {
        return propertyId.hashCode()
    }

    override fun toString(): String {
        return "ClimateDataQuery(propertyId=$propertyId)"
    }

    /**
     * zgProperty is null both when the server sends null and when the key is missing, since the
     * adapter leaves it unset in either case.
     */
    @StabilityInferred(parameters = 0)
    class Data(
        val zgProperty: ZgProperty?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return zgProperty == other.zgProperty
        }

        override fun hashCode(): Int {
            return zgProperty.hashCode()
        }

        override fun toString(): String {
            return "Data(zgProperty=$zgProperty)"
        }
    }

    /**
     * odpPropertyModels is nullable in the same way as zgProperty above.
     */
    @StabilityInferred(parameters = 0)
    class ZgProperty(
        val odpPropertyModels: OdpPropertyModels?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZgProperty) return false
            return odpPropertyModels == other.odpPropertyModels
        }

        override fun hashCode(): Int {
            return odpPropertyModels.hashCode()
        }

        override fun toString(): String {
            return "ZgProperty(odpPropertyModels=$odpPropertyModels)"
        }
    }

    /**
     * The fragment's fields are kept in their own object rather than copied onto this class, while
     * __typename has to be present.
     */
    @StabilityInferred(parameters = 0)
    class OdpPropertyModels(
        val __typename: String,
        val climateDataFragment: ClimateDataFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OdpPropertyModels) return false
            if (__typename != other.__typename) return false
            if (climateDataFragment != other.climateDataFragment) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31 multiplier: the hash of __typename is scaled and the hash of the
            // fragment is added to it.
            var result = __typename.hashCode()
            result = 31 * result + climateDataFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OdpPropertyModels(__typename=$__typename, climateDataFragment=$climateDataFragment)"
        }
    }
}
// @formatter:on
