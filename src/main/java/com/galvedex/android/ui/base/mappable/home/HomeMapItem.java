package com.galvedex.android.ui.base.mappable.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.anvil.AppScope;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.CtaRecommendation;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoNotification;
import com.galvedex.android.data.Media;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.squareup.anvil.annotations.ContributesTo;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * A wrapper for a HomeInfo object, to make it implement the MappableItem interface.
 * Use HomeMapItem.getNewHomeMapItem() to get an instance of this class.
 * <p>
 * The managers below are filled by {@link HomeMapItem_MembersInjector} through
 * {@link HomeMapItemInjector}, the first time an item needs one (also after deserialization,
 * since they are transient).
 */
public class HomeMapItem implements MappableItem, Serializable {
    private static final long serialVersionUID = -1521852224481360459L;

    /** Implemented by the app component; fills the injected fields of a HomeMapItem. */
    @ContributesTo(scope = AppScope.class)
    public interface HomeMapItemInjector {
        void inject(HomeMapItem homeMapItem);
    }

    transient ClaimHomeManagerInterface claimHomeManager;
    transient SearchFilterManagerInterface searchFilterManager;
    transient FavoriteHomeManagerInterface favoriteHomeManagerInterface;
    transient Provider<ViewedStateManager> viewedStateManagerProvider;
    transient ImageResolution imageResolution;

    /** Never null: the only constructor is private and the factory refuses a null home. */
    private final HomeInfo mHome;
    private final HomeMapItemId mHomeMapItemId;
    private String mMarkerTitle;
    private String mMarkerSnippet;
    private boolean mIsSelectableOnMap = true;
    /** Set from outside; it is not derived from the home's claim state. */
    private boolean mIsClaimable = false;
    /** Number of homes grouped under this pin (a builder community); 0 when not grouped. */
    private int mGroupingCount = 0;

    /** Shared by every item, like the pin composer of the older map items. */
    private static final HomePinGenerator sHomePinGenerator = new HomePinGenerator();
    private static final HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    private HomeMapItem(HomeInfo home) {
        mHome = home;
        mHomeMapItemId = new HomeMapItemId(home.getZpid());
    }

    /**
     * Returns null for a null home, after logging a warning, so callers must check the result.
     */
    public static HomeMapItem getNewHomeMapItem(HomeInfo home) {
        if (home == null) {
            ZLog.warn("Trying to create a new HomeMapItem with a null HomeInfo");
            return null;
        }
        return new HomeMapItem(home);
    }

    /** Fills the injected managers from the app component when they are not set yet. */
    private void ensureInjected() {
        if (claimHomeManager != null && favoriteHomeManagerInterface != null
                && viewedStateManagerProvider != null && imageResolution != null
                && searchFilterManager != null) {
            return;
        }
        if (App.application == null) {
            ZLog.warn("HomeMapItem: no application yet, managers not injected");
            return;
        }
        Injector.injector(App.application, HomeMapItemInjector.class).inject(this);
    }

    private ViewedStateManager getViewedStateManager() {
        ensureInjected();
        return viewedStateManagerProvider != null ? viewedStateManagerProvider.get() : null;
    }

    public HomeInfo getHome() {
        return mHome;
    }

    public int getZpid() {
        return mHome.getZpid();
    }

    @Override
    public HomeMapItemId getId() {
        return mHomeMapItemId;
    }

    public HomePinGenerator getHomePinGenerator() {
        return sHomePinGenerator;
    }

    public int getGroupingCount() {
        return mGroupingCount;
    }

    public void setGroupingCount(int groupingCount) {
        mGroupingCount = groupingCount;
    }

    /** Status text the listing supplies for itself (its title); null or empty when it has none. */
    public String getCustomStatus() {
        return mHome.getTitle();
    }

    // region map

    @Override
    public ZGeoPoint getLocation() {
        ZGeoPoint location = mHome.getLocation();
        return location != null ? location : DEFAULT_LOCATION;
    }

    @Override
    public boolean isMappable() {
        return mHome.isMappable();
    }

    @Override
    public void setSelectableOnMap(boolean isSelectableOnMap) {
        mIsSelectableOnMap = isSelectableOnMap;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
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
        // An info window is shown if either the title or the snippet is non-empty.
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    /**
     * Draws the pin for this home: the sale-status pin, labelled with the pin text for pill
     * markers. A home counts as viewed if the option says so or the viewed-state manager or the
     * home itself does.
     */
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option) {
        MapMarkerOption markerOption = option != null ? option : new MapMarkerOption();
        boolean viewed = markerOption.isViewed() || isViewed();
        return sHomePinGenerator.getPinBitmap(context, mHome, markerOption, viewed);
    }

