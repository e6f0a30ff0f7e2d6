/*
 * Keeps the signed-in user's claims as a per-type map mirrored from the server, answers
 * claim-state queries against it, and tells saved-home listeners which visible homes were added or
 * removed. Add and delete calls only queue server requests. Each response, like a timed or forced
 * list sync, replaces the whole map through setClaimedHomesFromServer, which compares the visible
 * homes (every type except implicit and listing agent) and notifies listeners. Implicit claims are
 * inferred for ZESTIMATE homes from time of day, favorites, location or agent criteria. It also
 * searches claimable homes by area or query text, and can offer one nearby home through a one-shot
 * upsell listener.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.app.Application;

import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeSubType;
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.exception.InvalidPropertyClaimTypeException;
import com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.re.ui.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.LoginManager.LoginListener;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult;
import com.galvedex.android.webservices.volley.AddClaimedHomeVolleyRequest;
import com.galvedex.android.webservices.volley.ClaimedHomesVolleyRequest;
import com.galvedex.android.webservices.volley.ClaimedHomesVolleyRequest.ClaimedHomesAction;
import com.galvedex.android.webservices.volley.ClaimedHomesVolleyRequest.ClaimedHomesListener;
import com.galvedex.android.webservices.volley.DeleteClaimedHomeVolleyRequest;
import com.galvedex.android.webservices.volley.GetHomesVolleyRequest;
import com.galvedex.android.webservices.volley.GetZRect2VolleyRequest;
import com.galvedex.android.webservices.volley.GetZRect2VolleyRequest.GetZRect2VolleyRequestListener;
import com.galvedex.android.webservices.volley.ListClaimedHomesVolleyRequest;
import com.galvedex.android.webservices.volley.LocationSearchVolleyRequest;
import com.galvedex.android.webservices.volley.LocationSearchVolleyRequest.LocationSearchListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Claims are managed here. Keeps a list of stored claims which include
 * confirmed claims, verified claims, implicit claims and listing agent claims
 * which should not be shown to the user. All the inferred claims are saved as
 * implicit claims to sync with the server. Only confirmed and verified claims
 * are shown to the user
 */

