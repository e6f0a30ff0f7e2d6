/*
 * Provider functions that build the claimed-home repositories, mappers, local database and use
 * cases, each taking its dependencies as parameters and returning a ready object. Data moves in
 * layers: the API data repository feeds the info container repository, the two mappers feed the
 * claimed home repository, and the database feeds the persistence manager. The displayed home use
 * case then joins the last saved home util, the claimed home repository and the persistence
 * manager. The caller must build each dependency before the function that takes it.
 */
package com.galvedex.android.feature.claimhome.di

import android.app.Application
import androidx.room.Room
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.apicontrollers.ClaimedHomeDetailsApiController
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabaseMigration
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManagerImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCaseImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepositoryImpl
import com.galvedex.android.feature.claimhome.zonativelanding.mappers.ZoClaimedHomesMapper
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import kotlinx.coroutines.CoroutineScope

object ClaimHomesSingletonModule {

    /**
     * Wraps the given API in a new controller, and each call makes a separate one.
     */
    fun provideClaimedHomeDetailsApiController(claimedHomeDetailsApi: ClaimedHomeDetailsApi): ClaimedHomeDetailsApiController {
        return ClaimedHomeDetailsApiController(claimedHomeDetailsApi)
    }

    /**
     * The same appCoroutineScope, errorReporter and loginManager objects should reach both
     * repositories, so that work started on that scope and login state match between them.
     */
    fun provideClaimedHomesApiDataRepository(
        apolloClient: ZillowApolloClient,
        errorReporter: ErrorReporter,
        appCoroutineScope: CoroutineScope,
        dispatcherProvider: CoroutineDispatcherProvider,
        loginManager: LoginManagerInterface,
        claimHomeManager: ClaimHomeManagerInterface,
    ): ClaimedHomesApiDataRepository {
        // Named arguments keep the six dependencies bound to the right constructor slots even
        // though several share broad types.
        return ClaimedHomesApiDataRepository(
            apolloClient = apolloClient,
            errorReporter = errorReporter,
            appCoroutineScope = appCoroutineScope,
            dispatcherProvider = dispatcherProvider,
            loginManager = loginManager,
            claimHomeManager = claimHomeManager
        )
    }

    /**
     * Expects the repository built by provideClaimedHomesApiDataRepository, so that function has
     * to run first. This one adds home lookups on top of the API data it already holds.
     */
    fun provideClaimedHomeInfoContainerRepository(
        claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
        homeLookupApi: HomeLookupApi,
        appCoroutineScope: CoroutineScope,
        dispatcherProvider: CoroutineDispatcherProvider,
        errorReporter: ErrorReporter,
        loginManager: LoginManagerInterface
    ): ClaimedHomeInfoContainerRepository {
        // The scope, dispatcher provider, error reporter and login manager passed here should be
        // the same instances given to the API data repository.
        return ClaimedHomeInfoContainerRepository(
            claimedHomesApiDataRepository = claimedHomesApiDataRepository,
            homeLookupApi = homeLookupApi,
            appCoroutineScope = appCoroutineScope,
            dispatcherProvider = dispatcherProvider,
            errorReporter = errorReporter,
            loginManager = loginManager
        )
    }

    /**
     * Each mapper gets its own ImageResolution built from the app, with the same two flags, so
     * both mappers choose images the same way.
     */
    fun providesRtbpClaimedHomesMapper(app: ZillowBaseApplication): RtbpClaimedHomesMapper =
        RtbpClaimedHomesMapper(ImageResolution(app).useHighResImage(true, true))

    fun providesZoClaimedHomesMapper(app: ZillowBaseApplication): ZoClaimedHomesMapper =
        ZoClaimedHomesMapper(ImageResolution(app).useHighResImage(true, true))

    /**
     * Returns the implementation behind the interface type, so callers depend only on
     * ClaimedHomeRepository. Its two mappers come from the provider functions above.
     */
    fun provideClaimedHomeRepository(
        claimHomeManager: ClaimHomeManagerInterface,
        rtbpClaimedHomesMapper: RtbpClaimedHomesMapper,
        zoClaimedHomesMapper: ZoClaimedHomesMapper
    ): ClaimedHomeRepository = ClaimedHomeRepositoryImpl(claimHomeManager, rtbpClaimedHomesMapper, zoClaimedHomesMapper)

    /** The seller's inputs for each claimed home, kept on the device. */
    fun providesRtbpHomeDatabase(application: Application): RtbpHomeDatabase =
        Room.databaseBuilder(application, RtbpHomeDatabase::class.java, "rtbp_home_database")
            .addMigrations(RtbpHomeDatabaseMigration.RTBP_HOME_DATABASE_MIGRATION_1_2)
            .build()

    /**
     * Pairs the remote web service client with the local Room database, so this needs the instance
     * from providesRtbpHomeDatabase.
     */
    fun providesRtbpPersistenceManager(
        zillowWebServiceClient: ZillowWebServiceClient,
        rtbpHomeDatabase: RtbpHomeDatabase
    ): RtbpPersistenceManager = RtbpPersistenceManagerImpl(zillowWebServiceClient, rtbpHomeDatabase)

    /**
     * Returns the value named by the type itself rather than building one, so every call yields
     * the same object.
     */
    fun providesRtbpLastSavedHomeUtil(): RtbpLastSavedHomeUtil = RtbpLastSavedHomeUtil

    /**
     * Hands back the existing INSTANCE, so all callers share one calculator rather than each
     * getting a new one.
     */
    fun providesEquityEstimationCalculatorUtil(): EquityEstimationCalculatorUtil = EquityEstimationCalculatorUtil.INSTANCE

    /**
     * Takes no inputs and makes a new use case on every call.
     */
    fun providesUrlBuilderUseCase(): UrlBuilderUseCase = UrlBuilderUseCase()

    /**
     * Joins the last saved home util, the claimed home repository and the persistence manager, so
     * all three must be built first.
     */
    fun provideRtbpDisplayedHomeUseCase(
        lastSavedHomeUtil: RtbpLastSavedHomeUtil,
        claimedHomeRepository: ClaimedHomeRepository,
        rtbpPersistenceManager: RtbpPersistenceManager
    ): RtbpDisplayedHomeUseCase = RtbpDisplayedHomeUseCaseImpl(lastSavedHomeUtil, claimedHomeRepository, rtbpPersistenceManager)
}
