/*
 * Describes one GraphQL query for Apollo Kotlin that asks for a property's affordability estimate.
 * It takes the property's zpid and, optionally, a credit score range, a down payment amount or
 * percent, a loan term and a split treatment. Apollo writes the variables through
 * serializeVariables, sends OPERATION_DOCUMENT or id(), then parses the reply with adapter() into
 * the nested Data, Property and AffordabilityEstimate holders. It uses rootField() as the
 * selection tree for that reply. Each holder compares and hashes by value over all its fields, so
 * two instances built from equal values are interchangeable wherever they are compared or hashed.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RecalculatePaymentsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RecalculatePaymentsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragment
import com.galvedex.android.webservices.queries.zggraph.selections.RecalculatePaymentsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * Only zpid is required; every other variable is an Apollo Optional, which lets a caller tell a
 * variable left out of the request apart from one sent as an explicit null.
 */
@Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE", "MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE", "ACCIDENTAL_OVERRIDE", "MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE")
@StabilityInferred(parameters = 0)
class RecalculatePaymentsQuery(
  val zpid: String,
  val creditScoreRangeName: Optional<CreditScoreRangeType?>,
  val downPaymentAmount: Optional<Double?>,
  val downPaymentPercent: Optional<Double?>,
  val loanTypeTerm: Optional<Int?>,
  val personalizedPaymentSplitTreatment: Optional<String?>
) : Query<RecalculatePaymentsQuery.Data> {
    /**
     * Folds each field's hash into a running total with the multiplier 31, in the same field order
     * that equals checks; for example, if zpid hashes to 2 and the five Optional fields hash to 0,
     * the result is 2 * 31^5 = 57,258,302.
     */
    override fun hashCode(): Int {
      var result = zpid.hashCode()
      result = result * 31 + creditScoreRangeName.hashCode()
      result = result * 31 + downPaymentAmount.hashCode()
      result = result * 31 + downPaymentPercent.hashCode()
      result = result * 31 + loanTypeTerm.hashCode()
      result = result * 31 + personalizedPaymentSplitTreatment.hashCode()
      return result
    }

    override fun toString(): String = "RecalculatePaymentsQuery(zpid=$zpid, creditScoreRangeName=$creditScoreRangeName, downPaymentAmount=$downPaymentAmount, downPaymentPercent=$downPaymentPercent, loanTypeTerm=$loanTypeTerm, personalizedPaymentSplitTreatment=$personalizedPaymentSplitTreatment)"

    /**
     * Two queries are equal only when all six variables match; Optional values compare by their
     * own equals, so an absent variable and one present as null count as different.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecalculatePaymentsQuery) return false
      if (zpid != other.zpid) return false
      if (creditScoreRangeName != other.creditScoreRangeName) return false
      if (downPaymentAmount != other.downPaymentAmount) return false
      if (downPaymentPercent != other.downPaymentPercent) return false
      if (loanTypeTerm != other.loanTypeTerm) return false
      if (personalizedPaymentSplitTreatment != other.personalizedPaymentSplitTreatment) return false
      return true
    }

    /**
     * Fixed operation identifier that Apollo can send instead of the full document when persisted
     * queries are in use, so it has to stay paired with OPERATION_DOCUMENT.
     */
    override fun id(): String = "58074aba272ae7ec57c21c16d6196347a08dd8f59b66556711ef9881e811ed12"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Matches the operation name written at the start of OPERATION_DOCUMENT.
     */
    override fun name(): String = "RecalculatePaymentsQuery"

    /**
     * Hands the whole instance to the variables adapter, which writes this query's variables into
     * the outgoing JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
      RecalculatePaymentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() turns the response adapter's Data object adapter into an Adapter<Data> that reads a
     * whole JSON object.
     */
    override fun adapter(): Adapter<Data> = RecalculatePaymentsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data, typed as the schema's Query type, with the selections held
     * in RecalculatePaymentsQuerySelections; Apollo walks this tree field by field, for example
     * when writing results into its normalized cache.
     */
    override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data", 
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      ).selections(RecalculatePaymentsQuerySelections.__root).build()
    }

    /**
     * property is nullable, so callers must handle a response in which no property came back for
     * the requested zpid.
     */
    @StabilityInferred(parameters = 0)
    class Data(
      val property: Property?
    ) : Query.Data {
      /**
       * A null property hashes to 0, since Kotlin's hashCode on a nullable receiver returns 0 for
       * null.
       */
      override fun hashCode(): Int {
        var result = property.hashCode()
        return result
      }

      override fun toString(): String = "Data(property=$property)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (property != other.property) return false
        return true
      }
    }

    /**
     * Holds only the affordability estimate, which may also be null, so reaching totalMonthlyCost
     * passes through three nullable levels: property, affordabilityEstimate and totalMonthlyCost
     * itself.
     */
    @StabilityInferred(parameters = 0)
    class Property(
      val affordabilityEstimate: AffordabilityEstimate?
    ) {
      override fun hashCode(): Int {
        var result = affordabilityEstimate.hashCode()
        return result
      }

      override fun toString(): String = "Property(affordabilityEstimate=$affordabilityEstimate)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Property) return false
        if (affordabilityEstimate != other.affordabilityEstimate) return false
        return true
      }
    }

    /**
     * __typename is kept because the document requests it next to the two fragment spreads; both
     * fragment fields are non-null because their fragments are declared on AffordabilityEstimate
     * itself and so apply to every estimate returned, while totalMonthlyCost may still be null.
     */
    @StabilityInferred(parameters = 0)
    class AffordabilityEstimate(
      val __typename: String,
      val totalMonthlyCost: Double?,
      val usedInputFragment: UsedInputFragment,
      val personalizedPaymentDataFragment: PersonalizedPaymentDataFragment
    ) {
      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + totalMonthlyCost.hashCode()
        result = result * 31 + usedInputFragment.hashCode()
        result = result * 31 + personalizedPaymentDataFragment.hashCode()
        return result
      }

      override fun toString(): String = "AffordabilityEstimate(__typename=$__typename, totalMonthlyCost=$totalMonthlyCost, usedInputFragment=$usedInputFragment, personalizedPaymentDataFragment=$personalizedPaymentDataFragment)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffordabilityEstimate) return false
        if (__typename != other.__typename) return false
        if (totalMonthlyCost != other.totalMonthlyCost) return false
        if (usedInputFragment != other.usedInputFragment) return false
        if (personalizedPaymentDataFragment != other.personalizedPaymentDataFragment) return false
        return true
      }
    }
    companion object {
        /**
         * The getter returns the same text on each access; ${'$'} inserts a literal dollar sign so
         * the text carries GraphQL variables such as $zpid. It reads the property by zpid and
         * passes the other five variables into affordabilityEstimate's params, nesting
         * creditScoreRangeName as creditScoreRange.rangeType and renaming downPaymentPercent to
         * downPaymentPercentage and personalizedPaymentSplitTreatment to splitTreatment. It then
         * appends the UsedInputFragment and PersonalizedPaymentDataFragment definitions that the
         * spreads refer to.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RecalculatePaymentsQuery(${'$'}zpid: ID!, ${'$'}creditScoreRangeName: CreditScoreRangeType, ${'$'}downPaymentAmount: Float, ${'$'}downPaymentPercent: Float, ${'$'}loanTypeTerm: Int, ${'$'}personalizedPaymentSplitTreatment: String) { property(zpid: ${'$'}zpid) { affordabilityEstimate(params: { creditScoreRange: { rangeType: ${'$'}creditScoreRangeName }  downPaymentAmount: ${'$'}downPaymentAmount downPaymentPercentage: ${'$'}downPaymentPercent loanTypeTerm: ${'$'}loanTypeTerm splitTreatment: ${'$'}personalizedPaymentSplitTreatment } ) { __typename ...UsedInputFragment ...PersonalizedPaymentDataFragment totalMonthlyCost } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment PersonalizedPaymentDataFragment on AffordabilityEstimate { personalizedPaymentData { hub { hubHero { bodyText cta { ctaCopyText routingURL } estMonthlyPayment monthlyHOAFees { copy percentageOfTotal showTooltip tooltip { bodyCopy title mortgageLink { copy link } } value } monthlyPrincipalAndInterest { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyTaxesAndInsurance { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } showTitleTooltip title titleTooltip { bodyCopy mortgageLink { copy link } title } } } spoke { address bodyText inputScreen { creditRangeSection { labelCopy rangeDropdownItems { highRangeCopy highestRangeCopy lowRangeCopy lowestRangeCopy middleRangeCopy } tooltip { bodyCopy mortgageLink { copy link } title } } dowpaymentSection { amountCopy amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy percentageHelperText usePercentage tooltip { title bodyCopy mortgageLink { copy link } } } footerPersonalization loginAndSaveActionButtonCopy privacyPolicyLink { copy link } privacyPolicyText saveActionButtonCopy cta { ctaCopyText routingURL } } outputScreen { address assumptions { creditScore { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } downPayment { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } homePrice { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } interestRate { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } loanProgram { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } title } breakdown { monthlyHOADues { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyHomeInsurance { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPI { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPMI { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPropertyTaxes { copy percentageOfTotal showTooltip value tooltip { bodyCopy mortgageLink { copy link } title } } title tooltip { title bodyCopy mortgageLink { copy link } } } breakdownHero { bodyText estMonthlyPayment showTitleTooltip title } title } spokeHero { bodyText estMonthlyPayment showTitleTooltip title cta { ctaCopyText routingURL } monthlyHOAFees { copy percentageOfTotal value showTooltip tooltip { bodyCopy mortgageLink { copy link } title } } monthlyPrincipalAndInterest { copy percentageOfTotal value showTooltip tooltip { bodyCopy mortgageLink { copy link } title } } monthlyTaxesAndInsurance { copy percentageOfTotal value showTooltip tooltip { bodyCopy mortgageLink { copy link } title } } titleTooltip { bodyCopy mortgageLink { copy link } title } } stickyHeader { monthlyCost cta { ctaCopyText routingURL } } title titleTooltip { bodyCopy mortgageLink { copy link } title } } } }"
    }
}
