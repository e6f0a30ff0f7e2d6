/*
 * Holds the criteria of one home search: minimums, value ranges, sale, listing and home type
 * selections, and show-only flags. It also holds the map bounds, zoom level, id and description
 * saved with the search. equalsIgnoreFilterId compares the criteria, equals adds the filter id,
 * and hashCode mixes the same fields, so equal filters hash alike. hasLimits reuses equals against
 * a freshly built filter. copy returns a field-by-field clone.
 */
package com.galvedex.android.zillowmap.data;

import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.IntegerRange;
import com.galvedex.android.zillowmap.util.ZAssert;

import java.io.Serializable;

public class HomeSearchFilter implements Serializable, Cloneable
{
    private static final long serialVersionUID = 4438115846788069669L;

    /**
     * Default for mFilterId.
     */
    public static final int INVALID_ID = -1;
    /**
     * Sentinel default for mZoomLevel when no zoom has been recorded.
     */
    public static final int ZOOM_LEVEL_UNKNOWN = 999;
    
    /**
     * The zero defaults here and in mMaxDaysOnZillow are what hasLimits reads as no limit, since
     * it compares against a newly constructed filter.
     */
    protected int mMinBeds = 0;
    protected int mMinBaths = 0;
    
    protected int mMaxDaysOnZillow = 0;
    
    protected GeoRect mBounds = null;
    protected int mZoomLevel = ZOOM_LEVEL_UNKNOWN;

    protected int mFilterId = INVALID_ID;
    /**
     * Neither compared nor hashed, so filters that differ only in description are equal.
     */
    protected String mDescription = null;
    
    /**
     * mNewResultCount and mShowNewResultsOnly take no part in equals, hashCode or hasLimits.
     */
    protected int mNewResultCount = 0;
    protected boolean mShowNewResultsOnly = false;
    protected boolean mShowOnlySOL = false;
    protected boolean mShowOnlyOpenHouse = false;
    protected boolean mShowOnlyPriceCuts = false;
    protected boolean mShowOnlyPhotos = false;
    
    /**
     * Each range and type filter starts as a fresh default object and is compared through its own
     * equals. A filter whose members are returned to default-equal values therefore counts as
     * unlimited again.
     */
    protected IntegerRange mPriceRange = new IntegerRange();
    protected IntegerRange mMonthlyPriceRange = new IntegerRange();
    protected SaleStatusFilter mSaleStatusFilter = new SaleStatusFilter();
    protected ListingTypeFilter mListingTypeFilter = new ListingTypeFilter();
    protected HomeTypeFilter mHomeTypeFilter = new HomeTypeFilter();
    protected IntegerRange mSquareFeetRange = new IntegerRange();
    protected IntegerRange mLotSizeRange = new IntegerRange();
    protected IntegerRange mYearBuiltRange = new IntegerRange();
    
    
    /**
     * Leaves every field at its declared default, which is the baseline hasLimits compares
     * against.
     */
    public HomeSearchFilter()
    {
    }
    
