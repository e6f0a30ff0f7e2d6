/*
 * Holds homes keyed by zpid and answers queries over them: zpid arrays in map order or sorted by
 * latitude, by distance to a point or by any comparator, a bounding rectangle, and a lookup by
 * street address. Each sorted variant passes an array of homes to the static overload, which sorts
 * the homes and then maps them to zpids. The rectangle is computed once and cached in mBoundary.
 * Adding or removing homes does not clear it; only setBoundary replaces it.
 */
package com.galvedex.android.zillowmap.data;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class HomeInfoContainer implements Iterable<HomeInfo>
{
    /**
     * Null until getBoundary computes it or setBoundary sets it.
     */
    protected GeoRect mBoundary = null;

    // map of zpids to homes
    protected HashMap<Integer, HomeInfo> mHomesMap = new HashMap<Integer, HomeInfo>();
    
    /**
     * Set from outside through setTotalHomeCount and independent of how many homes the map holds,
     * which getHomeCount reports.
     */
    protected int mTotalHomeCount = 0;

    public Integer[] getZpidArray()
    {
        Set<Integer> zpids = mHomesMap.keySet();
        // The order follows HashMap key iteration, so it is unspecified and can change as homes
        // are added.
        return zpids.toArray(new Integer[0]);
    }

    public Integer[] getSortedZpidArray(Comparator<HomeInfo> comparator)
    {
        Collection<HomeInfo> homesCollection = mHomesMap.values();
        HomeInfo [] homesArray = new HomeInfo[homesCollection.size()];
        homesCollection.toArray(homesArray);
        
        return getSortedZpidArray(homesArray, comparator);
    }
    
    /**
     * Returns null for a null array. An id that is not in the container becomes a null entry, and
     * the comparator then receives that null.
     */
    public Integer[] getSortedZpidArray(Integer[] selectedHomeIds, Comparator<HomeInfo> comparator)
    {
        if (selectedHomeIds == null)
            return null;
        
        HomeInfo [] homesArray = new HomeInfo[selectedHomeIds.length];
        for (int i=0; i<selectedHomeIds.length; i++)
        {
            homesArray[i] = getHome(selectedHomeIds[i]);
        }
        
        return getSortedZpidArray(homesArray, comparator);
    }
    /**
     * Sorts homesArray in place, so the caller's array is reordered. Then it copies each home's
     * zpid into a new array in the sorted order.
     */
    public static Integer[] getSortedZpidArray(HomeInfo [] homesArray, Comparator<HomeInfo> comparator)
    {
        Arrays.sort(homesArray, comparator);

        Integer[] zpidArray  = new Integer[homesArray.length];
        for (int i=0; i<homesArray.length; i++)
        {
            zpidArray[i] = homesArray[i].getZpid();
        }

        return zpidArray;
    }

    public Integer[] getZpidArraySortedByLatitude() 
    {
        //Sort homes by latitude, highest latitude first
        class CompareHomesByLatitude implements Comparator<HomeInfo>
        {
            @Override
            public int compare(HomeInfo home1, HomeInfo home2)
            {
                int p1Value = home1.getLocation().getLatitudeE6();
                int p2Value = home2.getLocation().getLatitudeE6();
                // Gives descending order. For latitudes 47000000 and 46000000 the result is
                // -1000000, so the northern home sorts first.
                return (p2Value - p1Value);
            }
        }

        return getSortedZpidArray(new CompareHomesByLatitude());
    }
    
    public Integer[] getZpidArraySortedByDistanceToPoint(GeoPoint point) 
    {
        //Sort homes by distance to the given point, nearest first
        class CompareHomesByDistance implements Comparator<HomeInfo>
        {
            GeoPoint mPoint;
            public CompareHomesByDistance(GeoPoint point)
            {
                mPoint = point;
            }
            
            @Override
            public int compare(HomeInfo home1, HomeInfo home2)
            {
                int p1Value = GeoRect.distance(home1.getLocation(), mPoint);
                int p2Value = GeoRect.distance(home2.getLocation(), mPoint);
                // Gives ascending order. Distances 200 and 500 give -300, so the nearer home sorts
                // first.
                return (p1Value - p2Value);
            }
        }

        return getSortedZpidArray(new CompareHomesByDistance(point));
    }
    
    public void addHome(HomeInfo home)
    {
        // Map.put keeps the new home and drops the old one with the same zpid; the replacement is
        // only logged.
        HomeInfo oldHome = mHomesMap.put(home.getZpid(), home);
        if(oldHome != null)
        {
            ZLog.error("Replacing home that already exists! zpid = " + home.getZpid());
        }
    }

    public HomeInfo removeHome(int zpid)
    {
        return mHomesMap.remove(zpid);
    }

    public int getHomeCount()
    {
        return mHomesMap.size();
    }

    public HomeInfo getHome(int zpid)
    {
        return mHomesMap.get(zpid);
    }

    public GeoRect getBoundary()
    {
        // if mBoundary hasn't been calculated yet
        if(mBoundary == null && getHomeCount() != 0)
        {
            // Seeds the rectangle as the single point of the first home, and the loop grows it to
            // cover the rest. With no homes, the null field is returned.
            Integer[] zpidList = getZpidArray();
            HomeInfo home = getHome(zpidList[0]);
            GeoPoint ne = home.getLocation();
            GeoPoint sw = home.getLocation();
            mBoundary = new GeoRect(ne, sw);
            
            for(int i = 0; i < zpidList.length; i++)
            {
                GeoPoint loc = getHome(zpidList[i]).getLocation();
                // Only points outside the current rectangle trigger a union. The first home is
                // revisited at i = 0 and is already contained.
                if(!mBoundary.contains(loc))
                {
                    mBoundary.union(loc);
                }
            }
        }

        return mBoundary;
    }

    public void setBoundary(GeoRect boundary)
    {
        mBoundary = boundary;
    }
    
    public int getTotalHomeCount()
    {
        return mTotalHomeCount;
    }
    
    public void setTotalHomeCount(int totalHomes)
    {
        mTotalHomeCount = totalHomes;
    }
    
    // 
    // Find and return zpid of home matching the specified address string. If no match is found,
    // return -1
    //
    public int getHomeByAddress(String address)
    {
        // Matches when a home's lowercased street address is a prefix of the lowercased query,
        // e.g. query "12 elm st apt 3" matches street "12 Elm St". If several homes match, HashMap
        // iteration order decides which one wins.
        if (address != null)
        {
            String addressLower = address.toLowerCase();
            
            for (HomeInfo home : mHomesMap.values())
            {
                String streetAddress = home.getStreetAddress();
                if ((streetAddress != null) && (addressLower.startsWith(streetAddress.toLowerCase())))
                    return home.getZpid();
            }
        }
        return -1;
    }

	@Override
	public Iterator<HomeInfo> iterator() {
		return mHomesMap.values().iterator();
	}
}
