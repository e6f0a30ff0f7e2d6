/*
 * Keeps the included listing types in an EnumSet seeded with every type. Callers toggle single
 * types, test whether all are included, and encode the selection as a letter string. Equality and
 * hashing depend only on the set's members.
 */
package com.galvedex.android.zillowmap.data;

import java.io.Serializable;
import java.util.EnumSet;

//
// Allows for a single or multiple selection of listing type
//
public class ListingTypeFilter implements Serializable
{
    private static final long serialVersionUID = 8243712169596402774L;
    private EnumSet<HomeInfo.ListingType> mListingTypeSet;
    
    public ListingTypeFilter()
    {
        // Starting with every type means an untouched filter imposes no limit and equals any other
        // untouched one.
        mListingTypeSet = EnumSet.allOf(HomeInfo.ListingType.class);
    }
    
    public void setListingType(HomeInfo.ListingType listingType, boolean include)
    {
        if (include)
            mListingTypeSet.add(listingType);
        else
            mListingTypeSet.remove(listingType);
    }
    
    public boolean getListingType(HomeInfo.ListingType listingType)
    {
        return mListingTypeSet.contains(listingType);
    }

    public boolean isIncludeAll()
    {
        return mListingTypeSet.containsAll(EnumSet.allOf(HomeInfo.ListingType.class));
    }
    
    /**
     * Letters follow this fixed order, not the order of toggling. For example, including only
     * FORECLOSURE and FSBO gives "of", and an empty set gives "".
     */
    public String getListingTypeFlagsString()
    {
       StringBuilder result = new StringBuilder();
    
       if(getListingType(HomeInfo.ListingType.FSBA))
           result.append("a");
       
       if(getListingType(HomeInfo.ListingType.FSBO))
           result.append("o");
       
       if(getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION))
           result.append("n");
       
       if(getListingType(HomeInfo.ListingType.FORECLOSURE))
           result.append("f");
       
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
        ListingTypeFilter other = (ListingTypeFilter)obj;
        if (mListingTypeSet == null)
        {
            if (other.mListingTypeSet != null)
                return false;
        }
        else if (!mListingTypeSet.equals(other.mListingTypeSet))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mListingTypeSet == null) ? 0 : mListingTypeSet.hashCode());
        return result;
    }
}
