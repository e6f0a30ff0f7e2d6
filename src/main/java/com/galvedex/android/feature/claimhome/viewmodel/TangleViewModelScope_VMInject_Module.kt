/*
 * Gives the view-model-scope graph factory functions that build the two claim-home view models
 * from Provider-wrapped dependencies. Each function calls get() once on every provider, in
 * constructor argument order, and passes the results straight to the constructor. Every call
 * therefore yields a new view model instance.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {

        /**
         * The values are passed by position, so the parameter order here must match the order of
         * ClaimedHomesUpsellDialogViewModel's constructor.
         */
        fun provide_ClaimedHomesUpsellDialogViewModel(
            claimHomeUseCase: Provider<ClaimHomeUseCase>,
            claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): ClaimedHomesUpsellDialogViewModel = ClaimedHomesUpsellDialogViewModel(
            claimHomeUseCase.get(),
            claimHomeLoginUseCase.get(),
            dispatcherProvider.get(),
        )

        /**
         * Constructing the returned FindNearestHomeToClaimViewModel starts its nearest-home search
         * from its init block. Calling this function therefore already begins the preference,
         * build and claimed-home checks on the io dispatcher.
         */
        fun provide_FindNearestHomeToClaimViewModel(
            locationManager: Provider<ZillowLocationManager>,
            preferenceUtil: Provider<PreferenceUtil>,
            confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
            homesToClaimUseCase: Provider<HomesToClaimUseCase>,
            buildInfo: Provider<BuildInfo>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): FindNearestHomeToClaimViewModel = FindNearestHomeToClaimViewModel(
            locationManager.get(),
            preferenceUtil.get(),
            confirmedOrVerifiedClaimedHomeUseCase.get(),
            homesToClaimUseCase.get(),
            buildInfo.get(),
            dispatcherProvider.get(),
        )
    }
}
