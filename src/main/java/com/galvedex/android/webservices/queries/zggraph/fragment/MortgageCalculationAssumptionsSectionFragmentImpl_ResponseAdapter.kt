/*
 * Converts MortgageCalculationAssumptionsSectionFragment to and from JSON. The section adapter
 * reads five line-item objects and a title. Each line item is read through obj(true), which
 * buffers that object so its adapter can read __typename, rewind, and hand the same object to the
 * MortgageLineItemFragment adapter. The five line-item adapters are identical apart from their
 * result type. On write, each line item emits __typename and then lets the fragment adapter add
 * its fields to the same object, so fields merged on read stay merged on write. A line item
 * without __typename throws, while a missing or null line item or title yields null.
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

object MortgageCalculationAssumptionsSectionFragmentImpl_ResponseAdapter {
  object MortgageCalculationAssumptionsSectionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment> {
    /**
     * Positions 0 to 5 match the when branches in fromJson. title is a plain string and the other
     * five are objects.
     */
    private val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPayment", "homePrice", "interestRate", "loanProgram", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment {
      var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore? = null
      var _downPayment: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment? = null
      var _homePrice: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice? = null
      var _interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate? = null
      var _loanProgram: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram? = null
      var _title: String? = null
      // Example: {"title": "Assumptions", "homePrice": null} gives a fragment with title
      // "Assumptions" and all five line items null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed for each line item because its adapter calls rewind, which relies
          // on the buffered object that obj(true) provides.
          0 -> _creditScore = CreditScore.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _downPayment = DownPayment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _homePrice = HomePrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _interestRate = InterestRate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _loanProgram = LoanProgram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // title uses NullableStringAdapter, so a JSON null and an absent key both give null.
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment(
        creditScore = _creditScore,
        downPayment = _downPayment,
        homePrice = _homePrice,
        interestRate = _interestRate,
        loanProgram = _loanProgram,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment) {
      // Every key is written in RESPONSE_NAMES order, with null line items written as JSON null.
      writer.name("creditScore")
      CreditScore.obj(true).nullable().toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("downPayment")
      DownPayment.obj(true).nullable().toJson(writer, customScalarAdapters, value.downPayment)
      writer.name("homePrice")
      HomePrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.homePrice)
      writer.name("interestRate")
      InterestRate.obj(true).nullable().toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("loanProgram")
      LoanProgram.obj(true).nullable().toJson(writer, customScalarAdapters, value.loanProgram)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore> {
    /**
     * Only __typename is matched here. The line item's own fields are left for the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered credit score object. Without it, the fragment adapter
      // would start past every key and build its result from no fields.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key was absent, !! throws a NullPointerException and the
      // whole section fails to parse.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.CreditScore) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object after __typename, with no key of their own.
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  object DownPayment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment> {
    /**
     * Same two-pass reading as CreditScore, applied to the down payment object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed for the same reason as in CreditScore: the fragment reads this object
      // again from its first key.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      // A down payment object without __typename throws here, even though its fragment fields were
      // read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.DownPayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  object HomePrice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice> {
    /**
     * Same two-pass layout as the other line-item adapters. Only the result type differs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered home price object so the fragment adapter sees every key.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.HomePrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields after __typename into the same home price object.
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  object InterestRate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate> {
    /**
     * Same two-pass layout as the other line-item adapters, for the interest rate object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered interest rate object before the fragment adapter reads it again.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      // Throws when the interest rate object had no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.InterestRate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  object LoanProgram : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram> {
    /**
     * Same two-pass layout as the other line-item adapters, for the loan program object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered loan program object so the fragment adapter starts at its first key.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment.LoanProgram) {
      // __typename is written first, then the fragment fields, the same order as the other four
      // line items.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

}
