/*
 * Keeps the signed-in user's favorite homes as a map from item id to FavoriteType, and keeps it in
 * step with the server's favorite-property API through LIST, ADD and DELETE commands. Every public
 * save, remove or refresh goes through editFavorites, which puts this manager first in a callback
 * chain. The response comes back to onApiCallEnd, which replaces the local map through
 * setFavorites, tells saved-home listeners which ids were added or removed, passes the response to
 * the rest of the chain and shows a toast. Home details are fetched separately through the
 * home-lookup-list API when updateHomeData runs. Saves made while logged out are held in
 * mSavedHomesHolder and sent again after login, and logout clears the list. A set of muted zpids
 * is kept in a file.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesHolder;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.RemoteConfigManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi.HomeLookupListApiError;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi.HomeLookupListApiInput;
import com.galvedex.android.webservices.retrofit.RetrofitFavoritePropertyApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class manages favorites: the list of ZPIDs. Retrieve detailed home info for use in the List and Map tabs.
 *
 * This class is a singleton and you can access it via getManager().
 *
 */
public class FavoriteHomesManager extends SavedHomesManager implements LoginManagerInterface.LoginListener, FavoriteHomeManagerInterface, FavoritePropertyApi.IFavoritePropertyApiCallback {

    /**
     * Request code passed to launchLogin when a logged-out user tries to save a favorite.
     */
    public static int REQUEST_CODE_SAVE_FAVORITE = 5000001;

    /**
     * Shared favorite-property client, created lazily by getFavoritePropertyApi and reused by all
     * later edits.
     */
    private static FavoritePropertyApi sFavoritePropertyApi = null;
    /**
     * Current favorites keyed by item id. setFavorites replaces the whole map from each server
     * response. removeHomes and the rentals filter in onGetHomesEnd remove entries in place.
     */
    private Map<MappableItemID, FavoriteType> mFavoriteIds = new HashMap<MappableItemID, FavoriteType>();

    // IDs of favorite homes whose notifications have been muted
    private HashSet<Integer> mMutedZpids;

    /**
     * Callback chain of the edit whose response is being handled. editFavorites sets it just
     * before onApiCallEnd runs, and onApiCallEnd clears it after forwarding.
     */
    private List<IFavoritePropertyApiCallback> mIFavoritePropertyApiCallbacks;

    /**
     * Lazily created single instance returned by getManager.
     */
    private static FavoriteHomesManager mManager = null;
    /**
     * The first call builds the manager from the application-wide singletons and registers it once
     * as a sort-order listener. Later calls return the same instance.
     */
    public static FavoriteHomesManager getManager(){
        if(mManager == null){
            mManager = new FavoriteHomesManager(REUILibraryApplication.getInstance(), LoginManager.getInstance(), ZillowWebServiceClient.getInstance(), ZillowLocationManager.getInstance(), SearchFilterManager.getInstance());
            // This class cares when the sort order changes
            SortOrderUtil.addSortOrderListener(mManager);
        }
        return mManager;
    }

    /**
     * Private, so instances come only from getManager.
     */
    private FavoriteHomesManager(@NonNull REUILibraryApplication application, @NonNull LoginManager loginManager, @NonNull ZillowWebServiceClient serviceClient, @NonNull ZillowLocationManager locationManager, @NonNull SearchFilterManager searchFilterManager) {
        super(application, loginManager, serviceClient, locationManager, searchFilterManager);
        mSavedHomesType = SavedHomesType.FAVORITE;
        // Muted zpids are loaded from the file now, so isMuted works before any server call.
        mMutedZpids = readMutedZpidsFromFile(application);

        // Registers for login and logout so onLoginEnd can send held saves and onLogoutEnd can
        // clear the list.
        mLoginManager.addListener(this);
    }

    /**
     * Builds the Retrofit-backed client on first use from the shared Retrofit instance and the
     * application's PX queueing flag.
     */
    private static FavoritePropertyApi getFavoritePropertyApi() {
        if (sFavoritePropertyApi == null) {
            sFavoritePropertyApi = new RetrofitFavoritePropertyApi(ZillowWebServiceClient.getInstance().getRetrofitInstance(), ZillowBaseApplication.getInstance().shouldQueueForPX());
        }
        return sFavoritePropertyApi;
    }

