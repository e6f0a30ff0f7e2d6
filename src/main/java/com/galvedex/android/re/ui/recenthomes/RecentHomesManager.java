/*
 * Keeps the recently viewed zpids in memory, newest first, backed by a comma-separated preference
 * string that is read once at construction and rewritten after each change. addHome, removeHome
 * and removeSavedHomeList edit the list under the instance lock, save it, invalidate the base
 * class's home data and notify listeners. Both updateHomeData methods copy the list under the lock
 * and look up the homes through HomeLookupApiController, which feeds the results to onGetHomesEnd.
 * A server sort passed in is remembered for later refreshes. One instance is created lazily and
 * bound to the base application.
 */
package com.galvedex.android.re.ui.recenthomes;

import android.app.Application;

import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.CustomSortOrder;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The homes the user has recently viewed, newest first. The zpids are kept in the app's
 * preferences; their home data is looked up on request and handed to the listeners as the
 * RECENTLY_VIEWED saved homes type.
 */
public class RecentHomesManager extends SavedHomesManager {

    /** The oldest home drops off the list once it holds this many. */
    private static final int MAX_RECENT_HOMES = 100;

    private static RecentHomesManager sManager;

    private final List<Integer> mRecentZpids;
    private SortOrder mRecentHomesSortOrder = CustomSortOrder.RECENTLY_VIEWED;

    /**
     * Synchronized lazy creation, so there is one manager per process; getInstance only delegates
     * here.
     */
    public static synchronized RecentHomesManager getManager() {
        if (sManager == null) {
            ZillowBaseApplication application = ZillowBaseApplication.getInstance();
            sManager = new RecentHomesManager(application);
        }
        return sManager;
    }

    public static RecentHomesManager getInstance() {
        return getManager();
    }

    private RecentHomesManager(Application application) {
        super(application, LoginManager.getInstance(), ZillowLocationManager.getInstance(), SearchFilterManager.getInstance());
        mSavedHomesType = SavedHomesType.RECENTLY_VIEWED;
        // The stored list is read once here; after this point the in-memory list is the source and
        // the preference only mirrors it.
        mRecentZpids = readZpids();
    }

    /** Puts the home first in the list (moving it there if it was already in it). */
    public synchronized void addHome(int zpid) {
        // Integer.valueOf makes this remove by value, where remove(int) would remove by index.
        // E.g. [5, 9, 7] with addHome(9) becomes [9, 5, 7].
        mRecentZpids.remove(Integer.valueOf(zpid));
        mRecentZpids.add(0, zpid);
        // Trims the oldest entries from the end, so adding to a full list of 100 drops the last
        // one and leaves 100.
        while (mRecentZpids.size() > MAX_RECENT_HOMES) {
            mRecentZpids.remove(mRecentZpids.size() - 1);
        }
        writeZpids();
        invalidateHomeData();
        notifySavedHomesAdded(Collections.singletonList(new HomeMapItemId(zpid)), SavedHomeAction.ADD);
    }

    public synchronized void removeHome(int zpid) {
        // A zpid that is not in the list causes no save, no invalidation and no notification.
        if (mRecentZpids.remove(Integer.valueOf(zpid))) {
            writeZpids();
            invalidateHomeData();
            notifySavedHomesRemoved(Collections.singletonList(new HomeMapItemId(zpid)), SavedHomeAction.DELETE);
        }
    }

    @Override
    public void removeSavedHomeList(MappableItemID[] idList) {
        // If the IDs cannot be converted (null), nothing changes.
        Integer[] zpids = convertMappableItemIDsToZpids(idList);
        if (zpids == null) {
            return;
        }
        List<MappableItemID> removed = new ArrayList<>();
        // The lock covers only the list edits and the save; invalidation and notification run
        // after it is released. The list is saved even when nothing was removed.
        synchronized (this) {
            for (Integer zpid : zpids) {
                if (mRecentZpids.remove(zpid)) {
                    removed.add(new HomeMapItemId(zpid));
                }
            }
            writeZpids();
        }
        // Listeners hear only about zpids that were actually removed; a duplicate ID in the input
        // is reported once, because its second remove returns false.
        if (!removed.isEmpty()) {
            invalidateHomeData();
            notifySavedHomesRemoved(removed, SavedHomeAction.DELETE);
        }
    }

    /** The order the recent homes list is shown in: viewing order until a server sort is chosen. */
    public SortOrder getRecentHomesSortOrder() {
        return mRecentHomesSortOrder;
    }

    @Override
    public void updateHomeData() {
        Integer[] zpids;
        synchronized (this) {
            // The array copy lets the lookup run outside the lock while the list keeps changing.
            zpids = mRecentZpids.toArray(new Integer[0]);
        }
        // Keeps a server sort the user chose; the viewing order has no server sort of its own.
        lookUpHomes(zpids, mRecentHomesSortOrder instanceof ServerSortOrder
                ? (ServerSortOrder) mRecentHomesSortOrder : HomeLookupApi.Companion.getDEFAULT_SORT_ORDER());
    }

    @Override
    public void updateHomeData(ServerSortOrder serverSortOrder) {
        // Remembered, so a later updateHomeData() with no argument keeps this sort.
        mRecentHomesSortOrder = serverSortOrder;
        Integer[] zpids;
        synchronized (this) {
            zpids = mRecentZpids.toArray(new Integer[0]);
        }
        lookUpHomes(zpids, serverSortOrder);
    }

    private void lookUpHomes(Integer[] zpids, ServerSortOrder sortOrder) {
        // With no recent homes, listeners get an empty list without a server call.
        if (zpids.length == 0) {
            // The base class's items are cleared instead of keeping homes from an earlier lookup.
            mMappableItems = null;
            notifySavedHomesReady();
            return;
        }
        // Cancels whatever request mGetHomesRequest still holds before the field is replaced by
        // the new one.
        cancelGetHomesTask();
        HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(zpids, sortOrder);
        mGetHomesRequest = HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
            @Override
            public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                onGetHomesStart();
            }

            @Override
            public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                // A missing response or body means onGetHomesEnd is not called at all.
                if (apiResponse != null && apiResponse.getResponse() != null) {
                    // The zpids that were asked for are passed along with the results.
                    onGetHomesEnd(HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse()), input.getZpidList());
                }
            }
        });
    }

    /**
     * Static because it runs from the constructor; the stored form looks like "12,34,56".
     */
    private static List<Integer> readZpids() {
        List<Integer> zpids = new ArrayList<>();
        String stored = PreferenceUtil.getString(R.string.pref_key_recent_homes_zpids, "");
        if (stored == null || stored.isEmpty()) {
            return zpids;
        }
        // Each piece is trimmed before parsing, so "12, x,34" reads as [12, 34].
        for (String zpid : stored.split(",")) {
            try {
                zpids.add(Integer.parseInt(zpid.trim()));
            } catch (NumberFormatException e) {
                // A damaged entry is skipped; the rest of the list stays.
            }
        }
        return zpids;
    }

    private void writeZpids() {
        StringBuilder stored = new StringBuilder();
        for (Integer zpid : mRecentZpids) {
            // The comma goes only between entries: [12, 34] gives "12,34", and an empty list gives
            // "", which readZpids reads back as an empty list.
            if (stored.length() > 0) {
                stored.append(',');
            }
            stored.append(zpid);
        }
        PreferenceUtil.setString(R.string.pref_key_recent_homes_zpids, stored.toString());
    }
}
