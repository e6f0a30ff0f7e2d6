package com.galvedex.android.ui.base.mappable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.CtaRecommendation;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.analytics.KeystoneEvent;

import java.util.List;
import java.util.Map;

/**
 * Contract for anything that can be placed on the map and shown as a card or list row. The
 * defaults below return false or null, so callers must handle a null list or builder from items
 * that do not override them.
 */
public interface MappableItem {

    /** Used inside of getCardView and convertView to describe the view we want back from those
     * functions */
    enum CardViewType {
        MAP,
        HORIZONTAL_MAP,
        LIST,
        HDP
    }

    /**
     * Origin point (0, 0) that callers can use when an item has no real location; it is shared and
     * should be treated as read-only.
     */
    ZGeoPoint DEFAULT_LOCATION = new ZGeoPoint(0, 0);

    /**
     * @return true if the mappable item has a badge
     */
    default boolean hasBadge() {
        // No badge unless the implementation overrides this.
        return false;
    }

    /**
     * @return the first line to be displayed on a card
     */
    String getCardLine1Text(Context context, CardViewType cardViewType);

    /**
     * Generate a view that will contain the information for this item. This function
     * should handle creating a new card view if convertView was null and then
     * returning convertView.
     */
    View getCardView(
            View convertView, CardListener cardListener,
            FragmentActivity fragmentActivity,
            CardViewType cardViewType, int cardPosition, boolean showSimpleCard);

    /**
     * convertView is the view that has already been filled and presented to the user.
     *
     * This function should only be modifying the views if the contents have changed in a way that
     * the user would have no problem seeing that update while scrolling through a list.
     * If this is the case call this function after modifying the MappableItem and the views will be updated.
     */
    default void convertView(
            View convertView,
            final CardListener cardListener,
            final FragmentActivity fragmentActivity) {}

    /**
     * @return the id of this item
     */
    MappableItemID getId();

    /**
     * Saved state of the item as reported by the implementation; the interface keeps no state of
     * its own.
     */
    boolean isFavorite();

    /**
     * get the location of the item
     */
    ZGeoPoint getLocation();

    /**
     * whether or not an item should appear on the map.
     *
     * @return whether or not this object should appear on the map
     */
    boolean isMappable();

    /**
     * Title displayed on the map marker info window.
     */
    String getMarkerTitle();

    /**
     * Snippet displayed on the map marker info window.
     */
    String getMarkerSnippet();

    /**
     * Set title and snippet for map marker info window.
     */
    void setMarkerInfoTitleAndSnippet(String title, String snippet);

    /**
     * @return bitmap for marker image
     */
    Bitmap getMapMarkerBitmap(Context currentContext, MapMarkerOption option);

    /**
     * @return Accessibility content description for map marker
     */
    String getMapMarkerContentDescription(String currentContext);

    /**
     * Set whether this map marker can be selected.
     *
     * @param isSelectableOnMap
     */
    void setSelectableOnMap(boolean isSelectableOnMap);

    /**
     * Whether or not this map marker can be selected.
     */
    boolean isSelectableOnMap();

    /**
     * Decides whether tapping a marker may open the info window; isSelectableOnMap covers whether
     * the marker can be selected at all.
     */
    boolean canShowInfoWindowOnClick();

    /**
     * launch detail view
     */
    void launchDetailActivity(Activity activity, DetailsContextLauncher detailsContextLauncher);

    /**
     * launch detail view with a result launcher; does nothing by default
     */
    default void launchDetailActivity(Activity activity, DetailsContextLauncher detailsContextLauncher, ActivityResultLauncher<Intent> resultLauncher, boolean showClaimHome) {
    }

    /**
     * @return true if the item can be shown in an adapter list view
     */
    boolean canBeShownInList();

    /**
     * @return the analytics page name
     */
    String getAnalyticsPageName();

