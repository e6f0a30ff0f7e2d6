/*
 * Keeps the included home types in an EnumSet that starts with every type. Callers toggle single
 * types, test whether all or a given set are included, and encode the included types as a letter
 * string. equals and hashCode depend only on the set's members.
 */
package com.galvedex.android.zillowmap.data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;

//
// Allows for a single or multiple selection of home type
//
public class HomeTypeFilter implements Serializable
{
    private static final long serialVersionUID = -6716437849057601671L;
    
    private EnumSet<HomeInfo.HomeType> mHomeTypeSet;
    
    public HomeTypeFilter()
    {
        // Including every type by default means a new filter restricts nothing.
        mHomeTypeSet = EnumSet.allOf(HomeInfo.HomeType.class);
    }
    
    public void setHomeType(HomeInfo.HomeType homeType, boolean include)
    {
        if (include)
            mHomeTypeSet.add(homeType);
        else
            mHomeTypeSet.remove(homeType);
    }
    
    public boolean getHomeType(HomeInfo.HomeType homeType)
    {
        return mHomeTypeSet.contains(homeType);
    }

    public boolean isIncludeAll()
    {
        return mHomeTypeSet.containsAll(EnumSet.allOf(HomeInfo.HomeType.class));
    }
    
    public boolean isInclude(HomeInfo.HomeType[] homeTypes)
    {
        // A null array is answered by whether all types are included. Otherwise every listed type
        // must be in the set, and an empty array yields true.
        if (homeTypes == null)
            return isIncludeAll();
        else
            return mHomeTypeSet.containsAll(Arrays.asList(homeTypes));
    }
    
    /**
     * Appends one letter per included type in a fixed order, and only these five types are
     * written. For example, only SINGLE_FAMILY and CONDO_APT gives "sc", and none included gives
     * "".
     */
    public String getHomeTypeFlagsString()
    {
       StringBuilder result = new StringBuilder();
    
       if(getHomeType(HomeInfo.HomeType.SINGLE_FAMILY))
           result.append("s");
       
       if(getHomeType(HomeInfo.HomeType.MULTI_FAMILY))
           result.append("m");
       
       if(getHomeType(HomeInfo.HomeType.CONDO_APT))
           result.append("c");
       
       if(getHomeType(HomeInfo.HomeType.MANUFACTURED))
           result.append("f");
       
       if(getHomeType(HomeInfo.HomeType.LOT_LAND))
           result.append("l");
       
       return result.toString();
    } 

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        HomeTypeFilter other = (HomeTypeFilter)obj;
        if (mHomeTypeSet == null)
        {
            if (other.mHomeTypeSet != null)
                return false;
        }
        else if (!mHomeTypeSet.equals(other.mHomeTypeSet))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mHomeTypeSet == null) ? 0 : mHomeTypeSet.hashCode());
        return result;
    }
}
