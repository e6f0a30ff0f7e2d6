/*
 * Converts between JSON and HdpAtAGlanceModuleFragment objects in both directions, with a nested
 * adapter for its ResoFacts part. The outer fromJson reads five fields by name and hands resoFacts
 * to the ResoFacts adapter, wrapped by obj() and nullable(). Each toJson mirrors its fromJson,
 * writing the same names in a fixed order. Neither object keeps state between calls, so both can
 * be reused for any number of reads and writes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HdpAtAGlanceModuleFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object HdpAtAGlanceModuleFragment :
        Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment> {
        /**
         * Position in this list is the index selectName returns, so the numbers in the when below
         * must follow this order; inserting a name shifts every later case.
         */
        private val RESPONSE_NAMES = listOf<String>(
            "zestimate",
            "lotAreaValue",
            "lotAreaUnits",
            "monthlyHoaFee",
            "resoFacts",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment {
            // Every field starts as null, so a key missing from the JSON object leaves that
            // property null in the result.
            var zestimate: Int? = null
            var lotAreaValue: Double? = null
            var lotAreaUnits: String? = null
            var monthlyHoaFee: Int? = null
            var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts? = null
            // Keys may arrive in any order. Each pass reads one name and its value, and the loop
            // stops when selectName gives an index outside 0 to 4, which the else branch turns
            // into a break. For example, reading zestimate then resoFacts yields 0 and 4 before
            // the stop, leaving the other three null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lotAreaValue =
                        NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> monthlyHoaFee =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested JSON object around the ResoFacts field
                    // reads, and nullable() turns a JSON null into a null property instead of
                    // reading it as an object.
                    4 -> resoFacts =
                        ResoFacts.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If a key appears twice, its variable is assigned twice, so the later value is kept.
            return com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment(
                zestimate,
                lotAreaValue,
                lotAreaUnits,
                monthlyHoaFee,
                resoFacts,
            )
        }

        /**
         * Writes only name and value pairs, so the caller must already have begun the enclosing
         * JSON object and must end it afterwards. Null properties are written as JSON null, not
         * left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment,
        ) {
            writer.name("zestimate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)

            writer.name("lotAreaValue")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)

            writer.name("lotAreaUnits")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)

            writer.name("monthlyHoaFee")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyHoaFee)

            writer.name("resoFacts")
            ResoFacts.obj().nullable()
                .toJson(writer, customScalarAdapters, value.resoFacts)
        }
    }

    @StabilityInferred(parameters = 0)
    object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts> {
        /**
         * Same rule as the outer list: indexes 0 to 3 in the when below follow this order.
         */
        private val RESPONSE_NAMES = listOf<String>(
            "yearBuilt",
            "pricePerSquareFoot",
            "propertySubType",
            "homeType",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts {
            var yearBuilt: Int? = null
            var pricePerSquareFoot: Int? = null
            var propertySubType: List<String?>? = null
            var homeType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> yearBuilt =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Two levels of null are allowed: the whole list can be null, and so can each
                    // entry.
                    2 -> propertySubType = NullableStringAdapter.list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    3 -> homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts(
                yearBuilt,
                pricePerSquareFoot,
                propertySubType,
                homeType,
            )
        }

        /**
         * Writes the four names in the same order as RESPONSE_NAMES, relying on the obj() wrapper
         * in the outer adapter for the surrounding object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts,
        ) {
            writer.name("yearBuilt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)

            writer.name("pricePerSquareFoot")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)

            writer.name("propertySubType")
            NullableStringAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.propertySubType)

            writer.name("homeType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)
        }
    }
}
