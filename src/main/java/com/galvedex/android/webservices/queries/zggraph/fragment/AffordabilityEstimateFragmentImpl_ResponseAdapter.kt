/*
 * Converts the affordability-estimate fragment between JSON and its data classes, with one adapter
 * object per nested JSON object; each adapter holds only a fixed name list. Reading starts at
 * AffordabilityEstimateFragment.fromJson, which hands mortgageChipData and usedInputs to their
 * adapters. Those in turn reach MortgageCTA, ChipExperiment, InlineTooltip, MortgageLink,
 * CreditScore, Loan and PersonalizedCta. Every nested object property goes through obj() and
 * nullable(), so a JSON null yields a null property, and enums go through their own response
 * adapters. Only PersonalizedCta reads its object twice: first for __typename, then, after a
 * rewind, as a StandardButtonFragment. That is why MortgageCTA requests it buffered.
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
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LoanTypeTerm_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

/**
 * Nested objects refer to each other by short name, so inside this object MortgageChipData means
 * the adapter, and each model type is written with its full path.
 */
object AffordabilityEstimateFragmentImpl_ResponseAdapter {
  object AffordabilityEstimateFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment> {
    /**
     * The order of these names fixes the indices used in the when below. Reordering one without
     * the other would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("showMortgageChip", "mortgageChipData", "totalMonthlyCost", "usedInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment {
      var _showMortgageChip: Boolean? = null
      var _mortgageChipData: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData? = null
      var _totalMonthlyCost: Double? = null
      var _usedInputs: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs? = null

      // selectName returns the index of the next listed key, so keys may arrive in any order. The
      // reader skips unlisted keys, and any index outside 0..3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null showMortgageChip is kept as null, which is distinct from false.
          0 -> _showMortgageChip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mortgageChipData = MortgageChipData.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _totalMonthlyCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _usedInputs = UsedInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing keys stay null. Example: {"showMortgageChip": true} yields a fragment with
      // showMortgageChip = true and the other three properties null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment(
        showMortgageChip = _showMortgageChip,
        mortgageChipData = _mortgageChipData,
        totalMonthlyCost = _totalMonthlyCost,
        usedInputs = _usedInputs
      )
    }

    /**
     * Writes every key, null or not, in RESPONSE_NAMES order. The enclosing braces come from the
     * caller, such as an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment,
    ) {
      writer.name("showMortgageChip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showMortgageChip)
      writer.name("mortgageChipData")
      MortgageChipData.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageChipData)
      writer.name("totalMonthlyCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalMonthlyCost)
      writer.name("usedInputs")
      UsedInputs.obj().nullable().toJson(writer, customScalarAdapters, value.usedInputs)
    }
  }

  /**
   * The chip block has nine optional fields, and its three nested objects are delegated to their
   * own adapters.
   */
  object MortgageChipData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData> {
    val RESPONSE_NAMES: List<String> = listOf("chipCopyText", "showTooltip", "tooltipCopyText", "showCTA", "mortgageCTA", "chipExperiment", "showInlineTooltip", "inlineTooltip", "showTotalMonthlyCost")

    /**
     * Each variable starts null and is set only when its key is selected, so the result reflects
     * exactly the keys present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData {
      var _chipCopyText: String? = null
      var _showTooltip: Boolean? = null
      var _tooltipCopyText: String? = null
      var _showCTA: Boolean? = null
      var _mortgageCTA: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA? = null
      var _chipExperiment: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment? = null
      var _showInlineTooltip: Boolean? = null
      var _inlineTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.InlineTooltip? = null
      var _showTotalMonthlyCost: Boolean? = null

      // Flags and their content are read independently. showTooltip true with no tooltipCopyText,
      // or showCTA true with no mortgageCTA, both parse without error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chipCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tooltipCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _showCTA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mortgageCTA = MortgageCTA.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _chipExperiment = ChipExperiment.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _showInlineTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _inlineTooltip = InlineTooltip.obj().nullable().fromJson(reader, customScalarAdapters)
          // showTotalMonthlyCost travels with the chip data, while the cost value itself sits in
          // the outer fragment's totalMonthlyCost.
          8 -> _showTotalMonthlyCost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each property takes whatever its key held, or null if the key was never seen or carried a
      // JSON null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData(
        chipCopyText = _chipCopyText,
        showTooltip = _showTooltip,
        tooltipCopyText = _tooltipCopyText,
        showCTA = _showCTA,
        mortgageCTA = _mortgageCTA,
        chipExperiment = _chipExperiment,
        showInlineTooltip = _showInlineTooltip,
        inlineTooltip = _inlineTooltip,
        showTotalMonthlyCost = _showTotalMonthlyCost
      )
    }

    /**
     * Writes the nine keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageChipData,
    ) {
      writer.name("chipCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chipCopyText)
      writer.name("showTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
      writer.name("tooltipCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltipCopyText)
      writer.name("showCTA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCTA)
      writer.name("mortgageCTA")
      MortgageCTA.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageCTA)
      writer.name("chipExperiment")
      ChipExperiment.obj().nullable().toJson(writer, customScalarAdapters, value.chipExperiment)
      writer.name("showInlineTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showInlineTooltip)
      writer.name("inlineTooltip")
      InlineTooltip.obj().nullable().toJson(writer, customScalarAdapters, value.inlineTooltip)
      writer.name("showTotalMonthlyCost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTotalMonthlyCost)
    }
  }

  /**
   * When the personalized keys are absent from the response, their properties simply stay null.
   */
  object MortgageCTA : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA> {
    val RESPONSE_NAMES: List<String> = listOf("routingURL", "ctaCopyText", "personalizedRoutingURL", "personalizedCtaCopyText", "personalizedCta")

