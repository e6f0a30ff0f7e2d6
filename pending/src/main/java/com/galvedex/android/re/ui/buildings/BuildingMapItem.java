/*
 * Wraps one BuildingInfo so a building can be placed, selected and shown on the map, in card
 * lists, on detail screens and in analytics like other mappable items. Most getters pass straight
 * through to the wrapped building, while home-only features such as favorites, notifications,
 * claiming and coming-soon report fixed false, zero or null values. Instances come from the static
 * factory, which builds the identifying BuildingMapItemId once from the building's lot id,
 * coordinates and group id. Marker pins are drawn with pin helpers shared by every instance, and
 * marker title and snippet are stored separately by callers through setMarkerInfoTitleAndSnippet.
 */
package com.galvedex.android.re.ui.buildings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedBuildingDetailsFragment;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.HomeInfoView;
import com.galvedex.android.re.ui.homes.HomeInfoViewAdapter;
import com.galvedex.android.re.ui.homes.HomePinGenerator;
import com.galvedex.android.re.ui.homes.HomesPinComposer;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map item for representing a BuildingInfo on a map.
 */
public class BuildingMapItem implements MappableItem {
    /**
     * Public and non-final, so it can be replaced after construction; the id in mBuildingMapItemId
     * is not rebuilt when that happens.
     */
    public BuildingInfo mBuildingInfo;
    /**
     * Built once in the constructor and returned by getId and passed to the detail activity, so
     * equality and parceling of this item go through it.
     */
    private BuildingMapItemId mBuildingMapItemId;

    // Store title and snippet for use on map marker
    private String mMarkerTitle;
    /**
     * Null until setMarkerInfoTitleAndSnippet is called; canShowInfoWindowOnClick reads both
     * marker fields.
     */
    private String mMarkerSnippet;

    /**
     * Starts true, so a new item can be selected on the map until setIsSelectableOnMap(false) is
     * called.
     */
    private boolean mIsSelectableOnMap = true;

    /**
     * Private so instances are made only through getNewBuildingMapItem, which screens out a null
     * building before this dereferences it.
     */
    private BuildingMapItem(BuildingInfo buildingInfo) {
        mBuildingInfo = buildingInfo;
        // Argument order is lot id, latitude, longitude, group id, matching BuildingMapItemId's
        // four-value constructor rather than the order of its fields.
        mBuildingMapItemId = new BuildingMapItemId(mBuildingInfo.getLotId(),
                mBuildingInfo.getLatitude(), mBuildingInfo.getLongitude(), mBuildingInfo.getGroupId());
    }

    /**
     * Returns null, after logging a warning, when given a null building, so callers must check the
     * result before use.
     */
    public static BuildingMapItem getNewBuildingMapItem(BuildingInfo buildingInfo) {
        BuildingMapItem buildingMapItem=null;

        if (buildingInfo == null) {
            ZLog.warn("Trying to create a new BuildingMapItem with a null BuildingInfo");
        } else {
            buildingMapItem = new BuildingMapItem(buildingInfo);
        }

        // Holds either the new item or the null it was initialized to.
        return buildingMapItem;
    }

    public BuildingInfo getBuilding() {
        return mBuildingInfo;
    }

    @Override
    public ZGeoPoint getLocation() {
        return mBuildingInfo.getLocation();
    }

    @Override
    public BuildingMapItemId getId() {
        return mBuildingMapItemId;
    }

    @Override
    public void onItemSelectedOnMap(MapViewAdapter mapViewAdapter, Context context) {

    }

    @Override
    public void onItemDeselectedOnMap(MapViewAdapter mapViewAdapter, Context context) {

    }

    @Override
    public boolean canGeofenceAsFavorite() {
        return false;
    }

    @Override
    public boolean canGeofenceAsOpenHouse() {
        return false;
    }

