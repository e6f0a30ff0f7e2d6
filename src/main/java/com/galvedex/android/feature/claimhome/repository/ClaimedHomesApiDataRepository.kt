package com.galvedex.android.feature.claimhome.repository

import android.app.Activity
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClaimedHomesApiDataRepository(
    private val apolloClient: ZillowApolloClient,
    internal val errorReporter: ErrorReporter,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val loginManager: LoginManagerInterface,
    private val claimHomeManager: ClaimHomeManagerInterface,
) : LoginManagerInterface.LoginListener,
    SavedHomesListener {

    /**
     * State of the [ClaimedHomesApiDataRepository] to represent success or failure scenarios to observers,
     * as well as a loading state.
     */
    sealed class Result {
        /**
         * The [resultFlow] of the [ClaimedHomesApiDataRepository] has_completed work. The [claimedHomeDataList]
         * member represents the claimed homes, as [ClaimedHomeData].
         */
        data class Success(val claimedHomeDataList: List<ClaimedHomeData>) : Result()

        /**
         * The [resultFlow] of the [ClaimedHomesApiDataRepository] has_failed. The [exception] member
         * represents the error that was encountered trying to retrieve the client data.
         */
        data class Error(
            private val exception: Exception
        ) : Result()

        /**
         * The [resultFlow] of the [ClaimedHomesApiDataRepository] is actively retrieving the claimed home data.
         */
        object Loading : Result()
    }

    sealed class ClaimHomeResult {
        object Success : ClaimHomeResult()
        data class Error(val exception: Exception) : ClaimHomeResult()
    }

    /**
     * Result flow that will notify observers when
     * underlying data should be updated.
     */
    internal val _resultFlow = MutableSharedFlow<Result>()
    val resultFlow = _resultFlow.asSharedFlow()

    /**
     * Saved claimed home data information as a cache
     */
    private val claimedHomeDataListMutex = Mutex()
    private var claimedHomeDataList = emptyList<ClaimedHomeData>()

    /**
     * Timestamp for the last refresh. Note that this must be updated after each fetch of claim homes data
     */
    private val lastRefreshTimestampMutex = Mutex()
    private var lastRefreshTimestamp: Long = 0

    /**
     * The job that will be used to refresh the data
     */
    private var refreshJob: Job? = null
    private val refreshJobMutex = Mutex()

    companion object {
        /**
         * The default refresh interval is 15 mins
         */
        private val REFRESH_INTERVAL_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)
    }

    /**
     * The default error handler for refreshing the data
     */

    private val defaultErrorHandler = { exception: Throwable -> errorReporter.logException(exception) }

    private val claimedHomesHelper = ClaimedHomesHelper()

    /**
     * Registering in the constructor publishes this before construction finishes; callbacks may
     * arrive before the fields below are set up.
     */
    init {
        claimHomeManager.addListener(this)
        loginManager.addListener(this)
    }

    suspend fun getClaimedHomeDataList(
        forceRefresh: Boolean = false,
        errorHandler: (Exception) -> Unit = defaultErrorHandler,
    ): List<ClaimedHomeData> {
        // Logged-out users get an empty list and the cache is cleared, so no previous user's homes
        // leak out and no network call is made.
        if (!loginManager.isUserLoggedIn()) {
            ZLog.info("User is not logged in; returning empty claimed home data")
            claimedHomeDataListMutex.withLock {
                claimedHomeDataList = emptyList()
                return claimedHomeDataList
            }
        }

        // With the timestamp starting at 0, the first call after construction always refreshes.
        if (forceRefresh || hasTimeExceededRefreshInterval()) {
            refreshClaimedHomesData(errorHandler)
        }

        claimedHomeDataListMutex.withLock {
            return claimedHomeDataList
        }
    }

    private suspend fun hasTimeExceededRefreshInterval(): Boolean {
        lastRefreshTimestampMutex.withLock {
            val currentTimeStamp = System.currentTimeMillis()
            // Example: a refresh at 1,000,000 ms stays fresh until 1,900,000 ms (15 min = 900,000
            // ms); only a later time triggers another fetch.
            return currentTimeStamp > lastRefreshTimestamp + REFRESH_INTERVAL_MILLIS
        }
    }

    internal suspend fun updateClaimHomesData(errorHandler: (Exception) -> Unit) {
        val queryResponse = apolloClient.query(ListClaimedHomedQuery()).execute()
        // A network failure emits Error and returns, keeping the previous cached list.
        if (queryResponse is ZillowApolloResponse.NetworkFailure) {
            _resultFlow.emit(Result.Error(queryResponse.error))
            ZLog.error("There was an issue listing claimed homes + ${queryResponse.error.message}")
            errorHandler(queryResponse.error)
            return
        }

        if (queryResponse is ZillowApolloResponse.Response) {
            // Errors are checked before the data is parsed, and a response with any error is
            // discarded: the cache, the manager and the timestamp are left untouched and only the first
            // error's message is reported.
            if (queryResponse.response.hasErrors()) {
                queryResponse.response.errors?.let {
                    ZLog.error("There was an issue listing claimed homes + ${it.first().message}")
                    _resultFlow.emit(Result.Error(ApolloException(it.first().message)))
                    errorHandler(ApolloException(it.first().message))
                    return
                }
            }

            val claimedHomeDataResponse: List<ClaimedHomeData> = claimedHomesHelper
                .parseListClaimedHomeData(queryResponse.response.data as ListClaimedHomedQuery.Data)

            val mapClaimedHomeDataResponse: Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> = claimedHomesHelper
                .parseMapClaimedHomeData(queryResponse.response.data as ListClaimedHomedQuery.Data)

            // The cache, the claim manager and the Success emission are updated under one lock, so
            // readers of the cache never see a list that differs from what observers were sent.
            claimedHomeDataListMutex.withLock {
                claimedHomeDataList = claimedHomeDataResponse

                claimHomeManager.setClaimedHomesFromServer(
                    mapClaimedHomeDataResponse,
                    SavedHomeAction.LIST
                )
                _resultFlow.emit(Result.Success(claimedHomeDataList))
            }

            // The timestamp is advanced only on success, so after a failure the next call retries
            // at once instead of waiting out the interval.
            lastRefreshTimestampMutex.withLock {
                lastRefreshTimestamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * Do not use. Use [getClaimedHomeDataList] instead.
     * [getClaimedHomeDataListSynchronous] will return a synchronous representation of the underlying
     * data.
     * Returns the underlying data without subscribing to changes via [resultFlow].
     * No exceptions will be thrown if empty data is returned.
     *
     * The returned data does NOT represent the most up-to-date data possible.
     */
    @Deprecated(MIXED_THREAD_WARNING)
    fun getClaimedHomeDataListSynchronous(): List<ClaimedHomeData> {
        if (!loginManager.isUserLoggedIn()) {
            ZLog.info("User is not logged in; returning empty claimed home data")
            return emptyList()
        }
        // Reads the cache without the mutex and never refreshes, so the value may be stale or
        // mid-update.
        return claimedHomeDataList
    }

    /**
     * This function can be called if the cached claimed home's data has expired and needs a refresh, or if data
     * needs to be pulled ASAP. The refresh can be monitored via [resultFlow].
     */
    private suspend fun refreshClaimedHomesData(errorHandler: (Exception) -> Unit) {
        // Runs on the IO dispatcher so the launch, cancel and join below happen off the caller's
        // thread; the caller stays suspended until the new job finishes.
        withContext(dispatcherProvider.io) {
            // A newer refresh supersedes an in-flight one, so at most one refresh job runs at a
            // time; the cancelled caller's join returns early with the list it had before.
            val job = refreshJobMutex.withLock {
                refreshJob.cancelIfActive()

                // Launched in the app scope, not the caller's, so the refresh is not cancelled when
                // the caller's scope ends; it can only be cancelled here or on logout.
                appCoroutineScope.launch {
                    _resultFlow.emit(Result.Loading)
                    this@ClaimedHomesApiDataRepository.updateClaimHomesData(errorHandler)
                }.also { refreshJob = it }
            }
            // Waiting here is what lets getClaimedHomeDataList return the freshly fetched list
            // instead of the stale cache.
            job.join()
        }
    }

    private fun triggerInternalRefresh() {
        appCoroutineScope.launch {
            refreshClaimedHomesData(defaultErrorHandler)
        }
    }

    private fun doesNotContainAddedZpidIn(
        claimedHomes: List<ClaimedHomeData>,
        rawAddedHomes: List<MappableItemID>
    ): Boolean {
        // Only a single added home is checked
        val addedHomes = if (rawAddedHomes.size == 1) {
            rawAddedHomes
        } else {
            return false
        }
        val addedHomeListContainsZpidList = addedHomes.map { container ->
            claimedHomes.any { claimedHomes ->
                val id = (container as? HomeMapItemId)?.zpid ?: return@any false
                claimedHomes.zpid == id
            }
        }

        return !addedHomeListContainsZpidList.any { result -> result }
    }

    suspend fun claimHome(homeToClaim: HomeMapItem): ClaimHomeResult {
        return addClaimedHome(homeToClaim)
    }

    private suspend fun addClaimedHome(homeToClaim: HomeMapItem): ClaimHomeResult =
        withContext(dispatcherProvider.io) {
            val claimedHomeResponse = apolloClient.mutation(
                ClaimHomeMutation(
                    propertyClaimSourceType = PropertyClaimSourceType.YOUR_HOME_APP,
                    propertyClaimType = PropertyClaimType.OWNERSHIP,
                    zpid = homeToClaim.zpid.toString()
                )
            ).execute()

            return@withContext when (claimedHomeResponse) {
                is ZillowApolloResponse.NetworkFailure -> ClaimHomeResult.Error(claimedHomeResponse.error)
                is ZillowApolloResponse.Response -> {
                    val errors = claimedHomeResponse.response.errors
                    // A mutation error is reported only when the error list is non-null; otherwise
                    // the claim counts as successful.
                    if (claimedHomeResponse.response.hasErrors() && errors != null) {
                        ClaimHomeResult.Error(ApolloException(errors.first().message))
                    } else {
                        // This call may itself refresh when the cache is stale, and the following
                        // updateClaimHomesData always fetches again, so a success can cause two
                        // list queries; the second one's errors are ignored.
                        getClaimedHomeDataList(errorHandler = { e -> errorReporter.logException(e) })
                        updateClaimHomesData {}
                        ClaimHomeResult.Success
                    }
                }
            }
        }

    suspend fun deleteClaimedHome(home: HomeMapItem): ClaimHomeResult {
        return withContext(dispatcherProvider.io) {
            val deleteClaimedHomeResponse = apolloClient.mutation(
                UnclaimHomeMutation(
                    zpid = home.zpid.toString()
                )
            ).execute()

            return@withContext when (deleteClaimedHomeResponse) {
                is ZillowApolloResponse.NetworkFailure -> ClaimHomeResult.Error(deleteClaimedHomeResponse.error)
                is ZillowApolloResponse.Response -> {
                    val errors = deleteClaimedHomeResponse.response.errors
                    if (deleteClaimedHomeResponse.response.hasErrors() && errors != null) {
                        ClaimHomeResult.Error(ApolloException(errors.first().message))
                    } else {
                        // Same double refresh as after claiming: the list is fetched at least once
                        // more, and errors from the explicit update are ignored.
                        getClaimedHomeDataList(errorHandler = { e -> errorReporter.logException(e) })
                        updateClaimHomesData {}
                        ClaimHomeResult.Success
                    }
                }
            }
        }
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Login callbacks also fire on failed or cancelled login, so a refresh runs only when a
        // user is actually logged in.
        if (loginManager.isUserLoggedIn()) {
            triggerInternalRefresh()
        }
    }

    override fun onLogoutEnd() {
        // Cancelling before clearing stops an in-flight refresh from repopulating the cache with
        // the logged-out user's data; the clear waits for the list mutex.
        refreshJob.cancelIfActive()
        appCoroutineScope.launch {
            claimedHomeDataListMutex.withLock {
                claimedHomeDataList = emptyList()
            }
        }
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {
        // do nothing
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainerInterface?,
        savedHomesType: SavedHomesType,
    ) {
        // do nothing
    }

    override fun onSavedHomesError(
        savedHomesType: SavedHomesType,
        action: SavedHomeAction?,
        errorCode: Int,
    ) {
        // do nothing
    }

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>?,
        savedHomesType: SavedHomesType?,
        action: SavedHomeAction?,
    ) {
        // ADD always refreshes; LIST refreshes only when the single listed home is missing from
        // the cached claimed homes, which avoids a loop with the LIST action this class sends to
        // the claim manager after each fetch.
        if (action == SavedHomeAction.ADD ||
            (action == SavedHomeAction.LIST && doesNotContainAddedZpidIn(claimedHomeDataList, idList.orEmpty()))
        ) {
            triggerInternalRefresh()
        }
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>?,
        savedHomesType: SavedHomesType?,
        action: SavedHomeAction?,
    ) {
        // Only explicit deletions refresh; removals from LIST or other actions are ignored.
        if (action == SavedHomeAction.DELETE) {
            triggerInternalRefresh()
        }
    }
}
