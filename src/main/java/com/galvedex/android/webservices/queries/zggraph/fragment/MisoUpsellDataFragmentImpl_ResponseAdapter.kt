/*
 * Converts MisoUpsellDataFragment between JSON and its data classes. The top adapter reads eight
 * optional fields in any key order and hands productSuiteExposure to the ProductSuiteExposure
 * adapter through a buffered object wrapper. That adapter reads __typename, rewinds, and lets
 * ProductSuiteExposureFragmentImpl_ResponseAdapter read the whole object again, so both results
 * come from one JSON object. Writing emits the fields in list order and puts the nested fragment's
 * fields into the same object after __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter


object MisoUpsellDataFragmentImpl_ResponseAdapter {
  object MisoUpsellDataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment> {
    /**
     * Indexes here are what selectName returns; the when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("zpid", "zestimate", "zipcode", "streetAddress", "city", "state", "homeStatus", "productSuiteExposure")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment {
      var _zpid: Int? = null
      var _zestimate: Int? = null
      var _zipcode: String? = null
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _homeStatus: HomeStatus? = null
      var _productSuiteExposure: MisoUpsellDataFragment.ProductSuiteExposure? = null

      // Ends at the first selectName result no branch handles, such as the end of the object;
      // missing keys leave their values null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so ProductSuiteExposure can rewind after reading
          // __typename; nullable() lets the whole field be JSON null.
          7 -> _productSuiteExposure = ProductSuiteExposure.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so any missing key gives null rather than an exception.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment(
        zpid = _zpid,
        zestimate = _zestimate,
        zipcode = _zipcode,
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        homeStatus = _homeStatus,
        productSuiteExposure = _productSuiteExposure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("productSuiteExposure")
      // Same buffered, nullable chain as on read, so a null exposure is written as JSON null.
      ProductSuiteExposure.obj(true).nullable().toJson(writer, customScalarAdapters, value.productSuiteExposure)
    }
  }

  object ProductSuiteExposure : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure> {
    /**
     * Lists only __typename; the fragment's own fields are read in the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object so the fragment adapter reads every field, __typename
      // included; this depends on the buffering from obj(true) in the caller.
      reader.rewind()
      // The fragment is read without a typename check, so it is filled whenever the object is
      // present.
      val _productSuiteExposureFragment = ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.fromJson(reader, customScalarAdapters)

      // __typename is required; if it was absent, !! throws NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure(
        __typename = ___typename!!,
        productSuiteExposureFragment = _productSuiteExposureFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields inline into the same object after __typename, mirroring how
      // fromJson reread that object.
      ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.toJson(writer, customScalarAdapters, value.productSuiteExposureFragment)
    }
  }
}
