/*
 * Keeps a cached HomeInfoContainer for the signed-in user's claimed homes and publishes load
 * progress through a StateFlow. From construction it collects the claimed homes repository's
 * result flow in the app scope, and each Success there triggers a home lookup for the set of
 * claimed zpids. getClaimedHomeInfoContainer pauses that listener and fetches the claimed home
 * list itself. It refreshes only when forced or when the zpid set differs from the cache, then
 * resumes listening. A mutex guards replacing and returning the cache, and refreshes run as jobs
 * in the app scope that the caller joins.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClaimedHomeInfoContainerRepository(
    private val claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
    private val homeLookupApi: HomeLookupApi,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val errorReporter: ErrorReporter,
    private val loginManager: LoginManagerInterface,
) {

    /** Result reflecting loading/refreshing claimed home info */
    sealed class Result {
        /**
         * Initial state before any refresh has emitted; the logged-out path never leaves it.
         */
        object None : Result()
        object Loading : Result()
        class Success(val claimedHomeInfoContainer: HomeInfoContainer) : Result()
        class Error(val exception: Exception) : Result()
    }

    /**
     * As a StateFlow it holds only the latest value, so a late collector sees just the most recent
     * Loading, Success or Error.
     */
    private val _resultFlow: MutableStateFlow<Result> = MutableStateFlow(Result.None)

    /** Result flow for loading/refreshing claimed home info. */
    val resultFlow = _resultFlow.asStateFlow()

    private val claimedHomeInfoContainerMutex = Mutex()
    private var claimedHomeInfoContainer: HomeInfoContainer = HomeInfoContainer()

    /**
     * Only logs and does not rethrow, so lookup failures reach callers only as Result.Error and
     * through the unchanged cache.
     */
    private val defaultErrorHandler: (Throwable) -> Unit = { exception ->
        errorReporter.logException(exception)
    }

    private val claimedHomesApiDataResultFlow: Flow<ClaimedHomesApiDataRepository.Result>
    /**
     * Handle of the running collection, kept so subscribe and unsubscribe can cancel it; null
     * until init runs.
     */
    private var claimedHomesApiDataResultFlowJob: Job? = null

    /**
     * Collection starts at construction, and each Success refreshes unconditionally with the
     * default handler, without comparing against the cached zpids.
     */
    init {
        // Bind claimedHomesApiDataResultFlow to appCoroutineScope.
        claimedHomesApiDataResultFlow =
            claimedHomesApiDataRepository.resultFlow.onEach { claimedHomesApiDataResult ->
                if (claimedHomesApiDataResult is ClaimedHomesApiDataRepository.Result.Success) {
                    // Converting to a set drops duplicates and ordering, so [5, 5, 7] and [7, 5]
                    // give the same lookup.
                    val claimedHomesApiDataZpids =
                        claimedHomesApiDataResult.claimedHomeDataList.setOfZpids()
                    refreshClaimedHomeInfoContainer(
                        claimedHomesApiDataZpids,
                        defaultErrorHandler
                    )
                }
            }.subscribe()
    }

    /**
     * Gets claimed home info, refreshing as necessary, e.g. if the Claimed Homes API results
     * change or if refresh is forced. Any API results are emitted to [resultFlow] and errors
     * are handled by [errorHandler]. The home info returned is for all the user's claimed
     * homes.
     */
    suspend fun getClaimedHomeInfoContainer(forceRefresh: Boolean = false, errorHandler: (e: Exception) -> Unit = defaultErrorHandler): HomeInfoContainer {
        // If user is not logged in, just return empty HomeInfoContainer.
        if (!loginManager.isUserLoggedIn()) {
            ZLog.info("User is not logged in; returning empty claimed home info")
            // The cache is cleared here, so a call after login starts from an empty container;
            // nothing is emitted to resultFlow on this path.
            claimedHomeInfoContainerMutex.withLock {
                claimedHomeInfoContainer = HomeInfoContainer()
                return claimedHomeInfoContainer
            }
        }
        // Pausing the listener means that if this fetch makes the claimed homes repository emit,
        // the listener does not start a second refresh alongside this one.
        claimedHomesApiDataResultFlow.unsubscribe()
        try {
            val claimedHomesApiDataList = claimedHomesApiDataRepository.getClaimedHomeDataList(
                forceRefresh = forceRefresh
            )
            val newClaimedHomesApiDataZpids = claimedHomesApiDataList.setOfZpids()
            val existingClaimedHomesApiDataZpids = claimedHomeInfoContainer.setOfZpids()
            // Example: cache holds {1, 2}; the API returns [2, 1, 1], giving {1, 2}, so no lookup
            // unless forced; [1, 3] triggers one.
            if (forceRefresh || existingClaimedHomesApiDataZpids != newClaimedHomesApiDataZpids) {
                refreshClaimedHomeInfoContainer(
                    newClaimedHomesApiDataZpids,
                    errorHandler
                )
            }
        } finally {
            // Runs even if the fetch throws; that exception then propagates to the caller, and
            // errorHandler is not invoked for it.
            claimedHomesApiDataResultFlow.subscribe()
        }
        // After a failed lookup this returns the previous container, not an empty one.
        claimedHomeInfoContainerMutex.withLock {
            return claimedHomeInfoContainer
        }
    }

    private suspend fun refreshClaimedHomeInfoContainer(newClaimedHomesApiDataZpids: Set<Int>, errorHandler: (e: Exception) -> Unit) {
        // An empty zpid set skips the lookup call entirely.
        if (newClaimedHomesApiDataZpids.isNotEmpty()) {
            return withContext(dispatcherProvider.io) {
                // Launched in appCoroutineScope rather than as a child, so cancelling the caller
                // cancels only the join and the lookup keeps running.
                appCoroutineScope.launch {
                    _resultFlow.emit(Result.Loading)
                    try {
                        // Array order follows the set's iteration order; the server is asked to
                        // sort by recent change.
                        val postLoginZpids = newClaimedHomesApiDataZpids.toTypedArray()
                        val newHomeInfoContainer =
                            homeLookupApi.callHomeLookupV3Suspend(
                                HomeLookupApi.HomeLookupApiInput(
                                    postLoginZpids,
                                    ServerSortOrder.RECENTLY_CHANGED
                                )
                            ).response ?: throw IllegalStateException("Home lookup returned no response")
                        claimedHomeInfoContainerMutex.withLock {
                            // A fresh container replaces the cache instead of the old one being
                            // mutated, so instances returned earlier are not altered.
                            claimedHomeInfoContainer = HomeInfoContainer().also {
                                it.addHomeInfoFromPropertyInfoContainer(newHomeInfoContainer)
                            }
                            // Emitting inside the lock publishes Success in the same critical
                            // section as the swap.
                            _resultFlow.emit(Result.Success(claimedHomeInfoContainer))
                        }
                    } catch (e: Exception) {
                        // The cache keeps its previous contents when the lookup fails.
                        _resultFlow.emit(Result.Error(e))
                        errorHandler(e)
                    }
                }.join()
            }
        } else {
            ZLog.info("No claimed ZPIDs detected; refreshing with empty claimed home info")
            // If user has no claimed homes, reset any existing HomeInfoContainer
            // to empty, and emit success.
            claimedHomeInfoContainerMutex.withLock {
                claimedHomeInfoContainer = HomeInfoContainer()
                _resultFlow.emit(Result.Success(claimedHomeInfoContainer))
            }
        }
    }

    private fun List<ClaimedHomeData>.setOfZpids(): Set<Int> {
        return map { it.zpid }.toSet()
    }

    private fun HomeInfoContainer.setOfZpids(): Set<Int> {
        return zpidsInOriginalOrdering.toSet()
    }

    private fun Flow<ClaimedHomesApiDataRepository.Result>.subscribe(): Flow<ClaimedHomesApiDataRepository.Result> {
        // Cancelling first keeps at most one collection job stored.
        unsubscribe()
        claimedHomesApiDataResultFlowJob = launchIn(appCoroutineScope)
        return this
    }

    private fun Flow<ClaimedHomesApiDataRepository.Result>.unsubscribe(): Flow<ClaimedHomesApiDataRepository.Result> {
        cancelIfActive(claimedHomesApiDataResultFlowJob)
        return this
    }

    private fun HomeInfoContainer.addHomeInfoFromPropertyInfoContainer(propertyInfoContainer: PropertyInfoContainer) {
        // Entries not flagged isHome are skipped; a null homeInfo is passed to addHome as null.
        propertyInfoContainer.filter { propertyInfo -> propertyInfo.isHome }.forEach { propertyInfo ->
            addHome(propertyInfo.homeInfo?.copy())
        }
    }
}
