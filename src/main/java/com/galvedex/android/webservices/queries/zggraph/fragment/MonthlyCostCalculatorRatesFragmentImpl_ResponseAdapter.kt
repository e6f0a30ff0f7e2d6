/*
 * Maps MonthlyCostCalculatorRatesFragment to and from JSON through a chain of adapters. The
 * fragment adapter reads mortgageZHLRates, whose adapter reads the three bucket objects, and each
 * bucket adapter reads rate, rateSource and lastUpdated. Every level reads straight from the
 * reader with unbuffered obj(), since none of these adapters rewinds. Any key that is missing or
 * null yields a null property, so a response with no rates still builds a fragment. The
 * MonthlyCostCalculatorFragment adapter also calls this adapter after a rewind, on an object that
 * holds other keys too. Only mortgageZHLRates is picked out of that object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Reads and writes MonthlyCostCalculatorRatesFragment: `mortgageZHLRates { fifteenYearFixedBucket { rate rateSource lastUpdated } thirtyYearFixedBucket { rate rateSource lastUpdated } arm5Bucket { rate rateSource lastUpdated } }`.
 */
object MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter {
  object MonthlyCostCalculatorRatesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment> {
    /**
     * This is the only key this adapter assigns. Other keys in a shared object, such as __typename
     * or price, reach no branch of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mortgageZHLRates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment {
      var mortgageZHLRates: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling the MortgageZHLRates adapter.
          // A repeated key keeps the last value read.
          0 -> mortgageZHLRates = MortgageZHLRates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"mortgageZHLRates": null} and an object without that key both give
      // MonthlyCostCalculatorRatesFragment(mortgageZHLRates = null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment(
        mortgageZHLRates = mortgageZHLRates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment) {
      // The key is always written, as JSON null when there are no rates. A round trip therefore
      // turns a missing key into an explicit null.
      writer.name("mortgageZHLRates")
      MortgageZHLRates.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageZHLRates)
    }
  }

  object MortgageZHLRates : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates> {
    /**
     * Indexes 0, 1 and 2 select the 15-year, 30-year and ARM branches of the when in fromJson, so
     * this list and those branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fifteenYearFixedBucket", "thirtyYearFixedBucket", "arm5Bucket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates {
      var fifteenYearFixedBucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket? = null
      var thirtyYearFixedBucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket? = null
      var arm5Bucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket? = null
      // Example: {"thirtyYearFixedBucket": {"rate": 6.5}} yields a thirtyYearFixedBucket with rate
      // 6.5 and null rateSource and lastUpdated. The other two buckets are null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fifteenYearFixedBucket = FifteenYearFixedBucket.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> thirtyYearFixedBucket = ThirtyYearFixedBucket.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> arm5Bucket = Arm5Bucket.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates(
        fifteenYearFixedBucket = fifteenYearFixedBucket,
        thirtyYearFixedBucket = thirtyYearFixedBucket,
        arm5Bucket = arm5Bucket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates) {
      // Buckets are written in list order, each as a nested object or JSON null.
      writer.name("fifteenYearFixedBucket")
      FifteenYearFixedBucket.obj().nullable().toJson(writer, customScalarAdapters, value.fifteenYearFixedBucket)
      writer.name("thirtyYearFixedBucket")
      ThirtyYearFixedBucket.obj().nullable().toJson(writer, customScalarAdapters, value.thirtyYearFixedBucket)
      writer.name("arm5Bucket")
      Arm5Bucket.obj().nullable().toJson(writer, customScalarAdapters, value.arm5Bucket)
    }
  }

  object FifteenYearFixedBucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket> {
    /**
     * Same three keys as the other two bucket adapters, in the order of branches 0, 1 and 2 below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket {
      var rate: Double? = null
      var rateSource: String? = null
      var lastUpdated: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // rateSource and lastUpdated are kept as the raw strings from the JSON. Nothing here
          // parses or checks them.
          1 -> rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket(
        rate = rate,
        rateSource = rateSource,
        lastUpdated = lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket) {
      // All three keys are written even when a value is null.
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  object ThirtyYearFixedBucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket> {
    /**
     * Same layout as FifteenYearFixedBucket. Only the result type differs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket {
      var rate: Double? = null
      var rateSource: String? = null
      var lastUpdated: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each value starts null, so a bucket object without rate gives rate = null rather than
          // failing.
          0 -> rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket(
        rate = rate,
        rateSource = rateSource,
        lastUpdated = lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket) {
      // Key order matches the other buckets, so the three nested objects serialize alike.
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  object Arm5Bucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket> {
    /**
     * Same layout as the other two buckets. Only the result type differs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket {
      var rate: Double? = null
      var rateSource: String? = null
      var lastUpdated: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket(
        rate = rate,
        rateSource = rateSource,
        lastUpdated = lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket) {
      // Null fields are written as JSON null, matching the other two bucket adapters.
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

}
