/*
 * Decodes and encodes UsedInputFragment through four adapters: usedInputs at the top, with
 * creditScore and loan nested inside it. Scalars are read by Apollo's nullable scalar adapters,
 * and the two enums by their generated type adapters. Each adapter reads fields by name in any
 * order and leaves absent fields null. A JSON null is allowed at every level, since each nested
 * object is wrapped with obj() and nullable(). Encoding walks the same tree and always writes
 * every key, in the order of the RESPONSE_NAMES lists, with null for missing values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LoanTypeTerm_ResponseAdapter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment]:
 * `usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount
 * downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile
 * isDownpaymentPreferencePercent }`.
 */
object UsedInputFragmentImpl_ResponseAdapter {
  /**
   * Is the top adapter; its only field is usedInputs, and callers get a UsedInputFragment even
   * when that field is missing.
   */
  object UsedInputFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("usedInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment {
      var usedInputs: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for usedInputs gives UsedInputFragment(null) without calling the
          // UsedInputs adapter; an absent usedInputs field gives the same result.
          0 -> usedInputs = UsedInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment(
        usedInputs = usedInputs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment) {
      writer.name("usedInputs")
      // A null usedInputs is written as "usedInputs": null, so the key is present even when the
      // decoded JSON lacked it.
      UsedInputs.obj().nullable().toJson(writer, customScalarAdapters, value.usedInputs)
    }
  }

  object UsedInputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs> {
    /**
     * Each name's position is the index its when branch below matches: 0 is creditScore, 3 is loan
     * and 5 is isDownpaymentPreferencePercent. Adding a field means appending it here and adding a
     * branch with the new index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPaymentAmount", "downPaymentPercent", "loan",
        "fromFinancialProfile", "isDownpaymentPreferencePercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs {
      var creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore? = null
      var downPaymentAmount: Double? = null
      var downPaymentPercent: Double? = null
      var loan: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan? = null
      var fromFinancialProfile: Boolean? = null
      var isDownpaymentPreferencePercent: Boolean? = null
      // Fields are matched by name, so their order in the JSON does not matter; a field met twice
      // keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creditScore = CreditScore.obj().nullable().fromJson(reader, customScalarAdapters)
          // Amount and percent are read separately and neither is derived from the other;
          // isDownpaymentPreferencePercent is read as its own boolean beside them.
          1 -> downPaymentAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> downPaymentPercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> loan = Loan.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> fromFinancialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDownpaymentPreferencePercent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"downPaymentPercent": 20.0, "isDownpaymentPreferencePercent": true} decodes to
      // UsedInputs with those two values and null for creditScore, downPaymentAmount, loan and
      // fromFinancialProfile.
      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs(
        creditScore = creditScore,
        downPaymentAmount = downPaymentAmount,
        downPaymentPercent = downPaymentPercent,
        loan = loan,
        fromFinancialProfile = fromFinancialProfile,
        isDownpaymentPreferencePercent = isDownpaymentPreferencePercent
      )
    }

    /**
     * Writes the six keys in list order; nested creditScore and loan go through the same
     * obj().nullable() chain as on read, so null values become JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.UsedInputs) {
      writer.name("creditScore")
      CreditScore.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("downPaymentAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)
      writer.name("downPaymentPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.downPaymentPercent)
      writer.name("loan")
      Loan.obj().nullable().toJson(writer, customScalarAdapters, value.loan)
      writer.name("fromFinancialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fromFinancialProfile)
      writer.name("isDownpaymentPreferencePercent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDownpaymentPreferencePercent)
    }
  }

  object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore> {
    /**
     * Example: {"creditScoreMin": 680, "creditScoreMax": 719} decodes to
     * CreditScore(creditScoreMax = 719, creditScoreMin = 680, rangeType = null); since fields are
     * matched by name, the JSON order has no effect.
     */
    private val RESPONSE_NAMES: List<String> = listOf("creditScoreMax", "creditScoreMin", "rangeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore {
      var creditScoreMax: Int? = null
      var creditScoreMin: Int? = null
      var rangeType: CreditScoreRangeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creditScoreMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> creditScoreMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum is read by its generated type adapter, wrapped in nullable() so a JSON null
          // gives a null rangeType.
          2 -> rangeType = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore(
        creditScoreMax = creditScoreMax,
        creditScoreMin = creditScoreMin,
        rangeType = rangeType
      )
    }

    /**
     * Writes the bounds and then rangeType through the same enum adapter used on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.CreditScore) {
      writer.name("creditScoreMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMax)
      writer.name("creditScoreMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMin)
      writer.name("rangeType")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rangeType)
    }
  }

  object Loan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan> {
    /**
     * Index 0 is loanTypeTerm, 1 is rate and 2 is rateSource, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("loanTypeTerm", "rate", "rateSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan {
      var loanTypeTerm: LoanTypeTerm? = null
      var rate: Double? = null
      var rateSource: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with rangeType, loanTypeTerm goes through its generated enum adapter wrapped in
          // nullable().
          0 -> loanTypeTerm = LoanTypeTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // rate is a nullable Double and rateSource a nullable String; both are kept exactly as
          // read, with no conversion.
          1 -> rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan(
        loanTypeTerm = loanTypeTerm,
        rate = rate,
        rateSource = rateSource
      )
    }

    /**
     * Mirrors fromJson key for key, so a Loan that is decoded and encoded again keeps all three
     * keys, with null for any that were absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment.Loan) {
      writer.name("loanTypeTerm")
      LoanTypeTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.loanTypeTerm)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
    }
  }
}