    /**
     * Reads the five keys in any order. The first four are plain optional strings, and only
     * personalizedCta needs an adapter of its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA {
      var _routingURL: String? = null
      var _ctaCopyText: String? = null
      var _personalizedRoutingURL: String? = null
      var _personalizedCtaCopyText: String? = null
      var _personalizedCta: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalizedRoutingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _personalizedCtaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so PersonalizedCta.fromJson can rewind and read it a
          // second time as a StandardButtonFragment. nullable() turns a JSON null into a null
          // personalizedCta before that adapter runs.
          4 -> _personalizedCta = PersonalizedCta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA(
        routingURL = _routingURL,
        ctaCopyText = _ctaCopyText,
        personalizedRoutingURL = _personalizedRoutingURL,
        personalizedCtaCopyText = _personalizedCtaCopyText,
        personalizedCta = _personalizedCta
      )
    }

    /**
     * Writes all five keys and emits null for each unset one, so the output always has the full
     * key set even if the input lacked the personalized keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageCTA,
    ) {
      writer.name("routingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      writer.name("ctaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
      writer.name("personalizedRoutingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalizedRoutingURL)
      writer.name("personalizedCtaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalizedCtaCopyText)
      writer.name("personalizedCta")
      // A null personalizedCta is written as a JSON null. Otherwise the wrapper supplies the
      // braces around the output of PersonalizedCta.toJson.
      PersonalizedCta.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalizedCta)
    }
  }

  /**
   * The experiment flag and both names are read independently, and each may be null.
   */
  object ChipExperiment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment> {
    val RESPONSE_NAMES: List<String> = listOf("isActiveExperiment", "trialName", "treatmentName")

    /**
     * Booleans go through NullableBooleanAdapter, so a JSON null isActiveExperiment is kept as
     * null rather than false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment {
      var _isActiveExperiment: Boolean? = null
      var _trialName: String? = null
      var _treatmentName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActiveExperiment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _trialName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _treatmentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment(
        isActiveExperiment = _isActiveExperiment,
        trialName = _trialName,
        treatmentName = _treatmentName
      )
    }

    /**
     * Writes the flag and both names, including null ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.ChipExperiment,
    ) {
      writer.name("isActiveExperiment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActiveExperiment)
      writer.name("trialName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trialName)
      writer.name("treatmentName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentName)
    }
  }

  /**
   * Its mortgageLink is a nested object, read by MortgageLink through obj().nullable().
   */
  object InlineTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.InlineTooltip> {
    val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.InlineTooltip {
      var _title: String? = null
      var _bodyCopy: String? = null
      var _mortgageLink: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent mortgageLink leaves the link null, while title and bodyCopy are still
          // kept.
          2 -> _mortgageLink = MortgageLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.InlineTooltip(
        title = _title,
        bodyCopy = _bodyCopy,
        mortgageLink = _mortgageLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.InlineTooltip,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      MortgageLink.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    }
  }

