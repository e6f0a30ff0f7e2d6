/*
 * Adapts one HomeInfo record to the map framework's MappableItem contract, so the same home can be
 * drawn as a map pin, shown as a list card, opened as a detail screen and reported to analytics.
 * Most answers are read straight from the wrapped HomeInfo. Claim, favorite, hidden and viewed
 * state come from separate singleton managers looked up on each call, so they follow changes made
 * after the item was built. Pin and card rendering go through static helpers shared by every
 * instance. Instances come from getNewHomeMapItem, which gives null instead of an item for a null
 * home.
 */
package com.galvedex.android.re.ui.homes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A wrapper for a HomeInfo object, to make it implement the MappableItem interface.
 * Use HomeMapItem.getNewHomeMapItem() to get an instance of this class.
 */
public class HomeMapItem implements MappableItem, Serializable {
    /**
     * Fixed serialization version; static fields such as the helpers below are not part of the
     * serialized form, only the instance fields are.
     */
    private static final long serialVersionUID = -1521852224481360459L;

    private HomeInfo mHome;
    /**
     * Built once from the home's zpid in the constructor and reused by getId, isHidden and
     * launchDetailActivity, so items wrapping homes with equal zpids have equal ids.
     */
    private HomeMapItemId mHomeMapItemId;
    /**
     * Info-window text for the marker; both stay null until setMarkerInfoTitleAndSnippet is
     * called, and canShowInfoWindowOnClick reads them.
     */
    private String mMarkerTitle;
    private String mMarkerSnippet;

    /**
     * Starts true; the map side can switch it off through setIsSelectableOnMap.
     */
    private boolean mIsSelectableOnMap = true;

    /**
     * Shared by all instances: the generator supplies pin label text and the base pin drawable,
     * the composer draws labels onto that drawable, and the view adapter builds card views.
     */
    private static HomePinGenerator sHomePinGenerator = new HomePinGenerator();
    private static HomesPinComposer sPinComposer = new HomesPinComposer();
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    /**
     * Set only through setHomeInfoViewShouldShowClaimHomeButton; while true it also hides the
     * saved-homes buttons.
     */
    private boolean mIsClaimable = false;

    /**
     * Private so callers go through getNewHomeMapItem; the home must be non-null because its zpid
     * is read here.
     */
    private HomeMapItem(HomeInfo home) {
        mHome = home;
        mHomeMapItemId = new HomeMapItemId(mHome.getZpid());
    }

    /**
     * Logs a warning and returns null for a null home, so callers must check the result before
     * using it.
     */
    public static HomeMapItem getNewHomeMapItem(HomeInfo home) {
        HomeMapItem item = null;
        if (home == null) {
            ZLog.warn("Trying to create a new HomeMapItem with a null HomeInfo");
        }
        else {
            item = new HomeMapItem(home);
        }
        return item;
    }

    @Override
    public HomeMapItemId getId() {
        return mHomeMapItemId;
    }
    public int getZpid() {
        return mHome.getZpid();
    }

    @Override
    public void setIsSelectableOnMap(boolean isSelectableOnMap) {
        mIsSelectableOnMap = isSelectableOnMap;
    }
    @Override
    public boolean isSelectableOnMap()
    {
        return mIsSelectableOnMap;
    }
    @Override
    public boolean canBeClaimed()
    {
        // Every home item reports itself claimable whatever its sale status; whether the claim
        // button shows is decided separately by mIsClaimable.
        return true;
    }
    @Override
    public ZGeoPoint getLocation()
    {
        return mHome.getLocation();
    }

    public HomeInfo getHome() {
        return mHome;
    }

    @Override
    public Bitmap getMapMarkerBitmap(Context context, boolean selected, boolean showViewedState, boolean showLabels)
    {
        Bitmap returnBitmap = null;

        // With no viewed-state manager only the HomeInfo's own flag counts; with one, either
        // source marking the zpid viewed is enough.
        boolean viewedTrulyTheWay = false;
        if (REUILibraryApplication.getInstance().getViewedStateManager() != null) {
            viewedTrulyTheWay = REUILibraryApplication.getInstance().getViewedStateManager().isViewed(mHome.getZpid());
        }

        // showViewedState gates the result, so a viewed home is drawn unviewed when it is false;
        // e.g. isViewed() true, manager false, showViewedState false gives false.
        boolean isViewed = ((mHome.isViewed() || viewedTrulyTheWay) && showViewedState);

        String[] labels = sHomePinGenerator.getPinText(mHome);
        BitmapDrawable leftOverlayBitmap = sHomePinGenerator.getPinBitmapDrawable(mHome, context, selected, showViewedState);

        // With labels, the composer draws the pin text beside the base drawable using the combined
        // viewed flag; without labels, the base drawable's bitmap is returned as is, shaped only
        // by what the generator did with showViewedState.
        if (showLabels) {
            returnBitmap = sPinComposer.composeLabels(context, leftOverlayBitmap, labels, selected, isViewed);
        } else {
            returnBitmap = leftOverlayBitmap.getBitmap();
        }

        return returnBitmap;
    }