    // Compare all filter fields except the filter id. Bounds are compared approximately.
    public boolean equalsIgnoreFilterId(HomeSearchFilter other)
    {
        // Requires other to be non-null. The null checks below guard this filter's fields and
        // require other's field to be null in the same case.
        if (mMinBaths != other.mMinBaths)
            return false;

        if (mMinBeds != other.mMinBeds)
            return false;

        if (mPriceRange == null)
        {
            if (other.mPriceRange != null)
                return false;
        }
        else if (!mPriceRange.equals(other.mPriceRange))
            return false;
        
        if (mMonthlyPriceRange == null)
        {
            if (other.mMonthlyPriceRange != null)
                return false;
        }
        else if (!mMonthlyPriceRange.equals(other.mMonthlyPriceRange))
            return false;
        
        if (mSaleStatusFilter == null)
        {
            if (other.mSaleStatusFilter != null)
                return false;
        }
        else if (!mSaleStatusFilter.equals(other.mSaleStatusFilter))
            return false;

        if (mListingTypeFilter == null)
        {
            if (other.mListingTypeFilter != null)
                return false;
        }
        else if (!mListingTypeFilter.equals(other.mListingTypeFilter))
            return false;

        if (mHomeTypeFilter == null)
        {
            if (other.mHomeTypeFilter != null)
                return false;
        }
        else if (!mHomeTypeFilter.equals(other.mHomeTypeFilter))
            return false;

        if (mSquareFeetRange == null)
        {
            if (other.mSquareFeetRange != null)
                return false;
        }
        else if (!mSquareFeetRange.equals(other.mSquareFeetRange))
            return false;

        if (mLotSizeRange == null)
        {
            if (other.mLotSizeRange != null)
                return false;
        }
        else if (!mLotSizeRange.equals(other.mLotSizeRange))
            return false;

        if (mYearBuiltRange == null)
        {
            if (other.mYearBuiltRange != null)
                return false;
        }
        else if (!mYearBuiltRange.equals(other.mYearBuiltRange))
            return false;

        if (mMaxDaysOnZillow != other.mMaxDaysOnZillow)
            return false;

        // hashCode uses approxHashCode so that its hash stays in step with this comparison.
        if (mBounds == null)
        {
            if (other.mBounds != null)
                return false;
        }
        else if (!mBounds.approxEquals(other.mBounds))
            return false;

        // Zoom is compared exactly, so the same bounds at a different zoom make the filters
        // differ.
        if (mZoomLevel != other.mZoomLevel)
            return false;
        
        if (mShowOnlyOpenHouse != other.mShowOnlyOpenHouse)
            return false;
        
        if (mShowOnlyPhotos != other.mShowOnlyPhotos)
            return false;

        if (mShowOnlyPriceCuts != other.mShowOnlyPriceCuts)
            return false;

        if (mShowOnlySOL != other.mShowOnlySOL)
            return false;

        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a plain
        // HomeSearchFilter.
        if (getClass() != obj.getClass())
            return false;

        HomeSearchFilter other = (HomeSearchFilter)obj;

        if (!equalsIgnoreFilterId(other))
            return false;

        // Two filters with the same criteria but different ids are unequal here, while
        // equalsIgnoreFilterId still returns true for them.
        if (mFilterId != other.mFilterId)
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Covers every field equals compares, including the filter id. Booleans add 1231 or 1237,
        // the same values Boolean.hashCode uses.
        final int prime = 31;
        int result = 1;

        result = prime * result + mMinBeds;
        result = prime * result + mMinBaths;
        
        result = prime * result + ((mPriceRange == null) ? 0 : mPriceRange.hashCode());
        result = prime * result + ((mMonthlyPriceRange == null) ? 0 : mMonthlyPriceRange.hashCode());
        result = prime * result + ((mSaleStatusFilter == null) ? 0 : mSaleStatusFilter.hashCode());
        result = prime * result + ((mListingTypeFilter == null) ? 0 : mListingTypeFilter.hashCode());
        result = prime * result + ((mHomeTypeFilter == null) ? 0 : mHomeTypeFilter.hashCode());
        result = prime * result + ((mSquareFeetRange == null) ? 0 : mSquareFeetRange.hashCode());
        result = prime * result + ((mLotSizeRange == null) ? 0 : mLotSizeRange.hashCode());
        result = prime * result + ((mYearBuiltRange == null) ? 0 : mYearBuiltRange.hashCode());
        result = prime * result + mMaxDaysOnZillow;
        result = prime * result + ((mBounds == null) ? 0 : mBounds.approxHashCode());
        result = prime * result + mZoomLevel;
        
        result = prime * result + (mShowOnlyOpenHouse ? 1231 : 1237);
        result = prime * result + (mShowOnlyPhotos ? 1231 : 1237);
        result = prime * result + (mShowOnlyPriceCuts ? 1231 : 1237);
        result = prime * result + (mShowOnlySOL ? 1231 : 1237);

        result = prime * result + mFilterId;
        return result;
    }