  /**
   * Both copy and link are optional strings, so an empty object yields MortgageLink(copy = null,
   * link = null).
   */
  object MortgageLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageLink> {
    val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageLink {
      var _copy: String? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageLink(
        copy = _copy,
        link = _link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.MortgageLink,
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Covers the inputs behind the estimate: two nested objects, creditScore and loan, plus four
   * scalars of three kinds.
   */
  object UsedInputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs> {
    val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPaymentAmount", "downPaymentPercent", "loan", "fromFinancialProfile", "isDownpaymentPreferencePercent")

    /**
     * There are six slots, one per key. creditScore and loan are filled by nested adapters that
     * consume their whole sub-object before the loop asks for the next key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs {
      var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore? = null
      var _downPaymentAmount: Int? = null
      var _downPaymentPercent: Double? = null
      var _loan: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan? = null
      var _fromFinancialProfile: Boolean? = null
      var _isDownpaymentPreferencePercent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditScore = CreditScore.obj().nullable().fromJson(reader, customScalarAdapters)
          // The amount is read as Int and the percent as Double. Both are stored as given, with no
          // relation enforced between them.
          1 -> _downPaymentAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _downPaymentPercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loan = Loan.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _fromFinancialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isDownpaymentPreferencePercent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs(
        creditScore = _creditScore,
        downPaymentAmount = _downPaymentAmount,
        downPaymentPercent = _downPaymentPercent,
        loan = _loan,
        fromFinancialProfile = _fromFinancialProfile,
        isDownpaymentPreferencePercent = _isDownpaymentPreferencePercent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.UsedInputs,
    ) {
      // Nested objects are written through obj().nullable(), so a null creditScore or loan appears
      // as an explicit JSON null.
      writer.name("creditScore")
      CreditScore.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("downPaymentAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)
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

  /**
   * Holds two optional Int bounds and an optional enum rangeType.
   */
  object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore> {
    val RESPONSE_NAMES: List<String> = listOf("creditScoreMax", "creditScoreMin", "rangeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore {
      var _creditScoreMax: Int? = null
      var _creditScoreMin: Int? = null
      var _rangeType: CreditScoreRangeType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditScoreMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditScoreMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null rangeType becomes null
          // without reaching CreditScoreRangeType_ResponseAdapter.
          2 -> _rangeType = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"creditScoreMin": 680, "creditScoreMax": 719} gives CreditScore(creditScoreMax =
      // 719, creditScoreMin = 680, rangeType = null). The reversed key order changes nothing,
      // because matching is by name.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore(
        creditScoreMax = _creditScoreMax,
        creditScoreMin = _creditScoreMin,
        rangeType = _rangeType
      )
    }

    /**
     * Writes both bounds and the enum through the same nullable wrappers used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.CreditScore,
    ) {
      writer.name("creditScoreMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMax)
      writer.name("creditScoreMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creditScoreMin)
      writer.name("rangeType")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rangeType)
    }
  }

  /**
   * Holds an enum term, a Double rate and an enum source, each optional.
   */
  object Loan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan> {
    val RESPONSE_NAMES: List<String> = listOf("loanTypeTerm", "rate", "rateSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan {
      var _loanTypeTerm: LoanTypeTerm? = null
      var _rate: Double? = null
      var _rateSource: ZHLRatesSource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a null loanTypeTerm stays null, and non-null values are
          // converted by LoanTypeTerm_ResponseAdapter.
          0 -> _loanTypeTerm = LoanTypeTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rateSource = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"rate": 6.5} gives Loan(loanTypeTerm = null, rate = 6.5, rateSource = null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan(
        loanTypeTerm = _loanTypeTerm,
        rate = _rate,
        rateSource = _rateSource
      )
    }

    /**
     * Writes term, rate and source in RESPONSE_NAMES order, each as a JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.Loan,
    ) {
      writer.name("loanTypeTerm")
      LoanTypeTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.loanTypeTerm)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rateSource)
    }
  }

  /**
   * The first pass reads only __typename. The object is then re-read in full by the
   * StandardButtonFragment adapter.
   */
  object PersonalizedCta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the other adapters here, this one does not return right after its loop: it must
     * rewind and parse again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so a JSON null __typename fails here
          // rather than at the !! below.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the object, relying on the buffered reader that MortgageCTA
      // supplies through obj(true). This lets the fragment adapter see __typename and the button
      // keys that the first pass skipped.
      reader.rewind()
      // The fragment adapter is called without obj(), so it reads the keys of the object the
      // reader is already inside rather than expecting a new nested object.
      val _standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)

      // The !! on __typename runs only after the fragment has been parsed. A response without
      // __typename therefore throws NullPointerException here, even when the button fields read
      // without error.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta(
        __typename = ___typename!!,
        standardButtonFragment = _standardButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment.PersonalizedCta,
    ) {
      // __typename goes first. The fragment adapter then appends its own keys into the same open
      // object, because it is called without an obj() wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}