public class ClaimedHomesManager extends SavedHomesManager implements LoginListener,
        GetZRect2VolleyRequestListener, LocationSearchListener {

    /**
     * Single shared instance, created lazily by getManager.
     */
    private static ClaimedHomesManager mManager;
    /**
     * Minimum gap between non-forced list syncs: 15 * 60 * 1000 = 900,000 ms, or 15 minutes.
     */
    private static long SYNC_INTERVAL_IN_MILLISEC = (15 * 60 * 1000);
    /**
     * Both bounds are fixed when the class loads, taking their date from that day.
     * isPeakEveningUsageHours builds the same window on the current day at each call.
     */
    private static Calendar PEAK_EVENING_HOURS_START = CalendarUtil.getStartOfToday();
    private static Calendar PEAK_EVENING_HOURS_END = CalendarUtil.getStartOfToday();
    static {
        PEAK_EVENING_HOURS_START.add(Calendar.HOUR_OF_DAY, 18);
        PEAK_EVENING_HOURS_END.add(Calendar.HOUR_OF_DAY, 23);
    }

    private int mNumberOfHDPViews = 0;
    /**
     * Server-reported claims grouped by type. Only setClaimedHomesFromServer assigns it, always
     * replacing the whole map, so readers see either the old snapshot or the new one.
     */
    private Map<ClaimedHomeType, Set<ClaimedHomeData>> mClaimedHomePerType = new HashMap<ClaimedHomeType, Set<ClaimedHomeData>>();
    /**
     * The list request in flight, or null. A new sync cancels it first, and the list listener
     * clears it when a response arrives.
     */
    private ListClaimedHomesVolleyRequest mListVolleyRequest;
    /**
     * Starts at 0, so the first non-forced sync always runs.
     */
    private long mLastSyncTimestamp;
    /**
     * Only one caller of the location search is tracked at a time; a later search, including the
     * upsell lookup, replaces the earlier listener.
     */
    private HomesToClaimByLocationDownloadListener mHomesToClaimByLocationListener;

    /**
     * Only one caller of the query search is tracked at a time; it is cleared once a result or
     * failure is delivered.
     */
    private HomeToClaimByQueryDownloadListener mHomeToClaimByQueryListener;
    
    /**
     * Nearest home found for the upsell, held until a listener is set or delivery is made.
     */
    private HomeMapItem mHomeToUpsellClaim;
    private HomeUpsellListener mHomeUpsellListener;

    /**
     * List of homes that were claimed because user selected the done button for
     * time of day, favorites or location based implicit claim
     */
    private Set<MappableItemID> mHomesClaimedInApp = new HashSet<MappableItemID>();
    /**
     * One listener instance is reused for every list request, unlike add and delete, which get a
     * fresh listener per request.
     */
    private ClaimedHomesVolleyRequest.ClaimedHomesListener mListClaimedHomesVolleyRequestListener;

    /**
     * The field initializers run before this body, so mClaimedHomePerType is still empty here. The
     * claim-count checks therefore see zero, and the upsell lookup starts whenever the dialog flag
     * is unset and the app is the real-estate app.
     */
    private ClaimedHomesManager(Application application) {
        super(application);
        // Set before any listener notification, because notifySavedHomesAdded passes this type to
        // listeners.
        mSavedHomesType = SavedHomesType.CLAIMED;
        mListClaimedHomesVolleyRequestListener = new ListClaimedHomesVolleyRequestListener();
        if (!hasClaimHomeDialogBeenShown() && !hasVerifiedOrConfirmedClaimedHome() && REUILibraryApplication.getInstance().isRealEstateApp()) {
            determineNearestHomeToUpsell();
        }
        // Registered last, so login and logout callbacks only reach a fully built manager.
        LoginManager.getInstance().addListener(this);
    }

    /**
     * Get singleton instance of the manager
     */
    public static ClaimedHomesManager getManager() {
        // Registration as a sort-order listener happens only on first creation, after the
        // constructor returns.
        if (mManager == null) {
            mManager = new ClaimedHomesManager(REUILibraryApplication.getInstance());
            SortOrderUtil.addSortOrderListener(mManager);
        }
        return mManager;
    }

    /**
     * Replaces the whole claim map with a server result, or with an empty map when given null on
     * logout. It then notifies listeners only about visible homes that changed. Example: current
     * visible {A, B}, new {B, C} gives A deleted and C added.
     */
    private synchronized void setClaimedHomesFromServer(Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> newClaimedHomesMap) {
        // A null map counts as no claims, so every currently visible home is reported removed.
        MappableItemID[] newClaimedHomes = null;
        if (newClaimedHomesMap != null) {
            newClaimedHomes = getClaimedHomesZpidList(newClaimedHomesMap);
        } else {
            newClaimedHomes = new MappableItemID[] {};
        }

        MappableItemID[] currentClaimedHomes = getClaimedHomesZpidList(mClaimedHomePerType);
        
        // Compared in both directions: new against current gives additions, and current against
        // new gives deletions.
        MappableItemID[] homesAdded = ArrayUtil.diff(newClaimedHomes, currentClaimedHomes);
        MappableItemID[] homesDeleted = ArrayUtil.diff(currentClaimedHomes, newClaimedHomes);

        //keep only the homes claimed in app that the server doesn't report as claimed yet
        MappableItemID[] currentHomesClaimedInApp = mHomesClaimedInApp.toArray(new MappableItemID[0]);
        MappableItemID[] homesClaimedInAppAdded = ArrayUtil.diff(currentHomesClaimedInApp,newClaimedHomes);

        // Rebuilt rather than edited in place. Example: in-app {A, B} and server {B, C} leave {A},
        // because B is now confirmed by the server.
        mHomesClaimedInApp = new HashSet<MappableItemID>();
        if (homesClaimedInAppAdded != null && homesClaimedInAppAdded.length > 0) {
            mHomesClaimedInApp.addAll(Arrays.asList(homesClaimedInAppAdded));
        }
        //update the new set of claimed homes
        mClaimedHomePerType = (newClaimedHomesMap == null) ? new HashMap<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>()
                : newClaimedHomesMap;

        // Cached home data is invalidated only when the visible set changed, and before listeners
        // hear of the change.
        if ((homesAdded != null && homesAdded.length > 0) || (homesDeleted != null && homesDeleted.length > 0)) {
            invalidateHomeData();
        }

        if (homesAdded != null && homesAdded.length > 0) {
            notifySavedHomesAdded(Arrays.asList(homesAdded));
        }

        if (homesDeleted != null && homesDeleted.length > 0) {
            notifySavedHomesRemoved(Arrays.asList(homesDeleted));
        }
        
        // Stamped on every call, including logout and add or delete responses, so each of them
        // restarts the 15-minute sync window.
        mLastSyncTimestamp = System.currentTimeMillis();
    }

    /**
     * Notifies the listeners of claimed homes that were added.
     */
    @Override
    protected void notifySavedHomesAdded(List<MappableItemID> addedSavedHomes) {
        // Each registered listener receives the same list, tagged with the CLAIMED type.
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesAdded(addedSavedHomes, mSavedHomesType);
        }
    }

    /**
     * Builds the visible home ids from a claim map. Every type present is included except IMPLICIT
     * and LISTING_AGENT. Ids go into a HashSet, so duplicates collapse by HomeMapItemId equality.
     */
    private MappableItemID[] getClaimedHomesZpidList(Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> currentClaimedHomesMap) {
        Set<MappableItemID> claimedHomes = new HashSet<MappableItemID>();
        for (ClaimedHomeData.ClaimedHomeType claimType : currentClaimedHomesMap.keySet()) {
            if (claimType == ClaimedHomeType.IMPLICIT || claimType == ClaimedHomeData.ClaimedHomeType.LISTING_AGENT) {
                // do not add implicit claims and listing agent claims which should not be shown to the user
                continue;
            }
            Set<ClaimedHomeData> claims = currentClaimedHomesMap.get(claimType);
            for (ClaimedHomeData claim : claims) {
                claimedHomes.add(new HomeMapItemId(claim.getZpid()));
            }
        }
        return claimedHomes.toArray(new MappableItemID[0]);
    }

    /**
     * Checks run in order: logged in, claimable, then not already confirmed or verified. The
     * item's id must be a HomeMapItemId for the cast to succeed. Local state is not touched here;
     * it changes only when the server response replaces the map.
     */
    public void addConfirmedClaimedHome(MappableItem mappableItem, Activity activity) throws UserNotLoggedInException, PropertyAlreadyClaimedException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add confirm claimed home");
        checkIfMappableItemIsClaimable(mappableItem);
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        if (isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw new PropertyAlreadyClaimedException(mappableItem.getId());
        }

        // FOR_SALE counts as a for-sale claim, and RECENTLY_SOLD or ZESTIMATE as a not-for-sale
        // claim. Other statuses record only the general claim event below.
        if (mappableItem.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) {
            RealEstateAnalytics.trackClaimedFSHome(activity);
        } else if (mappableItem.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD
                || mappableItem.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            RealEstateAnalytics.trackClaimedNFSHome(activity);
        }
        RealEstateAnalytics.trackClaimedHome();

        // Queue the request to server
        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid),
                ClaimedHomeData.ClaimedHomeType.CONFIRMED, ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));

    }

    /**
     * Only CONFIRMED claims can be deleted here, so a VERIFIED home throws
     * InvalidPropertyClaimTypeException. As with adding, the map changes only when the server
     * responds.
     */
    public void deleteConfirmedClaimedHome(MappableItem mappableItem, Activity activity) throws UserNotLoggedInException, InvalidPropertyClaimTypeException {
        checkIfUserLoggedIn("User needs to be logged in to delete confirmed claimed home");
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        if (!isConfirmedClaimed(mappableItem)) {
            throw new InvalidPropertyClaimTypeException(mappableItem.getId(), "Property is not confirmed claimed.");
        }

        // Uses the same status split as adding: FOR_SALE versus RECENTLY_SOLD or ZESTIMATE, with
        // the general delete event recorded in every case.
        if (mappableItem.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) {
            RealEstateAnalytics.trackDeleteClaimedFSHome(activity);
        } else if (mappableItem.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD
                || mappableItem.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            RealEstateAnalytics.trackDeleteClaimedNFSHome(activity);
        }
        RealEstateAnalytics.trackDeleteClaimedHome();

        // Queue the request to server
        queueDeleteClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid),
                ClaimedHomeData.ClaimedHomeType.CONFIRMED, ClaimedHomeData.ClaimedHomeSubType.UNKNOWN));
    }

    /**
     * Shared guard for every claim operation and query that takes a MappableItem; it relies on the
     * item's own canBeClaimed.
     */
    private void checkIfMappableItemIsClaimable(MappableItem mappableItem) throws PropertyCannotBeClaimedException {
        if (!mappableItem.canBeClaimed()) {
            throw new PropertyCannotBeClaimedException(mappableItem.getId());
        }
    }

    /**
     * Queues an IMPLICIT claim with the given subtype. It is used by the addApp*ImplicitClaim
     * methods, which pass on its PropertyAlreadyClaimedException to their callers.
     */
    public void addInferredClaimedHome(MappableItem mappableItem, ClaimedHomeData.ClaimedHomeSubType implicitClaimSubtype)
            throws PropertyAlreadyClaimedException, UserNotLoggedInException, PropertyCannotBeClaimedException {
        checkIfUserLoggedIn("User needs to be logged in to add claimed homes");
        checkIfMappableItemIsClaimable(mappableItem);
        int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
        ClaimedHomeData newClaimedHome = new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.IMPLICIT,
                implicitClaimSubtype);
        // A home already held as the same implicit claim, or already confirmed or verified, is not
        // queued again.
        if ((mClaimedHomePerType.containsKey(ClaimedHomeType.IMPLICIT)
                && mClaimedHomePerType.get(ClaimedHomeType.IMPLICIT).contains(newClaimedHome)) || isConfirmedOrVerifiedClaimed(mappableItem)) {
            throw new PropertyAlreadyClaimedException(mappableItem.getId());
        }

        queueAddClaimedHomeServerRequest(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeData.ClaimedHomeType.IMPLICIT,
                implicitClaimSubtype));
    }

    /**
     * Gets the count of confirmed and verified homes of the user
     */
    public int getConfirmedOrVerifiedHomeCount() throws UserNotLoggedInException {
        // Sums the CONFIRMED and VERIFIED set sizes; a type absent from the map adds nothing.
        checkIfUserLoggedIn("User needs to be logged in to get claimed home clunt");
        int claimedHomesSize = 0;
        if (mClaimedHomePerType.containsKey(ClaimedHomeType.CONFIRMED)) {
            claimedHomesSize += mClaimedHomePerType.get(ClaimedHomeType.CONFIRMED).size();
        }

        if (mClaimedHomePerType.containsKey(ClaimedHomeType.VERIFIED)) {
            claimedHomesSize += mClaimedHomePerType.get(ClaimedHomeType.VERIFIED).size();
        }

        return claimedHomesSize;
    }

    /**
     * Returns boolean whether the home is confirmed or verified claimed.
     */
    public boolean isConfirmedOrVerifiedClaimed(MappableItem mappableItem) {
        // Both checks return false instead of throwing when the user is logged out or the item
        // cannot be claimed.
        return isConfirmedClaimed(mappableItem)
                || isVerifiedClaimed(mappableItem);
    }

    /**
     * Builds a VERIFIED ClaimedHomeData for the item's id and checks whether the VERIFIED set
     * contains it. A logged-out user or an unclaimable item yields false.
     */
    public boolean isVerifiedClaimed(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);

            int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
            return (mClaimedHomePerType.containsKey(ClaimedHomeType.VERIFIED) && mClaimedHomePerType.get(
                    ClaimedHomeType.VERIFIED)
                    .contains(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeType.VERIFIED)));

        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e){
            return false;
        }
    }
    
    /**
     * Same lookup as isVerifiedClaimed, but against the CONFIRMED set.
     */
    public boolean isConfirmedClaimed(MappableItem mappableItem) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);

            int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
            return (mClaimedHomePerType.containsKey(ClaimedHomeType.CONFIRMED) && mClaimedHomePerType.get(
                    ClaimedHomeType.CONFIRMED)
                    .contains(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeType.CONFIRMED)));

        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e){
            return false;
        }
    }

    /**
     * Returns boolean whether the home is confirmed or verified claimed by Id.
     */
    public boolean isConfirmedOrVerifiedClaimed(MappableItemID mappableItemID) {
        // Unlike the MappableItem overload, this one skips the claimable check. Any id that is not
        // a HomeMapItemId yields false.
        boolean isConfirmedClaimed = false;
        try{
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
        } catch (UserNotLoggedInException e){
            return isConfirmedClaimed;
        }
    if (mappableItemID instanceof HomeMapItemId){
        int zpid = ((HomeMapItemId) mappableItemID).getZpid();
        // && binds tighter than ||, so this reads as (CONFIRMED key and contains) or (VERIFIED key
        // and contains).
        isConfirmedClaimed = mClaimedHomePerType.containsKey(ClaimedHomeType.CONFIRMED)
                && mClaimedHomePerType.get(
                ClaimedHomeType.CONFIRMED).contains(
                new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeType.CONFIRMED)) || mClaimedHomePerType.containsKey(ClaimedHomeType.VERIFIED)
                && mClaimedHomePerType.get(
                ClaimedHomeType.VERIFIED).contains(
                new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeType.VERIFIED));
    }
        return isConfirmedClaimed;
    }

    /**
     * Returns boolean whether the home is listing agent claimed.
     */
    public boolean isListingAgentClaimed(MappableItem mappableItem) {
        // Listing agent claims are kept in the map but never shown, so this is the only way to ask
        // about them.
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItem);

            int zpid = ((HomeMapItemId) mappableItem.getId()).getZpid();
            return (mClaimedHomePerType.containsKey(ClaimedHomeType.LISTING_AGENT) && mClaimedHomePerType.get(
                    ClaimedHomeType.LISTING_AGENT).contains(new ClaimedHomeData(Integer.toString(zpid), ClaimedHomeType.LISTING_AGENT)));

        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }
    }

    /**
     * Update data for claimed homes from server
     */
    @Override
    public void updateHomeData() {
        // Only visible claims are fetched. An empty list takes the else branch and reports the
        // homes ready without a request.
        MappableItemID[] zpidList = getClaimedHomesZpidList(mClaimedHomePerType);
        Integer[] zpidListIntegers = SavedHomesManager.convertMappableItemIDsToZpids(zpidList);
        if (zpidListIntegers.length != 0) {
            // Any earlier fetch is cancelled, so only the newest request's response is handled.
            cancelGetHomesTask();
            GetHomesVolleyRequest.Builder builder = new GetHomesVolleyRequest.Builder(zpidListIntegers, this);
            // A commute destination is attached only when commute is enabled and the destination
            // is valid.
            if (HomeUpdateManager.getInstance().commuteEnabled() && HomeUpdateManager.getInstance().hasValidCommuteDestination()) {
                builder.addCommuteDestination(HomeUpdateManager.getInstance().getHomeSearchFilter().getDriveDestination().getZGeoPoint());
            }
            mGetHomesRequest = builder.addServerSortOrder(SortOrderUtil.getServerSortOrder()).build();
            ZillowWebServiceClient.getVolleyRequestQueue().add(mGetHomesRequest);
        } else {
            // no claimed homes to fetch, notify the listeners right away
            notifySavedHomesReady();
        }
    }
    
    /**
     * Does nothing for claimed homes; they are removed only through deleteConfirmedClaimedHome.
     */
    @Override
    public void removeSavedHomeList(MappableItemID[] items, Activity activity){
    }

    /**
     * loginResult is not inspected. A forced sync is attempted, and if no user is logged in, the
     * logged-in check throws and the error is only logged.
     */
    @Override
    public void onLoginEnd(int loginResult, int loginMethod, Activity activity) {
        try {
            synchronizeClaimedHomesFromServer(true);
        } catch (UserNotLoggedInException e) {
            ZLog.error("Should never happen. " + e.getMessage());
        }
        
    }

    @Override
    public void onLogoutEnd() {
        // Cleared before the map is emptied, so no in-app claims carry over to the next user.
        mHomesClaimedInApp = new HashSet<MappableItemID>();
        setClaimedHomesFromServer(null);
    }

    @Override
    public void requestSavedHomesData() {
        super.requestSavedHomesData();
    }

    /**
     * Records the home locally, then forces a list sync. That sync keeps the id only while the
     * server has not yet reported it as claimed.
     */
    public void addHomeClaimedFromApp(int zpid) throws UserNotLoggedInException {
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            throw new UserNotLoggedInException("Claim home: " + zpid + ", User not logged in");
        }
        mHomesClaimedInApp.add(new HomeMapItemId(zpid));
        synchronizeClaimedHomesFromServer(true);
    }

    /**
     * Despite the parameter name, this takes a MappableItem and looks up its id in the in-app set.
     */
    public boolean isClaimedFromApp(MappableItem mappableItemID) {
        try {
            checkIfUserLoggedIn("User needs to be logged in to get claimed home state");
            checkIfMappableItemIsClaimable(mappableItemID);

            return mHomesClaimedInApp.contains(mappableItemID.getId());
        } catch (PropertyCannotBeClaimedException | UserNotLoggedInException e) {
            return false;
        }
    }

    /**
     * Evaluates if the home should be included in the time of day criteria of Claim home and adds it if needed.
     *
     * @param mappableItem
     * @return returns true if the home was added to Time of day claim.
     * @throws com.galvedex.android.re.ui.exception.UserNotLoggedInException
     * @throws com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException
     * @throws com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException
     */
    public boolean addAppTimeOfDayImplicitClaim(MappableItem mappableItem)
            throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        // Qualifies only for a ZESTIMATE home viewed strictly between 18:00 and 23:00 local time.
        // true means the request was queued, not that the server accepted it.
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App time of day implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        //only add Zestimate homes, do not add homes for sale into implicit claims.
        if (isNotForSaleProperty(mappableItem)) {
            if (isPeakEveningUsageHours()) {
                addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY);
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates if the home should be included in the favorite based personalization criteria of Claim home and adds it if needed.
     *
     * @param mappableItem
     * @return returns true if the home was added to favorites claim.
     * @throws com.galvedex.android.re.ui.exception.UserNotLoggedInException
     * @throws com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException
     * @throws com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException
     */
    public boolean addAppFavoriteImplicitClaim(MappableItem mappableItem)
            throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        // Qualifies only for a ZESTIMATE home the user has favorited; the favorite check is made
        // on the shared FavoriteHomesManager.
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App favorite implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        if (isNotForSaleProperty(mappableItem)) {
            if (FavoriteHomesManager.getManager().isFavorite(mappableItem.getId())) {
                addInferredClaimedHome(mappableItem,
                        ClaimedHomeSubType.APP_FAVORITE);
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates if the home should be included in the location based personalization criteria of Claim home and adds it if needed.
     *
     * @param mappableItem
     * @param lastKnownLocation
     * @return true if the home was added to location claim and false if not.
     * @throws com.galvedex.android.re.ui.exception.UserNotLoggedInException
     * @throws com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException
     * @throws com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException
     */
    public boolean addAppLocationImplicitClaim(MappableItem mappableItem, ZGeoPoint lastKnownLocation)
            throws UserNotLoggedInException, PropertyCannotBeClaimedException, PropertyAlreadyClaimedException {
        // Qualifies only for a ZESTIMATE home whose surrounding ZGeoRect contains the last known
        // location. A null location returns false.
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId()
                + " to App location implict category");
        checkIfMappableItemIsClaimable(mappableItem);
        if (isNotForSaleProperty(mappableItem)) {
            if (lastKnownLocation != null) {
                // the user counts as being at the home when the last known location lies in this area around it
                final int mapSpanInDegree = 30;
                // The rectangle is centered on the home, with 30 as the span passed to ZGeoRect.
                ZGeoRect currentLocationRect = new ZGeoRect(mappableItem.getLocation(), mapSpanInDegree);
                if (currentLocationRect.contains(lastKnownLocation)) {
                    addInferredClaimedHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Evaluates if the home should be included in the agent based personalization criteria of Claim home and adds it if needed.
     *
     * @param mappableItem
     * @return true if the home was added to agent claim and false if not.
     * @throws com.galvedex.android.re.ui.exception.UserNotLoggedInException
     * @throws com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException
     * @throws com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException
     */
    public boolean addAppAgentImplicitClaim(MappableItem mappableItem) throws PropertyCannotBeClaimedException,
            UserNotLoggedInException, PropertyAlreadyClaimedException {
        // Needs no criterion beyond the ZESTIMATE status, so any claimable ZESTIMATE home is
        // queued.
        checkIfUserLoggedIn("User not logged in while trying to add home: " + mappableItem.getId() + " to App agent implict category");
        checkIfMappableItemIsClaimable(mappableItem);

        if (isNotForSaleProperty(mappableItem)) {
            addInferredClaimedHome(mappableItem,
                    ClaimedHomeData.ClaimedHomeSubType.APP_AGENT);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only ZESTIMATE counts. RECENTLY_SOLD, SOLD and every other status return false, so the
     * implicit-claim methods skip them.
     */
    private boolean isNotForSaleProperty(MappableItem mappableItem) {
        HomeInfo.SaleStatus saleStatus = mappableItem.getSaleStatus();
        return saleStatus == HomeInfo.SaleStatus.ZESTIMATE;
    }

    /**
     * The window is rebuilt from the start of the current day on each call. Both ends are
     * exclusive: 18:00:00.000 exactly returns false, and 22:59 returns true.
     */
    private boolean isPeakEveningUsageHours() {
        Calendar currentTime = new GregorianCalendar();
        Calendar peakStart = CalendarUtil.getStartOfToday();
        Calendar peakEnd = CalendarUtil.getStartOfToday();
        peakStart.add(Calendar.HOUR_OF_DAY, 18);
        peakEnd.add(Calendar.HOUR_OF_DAY, 23);
        return (currentTime.after(peakStart) && currentTime.before(peakEnd));
    }
   
    
    // time synchronization
    private void synchronizeClaimedHomesFromServer(boolean forceSynchronize) throws UserNotLoggedInException {
        checkIfUserLoggedIn("User should be signed in to sync claimed homes from server");

        if (forceSynchronize || shouldSyncClaimedHomes()) {
            // Cancelling the earlier list request keeps a stale result from overwriting a newer
            // one, since a cancelled Volley request does not deliver its response.
            if (mListVolleyRequest != null) {
                mListVolleyRequest.cancel();
            }
            mListVolleyRequest = new ListClaimedHomesVolleyRequest(mListClaimedHomesVolleyRequestListener);
            ZillowWebServiceClient.getVolleyRequestQueue().add(mListVolleyRequest);
        }
    }

    /**
     * Public entry point that respects the sync interval. Callers can invoke it freely, because
     * most calls within 15 minutes do nothing.
     */
    public void synchronizeClaimedHomesFromServer() throws UserNotLoggedInException {
        synchronizeClaimedHomesFromServer(false);
    }

    /**
     * Example: a last sync at t = 1,000,000 ms allows the next sync from t = 1,900,000 ms. With
     * the initial 0, any current time qualifies.
     */
    private boolean shouldSyncClaimedHomes() {
        return (mLastSyncTimestamp + SYNC_INTERVAL_IN_MILLISEC <= System.currentTimeMillis());
    }

    /**
     * Handles an add response. The server's map replaces local state first, and then the requested
     * claim is looked for in it.
     */
    private class AddClaimedHomeListener implements ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> {

        @Override
        public void onClaimedHomesRequestSuccess(ClaimedHomesAction action, Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> mapClaimedHomeResult,
                                                 ClaimedHomeData claimedHome_impl) {
            setClaimedHomesFromServer(mapClaimedHomeResult);
            // A success response that still lacks the requested claim is reported to listeners as
            // an ADD failure with the fixed code 999.
            if (!mapClaimedHomeResult.containsKey(claimedHome_impl.getClaimedHomeType())
                    || !mapClaimedHomeResult.get(claimedHome_impl.getClaimedHomeType()).contains(claimedHome_impl)) {
                // add to claimed home failed, should not have come here with claimed home not being present.
                notifyListenersOfFailure(SavedHomeAction.ADD, 999);
            }
        }

        @Override
        public void onClaimedHomesRequestFailure(ClaimedHomesAction action, int errorStatus, ClaimedHomeData optionalData_impl) {
            // On failure the local map is left unchanged, and listeners receive the server's error
            // status.
            notifyListenersOfFailure(SavedHomeAction.ADD, errorStatus);
        }

    }

    /**
     * Handles a delete response: state is replaced first, and it is a failure if the deleted claim
     * is still present.
     */
    private class DeleteClaimedHomeListener implements ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> {

        @Override
        public void onClaimedHomesRequestSuccess(ClaimedHomesAction action, Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> mapClaimedHomeResult,
                                                 ClaimedHomeData claimedHome_impl) {
            setClaimedHomesFromServer(mapClaimedHomeResult);
            // A success response still holding the claim is reported as a DELETE failure with code
            // 999.
            if (mapClaimedHomeResult.containsKey(claimedHome_impl.getClaimedHomeType())
                    && mapClaimedHomeResult.get(claimedHome_impl.getClaimedHomeType()).contains(claimedHome_impl)) {
                // delete claimed home failed, should not have come here with claimed home being present
                notifyListenersOfFailure(SavedHomeAction.DELETE, 999);
            }
        }

        @Override
        public void onClaimedHomesRequestFailure(ClaimedHomesAction action, int errorStatus, ClaimedHomeData optionalData_impl) {
            notifyListenersOfFailure(SavedHomeAction.DELETE, errorStatus);
        }

    }

    /**
     * Handles the periodic or forced list response, the main way server claims reach this manager.
     */
    private class ListClaimedHomesVolleyRequestListener implements ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, Void> {

        @Override
        public void onClaimedHomesRequestSuccess(ClaimedHomesAction action, Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> mapClaimedHomeResult,
                                                 Void optionalData_impl) {
            // Cleared before applying the result, so the next sync does not cancel a request that
            // has already finished.
            mListVolleyRequest = null;
            setClaimedHomesFromServer(mapClaimedHomeResult);
        }

        @Override
        public void onClaimedHomesRequestFailure(ClaimedHomesAction action, int errorStatus, Void optionaData) {
            // On failure the map and the sync timestamp stay as they were, so the next non-forced
            // sync runs again once the interval allows.
            mListVolleyRequest = null;
            ZLog.error("Error in CLaimed homes request. Action: " + action + ", error code: " + errorStatus);
        }

    }

    /**
     * Each listener receives the error tagged with the CLAIMED type and the action that failed.
     */
    private void notifyListenersOfFailure(SavedHomeAction action, int errorCode) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesError(SavedHomesType.CLAIMED, action, errorCode);
        }
    }

    /**
     * Shared by every guarded method; the description only ends up in the exception.
     */
    private void checkIfUserLoggedIn(String errorDescription) throws UserNotLoggedInException {
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            throw new UserNotLoggedInException(errorDescription);
        }
    }

    /**
     * Each add request gets its own listener, whose success handler checks the server map against
     * the ClaimedHomeData it receives.
     */
    private void queueAddClaimedHomeServerRequest(ClaimedHomeData homeClaimed) {
        AddClaimedHomeVolleyRequest volleyRequest = new AddClaimedHomeVolleyRequest(homeClaimed, new AddClaimedHomeListener());
        ZillowWebServiceClient.getVolleyRequestQueue().add(volleyRequest);
    }

    /**
     * Each delete request likewise gets its own listener, which reports failure if the claim is
     * still present after the response.
     */
    private void queueDeleteClaimedHomeServerRequest(ClaimedHomeData homeClaimed) {
        DeleteClaimedHomeVolleyRequest volleyRequest = new DeleteClaimedHomeVolleyRequest(homeClaimed, new DeleteClaimedHomeListener());
        ZillowWebServiceClient.getVolleyRequestQueue().add(volleyRequest);
    }

    /**
     * Retrieve suggested homes to claim within a radius of 30 around a given location.
     *
     * @param currentLocation
     * @param listener
     */
    public void retrieveSuggestedHomesToClaimByLocation(ZGeoPoint currentLocation, ClaimedHomesManager.HomesToClaimByLocationDownloadListener listener) {
        // The sale status filter is reset, then six statuses are enabled. FOR_SALE and RENTAL are
        // not among them.
        HomeSearchFilter suggestedHomeFilter = new HomeSearchFilter();

        SaleStatusFilter saleStatusFilter = new SaleStatusFilter();
        saleStatusFilter.setSaleStatusNone();
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.OTHER);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.SOLD);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.ZESTIMATE);
        suggestedHomeFilter.setSaleStatusFilter(saleStatusFilter);

        // Uses a fixed search radius of 30 around the location.
        retrieveHomesToClaimByLocation(currentLocation, suggestedHomeFilter, 30, listener);
    }

    /**
     * Retrieve homes to claim within certain radius of a given location matching the search filter.
     *
     * @param currentLocation
     * @param searchRadius
     * @param listener
     */
    public void retrieveHomesToClaimByLocation(ZGeoPoint currentLocation, HomeSearchFilter searchFilter, int searchRadius, ClaimedHomesManager.HomesToClaimByLocationDownloadListener listener) {
        mHomesToClaimByLocationListener = listener;
        if (currentLocation == null) {
            ZLog.error("Couldn't get the current location.");
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadEnd(new MappableItemContainer());
            return;
        }

        ZGeoRect bound = new ZGeoRect(currentLocation, searchRadius);
        searchFilter.setBounds(bound);

        if (HomeUpdateManager.getInstance().commuteEnabled()) {
            // A valid commute destination is preferred; otherwise the current location's place is
            // used.
            searchFilter.setDriveDestination(HomeUpdateManager.getInstance().hasValidCommuteDestination() ? HomeUpdateManager.getInstance().getHomeSearchFilter().getDriveDestination() : ZillowLocationManager.getInstance().getCurrentLocationZPlace());
        }

        PageParams pageParams = new PageParams(10, 1);

        // Results are asked for in NEARBY order, and this manager receives both the start and end
        // callbacks.
        GetZRect2VolleyRequest suggestedHomeRequest = new GetZRect2VolleyRequest(searchFilter, ServerSortOrder.NEARBY,
                null, null, pageParams, 0, currentLocation,
                this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(suggestedHomeRequest);
    }

    @Override
    public void onGetZRect2VolleyRequestStart() {
        // The start callback is ignored once the tracked listener has been cleared.
        if (mHomesToClaimByLocationListener != null) {
            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadStart();
        }
    }

    @Override
    public void onGetZRect2VolleyRequestEnd(GetZRect2VolleyRequest request, GetZRectResult results, Object data) {
        // Delivers at most once per tracked listener. A null request delivers null rather than an
        // empty container, and the listener is cleared afterwards.
        if (mHomesToClaimByLocationListener != null) {
            MappableItemContainer items = null;
            if (request != null) {
                // keep claimable properties that are not claimed yet and are not rentals
                items = new MappableItemContainer();
                MappableItemContainer filteredItems = MappableItemUtil.convertToMappableItems(results.getPropertyContainer(), null, null);
                for (MappableItem item : filteredItems) {
                    // Keeps an item only if it can be claimed, is not already confirmed or
                    // verified, and is not RENTAL. Kept items are flagged to show the claim
                    // button.
                    if (item.canBeClaimed() && !isConfirmedOrVerifiedClaimed(item) && item.getSaleStatus() != HomeInfo.SaleStatus.RENTAL) {
                        item.setHomeInfoViewShouldShowClaimHomeButton(true);
                        items.add(item);
                    }
                }
            }

            mHomesToClaimByLocationListener.onHomesToClaimByLocationDownloadEnd(items);
            mHomesToClaimByLocationListener = null;
        }
    }
    
    /**
     * Given the query string, retrieve possible homes to claim near the given location.
     * @param queryString
     * @param listener
     */
    public void retrieveSuggestedHomeToClaimByQueryString(ZGeoPoint cenerLocation, String queryString, ClaimedHomesManager.HomeToClaimByQueryDownloadListener listener){
        mHomeToClaimByQueryListener = listener;
        LocationSearchVolleyRequest locationSearchRequest;
        if (HomeUpdateManager.getInstance().hasValidCommuteDestination()) {
            locationSearchRequest = new LocationSearchVolleyRequest(queryString, cenerLocation, this, HomeUpdateManager
                    .getInstance().getHomeSearchFilter().getDriveDestination());
        } else {
            locationSearchRequest = new LocationSearchVolleyRequest(queryString, cenerLocation, this);
        }
        ZillowWebServiceClient.getVolleyRequestQueue().add(locationSearchRequest);
    }

    @Override
    public void onLocationSearchStart(String queryString) {
        if (mHomeToClaimByQueryListener != null) {
            mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadStart();
        }
    }
    

    @Override
    public void onLocationSearchSuccess(LocationLookupResult results, String queryString) {
        // Results are delivered only when the lookup's error code is 0. A null list of matching
        // properties still ends the search with an empty container.
        if (mHomeToClaimByQueryListener != null && results != null && results.getErrorCode() == 0) {
            MappableItemContainer items = new MappableItemContainer();
            if (results.getMatchingPropertyInfos() != null) {
                // keep claimable properties that are not claimed yet and are not rentals
                MappableItemContainer returnedItems = MappableItemUtil.convertToMappableItems(results.getMatchingPropertyInfos(), null, null);
                for (MappableItem homeItem : returnedItems) {
                    // Uses the same filter as the area search: claimable, not yet confirmed or
                    // verified, and not RENTAL.
                    if (homeItem.canBeClaimed() && !isConfirmedOrVerifiedClaimed(homeItem) && homeItem.getSaleStatus() != HomeInfo.SaleStatus.RENTAL) {
                        homeItem.setHomeInfoViewShouldShowClaimHomeButton(true);
                        items.add(homeItem);
                    }
                }
            }

            mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(items);
            mHomeToClaimByQueryListener = null;
        }
    }

    @Override
    public void onLocationSearchFail(int errorCode, String queryString) {
        // A failed search ends with an empty container, not null, and clears the listener.
        if (mHomeToClaimByQueryListener != null) {
            mHomeToClaimByQueryListener.onHomesToClaimByQueryDownloadEnd(new MappableItemContainer());
            mHomeToClaimByQueryListener = null;
        }
    }

    /**
     * An existing confirmed or verified claim marks the upsell dialog as shown, so it is never
     * offered. When logged out the count throws, and after the stack trace is printed the lookup
     * continues.
     */
    private void determineNearestHomeToUpsell() {
        try {
            int numClaims = getConfirmedOrVerifiedHomeCount();
            if (numClaims > 0) {
                setClaimHomeDialogShown(true);
                return;
            }
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }

        // A null location skips the lookup, and no upsell home is set.
        ZGeoPoint lastKnownLocation = ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted();
        if (lastKnownLocation != null) {
            findNearestHomeForUpsell(lastKnownLocation);
        }
    }

    /**
     * Searches only SOLD and ZESTIMATE homes within 30 of the location. The first filtered result
     * from the NEARBY-ordered search becomes the upsell home.
     */
    private void findNearestHomeForUpsell(ZGeoPoint lastKnownLocation) {
        // retrieve home to upsell claiming.
        HomeSearchFilter searchFilter = new HomeSearchFilter();
        SaleStatusFilter saleStatusFilter = new SaleStatusFilter();
        saleStatusFilter.setSaleStatusNone();
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.SOLD);
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.ZESTIMATE);
        searchFilter.setSaleStatusFilter(saleStatusFilter);

        // Uses the shared location-search slot, so a user-started area search made at the same
        // time replaces this callback.
        retrieveHomesToClaimByLocation(lastKnownLocation, searchFilter, 30, new HomesToClaimByLocationDownloadListener() {
            @Override
            public void onHomesToClaimByLocationDownloadStart() {

            }

            @Override
            public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer items) {
                if (items != null && items.size() > 0) {
                    // Items that are not HomeMapItem instances are skipped, even when they come
                    // first.
                    if (items.get(0) instanceof HomeMapItem) {
                        setHomeToUpsell((HomeMapItem) items.get(0));
                    }
                }
            }
        });
    }

    /**
     * Stored as a preference, so the flag outlasts the manager and is read again by the next
     * instance's constructor.
     */
    public void setClaimHomeDialogShown(boolean isClaimHomeDialogShown) {
        PreferenceUtil.setBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, isClaimHomeDialogShown);
    }

    public boolean hasClaimHomeDialogBeenShown() {
        return PreferenceUtil.getBoolean(R.string.pref_key_claim_home_upsell_dialog_shown, false);
    }

    /**
     * Delivery happens right away only if a listener is already set; otherwise the home waits for
     * setHomeUpsellListener.
     */
    private void setHomeToUpsell(HomeMapItem homeMapItem) {
        mHomeToUpsellClaim = homeMapItem;
        if (mHomeUpsellListener != null) {
            notifyListenerHomeIsReady();
        }
    }

    /**
     * Either order works: whichever of the home or the listener arrives second triggers delivery.
     */
    public void setHomeUpsellListener(HomeUpsellListener listener) {
        mHomeUpsellListener = listener;
        if (mHomeToUpsellClaim != null) {
            notifyListenerHomeIsReady();
        }
    }

    private void notifyListenerHomeIsReady() {
        // Conditions are checked again at delivery time. After one delivery the home is cleared
        // and the dialog flag is set, so no later call delivers again.
        if (mHomeUpsellListener != null && mHomeToUpsellClaim != null && !hasClaimHomeDialogBeenShown() && !hasVerifiedOrConfirmedClaimedHome()) {
            mHomeUpsellListener.onHomeReady(mHomeToUpsellClaim);
            mHomeToUpsellClaim = null;
            setClaimHomeDialogShown(true);
        }
    }

    /**
     * Returns false when logged out instead of throwing, so it can be used in the constructor and
     * the upsell checks.
     */
    private boolean hasVerifiedOrConfirmedClaimedHome() {
        boolean hasVerifiedOrConfirmedClaimHome = false;
        if (LoginManager.getInstance().isUserLoggedIn()) {
            try {
                hasVerifiedOrConfirmedClaimHome = getConfirmedOrVerifiedHomeCount() > 0;
            } catch (UserNotLoggedInException e) {
                ZLog.error(e);
            }
        }
        return hasVerifiedOrConfirmedClaimHome;
    }

    /**
     * Receives the single nearby home chosen for the claim upsell.
     */
    public interface HomeUpsellListener {
        void onHomeReady(HomeMapItem nearestHome);
    }

    /**
     * Start and end callbacks for an area search. The end callback gets null when the request
     * object is missing, and an empty container when no location was given.
     */
    public interface HomesToClaimByLocationDownloadListener {
        public void onHomesToClaimByLocationDownloadStart();

        public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer mappableContainer);
    }
    
    /**
     * Start and end callbacks for a query search. The end callback always gets a container, empty
     * on failure.
     */
    public interface HomeToClaimByQueryDownloadListener {
        public void onHomesToClaimByQueryDownloadStart();
        
        public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer mappableContainer);
    }
}
