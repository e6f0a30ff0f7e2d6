/*
 * Converts the payment output screen fragment between JSON and its data class. The outer adapter
 * reads or writes four top-level fields and passes each nested object to one of three wrapper
 * adapters through obj(true).nullable(). A wrapper reads __typename, rewinds the buffered object
 * and lets the wrapped fragment's adapter read that same object from its start, so one JSON object
 * fills both the wrapper and its fragment. Writing puts __typename first and then the fragment's
 * fields in the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter {
  object MortgagePersonalizedPaymentOutputScreenFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment> {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson: address is 0 and breakdownHero is 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address", "assumptions", "breakdown", "breakdownHero")

    /**
     * Fields may arrive in any order and each is stored as it comes, so a repeated name overwrites
     * the earlier value. A name that never appears leaves its field null. For {"breakdown": null,
     * "address": "x"} the result has address "x" and all three objects null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment {
      var _address: String? = null
      var _assumptions: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions? = null
      var _breakdown: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown? = null
      var _breakdownHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero? = null
      // Any selectName result outside 0..3 ends the loop, and the values collected so far are used
      // as they stand.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the wrapper adapter can rewind it. nullable()
          // turns a JSON null into a null field without calling the wrapper.
          1 -> _assumptions = Assumptions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _breakdown = Breakdown.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _breakdownHero = BreakdownHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment(
        address = _address,
        assumptions = _assumptions,
        breakdown = _breakdown,
        breakdownHero = _breakdownHero
      )
    }

    /**
     * Always writes all four names in this order. A null property is written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("assumptions")
      // obj(true) opens and closes the nested object around the wrapper adapter's output, and the
      // wrapper itself writes no braces.
      Assumptions.obj(true).nullable().toJson(writer, customScalarAdapters, value.assumptions)
      writer.name("breakdown")
      Breakdown.obj(true).nullable().toJson(writer, customScalarAdapters, value.breakdown)
      writer.name("breakdownHero")
      BreakdownHero.obj(true).nullable().toJson(writer, customScalarAdapters, value.breakdownHero)
    }
  }

  /**
   * Reads one nested assumptions object that the outer adapter has already entered and buffered
   * through obj(true).
   */
  object Assumptions : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of this object. Without this step the fragment
      // adapter would begin after the fields already consumed and miss them. It depends on the
      // buffering that obj(true) supplies.
      reader.rewind()
      val _mortgageCalculationAssumptionsSectionFragment = MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter.MortgageCalculationAssumptionsSectionFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: an object without it makes the !! throw a NullPointerException,
      // which propagates out of fromJson.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions(
        __typename = ___typename!!,
        mortgageCalculationAssumptionsSectionFragment = _mortgageCalculationAssumptionsSectionFragment
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter add its fields to the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Assumptions) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter.MortgageCalculationAssumptionsSectionFragment.toJson(writer, customScalarAdapters, value.mortgageCalculationAssumptionsSectionFragment)
    }
  }

  /**
   * Same scheme as Assumptions, except that the breakdown section fragment's adapter reads the
   * object a second time.
   */
  object Breakdown : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageCalculationBreakdownSectionFragment = MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter.MortgageCalculationBreakdownSectionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown(
        __typename = ___typename!!,
        mortgageCalculationBreakdownSectionFragment = _mortgageCalculationBreakdownSectionFragment
      )
    }

    /**
     * Output order is __typename and then the breakdown section fragment's fields, both inside the
     * object opened by obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.Breakdown) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCalculationBreakdownSectionFragmentImpl_ResponseAdapter.MortgageCalculationBreakdownSectionFragment.toJson(writer, customScalarAdapters, value.mortgageCalculationBreakdownSectionFragment)
    }
  }

  /**
   * Same scheme again for the hero object. MortgageSpokeFragmentImpl_ResponseAdapter.SpokeHero
   * uses the same hero fragment adapter.
   */
  object BreakdownHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Called only after the rewind, so the hero fragment adapter starts at the first field of
      // the object.
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero(
        __typename = ___typename!!,
        mortgageHeroFragment = _mortgageHeroFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentOutputScreenFragment.BreakdownHero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, value.mortgageHeroFragment)
    }
  }

}
