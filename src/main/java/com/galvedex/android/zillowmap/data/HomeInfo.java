package com.galvedex.android.zillowmap.data;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.StringUtil;
import com.galvedex.android.zillowmap.webservice.parser.GetZRectResultsProtoBufParser;
import com.galvedex.mobile.webservices.HomeInfo.GroupType;
import com.galvedex.mobile.webservices.HomeInfo.Home;

import java.util.Date;

/**
 * HomeInfo contains data for a particular house.
 * It is simply a wrapper class around the HomeInfo protobuf Home.
 */
public class HomeInfo
{
    private final String mCounty;
    private final Home mHome;
    private final GeoPoint mLocation;
    private final HomeType mHomeType;
    private SaleStatus mSaleStatus;

    public static final int INVALID_ZPID = -1;
    public static final int INVALID_DAYS_ON_ZILLOW = -1; 
    
   public enum SaleStatus
   {
      FOR_SALE,
      MAKE_ME_MOVE,
      RECENTLY_SOLD,
      SOLD,
      RENTAL,
      PENDING,
      UNKNOWN
   }
   
   public enum ListingType {
      FSBA,
      FSBO,
      NEW_CONSTRUCTION,
      FORECLOSURE
   }
   
   public enum HomeType {
      SINGLE_FAMILY,
      CONDO_APT,
      MULTI_FAMILY,
      MANUFACTURED,
      LOT_LAND,
      OTHER
   }
   
   public HomeInfo(Home home, String county)
   {
      mHome = home;
      mCounty = county;
      mSaleStatus = GetZRectResultsProtoBufParser.getSaleStatus(mHome.getHomeStatus());
      mHomeType = GetZRectResultsProtoBufParser.getHomeType((mHome.getHomeType()));
      mLocation = GeoRect.pointFromCoords(home.getLatitude(), home.getLongitude());
   }

   public HomeInfo(HomeInfo other)
   {
      this(other.mHome, other.mCounty);
   }
   
   public HomeInfo(HomeInfo other, SaleStatus newSaleStatus)
   {
      this(other);
      mSaleStatus = newSaleStatus;
   }
   
   /**
    * Return ZPID (Zillow property ID) for the home
    * 
    * @return zpid
    */
   public int getZpid()
   {
      return mHome.getZpid();
   }

   /**
    * Return SaleStatus of home. Could be FOR_SALE, RENTAL, etc...
    * 
    * @return saleStatus
    */
   public SaleStatus getSaleStatus()
   {
      return mSaleStatus;
   }

   /**
    * Return HomeType of home. Could be SINGLE_FAMILY, CONDO_APT, MULTI_FAMILY
    * etc...
    * 
    * @return homeType
    */
   public HomeType getHomeType()
   {
      return mHomeType;
   }

   /**
    * Get the GeoPoint location
    * 
    * @return location
    */
   public GeoPoint getLocation()
   {
      return mLocation;
   }

   
   /**
    * Get the street address (line 1)
    * 
    * @return streetAddress
    */
   public String getStreetAddress()
   {
      if (hasGrouping())
      {
         return getCommunityName();
      }
      
      return mHome.getStreetAddress();
   }

   /**
    * Get the city
    * 
    * @return city
    */
   public String getCity()
   {
      return mHome.getCity();
   }

   /**
    * Get the state code
    * 
    * @return stateCode
    */
   public String getStateCode()
   {
      return mHome.getState();
   }

   /**
    * Get the zip code
    * 
    * @return zipCode
    */
   public String getZipCode()
   {
      return mHome.getZipcode();
   }
   
   /**
    * Get the County
    * 
    * @return county
    */
   public String getCounty()
   {
      return mCounty;
   }
   
   /**
    * Get the price of the home
    * 
    * @return price
    */
   public int getPrice()
   {
      return (int) mHome.getPrice();
   }

   /**
    * Get if the home is for rent and the price is the base price
    * 
    * @return if the price is from price
    */
   public boolean isFromPrice()
   {
       return mHome.getIsRentalWithBasePrice();
   }

   /**
    * Get number of bedrooms in the home
    * 
    * @return beds
    */
   public int getBedrooms()
   {
      return (int) mHome.getBedrooms();
   }

   /**
    * Get number of bathrooms in the home
    * 
    * @return baths
    */
   public float getBathrooms()
   {
      return (float) mHome.getBathrooms();
   }

   /**
    * Get the square footage of the home
    * 
    * @return sqtft
    */
   public int getFinishedSqFt()
   {
      return (int) mHome.getLivingArea();
   }

   /**
    * Get the price per square foot
    * 
    * @return price per sqft
    */
   public int getPricePerSqFt()
   {
       int price_per_sqft = 0;
       if (getFinishedSqFt() != 0 && getFinishedSqFt() != 1)
           price_per_sqft = getPrice() / getFinishedSqFt();
       return price_per_sqft;
   }
   
   
   /**
    * Get the size of the lot in square feet
    * 
    * @return sqft
    */
   public int getLotSize()
   {
      return (int) mHome.getLotSize();
   }

   /**
    * Get the year built
    * 
    * @return year
    */
   public int getYearBuilt()
   {
      return mHome.getYearBuilt();
   }

   /**
    * Get the image link for the home.
    * 
    * @return link
    */
   public String getImageLink()
   {
      return mHome.getImageLink();
   }

