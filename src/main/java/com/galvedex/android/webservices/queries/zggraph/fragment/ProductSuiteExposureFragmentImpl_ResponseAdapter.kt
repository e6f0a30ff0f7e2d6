/*
 * Converts between JSON and ProductSuiteExposureFragment, with one adapter object for each class,
 * and each fromJson reads its listed keys in a loop that ends on any other selectName result. The
 * fragment nests a product suite and that suite's exposure details. When the details have the
 * typename MisoExposureDetails, a set of offer fields is also read inline from the same JSON
 * object. ExposureDetails is the only adapter here that rewinds the reader, so it is the only
 * child wrapped with obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyboxType_ResponseAdapter


object ProductSuiteExposureFragmentImpl_ResponseAdapter {
  object ProductSuiteExposureFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment> {
    val RESPONSE_NAMES: List<String> = listOf("productSuite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment {
      var _productSuite: ProductSuiteExposureFragment.ProductSuite? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProductSuite reads its object in one pass, so plain obj() is enough; nullable() turns
          // a JSON null into a null productSuite.
          0 -> _productSuite = ProductSuite.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent productSuite key and a JSON null both give a null productSuite.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment(
        productSuite = _productSuite
      )
    }

    /**
     * Writes into an object the caller has opened; a null productSuite is written as an explicit
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment,
    ) {
      writer.name("productSuite")
      ProductSuite.obj().nullable().toJson(writer, customScalarAdapters, value.productSuite)
    }
  }

  object ProductSuite : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite> {
    val RESPONSE_NAMES: List<String> = listOf("code", "productComponents", "exposureDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite {
      var _code: String? = null
      var _productComponents: List<String>? = null
      var _exposureDetails: ProductSuiteExposureFragment.ExposureDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through StringAdapter and so must
          // be a non-null string.
          1 -> _productComponents = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the details object because ExposureDetails rewinds it to read the
          // OnMisoExposureDetails fields.
          2 -> _exposureDetails = ExposureDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys missing from the object leave code, productComponents or exposureDetails null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite(
        code = _code,
        productComponents = _productComponents,
        exposureDetails = _exposureDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite,
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("productComponents")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.productComponents)
      writer.name("exposureDetails")
      ExposureDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.exposureDetails)
    }
  }

  object ExposureDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes: first __typename alone, then, for one typename only, the inline fields
     * from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onMisoExposureDetails: ProductSuiteExposureFragment.OnMisoExposureDetails? = null
      // Only the exact typename MisoExposureDetails starts the second pass; for any other
      // typename, onMisoExposureDetails stays null.
      if (___typename == "MisoExposureDetails") {
        // Goes back to the object's start so OnMisoExposureDetails can read offerExists, entryLink
        // and buyboxType, which the first pass skipped.
        reader.rewind()
        _onMisoExposureDetails = OnMisoExposureDetails.fromJson(reader, customScalarAdapters)
      }

      // The typename comparison runs before this !!, so a missing __typename skips the inline read
      // and then throws a NullPointerException here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails(
        __typename = ___typename!!,
        onMisoExposureDetails = _onMisoExposureDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the inline fields into the same object only when they are present, so details of
      // any other typename are written with just __typename.
      if (value.onMisoExposureDetails != null) {
        OnMisoExposureDetails.toJson(writer, customScalarAdapters, value.onMisoExposureDetails)
      }
    }
  }

  /**
   * Opens no object of its own: ExposureDetails calls it directly on an object that is already
   * open, both when reading and when writing.
   */
  object OnMisoExposureDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails> {
    val RESPONSE_NAMES: List<String> = listOf("offerExists", "entryLink", "buyboxType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails {
      var _offerExists: Boolean? = null
      var _entryLink: String? = null
      var _buyboxType: BuyboxType? = null

      while (true) {
        // Each of the three keys is optional, so a missing key leaves its value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerExists = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _entryLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads buyboxType through the BuyboxType adapter wrapped in nullable(), so a JSON null
          // becomes a null buyboxType.
          2 -> _buyboxType = BuyboxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails(
        offerExists = _offerExists,
        entryLink = _entryLink,
        buyboxType = _buyboxType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails,
    ) {
      // Always writes all three keys, with JSON null for absent values, so omitted keys are
      // written back as explicit nulls.
      writer.name("offerExists")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerExists)
      writer.name("entryLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLink)
      writer.name("buyboxType")
      BuyboxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyboxType)
    }
  }
}
