/*
 * Caches saved homes fetched by a subclass and fans out changes to registered listeners.
 * Subclasses implement updateHomeData and call onGetHomesStart before a fetch and onGetHomesEnd
 * with the result. onGetHomesEnd rebuilds the cached container, stamps the fetch time and notifies
 * readiness. requestSavedHomesData serves the cache unless it is missing or stale while online.
 * Every notification is tagged with mSavedHomesType, which subclasses must set, because readiness
 * is never delivered while it is null. The constructor registers for sort-order changes, and each
 * change forces a refetch.
 */
package com.galvedex.android.ui.base.managers.savehome;

import android.app.Application;

import androidx.annotation.Nullable;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ICancellableApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SavedHomesManager implements SaveHomeManagerInterface, SortOrderUtil.SortOrderListener {
    protected final Application mApplication;
    protected LoginManagerInterface mLoginManager;
    protected ZillowLocationManager mLocationManager;
    protected SearchFilterManagerInterface mSearchFilterManager;
    protected ICancellableApi mGetHomesRequest;
    /**
     * A copy-on-write list lets listeners add or remove themselves inside a callback, because
     * iteration runs over a snapshot.
     */
    protected final CopyOnWriteArrayList<SaveHomeManagerInterface.SavedHomesListener> mListenerList;
    /**
     * Null means no usable data; this triggers a fetch on the next request.
     */
    protected MappableItemContainer mMappableItems;
    protected SaveHomeManagerInterface.SavedHomesType mSavedHomesType;
    protected Date mLastGetHomeInfoTime;


    protected SavedHomesManager(Application application, LoginManagerInterface loginManagerInterface,
                                ZillowLocationManager zillowLocationManager, SearchFilterManagerInterface searchFilterManagerInterface) {
        mApplication = application;
        mLoginManager = loginManagerInterface;
        mLocationManager = zillowLocationManager;
        mSearchFilterManager = searchFilterManagerInterface;

        mListenerList = new CopyOnWriteArrayList<>();

        // Registration happens once per instance, with no matching removal in this class, so the
        // manager keeps receiving sort-order callbacks.
        SortOrderUtil.addSortOrderListener(this);
    }

    /**
     * This method should be called at the begin of get homes process.
     */
    protected void onGetHomesStart() {
        Iterator<SaveHomeManagerInterface.SavedHomesListener> listenerIterator = mListenerList.iterator();
        while (listenerIterator.hasNext()) {
            SaveHomeManagerInterface.SavedHomesListener listener = listenerIterator.next();
            listener.onSavedHomesServerRequestStart(mSavedHomesType);
        }
    }


    /**
     * This method should be called at the end of get homes process.
     */
    protected void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zoomArray) {
        // Clearing the request first means a later cancelGetHomesTask will not cancel a request
        // that has already completed.
        mGetHomesRequest = null;

        mMappableItems = new MappableItemContainerBuilder<>().setHomes(homeInfoContainer).build();
        mLastGetHomeInfoTime = new Date();

        notifySavedHomesReady();
    }

    @Override
    public void addListener(SavedHomesListener savedHomesListener) {
        if (savedHomesListener == null) {
            return;
        }

        // Duplicates are ignored, so each listener is notified at most once per event.
        if (!mListenerList.contains(savedHomesListener)) {
            mListenerList.add(savedHomesListener);
        }
    }

    @Override
    public void removeListener(SavedHomesListener savedHomesListener) {
        if (savedHomesListener != null) {
            mListenerList.remove(savedHomesListener);
        }
    }

    @Override
    public void requestSavedHomesData() {
        requestSavedHomesData(null);
    }

    @Override
    public void requestSavedHomesData(ServerSortOrder serverSortOrder) {
        // Fetches when there is no cache, or when the cache is stale and the network is active.
        // Stale data is still served while offline, because reaching the server is not possible
        // then.
        if (mMappableItems == null || (isHomeDataStale() && NetworkUtil.isNetworkActive(mApplication))) {
            ZLog.debug("Home data is stale or nonexistent; requesting saved home data from the server.");
            // Dropping the cache before the fetch means a later request made during the fetch also
            // sees null and fetches again.
            invalidateHomeData();
            if (serverSortOrder == null) {
                updateHomeData();
            } else {
                updateHomeData(serverSortOrder);
            }
        } else {
            // mMappableItems is set, no need to check NULL here
            notifySavedHomesReady();
        }
    }

    protected void cancelGetHomesTask() {
        if (mGetHomesRequest != null) {
            mGetHomesRequest.cancel();
            mGetHomesRequest = null;
        }
    }

    @Override
    public void invalidateHomeData() {
        mMappableItems = null;
    }

    protected void notifySavedHomesAdded(List<MappableItemID> homeLists, SavedHomeAction savedHomeAction) {
        // An empty list notifies nobody.
        if (homeLists.size() <= 0) {
            return;
        }

        Iterator<SaveHomeManagerInterface.SavedHomesListener> listenerIterator = mListenerList.iterator();

        while (listenerIterator.hasNext()) {
            SaveHomeManagerInterface.SavedHomesListener listener = listenerIterator.next();
            listener.onSavedHomesAdded(homeLists, mSavedHomesType, savedHomeAction);
        }
    }

    protected void notifySavedHomesRemoved(List<MappableItemID> homeLists, SavedHomeAction savedHomeAction) {
        if (homeLists.size() <= 0) {
            return;
        }

        Iterator<SaveHomeManagerInterface.SavedHomesListener> listenerIterator = mListenerList.iterator();

        while (listenerIterator.hasNext()) {
            SaveHomeManagerInterface.SavedHomesListener listener = listenerIterator.next();
            listener.onSavedHomesRemoved(homeLists, mSavedHomesType, savedHomeAction);
        }
    }

    private boolean isHomeDataStale() {
        Date now = new Date();
        // Cached data is considered stale after five minutes
        if (mLastGetHomeInfoTime == null || mLastGetHomeInfoTime.getTime() + 300000L < now.getTime()) {
            return true;
        }

        return false;
    }

    @Override
    public void onServerSortOrderChanged() {
        // Always refetches with the default sort, even if a cache is present.
        updateHomeData();
    }

    protected void notifySavedHomesReady() {
        if (mListenerList == null) {
            return;
        }

        // Without a type, no listener hears about readiness, so subclasses must assign
        // mSavedHomesType before the first fetch completes.
        if (mSavedHomesType == null) {
            ZLog.warn("We should not have a listener without a saved home type");
            return;
        }
        if (mMappableItems == null) {
            // this shouldn't happen
            mMappableItems = new MappableItemContainer();
        }
        for (SaveHomeManagerInterface.SavedHomesListener listener : mListenerList) {
            if (mMappableItems != null && mSavedHomesType != null) {
                listener.onSavedHomesReady(mMappableItems, mSavedHomesType);
            }
        }
    }

    @Override
    public SaveHomeManagerInterface.SavedHomesType getSavedHomesType() {
        return mSavedHomesType;
    }

    /**
     * Keeps only HomeMapItemId entries, so the output can be shorter than the input. For example,
     * [home 5, other item, home 7] becomes [5, 7]. A null input gives null, and an empty input
     * gives an empty array.
     */
    public static Integer[] convertMappableItemIDsToZpids(MappableItemID[] ids) {
        if (ids == null) {
            return null;
        }

        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            MappableItemID item = ids[i];
            if (item instanceof HomeMapItemId) {
                list.add(((HomeMapItemId) item).getZpid());
            }
        }

        return list.toArray(new Integer[0]);
    }

    @Nullable
    protected static Map<MappableItemID, FavoriteType> convertZpidsToMappableItemIDs(@Nullable Map<Integer, FavoriteType> zpidMap) {
        if (zpidMap == null) {
            return null;
        }
        Map<MappableItemID, FavoriteType> res = new HashMap<>();
        for (Integer zpid : zpidMap.keySet()) {
            res.put(new HomeMapItemId(zpid), zpidMap.get(zpid));
        }
        return res;
    }

    public abstract void updateHomeData();

    public abstract void updateHomeData(ServerSortOrder serverSortOrder);
}
