package com.galvedex.android.feature.claimhome.di

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi

/**
 * Every use case built here depends on ClaimedHomesApiDataRepository, either directly or through
 * ConfirmedOrVerifiedClaimedHomeUseCase.
 */
object ClaimHomesUseCaseModule {

    fun providesConfirmedOrVerifiedClaimedHomeUseCase(
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository
    ): ConfirmedOrVerifiedClaimedHomeUseCase {
        return ConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesApiDataRepository)
    }

    /**
     * Needs a ConfirmedOrVerifiedClaimedHomeUseCase, so
     * providesConfirmedOrVerifiedClaimedHomeUseCase has to supply one first.
     */
    fun providesHomesToClaimUseCase(
        propertySearchApiController: PropertySearchApiController,
        confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
        locationLookupApi: LocationLookupApi,
        homeLookupApi: HomeLookupApi,
    ): HomesToClaimUseCase {
        return HomesToClaimUseCase(
            propertySearchApiController = propertySearchApiController,
            confirmedOrVerifiedClaimedHomeUseCase = confirmedOrVerifiedClaimedHomeUseCase,
            locationLookupApi = locationLookupApi,
            homeLookupApi = homeLookupApi
        )
    }

    fun providesClaimHomeUseCase(
        loginManager: LoginManagerInterface,
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
        featureUtil: FeatureUtil
    ): ClaimHomeUseCase {
        // Telemetry is the global ZGTelemetry object rather than a parameter, so callers of this
        // provider cannot swap it out.
        return ClaimHomeUseCase(
            loginManager = loginManager,
            claimedHomesApiDataRepository = claimedHomesApiDataRepository,
            featureUtil = featureUtil,
            telemetry = ZGTelemetry
        )
    }
}