    public HomeSearchFilter copy()
    {
        HomeSearchFilter filter = null;
        
        try
        {
            // Object.clone copies fields one by one, so the copy shares the range and type filter
            // objects with this filter. Calling setHomeType on either one's getHomeTypeFilter()
            // therefore affects both.
            filter = (HomeSearchFilter)this.clone();
        }
        catch (CloneNotSupportedException e) 
        {
            // If ZAssert returns here, filter is still null and copy returns null.
            ZAssert.assertTrue(false, "Problem cloning HomeSearchFilter object!");
        }
        
        return filter;
    }

    //
    // Measure if there are any *limits* applied by a filter. Note: this doesn't include bounds, zoom level, description, or filterid.
    //
    public boolean hasLimits()
    {
        // Copies the non-limit fields onto a default filter, so equals can fail only on a real
        // criterion. For example, setting only minimum beds to 2 makes mMinBeds differ, and the
        // method returns true.
        HomeSearchFilter newFilter = new HomeSearchFilter();
        newFilter.mBounds = mBounds;
        newFilter.mZoomLevel = mZoomLevel;
        newFilter.mDescription = mDescription;
        newFilter.mFilterId = mFilterId;
        
        return !equals(newFilter);
    }
    
    //
    // Filter on minimum number of beds
    // 
    public void setMinBeds(int minBeds)
    {
        mMinBeds = minBeds;
    }
    
    public int getMinBeds()
    {
        return mMinBeds;
    }
    
    //
    // Filter on minimum number of baths
    // 
    public void setMinBaths(int minBaths)
    {
        mMinBaths = minBaths;
    }
    
    public int getMinBaths()
    {
        return mMinBaths;
    }

    //
    // Filter on price.
    //
    public void setPriceRange(IntegerRange priceRange)
    {
        mPriceRange = priceRange;
    }
    
    public IntegerRange getPriceRange()
    {
        return mPriceRange;
    }

    //
    // Filter on estimated monthly price.
    //
    public void setMonthlyPriceRange(IntegerRange priceRange)
    {
        mMonthlyPriceRange = priceRange;
    }
    
    public IntegerRange getMonthlyPriceRange()
    {
        return mMonthlyPriceRange;
    }

    //
    // Filter on sale status, i.e. "For Sale", "Make Me Move", "Recently Sold", or "Rental"  
    //
    public void setSaleStatusFilter(SaleStatusFilter saleStatus)
    {
        mSaleStatusFilter = saleStatus;
    }

    public SaleStatusFilter getSaleStatusFilter()
    {
        return mSaleStatusFilter;
    }

