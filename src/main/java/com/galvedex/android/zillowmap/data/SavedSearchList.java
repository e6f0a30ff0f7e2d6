/*
 * Keeps up to MAX_SIZE saved search filters in insertion order, without duplicates as judged by
 * HomeSearchFilter equality. Incoming filters are stored as the result of copy(), and
 * getSearchFilterArray hands out copy() results. The iterator and updateResultCounts work on the
 * stored instances directly. Lookups match by full equality, by equalsIgnoreFilterId, or by ID
 * alone. Custom serialization writes a count followed by each filter, and reading replays them
 * through addSearch, so the cap and copying apply again.
 */
package com.galvedex.android.zillowmap.data;

import com.galvedex.android.zillowmap.util.ZLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class SavedSearchList implements Serializable, Iterable<HomeSearchFilter>
{
    /**
     * Checked in addSearch, so it also limits what readObject restores.
     */
    public static final int MAX_SIZE = 30;

    private static final long serialVersionUID = 7561392497936296979L;

    /**
     * LinkedHashSet keeps insertion order for iteration and arrays, and rejects a filter equal to
     * one already held.
     */
    protected LinkedHashSet<HomeSearchFilter> mSearchList = new LinkedHashSet<HomeSearchFilter>();

    /**
     * Returns false when 30 entries are already held or when an equal filter is present; a null
     * filter throws at copy().
     */
    public boolean addSearch(final HomeSearchFilter filter)
    {
        if (getSearchCount() >= MAX_SIZE)
        {
            return false;
        }
        return mSearchList.add(filter.copy());
    }

    /**
     * Matches by equality, so the caller's instance need not be the stored one.
     */
    public boolean removeSearch(final HomeSearchFilter filter)
    {
        return mSearchList.remove(filter);
    }

    public int getSearchCount()
    {
        return mSearchList.size();
    }

    public boolean isSaved(final HomeSearchFilter filter)
    {
        return mSearchList.contains(filter);
    }

    /**
     * After the exact check, scans linearly with equalsIgnoreFilterId, so a filter with another ID
     * but the same region and criteria counts as saved.
     */
    public boolean isRegionAndCriteriaSaved(final HomeSearchFilter filter)
    {
        if (isSaved(filter))
        {
            return true;
        }

        for (HomeSearchFilter savedFilter: getSearchFilterArray())
        {
            if (filter.equalsIgnoreFilterId(savedFilter))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first match in insertion order, taken from getSearchFilterArray, so it is a
     * copy() result rather than the stored entry; a null filter or no match gives null.
     */
    public HomeSearchFilter getSearchByRegionAndCriteria(final HomeSearchFilter filter)
    {
        if (filter != null)
        {
            for (HomeSearchFilter savedFilter: getSearchFilterArray())
            {
                if (filter.equalsIgnoreFilterId(savedFilter))
                {
                    return savedFilter;
                }
            }
        }
        return null;
    }

    /**
     * Linear scan in insertion order, so the first entry with that ID wins; no match returns null.
     */
    public HomeSearchFilter getSearchById(final int filterId)
    {
        for (HomeSearchFilter filter: getSearchFilterArray())
        {
            if (filter.getFilterId() == filterId)
            {
                return filter;
            }
        }
        return null;
    }

    /**
     * toArray snapshots the current order, then each element is replaced by its copy() so callers
     * never receive the stored references.
     */
    public HomeSearchFilter[] getSearchFilterArray()
    {
        final HomeSearchFilter[] filters = mSearchList.toArray(new HomeSearchFilter[]{});
        final HomeSearchFilter[] filtersCopy = new HomeSearchFilter[filters.length];
        for (int i = 0; i < filters.length; ++i)
        {
            filtersCopy[i] = filters[i].copy();
        }
        return filtersCopy;
    }

    /**
     * Walks the stored instances so the new counts persist; any saved filter whose ID is absent
     * from resultCountList is reset to 0.
     */
    public void updateResultCounts(final SavedSearchList resultCountList)
    {
        for (HomeSearchFilter savedFilter: mSearchList.toArray(new HomeSearchFilter[]{}))
        {
            final HomeSearchFilter resultFilter = resultCountList.getSearchById(savedFilter.getFilterId());
            if (resultFilter != null)
            {
                ZLog.verbose("Filter ID " + resultFilter.getFilterId() + " has " + resultFilter.getNewResultCount() + " new results.");
                savedFilter.setNewResultCount(resultFilter.getNewResultCount());
            }
            else
            {
                savedFilter.setNewResultCount(0);
            }
        }
    }

    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException
    {
        // Field initializers do not run during deserialization, so the set must be created here
        // before addSearch uses it.
        mSearchList = new LinkedHashSet<HomeSearchFilter>();
        int length = inputStream.readInt();
        for (int i = 0; i < length; i++)
        {
            final HomeSearchFilter filter = (HomeSearchFilter) inputStream.readObject();
            // Going through addSearch means a stream with more than 30 entries keeps only the
            // first 30, and equal entries collapse into one.
            addSearch(filter);
        }
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException
    {
        final HomeSearchFilter[] filterList = mSearchList.toArray(new HomeSearchFilter[]{});
        // The count must be written first and in the same form readObject reads, so it knows how
        // many objects follow.
        outputStream.writeInt(filterList.length);
        for (HomeSearchFilter filter: filterList)
        {
            outputStream.writeObject(filter);
        }
    }

    @Override
    public Iterator<HomeSearchFilter> iterator()
    {
        // Live iterator over the stored set: removing through it changes the list, and elements
        // are not copies.
        return mSearchList.iterator();
    }
}