    /**
     * Set a new ZPID list. Listeners are notified of the added and removed IDs.
     *
     * @param favoriteIds - new list of ZPIDs
     */
    private boolean setFavorites(@Nullable Map<MappableItemID, FavoriteType> favoriteIds, SavedHomeAction action) {
        // Changes the incoming map in place, so any home the claim manager reports as claimed is
        // dropped before it is diffed or stored.
        identifyAndRemoveClaimedHomes(favoriteIds);
        MappableItemID[] idList = favoriteIds != null ? favoriteIds.keySet().toArray(new MappableItemID[0]) : new MappableItemID[0];

        MappableItemID[] oldIdList = mFavoriteIds.keySet().toArray(new MappableItemID[0]);

        // The added ids come from diffing the new keys against the old ones, and the deleted ids
        // from the reverse. Both use the key sets read before mFavoriteIds is replaced.
        MappableItemID[] addedZpids = ArrayUtil.diff(idList, oldIdList);
        MappableItemID[] deletedZpids = ArrayUtil.diff(oldIdList, idList);

        // A null input stands for an empty list, as clearAllFavorites uses it. The caller's map
        // object itself becomes the new state.
        mFavoriteIds = (favoriteIds == null) ?  new HashMap<MappableItemID, FavoriteType>() : favoriteIds;

        // Cached home details are invalidated only when the set of ids actually changed. A
        // response with the same ids keeps the loaded data.
        if (addedZpids.length > 0 || deletedZpids.length > 0) {
            invalidateHomeData();
        }

        // Make sure listeners know which zpids were added/removed
        notifySavedHomesAdded(Arrays.asList(addedZpids), action);
        // Both notifications are sent on every call, even when one or both lists are empty.
        notifySavedHomesRemoved(Arrays.asList(deletedZpids), action);
        // Returns true on every path.
        return true;

    }

