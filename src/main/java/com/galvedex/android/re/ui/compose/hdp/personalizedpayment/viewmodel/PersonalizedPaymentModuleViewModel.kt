package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the personalized payment module's inputs in private nullable fields and exposes UI state
 * only through a read-only StateFlow. Nothing outside this class can push state directly.
 */
class PersonalizedPaymentModuleViewModel(
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val zhlTelemetryHandler: ZHLTelemetryHandler,
    private val personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider,
    private val zuidProvider: ZuidProvider,
) : ViewModel() {

    /**
     * Every cached input starts as null and stays null until it is set, so any reader has to
     * handle a missing value.
     */
    private var affordabilityEstimateInfo: AffordabilityEstimate? = null
    private var financingCTAInfo: FinancingCTA? = null
    private var homeMapItemInfo: HomeMapItem? = null
    private var propertyInfo: PropertyInformation? = null
    private var spokeData: PersonalizedPaymentDomain? = null
    private var storedInputs: StoredInputs? = null

    /**
     * Starts from a default PersonalizedPaymentViewModelState, so collectors get a value right
     * away, before any data has been set.
     */
    private val _state: MutableStateFlow<PersonalizedPaymentViewModelState> = MutableStateFlow(PersonalizedPaymentViewModelState())
    val state: StateFlow<PersonalizedPaymentViewModelState> = _state.asStateFlow()

    /**
     * Updates the spoke data.
     *
     * @param spokeData The new [PersonalizedPaymentDomain] data
     */
    fun setSpokeData(spokeData: PersonalizedPaymentDomain?) {
        // Replaces the stored value outright, null included. Changing it does not emit a new
        // state.
        this.spokeData = spokeData
    }

}
