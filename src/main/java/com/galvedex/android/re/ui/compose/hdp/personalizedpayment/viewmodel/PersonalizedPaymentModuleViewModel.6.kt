package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.AVERAGE
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.BAD
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.EXCELLENT
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.GOOD
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.POOR
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.addZHLFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PersonalizedPaymentModuleViewModel @Inject constructor(
    getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase,
    zillowAnalytics: ZillowAnalyticsInterface,
    zhlTelemetryHandler: ZHLTelemetryHandler,
) : ViewModel() {

    private val getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase = getClickstreamPPModuleDetailsUseCase

    private var spokeData: PersonalizedPaymentDomain? = null
    private val zhlTelemetryHandler: ZHLTelemetryHandler = zhlTelemetryHandler

    private val _state = MutableStateFlow(
        PersonalizedPaymentViewModelState()
    )
    val state = _state.asStateFlow()

    private val zillowAnalytics: ZillowAnalyticsInterface = zillowAnalytics
    private var affordabilityEstimateInfo: AffordabilityEstimate? = null
    private var financingCTAInfo: FinancingCTA? = null
    private var homeMapItemInfo: HomeMapItem? = null
    private var propertyInfo: PropertyInformation? = null

    // model for storing the inputs
    private var storedInputs: StoredInputs? = null

    /**
     * Each field is written only when storedInputs is non-null, so this does nothing until
     * storedInputs is set; a null credit range clears both the min and the max.
     */
    private fun updateStoredInputs() {
        val creditRangeValues = convertCreditTypeToRange(_state.value.creditScoreRange)

        storedInputs?.let { it.creditScoreMin = creditRangeValues?.first }
        storedInputs?.let { it.creditScoreMax = creditRangeValues?.second }
        storedInputs?.let { it.downPaymentAmount = _state.value.activeDownPaymentAmount?.toDouble() }
        storedInputs?.let { it.downPaymentPercent = _state.value.activePercentageAmount?.toDouble() }
    }

    // function to create a pair of two double values from the provided credit range
    private fun convertCreditRangeValueToDouble(range: String?): Pair<Double?, Double?>? {
        return when {
            range.isNullOrEmpty() -> null
            else -> {
                // Splitting on any of the three separators means copy such as "600 - 633", "above
                // & 850" or "350 or below" all yield two parts; any other count gives null.
                val values = range.split(" - ", " & ", " or ")
                when (values.size) {
                    2 -> {
                        val first = getDoubleValueFromCreditRangeValues(values, 0)
                        val second = getDoubleValueFromCreditRangeValues(values, 1)

                        when {
                            // Both ends must parse, otherwise the caller gets null rather than a
                            // half-filled pair.
                            first == null || second == null -> null
                            else -> Pair(first, second)
                        }
                    }
                    else -> null
                }
            }
        }
    }

    private fun getDoubleValueFromCreditRangeValues(values: List<String>, index: Int): Double? {
        // The words "above" and "below" map to the scale ends 850 and 350, so "720 or above"
        // becomes 720.0 to 850.0; other text that is not a number makes the whole range null.
        return when (values[index]) {
            "above" -> 850.0
            "below" -> 350.0
            else -> values[index].toDoubleOrNull()
        }
    }

    /**
     * convert from the credit range copy value ("600 - 633") to corresponding enum credit range value (GOOD).
     * @param creditRange credit range from spoke response, ex: "600 - 633"
     * @return corresponding enum credit range value (ex: CreditScoreRangeType.GOOD)
     */
    fun convertCreditRangeToType(creditRange: String): CreditScoreRangeType {
        // The match is by exact text against the spoke copy, so a range string that differs in
        // spacing falls through to EXCELLENT, as does any string when spokeData is still null.
        return when (creditRange) {
            spokeData?.creditRanges?.highestRangeCopy -> EXCELLENT
            spokeData?.creditRanges?.highRangeCopy -> GOOD
            spokeData?.creditRanges?.middleRangeCopy -> AVERAGE
            spokeData?.creditRanges?.lowRangeCopy -> POOR
            spokeData?.creditRanges?.lowestRangeCopy -> BAD
            else -> EXCELLENT
        }
    }

    /**
     * convert from the credit range enum type (GOOD) to the corresponding credit range copy value (600 - 633)
     * @param creditScoreRangeType credit score range type enum ex: CreditScoreRangeType.GOOD
     * @return credit lane copy from spoke response, ex: "600 - 633"
     */
    fun convertCreditTypeToRangeCopy(creditScoreRangeType: CreditScoreRangeType): String? {
        return when (creditScoreRangeType) {
            EXCELLENT -> spokeData?.creditRanges?.highestRangeCopy
            GOOD -> spokeData?.creditRanges?.highRangeCopy
            AVERAGE -> spokeData?.creditRanges?.middleRangeCopy
            POOR -> spokeData?.creditRanges?.lowRangeCopy
            BAD -> spokeData?.creditRanges?.lowestRangeCopy
            else -> spokeData?.creditRanges?.highestRangeCopy
        }
    }

    /**
     * convert from the credit range enum type (GOOD) to the corresponding credit range double values (600 - 633)
     * @param creditRangeType credit score range type enum ex: CreditScoreRangeType.GOOD
     * @return Optional pair of Doubles representing the min and max values used in the calculation.
     */
    private fun convertCreditTypeToRange(creditRangeType: CreditScoreRangeType): Pair<Double?, Double?>? {
        // Unknown enum values fall back to the highest range copy, matching the fallback in
        // convertCreditRangeToType.
        val creditRangeCopy = when (creditRangeType) {
            EXCELLENT -> spokeData?.creditRanges?.highestRangeCopy
            GOOD -> spokeData?.creditRanges?.highRangeCopy
            AVERAGE -> spokeData?.creditRanges?.middleRangeCopy
            POOR -> spokeData?.creditRanges?.lowRangeCopy
            BAD -> spokeData?.creditRanges?.lowestRangeCopy
            else -> spokeData?.creditRanges?.highestRangeCopy
        }

        return convertCreditRangeValueToDouble(creditRangeCopy)
    }

    /**
     * A method to get the index of the selected credit range.
     * @return the index of the selected credit range, or 0 if it isn't found.
     */
    fun getIndexOfCreditRange(): Int {
        val model = mutableListOf(
            spokeData?.creditRanges?.highestRangeCopy,
            spokeData?.creditRanges?.highRangeCopy,
            spokeData?.creditRanges?.middleRangeCopy,
            spokeData?.creditRanges?.lowRangeCopy,
            spokeData?.creditRanges?.lowestRangeCopy
        )

        // Before a recalculation the order comes from spokeData, highest range first; after one,
        // the ranges held in state are used, so the returned index follows that list's order.
        val creditRangesList = if (!_state.value.hasRecalculated) {
            model
        } else {
            _state.value.creditRanges
        }
        val index = creditRangesList.orEmpty().indexOf(convertCreditTypeToRangeCopy(_state.value.creditScoreRange))
        // A missing selection, or a list not yet loaded, selects the first entry rather than
        // returning -1.
        return if (index == -1) 0 else index
    }

    // Tracks an interaction with the personalized payment module
    fun analyticsInteractionEvent(triggerInfo: ClickstreamTriggerInfo) {
        // The min and max credit scores sent with the event come from the same copy-to-number
        // conversion that updateStoredInputs uses, so both report the same numbers.
        val data = convertCreditTypeToRange(_state.value.creditScoreRange)

        zillowAnalytics.trackEvent(
            ClickstreamUtil.createNewLaneEventClickPersonalizedPaymentModule(
                propertyInfo,
                financingCTAInfo,
                getClickstreamPPModuleDetailsUseCase.getPersonalizedPaymentModalDetailsBlock(
                    affordabilityEstimateInfo,
                    spokeData,
                    homeMapItemInfo?.saleStatusForHDP,
                    GetClickstreamPPModuleDetailsUseCase.DownPaymentInputs(
                        selectedDownPaymentInput = if (_state.value.isPercentageSelected) {
                            // The displayed copy for whichever down payment mode is active is
                            // reported, while the numeric amount and percent are both sent
                            // regardless of the mode.
                            _state.value.percentageCopy
                        } else {
                            _state.value.amountCopy
                        },
                        downPaymentAmountValue = _state.value.activeDownPaymentAmount?.toDouble(),
                        downPaymentPercentValue = _state.value.activePercentageAmount?.toDouble(),
                        creditScoreMinValue = data?.first,
                        creditScoreMaxValue = data?.second
                    ),
                    storedInputs
                ),
                triggerInfo
            )
        )
    }

    fun log(event: ZHLEvent) {
        // The feature tag is added before the handler logs, so every event from this module
        // carries it.
        event.addZHLFeature("hdp-personalizedPayment")
        zhlTelemetryHandler.log(event)
    }
}
