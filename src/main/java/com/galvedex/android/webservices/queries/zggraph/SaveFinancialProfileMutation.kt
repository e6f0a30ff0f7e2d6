/*
 * Describes a GraphQL mutation that saves a self-reported credit score range and down payment for
 * the user named by an encoded zuid string, and models the reply. An instance holds the five
 * variables. Apollo has them written by serializeVariables, sends the operation named by id(),
 * document() and name(), and then parses the reply through adapter() into Data. Data nests
 * SaveFinancialProfileByEncodedZuid, which holds SelfReportedCreditScoreRange and
 * SelfReportedDownPayment. Every class compares and hashes all of its fields, so two instances
 * built from equal values behave as the same key.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveFinancialProfileMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveFinancialProfileMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.SaveFinancialProfileMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption

/**
 * The three required parameters match the non-null variables ($zuid, $creditScoreRangeName,
 * $downPaymentType) in OPERATION_DOCUMENT. Amount and percent are Optional, so Absent and
 * Present(null) stay distinct values of this class.
 */
class SaveFinancialProfileMutation(
  val zuid: String,
  val creditScoreRangeName: CreditScoreRangeType,
  val downPaymentAmount: Optional<Int?>,
  val downPaymentPercent: Optional<Int?>,
  val downPaymentType: DownPaymentOption
) : Mutation<SaveFinancialProfileMutation.Data> {
  /**
   * A fixed literal, not computed from the document, so editing OPERATION_DOCUMENT leaves this
   * value unchanged.
   */
  override fun id(): String = "bf21bbdfbe0665674a12a7da4d553809f97e77caf8c2ddeb00b374adf092ac85"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name written in OPERATION_DOCUMENT.
   */
  override fun name(): String = "saveFinancialProfile"

  /**
   * Delegates to the variables adapter, which reads the five properties from this instance and
   * passes customScalarAdapters through.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaveFinancialProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SaveFinancialProfileMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the reply from its root: a field named data of the schema's Mutation type, with the
   * selection tree taken from SaveFinancialProfileMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(SaveFinancialProfileMutationSelections.__root).build()

  /**
   * Compares all five variables. Optional fields are compared by their own equals, so one instance
   * with Absent and another with Present(null) are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveFinancialProfileMutation) return false
    if (zuid != other.zuid) return false
    if (creditScoreRangeName != other.creditScoreRangeName) return false
    if (downPaymentAmount != other.downPaymentAmount) return false
    if (downPaymentPercent != other.downPaymentPercent) return false
    if (downPaymentType != other.downPaymentType) return false

    return true
  }

  /**
   * Combines fields in declaration order with multiplier 31. This agrees with equals, because both
   * use the same five fields.
   */
  override fun hashCode(): Int {
    var __result = zuid.hashCode()
    __result = 31 * __result + creditScoreRangeName.hashCode()
    __result = 31 * __result + downPaymentAmount.hashCode()
    __result = 31 * __result + downPaymentPercent.hashCode()
    __result = 31 * __result + downPaymentType.hashCode()
    return __result
  }

  override fun toString(): String {
    return "SaveFinancialProfileMutation(zuid=$zuid, creditScoreRangeName=$creditScoreRangeName, downPaymentAmount=$downPaymentAmount, downPaymentPercent=$downPaymentPercent, downPaymentType=$downPaymentType)"
  }

  /**
   * The field is nullable, so a reply whose saveFinancialProfileByEncodedZuid is null still parses
   * into a Data.
   */
  class Data(
    val saveFinancialProfileByEncodedZuid: SaveFinancialProfileByEncodedZuid?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (saveFinancialProfileByEncodedZuid != other.saveFinancialProfileByEncodedZuid) return false

      return true
    }

    override fun hashCode(): Int {
      return saveFinancialProfileByEncodedZuid.hashCode()
    }

    override fun toString(): String {
      return "Data(saveFinancialProfileByEncodedZuid=$saveFinancialProfileByEncodedZuid)"
    }
  }

  /**
   * zuid here is an Int read from the reply, while the zuid variable sent is a String.
   */
  class SaveFinancialProfileByEncodedZuid(
    val lastUpdated: String?,
    val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
    val selfReportedDownPayment: SelfReportedDownPayment?,
    val zuid: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaveFinancialProfileByEncodedZuid) return false
      if (lastUpdated != other.lastUpdated) return false
      if (selfReportedCreditScoreRange != other.selfReportedCreditScoreRange) return false
      if (selfReportedDownPayment != other.selfReportedDownPayment) return false
      if (zuid != other.zuid) return false

      return true
    }

    override fun hashCode(): Int {
      // lastUpdated and the two nested objects may be null; Kotlin's hashCode() on a null receiver
      // returns 0, so an all-null object with zuid 5 hashes to 31*(31*(31*0+0)+0)+5 = 5.
      var __result = lastUpdated.hashCode()
      __result = 31 * __result + selfReportedCreditScoreRange.hashCode()
      __result = 31 * __result + selfReportedDownPayment.hashCode()
      __result = 31 * __result + zuid.hashCode()
      return __result
    }

    override fun toString(): String {
      return "SaveFinancialProfileByEncodedZuid(lastUpdated=$lastUpdated, selfReportedCreditScoreRange=$selfReportedCreditScoreRange, selfReportedDownPayment=$selfReportedDownPayment, zuid=$zuid)"
    }
  }

  /**
   * Echoes the credit range the server stored, with its own lastUpdated string, separate from the
   * outer one.
   */
  class SelfReportedCreditScoreRange(
    val categoryName: CreditScoreRangeType?,
    val lastUpdated: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelfReportedCreditScoreRange) return false
      if (categoryName != other.categoryName) return false
      if (lastUpdated != other.lastUpdated) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = categoryName.hashCode()
      __result = 31 * __result + lastUpdated.hashCode()
      return __result
    }

    override fun toString(): String {
      return "SelfReportedCreditScoreRange(categoryName=$categoryName, lastUpdated=$lastUpdated)"
    }
  }

  /**
   * Mirrors the three values sent under selfReportedDownPayment, each nullable, plus a lastUpdated
   * string.
   */
  class SelfReportedDownPayment(
    val lastUpdated: String?,
    val valueAsDollarAmount: Int?,
    val valueAsPercent: Int?,
    val valuePreference: DownPaymentOption?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelfReportedDownPayment) return false
      if (lastUpdated != other.lastUpdated) return false
      if (valueAsDollarAmount != other.valueAsDollarAmount) return false
      if (valueAsPercent != other.valueAsPercent) return false
      if (valuePreference != other.valuePreference) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = lastUpdated.hashCode()
      __result = 31 * __result + valueAsDollarAmount.hashCode()
      __result = 31 * __result + valueAsPercent.hashCode()
      __result = 31 * __result + valuePreference.hashCode()
      return __result
    }

    override fun toString(): String {
      return "SelfReportedDownPayment(lastUpdated=$lastUpdated, valueAsDollarAmount=$valueAsDollarAmount, valueAsPercent=$valueAsPercent, valuePreference=$valuePreference)"
    }
  }

  companion object {
    /**
     * The \$ escapes keep Kotlin from treating $zuid and the others as string templates. The input
     * objects are built inline: creditScoreRangeName fills
     * selfReportedCreditScoreRange.categoryName, while amount, percent and type fill
     * selfReportedDownPayment.
     */
    val OPERATION_DOCUMENT: String =
        "mutation saveFinancialProfile(\$zuid: String!, \$creditScoreRangeName: CreditScoreRangeType!, \$downPaymentAmount: Int, \$downPaymentPercent: Int, \$downPaymentType: DownPaymentOption!) { saveFinancialProfileByEncodedZuid(encodedZuid: \$zuid, selfReportedCreditScoreRange: { categoryName: \$creditScoreRangeName } , selfReportedDownPayment: { valueAsDollarAmount: \$downPaymentAmount valueAsPercent: \$downPaymentPercent valuePreference: \$downPaymentType } ) { lastUpdated selfReportedCreditScoreRange { categoryName lastUpdated } selfReportedDownPayment { lastUpdated valueAsDollarAmount valueAsPercent valuePreference } zuid } }"
  }
}