    @Override
    public String getMapMarkerContentDescription(String description) {
        String address = getStreetAddress();
        StringBuilder builder = new StringBuilder("Home Map Marker");
        if (!StringUtil.isEmpty(address) && canShowAddress()) {
            builder.append(", ").append(address);
        }
        if (!StringUtil.isEmpty(description)) {
            builder.append(", ").append(description);
        }
        return builder.toString();
    }

    private boolean isViewed() {
        if (mHome.isViewed()) {
            return true;
        }
        ViewedStateManager viewedStateManager = getViewedStateManager();
        return viewedStateManager != null && viewedStateManager.isViewed(mHome.getZpid());
    }

    @Override
    public void markAsViewed() {
        ViewedStateManager viewedStateManager = getViewedStateManager();
        if (viewedStateManager != null) {
            viewedStateManager.setViewed(mHome.getZpid());
        }
    }

    // endregion

    // region cards

    /**
     * The home's card (a HomeInfoView filled by the shared HomeInfoViewAdapter), reusing
     * {@code convertView} when it is one.
     */
    @Override
    public View getCardView(View convertView, CardListener cardListener, FragmentActivity fragmentActivity,
                            CardViewType cardViewType, int cardPosition, boolean showSimpleCard) {
        return sHomeInfoViewAdapter.getView(this, convertView, cardListener, fragmentActivity, cardPosition,
                cardViewType, showSimpleCard);
    }

    /**
     * New construction wins over every sale status; sold homes add the sold date, Zestimate-only
     * homes show the Zestimate.
     */
    @Override
    public String getCardLine1Text(Context context, CardViewType cardViewType) {
        SaleStatus saleStatus = cardViewType == CardViewType.HDP ? getSaleStatusForHDP() : getSaleStatus();
        if (mHome.isNewConstruction()) {
            return "New construction";
        }
        if (saleStatus == null) {
            return "";
        }
        switch (saleStatus) {
            case RECENTLY_SOLD:
            case SOLD:
                String soldDate = getDateSoldText();
                return soldDate != null ? "Sold: " + soldDate : "Sold";
            case ZESTIMATE:
                return getZestimateText(context, false);
            case FORECLOSED:
                return "Potential listing";
            case PRE_FORECLOSURE:
                return "Pre-foreclosure";
            case RENTAL:
                return "For rent";
            case PENDING:
                return "Pending";
            case ABO:
                return "Accepting backup offers";
            case FOR_SALE:
                if (mHome.isComingSoon()) {
                    return "Coming soon";
                }
                if (mHome.isFSBO()) {
                    return "For sale by owner";
                }
                if (mHome.isForAuction()) {
                    return "Auction";
                }
                if (mHome.isForeclosure() || mHome.isBankOwned()) {
                    return "Foreclosure";
                }
                return "For sale";
            default:
                return "Off market";
        }
    }