    public boolean isIncludeForSale()
    {
        // Requires a non-null mSaleStatusFilter. Each isInclude method here reads one status flag
        // from it.
        return mSaleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.FOR_SALE);
    }

    public boolean isIncludeMakeMeMove()
    {
        return mSaleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE);
    }
    
    public boolean isIncludeRecentlySold()
    {
        return mSaleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD);
    }

    public boolean isIncludeRentals()
    {
        return mSaleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.RENTAL);
    }
    
    public boolean isIncludeAnyFMR()
    {
        // return true if any of FOR_SALE, MAKE_ME_MOVE, or RECENTLY_SOLD are present
        return isIncludeForSale() || isIncludeMakeMeMove() || isIncludeRecentlySold();
    }

    public boolean isIncludeAllFMR()
    {
        // return true if all of FOR_SALE, MAKE_ME_MOVE, and RECENTLY_SOLD are present
        return (isIncludeForSale() && isIncludeMakeMeMove() && isIncludeRecentlySold());
    }

    public boolean isIncludeAll()
    {
        // return true if all of FOR_SALE, MAKE_ME_MOVE, RECENTLY_SOLD, and RENTAL are present
        return (isIncludeForSale() && isIncludeMakeMeMove() && isIncludeRecentlySold() && isIncludeRentals());
    }
    
    public boolean isIncludeOnlyRental()
    {
    	// True only when rentals are included and for sale, make me move and recently sold are all
    	// excluded.
    	return (!isIncludeAnyFMR() && isIncludeRentals());
    }

    //
    // Filter on listing type, i.e. "FSBA", "FSBO", "New Construction", or "Foreclosure".
    //
    public void setListingTypeFilter(ListingTypeFilter listingType)
    {
        mListingTypeFilter = listingType;
    }
    
    public ListingTypeFilter getListingTypeFilter()
    {
        return mListingTypeFilter;
    }

    //
    // Filter on home type, i.e. "SINGLE_FAMILY", "MULTI_FAMILY", etc.
    //
    public void setHomeTypeFilter(HomeTypeFilter homeType)
    {
        mHomeTypeFilter = homeType;
    }
    
    public HomeTypeFilter getHomeTypeFilter()
    {
        return mHomeTypeFilter;
    }

    //
    // Filter on square feet area
    //
    public void setSquareFeetRange(IntegerRange sqftRange)
    {
        mSquareFeetRange = sqftRange;
    }
    
    public IntegerRange getSquareFeetRange()
    {
        return mSquareFeetRange;
    }

    //
    // Filter on lot size
    //
    public void setLotSizeRange(IntegerRange sizeRange)
    {
        mLotSizeRange = sizeRange;
    }
    
    public IntegerRange getLotSizeRange()
    {
        return mLotSizeRange;
    }
    
    //
    // Filter on year built
    //
    public void setYearBuiltRange(IntegerRange yearRange)
    {
        mYearBuiltRange = yearRange;
    }
    
    public IntegerRange getYearBuiltRange()
    {
        return mYearBuiltRange;
    }

    //
    // Filter on "days on Zillow"
    // 
    public void setMaxDaysOnZillow(int doz)
    {
        mMaxDaysOnZillow = doz;
    }
    
    public int getMaxDaysOnZillow()
    {
        return mMaxDaysOnZillow;
    }
    
    //
    // Map bounds stored with the filter.
    //
    public void setBounds(GeoRect bounds)
    {
        mBounds = bounds;
    }
    
    public GeoRect getBounds()
    {
        return mBounds;
    }

    //
    // Map zoom level stored with the filter.
    //
    public void setZoomLevel(int zoomLevel)
    {
        mZoomLevel = zoomLevel;
    }
    
    public int getZoomLevel()
    {
        return mZoomLevel;
    }
    
    public void setDescription(String description)
    {
        mDescription = description;
    }
    
    public String getDescription()
    {
        // Always return a non-null description
        return (mDescription == null) ? "" : mDescription;
    }
    
    public void setFilterId(int filterId)
    {
        mFilterId = filterId;
    }
    
    public int getFilterId()
    {
        return mFilterId;
    }

    public void setNewResultCount(int newResultCount)
    {
        mNewResultCount = newResultCount;
    }

    public int getNewResultCount()
    {
        return mNewResultCount;
    }

    public boolean getShowNewResultsOnly()
    {
        return mShowNewResultsOnly;
    }

    public void setShowNewResultsOnly(boolean showNewResultsOnly)
    {
        this.mShowNewResultsOnly = showNewResultsOnly;
    }

    public boolean isShowOnlySOL()
    {
        return mShowOnlySOL;
    }

    public void setShowOnlySOL(boolean showOnlySOL)
    {
        this.mShowOnlySOL = showOnlySOL;
    }

    public boolean isShowOnlyOpenHouse()
    {
        return mShowOnlyOpenHouse;
    }

    public void setShowOnlyOpenHouse(boolean showOnlyOpenHouse)
    {
        this.mShowOnlyOpenHouse = showOnlyOpenHouse;
    }

    public boolean isShowOnlyPriceCuts()
    {
        return mShowOnlyPriceCuts;
    }

    public void setShowOnlyPriceCuts(boolean showOnlyPriceCuts)
    {
        this.mShowOnlyPriceCuts = showOnlyPriceCuts;
    }

    public boolean isShowOnlyPhotos()
    {
        return mShowOnlyPhotos;
    }

    public void setShowOnlyPhotos(boolean showOnlyPhotos)
    {
        this.mShowOnlyPhotos = showOnlyPhotos;
    }
}