    /**
     * Walks the map with its iterator so entries can be removed safely during the loop. Returns at
     * once for a null or empty map.
     */
    private void identifyAndRemoveClaimedHomes(Map<MappableItemID, FavoriteType> favoriteIds) {
        if(favoriteIds == null || favoriteIds.entrySet() == null || favoriteIds.isEmpty()){
            return;
        }

        Iterator<Map.Entry<MappableItemID, FavoriteType>> iterator = favoriteIds.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<MappableItemID, FavoriteType> entry = iterator.next();
            MappableItemID homeId = entry.getKey();
            // A home counts as claimed when the claim manager reports it as confirmed or verified
            // claimed.
            if(REUILibraryApplication.getInstance().getClaimHomeManager().isConfirmedOrVerifiedClaimed(homeId)){
                iterator.remove();
            }
        }
    }

    /**
     * Removes items from favorites and notifies listeners of the removal.
     *
     * @param idList - existing list of ZPIDs
     */
    public void removeHomes(MappableItemID[] idList) {
        // Changes only local state and does not call the server. The callers are the logged-out
        // branch of removeFavoriteHomeList and any outside caller.
        for (MappableItemID id : idList) {
            mFavoriteIds.remove(id);
        }

        // Listeners get the whole list passed in, including ids that were not favorites.
        notifySavedHomesRemoved(Arrays.asList(idList), SavedHomeAction.DELETE);

        invalidateHomeData();
    }

    /**
     * Used on logout. A null map empties the favorites and reports every old id as removed under
     * the LIST action.
     */
    private void clearAllFavorites() {
        setFavorites(null, SavedHomeAction.LIST);
        // Cancels any home-details fetch still running, so a late response cannot fill in homes
        // for the logged-out user.
        cancelGetHomesTask();
    }

    public MappableItemID[] getFavoriteIds() {
        return mFavoriteIds.keySet().toArray(new MappableItemID[0]);
    }

    public boolean isFavorite(int zpid) {
        // Wraps the raw zpid in a HomeMapItemId so it can be looked up against the map keys.
        return mFavoriteIds.containsKey(new HomeMapItemId(zpid));
    }

    public boolean isFavorite(MappableItemID id) {
        return mFavoriteIds.containsKey(id);
    }

    public int getFavoriteCount(){
        return mFavoriteIds.size();
    }

    /**
     * Updates/fetches the home data associated with the current saved homes list
     */
    @Override
    public void updateHomeData() {
        // Copies the current keys into an array sized to the map.
        MappableItemID[] mappableItems = new MappableItemID[mFavoriteIds.size()];
        mappableItems = mFavoriteIds.keySet().toArray(mappableItems);

        // With no favorites, nothing is fetched and listeners are told the list is ready at once.
        if (mappableItems.length != 0) {

            Integer[] zpids = convertMappableItemIDsToZpids(mappableItems);

            // Any earlier fetch is cancelled, so only the latest set of zpids can deliver results.
            cancelGetHomesTask();

            ZGeoPoint destination = null;

            // A drive destination is sent only when the commute filter is on and a valid
            // destination is set. Otherwise null is passed.
            if (mSearchFilterManager.getFilter().commuteEnabled() && mSearchFilterManager.hasValidCommuteDestination()) {
                destination = mSearchFilterManager.getFilter().getDriveDestination().getZGeoPoint();
            }

            // The server sort order is read now, so results come back already sorted.
            HomeLookupListApi.HomeLookupListApiInput input = new HomeLookupListApi.HomeLookupListApiInput(zpids, this, SortOrderUtil.getServerSortOrder(), destination);

            mGetHomesRequest = ZillowWebServiceClient.getHomeLookupListApi().callHomeLookupList(input, new HomeLookupListApi.IHomeLookupListApiCallback() {

                @Override
                public void onApiCallStart(HomeLookupListApiInput input) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(HomeLookupListApiInput input, ApiResponse<HomeInfoContainer, HomeLookupListApiError> response) {
                    // A null response does nothing: mGetHomesRequest stays set and no ready
                    // notification is sent.
                    if (response != null) {
                        onGetHomesEnd(response.getResponse(), input.getZpidList(), input.getDataObject());
                    }
                }

            });
        } else {
            // If no saved homes, it's ready!
            notifySavedHomesReady();
        }
    }

    @Override
    protected void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpids, Object data) {
        // Clears the request handle first, which marks the fetch as finished.
        mGetHomesRequest = null;

        MappableItemContainer.Builder mappableItemBuilder = new MappableItemContainer.Builder();
        mMappableItems = mappableItemBuilder.setHomes(homeInfoContainer).build();

        // In the rentals app, only RENTAL and ZESTIMATE items are kept. Other items are removed
        // from both the container and mFavoriteIds, and no removal notification is sent.
        if (mApplication.isRentalsApp()) {
            Iterator<MappableItem> iterator = mMappableItems.iterator();
            while (iterator.hasNext()) {
                MappableItem mappableItem = iterator.next();
                if (mappableItem.getSaleStatus() != HomeInfo.SaleStatus.RENTAL && mappableItem.getSaleStatus() != HomeInfo.SaleStatus.ZESTIMATE) {
                    iterator.remove();
                    // Removes the item from the id map so the count and isFavorite match the
                    // filtered container.
                    mFavoriteIds.remove(mappableItem.getId());
                }
            }
        }

        // Records when the data was last fetched.
        mLastGetHomeInfoTime = new Date();

        notifySavedHomesReady();
    }

    @Override
    public void updateFavoriteHomes(IFavoritePropertyApiCallback callback) {
        // Does nothing when logged out, because the LIST command needs an authenticated user.
        if (!mLoginManager.isUserLoggedIn()) {
            return;
        }

        List<IFavoritePropertyApiCallback> callbacks = new ArrayList<IFavoritePropertyApiCallback>();
        // This manager has to be first, because the wrapper in editFavorites gives the response to
        // index 0 and onApiCallEnd forwards from index 1.
        callbacks.add(this);
        if (callback != null) {
            callbacks.add(callback);
        }
        // LIST sends no ids and asks for the full server list. autoLogin is false.
        editFavorites(FavoritePropertyCommand.LIST, null, callbacks, false);
    }

    @Override
    public void saveFavoriteHome(MappableItemID id, final FragmentActivity activity, FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        saveFavoriteHomeList(new MappableItemID[] {id}, activity, callback);
    }

    @Override
    public void saveFavoriteHomeList(MappableItemID[] ids, final FragmentActivity activity, FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        saveFavoriteHomeListHelper(ids, activity, callback);
    }

    private void saveFavoriteHomeListHelper(MappableItemID[] ids, final FragmentActivity activity, FavoritePropertyApi.IFavoritePropertyApiCallback callback) {
        // A null or empty list is logged and ignored before any login or capacity check.
        if (ids == null || ids.length == 0) {
            ZLog.error("saveFavoriteHomeList called with null or empty ZPID list!");
            return;
        }

        // The capacity check runs only when there is an activity to show the toast. For example,
        // with 3 favorites, 2 new ids and a maximum of 4, 3 + 2 = 5 > 4, so the toast is shown and
        // nothing is saved.
        if( activity != null
                && getFavoriteCount() + ids.length > getMaxSaveHomeCount()) {
            DialogUtil.displayToast(activity, R.string.too_many_favorite_homes);
            return;
        }

        // When logged in and a null activity is passed, the capacity check is skipped and the
        // request goes straight to the server.
        if (mLoginManager.isUserLoggedIn()) {
            // Call the service asynchronously
            List<IFavoritePropertyApiCallback> callbacks = new ArrayList<IFavoritePropertyApiCallback>();
            callbacks.add(this);
            if (callback != null) {
                callbacks.add(callback);
            }
            editFavorites(FavoritePropertyCommand.ADD, ids, callbacks, true);
            // Adds a one-shot listener that checks the saved homes for an implicit claim once the
            // home details are next ready.
            addSavedHomesListener(ids);
        } else if (activity != null) {
            // Not logged in: hold the homes and save them once login finishes.
            mSavedHomesHolder = new SavedHomesHolder();
            mSavedHomesHolder.setZpidList(ids);
            mSavedHomesHolder.setType(SavedHomesType.FAVORITE);
            // Access point -1 is the value onLoginEnd looks for when it sends the held ids. When
            // there is no activity and no login, nothing happens.
            mLoginManager.launchLogin(activity, -1, RegistrationReason.SAVE_HOME, REQUEST_CODE_SAVE_FAVORITE,
                                      R.string.login_favorite_home_description);
        }
    }

    private void addSavedHomesListener(MappableItemID[] idList) {
        // The anonymous listener captures idList and only reacts to the ready and error events.
        addListener(new SavedHomesListener() {
            @Override
            public void onSavedHomesServerRequestStart(SavedHomesType type) {
                // no-op
            }

            @Override
            public void onSavedHomesReady(MappableItemContainer homesContainer, SavedHomesType type) {
                // Looks up each saved id in the loaded container. Ids without loaded details are
                // skipped. The listener removes itself in finally, so it runs once even if the
                // claim check throws an unchecked exception.
                try {
                    // If a user saves homes that qualify for implicit claimed, add an implicit claim.
                    if (mMappableItems != null) {
                        for (MappableItemID id : idList) {
                            MappableItem item = mMappableItems.getFromId(id);
                            if (item != null) {
                                checkIfHomesQualifyForImplicitClaimed(item);
                            }
                        }
                    }
                } finally {
                    // Always remove this listener
                    removeListener(this);
                }
            }

            // Errors also detach the listener, so a failed save does not leave it registered for a
            // later ready event.
            @Override
            public void onSavedHomesError(SavedHomesType type, SavedHomeAction action, int errorCode) {
                // Stop listening if it fails, too
                removeListener(this);
            }

            @Override
            public void onSavedHomesAdded(List<? extends MappableItemID> homesAdded, SavedHomesType type, SavedHomeAction action) {
                // no-op
            }

            @Override
            public void onSavedHomesRemoved(List<? extends MappableItemID> homesRemoved, SavedHomesType type, SavedHomeAction action) {
                // no-op
            }
        });
    }

    private void checkIfHomesQualifyForImplicitClaimed(MappableItem mappableItem) {
        // Each claim exception is logged and swallowed, so one home that can't be claimed does not
        // stop the loop over the other saved ids.
        try {
            REUILibraryApplication.getInstance().getClaimHomeManager().addAppFavoriteImplicitClaim(mappableItem);
        } catch (PropertyAlreadyClaimedException ignore) {
            ZLog.error(ignore);
        } catch (PropertyCannotBeClaimedException ignore) {
            ZLog.error(ignore);
        } catch (UserNotLoggedInException ignore) {
            ZLog.error(ignore);
        }
    }

    @Override
    public void removeFavoriteHome(MappableItemID id, Activity activity, IFavoritePropertyApiCallback callback) {
        // The activity is not passed on, because removal needs no login prompt or capacity check.
        removeFavoriteHomeList(new MappableItemID[] {id}, callback);
    }

    @Override
    public void removeFavoriteHomeList(MappableItemID[] ids, IFavoritePropertyApiCallback callback) {
        // Logged in: a DELETE is sent to the server, and local state changes only when the
        // response arrives in onApiCallEnd.
        if (mLoginManager.isUserLoggedIn()) {
            // Call the service asynchronously
            List<IFavoritePropertyApiCallback> callbacks = new ArrayList<IFavoritePropertyApiCallback>();
            callbacks.add(this);
            if (callback != null) {
                callbacks.add(callback);
            }
            editFavorites(FavoritePropertyCommand.DELETE, ids, callbacks, false);
        } else {
            ZLog.warn("unHideHome() called when user not logged in to Zillow.com; This shouldn't be possible because login is required to edit favorites now!");
            // Logged out: the ids are removed locally and the success toast is shown straight
            // away.
            removeHomes(ids);
            DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
        }
    }

    @Override
    public void removeSavedHomeList(MappableItemID[] ids) {
        removeFavoriteHomeList(ids, null);
    }

    @Override
    public void onLoginEnd(int inAccessPointID, int inOutcome, Activity activity) {
        // Reacts only to logins started with access point -1, the value saveFavoriteHomeListHelper
        // passes.
        if (inAccessPointID == -1) {

            // The progress dialog stays up until onApiCallEnd dismisses it. Cancelling it only
            // closes the dialog and leaves the request running.
            ZillowBaseApplication.displayProgressDialog(activity, 0, R.string.synch_favorites_in_progress_message, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ZillowBaseApplication.dismissProgressDialog();
                }
            });

            // If holder exists set the favorites list from holder zpids.
            if (mSavedHomesHolder != null && mSavedHomesHolder.getType() == SavedHomesType.FAVORITE) {
                // Only this manager is in the chain, because the caller that started the
                // logged-out save has no callback held.
                List<IFavoritePropertyApiCallback> callbacks = new ArrayList<IFavoritePropertyApiCallback>();
                callbacks.add(this);
                // Sends the held ids as an ADD with autoLogin set. onApiCallEnd then clears the
                // holder.
                editFavorites(FavoritePropertyCommand.ADD, mSavedHomesHolder.getZpidList(), callbacks, true);
            } else {
                // Otherwise just fetch the favorites list.
                updateFavoriteHomes(null);
            }
        }
    }

    @Override
    public void onLogoutEnd() {
        // Dismisses any progress dialog still showing from a login sync before the list is
        // cleared.
        ZillowBaseApplication.dismissProgressDialog();
        clearAllFavorites();
    }

    @Override
    public void onApiCallStart(FavoritePropertyApiInput input) {
        // no-op
    }

    @Override
    public void onApiCallEnd(FavoritePropertyApiInput input, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApiError> output) {
        // Stop displaying progress
        ZillowBaseApplication.dismissProgressDialog();

        // A null output returns after the dialog is dismissed. The rest of the chain is not called
        // and mSavedHomesHolder is kept.
        if (output == null) {
            return;
        }
        // The server answers with the full zpid-to-type map, which is converted to item ids. A
        // null result counts as a failed call below.
        Map<MappableItemID, FavoriteType> idList = convertZpidsToMappableItemIDs(output.getResponse());
        // Set favorites when the response came back
        boolean sucessfullyAdded = true;
        if (idList != null) {
            ZLog.debug("onEditFavoritesEnd() act=" + input.getAct() + ", zpids=" + Arrays.toString(idList.keySet().toArray()));
            // ADD and DELETE map to the matching SavedHomeAction. Any other command, such as LIST,
            // stays LIST.
            SavedHomeAction action = SavedHomeAction.LIST;
            switch (input.getAct()) {
            case ADD:
                action = SavedHomeAction.ADD;
                break;
            case DELETE:
                action = SavedHomeAction.DELETE;
                break;
            default:
                break;
            }

            // The server's answer becomes the whole local list, not a merge with the old one.
            sucessfullyAdded = setFavorites(idList, action);

            // Forwarding starts at index 1 because index 0 is this manager. The chain runs only
            // when the response converted to a non-null map.
            if (mIFavoritePropertyApiCallbacks != null) {
                // continue down the callback chain
                for (int i = 1; i < mIFavoritePropertyApiCallbacks.size(); i++) {
                    mIFavoritePropertyApiCallbacks.get(i).onApiCallEnd(input, output);
                }
                // Cleared so a later response cannot reuse this chain.
                mIFavoritePropertyApiCallbacks = null;
            }
        }

        // Show feedback based on action and result
        switch (input.getAct()) {
        // LIST responses fall to the default case and give no feedback.
        case ADD:
            if (!sucessfullyAdded) {
                String tooManyHomesTitle = mApplication.getString(R.string.too_many_favorite_homes_on_server_title);
                String tooManyHomesMessage = mApplication.getString(R.string.too_many_favorite_homes_on_server_message);
                // The message is formatted with the remote maximum twice.
                DialogUtil.displayAlertDialog(mApplication, tooManyHomesTitle, String.format(tooManyHomesMessage, getMaxSaveHomeCount(), getMaxSaveHomeCount()));
            } else if (idList != null) {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_saved);
                // A successful add also tags the device in the push client.
                UrbanAirshipClient.addSavedHomeTag();
            } else {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_save_failed);
            }
            break;
        case DELETE:
            if (idList != null) {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
            } else {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_delete_failed);
            }
            break;
        default:
            break;
        }

        // Explicitly dereference mSavedHomesHolder
        if (mSavedHomesHolder != null) {
            // Clears the held logged-out save after any non-null response, so the next login
            // fetches the list instead of sending the add again.
            mSavedHomesHolder = null;
        }
    }

    /**
     * Precondition: callbacks is non-empty and its first entry handles the response. Every caller
     * in this class puts this manager there.
     */
    private void editFavorites(FavoritePropertyCommand act, MappableItemID[] idList, List<IFavoritePropertyApiCallback> callbacks, boolean autoLogin) {
        Integer[] zids = convertMappableItemIDsToZpids(idList);
        FavoritePropertyApiInput input = new FavoritePropertyApiInput(act, zids, autoLogin);

        FavoritePropertyApi api = getFavoritePropertyApi();
        // Held as a final local so the anonymous callback uses this call's chain even if other
        // edits start before it returns.
        final List<IFavoritePropertyApiCallback> chain = callbacks;
        api.callFavoriteProperty(input, new IFavoritePropertyApiCallback() {
            @Override
            public void onApiCallStart(FavoritePropertyApiInput apiInput) {
                chain.get(0).onApiCallStart(apiInput);
            }

            @Override
            public void onApiCallEnd(FavoritePropertyApiInput apiInput, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApiError> output) {
                // Each response forwards to the callbacks of its own call.
                mIFavoritePropertyApiCallbacks = chain;
                // The chain is stored in the shared field first, so onApiCallEnd on index 0 can
                // forward to the other entries.
                chain.get(0).onApiCallEnd(apiInput, output);
            }
        });
    }

    public void muteFavoriteHomeNotification(int zpid) {
        // The whole set is written to the file after each add, so mutes last across restarts.
        mMutedZpids.add(zpid);
        writeMutedZpidsToFile();
    }

    private HashSet<Integer> readMutedZpidsFromFile(Context context){
        // Reads the serialized set stored under "savedHomeMutedZpids". A null result becomes an
        // empty set, so mMutedZpids is never null.
        HashSet<Integer> mutedZpids = (HashSet<Integer>) FileUtil.readObjectFromFile("savedHomeMutedZpids", context);
        if (mutedZpids == null) {
            mutedZpids = new HashSet<Integer>();
        }
        return mutedZpids;
    }

    public void writeMutedZpidsToFile(){
        FileUtil.writeObjectToFile(mMutedZpids, "savedHomeMutedZpids", mApplication);
    }

    /**
     * The limit comes from remote config each time, so changes to the config take effect without a
     * restart.
     */
    public long getMaxSaveHomeCount() {
        return RemoteConfigManager.getInstance().getConfigLong(RemoteConfigKeys.SAVED_HOME_MAXIMUM);
    }

    /**
     * Checks the set loaded at construction plus any mutes added since.
     */
    public boolean isMuted(int zpid) {
        return mMutedZpids.contains(zpid);
    }

}
