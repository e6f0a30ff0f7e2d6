/*
 * Converts OwnerDashboardPropertyModuleFragment to and from JSON. fromJson walks the keys of the
 * current object and matches each one against RESPONSE_NAMES. It decodes each value with a
 * nullable scalar or enum adapter, then builds the data class. toJson writes the same thirteen
 * keys in list order. Both work inside an object the caller has already opened, so neither begins
 * nor ends one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object OwnerDashboardPropertyModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment> {
    /**
     * The position of a name in this list is the index selectName returns, and each index is tied
     * to one when branch in fromJson. Reordering or inserting a name here without renumbering
     * those branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "bathrooms",
        "bedrooms",
        "homeStatus",
        "homeType",
        "livingAreaUnitsShort",
        "livingAreaValue",
        "lotAreaUnits",
        "lotAreaValue",
        "mediumImageLink",
        "price",
        "streetAddress",
        "zestimate",
        "zpid"
    )

    /**
     * Keys may arrive in any order, and each match sets one local; a key that appears twice keeps
     * its last value. Fields never seen stay null, so a partial object still yields an instance.
     * Example: {"price":250000,"zpid":7} makes selectName return 9 then 12, giving price 250000,
     * zpid 7 and null for every other field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment {
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var homeStatus: HomeStatus? = null
      var homeType: HomeType? = null
      var livingAreaUnitsShort: String? = null
      var livingAreaValue: Double? = null
      var lotAreaUnits: String? = null
      var lotAreaValue: Double? = null
      var mediumImageLink: String? = null
      var price: Int? = null
      var streetAddress: String? = null
      var zestimate: Int? = null
      var zpid: Int? = null
      while (true) {
        // Any result outside 0 to 12 ends the loop, which is how reading stops at the end of the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null becomes a null homeStatus instead of
          // being passed to the enum decoder.
          2 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its constructor parameter, so the data class can reorder
      // its parameters without breaking this call.
      return com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment(
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        homeStatus = homeStatus,
        homeType = homeType,
        livingAreaUnitsShort = livingAreaUnitsShort,
        livingAreaValue = livingAreaValue,
        lotAreaUnits = lotAreaUnits,
        lotAreaValue = lotAreaValue,
        mediumImageLink = mediumImageLink,
        price = price,
        streetAddress = streetAddress,
        zestimate = zestimate,
        zpid = zpid
      )
    }

    /**
     * Writes every field, null or not, in RESPONSE_NAMES order, so the output always carries all
     * thirteen keys, with a JSON null for each absent value. The writer must already be inside an
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment
    ) {
      // Each name must be followed by exactly one value write, which is why every writer.name call
      // is paired with the adapter call after it.
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable()
          .toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable()
          .toJson(writer, customScalarAdapters, value.homeType)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
