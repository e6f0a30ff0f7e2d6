package com.galvedex.android.maps.mapitem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.util.ZGeoPoint;

import java.util.List;
import java.util.Map;

/**
 * Something that can be placed on the map, shown as a card and listed, with the marker, text,
 * notification and launch data each view needs.
 */
public interface MappableItem {
    ///////////////////////////////////////////////////////////////////////////
    // region Enum CardViewType
    ///////////////////////////////////////////////////////////////////////////
    public static enum CardViewType {
        MAP,
        LIST
    }

    /**
     * Decides if the mappable item can be selected on the map
     * @return true if the item is selectable on the map
     */
    boolean isSelectableOnMap();
    ///////////////////////////////////////////////////////////////////////////
    // region physical attributes

    /**
     * @return URI for a photo displayed in list view or map view.
     */
    String getImageLink();

    /**
     * @return the number of photos
     */
    int getPhotoCount();

    /**
     * @return the number of videos
     */
    int getVideoCount();

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region marker attributes

    /**
     * @return location of the mappable item
     */
    ZGeoPoint getLocation();

    /**
     *
     * @param context used for lookups
     * @return bitmap to be used for a label marker
     */
    Bitmap getMapMarkerBitmap(Context context, boolean compact, boolean markerSelected, boolean saved);

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region marker text

    /**
     * @return little bit of text for map marker
     */
    String getMarkerSnippet();

    /**
     * @return short amount of text for map marker
     */
    String getMarkerTitle();

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region map card display text

    /**
     * @param context for any needed string lookups
     * @return near the top of the card example, "$99.9K"
     */
    String getCardLine1Text(Context context);

    /**
     * @param context used for lookups
     * @return text entry for map card
     */
    String getCardLine2Text1(Context context);

    /**
     * @param context used for lookups
     * @return the second portion of text for the second line of the card
     */
    String getCardLine2Text2(Context context);

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region notifications

    /**
     * true if item has had notifications
     */
    boolean hasNotification();

    /**
     * @return true if the notification has been marked as been read
     */
    boolean notificationIsRead();

    /**
     * @return when item has notification, message to be displayed in the homes list
     */
    String getNotificationChangeStatus();
    /**
     * Marks the item as viewed
     */
    void markAsViewed();

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region general attributes

    /**
     * @return Id of mappable item
     */
    MappableItemID getId();

    /**
     * @return true if the item is a favorite
     */
    boolean isFavorite();

    /**
     * Separate from isSelectableOnMap; an item may be mappable yet not selectable.
     */
    boolean isMappable();

    /**
     *
     * @return true if should be displayed in a list
     */
    boolean canBeShownInList();

    /**
     * @return Sale Status of item
     */
    HomeInfo.SaleStatus getSaleStatus();

    /**
     * @return true if is coming Soon
     */
    boolean isComingSoon();

    /**
     * @return Date for when coming soon triggers active
     */
    long getComingSoonOnMarketDate();
    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region launch task

    /**
     * Launches the detail activity for this item
     * @param activity activity starting from
     */
    void launchDetailActivity(Activity activity, boolean showDetails, boolean isPrimary);

    ///////////////////////////////////////////////////////////////////////////
    // region reg wall

    /**
     * True if you must be logged in to see the details page for the item
     * @return true if it has regwall
     */
    boolean hasRegWall();
    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region misc

    /**
     * @return Building information corresponding to Mappable Item.
     */
    List<BuildingUnitGroup> getUnitGroupList();

    /**
     *
     * @return detail fragment corresponding to the mappable object
     */
    Fragment getDetailFragment(FragmentActivity activity, Object helper, int onMapClusterMarkerItemLoadHomeFact, boolean showDetails);

    /**
     * Called with the map adapter so the item can change its own marker when it becomes selected.
     */
    void onItemSelectedOnMap(MapViewAdapter mapViewAdapter, Context context);

    /**
     * Counterpart of onItemSelectedOnMap; expected to undo whatever selection did to the marker.
     */
    void onItemDeselectedOnMap(MapViewAdapter mapViewAdapter, Context context);

    void onItemCardClicked();

    /**
     * @return text entry for map card
     */
    String getCity();


    /**
     * @return text entry for map card
     */
    String getStateCode();

    String getStreetAddress();

    String getZipCode();

    /**
     * @param context used for lookups
     * @return text entry for map card
     */
    String getCityStateZip(Context context);

    /**
     * Sets the text returned later by getMarkerTitle and getMarkerSnippet.
     */
    void setMarkerInfoTitleAndSnippet(String title, String snippet);

    boolean isHidden();

    boolean canGeofenceAsFavorite();

    boolean canGeofenceAsOpenHouse();

    boolean getHomeInfoViewShouldShowSavedHomesButtons();

    void setHomeInfoViewShouldShowClaimHomeButton(boolean homeInfoViewShouldShowClaimHomeButton);

    void setIsSelectableOnMap(boolean isSelectableOnMap);

    boolean canBeClaimed();

    boolean getHomeInfoViewShouldShowGroupedUnits();

    boolean getHomeInfoViewShouldShowClaimHomeButton();

    boolean isConfirmedOrVerifiedClaimed();

    /**
     * Takes a view that may be reused; the cardViewType chooses map or list styling, and
     * isOnScreen says whether the card is visible now.
     */
    View getCardView(View view, MapCardPagerAdapter.CardListener cardListener, FragmentActivity fragmentActivity, CardViewType cardViewType, int i, boolean isOnScreen);

    boolean hasCommuteTime();

    int getCommuteTime();

    int getRentalMatchingHomeCount();

    HomeInfo.NewConstructionType getNewConstructionType();

    /**
     * The isSRP flag picks the dimensions for a search results page over those for a detail page.
     */
    Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isSRP);

    String getAnalyticsPageName();

    boolean canShowInfoWindowOnClick();
}
