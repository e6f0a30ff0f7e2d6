/*
 * Keeps the signed-in user's claimed homes in memory, grouped by claim type, and mirrors them from
 * a GraphQL server through the Apollo client. Claim, implicit-claim and unclaim mutations run on
 * the IO dispatcher, and each successful one refetches the full claim list. That refetch and
 * synchronizeClaimedHomesFromServer both end in setClaimedHomesFromServer, which diffs old and new
 * zpids, reloads home details and notifies saved-home listeners of additions and removals. Home
 * details come from a home lookup followed by an eligibility lookup; the result is cached and
 * pushed to info listeners. Login triggers a sync when the build's app is App.REAL_ESTATE, and
 * logout clears all claim state.
 */
package com.galvedex.android.feature.claimhome

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.exception.ApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.apicontrollers.ZOEligibilityApiController
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesHelper
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.LoginListener
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface.DeleteClaimedHomeListener
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimedHomeInfoListener
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ArrayUtil
import com.galvedex.android.util.CalendarUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi.ZOAvailabilityCriteriaCheckType
import com.galvedex.android.webservices.gql.ZillowApolloResponse.NetworkFailure
import com.galvedex.android.webservices.gql.ZillowApolloResponse.Response
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType
import com.galvedex.android.webservices.gql.ZillowApolloClient
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manager of claimed homes. Interacts with the server for fetching and updating the user's claimed homes.
 *
 *
 * The on-device manager is able to cache last claimed home response from server into memory and accept multiple listeners
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class, boundType = ClaimHomeManagerInterface::class)
class ClaimedHomesManager(
    application: Application,
    private val analytics: ZillowAnalyticsInterface,
    loginManager: LoginManagerInterface,
    locationManager: ZillowLocationManager,
    searchFilterManager: SearchFilterManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient,
    private val buildInfo: BuildInfo,
    private val appCoroutineScope: CoroutineScope
) : SavedHomesManager(application, loginManager, locationManager, searchFilterManager), ClaimHomeManagerInterface, LoginListener {
    /**
     * Last fully loaded details for the claimed homes. Set only after the eligibility step
     * finishes; set to null by invalidation, by logout and when no confirmed or verified zpids
     * remain. Stays null until the first load completes.
     */
    private var claimedHomeInfoContainer: HomeInfoContainer? = null
    /**
     * Wall-clock milliseconds of the most recent setClaimedHomesFromServer call. It is written on
     * every call, including calls where nothing changed.
     */
    private var lastSyncTimestamp: Long = 0
    private val homesClaimedInApp: LinkedHashSet<MappableItemID> = LinkedHashSet()

    /**
     * Current claims keyed by type. The map is replaced wholesale and never mutated in place, so a
     * reader sees either the old map or the new one. After logout, or after a sync that returns
     * errors, it is an empty map, never null.
     */
    private var claimedHomePerType: Map<ClaimedHomeType, Set<ClaimedHomeData>> = LinkedHashMap()
    /**
     * Receives the details container after each load. Notification walks a copy, so a listener may
     * remove itself from inside its callback.
     */
    private val claimedHomeInfoListenerList: MutableList<ClaimedHomeInfoListener> = ArrayList()
    /**
     * Told after every unclaim mutation the server accepts. Like the info list, it is iterated
     * through a copy.
     */
    private val deleteClaimedHomeListenerList: MutableList<DeleteClaimedHomeListener> = ArrayList()
    /**
     * Converts ListClaimedHomedQuery data into the type-to-claims map. Both the full sync and the
     * post-mutation refetch use it.
     */
    private val claimedHomesHelper: ClaimedHomesHelper = ClaimedHomesHelper()

    /**
     * Registration happens once per instance. Sort-order changes and login or logout events then
     * call back into this manager.
     */
    init {
        ZGTelemetry.logEvent("ClaimedHomesManagerV2.Init")
        SortOrderUtil.addSortOrderListener(this)
        // The base class passes this value as the type argument of every onSavedHomesAdded call
        // that notifySavedHomesAdded sends.
        mSavedHomesType = SavedHomesType.CLAIMED
        mLoginManager.addListener(this)
    }

    /**
     * Synchronized because callers run on appCoroutineScope and on IO coroutines at the same time.
     * Example: old confirmed zpids {1,2} and new {2,3} give added [3] and deleted [1]. Details are
     * invalidated and reloaded once, then listeners hear of the addition before the removal, both
     * tagged with the given action.
     */
    @Synchronized
    override fun setClaimedHomesFromServer(claimedHomes: Map<ClaimedHomeType, Set<ClaimedHomeData>>?, savedHomeAction: SavedHomeAction) {
        // claimedHomes can be null if the user log out, therefore we want to get the diff and consider the new
        // zpids
        val newClaimedHomesZpidList = claimedHomes?.let { getClaimedHomesZpidList(it) } ?: arrayOf()

        val oldClaimedHomesZpidList = getClaimedHomesZpidList(this.claimedHomePerType)

        // The two calls swap argument order, so one yields ids only in the new set and the other
        // ids only in the old set. The later null checks treat a null result like an empty one.
        val newlyAddedZpidList = ArrayUtil.diff(newClaimedHomesZpidList, oldClaimedHomesZpidList)
        val deletedZpidList = ArrayUtil.diff(oldClaimedHomesZpidList, newClaimedHomesZpidList)

        // The pruning below runs only while the phase-3 flag is off; with the flag on,
        // homesClaimedInApp is left untouched here.
        if (!FeatureUtil.isClaimHomeManagerRefactorPhase3Enabled) {
            // If an inferred claim home was confirmed, we remove the zpid from the claimed from app list since it is
            // no longer considered an implicit claim
            val implicitClaimedHomesZpidList = ArrayUtil.diff(homesClaimedInApp.toTypedArray(), newClaimedHomesZpidList)
            // Clearing and then re-adding replaces the set's contents with the ids the server does
            // not list. Example: in-app {5,7} and server {7} leave {5}.
            homesClaimedInApp.clear()

            if (implicitClaimedHomesZpidList != null && implicitClaimedHomesZpidList.isNotEmpty()) {
                homesClaimedInApp.addAll(implicitClaimedHomesZpidList.toList())
            }
        }
        // Null input is stored as an empty map, so the lookups elsewhere never need a null check
        // on the field itself.
        this.claimedHomePerType = claimedHomes ?: LinkedHashMap()

        // Details reload only when confirmed or verified membership changed. A change that touches
        // only IMPLICIT or LISTING_AGENT claims causes no reload and no notification, because
        // those types are excluded from both zpid lists.
        if ((newlyAddedZpidList != null && newlyAddedZpidList.isNotEmpty()) ||
            (deletedZpidList != null && deletedZpidList.isNotEmpty())) {
            // Dropping the cached container first keeps stale details from being served while the
            // new lookup is in flight.
            invalidateClaimedHomeData()
            updateClaimHomeData()
        }

        if (newlyAddedZpidList != null && newlyAddedZpidList.isNotEmpty()) {
            notifySavedHomesAdded(newlyAddedZpidList.toList(), savedHomeAction)
        }
        if (deletedZpidList != null && deletedZpidList.isNotEmpty()) {
            notifySavedHomesRemoved(deletedZpidList.toList(), savedHomeAction)
        }
        // The timestamp is set last, after all listener callbacks have returned.
        lastSyncTimestamp = System.currentTimeMillis()
    }

    /**
     * Collects zpids from every type except IMPLICIT and LISTING_AGENT. The LinkedHashSet removes
     * duplicates, so a zpid listed under both CONFIRMED and VERIFIED appears once. Order follows
     * the map's key iteration, then each set's order.
     */
    private fun getClaimedHomesZpidList(claimedHomesPerType: Map<ClaimedHomeType, Set<ClaimedHomeData>>): Array<MappableItemID> {
        val claimedHomesZpidSet: MutableSet<MappableItemID> = LinkedHashSet()
        for (claimedHomeType in claimedHomesPerType.keys) {
            // Implicit and listing agent claims are left out
            if (claimedHomeType != ClaimedHomeType.IMPLICIT && claimedHomeType != ClaimedHomeType.LISTING_AGENT) {
                val claimedHomesSet: Set<ClaimedHomeData>? = claimedHomesPerType[claimedHomeType]
                if (claimedHomesSet != null) {
                    for (claim in claimedHomesSet) {
                        claimedHomesZpidSet.add(HomeMapItemId(claim.zpid))
                    }
                }
            }
        }
        return claimedHomesZpidSet.toTypedArray()
    }

    /**
     * return zpid of [ClaimedHomeType.CONFIRMED]
     * and [ClaimedHomeType.VERIFIED]
     */
    @Throws(UserNotLoggedInException::class)
    override fun getConfirmedOrVerifiedClaimedZpids(): Array<MappableItemID> {
        // Throws before touching the map, so a logged-out caller gets an exception rather than an
        // empty array.
        checkIfUserLoggedIn("User needs to be logged in to get claimed home list")
        // A set is used so that a zpid present in both CONFIRMED and VERIFIED is returned only
        // once.
        val claimedHomesZpidSet: MutableSet<MappableItemID> = LinkedHashSet()
        if (claimedHomePerType.containsKey(ClaimedHomeType.CONFIRMED)) {
            val confirmedMappableItemIDs = claimedHomePerType[ClaimedHomeType.CONFIRMED]
            if (confirmedMappableItemIDs != null) {
                for (claim in confirmedMappableItemIDs) {
                    claimedHomesZpidSet.add(HomeMapItemId(claim.zpid))
                }
            }
        }
        if (claimedHomePerType.containsKey(ClaimedHomeType.VERIFIED)) {
            val verifiedMappableItemIDs = claimedHomePerType[ClaimedHomeType.VERIFIED]
            if (verifiedMappableItemIDs != null) {
                for (claim in verifiedMappableItemIDs) {
                    claimedHomesZpidSet.add(HomeMapItemId(claim.zpid))
                }
            }
        }
        return claimedHomesZpidSet.toTypedArray()
    }

    /**
     * Errors never propagate from here. A network failure, or a response containing errors, is
     * passed to errorHandler and an empty map is returned, which callers then leave unapplied.
     */
    private suspend fun updateClaimHomesData(
        errorHandler: (Exception) -> Unit
    ): Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> {
        // The suspend call runs on the caller's context. Each of its callers in this file invokes
        // it inside withContext(dispatcherProvider.io).
        val result = apolloClient.query(ListClaimedHomedQuery())
            .execute()

        return when (result) {
            is NetworkFailure -> {
                errorHandler(result.error)
                emptyMap()
            }

            is Response -> {
                // Parsing happens before the error check. When errors are present, the parsed map
                // is discarded in favour of an empty one.
                val data = claimedHomesHelper.parseMapClaimedHomeData(
                    result.response.data as ListClaimedHomedQuery.Data?
                )

                val errors = result.response.errors
                if (result.response.hasErrors() && errors != null) {
                    // Only the first error's message is carried into the exception given to
                    // errorHandler.
                    errorHandler(ApolloException(errors.first().message))
                    emptyMap()
                } else {
                    data
                }
            }
        }
    }

    /**
     * Every registered saved-home listener gets the same list, tagged with mSavedHomesType, which
     * the init block set to CLAIMED.
     */
    override fun notifySavedHomesAdded(mappableItemIds: List<MappableItemID>, savedHomeAction: SavedHomeAction) {
        for (listener in mListenerList) {
            listener.onSavedHomesAdded(mappableItemIds, mSavedHomesType, savedHomeAction)
        }
    }

    /**
     * Checks run in this order: login (throws even for a null item), null (logs and returns),
     * claimable, then already confirmed or verified in the local cache. Analytics events fire
     * before any request is made, whatever the server later answers. The request runs in a new
     * CoroutineScope on IO that is not tied to any lifecycle, so this method returns at once.
     */
    @Throws(UserNotLoggedInException::class, PropertyAlreadyClaimedException::class, PropertyCannotBeClaimedException::class)
    override fun addConfirmedClaimedHome(mappableItem: MappableItem?, activity: Activity) {
        checkIfUserLoggedIn("User needs to be logged in to add confirm claimed home")
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return
        }
        checkIfMappableItemIsClaimable(mappableItem)

        // The id must be a HomeMapItemId; any other MappableItemID makes this cast throw
        // ClassCastException.
        val zpid = (mappableItem.id as HomeMapItemId).zpid

        if (isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw PropertyAlreadyClaimedException(mappableItem.id)
        }

        // FOR_SALE records the FS event, while RECENTLY_SOLD and ZESTIMATE record the NFS event.
        // Any other status gets only the generic claim event on the line below.
        if (mappableItem.saleStatus == SaleStatus.FOR_SALE) {
            analytics.trackClaimedFSHome(activity)
        } else if (mappableItem.saleStatus == SaleStatus.RECENTLY_SOLD || mappableItem.saleStatus == SaleStatus.ZESTIMATE) {
            analytics.trackClaimedNFSHome(activity)
        }
        analytics.trackClaimedHome()

        CoroutineScope(dispatcherProvider.io).launch {
            addClaimedHomeServerRequest(zpid)
        }
    }

    /**
     * The null check runs before the login check here, the reverse of the add path. Only CONFIRMED
     * claims may be removed this way; a home that is only VERIFIED raises
     * InvalidPropertyClaimTypeException.
     */
    @Throws(UserNotLoggedInException::class, InvalidPropertyClaimTypeException::class)
    override fun deleteConfirmedClaimedHome(mappableItem: MappableItem?, activity: Activity) {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return
        }
        checkIfUserLoggedIn("User needs to be logged in to delete confirmed claimed home")
        val zpid = (mappableItem.id as HomeMapItemId).zpid

        if (!isConfirmedClaimed(mappableItem)) {
            throw InvalidPropertyClaimTypeException(mappableItem.id, "Property is not confirmed claimed.")
        }

        if (mappableItem.saleStatus == SaleStatus.FOR_SALE) {
            analytics.trackDeleteClaimedFSHome(activity)
        } else if (mappableItem.saleStatus == SaleStatus.RECENTLY_SOLD || mappableItem.saleStatus == SaleStatus.ZESTIMATE) {
            analytics.trackDeleteClaimedNFSHome(activity)
        }
        analytics.trackDeleteClaimedHome()
        CoroutineScope(dispatcherProvider.io).launch {
            deleteClaimedHomeServerRequest(zpid)
        }
    }

    /**
     * A null item passes without an exception; only a non-null item whose canBeClaimed() is false
     * throws.
     */
    @Throws(PropertyCannotBeClaimedException::class)
    private fun checkIfMappableItemIsClaimable(mappableItem: MappableItem?) {
        if (mappableItem != null && (!mappableItem.canBeClaimed())) {
            throw PropertyCannotBeClaimedException(mappableItem.id)
        }
    }

    /**
     * Callers must pass a non-null item; every add*ImplicitClaim method below checks for null
     * before calling here. A home already listed as IMPLICIT, CONFIRMED or VERIFIED throws
     * PropertyAlreadyClaimedException. Membership is tested with a freshly built ClaimedHomeData
     * holding the zpid as a string.
     */
    @Throws(PropertyAlreadyClaimedException::class, UserNotLoggedInException::class, PropertyCannotBeClaimedException::class)
    fun addInferredClaimHome(mappableItem: MappableItem?, propertyImplicitClaimType: PropertyImplicitClaimType) {
        checkIfUserLoggedIn("User needs to be logged in to add claimed homes")
        checkIfMappableItemIsClaimable(mappableItem)
        val zpid = (mappableItem?.id as HomeMapItemId).zpid

        val claimData = ClaimedHomeData(zpid.toString(), ClaimedHomeType.IMPLICIT)
        val impliedZpids = claimedHomePerType[ClaimedHomeType.IMPLICIT]
        if ((impliedZpids != null && impliedZpids.contains(claimData)) || isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw PropertyAlreadyClaimedException(mappableItem.id)
        }

        CoroutineScope(dispatcherProvider.io).launch {
            addImplicitClaimedHomeServerRequest(propertyImplicitClaimType, zpid)
        }
    }

    /**
     * Returns null until a details load has finished, and again after any invalidation.
     */
    override fun getClaimedHomeInfoContainer(): HomeInfoContainer? {
        return claimedHomeInfoContainer
    }

    /**
     * Adds the sizes of the CONFIRMED and VERIFIED sets: two confirmed plus one verified gives 3.
     * Types missing from the map count as 0.
     */
    @Throws(UserNotLoggedInException::class)
    override fun getConfirmedOrVerifiedHomeCount(): Int {
        checkIfUserLoggedIn("User needs to be logged in to get claimed home count")

        var claimedSize = if (claimedHomePerType.containsKey(ClaimedHomeType.CONFIRMED)) {
            claimedHomePerType[ClaimedHomeType.CONFIRMED]?.size ?: 0
        } else {
            0
        }
        if (claimedHomePerType.containsKey(ClaimedHomeType.VERIFIED)) {
            claimedSize += claimedHomePerType[ClaimedHomeType.VERIFIED]?.size ?: 0
        }
        return claimedSize
    }

    /**
     * Short-circuits, so the verified check runs only when the home is not confirmed.
     */
    override fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean {
        return isConfirmedClaimed(mappableItem) || isVerifiedClaimed(mappableItem)
    }

    /**
     * Returns false for a null item, a logged-out user or an unclaimable home instead of throwing.
     * The zpid is turned into a string to match how ClaimedHomeData entries are built.
     */
    override fun isVerifiedClaimed(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }

        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state")
            checkIfMappableItemIsClaimable(mappableItem)
        } catch (exception: PropertyCannotBeClaimedException) {
            return false
        } catch (exception: UserNotLoggedInException) {
            return false
        }

        val zpid = (mappableItem.id as HomeMapItemId).zpid

        val verifiedClaimedHomes = claimedHomePerType[ClaimedHomeType.VERIFIED]
        return verifiedClaimedHomes?.contains(ClaimedHomeData(zpid.toString(), ClaimedHomeType.VERIFIED))
                ?: false
    }

    /**
     * Follows the same rules as isVerifiedClaimed but reads the CONFIRMED set.
     */
    override fun isConfirmedClaimed(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }

        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state")
            checkIfMappableItemIsClaimable(mappableItem)
        } catch (exception: PropertyCannotBeClaimedException) {
            return false
        } catch (exception: UserNotLoggedInException) {
            return false
        }

        val zpid = (mappableItem.id as HomeMapItemId).zpid

        val confirmedClaimedHomes = claimedHomePerType[ClaimedHomeType.CONFIRMED]
        return confirmedClaimedHomes?.contains(ClaimedHomeData(zpid.toString(), ClaimedHomeType.CONFIRMED))
                ?: false
    }

    /**
     * Unlike the MappableItem overload, this skips the claimable check. Any id that is not a
     * HomeMapItemId returns false.
     */
    override fun isConfirmedOrVerifiedClaimed(mappableItemID: MappableItemID): Boolean {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state")
        } catch (exception: UserNotLoggedInException) {
            return false
        }

        if (mappableItemID is HomeMapItemId) {
            val zpid = mappableItemID.zpid
            val confirmedClaimedHomes = claimedHomePerType[ClaimedHomeType.CONFIRMED]
            if (confirmedClaimedHomes?.contains(
                    ClaimedHomeData(
                        zpid.toString(),
                        ClaimedHomeType.CONFIRMED
                    )
                ) == true) {
                return true
            }

            val verifiedClaimedHomes = claimedHomePerType[ClaimedHomeType.VERIFIED]
            return verifiedClaimedHomes?.contains(
                ClaimedHomeData(
                    zpid.toString(),
                    ClaimedHomeType.VERIFIED
                )
            ) == true
        }
        return false
    }

    /**
     * Reads the LISTING_AGENT set, which getClaimedHomesZpidList leaves out. Such homes therefore
     * never trigger details loading or add/remove notifications.
     */
    override fun isListingAgentClaimed(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }

        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state")
            checkIfMappableItemIsClaimable(mappableItem)
        } catch (exception: PropertyCannotBeClaimedException) {
            return false
        } catch (exception: UserNotLoggedInException) {
            return false
        }


        val zpid = (mappableItem.id as HomeMapItemId).zpid

        val listingAgentClaimedHomes = claimedHomePerType[ClaimedHomeType.LISTING_AGENT]
        return listingAgentClaimedHomes?.contains(ClaimedHomeData(zpid.toString(), ClaimedHomeType.LISTING_AGENT))
                ?: false
    }

    /**
     * The parameterless overload always asks for RECENTLY_CHANGED order; a null order in the other
     * overload falls back to DEFAULT instead.
     */
    override fun updateHomeData() {
        updateHomeData(ServerSortOrder.RECENTLY_CHANGED)
    }

    /**
     * Flow: the confirmed and verified zpids go to a home lookup, then an eligibility lookup, then
     * onClaimedHomeDetailsAddedToHomeInfo caches the result and notifies listeners. With no zpids,
     * no request is made; listeners are told the data is ready and the cache is cleared.
     */
    override fun updateHomeData(serverSortOrder: ServerSortOrder?) {
        val claimedHomes = getClaimedHomesZpidList(claimedHomePerType)
        val zpidArray = convertMappableItemIDsToZpids(claimedHomes)
        if (zpidArray.isNotEmpty()) {
            // Cancelling the previous lookup stops an older response from landing after a newer
            // request has started.
            cancelGetHomesTask()
            val hulInput = HomeLookupApiInput(zpidArray, serverSortOrder ?: ServerSortOrder.DEFAULT)
            val getClaimedHomesCallback: HomeLookupApi.IHomeLookupApiV3Callback = object : HomeLookupApi.IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApiInput) {
                    onGetHomesStart()
                }

                override fun onApiCallEnd(input: HomeLookupApiInput?, response: ApiResponse<PropertyInfoContainer, HomeLookupApiError>?) {
                    // With a null response or input, nothing further happens: the container stays
                    // as it was and no end or info notification is sent.
                    if (response?.response != null && input != null) {
                        val homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(response.response)
                        val zpidsAttempted = input.zpidList
                        callClaimedHomeDetails(homeInfoContainer, zpidsAttempted ?: emptyArray())
                    }
                }
            }
            // Stored in the base-class field mGetHomesRequest so the next call's
            // cancelGetHomesTask can act on it.
            mGetHomesRequest = HomeLookupApiController.callHomeLookupV3(hulInput, getClaimedHomesCallback)
        } else {
            // The ready notification goes out before the container is cleared, so a listener
            // reading getClaimedHomeInfoContainer at that moment may still see the old value.
            notifySavedHomesReady()
            claimedHomeInfoContainer = null
        }
    }

    /**
     * A null container is replaced by a new empty HomeInfoContainer, so listeners never receive
     * null.
     */
    private fun notifyClaimedHomeInfoLoaded(claimedHomeInfoContainer: HomeInfoContainer?) {
        val claimedHomeInfoListListeners = claimedHomeInfoListenerList.toMutableList()
        for (listener in claimedHomeInfoListListeners) {
            listener.onClaimedHomeInfoLoaded(claimedHomeInfoContainer ?: HomeInfoContainer())
        }
    }

    // Each claimed home gets its Zestimate range and whether Galvedex Offers can buy it (read by the
    // offers landing page and real-time buyer power) before the homes are handed out.
    private fun callClaimedHomeDetails(homeInfoContainer: HomeInfoContainer, zpids: Array<Int>) {
        // Eligibility is checked with the CONFIDENT criteria for the zpids that were actually
        // requested. The method reference receives the enriched container and those zpids when the
        // check completes.
        ZOEligibilityApiController.getInstance(ZillowWebServiceClient.getInstance()).addZoEligibilityToHomeInfo(
            homeInfoContainer, ZOAvailabilityCriteriaCheckType.CONFIDENT, zpids, ::onClaimedHomeDetailsAddedToHomeInfo
        )
    }

    /**
     * The cache is set first, so base-class listeners in onGetHomesEnd and info listeners
     * afterwards all read the new container through getClaimedHomeInfoContainer.
     */
    private fun onClaimedHomeDetailsAddedToHomeInfo(homeInfoContainer: HomeInfoContainer, zpids: Array<Int>) {
        claimedHomeInfoContainer = homeInfoContainer
        onGetHomesEnd(homeInfoContainer, zpids)
        notifyClaimedHomeInfoLoaded(homeInfoContainer)
    }

    /**
     * Clears this class's cache and then the base class's home data, so both layers reload on the
     * next update.
     */
    override fun invalidateClaimedHomeData() {
        claimedHomeInfoContainer = null
        invalidateHomeData()
    }

    /**
     * The result and request code are ignored; every finished login syncs when the app is
     * App.REAL_ESTATE. The catch covers only exceptions thrown before the coroutine is launched.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        try {
            if (buildInfo.app == App.REAL_ESTATE) {
                synchronizeClaimedHomesFromServer()
            }
        } catch (e: UserNotLoggedInException) {
            ZLog.error("User not logged in after login finished. " + e.message)
        }
    }

    /**
     * In-app ids and the cached container are cleared first. Passing null then reports every
     * previously confirmed or verified zpid as removed with the LIST action; for example, {1,2}
     * produces a removal of [1,2].
     */
    override fun onLogoutEnd() {
        homesClaimedInApp.clear()
        claimedHomeInfoContainer = null
        setClaimedHomesFromServer(null, SavedHomeAction.LIST)
    }

    override fun requestSavedHomesData() {
        super.requestSavedHomesData()
    }

    /**
     * The login check sits outside the lock, and only the set mutation is synchronized. The sync
     * that follows can later prune this id once the server lists the home, while the phase-3 flag
     * is off.
     */
    @Throws(UserNotLoggedInException::class)
    override fun addHomeClaimedFromApp(zpid: Int) {
        if (!mLoginManager.isUserLoggedIn()) {
            throw UserNotLoggedInException("Claim home: $zpid, User not logged in")
        }
        synchronized(this) {
            homesClaimedInApp.add(HomeMapItemId((zpid)))
        }
        synchronizeClaimedHomesFromServer()
    }

    /**
     * Membership uses the item's MappableItemID as is, so the stored HomeMapItemId must compare
     * equal to it.
     */
    override fun isClaimedFromApp(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }

        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state")
            checkIfMappableItemIsClaimable(mappableItem)
        } catch (exception: PropertyCannotBeClaimedException) {
            return false
        } catch (exception: UserNotLoggedInException) {
            return false
        }

        return homesClaimedInApp.contains(mappableItem.id)
    }

    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    override fun addAppTimeOfDayImplicitClaim(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }
        checkIfUserLoggedIn("User not logged in while trying to add home: ${mappableItem.id} to App time of day implict category")
        checkIfMappableItemIsClaimable(mappableItem)
        if (isNotForSaleProperty(mappableItem) && isPeakEveningUsageHours()) {
            addInferredClaimHome(mappableItem, PropertyImplicitClaimType.APP_TIME_OF_DAY)
            return true
        }
        return false
    }

    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    override fun addAppFavoriteImplicitClaim(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }
        checkIfUserLoggedIn("User not logged in while trying to add home: ${mappableItem.id} to App favorite implicit category")
        checkIfMappableItemIsClaimable(mappableItem)

        if (isNotForSaleProperty(mappableItem)) {
            addInferredClaimHome(mappableItem, PropertyImplicitClaimType.APP_FAVORITE)
            return true
        }
        return false
    }

    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    override fun addAppLocationImplicitClaim(mappableItem: MappableItem?, lastKnownLocation: ZGeoPoint?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }
        checkIfUserLoggedIn("User not logged in while trying to add home: ${mappableItem.id} to App location implict category")
        checkIfMappableItemIsClaimable(mappableItem)
        // The user's last known location must lie inside a ZGeoRect of 30.0 around the home
        if (isNotForSaleProperty(mappableItem) && lastKnownLocation != null && ZGeoRect(
                mappableItem.location,
                30.0
            ).contains(lastKnownLocation)) {
            addInferredClaimHome(mappableItem, PropertyImplicitClaimType.APP_LOCATION)
            return true
        }
        return false
    }

    @Throws(PropertyCannotBeClaimedException::class, UserNotLoggedInException::class, PropertyAlreadyClaimedException::class)
    override fun addAppAgentImplicitClaim(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }
        checkIfUserLoggedIn("User not logged in while trying to add home: ${mappableItem.id} to App agent implict category")
        checkIfMappableItemIsClaimable(mappableItem)
        if (isNotForSaleProperty(mappableItem)) {
            addInferredClaimHome(mappableItem, PropertyImplicitClaimType.APP_AGENT)
            return true
        }
        return false
    }

    /**
     * Only ZESTIMATE counts as not for sale; RECENTLY_SOLD and FOR_SALE homes return false.
     */
    private fun isNotForSaleProperty(mappableItem: MappableItem?): Boolean {
        if (mappableItem == null) {
            ZLog.error("Mappable item should not be null when claiming a home")
            return false
        }
        return mappableItem.saleStatus == SaleStatus.ZESTIMATE
    }

    /**
     * The bounds are built again on every call from CalendarUtil.getStartOfToday() plus 18 and
     * plus 23 hours. Both comparisons are strict, so exactly the start instant and any time from
     * the end instant onward return false; for example, 19:30 gives true and 23:05 gives false.
     */
    private fun isPeakEveningUsageHours(): Boolean {
        val currentCalendar: Calendar = GregorianCalendar()
        val peakStart: Calendar = CalendarUtil.getStartOfToday()
        peakStart.add(Calendar.HOUR_OF_DAY, 18)
        val peakEnd: Calendar = CalendarUtil.getStartOfToday()
        peakEnd.add(Calendar.HOUR_OF_DAY, 23)
        return currentCalendar.after(peakStart) &&
                currentCalendar.before(peakEnd)
    }

    @Throws(UserNotLoggedInException::class)
    override fun synchronizeClaimedHomesFromServer() {
        // This runs on appCoroutineScope, so the sync outlives any screen. Despite the @Throws
        // annotation, it never throws for a logged-out user. A response with errors is handled by
        // clearing claims; a network failure keeps the current claims.
        appCoroutineScope.launch {
            // The query's success path always ends in setClaimedHomesFromServer with the LIST
            // action, so listeners see the changes as a list refresh rather than an add or delete.
            val result = apolloClient
                .query(ListClaimedHomedQuery())
                .execute()

            when (result) {
                is NetworkFailure -> {
                    // On a network failure, local claims are kept until the next successful sync.
                    ZLog.error("There was an issue listing claimed homes + ${result.error.message}")
                }

                is Response -> {
                    // Parsed before the error check; when errors exist, this map is not used.
                    val claimData: Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> =
                        claimedHomesHelper
                            .parseMapClaimedHomeData(
                                result.response.data as ListClaimedHomedQuery.Data?
                            )

                    val error = result.response.errors
                    if (result.response.hasErrors() && error != null) {
                        ZLog.error("There was an issue listing claimed homes + ${error.first().message}")
                        // Passing null makes every confirmed or verified zpid a removal, so
                        // listeners are notified as if each claim had been deleted.
                        setClaimedHomesFromServer(null, SavedHomeAction.LIST)
                    } else {
                        setClaimedHomesFromServer(claimData, SavedHomeAction.LIST)
                    }
                }

            }
        }
    }

    /**
     * Saved-home listeners live in the base class's mListenerList, which is where
     * notifySavedHomesAdded delivers.
     */
    override fun addClaimedHomesListener(listener: SavedHomesListener) {
        super.addListener(listener)
    }

    override fun removeClaimedHomesListener(listener: SavedHomesListener) {
        super.removeListener(listener)
    }

    /**
     * Plain list add, so the same listener registered twice is called twice; removal drops only
     * one occurrence.
     */
    override fun addClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener) {
        claimedHomeInfoListenerList.add(listener)
    }

    override fun removeClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener) {
        claimedHomeInfoListenerList.remove(listener)
    }

    override fun addDeleteClaimedHomeListener(listener: DeleteClaimedHomeListener) {
        deleteClaimedHomeListenerList.add(listener)
    }

    override fun removeDeleteClaimedHomeListener(listener: DeleteClaimedHomeListener) {
        deleteClaimedHomeListenerList.remove(listener)
    }

    /**
     * Always reloads with RECENTLY_CHANGED order through the parameterless updateHomeData.
     */
    override fun updateClaimHomeData() {
        updateHomeData()
    }

    override fun requestClaimHomeData() {
        super.requestSavedHomesData()
    }

    @Throws(PropertyAlreadyClaimedException::class, UserNotLoggedInException::class, PropertyCannotBeClaimedException::class)
    override fun addInferredClaimedHome(
        mappableItem: MappableItem?,
        implicitClaimSubtype: ClaimedHomeData.ClaimedHomeSubType
    ) {
    }

    /**
     * Shared precondition for most public methods. The message is passed straight into the
     * exception.
     */
    @Throws(UserNotLoggedInException::class)
    private fun checkIfUserLoggedIn(msg: String) {
        if (!mLoginManager.isUserLoggedIn()) {
            throw UserNotLoggedInException(msg)
        }
    }

    /**
     * Claims OWNERSHIP with source YOUR_HOME_APP. After a successful mutation, the whole list is
     * refetched rather than patched locally. The refetch is applied only if it succeeded, because
     * a failed refetch returns an empty map, which setClaimedHomesFromServer would treat as every
     * claim having been removed.
     */
    private suspend fun addClaimedHomeServerRequest(zpid: Int) {
        withContext(dispatcherProvider.io) {
            val result = apolloClient.mutation(
                ClaimHomeMutation(
                    propertyClaimSourceType = PropertyClaimSourceType.YOUR_HOME_APP,
                    propertyClaimType = PropertyClaimType.OWNERSHIP,
                    zpid = zpid.toString()
                )
            ).execute()

            when (result) {
                is NetworkFailure -> {
                    ClaimHomeResult.Error(result.error)
                }

                is Response -> {
                    val error = result.response.errors
                    if (result.response.hasErrors() && error != null) {
                        ClaimHomeResult.Error(ApolloException(error.first().message))
                    } else {
                        // The error handler only raises this flag; the failure itself is not
                        // logged or rethrown here.
                        var refetchFailed = false
                        val claimDataResponse: Map<ClaimedHomeType, Set<ClaimedHomeData>> =
                            updateClaimHomesData { refetchFailed = true }
                        if (!refetchFailed) {
                            setClaimedHomesFromServer(
                                claimDataResponse,
                                SavedHomeAction.ADD
                            )
                        }

                        ClaimHomeResult.Success
                    }
                }
            }
        }
    }

    /**
     * Same mutate-then-refetch pattern as an ownership claim, using CreateImplicitClaimMutation
     * with the given subtype. The applied refetch is tagged ADD.
     */
    private suspend fun addImplicitClaimedHomeServerRequest(
        propertyImplicitClaimType: PropertyImplicitClaimType,
        zpid: Int
    ) {
        withContext(dispatcherProvider.io) {
            val result = apolloClient
                .mutation(
                    CreateImplicitClaimMutation(
                        propertyImplicitClaimType = propertyImplicitClaimType,
                        zpid = zpid.toString()
                    )
                )
                .execute()

            when (result) {
                is NetworkFailure -> {
                    ClaimHomeResult.Error(result.error)
                }

                is Response -> {
                    val error = result.response.errors
                    if (result.response.hasErrors() && error != null) {
                        ClaimHomeResult.Error(ApolloException(error.first().message))
                    } else {
                        var refetchFailed = false
                        val claimDataResponse: Map<ClaimedHomeType, Set<ClaimedHomeData>> =
                            updateClaimHomesData { refetchFailed = true }
                        if (!refetchFailed) {
                            setClaimedHomesFromServer(
                                claimDataResponse,
                                SavedHomeAction.ADD
                            )
                        }

                        ClaimHomeResult.Success
                    }
                }
            }
        }
    }

    /**
     * After the server accepts the unclaim, the refetch is applied with the DELETE action when it
     * succeeds. Delete listeners are notified either way, once the mutation succeeds.
     */
    private suspend fun deleteClaimedHomeServerRequest(zpid: Int) {
        withContext(dispatcherProvider.io) {
            val result =
                apolloClient.mutation(UnclaimHomeMutation(zpid = zpid.toString()))
                    .execute()

            when (result) {
                is NetworkFailure -> {
                    ClaimHomeResult.Error(result.error)
                }

                is Response -> {
                    val error = result.response.errors
                    if (result.response.hasErrors() && error != null) {
                        ClaimHomeResult.Error(ApolloException(error.first().message))
                    } else {
                        var refetchFailed = false
                        val claimDataResponse: Map<ClaimedHomeType, Set<ClaimedHomeData>> =
                            updateClaimHomesData { refetchFailed = true }
                        if (!refetchFailed) {
                            setClaimedHomesFromServer(
                                claimDataResponse,
                                SavedHomeAction.DELETE
                            )
                        }
                        // Delete listeners are called on the IO dispatcher from inside
                        // withContext, not on the main thread.
                        val listeners = deleteClaimedHomeListenerList.toMutableList()
                        for (listener in listeners) {
                            listener.onClaimedHomeDeleted()
                        }

                        ClaimHomeResult.Success
                    }
                }
            }
        }
    }

    override fun removeSavedHomeList(idList: Array<MappableItemID?>) {
    }

    /**
     * Error keeps its exception private; Success is a single shared instance.
     */
    @StabilityInferred(parameters = 1)
    sealed class ClaimHomeResult {
        @StabilityInferred(parameters = 0)
        data class Error(private val exception: Exception) : ClaimHomeResult()

        @StabilityInferred(parameters = 1)
        object Success : ClaimHomeResult()
    }

    companion object {
        // Define for hour after 6pm until 11pm peak evening usage hours for implicit claims
        private val PEAK_EVENING_HOURS_START: Calendar
        private val PEAK_EVENING_HOURS_END: Calendar

        /**
         * Start and end are both computed once, from the start of the day on which this class is
         * first loaded, and they are never refreshed. isPeakEveningUsageHours builds its own
         * bounds for the current day, so it does not rely on these values.
         */
        init {
            // Each bound is a mutable Calendar, so the add calls below change the objects these
            // vals refer to after assignment.
            PEAK_EVENING_HOURS_END = CalendarUtil.getStartOfToday()
            PEAK_EVENING_HOURS_START = CalendarUtil.getStartOfToday()
            PEAK_EVENING_HOURS_START.add(Calendar.HOUR_OF_DAY, 18)
            PEAK_EVENING_HOURS_END.add(Calendar.HOUR_OF_DAY, 23)
        }
    }
}
