/*
 * Builds the RtbpModuleViewModel for the ViewModel framework, passing the viewed home's nullable
 * HomeInfo and treatment as given, the application's claim home manager and analytics, and a new
 * persistence manager.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * The [RtbpModuleViewModelFactory] will create the [RtbpModuleViewModel] for MVVM in the RTBP experience.
 */
internal class RtbpModuleViewModelFactory(
    private val viewedHomeInfo: HomeInfo?,
    private val treatment: OfferUpsellTreatment?
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked and the result is cast to T unchecked, so only RtbpModuleViewModel
     * requests get a usable value.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The persistence manager's context is the application object itself, so it outlives any
        // screen.
        return RtbpModuleViewModel(
            viewedHomeInfo = viewedHomeInfo,
            claimedHomesManager = ZillowBaseApplication.getInstance().claimHomeManager,
            analytics = ZillowBaseApplication.getInstance().analytics,
            rtbpPersistenceManager = RtbpPersistenceManager(
                context = ZillowBaseApplication.getInstance(),
                webServiceClient = ZillowWebServiceClient.getInstance()
            ),
            treatment = treatment
        ) as T
    }
}
