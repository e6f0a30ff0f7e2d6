package com.galvedex.android.zillowmap.ui;

import android.content.Context;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Container for multiple homes; allows us to retrieve homes as HomeFormat objects.
 */
public class HomeFormatContainer implements Iterable<HomeInfo> {
    protected HomeInfoContainer mRawHomes;
    protected Context mContext;
    /**
     * HomeFormat wrappers are built lazily by getHome and keyed by zpid; a home can be in
     * mRawHomes with no entry here.
     */
    protected HashMap<Integer, HomeFormat> mHomesMap;
    protected int mMaxCount = 0;
    public static final int NO_MAXIMUM = 0;

    // Methods check for null to avoid null pointer exceptions after cleanup()
    // is called, and log an error instead.
    
    /**
     * Cleans up resources. After invocation of this method, do not
     * use the object.
     */
    public void cleanup() {
        // The null check makes a second cleanup() a no-op. Afterwards most getters log an error
        // and return null, 0 or -1.
        if (mHomesMap != null) {
            for (HomeFormat format : mHomesMap.values()) {
                format.cleanup();
            }
            mHomesMap = null;
            mRawHomes = null;
            mContext = null;
        }
    }

    public Integer[] getZpidArray() {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        return mRawHomes.getZpidArray();
    }

    public Integer[] getSortedZpidArray(Comparator<HomeInfo> comparator) {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        return mRawHomes.getSortedZpidArray(comparator);
    }

    public Integer[] getSortedZpidArray(final Integer[] selectedHomeIds, Comparator<HomeInfo> comparator) {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        return mRawHomes.getSortedZpidArray(selectedHomeIds, comparator);
    }
    
    public Integer[] getZpidArraySortedByLatitude() {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        return mRawHomes.getZpidArraySortedByLatitude();
    }
    
    public Integer[] getZpidArraySortedByDistanceToPoint(GeoPoint point) {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        return mRawHomes.getZpidArraySortedByDistanceToPoint(point);
    }

    /**
     * A max of 0 (NO_MAXIMUM) means unlimited. There is no cleanup guard, so calling this after
     * cleanup() throws.
     */
    public boolean addHome(HomeInfo home) {
        if (mMaxCount == NO_MAXIMUM || getHomeCount() < mMaxCount) {
            mRawHomes.addHome(home);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Adds the specified HomeFormatContainer to this one; if we hit the max home count for
     * this object, then may not add all homes.
     * @param homeData The HomeFormatContainer to add, or null.
     * @return True if all homes added, false if some or all not added.
     */
    public boolean addHomeContainer(HomeFormatContainer homeData) {
        // A null argument counts as fully added and returns true.
        return (homeData == null) ? true : addHomeContainer(homeData.mRawHomes);
    }
    
    /**
     * Adds the specified HomeInfoContainer to this one; if we hit the max home count for
     * this object, then may not add all homes.
     * @param homeData The HomeInfoContainer to add, or null.
     * @return True if all homes added, false if some or all not added.
     */
    public boolean addHomeContainer(HomeInfoContainer homeData) {
        boolean allAdded = true;
        
        if (homeData != null) {
            Integer[] zpids = homeData.getZpidArray();
            // Stops at the first home that will not fit. Any remaining homes are not tried, and
            // those already added stay.
            for (int i = 0; i < zpids.length; i++) {
                HomeInfo homeInfo = homeData.getHome(zpids[i]);
                if (homeInfo != null) {
                    if (!addHome(homeInfo)) {
                        allAdded = false;
                        break;
                    }
                }
            }
        }
        
        return allAdded;
    }
    
    /**
     * Removes the home from both the raw store and the wrapper cache. Returns null if no wrapper
     * had been built yet.
     */
    public HomeFormat removeHome(int zpid) {
        mRawHomes.removeHome(zpid);
        return mHomesMap.remove(zpid);
    }

    public void removeHomeList(Integer[] zpids) {
        if (zpids != null) {
            for (int i = 0; i < zpids.length; i++) {
                removeHome(zpids[i]);
            }
        }
    }
    
    public int getMaxCount() {
        return mMaxCount;
    }
    
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }
    
    public int getHomeCount() {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return 0;
        }
        
        return mRawHomes.getHomeCount();
    }
    
    public int getTotalHomeCount() {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return 0;
        }
        
        return mRawHomes.getTotalHomeCount();
    }
    
    public HomeFormat getHome(final int zpid) {
        // mHomesMap is checked too because getHome writes to it.
        if (mHomesMap == null || mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return null;
        }
        
        HomeFormat home = mHomesMap.get(zpid);
        if (home == null) {
            HomeInfo rawHome = mRawHomes.getHome(zpid);
            if (rawHome != null) {
                home = new HomeFormat(mContext, rawHome);
                // Keyed by rawHome.getZpid() rather than the zpid passed in.
                mHomesMap.put(rawHome.getZpid(), home);
            }
        }
        
        return home;
    }
    
    /**
     * Unlike the other getters, this and iterator() do not guard against use after cleanup().
     */
    public GeoRect getBoundary() {
        return mRawHomes.getBoundary();
    }
    
    /**
     * Enables iteration through the HomeInfo objects.
     * Note that we provide HomeInfo objects, not HomeFormat objects, in iterations.
     */
    @Override
    public Iterator<HomeInfo> iterator() {
        return mRawHomes.iterator();
    }
    
    /**
     * Tries to find the Zpid for the home with the specified address.
     * @param address The street address, as a string.
     * @return The Zpid, or -1 if a home couldn't be found.
     */
    public int getHomeByAddress(String address) {
        if (mRawHomes == null) {
            ZLog.error("Using HomeFormatContainer after cleanup() called!");
            return -1;
        } else {
            return mRawHomes.getHomeByAddress(address);
        }
    }

    public HomeFormatContainer(Context context) {
        this(context, new HomeInfoContainer());
    }

    public HomeFormatContainer(Context context, HomeInfoContainer homes) {
        mContext = context;
        mRawHomes = homes;
        mHomesMap = new HashMap<Integer, HomeFormat>();
    }
}
