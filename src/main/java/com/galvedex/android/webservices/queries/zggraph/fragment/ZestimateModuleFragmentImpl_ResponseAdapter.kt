/*
 * Converts between JSON and the ZestimateModuleFragment model, with one nested adapter for each
 * object type it contains. The ZestimateModuleFragment adapter is the entry point: it reads the
 * scalar fields itself and hands the homeValueChartData and priceHistory arrays to the
 * HomeValueChartDatum and PriceHistory adapters, and HomeValueChartDatum passes each points entry
 * to Point. Every fromJson runs the same loop: selectName picks the next listed key and its value
 * goes into a local var, so keys may arrive in any order and an absent key leaves null. Every
 * toJson writes all keys in a fixed order, nulls included, and opens no braces of its own; obj()
 * adds them when one adapter is nested in another.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ZestimateModuleFragmentImpl_ResponseAdapter {
    object Point : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point> {
        private val RESPONSE_NAMES: List<String> = listOf("x", "y")

        /**
         * The reader is already inside the object when this runs. selectName gives the index in
         * RESPONSE_NAMES of the next key, so 0 stores x and 1 stores y, and any other result, such
         * as -1, ends the loop. A key that appears twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point {
            var x: Double? = null
            var y: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> x = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> y = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An x or y that is missing from the JSON, or given as null, ends up as null here;
            // nothing requires either one to be present.
            return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point(
                x = x,
                y = y
            )
        }

        /**
         * Writes both keys even when their values are null, so the output always has x and y.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point) {
            writer.name("x")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * The positions in RESPONSE_NAMES must match the when branches below: points is 0 and name is
     * 1.
     */
    object HomeValueChartDatum : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum> {
        private val RESPONSE_NAMES: List<String> = listOf("points", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum {
            var points: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.Point?>? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads from the inside out: a Point object, which may be null, inside a list
                    // that may itself be null or missing. For example, [{"x":1.0,"y":2.0}, null]
                    // gives a one-element list: null entries are dropped.
                    0 -> points = Point.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // points is null only when its key is absent or null; otherwise filterNotNull turns
            // List<Point?> into List<Point>, so the model never holds null entries.
            return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum(
                points = points?.filterNotNull(),
                name = name
            )
        }

        /**
         * Writes points through the same element chain that reads them. Because fromJson has
         * already dropped null entries, a round trip does not restore them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum) {
            writer.name("points")
            Point.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object PriceHistory : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory> {
        private val RESPONSE_NAMES: List<String> = listOf("time", "price", "priceChangeRate", "event")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory {
            var time: Any? = null
            var price: Double? = null
            var priceChangeRate: Double? = null
            var event: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // time has no fixed type: NullableAnyAdapter keeps whatever JSON value arrives
                    // as a plain Kotlin value, and toJson writes it back the same way.
                    0 -> time = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> priceChangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory(
                time = time,
                price = price,
                priceChangeRate = priceChangeRate,
                event = event
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order, with null for any absent value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory) {
            writer.name("time")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.time)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("priceChangeRate")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceChangeRate)
            writer.name("event")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * Positions 0 to 7 in RESPONSE_NAMES map one to one onto the when branches in fromJson, so
     * adding a field means extending both together.
     */
    object ZestimateModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("zpid", "zestimate", "rentZestimate", "zestimateLowPercent", "zestimateHighPercent", "listingDataSource", "homeValueChartData", "priceHistory")

        /**
         * Every field starts as null and stays null unless its key appears, so no key is required.
         * zpid, zestimate and rentZestimate are read as Int, while the two percent fields are read
         * as strings, not numbers.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment {
            var zpid: Int? = null
            var zestimate: Int? = null
            var rentZestimate: Int? = null
            var zestimateLowPercent: String? = null
            var zestimateHighPercent: String? = null
            var listingDataSource: String? = null
            var homeValueChartData: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.HomeValueChartDatum?>? = null
            var priceHistory: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment.PriceHistory>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rentZestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> zestimateLowPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> zestimateHighPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses the same chain as points: a nullable list of nullable objects, each
                    // read by HomeValueChartDatum, which filters its own null points.
                    6 -> homeValueChartData = HomeValueChartDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // No nullable() wraps PriceHistory.obj(), so entries are read as objects and
                    // kept as they are; that is why no filterNotNull follows it below.
                    7 -> priceHistory = PriceHistory.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only homeValueChartData has its null entries dropped, so [null, null] becomes an
            // empty list, not null.
            return com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment(
                zpid = zpid,
                zestimate = zestimate,
                rentZestimate = rentZestimate,
                zestimateLowPercent = zestimateLowPercent,
                zestimateHighPercent = zestimateHighPercent,
                listingDataSource = listingDataSource,
                homeValueChartData = homeValueChartData?.filterNotNull(),
                priceHistory = priceHistory
            )
        }

        /**
         * Writes the eight keys in RESPONSE_NAMES order and reuses the fromJson chains for the two
         * lists, so obj() wraps each element in its own braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment) {
            writer.name("zpid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
            writer.name("zestimate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
            writer.name("rentZestimate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.rentZestimate)
            writer.name("zestimateLowPercent")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateLowPercent)
            writer.name("zestimateHighPercent")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateHighPercent)
            writer.name("listingDataSource")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
            writer.name("homeValueChartData")
            HomeValueChartDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeValueChartData)
            writer.name("priceHistory")
            PriceHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
        }
    }
}
