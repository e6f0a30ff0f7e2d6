/*
 * Groups several homes at one location. The object built from the given HomeInfo is index 0, and
 * each added home takes the next index. Counts and zpid arrays cover this object plus the list.
 */
package com.galvedex.android.zillowmap.data;

import java.util.ArrayList;
import java.util.List;

public class MultipleHomeInfo extends HomeInfo {
	
	private List<HomeInfo> mHomesInBuilding = new ArrayList<HomeInfo>();

	public MultipleHomeInfo(HomeInfo homeInfo) {
		super(homeInfo);
	}


    public void addHomeToLocation(HomeInfo home)
    {
    	mHomesInBuilding.add(home);
    }
    
    public int getHomesAtLocationCount()
    {
        return mHomesInBuilding.size() + 1;
    }
    
    public HomeInfo getHomeAtLocation(int id)
    {
    	HomeInfo info;
    	
    	if (id == 0)
    	{
    		info = this;
    	}
    	else
    	{
    		// Id 1 maps to list position 0. Negative ids, or ids at or past the count, make
    		// ArrayList.get throw IndexOutOfBoundsException.
    		int pos = id  -1;
        	info = mHomesInBuilding.get(pos);
    	}
    	return info;
    }
    
    public Integer[] getZpidArray()
    {
        Integer[] zpidArray  = new Integer[getHomesAtLocationCount()];
        for (int i=0; i<getHomesAtLocationCount(); i++)
        {
            zpidArray[i] = getHomeAtLocation(i).getZpid();
        }
        return zpidArray;
    }
}
