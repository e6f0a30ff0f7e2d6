/*
 * Keeps the user's saved zpids as a local set mirrored from the server. Each save, removal or list
 * call goes out through callServer. Its ServerCallback then replaces the whole set with the
 * server's reply through setSavedZpids, which diffs old against new and notifies listeners. As a
 * login listener it merges homes saved while signed out after a successful sign-in and clears the
 * set on sign-out. Muted zpids are a separate set, read from a file once at construction and
 * rewritten on each mute. updateHomeData turns the saved set into home details in mMappableItems
 * through the home lookup API.
 */
package com.galvedex.android.feature.savehomes.manager;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.UrbanAirshipClient;
import com.galvedex.android.notifications.UrbanAirshipTags;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiError;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiInput;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyCommand;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home tracker's saved homes: the saved zpids are kept in step with the server through
 * {@link FavoritePropertyApi} (ADD, DELETE and LIST each answer with the full saved list), and the
 * saved homes' details come from the home lookup API.
 */
public class HomeTrackerSaveHomesManager extends SavedHomesManager
        implements HomeTrackerSaveHomesInterface, LoginManagerInterface.LoginListener {

    /**
     * The name under which FileUtil stores the muted set in the application's files.
     */
    private static final String MUTED_ZPIDS_FILE = "savedHomeMutedZpids";

    private final FavoritePropertyApi favoritePropertyApi;
    private final NotificationManagerInterface notificationManager;
    /**
     * Usually replaced whole by setSavedZpids. Only forgetHomes edits it in place. The linked set
     * keeps the order in which zpids were added.
     */
    private Set<Integer> savedZpids = new LinkedHashSet<>();
    private final HashSet<Integer> mutedZpids;

    public HomeTrackerSaveHomesManager(Application application, LoginManagerInterface loginManager,
            ZillowLocationManager locationManager, SearchFilterManagerInterface searchFilterManager,
            FavoritePropertyApi favoritePropertyApi, NotificationManagerInterface notificationManager) {
        super(application, loginManager, locationManager, searchFilterManager);
        mSavedHomesType = SavedHomesType.FAVORITE;
        this.favoritePropertyApi = favoritePropertyApi;
        this.notificationManager = notificationManager;
        // readMutedZpids reads through mApplication, so this step comes after the super call.
        mutedZpids = readMutedZpids();
        // Registers this manager for sign-in and sign-out events, so onLoginEnd and onLogoutEnd
        // keep the set in step with the account.
        mLoginManager.addListener(this);
    }

    @NonNull
    @Override
    public Set<Integer> getSavedZpids() {
        // Returns a copy wrapped as read-only. Callers cannot change the set, and their snapshot
        // stays the same when the set is later replaced.
        return Collections.unmodifiableSet(new LinkedHashSet<>(savedZpids));
    }

    @Override
    public boolean isSaved(int zpid) {
        return savedZpids.contains(zpid);
    }

    @Override
    public void fetchSavedHomes(@Nullable IFavoritePropertyApiCallback callback) {
        // While signed out nothing is sent, and the callback hears nothing at all.
        if (mLoginManager.isUserLoggedIn()) {
            callServer(FavoritePropertyCommand.LIST, null, callback, false);
        }
    }

    @Override
    public void saveHomes(@NonNull List<Integer> zpids, @Nullable FragmentActivity activity,
            @Nullable IFavoritePropertyApiCallback callback, @Nullable Function1<? super Boolean, Unit> onLoginEnd) {
        if (zpids.isEmpty()) {
            ZLog.error("saveHomes called without zpids");
            return;
        }
        // Counts every requested zpid, even ones already saved. With a maximum of 500 and 499
        // saved, a request for two zpids is refused even if one of them is already saved. The
        // check runs only when there is an activity to show the toast in.
        if (activity != null && savedZpids.size() + zpids.size() > getMaxSavedHomes()) {
            DialogUtil.displayToast(activity, R.string.too_many_favorite_homes);
            return;
        }
        if (mLoginManager.isUserLoggedIn()) {
            // The only call that passes subscribeToEmail as true. The local set changes only when
            // the server's reply arrives.
            callServer(FavoritePropertyCommand.ADD, zpids, callback, true);
        } else if (activity != null) {
            // Saved once the user has signed in; the runnable runs only after a successful login.
            mLoginManager.launchLoginForAction(activity, -1, RegistrationReason.SAVE_HOME, -1,
                    R.string.login_favorite_home_description, () -> {
                        if (onLoginEnd != null) {
                            onLoginEnd.invoke(true);
                        }
                        // Calls saveHomes again with no handler, so onLoginEnd is not told twice.
                        // The repeat goes through the limit check and the sign-in check again.
                        saveHomes(zpids, activity, callback, null);
                    });
        } else if (onLoginEnd != null) {
            // With no activity to sign in through, nothing is saved and the handler hears false.
            // With no handler as well, the call does nothing.
            onLoginEnd.invoke(false);
        }
    }

    @Override
    public void unsaveHomes(@NonNull List<Integer> zpids, @Nullable IFavoritePropertyApiCallback callback) {
        if (zpids.isEmpty()) {
            return;
        }
        if (mLoginManager.isUserLoggedIn()) {
            // The homes stay in the local set until ServerCallback applies the server's reply.
            callServer(FavoritePropertyCommand.DELETE, zpids, callback, false);
        } else {
            ZLog.warn("unsaveHomes called while signed out; removing the homes locally");
            forgetHomes(zpids);
        }
    }

    @Override
    public void forgetHomes(@NonNull List<Integer> zpids) {
        List<MappableItemID> removed = new ArrayList<>();
        for (Integer zpid : zpids) {
            // remove returns false for zpids that were not saved, so duplicates and unknown zpids
            // add nothing to removed.
            if (savedZpids.remove(zpid)) {
                removed.add(new HomeMapItemId(zpid));
            }
        }
        if (!removed.isEmpty()) {
            // Only a real change invalidates and notifies. A list of unknown zpids is silent.
            invalidateHomeData();
            notifySavedHomesRemoved(removed, SavedHomeAction.DELETE);
        }
    }

    @Override
    public void removeSavedHomeList(@NonNull MappableItemID[] idList) {
        // Goes through unsaveHomes, so the same signed-in and signed-out rules apply.
        Integer[] zpids = SavedHomesManager.convertMappableItemIDsToZpids(idList);
        List<Integer> list = new ArrayList<>();
        Collections.addAll(list, zpids);
        unsaveHomes(list, null);
    }

    @Override
    public void muteNotifications(int zpid) {
        mutedZpids.add(zpid);
        // Rewrites the whole set each time, which keeps mutes across restarts.
        FileUtil.writeObjectToFile(mutedZpids, MUTED_ZPIDS_FILE, mApplication);
    }

    @Override
    public boolean isMuted(int zpid) {
        return mutedZpids.contains(zpid);
    }

    @Override
    public void updateHomeData() {
        updateHomeData(SortOrderUtil.getServerSortOrder());
    }

    /**
     * Looks up the saved homes' details in the given order; with no saved homes, listeners are told
     * at once that the (empty) list is ready.
     */
    @Override
    public void updateHomeData(ServerSortOrder sortOrder) {
        // With nothing saved, no lookup is made and the old items are dropped.
        if (savedZpids.isEmpty()) {
            mMappableItems = null;
            notifySavedHomesReady();
            return;
        }
        // Cancels any earlier lookup, so its late reply cannot overwrite this one.
        cancelGetHomesTask();
        Integer[] zpids = savedZpids.toArray(new Integer[0]);
        HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(zpids, sortOrder);
        mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
            @Override
            public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
                onGetHomesStart();
            }

            @Override
            public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput,
                    ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                // Cleared first, so a later cancelGetHomesTask does not touch a request that has
                // already finished.
                mGetHomesRequest = null;
                if (response != null && response.getResponse() != null) {
                    mMappableItems = new MappableItemContainerBuilder<>()
                            .setHomes(HomeInfoContainer.createFromPropertyInfoContainer(response.getResponse()))
                            .build();
                    mLastGetHomeInfoTime = new Date();
                    notifySavedHomesReady();
                } else {
                    // Uses -1 when there is no response or no error object to read a code from.
                    int code = response != null && response.getError() != null
                            ? response.getError().getError().getErrorCode() : -1;
                    notifyError(SavedHomeAction.LIST, code);
                }
            }
        });
    }

    @Override
    public void onLoginEnd(int result, int requestCode, @Nullable Activity activity) {
        // A cancelled or failed sign-in leaves the local set as it was.
        if (result != Activity.RESULT_OK) {
            return;
        }
        // Homes saved before signing in are merged into the server's list; the reply is the full list.
        if (savedZpids.isEmpty()) {
            callServer(FavoritePropertyCommand.LIST, null, null, false);
        } else {
            // For example, with {1, 2} saved while signed out, ADD sends [1, 2], and the reply
            // replaces the local set. No email subscription is asked for here.
            callServer(FavoritePropertyCommand.ADD, new ArrayList<>(savedZpids), null, false);
        }
    }

    @Override
    public void onLogoutEnd() {
        cancelGetHomesTask();
        // Every previously saved zpid is reported as removed under LIST.
        setSavedZpids(new LinkedHashSet<>(), SavedHomeAction.LIST);
    }

    private void callServer(FavoritePropertyCommand command, @Nullable List<Integer> zpids,
            @Nullable IFavoritePropertyApiCallback callback, boolean subscribeToEmail) {
        // LIST is sent with no zpids, so the array is null.
        Integer[] zpidArray = zpids == null ? null : zpids.toArray(new Integer[0]);
        FavoritePropertyApiInput input = new FavoritePropertyApiInput(command, zpidArray, subscribeToEmail);
        // The wrapper calls the caller's onApiCallEnd before replacing the set, so the caller
        // still sees the old zpids there.
        favoritePropertyApi.callFavoriteProperty(input, new ServerCallback(callback));
    }

    /**
     * Replaces the saved zpids with the server's list and tells listeners what was added and removed.
     */
    private void setSavedZpids(Set<Integer> newZpids, SavedHomeAction action) {
        List<MappableItemID> added = new ArrayList<>();
        List<MappableItemID> removed = new ArrayList<>();
        // For example, old {1, 2} and new {2, 3} give added [3] and removed [1].
        for (Integer zpid : newZpids) {
            if (!savedZpids.contains(zpid)) {
                added.add(new HomeMapItemId(zpid));
            }
        }
        for (Integer zpid : savedZpids) {
            if (!newZpids.contains(zpid)) {
                removed.add(new HomeMapItemId(zpid));
            }
        }
        // The new set itself is kept, not a copy, so the caller must not reuse it.
        savedZpids = newZpids;
        if (!added.isEmpty() || !removed.isEmpty()) {
            invalidateHomeData();
        }
        // Both notifications are sent even when empty, so listeners hear about every reply.
        notifySavedHomesAdded(added, action);
        notifySavedHomesRemoved(removed, action);
    }

    private void notifyError(SavedHomeAction action, int errorCode) {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesError(SavedHomesType.FAVORITE, action, errorCode);
        }
    }

    private long getMaxSavedHomes() {
        // The limit comes from remote config and is read again on every save.
        return RemoteConfigManager.getInstance().getConfigLong(RemoteConfigKeys.SAVED_HOME_MAXIMUM);
    }

    @SuppressWarnings("unchecked")
    private HashSet<Integer> readMutedZpids() {
        Object stored = FileUtil.readObjectFromFile(MUTED_ZPIDS_FILE, mApplication);
        // A missing file or any object that is not a HashSet gives an empty set. The element types
        // are not checked.
        return stored instanceof HashSet ? (HashSet<Integer>) stored : new HashSet<>();
    }

    private static SavedHomeAction actionOf(FavoritePropertyCommand command) {
        switch (command) {
            case ADD:
                return SavedHomeAction.ADD;
            case DELETE:
                return SavedHomeAction.DELETE;
            default:
                // LIST and any other command are reported as LIST.
                return SavedHomeAction.LIST;
        }
    }

    /**
     * Updates the saved list from the server's reply, shows the outcome of a save or removal, and
     * passes successful replies on to the caller's callback.
     */
    private class ServerCallback implements IFavoritePropertyApiCallback {
        @Nullable
        private final IFavoritePropertyApiCallback callback;

        ServerCallback(@Nullable IFavoritePropertyApiCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onApiCallStart(FavoritePropertyApiInput input) {
            if (callback != null) {
                callback.onApiCallStart(input);
            }
        }

        @Override
        public void onApiCallEnd(FavoritePropertyApiInput input,
                ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApiError> response) {
            // The action comes from the command of the request, since the reply holds only the
            // map.
            SavedHomeAction action = actionOf(input.getAct());
            HashMap<Integer, FavoriteType> result = response == null ? null : response.getResponse();
            // Any error counts as failure, even when a map came back too. The set is left
            // unchanged.
            if (result == null || response.getError() != null) {
                int code = response != null && response.getError() != null
                        ? response.getError().getError().getErrorCode() : -1;
                notifyError(action, code);
                if (action == SavedHomeAction.ADD) {
                    // The toasts use the application context, so they show without an activity.
                    DialogUtil.displayToast(mApplication, R.string.favorite_home_save_failed);
                } else if (action == SavedHomeAction.DELETE) {
                    DialogUtil.displayToast(mApplication, R.string.favorite_home_delete_failed);
                }
                return;
            }
            if (callback != null) {
                // The caller's callback gets onApiCallEnd only on success. On failure it hears
                // nothing from this method.
                callback.onApiCallEnd(input, response);
            }
            // Only the keys are kept, in the map's iteration order, and the FavoriteType values
            // are discarded.
            setSavedZpids(new LinkedHashSet<>(result.keySet()), action);
            if (action == SavedHomeAction.ADD) {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_saved);
                UrbanAirshipClient urbanAirshipClient = notificationManager.getUrbanAirshipClient();
                if (urbanAirshipClient != null) {
                    // A successful save tags the device for saved home push messages when a client
                    // exists. Nothing in this class clears the tag.
                    urbanAirshipClient.setTag(UrbanAirshipTags.SAVED_HOME, true);
                }
            } else if (action == SavedHomeAction.DELETE) {
                DialogUtil.displayToast(mApplication, R.string.favorite_home_deleted);
            }
        }
    }
}
