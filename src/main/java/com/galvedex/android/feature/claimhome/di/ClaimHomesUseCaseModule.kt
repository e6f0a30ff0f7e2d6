/*
 * Provider functions that build the claim-home use cases from the claimed homes API data
 * repository, search and lookup APIs, login and feature flags. The confirmed or verified claimed
 * home use case is built first and then passed into the homes to claim use case. The claim home
 * use case is built from the same repository type. Every call makes new objects.
 */
package com.galvedex.android.feature.claimhome.di

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi

object ClaimHomesUseCaseModule {

    /**
     * Takes only the API data repository, and its result is the input that
     * providesHomesToClaimUseCase needs.
     */
    fun providesConfirmedOrVerifiedClaimedHomeUseCase(
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository
    ): ConfirmedOrVerifiedClaimedHomeUseCase {
        return ConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesApiDataRepository)
    }

    /**
     * Needs the output of providesConfirmedOrVerifiedClaimedHomeUseCase, so that provider must run
     * first.
     */
    fun providesHomesToClaimUseCase(
        propertySearchApiController: PropertySearchApiController,
        confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
        locationLookupApi: ZGGraphQueryUnderstandingApi,
        homeLookupApi: HomeLookupApi,
    ): HomesToClaimUseCase {
        // The parameter locationLookupApi is passed to the constructor slot named
        // zgGraphQueryUnderstandingApi, so the two names refer to one object.
        return HomesToClaimUseCase(
            propertySearchApiController = propertySearchApiController,
            confirmedOrVerifiedClaimedHomeUseCase = confirmedOrVerifiedClaimedHomeUseCase,
            zgGraphQueryUnderstandingApi = locationLookupApi,
            homeLookupApi = homeLookupApi
        )
    }

    fun providesClaimHomeUseCase(
        loginManager: LoginManagerInterface,
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
        featureUtil: FeatureUtil
    ): ClaimHomeUseCase {
        // Telemetry is not a parameter here. The shared telemetry object is passed in directly, so
        // a caller cannot substitute its own.
        return ClaimHomeUseCase(
            loginManager = loginManager,
            claimedHomesApiDataRepository = claimedHomesApiDataRepository,
            featureUtil = featureUtil,
            zgTelemetry = ZGTelemetry
        )
    }
}
