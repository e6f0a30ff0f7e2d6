/*
 * Converts PropertyInfoFragment to and from JSON. fromJson walks the current object, matching each
 * field name against RESPONSE_NAMES and storing its value in a nullable local. It then rewinds the
 * reader so the address adapter can read from the same object, and finally builds the fragment.
 * toJson writes the same sixteen names in list order and then lets the address adapter add its
 * fields, so property and address data share one JSON object in both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object PropertyInfoFragmentImpl_ResponseAdapter {
  object PropertyInfoFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyInfoFragment> {
    /**
     * Index order here is tied to the when branches in fromJson: selectName returns a position in
     * this list, and branch 3 assumes position 3 is homeStatus. Reordering or inserting a name
     * without renumbering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "mlsid", "zestimate",
        "homeStatus", "homeType", "hdpTypeDimension", "propertyTypeDimension", "bathrooms",
        "bedrooms", "livingAreaValue", "price", "isZillowOwned", "isPremierBuilder", "hdpUrl",
        "hiResImageLink", "timeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyInfoFragment {
      // Every field starts as null, so a name missing from the response leaves it null; __typename
      // is also held as nullable here and is only checked when the fragment is built.
      var __typename: String? = null
      var mlsid: String? = null
      var zestimate: Int? = null
      var homeStatus: HomeStatus? = null
      var homeType: HomeType? = null
      var hdpTypeDimension: String? = null
      var propertyTypeDimension: String? = null
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var livingAreaValue: Double? = null
      var price: Int? = null
      var isZillowOwned: Boolean? = null
      var isPremierBuilder: Boolean? = null
      var hdpUrl: String? = null
      var hiResImageLink: String? = null
      var timeZone: String? = null
      loop@ while (true) {
        // Any result outside 0 to 15 ends the loop. For example,
        // {"__typename":"Home","price":350000} sets __typename to "Home" and price to 350000 and
        // leaves the other fourteen locals null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so that a JSON null yields null instead of being
          // passed to the enum conversion.
          3 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> hdpTypeDimension = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> propertyTypeDimension = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> isZillowOwned = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> isPremierBuilder = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> hiResImageLink = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The address fields live on the same object, so read it again from the start
      reader.rewind()
      // This call has to come after the rewind so the address adapter sees the object from its
      // first field; its result is non-null and goes straight into the constructor.
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when no __typename was read, which makes that
      // field mandatory. All other fields go in as read, so an absent field and a JSON null both
      // end up as null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyInfoFragment(
        __typename = __typename!!,
        mlsid = mlsid,
        zestimate = zestimate,
        homeStatus = homeStatus,
        homeType = homeType,
        hdpTypeDimension = hdpTypeDimension,
        propertyTypeDimension = propertyTypeDimension,
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        livingAreaValue = livingAreaValue,
        price = price,
        isZillowOwned = isZillowOwned,
        isPremierBuilder = isPremierBuilder,
        hdpUrl = hdpUrl,
        hiResImageLink = hiResImageLink,
        timeZone = timeZone,
        addressFragment = addressFragment
      )
    }

    /**
     * Only names and values are written, with no beginObject or endObject, so the caller must
     * already have opened the object and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyInfoFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("homeStatus")
      // Every name is written even when its value is null, so the output always carries all
      // sixteen property keys, with null where a value is unset.
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeType)
      writer.name("hdpTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpTypeDimension)
      writer.name("propertyTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.propertyTypeDimension)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPremierBuilder)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      // The address adapter writes into the same open object after timeZone, matching the rewind
      // in fromJson that reads both fragments from one object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }
}
