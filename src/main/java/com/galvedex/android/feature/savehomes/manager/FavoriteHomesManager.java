package com.galvedex.android.feature.savehomes.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.UrbanAirshipClient;
import com.galvedex.android.notifications.UrbanAirshipTags;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.LoginListener;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.dialog.ProgressDialogHelper;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiError;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiInput;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyCommand;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback;

import dagger.Lazy;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Methods for saving homes to server for a Zillow.com account.
 */
public class FavoriteHomesManager extends SavedHomesManager implements FavoriteHomeManagerInterface, LoginListener {
    private Map<MappableItemID, FavoriteType> mFavoriteIds = new HashMap<>();
    private HashSet<Integer> mMutedZpids;
    private ClaimHomeManagerInterface claimHomeManager;
    private final NotificationManagerInterface notificationManager;
    private final FavoritePropertyApi favoritePropertyApi;

    private final Lazy<FavoriteHomesManagerImplicitClaimHomeUseCase> implicitClaimHomeUseCase;
    private final FeatureUtil featureUtil;
    private final BuildInfo buildInfo;

    public FavoriteHomesManager(Application application, LoginManagerInterface loginManager,
        ZillowLocationManager locationManager, SearchFilterManagerInterface searchFilterManagerInterface,
        FeatureUtil featureUtil,
        BuildInfo buildInfo,
        Lazy<FavoriteHomesManagerImplicitClaimHomeUseCase> implicitClaimHomeUseCase,
        ClaimHomeManagerInterface claimHomeManager,
        NotificationManagerInterface notificationManager,
        FavoritePropertyApi favoritePropertyApi) {
        super(application, loginManager, locationManager, searchFilterManagerInterface);
        mSavedHomesType = SavedHomesType.FAVORITE;
        mMutedZpids = readMutedZpidsFromFile(application);
        mLoginManager.addListener(this);
        this.featureUtil = featureUtil;
        this.implicitClaimHomeUseCase = implicitClaimHomeUseCase;
        this.buildInfo = buildInfo;
        this.claimHomeManager = claimHomeManager;
        this.notificationManager = notificationManager;
        this.favoritePropertyApi = favoritePropertyApi;
        SortOrderUtil.addSortOrderListener(this);
    }

    /**
     * Sets favorites Zpid list (removing previous list if any)
     *
     */
    private boolean setFavorites(Map<MappableItemID, FavoriteType> favorites, SavedHomeAction action) {
        // Claimed homes are taken out of the incoming map itself before the diff, so a confirmed
        // or verified claimed home is never kept as a favorite and is reported as removed if it
        // was held before.
        identifyAndRemoveClaimedHomes(favorites);

        final MappableItemID[] newIdsArray = (favorites != null) ? favorites.keySet().toArray(new MappableItemID[0]) : new MappableItemID[0];
        final MappableItemID[] oldIdsArray = mFavoriteIds.keySet().toArray(new MappableItemID[0]);

        // Diff both ways against the current keys: with old {1,2} and new {2,3}, addIds is {3} and
        // removeIds is {1}.
        MappableItemID[] addIds = ArrayUtil.diff(newIdsArray, oldIdsArray);
        MappableItemID[] removeIds = ArrayUtil.diff(oldIdsArray, newIdsArray);

        // A null input leaves an empty map rather than null, so later lookups and size calls need
        // no null check.
        mFavoriteIds = (favorites != null) ? favorites : new HashMap<>();

        // Home data is invalidated only when the id set changed; a response with the same ids but
        // other FavoriteType values keeps the loaded home data.
        if (addIds.length > 0 || removeIds.length > 0) {
            invalidateHomeData();
        }

        // Listeners are told about adds before removes, and both calls are made even when the
        // lists are empty.
        notifySavedHomesAdded(Arrays.asList(addIds), action);
        notifySavedHomesRemoved(Arrays.asList(removeIds), action);
        // This method always reports success, so callers get a false result only when no results
        // were mapped.
        return true;

    }

