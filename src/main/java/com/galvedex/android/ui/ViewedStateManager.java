package com.galvedex.android.ui;

import android.content.Context;

import com.galvedex.android.zillowmap.util.Cache;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;

/**
 * The viewed state manager
 * 
 * This class:
 * 1) Stores an array of recently viewed zpids that is configurable
 * 2) Saves itself to a file so the recently viewed list can be used across sessions
 */
public class ViewedStateManager {
    /** Cache of viewed states */
    protected Cache<Integer, Boolean> mViewedZpids;

    /** The context of which this class is running on */
    private Context mContext;

    /** The name of the file being written */
    private String mViewedFileName;

    /**
     * Constructor
     * @param context               - The context in which we are running on
     * @param viewedListMaxSize     - The maximum number of items that can be stored
     * @param viewedFileName        - The name of the file the viewed list is stored in
     */
    public ViewedStateManager(Context context, int viewedListMaxSize, String viewedFileName) {
        mContext = context;
        mViewedFileName = viewedFileName;

        try {
            // The file may hold an object from an older format; a cast failure discards it instead
            // of crashing.
            mViewedZpids = (Cache<Integer, Boolean>) FileUtil.readObjectFromFile(mViewedFileName, mContext);
        } catch (ClassCastException e) {
            // Discard the stored list; a new one is created below
            ZLog.error("We couldn't get the old list. " + e);
            mViewedZpids = null;
        }

        if (mViewedZpids == null) {
            mViewedZpids = new Cache<Integer, Boolean>(viewedListMaxSize);
            // Saving the current list
            FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
        } else {
            // A changed maximum size rebuilds the cache at the new capacity and copies entries
            // over, saving the result so the file matches.
            if (mViewedZpids.getCapacity() != viewedListMaxSize) {
                // If the capacity of the two lists are different, we need to resize
                Cache<Integer, Boolean> newList = new Cache<Integer, Boolean>(viewedListMaxSize);
                newList.putAll(mViewedZpids);
                mViewedZpids = newList;
                FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
            }
        }
    }

    /**
     * Sets the zpids to be viewed
     * @param zpids - Zpids to be stored as viewed
     */
    public void setViewed(Integer... zpids) {
        if (zpids != null) {
            boolean needsUpdate = false;
            for (int zpid : zpids) {
                // Existing zpids are skipped and the file is rewritten only if something new was
                // added, avoiding a write per call.
                if (!mViewedZpids.containsKey(zpid)) { // Only zpids not stored yet are added
                    mViewedZpids.put(zpid, true);
                    needsUpdate = true;
                }
            }
            if (needsUpdate) {
                FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
            }
        }
    }

    /**
     * Check if a zpid is viewed
     * @param zpid - the zpid to check
     * @return true if it is viewed, false otherwise
     */
    public boolean isViewed(int zpid) {
        return mViewedZpids.containsKey(zpid);
    }

    /**
     * Gets all the viewed zpids
     */
    public Integer[] getViewedZpids() {
        // Array sized from the cache first so toArray fills it in place; order follows the cache's
        // key set.
        Integer[] arr = new Integer[mViewedZpids.size()];
        mViewedZpids.keySet().toArray(arr);
        return arr;
    }

    /**
     * Returns the number of viewedZpids
     */
    public int getCount() {
        return mViewedZpids.size();
    }

    /**
     * Clears the recently viewed list
     */
    public void clear() {
        mViewedZpids.clear();
        FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
    }
}