    @Override
    public boolean canBeShownInList() {
        return true;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    @Override
    public void setIsSelectableOnMap(boolean selectable) {
        mIsSelectableOnMap = selectable;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    /**
     * The flag is not stored, so getHomeInfoViewShouldShowClaimHomeButton keeps returning false
     * whatever is passed here.
     */
    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShowClaimHome) {
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public boolean getHomeInfoViewShouldShowGroupedUnits() {
        return true;
    }

    @Override
    public List<BuildingUnitGroup> getUnitGroupList() {
        return mBuildingInfo.getUnitGroupList();
    }

    @Override
    public int getRentalMatchingHomeCount() {
        // Maps the building's matching home count onto the rental count the interface asks for.
        return mBuildingInfo.getMatchingHomeCount();
    }

    @Override
    public String getStreetAddress() {
        return mBuildingInfo.getStreetAddress();
    }

    @Override
    public String getCity() {
        return mBuildingInfo.getCity();
    }

    @Override
    public String getStateCode() {
        return mBuildingInfo.getState();
    }

    @Override
    public String getCityStateZip(Context context) {
        // City, state and zip come separately from the building and are joined by HomeFormat with
        // the given context.
        return HomeFormat.getCityStateZip(context, mBuildingInfo.getCity(), mBuildingInfo.getState(), mBuildingInfo.getZipCode());
    }

    @Override
    public String getZipCode() {
        return mBuildingInfo.getZipCode();
    }

    @Override
    public String getImageLink() {
        String imageUrl;
        // The two true arguments go to the application's high-resolution check as they stand; the
        // answer decides whether the large image is tried first.
        boolean useHighResImage = MapSearchApplication.getInstance().useHighResImage(true, true);
        // Picks the first non-empty link in order large (only when high resolution is on), then
        // medium, then the base link, which is returned even when empty.
        if (useHighResImage && !StringUtil.isEmpty(mBuildingInfo.getLargeImageLink())) {
            imageUrl = mBuildingInfo.getLargeImageLink();
        } else if (!StringUtil.isEmpty(mBuildingInfo.getMediumImageLink())) {
            imageUrl = mBuildingInfo.getMediumImageLink();
        } else {
            imageUrl = mBuildingInfo.getImageLink();
        }

        return imageUrl;
    }

    /**
     * Favorites, hidden state, notifications, claiming and coming-soon do not apply to buildings,
     * so these overrides return fixed false, null or zero values.
     */
    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public boolean notificationIsRead() {
        return false;
    }

    @Override
    public String getNotificationChangeStatus() {
        return null;
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    @Override
    public long getComingSoonOnMarketDate() {
        return 0;
    }

    @Override
    public HomeInfo.SaleStatus getSaleStatus() {
        return mBuildingInfo.getSaleStatus();
    }

    @Override
    public int getCommuteTime() {
        return mBuildingInfo.getCommuteTime();
    }

    @Override
    public boolean hasCommuteTime() {
        return mBuildingInfo.hasCommuteTime();
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    // -----------------------------------------------------------------------------------------------------------

    public Bitmap getMapMarkerBitmap(Context context, boolean isSelected, boolean showViewedState, boolean useMapMarkerLabels) {
        // Stays false, so composed labels never draw the building pin in a viewed state, whatever
        // showViewedState holds.
        boolean itemViewed = false;

        // Get pin icon info based on home properties
        String[] pinText = sHomePinGenerator.getPinText(mBuildingInfo, context);
        // The selected flag picks the building pin drawable, and the same flag is passed to the
        // label composer below.
        BitmapDrawable pinBitmapDrawable = sHomePinGenerator.getPinBitmapDrawableForBuilding(context, isSelected);

        // Finally, either compose the pin bitmap from this info , or just use the pin icon by itself
        if (useMapMarkerLabels) {
            // With labels on, the pin text from the building is drawn onto the pin drawable to
            // make a new bitmap.
            return sPinComposer.composeLabels(context, pinBitmapDrawable, pinText, isSelected, itemViewed);
        } else {
            // Without labels, the drawable's own bitmap is returned as it is, so no pin text is
            // shown.
            return pinBitmapDrawable.getBitmap();
        }
    }

    //-- Card

    @Override
    public void onItemCardClicked() {

    }

    /**
     * One adapter is shared by every BuildingMapItem because it is static.
     */
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    @Override
    public HomeInfoView getCardView(View view, MapCardPagerAdapter.CardListener cardListener, FragmentActivity fragmentActivity, MappableItem.CardViewType cardViewType, int listIndex, boolean showCheckbox) {
        // The adapter's view is cast to HomeInfoView, so it must return that type for this item or
        // the cast throws ClassCastException.
        return (HomeInfoView) sHomeInfoViewAdapter.getView(this, view, cardListener, fragmentActivity, listIndex, cardViewType, showCheckbox);
    }

    /*
    Card Text
     */
    @Override
    public String getCardLine1Text(Context context) {
        // A building with a group title shows it on the first card line; otherwise the generic
        // apartments string resource is used.
        if (mBuildingInfo.hasGroupTitle()) {
            return mBuildingInfo.getGroupTitle();
        }
        return context.getString(R.string.homecard_apartments);
    }

    @Override
    public String getCardLine2Text1(Context context) {
        return "";
    }

    @Override
    public String getCardLine2Text2(Context context) {
        return "";
    }

    @Override
    public int getPhotoCount() {
        return mBuildingInfo.getPhotoCount();
    }

    @Override
    public void markAsViewed() {
    }

    @Override
    public int getVideoCount() { return mBuildingInfo.getVideoCount(); }

    //-- Detail Fragment & Activity

    @Override
    public Fragment getDetailFragment(FragmentActivity fragmentActivity, Object listener, int menuOption, boolean showBal) {
        // The listener, menu option and balance flag are not passed on; the fragment is built from
        // the building alone.
        return TemplatedBuildingDetailsFragment.createInstance(mBuildingInfo);
    }

    @Override
    public void launchDetailActivity(Activity activity, boolean fromDeepLink, boolean showBal) {
        // The detail screen receives this item's id, not the BuildingInfo, together with the
        // deep-link and balance flags.
        new HomeDetailsActivity.Launcher(activity)
                .addMappableItemID(mBuildingMapItemId)
                .addFromDeepLink(fromDeepLink, activity)
                .addShowBal(showBal)
                .launch();
    }

    //-- Analytics

    @Override
    public String getAnalyticsPageName() {
        return "/homedetails/b/";
    }

    @Override
    public Map<CustomVariable,String> getAnalyticsCustomDimensions(boolean includePropertyTypeAndListingType) {
        // Stays null only when mBuildingInfo is null; otherwise a filled map is returned.
        Map<CustomVariable,String> customVariables = null;

        if (mBuildingInfo != null) {
            customVariables = new HashMap<CustomVariable, String>();

            // The best zpid is an int and is stored as its decimal string.
            customVariables.put(CustomVariable.ZPID, Integer.toString(mBuildingInfo.getBestZpid()));
            customVariables.put(CustomVariable.HOME_TYPE, mBuildingInfo.getGroupType().toString());
            customVariables.put(CustomVariable.STREET_ADDRESS, mBuildingInfo.getStreetAddress());
            customVariables.put(CustomVariable.CITY, mBuildingInfo.getCity());
            customVariables.put(CustomVariable.STATE, mBuildingInfo.getState());
            customVariables.put(CustomVariable.ZIP, mBuildingInfo.getZipCode());
            customVariables.put(CustomVariable.COUNTY, mBuildingInfo.getCounty());
            // The price range dimension holds only the minimum price, so a building whose minimum
            // is 1500 sends "1500".
            customVariables.put(CustomVariable.PRICE_RANGE, Integer.toString(mBuildingInfo.getMinPrice()));

            // Property and listing type are fixed to "Building" and "For Rent" and are added only
            // when the caller asks for them.
            if (includePropertyTypeAndListingType) {
                customVariables.put(CustomVariable.PROPERTY_TYPE, "Building");
                customVariables.put(CustomVariable.LISTING_TYPE, "For Rent");
            }

            // Defaults to "organic" and switches to "featured" only when the building says it is
            // featured.
            String listingFeatureType= "organic";
            if (mBuildingInfo.isFeatured()) {
                listingFeatureType= "featured";
            }
            customVariables.put(CustomVariable.LISTING_FEATURE_TYPE, listingFeatureType);
        }

        return customVariables;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    // This same HomePinGenerator can be used for all HomeMapItem types.
    static private HomePinGenerator sHomePinGenerator = new HomePinGenerator();

    // This same HomesPinComposer can be used for all HomeMapItem types.
    static private HomesPinComposer sPinComposer = new HomesPinComposer();

    /*
    Markers
     */
    public void setMarkerInfoTitleAndSnippet(String markerTitle, String markerSnippet) {
        // Either value may be null or empty; canShowInfoWindowOnClick decides from both.
        mMarkerTitle = markerTitle;
        mMarkerSnippet = markerSnippet;
    }

    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }

    public boolean canShowInfoWindowOnClick() {
        // True when at least one of snippet or title is non-empty, so a set title with an empty
        // snippet still opens the info window.
        return (!StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle));
    }
}