    @Override
    public void onItemSelectedOnMap(MapViewAdapter mapAdapter, Context context)
    {
    }

    @Override
    public void onItemDeselectedOnMap(MapViewAdapter mapAdapter, Context context)
    {
    }

    @Override
    public void onItemCardClicked()
    {
    }

    @Override
    public HomeInfoView getCardView(View cachedView, MapCardPagerAdapter.CardListener listener, FragmentActivity activity, CardViewType cardViewTypeEnum, int positionInList, boolean isPartOfCollection) {
        // Delegates to the shared adapter and casts the result, so that adapter must return a
        // HomeInfoView for home items.
        return (HomeInfoView)sHomeInfoViewAdapter.getView(this, cachedView, listener, activity, positionInList,
                cardViewTypeEnum, isPartOfCollection);
    }

    @Override
    public Fragment getDetailFragment(FragmentActivity activity, Object clickListener, int position, boolean isPartOfCollection) {
        boolean showNativeHDP = false;

        // All four conditions must hold for the native screen: for sale, neither
        // confirmed/verified claimed nor claimed from the app, and the AB trial set to
        // ON_NATIVE_HDP. Short-circuiting means the trial is only asked about for-sale, unclaimed
        // homes. Every other home gets the templated fragment.
        if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE &&
            !ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(this) &&
            !ClaimedHomesManager.getManager().isClaimedFromApp(this) &&
            ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNativeHDP) == ABTestManager.ABTestTreatment.ON_NATIVE_HDP ) {

            showNativeHDP = true;
        }

        return showNativeHDP ? NativeHomeDetailsFragment.createInstance(mHome, null, position, isPartOfCollection) :
                TemplatedHomeDetailsFragment.createInstance(mHome, null, position, isPartOfCollection);
    }

    @Override
    public void launchDetailActivity(Activity activity, boolean addFromDeepLinkArg, boolean isPartOfCollection) {
        // Only the id is handed to the launcher, not the HomeInfo itself; isPartOfCollection is
        // forwarded as the showBal flag.
        HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(activity);
        launcher.addMappableItemID(mHomeMapItemId).addFromDeepLink(addFromDeepLinkArg, activity)
            .addShowBal(isPartOfCollection).launch();
    }

    @Override
    public boolean hasRegWall() {
        return HomeFormat.hasRegWall(mHome);
    }

    @Override
    public boolean isMappable() {
        return mHome.isMappable();
    }

    @Override
    public String getCityStateZip(Context context) {
        return HomeFormat.getCityStateZip(context, mHome);
    }

    @Override
    public boolean canGeofenceAsFavorite() {
        // Favorite geofences are allowed only for for-sale and rental homes, and never once the
        // home is confirmed or verified claimed.
        return (mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE ||
                mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) &&
                !isConfirmedOrVerifiedClaimed();
    }

    @Override
    public boolean canGeofenceAsOpenHouse() {
        // Open-house geofences need an open house and, as with favorites, no confirmed or verified
        // claim.
        return mHome.getHasOpenHouse() && !isConfirmedOrVerifiedClaimed();
    }

    @Override
    public String getZipCode() {
        return mHome.getZipCode();
    }

    // HomeMapItems can be shown in lists
    @Override
    public boolean canBeShownInList() {
        return true;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        // Saved-homes buttons are hidden for pre-foreclosure clones, for claimed homes and
        // whenever the claim button is shown, so the two button sets never appear together.
        return !mHome.isPreForeclosureClone() && !isConfirmedOrVerifiedClaimed() && !getHomeInfoViewShouldShowClaimHomeButton();
    }

    @Override
    public boolean getHomeInfoViewShouldShowGroupedUnits() {
        // A single home has no grouped units, which matches the null unit group list below.
        return false;
    }

    @Override
    public List<BuildingUnitGroup> getUnitGroupList() {
        return null;
    }

    @Override
    public int getRentalMatchingHomeCount() {
        // A rental home counts as one matching rental; any other status counts as zero.
        return (mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) ? 1 : 0;
    }

    @Override
    public HomeInfo.SaleStatus getSaleStatus() {
        return mHome.getSaleStatus();
    }

    @Override
    public String getImageLink() {
        // Prefers the large image when high resolution is chosen and a large link exists, then the
        // medium link, then the base link. E.g. high-res on, large empty, medium set gives the
        // medium link; the base link is returned even when it is empty too.
        boolean isHighRes = MapSearchApplication.getInstance().useHighResImage(true, true);
        String imageLink = null;
        if (isHighRes && !StringUtil.isEmpty(mHome.getLargeImageLink())) {
            imageLink = mHome.getLargeImageLink();
        } else if (!StringUtil.isEmpty(mHome.getMediumImageLink())) {
            imageLink = mHome.getMediumImageLink();
        } else {
            imageLink = mHome.getImageLink();
        }
        return imageLink;
    }

    @Override
    public boolean isFavorite() {
        // Builds a fresh id from the same zpid; it matches mHomeMapItemId because HomeMapItemId
        // compares by zpid alone.
        return FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(mHome.getZpid()));
    }

    @Override
    public boolean isHidden() {
        return HiddenHomesManager.getManager().isHidden(mHomeMapItemId);
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        // Asked on every call; the geofence checks and the saved-homes button rule depend on this
        // answer.
        return ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(this);
    }

    @Override
    public boolean isComingSoon() {
        return mHome.isComingSoon();
    }

    @Override
    public long getComingSoonOnMarketDate() {
        return mHome.getComingSoonOnMarketDate();
    }

    @Override
    public String getCardLine1Text(Context context) {
        // Starts from the formatter's sale-status text for the current search filter, then
        // overrides or extends it. isNewHome is checked first, so a new-construction home shows
        // that text whatever its sale status. Sold homes get ": " and the sold date appended,
        // giving "<status>: <date>"; make-me-move homes get the trademark string appended.
        HomeSearchFilter searchFilter = HomeUpdateManager.getInstance().getHomeSearchFilter();
        String line1Text = HomeFormat.getSaleStatus(context, mHome, searchFilter);

        if (mHome.isNewHome()) {
            line1Text = context.getString(R.string.homecard_new_construction);
        } else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD || mHome.getSaleStatus() == HomeInfo.SaleStatus.SOLD) {
            line1Text = line1Text + ": " + HomeFormat.getDateSoldWithNullText(context, mHome);
        } else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            line1Text = HomeFormat.getZestimateWithPrefix(context, mHome);
        }  else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FORECLOSED) {
            line1Text = context.getString(R.string.homecard_potential_listing);
        } else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.MAKE_ME_MOVE) {
            line1Text += context.getString(R.string.homeformat_registered_trademark);
        }
        return line1Text;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public String getCardLine2Text1(Context context) {
        String line2Text1;
        // Pre-foreclosure, foreclosed and zestimate homes show a status word instead of a price.
        // Any other status shows the long price, then the price suffix if present, then the
        // per-month text for rentals, in that order.
        if (mHome.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE) {
            line2Text1 = context.getString(R.string.salestatus_auction);
        } else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FORECLOSED) {
            line2Text1 = context.getString(R.string.salestatus_foreclosed);
        } else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            line2Text1 = context.getString(R.string.salestatus_not_for_sale);
        } else {
            line2Text1 = HomeFormat.getLongPrice(context, mHome);
            if (mHome.getHasPriceSuffix()) {
                line2Text1 = line2Text1 + mHome.getPriceSuffix();
            }
            if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
                line2Text1 = line2Text1 + context.getString(R.string.homeformat_per_month);
            }
        }
        return line2Text1;
    }

    @Override
    public String getCardLine2Text2(Context context) {
        return HomeFormat.getBriefFacts(context, mHome);
    }


    @Override
    public boolean hasNotification() {
        return mHome.hasNotification();
    }

    @Override
    public boolean notificationIsRead() {
        return HomeFormat.notificationIsRead(mHome);
    }

    @Override
    public String getNotificationChangeStatus() {
        // Null when there is no notification, so getNotification is only read when one exists.
        return !hasNotification() ? null : mHome.getNotification().getChangeStatusDisplay();
    }

    @Override
    public String getStreetAddress() {
        return mHome.getStreetAddress();
    }

    @Override
    public String getCity() {
        return mHome.getCity();
    }

    @Override
    public String getStateCode() {
        return mHome.getStateCode();
    }

    @Override
    public int getPhotoCount() {
        return mHome.getPhotoCount();
    }

    /**
     * Like getMapMarkerBitmap, this does nothing with an absent viewed-state manager.
     */
    @Override
    public void markAsViewed() {
        // Mark home as viewed
        if (REUILibraryApplication.getInstance().getViewedStateManager() != null) {
            // Records the zpid so later getMapMarkerBitmap calls treat the home as viewed even
            // when the HomeInfo's own flag is false.
            REUILibraryApplication.getInstance().getViewedStateManager().setViewed(mHome.getZpid());
        }
    }

    @Override
    public int getVideoCount() {
        return mHome.getVideoCount();
    }


    @Override
    public String getAnalyticsPageName() {
        String pageName;

        switch (mHome.getSaleStatus()) {
        // For-sale homes are refined by flags in a fixed priority, so a home that is both pending
        // and FSBO reports the Pending page.
        case FOR_SALE:
            pageName = "/homedetails/ForSale";
            if(mHome.isPending()) {
                pageName = "/homedetails/ForSale/Pending";
            } else if (mHome.isForeclosure()) {
                pageName = "/homedetails/ForSale/Foreclosures";
            } else if (mHome.isFSBO()) {
                pageName = "/homedetails/ForSale/FSBO";
            } else if (mHome.isForAuction()) {
                pageName = "/homedetails/ForSale/Auction";
            } else if (mHome.isNewHome()) {
                pageName = "/homedetails/ForSale/New";
            } else if (mHome.isComingSoon()) {
                pageName = "/homedetails/ForSale/ComingSoon";
            }
            break;
        case PENDING:
            pageName = "/homedetails/ForSale/Pending";
            break;
        case RECENTLY_SOLD:
        case SOLD:
            pageName = "/homedetails/RecentlySold";
            break;
        case MAKE_ME_MOVE:
            pageName = "/homedetails/MMM";
            break;
        case PRE_FORECLOSURE:
            pageName = "/homedetails/Preforeclosure";
            break;
        case FORECLOSED:
            pageName = "/homedetails/Foreclosed";
            break;
        case RENTAL:
            pageName = "/homedetails/ForRent";
            break;
        default:
            // Statuses with no case of their own end here and split on price: any non-zero price
            // gives the Zestimate page, zero gives NoZestimate.
            if(mHome.getPrice() != 0) {
                pageName = "/homedetails/Zestimate";
            } else {
                pageName = "/homedetails/NoZestimate";
            }
        }
        return pageName;
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean addPropertyAndListingType)
    {
        // The single-argument form always reports the page as public (isOwner false).
        return getAnalyticsCustomDimensions(addPropertyAndListingType, false);
    }

    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean addPropertyAndListingType, boolean isOwner) {
        Map<CustomVariable, String> customVariables = null;

        // Returns null rather than an empty map when there is no home.
        if(mHome != null) {
            customVariables = new HashMap<CustomVariable, String>();
            customVariables.put(CustomVariable.ZPID, Integer.toString(mHome.getZpid()));
            customVariables.put(CustomVariable.HOME_TYPE, mHome.getHomeType().toString());
            customVariables.put(CustomVariable.STREET_ADDRESS, mHome.getStreetAddress());
            customVariables.put(CustomVariable.CITY, mHome.getCity());
            customVariables.put(CustomVariable.STATE, mHome.getStateCode());
            customVariables.put(CustomVariable.ZIP, mHome.getZipCode());
            customVariables.put(CustomVariable.COUNTY, mHome.getCounty());
            // PRICE_RANGE carries the raw price as a decimal string, not a range bucket; e.g. a
            // price of 350000 becomes "350000".
            customVariables.put(CustomVariable.PRICE_RANGE, Integer.toString(mHome.getPrice()));

            if (addPropertyAndListingType) {
                customVariables.put(CustomVariable.PROPERTY_TYPE, getPropertyTypeStringForAnalytics());
                customVariables.put(CustomVariable.LISTING_TYPE, getListingTypeStringForAnalytics());
            }

            // "organic" unless the home is featured; featured homes split on whether the listing
            // was refreshed.
            String featuredResultType = "organic";
            if(mHome.isFeatured()){
                if(mHome.isRefreshed()){
                    featuredResultType = "featured-refreshed";
                }else{
                    featuredResultType = "featured";
                }
            }

            customVariables.put(CustomVariable.LISTING_FEATURE_TYPE, featuredResultType);
            customVariables.put(CustomVariable.HDP_STATE, isOwner?"Owner":"Public");
            customVariables.put(CustomVariable.HDP_VIDEO, mHome.getVideoCount() > 0 ? "Public Video" : "No Video");

            String providerListingId = mHome.getProviderListingId();
            // The provider listing id key is added only when present, so readers of this map must
            // allow it to be missing.
            if(providerListingId != null){
                customVariables.put(CustomVariable.PROVIDER_LISTING_ID, providerListingId);
            }
        }

        return customVariables;
    }

    private String getPropertyTypeStringForAnalytics()
    {
        String propertyTypeString = null;
        if (mHome != null) {
            HomeInfo.SaleStatus saleStatus = mHome.getSaleStatus();
            // Pending is grouped with for sale here; statuses matching none of these fall back to
            // price > 0 for Zestimate versus NoZestimate.
            if(saleStatus.equals(HomeInfo.SaleStatus.FOR_SALE) || saleStatus.equals(HomeInfo.SaleStatus.PENDING)) {
                propertyTypeString = "For Sale";
            } else if (saleStatus.equals(HomeInfo.SaleStatus.MAKE_ME_MOVE)) {
                propertyTypeString = "MMM";
            } else if (saleStatus.equals(HomeInfo.SaleStatus.FORECLOSED)) {
                propertyTypeString  = "Foreclosed";
            } else if (saleStatus.equals(HomeInfo.SaleStatus.PRE_FORECLOSURE)) {
                propertyTypeString  = "Pre-Foreclosure";
            } else if (saleStatus.equals(HomeInfo.SaleStatus.RECENTLY_SOLD) || saleStatus.equals(HomeInfo.SaleStatus.SOLD)) {
                propertyTypeString  = "RecentlySold";
            } else if (saleStatus.equals(HomeInfo.SaleStatus.RENTAL)) {
                propertyTypeString  = "ForRent";
            } else {
                if (mHome.getPrice() > 0) {
                    propertyTypeString  = "Zestimate";
                } else {
                    propertyTypeString  = "NoZestimate";
                }
            }
        }
        return propertyTypeString ;
    }

    private String getListingTypeStringForAnalytics(){
        // Stays empty when no branch below matches.
        String analyticsListingType = "";

        HomeInfo.SaleStatus saleStatus = mHome.getSaleStatus();

        // The builder construction types are checked before sale status, so e.g. a builder-plan
        // rental reports "New Construction Plan", not "For Rent". The OTHER type is only looked at
        // after every listed sale status has failed.
        if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS){
            analyticsListingType = "New Construction Lot";
        } else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_PLAN) {
            analyticsListingType = "New Construction Plan";
        } else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_SPEC) {
            analyticsListingType = "New Construction Spec";

        } else if (saleStatus.equals(HomeInfo.SaleStatus.FOR_SALE)){
            // Within for sale the first matching flag wins: FSBO, coming soon, new home, special
            // offer, then any bank-owned, auction or foreclosure flag; a home with none of these
            // counts as a broker listing.
            if (mHome.isFSBO()) {
                analyticsListingType = "For Sale By Owner";
            } else if (mHome.isComingSoon()) {
                analyticsListingType = "Coming Soon";
            } else if (mHome.isNewHome()) {
                analyticsListingType = "New Home";
            } else if (mHome.isSpecialOfferListing()) {
                analyticsListingType = "Special Offer";
            } else if (mHome.isBankOwned() || mHome.isForAuction() || mHome.isForeclosure()) {
                analyticsListingType = "Foreclosure";
            } else {
                analyticsListingType = "For Sale (Broker)";
            }
        } else if (saleStatus.equals(HomeInfo.SaleStatus.PENDING)){
            analyticsListingType = "Unknown Listed By";
        } else if (saleStatus.equals(HomeInfo.SaleStatus.MAKE_ME_MOVE)){
            analyticsListingType = "MMM";
        } else if (saleStatus.equals(HomeInfo.SaleStatus.FORECLOSED)){
            analyticsListingType = "Foreclosure";
        } else if (saleStatus.equals(HomeInfo.SaleStatus.PRE_FORECLOSURE)){
            analyticsListingType = "Pre-Foreclosure";
        } else if (saleStatus.equals(HomeInfo.SaleStatus.RENTAL)){
            analyticsListingType = "For Rent";
        } else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.OTHER) {
            analyticsListingType = "New Construction";
        }

        return analyticsListingType;
    }

    @Override
    public int getCommuteTime() {
        return mHome.getCommuteTime();
    }

    @Override
    public boolean hasCommuteTime() {
        return mHome.hasCommuteTime();
    }

    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean isClaimable) {
        mIsClaimable = isClaimable;
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return mIsClaimable;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    @Override
    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    @Override
    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        // The info window opens when either the title or the snippet is non-empty; with both still
        // at their null default it stays closed.
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return mHome.getNewConstructionType();
    }

    public boolean isImageGeneratedPhoto() {
        return mHome.isImageGeneratedPhoto();
    }
}
