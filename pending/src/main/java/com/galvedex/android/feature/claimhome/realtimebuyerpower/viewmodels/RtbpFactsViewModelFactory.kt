/*
 * Builds the RtbpFactsViewModel for the ViewModel framework, handing it the application's
 * analytics and claim home manager, a new persistence manager and the nullable browsingZpid and
 * treatment given to the factory.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * The [RtbpFactsViewModelFactory] will create the [RtbpFactsViewModel] for MVVM in the RTBP experience.
 */
internal class RtbpFactsViewModelFactory(
    private val browsingZpid: String?,
    private val treatment: OfferUpsellTreatment?
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so this factory suits only
     * RtbpFactsViewModel requests.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // One lookup of the application instance serves all three dependencies taken from it.
        val zillowApplication = ZillowBaseApplication.getInstance()
        // This ViewModel takes the manager directly, with no load use case built here.
        return RtbpFactsViewModel(
            analytics = zillowApplication.analytics,
            claimHomeManager = zillowApplication.claimHomeManager,
            rtbpPersistenceManager = RtbpPersistenceManager(
                context = zillowApplication.applicationContext,
                webServiceClient = ZillowWebServiceClient.getInstance()
            ),
            browsingZpid = browsingZpid,
            treatment = treatment
        ) as T
    }
}
