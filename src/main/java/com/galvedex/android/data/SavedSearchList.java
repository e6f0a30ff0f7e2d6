package com.galvedex.android.data;

import androidx.annotation.Nullable;

import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The user's saved searches, in the order they were saved, at most {@link #MAX_SIZE}. One of them
 * may be the "favorite" search, which stands for the user's saved homes (its new results are
 * updates to saved homes).
 */
public class SavedSearchList implements Serializable, Iterable<HomeSearchFilter> {
    private static final long serialVersionUID = 1L;

    public static final int MAX_SIZE = 30;

    private transient LinkedHashSet<HomeSearchFilter> mSearchList = new LinkedHashSet<>();

    /**
     * Stores a copy of the filter, so later changes to the caller's filter leave the saved one
     * alone. Returns false when the list is full or holds an equal filter.
     */
    public boolean addSearch(HomeSearchFilter filter) {
        if (getSearchCount() >= MAX_SIZE) {
            return false;
        }
        HomeSearchFilter copy = filter.copy();
        return copy != null && mSearchList.add(copy);
    }

    public boolean removeSearch(HomeSearchFilter filter) {
        return mSearchList.remove(filter);
    }

    /** Puts newFilter in the place of the saved search with the same subscription id. */
    public boolean replaceSearch(HomeSearchFilter newFilter) {
        String subscriptionId = newFilter.getSubscriptionId();
        if (subscriptionId == null) {
            return false;
        }
        HomeSearchFilter copy = newFilter.copy();
        if (copy == null) {
            return false;
        }
        LinkedHashSet<HomeSearchFilter> replaced = new LinkedHashSet<>();
        boolean found = false;
        for (HomeSearchFilter filter : mSearchList) {
            if (!found && subscriptionId.equals(filter.getSubscriptionId())) {
                replaced.add(copy);
                found = true;
            } else {
                replaced.add(filter);
            }
        }
        if (found) {
            mSearchList = replaced;
        }
        return found;
    }

    public void clear() {
        mSearchList.clear();
    }

    public int getSearchCount() {
        return mSearchList.size();
    }

    /** The number of searches, not counting a favorite search that has no new results. */
    public int getSearchCountOmitEmptyFavorites() {
        int count = 0;
        for (HomeSearchFilter filter : mSearchList) {
            if (!filter.isFavorite() || filter.getNewResultCount() > 0) {
                count++;
            }
        }
        return count;
    }

    public boolean isSaved(HomeSearchFilter filter) {
        return mSearchList.contains(filter);
    }

    /** The saved search standing for the saved homes; null when there is none. */
    @Nullable
    public HomeSearchFilter getFavoriteSearch() {
        for (HomeSearchFilter filter : mSearchList) {
            if (filter.isFavorite()) {
                return filter;
            }
        }
        return null;
    }

    /** The saved search with this subscription id, or a copy of it; null when there is none. */
    @Nullable
    public HomeSearchFilter getSearchBySubscriptionId(String subscriptionId, boolean copy) {
        if (subscriptionId == null) {
            return null;
        }
        for (HomeSearchFilter filter : mSearchList) {
            if (subscriptionId.equals(filter.getSubscriptionId())) {
                return copy ? filter.copy() : filter;
            }
        }
        return null;
    }

    /** A copy of the saved search with this id (its subscription id); null when there is none. */
    @Nullable
    public HomeSearchFilter getSearchById(String searchId) {
        return getSearchBySubscriptionId(searchId, true);
    }

    /** Sets the number of new results of the saved search with this id. */
    public void updateSavedSearchResultCount(String searchId, int newResultCount) {
        HomeSearchFilter filter = getSearchBySubscriptionId(searchId, false);
        if (filter != null) {
            filter.setNewResultCount(newResultCount);
        } else {
            ZLog.warn("No saved search with id " + searchId + " to update its result count");
        }
    }

    /** Copies of the saved searches, in order, so changing them leaves the list alone. */
    public HomeSearchFilter[] getSearchFilterArray() {
        return getSearchFilterArray(false);
    }

    /** As {@link #getSearchFilterArray()}, leaving out the favorite search when omitFavoriteSearch. */
    public HomeSearchFilter[] getSearchFilterArray(boolean omitFavoriteSearch) {
        List<HomeSearchFilter> filters = new ArrayList<>();
        for (HomeSearchFilter filter : mSearchList) {
            if (omitFavoriteSearch && filter.isFavorite()) {
                continue;
            }
            HomeSearchFilter copy = filter.copy();
            if (copy != null) {
                filters.add(copy);
            }
        }
        return filters.toArray(new HomeSearchFilter[0]);
    }

    /** The first saved searches (the favorite search left out), at most maxCount. */
    public List<HomeSearchFilter> getSavedSearches(int maxCount) {
        List<HomeSearchFilter> searches = new ArrayList<>();
        for (HomeSearchFilter filter : getSearchFilterArray(true)) {
            if (searches.size() >= maxCount) {
                break;
            }
            searches.add(filter);
        }
        return searches;
    }

    /** A new list holding only the searches for rentals only. */
    public SavedSearchList getRentalsSavedSearchList() {
        SavedSearchList rentals = new SavedSearchList();
        for (HomeSearchFilter filter : mSearchList) {
            if (filter.isIncludeOnlyRental()) {
                rentals.addSearch(filter);
            }
        }
        return rentals;
    }

    @Override
    public Iterator<HomeSearchFilter> iterator() {
        return mSearchList.iterator();
    }

    /** Writes the count and then each filter; {@link #readObject} reads them back in that order. */
    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        outputStream.defaultWriteObject();
        HomeSearchFilter[] filters = mSearchList.toArray(new HomeSearchFilter[0]);
        outputStream.writeInt(filters.length);
        for (HomeSearchFilter filter : filters) {
            outputStream.writeObject(filter);
        }
    }

    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        inputStream.defaultReadObject();
        mSearchList = new LinkedHashSet<>();
        int length = inputStream.readInt();
        for (int i = 0; i < length && i < MAX_SIZE; i++) {
            mSearchList.add((HomeSearchFilter) inputStream.readObject());
        }
    }
}
