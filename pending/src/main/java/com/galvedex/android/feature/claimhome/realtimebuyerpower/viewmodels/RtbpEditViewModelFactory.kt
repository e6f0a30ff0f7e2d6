/*
 * Builds the RtbpEditViewModel when the ViewModel framework calls create, wiring it to a
 * claimed-homes loading use case, the application's analytics, a new persistence manager and the
 * equity calculator. The nullable browsingZpid and treatment given to the factory are passed
 * through unchanged.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.ClaimedHomesManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpEligibleClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecases.LoadRtbpClaimedHomesUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * The [RtbpEditViewModelFactory] will create the [RtbpEditViewModel] for MVVM in the RTBP experience.
 */
internal class RtbpEditViewModelFactory(
    private val browsingZpid: String?,
    private val treatment: OfferUpsellTreatment?
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read and the result is cast to T unchecked, so callers must ask for
     * RtbpEditViewModel or a supertype of it, or a ClassCastException surfaces where the result is
     * used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A fresh use case is built for each ViewModel, and it registers itself with this shared
        // manager while one of its requests is waiting for data.
        val manager = ClaimedHomesManager.getManager()
        // The mapper is passed by its type name, so it is a Kotlin object shared by every use
        // case.
        val loadRtbpClaimedHomesUseCase = LoadRtbpClaimedHomesUseCase(
            claimedHomesManager = manager,
            eligibleClaimedHomesMapper = RtbpEligibleClaimedHomesMapper
        )

        // Each create call makes a new persistence manager from the application context, so the
        // ViewModel holds no Activity context.
        return RtbpEditViewModel(
            loadRtbpClaimedHomesUseCase = loadRtbpClaimedHomesUseCase,
            analytics = ZillowBaseApplication.getInstance().analytics,
            rtbpPersistenceManager = RtbpPersistenceManager(
                context = ZillowBaseApplication.getInstance().applicationContext,
                webServiceClient = ZillowWebServiceClient.getInstance()
            ),
            browsingZpid = browsingZpid,
            calculatorUtil = EquityEstimationCalculatorUtil,
            treatment = treatment
        ) as T
    }
}
