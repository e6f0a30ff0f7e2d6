/*
 * Converts the home value fragment and its nested chart data between JSON and Kotlin objects. The
 * fragment adapter fills twelve nullable locals by name and builds the fragment. The chart field
 * goes through HomeValueChartDatum, whose points go through Point, each built by composing obj(),
 * nullable() and list(). No field is required, so an object missing any or all keys still parses
 * into a fragment of nulls.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter {
  object HdpOffMarketHomeValueModuleFragment : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment> {
    /**
     * The index that selectName returns is the position in this list, and the when branches rely
     * on it. For example, "bedrooms" is at index 8, so it lands in _bedrooms. Reordering the list
     * without the branches would put values into the wrong fields through the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("zpid", "homeType", "zestimate", "zestimateLowPercent", "zestimateHighPercent", "zestimateMinus30", "livingAreaValue", "listingDataSource", "bedrooms", "bathrooms", "yearBuilt", "homeValueChartData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment {
      // Every local starts null and keeps that value if its key never appears. A key seen twice
      // keeps its last value.
      var _zpid: Int? = null
      var _homeType: HomeType? = null
      var _zestimate: Int? = null
      var _zestimateLowPercent: String? = null
      var _zestimateHighPercent: String? = null
      var _zestimateMinus30: String? = null
      var _livingAreaValue: Double? = null
      var _listingDataSource: String? = null
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _yearBuilt: Int? = null
      var _homeValueChartData: List<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum?>? = null

      // selectName skips names outside the list and returns -1 at the end of the object, which
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is made nullable so that a JSON null gives a null homeType instead of
          // reaching the enum lookup.
          1 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zestimateLowPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zestimateHighPercent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _zestimateMinus30 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Bedroom and bathroom counts go through the Double adapter, so bathrooms 2.5 and
          // bedrooms 3 are read as 2.5 and 3.0.
          8 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read this from the inside out: each datum is an object, each may be null, the whole is
          // a list, and the list itself may be null. For example, [null, {"name": "a"}] gives a
          // two-item list with a null first item, and a JSON null gives a null list.
          11 -> _homeValueChartData = HomeValueChartDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment(
        zpid = _zpid,
        homeType = _homeType,
        zestimate = _zestimate,
        zestimateLowPercent = _zestimateLowPercent,
        zestimateHighPercent = _zestimateHighPercent,
        zestimateMinus30 = _zestimateMinus30,
        livingAreaValue = _livingAreaValue,
        listingDataSource = _listingDataSource,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        yearBuilt = _yearBuilt,
        homeValueChartData = _homeValueChartData
      )
    }

    /**
     * Writes all twelve names every time, so a null field comes out as an explicit JSON null
     * rather than being left out. Reading that back gives the same nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("zestimateLowPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateLowPercent)
      writer.name("zestimateHighPercent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateHighPercent)
      writer.name("zestimateMinus30")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zestimateMinus30)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("listingDataSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("homeValueChartData")
      // Uses the same composed adapter as reading, so null items and a null list round-trip
      // unchanged.
      HomeValueChartDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeValueChartData)
    }
  }

  /**
   * Reads and writes one named series of the chart. name and points are both optional, and unknown
   * keys inside the series are skipped.
   */
  object HomeValueChartDatum : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum> {
    val RESPONSE_NAMES: List<String> = listOf("name", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum {
      var _name: String? = null
      var _points: List<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each point is an object that may be null, inside a list that may itself be null,
          // mirroring the chart list above.
          1 -> _points = Point.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum(
        name = _name,
        points = _points
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.HomeValueChartDatum,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("points")
      Point.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
    }
  }

  /**
   * Reads and writes one x/y pair. Both coordinates are nullable, so {"x": 1} gives Point(x = 1.0,
   * y = null).
   */
  object Point : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point> {
    val RESPONSE_NAMES: List<String> = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point {
      var _x: Double? = null
      var _y: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point(
        x = _x,
        y = _y
      )
    }

    /**
     * Always writes both x and y, whether or not they are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment.Point,
    ) {
      writer.name("x")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }
}