    /**
     * @return the analytics custom dimensions
     */
    Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean shouldIncludePropertyDetails);

    /**
     * @return the event object for Keystone logging on HDP
     */
    default KeystoneEvent.KeystoneEventBuilder getHdpKeystoneEventWithPropertyInfo() { return null; }

    /**
     * @return the street address of the item
     */
    String getStreetAddress();

    /**
     * @return the cityStateZip of the home
     */
    String getCityStateZip(Context Context);

    /**
     * @return the URL of the image link pulled from the server
     */
    String getImageLink();

    /**
     * @return street view metadata URL
     */
    String getStreetViewMetadataURL();

    /**
     * @return satellite view URL
     */
    String getSatelliteViewURL();

    /**
     * May be consulted together with isRecommended when deciding how the item is shown.
     */
    RecommendationInfo getRecommendationInfo();

    HomeInfo.NewConstructionType getNewConstructionType();

    /**
     * @return true if the item is Zillow owned
     */
    boolean isZillowOwned();

    /***
     * @return city of the Mappable Item
     */
    String getCity();

    /***
     * @return  state code of the Mappable Item
     */
    String getStateCode();

    /***
     * @return  zip code of the Mappable Item
     */
    String getZipCode();

    /**
     * @return true if the home can be claimed
     */
    boolean canBeClaimed();

    /**
     * @return true if the user should see save buttons in the mappable item's home info view.
     */
    boolean getHomeInfoViewShouldShowSavedHomesButtons();

    /**
     * @return True if the user should see an option to claim the home.
     */
    boolean getHomeInfoViewShouldShowClaimHomeButton();

    /**
     * The provider listing ID for this result.
     */
    String getProviderListingId();

    /**
     * @return the notification change status of this item
     */
    String getNotificationChangeStatus();

    /**
     * @return True if this mappable item has a notification
     */
    boolean hasNotification();

    /**
     * @return True if this mappable item is recommended
     */
    boolean isRecommended();

    /**
     * @return True if this mappable item has been notified/read
     */
    boolean notificationIsRead();

    /**
     * @return the sale status of this mappable item
     */
    SaleStatus getSaleStatus();

    /**
     * @return true if the map draws a glow around this item's dot (recommended homes)
     */
    default boolean isGlowing() {
        return isRecommended();
    }

    /**
     * @return the extra label shown on this item's map pill, or null for none
     */
    default String getWowLabelText() {
        return null;
    }

    /**
     * @return the sale status of this mappable item for the HDP
     */
    SaleStatus getSaleStatusForHDP();

    /**
     * @return True if this mappable item is verified or confirmed claimed
     */
    boolean isConfirmedOrVerifiedClaimed();

    /**
     * Marks this mappable item as viewed
     */
    void markAsViewed();

    /**
     * @return true if this mappable item is a Coming Soon Listing
     */
    boolean isComingSoon();

    /**
     * @return true if the image of this mappable item is a generated photo
     */
    boolean isImageGeneratedPhoto();

    /**
     * The media flags below have no default, so every implementation must answer them.
     */
    boolean hasVRModel();

    boolean hasVideo();
    boolean hasRegWall();
    /**
     * Off by default; only implementations that override this report true.
     */
    default boolean isFSBA() {
        return false;
    }

    /**
     * @return is this mappableItem eligible to show action that operates on property or experience level.
     */
    default boolean isActionsOnPropertyCardsEligible() {
        // Off by default, so property-level card actions stay hidden unless an item opts in.
        return false;
    }

    /**
     * Returns a cta recommendation for an item.
     */
    default List<CtaRecommendation> getCtaRecommendations() {
        // Null, not an empty list, means no recommendations; callers must null-check before
        // iterating.
        return null;
    }

    /**
     * Same convention as getCtaRecommendations: the default is null, not an empty list.
     */
    default List<FlexFieldRecommendation> getFlexFieldInfo() {
        return null;
    }

    /**
     * False unless an implementation overrides it.
     */
    default boolean isMultifamilyPinnaclePackage() {
        return false;
    }

}
