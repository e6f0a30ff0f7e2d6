package com.galvedex.android.feature.claimhome.di

import com.galvedex.android.feature.claimhome.apicontrollers.ClaimedHomeDetailsApiController
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import kotlinx.coroutines.CoroutineScope

/**
 * Plain factory functions with no injection annotations here; each call builds a new instance, so
 * any sharing has to come from whoever calls them.
 */
object ClaimHomesSingletonModule {

    fun provideClaimedHomeDetailsApiController(claimedHomeDetailsApi: ClaimedHomeDetailsApi): ClaimedHomeDetailsApiController {
        return ClaimedHomeDetailsApiController(claimedHomeDetailsApi)
    }

    /**
     * The same appCoroutineScope, crashlyticsManager and loginManager objects should reach both
     * repositories, so that work started on that scope and login state match between them.
     */
    fun provideClaimedHomesApiDataRepository(
        claimedHomesApi: ClaimedHomesApi,
        crashlyticsManager: CrashlyticsManager,
        appCoroutineScope: CoroutineScope,
        loginManager: LoginManagerInterface,
        claimHomeManager: ClaimHomeManagerInterface,
        featureUtil: FeatureUtil,
    ): ClaimedHomesApiDataRepository {
        return ClaimedHomesApiDataRepository(
            claimedHomesApi = claimedHomesApi,
            crashlyticsManager = crashlyticsManager,
            appCoroutineScope = appCoroutineScope,
            loginManager = loginManager,
            claimHomeManager = claimHomeManager,
            featureUtil = featureUtil
        )
    }

    /**
     * Takes the ClaimedHomesApiDataRepository as a parameter, so that repository has to be created
     * before this one.
     */
    fun provideClaimedHomeInfoContainerRepository(
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
        homeLookupApi: HomeLookupApi,
        claimedHomeDetailsApiController: ClaimedHomeDetailsApiController,
        appCoroutineScope: CoroutineScope,
        crashlyticsManager: CrashlyticsManager,
        loginManager: LoginManagerInterface
    ): ClaimedHomeInfoContainerRepository {
        // The constructor names the scope applicationScope while this module calls it
        // appCoroutineScope; both are the same object passed through.
        return ClaimedHomeInfoContainerRepository(
            claimedHomesApiDataRepository = claimedHomesApiDataRepository,
            homeLookupApi = homeLookupApi,
            claimedHomeDetailsApiController = claimedHomeDetailsApiController,
            applicationScope = appCoroutineScope,
            crashlyticsManager = crashlyticsManager,
            loginManager = loginManager
        )
    }
}