   /**
    * Get number of photos associated with this home
    * 
    * @return photo count
    */
   public int getPhotoCount()
   {
      return mHome.getPhotoCount();
   }

   
   /**
    * Get the days on Zillow
    * 
    * @return days on zillow
    */
   public int getDaysOnZillow()
   {
      return mHome.getDaysOnZillow();
   }
   
   /**
    * Get Date when home was sold
    * 
    * @return home sold date
    */
   public Date getDateSold()
   {
      return new Date(mHome.getDateSold());
   }
   

   /**
    * true for featured listings.
    * 
    * @return false if the home is not a featured home.
    */
   public boolean isFeatured()
   {
      return mHome.getIsFeatured();
   }

   /**
    * return contact phone number
    * 
    * @return contact phone
    */
   public String getContactPhone()
   {
      return mHome.getContactPhone();
   }

   /**
    * return contact email
    * 
    * @return contact email
    */
   public String getContactEmail()
   {
      return mHome.getContactEmail();
   }


   /**
    * true if this home should be highlighted in the UI when zoomed in.
    * 
    * @return should highlight flag
    */
   public boolean isHighlighted()
   {
      return mHome.getShouldHighlight();
   }


   /**
    * return Broker ID.
    * 
    * @return brokerId
    */
   public int getBrokerId()
   {
      return mHome.getBrokerId();
   }

   /**
    * return renovator tag.
    * 
    * @return renovator tag
    */
   public int getRenovatorTag()
   {
      return mHome.getRenovator();
   }
   
   /**
    * true if this home is part of a grouping
    * 
    * @return boolean
    */
   public boolean hasGrouping()
   {
      return mHome.hasGroupType() && mHome.getGroupType() != null && mHome.getGroupType() != GroupType.GROUP_TYPE_UNKNOWN && mHome.getGroupingId() > 0;
   }

   /**
    * does the grouping represent a Build Plan
    * 
    * @return boolean 
    */
   public boolean isBuilderPlan() {
	   return mHome.hasGroupType() && mHome.getGroupType() == GroupType.BUILDER_COMMUNITY;
   }
   
   /**
    * return groupId
    * 
    * @return groupId
    */
   public int getGroupId()
   {
      return mHome.hasGroupingId() ? mHome.getGroupingId() : 0;
   }

   /**
    * return groupType
    * 
    * @return groupType
    */
   public GroupType getGroupType()
   {
      return mHome.hasGroupType() ? mHome.getGroupType() : null;
   }

   
   /**
    * return the community name
    * 
    * @return communityName
    */
   public String getCommunityName()
   {     
      return mHome.getGroupingName();
   }

   /**
    *  get the tag that identifies the grouping of homes, built from the
    *  group type and the grouping id
    *
    *  @return String: hash tag to use for the grouping
    */

   public String getGroupHashId()
   {
      return new StringBuffer().append(mHome.getGroupType().ordinal()).append(":").append(mHome.getGroupingId()).toString();
   }
   
    /**
     * return rent z-estimate
     *  
     * @return rentZestimate
     */
    public int getRentZestimate()
    {
        return mHome.getRentZestimate();
    }

   /**
    * Get SOL tag
    */
   public boolean getHasOffer()
   {
       return mHome.getListingSubType() != null && mHome.getListingSubType().getIsSOL();
   }
   
   /**
    * Get SOL tag line
    */
   public String getOfferTagLine()
   {
      return mHome.getSolTagline();
   }
   
   /**
    * Get bank-owned tag
    */
   public boolean isBankOwned()
   {
       return checkListingSubType() && mHome.getListingSubType().getIsBankOwned();
   }
   
   /**
    * Get FSBO tag
    */
   public boolean isFSBO()
   {
       return checkListingSubType() && mHome.getListingSubType().getIsFSBO();
   }
   
   /**
    * Get Pending tag
    */
   public boolean isPending()
   {
       return checkListingSubType() && mHome.getListingSubType().getIsPending();
   }
   
   /**
    * Get Foreclosure tag
    */
   public boolean isForeclosure()
   {
       return checkListingSubType() && mHome.getListingSubType().getIsForeclosure();
   }
   
   /**
    * Get For Auction tag
    */
   public boolean isForAuction()
   {
       return checkListingSubType() && mHome.getListingSubType().getIsForAuction();
   }
   

   /**
    * return true if there is an open house
    */
   public boolean getHasOpenHouse()
   {
      return mHome.hasOpenHouse() && !StringUtil.isEmpty(mHome.getOpenHouse());
   }

   /**
    * return open house tag line
    */
   public String getOpenHouse()
   {
      return mHome.getOpenHouse();
   }

   /**
    * return true if there is a price cut
    */
   public boolean getHasPriceCut()
   {
      return mHome.hasPriceReduction() && !StringUtil.isEmpty(mHome.getPriceReduction());
   }
   
   /**
    *  return price cut text
    * 
    * @return priceCut
    */
   public String getPriceCut()
   {
      return mHome.getPriceReduction();
   }
   
   /**
    * return true if there is a Price Suffix to display
    */
   public boolean getHasPriceSuffix()
   {
      return !StringUtil.isEmpty(mHome.getPriceSuffix());
   }   
   
   /**
    * return Price Suffix string to display
    */
   public String getPriceSuffix()
   {
      return mHome.getPriceSuffix();
   }

   /**
    * Check if the listing sub type is non null
    */
   private boolean checkListingSubType() {
     return mHome.hasListingSubType() && mHome.getListingSubType() != null;
   }
   
   
}