    private String getDateSoldText() {
        Long dateSold = mHome.getDateSold();
        if (dateSold == null || dateSold <= 0) {
            return null;
        }
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.US)
                .format(new java.util.Date(dateSold));
    }

    /**
     * The Zestimate as text, for example "Zestimate&reg;: $350,000" when withPrefix is true (the
     * text is HTML). When the home has no valid Zestimate, "Zestimate&reg;: Unavailable" or
     * "Unavailable".
     */
    public String getZestimateText(Context context, boolean withPrefix) {
        String value = mHome.hasValidZestimate() ? formatPrice(mHome.getZestimate()) : "Unavailable";
        return withPrefix ? "Zestimate&reg;: " + value : value;
    }

    private static String formatPrice(int price) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMaximumFractionDigits(0);
        return format.format(price);
    }

    // endregion

    // region details

    /**
     * Opens the home details screen for this home through HomeDetailsActivity.launch, with the
     * launcher's options and this item's id.
     */
    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher detailsContextLauncher) {
        DetailsContextLauncher launcher =
                detailsContextLauncher != null ? detailsContextLauncher : new DetailsContextLauncher(activity);
        if (launcher.getMappableItemID() == null) {
            launcher.setMappableItemID(mHomeMapItemId);
        }
        HomeDetailsActivity.launch(launcher);
    }

    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher detailsContextLauncher,
                                     ActivityResultLauncher<Intent> resultLauncher, boolean showClaimHome) {
        DetailsContextLauncher launcher =
                detailsContextLauncher != null ? detailsContextLauncher : new DetailsContextLauncher(activity);
        if (resultLauncher != null) {
            launcher.setActivityResultLauncher(resultLauncher);
        }
        setHomeInfoViewShouldShowClaimHomeButton(showClaimHome);
        launchDetailActivity(activity, launcher);
    }

    /**
     * The media-stream details page leads with the listing's photos, so it is used for active
     * for-sale listings (for sale, pending or taking backup offers) that have photos of their own;
     * rentals, off-market homes and homes with only a generated image use the native page.
     */
    public boolean canUseMediaStreamFragment() {
        SaleStatus saleStatus = getSaleStatus();
        if (saleStatus == null || !saleStatus.isForSaleVariant() || mHome.isImageGeneratedPhoto()) {
            return false;
        }
        Media.AllPropertyPhotos photos = mHome.getMedia().getAllPropertyPhotos();
        boolean hasPhotoList = photos != null
                && ((photos.getHighResolution() != null && !photos.getHighResolution().isEmpty())
                || (photos.getLowResolution() != null && !photos.getLowResolution().isEmpty()));
        return hasPhotoList || mHome.getMedia().getPropertyPhotoLinks().getDefaultLink() != null;
    }

    // endregion

    // region home facts

    @Override
    public SaleStatus getSaleStatus() {
        return mHome.getSaleStatus();
    }

    @Override
    public SaleStatus getSaleStatusForHDP() {
        return mHome.getSaleStatusForHDP();
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return mHome.getNewConstructionType();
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
        return mHome.getState();
    }

    @Override
    public String getZipCode() {
        return mHome.getZipCode();
    }

    /** "City, ST 98101", leaving out the parts the home does not have. */
    @Override
    public String getCityStateZip(Context context) {
        StringBuilder builder = new StringBuilder();
        if (!StringUtil.isEmpty(getCity())) {
            builder.append(getCity());
        }
        if (!StringUtil.isEmpty(getStateCode())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(getStateCode());
        }
        if (!StringUtil.isEmpty(getZipCode())) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(getZipCode());
        }
        return builder.toString();
    }

    /** A home without a street address (an undisclosed address) shows only its city and zip. */
    public boolean canShowAddress() {
        return !StringUtil.isEmpty(mHome.getStreetAddress());
    }

    /**
     * The automated valuation (Zestimate) is left off active MLS listings, whose display rules
     * come from the listing's MLS.
     */
    public boolean hideAVMOnListing() {
        SaleStatus saleStatus = getSaleStatus();
        boolean activeListing = saleStatus != null && saleStatus.isForSaleVariant();
        return activeListing && mHome.isMLSApplied();
    }

    @Override
    public String getImageLink() {
        ensureInjected();
        boolean highRes = imageResolution == null || imageResolution.useHighResImage(true, true);
        return mHome.getImageLink(highRes);
    }

    @Override
    public String getStreetViewMetadataURL() {
        return mHome.getStreetViewMetadataURL();
    }

    @Override
    public String getSatelliteViewURL() {
        return mHome.getSatelliteImageLink();
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return mHome.isImageGeneratedPhoto();
    }

    @Override
    public boolean hasVRModel() {
        return mHome.getMedia().getHasVrModel() || mHome.getMedia().getHasApprovedThirdPartyVirtualTour();
    }

    @Override
    public boolean hasVideo() {
        return mHome.getMedia().getHasVideo();
    }

    /** HomeInfo carries no registration-wall data, so homes never sit behind one. */
    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return mHome.isComingSoon();
    }

    /** The card's property actions (hide, share, compare) are offered for homes on the market: for sale or for rent. */
    @Override
    public boolean isActionsOnPropertyCardsEligible() {
        SaleStatus status = mHome.getSaleStatus();
        return status != null && (status.isForSaleVariant() || status.isRental());
    }

    @Override
    public boolean isFSBA() {
        return mHome.isFSBA();
    }

    @Override
    public boolean isZillowOwned() {
        return mHome.isZillowOwned();
    }

    @Override
    public boolean isMultifamilyPinnaclePackage() {
        return mHome.isMultifamilyPinnaclePackage();
    }

    @Override
    public String getProviderListingId() {
        return mHome.getProviderListingId();
    }

    @Override
    public RecommendationInfo getRecommendationInfo() {
        return mHome.getRecommendationInfo();
    }

    @Override
    public boolean isRecommended() {
        return mHome.isRecommended();
    }

    @Override
    public List<CtaRecommendation> getCtaRecommendations() {
        return mHome.getCtaRecommendations();
    }

    @Override
    public List<FlexFieldRecommendation> getFlexFieldInfo() {
        return mHome.getFlexFieldRecommendations();
    }

    @Override
    public boolean hasNotification() {
        return mHome.getNotification() != null;
    }

    @Override
    public boolean notificationIsRead() {
        HomeInfoNotification notification = mHome.getNotification();
        return notification == null || Boolean.TRUE.equals(notification.getRead());
    }

    @Override
    public String getNotificationChangeStatus() {
        HomeInfoNotification notification = mHome.getNotification();
        return notification == null ? null : notification.getChangeStatusDisplay();
    }

    // endregion

    // region saved / claimed

    @Override
    public boolean isFavorite() {
        ensureInjected();
        return favoriteHomeManagerInterface != null && favoriteHomeManagerInterface.isFavorite(mHome.getZpid());
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        ensureInjected();
        return claimHomeManager != null && claimHomeManager.isConfirmedOrVerifiedClaimed(this);
    }

    @Override
    public boolean canBeClaimed() {
        return true;
    }

    @Override
    public boolean canBeShownInList() {
        return true;
    }

    public void setHomeInfoViewShouldShowClaimHomeButton(boolean isClaimable) {
        mIsClaimable = isClaimable;
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return mIsClaimable;
    }

    /**
     * Saved-homes buttons are hidden for pre-foreclosure clones, for claimed homes and whenever
     * the claim button is shown, so the two button sets never show together.
     */
    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return !mHome.isPreForeclosureClone() && !isConfirmedOrVerifiedClaimed()
                && !getHomeInfoViewShouldShowClaimHomeButton();
    }

    // endregion

    // region analytics

    /**
     * FOR_SALE falls back to "/homedetails/ForSale" when no sub-flag matches; the sub-flags are
     * checked in order, so a pending foreclosure reports as Pending.
     */
    @Override
    public String getAnalyticsPageName() {
        SaleStatus saleStatus = getSaleStatus();
        if (saleStatus == null) {
            saleStatus = SaleStatus.OTHER;
        }
        switch (saleStatus) {
            case FOR_SALE:
                if (mHome.isPending()) {
                    return "/homedetails/ForSale/Pending";
                } else if (mHome.isForeclosure()) {
                    return "/homedetails/ForSale/Foreclosures";
                } else if (mHome.isFSBO()) {
                    return "/homedetails/ForSale/FSBO";
                } else if (mHome.isForAuction()) {
                    return "/homedetails/ForSale/Auction";
                } else if (mHome.isNewConstruction()) {
                    return "/homedetails/ForSale/New";
                } else if (mHome.isComingSoon()) {
                    return "/homedetails/ForSale/ComingSoon";
                }
                return "/homedetails/ForSale";
            case PENDING:
            case ABO:
                return "/homedetails/ForSale/Pending";
            case RECENTLY_SOLD:
            case SOLD:
                return "/homedetails/RecentlySold";
            case PRE_FORECLOSURE:
                return "/homedetails/Preforeclosure";
            case FORECLOSED:
                return "/homedetails/Foreclosed";
            case RENTAL:
                return "/homedetails/ForRent";
            default:
                // Other statuses, such as ZESTIMATE, split on price.
                return mHome.getPrice() != 0 ? "/homedetails/Zestimate" : "/homedetails/NoZestimate";
        }
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean addPropertyAndListingType) {
        return getAnalyticsCustomDimensions(addPropertyAndListingType, false);
    }

    /** PRICE_RANGE holds the raw price as a string, for example 350000 gives "350000". */
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean addPropertyAndListingType, boolean isOwner) {
        Map<CustomVariable, String> customVariables = new HashMap<>();
        customVariables.put(CustomVariable.ZPID, Integer.toString(mHome.getZpid()));
        if (mHome.getHomeType() != null) {
            customVariables.put(CustomVariable.HOME_TYPE, mHome.getHomeType().toString());
        }
        customVariables.put(CustomVariable.STREET_ADDRESS, mHome.getStreetAddress());
        customVariables.put(CustomVariable.CITY, mHome.getCity());
        customVariables.put(CustomVariable.STATE, mHome.getState());
        customVariables.put(CustomVariable.ZIP, mHome.getZipCode());
        customVariables.put(CustomVariable.PRICE_RANGE, Integer.toString(mHome.getPrice()));

        if (addPropertyAndListingType) {
            customVariables.put(CustomVariable.PROPERTY_TYPE, getPropertyTypeStringForAnalytics());
            customVariables.put(CustomVariable.LISTING_TYPE, getListingTypeStringForAnalytics());
        }

        customVariables.put(CustomVariable.LISTING_FEATURE_TYPE, mHome.isFeatured() ? "featured" : "organic");
        customVariables.put(CustomVariable.HDP_STATE, isOwner ? "Owner" : "Public");
        customVariables.put(CustomVariable.HDP_VIDEO, hasVideo() ? "Public Video" : "No Video");
        customVariables.put(CustomVariable.ZILLOW_OWNED, Boolean.toString(mHome.isZillowOwned()));
        customVariables.put(CustomVariable.IS_MLS, Boolean.toString(mHome.isMLSApplied()));
        if (mHome.getContingentListingType() != null) {
            customVariables.put(CustomVariable.CONTINGENT_STATUS, mHome.getContingentListingType().name());
        }

        String providerListingId = mHome.getProviderListingId();
        // Added only when present, so the key is absent rather than null.
        if (providerListingId != null) {
            customVariables.put(CustomVariable.PROVIDER_LISTING_ID, providerListingId);
        }
        return customVariables;
    }

    public String getPropertyTypeStringForAnalytics() {
        SaleStatus saleStatus = getSaleStatus();
        if (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.PENDING || saleStatus == SaleStatus.ABO) {
            return "For Sale";
        } else if (saleStatus == SaleStatus.FORECLOSED) {
            return "Foreclosed";
        } else if (saleStatus == SaleStatus.PRE_FORECLOSURE) {
            return "Pre-Foreclosure";
        } else if (saleStatus == SaleStatus.RECENTLY_SOLD || saleStatus == SaleStatus.SOLD) {
            return "RecentlySold";
        } else if (saleStatus == SaleStatus.RENTAL) {
            return "ForRent";
        }
        // Only a positive price counts as Zestimate here.
        return mHome.getPrice() > 0 ? "Zestimate" : "NoZestimate";
    }

    /**
     * Never returns null; it returns an empty string when nothing matches. Builder construction
     * types are checked before sale status.
     */
    private String getListingTypeStringForAnalytics() {
        SaleStatus saleStatus = getSaleStatus();
        HomeInfo.NewConstructionType newConstructionType = mHome.getNewConstructionType();

        if (newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS) {
            return "New Construction Lot";
        } else if (newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN) {
            return "New Construction Plan";
        } else if (newConstructionType == HomeInfo.NewConstructionType.BUILDER_SPEC) {
            return "New Construction Spec";
        } else if (saleStatus == SaleStatus.FOR_SALE) {
            if (mHome.isFSBO()) {
                return "For Sale By Owner";
            } else if (mHome.isComingSoon()) {
                return "Coming Soon";
            } else if (mHome.isNewConstruction()) {
                return "New Home";
            } else if (mHome.isBankOwned() || mHome.isForAuction() || mHome.isForeclosure()) {
                return "Foreclosure";
            }
            return "For Sale (Broker)";
        } else if (saleStatus == SaleStatus.PENDING || saleStatus == SaleStatus.ABO) {
            return "Unknown Listed By";
        } else if (saleStatus == SaleStatus.FORECLOSED) {
            return "Foreclosure";
        } else if (saleStatus == SaleStatus.PRE_FORECLOSURE) {
            return "Pre-Foreclosure";
        } else if (saleStatus == SaleStatus.RENTAL) {
            return "For Rent";
        } else if (newConstructionType == HomeInfo.NewConstructionType.OTHER) {
            return "New Construction";
        }
        return "";
    }

    // endregion

    @Override
    public String toString() {
        return "HomeMapItem(zpid=" + getZpid() + ", saleStatus=" + getSaleStatus() + ")";
    }
}
