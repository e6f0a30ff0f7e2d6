/*
 * Keeps one kind of saved-home list (favorite, hidden, recently viewed or claimed) loaded from the
 * server and tells registered listeners about it. Callers use requestSavedHomesData, which either
 * reuses the cached items or clears them and calls the subclass's updateHomeData. When a get-homes
 * request finishes, onGetHomesEnd stores the converted items with a timestamp and notifies every
 * listener. A server sort-order change also triggers updateHomeData. Static helpers convert
 * between integer zpids and map item ids.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.app.Application;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.volley.GetHomesVolleyRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SavedHomesManager implements SortOrderUtil.SortOrderListener, GetHomesVolleyRequest.GetHomesListener {
    public enum SavedHomesType {
        FAVORITE,
        HIDDEN,
        RECENTLY_VIEWED,
        CLAIMED;
    }

    // The server action that a listener error refers to.
    public enum SavedHomeAction {
        ADD,
        DELETE,
        LIST,
        UPDATE_HOMES;
    }

    public static class SavedHomesHolder {
        public enum SavedHomeType {
            SAVED_HOME_FAVORITE,
            SAVED_HOME_HIDE;
        }

        public MappableItemID[] zpidList;
        public SavedHomeType type;
    }

    /**
     * Static, so one holder is shared by all manager instances.
     */
    public static SavedHomesHolder mSavedHomesHolder;

    protected final Application mApplication;
    /**
     * Copy-on-write list, so each notify loop walks a snapshot, and a listener may add or remove
     * listeners during a callback without disturbing the loop.
     */
    protected final CopyOnWriteArrayList<SavedHomesListener> mListenerList;
    /**
     * Null means there is no data yet or it was invalidated; requestSavedHomesData then fetches
     * again.
     */
    protected MappableItemContainer mMappableItems;
    protected Date mLastGetHomeInfoTime;
    protected GetHomesVolleyRequest mGetHomesRequest;
    /**
     * Not assigned in this base class; it is passed unchanged to every listener callback and to
     * getSavedHomesType.
     */
    protected SavedHomesType mSavedHomesType;

    protected SavedHomesManager(Application application)
    {
        mApplication = application;
        mListenerList = new CopyOnWriteArrayList<SavedHomesListener>();
        // Registers this instance for sort-order changes as soon as it is built, so
        // onServerSortOrderChanged can refresh the data.
        SortOrderUtil.addSortOrderListener(this);
    }

    /////////////////////////
    // GetHomesListener

    @Override
    public void onGetHomesStart()
    {
        for (SavedHomesListener listener : mListenerList)
        {
            listener.onSavedHomesServerRequestStart(mSavedHomesType);
        }
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] failedZpids, Object identifier)
    {
        // Clearing the reference marks that no request is in flight, so cancelGetHomesTask has
        // nothing to cancel afterwards.
        mGetHomesRequest = null;

        mMappableItems = MappableItemUtil.convertToMappableItems(homes);
        // The timestamp set here is what isHomeDataStale measures against.
        mLastGetHomeInfoTime = new Date();

        notifySavedHomesReady();
    }

    //////////////////////////
    // Listener functions

    public void addListener(SavedHomesListener listener)
    {
        // Null and duplicate listeners are ignored, so each listener gets each event once.
        if (listener != null && !mListenerList.contains(listener))
        {
            mListenerList.add(listener);
        }
    }

    public void removeListener(SavedHomesListener listener)
    {
        if (listener != null)
        {
            mListenerList.remove(listener);
        }
    }

    //////////////////////////////
    // Public ops

    public abstract void updateHomeData();

    public void requestSavedHomesData()
    {
        // Refetches when there is no data, or when the data is stale and the network is up. Stale
        // data with no network is still handed to listeners as ready. Example: data fetched six
        // minutes ago while offline is notified as is.
        if (mMappableItems == null || (isHomeDataStale() && NetworkUtil.isNetworkActive(mApplication)))
        {
            ZLog.debug("Home data is stale or nonexistent; requesting saved home data from the server.");

            invalidateHomeData();
            updateHomeData();
        }
        else
        {
            notifySavedHomesReady();
        }
    }

    protected void cancelGetHomesTask()
    {
        if (mGetHomesRequest != null)
        {
            // The reference is cleared after cancelling so a second call does nothing.
            mGetHomesRequest.cancel();
            mGetHomesRequest = null;
        }
    }

    public void invalidateHomeData()
    {
        mMappableItems = null;
    }


    protected void notifySavedHomesAdded(List<MappableItemID> zpidsAdded)
    {
        // An empty list sends no event; the list must not be null.
        if (zpidsAdded.size() > 0)
        {
            for (SavedHomesListener listener : mListenerList)
            {
                listener.onSavedHomesAdded(zpidsAdded, mSavedHomesType);
            }
        }
    }

    protected void notifySavedHomesRemoved(List<MappableItemID> zpidsRemoved)
    {
        if (zpidsRemoved.size() > 0)
        {
            for (SavedHomesListener listener : mListenerList)
            {
                listener.onSavedHomesRemoved(zpidsRemoved, mSavedHomesType);
            }
        }
    }

    // Home data older than five minutes counts as stale
    private boolean isHomeDataStale()
    {
        Date now = new Date();
        // A missing timestamp counts as stale. Example: data fetched at 1,000,000 ms becomes stale
        // once the clock passes 1,300,000 ms.
        return (mLastGetHomeInfoTime == null) ||
                ((mLastGetHomeInfoTime.getTime() + 300000L) < now.getTime());
    }

    /////////////////////////////
    // Helpers
    
    protected static MappableItemID[] convertZpidsToMappableItemIDs(Integer[] zpids)
    {
        // Null in gives null out; otherwise one HomeMapItemId per zpid, in the same order.
        MappableItemID[] mappableItemIDs = (zpids == null) ? null : new MappableItemID[zpids.length];

        if (mappableItemIDs != null)
        {
            for (int i = 0; i < zpids.length; i++)
            {
                mappableItemIDs[i] = new HomeMapItemId(zpids[i]);
            }
        }
        return mappableItemIDs;
    }

    public static Integer[] convertMappableItemIDsToZpids(MappableItemID[] items)
    {
        // Null in gives null out. Items that are not HomeMapItemId are skipped, so the result can
        // be shorter than the input; the array allocated here only marks non-null input and is
        // replaced by the list's array. Example: three ids, one of them not a home id, give two
        // zpids.
        Integer[] zpids = (items == null) ? null : new Integer[items.length];

        if (zpids != null)
        {
            ArrayList<Integer> zpidList = new ArrayList<Integer>();
            for (int i = 0; i < items.length; i++)
            {
                MappableItemID itemID = items[i];
                if (itemID instanceof HomeMapItemId)
                {
                    HomeMapItemId homeMapItemID = (HomeMapItemId)itemID;
                    zpidList.add(Integer.valueOf(homeMapItemID.getZpid()));
                }
            }
            zpids = zpidList.toArray(new Integer[0]);
        }
        return zpids;
    }

    protected static Map<MappableItemID, FavoriteType> convertZpidsToMappableItemIDs(Map<Integer, FavoriteType> zpidMap)
    {
        // A null map gives null; otherwise each zpid key is wrapped in a HomeMapItemId and keeps
        // its favorite type.
        Map<MappableItemID, FavoriteType> mappableItemIDMap = null;
        if (zpidMap != null)
        {
            mappableItemIDMap = new HashMap<MappableItemID, FavoriteType>();

            for (Integer key : zpidMap.keySet())
            {
                mappableItemIDMap.put(new HomeMapItemId(key), zpidMap.get(key));
            }
        }
        return mappableItemIDMap;
    }

    public SavedHomesType getSavedHomesType()
    {
        return mSavedHomesType;
    }

    ///////////////////////////
    // Listener for saved home events.
    public interface SavedHomesListener
    {
        public void onSavedHomesServerRequestStart(SavedHomesType type);
        public void onSavedHomesReady(MappableItemContainer savedHomes, SavedHomesType type);
        public void onSavedHomesAdded(List<MappableItemID> addedMappableItemIDs, SavedHomesType type);
        public void onSavedHomesRemoved(List<MappableItemID> removedMappableItemIDs, SavedHomesType type);
        public void onSavedHomesError(SavedHomesType type, SavedHomeAction savedHomeAction, int errorCode);
    }

    /**
     * A sort-order change refetches directly, without the staleness check that
     * requestSavedHomesData applies.
     */
    public void onServerSortOrderChanged()
    {
        updateHomeData();
    }

    protected void notifySavedHomesReady()
    {
        // Sends the current items, which are null after invalidateHomeData until new data arrives.
        if (mListenerList != null)
        {
            for (SavedHomesListener listener : mListenerList)
            {
                listener.onSavedHomesReady(mMappableItems, mSavedHomesType);
            }
        }
    }

	/////////////////////////
	// Abstract methods that must be overridden in subclass.
	public abstract void removeSavedHomeList(MappableItemID[] mappableItemIDList, Activity activity);
}
