/*
 * Decides whether a neighborhood card may be sent for a region id, using two collections stored in
 * app files: a list of muted region ids and a Cache mapping region id to the time it was last
 * notified. A single lazily created instance loads both when getInstance is first called.
 * shouldNotify only reads them, while notified and mute change them and write them back to file at
 * once. Muted regions are refused, and other regions are allowed at most once every seven days.
 */
package com.galvedex.android.re.ui.wear;

import android.text.TextUtils;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.zillowmap.util.Cache;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;

public class WearNeighborhoodCardFrequencyManager {
    private static WearNeighborhoodCardFrequencyManager mFrequencyManager;

    /**
     * Region ids the user muted. It is a list, so muting the same region twice stores it twice,
     * which contains still handles.
     */
    private ArrayList<Integer> mMutedLocations;
    /**
     * Maps region id to the System.currentTimeMillis value of its last notification.
     */
    private Cache<Integer, Long> mPastLocations;

    public static WearNeighborhoodCardFrequencyManager getInstance() {
        if (mFrequencyManager == null) {
            mFrequencyManager = new WearNeighborhoodCardFrequencyManager();
        }

        return mFrequencyManager;

    }

    @SuppressWarnings({"unchecked"})
    private WearNeighborhoodCardFrequencyManager() {
        try {
            // The stored object is cast to a Cache. If the file holds another type, the
            // ClassCastException is caught and an empty cache is used instead.
            mPastLocations = (Cache<Integer, Long>) FileUtil.readObjectFromFile("past_locations", REUILibraryApplication.getInstance());
        } catch (ClassCastException exception){
            mPastLocations = null;
            ZLog.error("Past locations for neighborhood median value notifications are not being properly stored in a Cache");
            ZillowTelemetryUtil.logException(exception);
        }

        // Create an empty new Cache of size MAX_NOTIFICATIONS if no Cache previously written to file.
        if (mPastLocations == null){
            int MAX_NOTIFICATIONS = 100;
            // A new cache is created with a capacity of 100 when none could be loaded.
            mPastLocations = new Cache<Integer, Long>(MAX_NOTIFICATIONS);
        }
        ZLog.debug("Past Locations - Storage type: " + mPastLocations.getClass().getName() + "; Contents: " + mPastLocations.keySet().toString());

        mMutedLocations = (ArrayList<Integer>) FileUtil.readObjectFromFile("muted_locations", REUILibraryApplication.getInstance());
        if (mMutedLocations == null) {
            mMutedLocations = new ArrayList<Integer>();
        }
        if (REUILibraryApplication.getInstance().getDebugging()) {
            String mutedLocationsContents = TextUtils.join(",", mMutedLocations);
            ZLog.debug("Muted Locations - Storage type: " + mMutedLocations.getClass().getName() + "; Muted Regions: " + mutedLocationsContents);
        }
    }

    public boolean shouldNotify(int regionId) {
        boolean notify;

        // The muted check runs first, so a muted region is refused whatever its timestamp.
        if (mMutedLocations.contains(regionId)) {
            notify = false;
        } else if (mPastLocations.containsKey(regionId)) {
            long lastNotified = mPastLocations.get(regionId);
            long currentTime = System.currentTimeMillis();
            // 7*24*60*60*1000 = 604,800,000 ms fits in an int before it is added to the long. If a
            // region was notified at time T, a check at T+6 days gives false and one at T+7 days+1
            // ms gives true. Because the comparison is strict, exactly seven days still gives
            // false.
            if (currentTime > (lastNotified + 7*24*60*60*1000)) {
                notify = true;
            } else {
                notify = false;
            }
        } else {
            notify = true;
        }

        ZLog.debug("Region " + regionId + " should notify: " + notify);
        return notify;
    }

    public void notified(int regionId) {
        // Overwrites any earlier time, restarting the seven-day window, and saves the cache to
        // file on every call.
        mPastLocations.put(regionId, System.currentTimeMillis());
        FileUtil.writeObjectToFile(mPastLocations, "past_locations", REUILibraryApplication.getInstance());
        ZLog.debug("Region notified; data saved; id: " + regionId);
        ZLog.debug("Notified Storage type: " + mPastLocations.getClass().getCanonicalName() + "; Notified Regions: " + mPastLocations.keySet().toString());
    }

    public void mute(int regionId) {
        mMutedLocations.add(regionId);
        // The past entry is dropped because the muted check takes precedence in shouldNotify
        // anyway; both collections are then saved.
        mPastLocations.remove(regionId);
        FileUtil.writeObjectToFile(mMutedLocations, "muted_locations", REUILibraryApplication.getInstance());
        FileUtil.writeObjectToFile(mPastLocations, "past_locations", REUILibraryApplication.getInstance());
        if (REUILibraryApplication.getInstance().getDebugging()) {
            String mutedLocationsContents = TextUtils.join(",", mMutedLocations);
            ZLog.debug("Region muted; data saved; id: " + regionId);
            ZLog.debug("Muted Locations - Storage type: " + mMutedLocations.getClass().getCanonicalName() + "; Muted Regions: " + mutedLocationsContents);
        }
    }
}