    /**
     * Identify any confirmed or verified claimed homes that are in the favorites list and remove them
     * @param favorites --> list of favorite home ZPIDs
     */
    private void identifyAndRemoveClaimedHomes(Map<MappableItemID, FavoriteType> favorites) {
        // Null or empty input has nothing to filter; the map is changed in place, so callers must
        // pass a mutable map.
        if(favorites == null || favorites.entrySet() == null || favorites.isEmpty()) {
            return;
        }
        Iterator it = favorites.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<MappableItemID, FavoriteType> entry = (Map.Entry<MappableItemID, FavoriteType>)it.next();
            if(claimHomeManager.isConfirmedOrVerifiedClaimed(entry.getKey())) {
                // Removal goes through the iterator so the entry set can be changed during the
                // loop without a ConcurrentModificationException.
                it.remove();
            }
        }
    }

    /**
     * Removes homes from favorites Zpid list
     *
     */
    @Override
    public void removeHomes(MappableItemID[] idList) {
        // remove ids from favorites list
        for (MappableItemID id : idList) {
            mFavoriteIds.remove(id);
        }

        // Listeners hear about every id passed in, including ids that were not in the favorites
        // map.
        notifySavedHomesRemoved(Arrays.asList(idList), SavedHomeAction.DELETE);

        // update home data for favorite Zpids
        invalidateHomeData();
    }

    /**
     * Removes all favorite homes and notifies listeners
     */
    private void clearAllFavorites() {

        // Passing null clears the map and reports every current id as removed with the LIST
        // action.
        setFavorites(null, SavedHomeAction.LIST);
        // Any lookup still running is cancelled so its result cannot refill home data after the
        // clear.
        cancelGetHomesTask();
    }

    /**
     * Returns array of favorite ZPIDs
     *
     */
    @Override
    public MappableItemID[] getFavoriteIds() {
        return mFavoriteIds.keySet().toArray(new MappableItemID[0]);
    }

    /**
     * Returns boolean if the given ZPID is a favorite home ID or not
     *
     */
    @Override
    public boolean isFavorite(int zpid) {
        // Builds a HomeMapItemId for the lookup, so only entries keyed by that id type match a raw
        // zpid.
        return mFavoriteIds.containsKey(new HomeMapItemId(zpid));
    }

    /**
     * Returns boolean if the given MappableItemID is a favorite home ID or not
     *
     */
    @Override
    public boolean isFavorite(MappableItemID id) {
        return mFavoriteIds.containsKey(id);
    }

    /**
     * Returns favorite home ID count
     *
     */
    @Override
    public int getFavoriteCount() {
        return mFavoriteIds.size();
    }

    /*
     * Use the current server sort order
     */
    @Override
    public void updateHomeData() {
        updateHomeData(SortOrderUtil.getServerSortOrder());
    }

    /*
     * Look up home data for the favorite ids
     */
    @Override
    public void updateHomeData(ServerSortOrder sortOrder) {

        // The size is read once and used both to size the array and to choose between a lookup and
        // an immediate ready notice.
        final int numHomes = mFavoriteIds.size();

        // get the Zpid list
        MappableItemID[] homeIds = new MappableItemID[numHomes];
        mFavoriteIds.keySet().toArray(homeIds);

        // if at least one id, use it
        if (numHomes != 0) {
            // Only ids with at least one favorite reach the lookup; with none, listeners are told
            // the data is ready without a server call.
            Integer[] propertyZpids = SavedHomesManager.convertMappableItemIDsToZpids(homeIds);

            // cancel any in-progress task
            cancelGetHomesTask();

            HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(propertyZpids, sortOrder);
            mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
                @Override
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                    // A null response or body leaves mGetHomesRequest set and sends no ready
                    // notice to listeners.
                    if(apiResponse != null && apiResponse.getResponse() != null) {
                        onGetHomesEnd(HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse()), input.getZpidList());
                    }
                }
            });
        }
        else {
            notifySavedHomesReady();
        }
    }

    /**
     * Processes async task after updateHomeData and updates mMappableItems and notifies listeners
     */
    @Override
    protected void onGetHomesEnd(HomeInfoContainer result, Integer[] propertyZpids) {
        mGetHomesRequest = null;
        // The item container is rebuilt from the result each time, replacing what an earlier
        // lookup loaded.
        mMappableItems = new MappableItemContainerBuilder<>().setHomes(result).build();

        // The rentals app only keeps rental and Zestimate homes
        if (buildInfo.getApp() == App.RENTALS) {
            Iterator<MappableItem> i = mMappableItems.iterator();
            while (i.hasNext()) {
                final MappableItem item = i.next();

                SaleStatus saleStatus = item.getSaleStatus();
                // An item with no sale status is treated like any other non-rental status and
                // removed.
                if (saleStatus != null && (saleStatus == SaleStatus.RENTAL || saleStatus == SaleStatus.ZESTIMATE)) {
                    // keep it
                } else {
                    i.remove();
                    mFavoriteIds.remove(item.getId());
                }
            }
        }

        // Recorded only after filtering, so the time marks the data listeners are about to get.
        mLastGetHomeInfoTime = new Date();

        // Notify any listeners
        notifySavedHomesReady();
    }

    /**
     * Wraps a caller's callback: successful responses are passed on to it, and the local favorites list is
     * updated from the server response.
     */
    private class FavoritePropertyApiCallback implements IFavoritePropertyApiCallback {

        /**
         * May be null; the wrapper then only updates local state and shows messages.
         */
        private final IFavoritePropertyApiCallback callback;

        public FavoritePropertyApiCallback(IFavoritePropertyApiCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onApiCallStart(FavoritePropertyApiInput apiInput) {
            // nothing to do
        }

        @Override
        public void onApiCallEnd(FavoritePropertyApiInput apiInput, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApiError> output) {

            // pass successful responses on to the caller
            if (callback != null && output != null && output.getError() == null) {
                // The caller sees only error-free responses, and sees them before the local list
                // is updated.
                callback.onApiCallEnd(apiInput, output);
            }

            // Turn off ProgressDialog
            ProgressDialogHelper.dismissProgressDialog();

            if (output == null) {
                return;
            }

            final HashMap<Integer, FavoriteType> result = output.getResponse();

            boolean isSuccessful = true;
            // A null server result gives null here, which skips the local update and leads to the
            // failure toasts below.
            final Map<MappableItemID, FavoriteType> mappableResults = SavedHomesManager.convertZpidsToMappableItemIDs(result) ;

            if (mappableResults != null) {

                ZLog.debug("onEditFavoritesEnd() act=" + apiInput.getAct() + ", zpids=" + Arrays.toString(mappableResults.keySet().toArray()));
                SaveHomeManagerInterface.SavedHomeAction action;

                // determine favorites API action given client input action
                switch (apiInput.getAct()) {
                    case ADD:
                        action = SaveHomeManagerInterface.SavedHomeAction.ADD;
                        break;
                    case DELETE:
                        action = SaveHomeManagerInterface.SavedHomeAction.DELETE;
                        break;
                    case LIST:
                    default:
                        action = SaveHomeManagerInterface.SavedHomeAction.LIST;
                        break;
                }

                // The server list replaces the local one fully, so after an ADD or DELETE the
                // local favorites equal the server's reply.
                isSuccessful = setFavorites(mappableResults, action);
            }

            switch (apiInput.getAct()) {
                case ADD:
                    if (!isSuccessful) {
                        // Display alert if too many favorites
                        String displayAlertTitle = mApplication.getString(R.string.too_many_favorite_homes_on_server_title);
                        String displayAlertMessage = mApplication.getString(R.string.too_many_favorite_homes_on_server_message);
                        DialogUtil.displayAlertDialog(mApplication, displayAlertTitle,
                                String.format(displayAlertMessage, getMaxSaveHomeCount(), getMaxSaveHomeCount()));
                        break;
                    }

                    if (mappableResults != null) {
                        // Display Toast to confirm to the user that their home(s) have been added
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_saved);

                        // add favorite home urban airship tag (used for remote notifications)
                        UrbanAirshipClient urbanAirshipClient =
                                notificationManager.getUrbanAirshipClient();
                        // A null client means notifications are not set up, and the tag is
                        // skipped.
                        if (urbanAirshipClient != null) {
                            urbanAirshipClient.setTag(UrbanAirshipTags.SAVED_HOME, true);
                        }
                    } else {
                        // Display Toast to confirm to the user that their home(s) have failed to be saved
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_save_failed);
                    }
                    break;

                case DELETE:
                    if (mappableResults != null) {
                        // delete succeeded
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
                    } else {
                        // delete failed
                        DialogUtil.displayToast(mApplication, R.string.favorite_home_delete_failed);
                    }
                    break;

                case LIST:
                    // nothing to do
                default:
                    break;
            }

        }
    }

    /**
     * Synchronizes our locally saved homes list with one stored on Zillow server. A successful login is required. It is assumed
     * the caller of this method has already determined that the user is logged in.
     */
    public void synchronizeFavoriteHomes(IFavoritePropertyApiCallback callback) {
        // error if user not logged in
        if (!mLoginManager.isUserLoggedIn()) {
            // In this case no request is made and the callback is never called.
            ZAssert.assertTrue(false, "User must be logged in to synch favorite homes with Zillow server!");
        } else {
            // if local ZPID list not empty, post added favorites and get full updated list from server;
            // if empty, just get full updated list
            MappableItemID[] favoritesList = getFavoriteIds();
            // Local ids are sent as an ADD so favorites saved before login are merged into the
            // server list; the reply holds the full list.
            if (favoritesList.length > 0) {
                editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, favoritesList, new FavoritePropertyApiCallback(callback), false);
            } else {
                editFavorites(FavoritePropertyApi.FavoritePropertyCommand.LIST, null, new FavoritePropertyApiCallback(callback), false);
            }
        }
    }

    /**
     * Downloads the server version of the favorites homes list and updates the local list. A successful login is required.
     *
     */
    @Override
    public void updateFavoriteHomes(IFavoritePropertyApiCallback callback) {
        // nothing to do if user not logged in
        if (mLoginManager.isUserLoggedIn()) {
            // When logged out no request is made and the callback is never called.
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.LIST, null, new FavoritePropertyApiCallback(callback), false);
        }
    }

    /**
     * Save a home ID to the user's favorites list. If the user is not logged in, they will be prompted to log in. If not
     * logged in and no Activity is provided, the home will not be saved.
     *
     */
    @Override
    public void saveFavoriteHomeId(MappableItemID homeId, FragmentActivity activity, IFavoritePropertyApiCallback callback) {
        saveFavoriteHomeHelper(homeId, activity, callback);
    }

    /* Saves a single home, prompting for login first if needed.
     */
    private void saveFavoriteHomeHelper(MappableItemID homeId, FragmentActivity activity, IFavoritePropertyApiCallback callback) {

        // A null id is logged and ignored without calling the callback.
        if (homeId == null) {
            ZLog.error("saveFavoriteHomeList called with null or empty ZPID list!");
            return;
        }

        // if saving would exceed the configured maximum, show toast to notify user
        if (activity != null && getFavoriteCount() + 1 > getMaxSaveHomeCount()) {
            DialogUtil.displayToast(activity, R.string.too_many_favorite_homes);
            return;
        }

        // add home immediately if user is already logged in
        if (mLoginManager.isUserLoggedIn()) {
            // The server is asked to notify for single saves made here, unlike the list syncs.
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.ADD, new MappableItemID[]{ homeId }, new FavoritePropertyApiCallback(callback), true);
            // The implicit claim check waits for the next ready notice, when the new home's data
            // has loaded.
            addSavedHomesListener(new MappableItemID[]{ homeId });
        } else {
            // otherwise user must log in first, then home will be automatically saved
            if (activity != null) {
                // After login this method runs again, so the count check and the logged-in check
                // are redone before saving.
                mLoginManager.launchLoginForAction(activity,
                        -1,
                        RegistrationReason.SAVE_HOME,
                        -1,
                        R.string.login_favorite_home_description,
                        () -> saveFavoriteHomeHelper(homeId, activity, callback));
            }
        }
    }

    /**
     * add a listener to the call to save the home. When this is called, check to see if the home
     * qualifies for an implicit claim. After every add, we should check.
     */
    private void addSavedHomesListener(final MappableItemID[] addedHomeList) {
        // The listener removes itself after its first ready or error notice, so each save checks
        // only once.
        addListener(new SavedHomesListener() {
            @Override
            public void onSavedHomesError(SavedHomesType savedHomesType, SavedHomeAction action, int errorCode) {
                // if we get an error, remove listener right away
                removeListener(this);
            }

            @Override
            public void onSavedHomesReady(MappableItemContainerInterface items, SavedHomesType savedHomesType) {

                try {
                    // Ids not found in the loaded items are skipped without a check.
                    if (mMappableItems != null) {
                        for (MappableItemID id : addedHomeList) {
                            MappableItem homeById = mMappableItems.getFromId(id);
                            if (homeById != null) {
                                checkIfHomesQualifyForImplicitClaimed(homeById);
                            }
                        }
                    }
                } finally {
                    // remove listener from list
                    removeListener(this);
                }


            }

            @Override
            public void onSavedHomesAdded(List<? extends MappableItemID> addedItems, SavedHomesType savedHomesType, SavedHomeAction action) {
            }

            @Override
            public void onSavedHomesRemoved(List<? extends MappableItemID> removedItems, SavedHomesType savedHomesType, SavedHomeAction action) {
            }

            @Override
            public void onSavedHomesServerRequestStart(SavedHomesType savedHomesType) {
            }
        });
    }

    /**
     * pass permission to check to local claim manager to see if this saved home qualifies for an implicit claim
     */
    private void checkIfHomesQualifyForImplicitClaimed(MappableItem homeInfo) {

        // if home is null, just bail, nothing to do, but this shouldn't get hit
        if (homeInfo == null)
            return;

        // The use case gets the favorite state and decides itself; the other path only passes
        // homes that are still favorites.
        if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled()) {
            implicitClaimHomeUseCase.get().addAppFavoriteImplicitClaim(homeInfo, isFavorite(homeInfo.getId()));
        } else {
            try {
                // if homeInfo.getID() is in the favorites list send it to the local claim home manager.
                if (isFavorite(homeInfo.getId())) {
                    claimHomeManager.addAppFavoriteImplicitClaim(homeInfo);
                }

            } catch (PropertyAlreadyClaimedException | PropertyCannotBeClaimedException | UserNotLoggedInException e) {
                ZLog.error(e);
            }
        }
    }

    /**
     * Remove a favorite home ID from favorites list. A successful login is required.
     * @param idList Array of home IDs identifying the homes to be removed
     */
    @Override
    public void removeFavoriteHomeList(MappableItemID[] idList, IFavoritePropertyApiCallback callback) {
        // edit on server if user logged in
        if (mLoginManager.isUserLoggedIn()) {
            // The local list is changed only when the server reply arrives, through the wrapping
            // callback.
            editFavorites(FavoritePropertyApi.FavoritePropertyCommand.DELETE, idList, new FavoritePropertyApiCallback(callback), false);
        } else {
            // should we ever get here?
            ZLog.warn("unHideHome() called when user not logged in to Zillow.com; This shouldn't be possible because login is required to edit favorites now!");
            // Logged out, the homes are removed locally only and the callback is not called.
            removeHomes(idList);
            DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
        }
    }

    /**
     * Removes the given homes from the favorites list.
     *
     */
    @Override
    public void removeSavedHomeList(MappableItemID[] idList) {
        removeFavoriteHomeList(idList, null);
    }

    /**
     * If the login was successful, client has requested to synch favorite homes data
     */
    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        if (resultCode == Activity.RESULT_OK) {
            // The sync starts before the progress dialog is shown; the dialog is closed by the
            // sync callback or by cancel.
            synchronizeFavoriteHomes(null);

            // progressDialog for synching data
            ProgressDialogHelper.displayProgressDialog(activity, 0, R.string.synch_favorites_in_progress_message, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ProgressDialogHelper.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Clear local favorites list when Zillow user logged out
     */
    @Override
    public void onLogoutEnd() {

        // Turn off ProgressDialog
        ProgressDialogHelper.dismissProgressDialog();

        // Favorites are cleared locally on logout so a later user does not see them.
        clearAllFavorites();
    }

    /**
     * Call webservice to edit/get favorite homes data from server and act on it
     * @param act One of LIST, DELETE or ADD
     * @param idList Array of home IDs identifying the affected homes
     */
    private void editFavorites(FavoritePropertyCommand act, MappableItemID[] idList, IFavoritePropertyApiCallback callback, boolean notify) {
        // A null list, as with LIST, is passed through the conversion as is.
        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(idList);
        FavoritePropertyApiInput input = new FavoritePropertyApiInput(act, zpids, notify);

        favoritePropertyApi.callFavoriteProperty(input, callback);
    }

    /**
     * Mutes notifications for the given ZPID and stores the muted set locally
     *
     */
    @Override
    public void muteFavoriteHomeNotification(int zpid) {
        // The set is written out at once after each change, so a mute survives restarts.
        this.mMutedZpids.add(zpid);
        this.writeMutedZpidsToFile();
    }

    /**
     * Get the list of muted ZPIDs from local file. Returns empty HashSet if the file is missing or null
     */
    private HashSet<Integer> readMutedZpidsFromFile(Context context) {
        // The same file name must be used for read and write; a missing file gives an empty set.
        HashSet<Integer> set = (HashSet<Integer>)FileUtil.readObjectFromFile("savedHomeMutedZpids", context);
        return set == null ? new HashSet<>() : set;
    }

    /**
     * Writes mMutedZpids HashSet to file
     */
    private void writeMutedZpidsToFile() {
        FileUtil.writeObjectToFile(mMutedZpids, "savedHomeMutedZpids", mApplication);
    }

    /**
     * Maximum number of saved homes from remote config
     */
    private long getMaxSaveHomeCount() {
        // Read from remote config on each call, so the limit can change while the app runs.
        return RemoteConfigManager.getInstance().getConfigLong(RemoteConfigKeys.SAVED_HOME_MAXIMUM);
    }

    /**
     * Public accessor for current muted notification
     */
    @Override
    public boolean isMuted(int zpid) {
        return mMutedZpids.contains(zpid);
    }

    @Override
    public void saveFavoriteHome(MappableItemID id, FragmentActivity activity,
            IFavoritePropertyApiCallback callback,
            Function1<? super Boolean, Unit> onLoginEndHandler) {
        // The login end handler is not used; login is handled by the save helper.
        saveFavoriteHomeId(id, activity, callback);
    }

    @Override
    public void removeFavoriteHome(MappableItemID id, Activity activity,
            IFavoritePropertyApiCallback iFavoritePropertyApiCallback,
            Function1<? super Boolean, Unit> onLoginEndHandler) {
        // The Activity and login end handler are not used on removal.
        removeFavoriteHomeList(new MappableItemID[]{ id }, iFavoritePropertyApiCallback);
    }
}
