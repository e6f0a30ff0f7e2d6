package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomesPinComposer;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Map;
import java.util.UUID;

/**
 * This is a generic class for creating marker items
 */
public class GenericMarkerMapItem implements MappableItem {
    /**
     * One composer is shared by every generic marker, so label pins are built without a new
     * composer per item.
     */
    private static HomesPinComposer sPinComposer = new HomesPinComposer();
    public ZGeoPoint mLocation;
    private String[] mMarkerText;
    /**
     * Each instance gets a random UUID, so two items at the same location still have distinct ids
     * and never compare equal.
     */
    public GenericMarkerMapItemId mId = new GenericMarkerMapItemId(UUID.randomUUID());

    /**
     * Returns null rather than throwing when location is null, so callers must check the result
     * before adding it to a map.
     */
    public static GenericMarkerMapItem getNewGenericMarkerMapItem(ZGeoPoint location) {
        if (location == null) {
            ZLog.warn("Trying to create a new HomeMapItem with a null HomeInfo");
            return null;
        }

        return new GenericMarkerMapItem(location);
    }

    private GenericMarkerMapItem(ZGeoPoint location) {
        mLocation = location;
    }

    @Override
    public MappableItemID getId() {
        return mId;
    }

    public void setMarkerText(String[] text) {
        mMarkerText = text;
    }

    /**
     * @return The position of the generic item.
     */
    @Override
    public ZGeoPoint getLocation() {
        // Falls back to DEFAULT_LOCATION because the field is public and can be set to null after
        // construction.
        return mLocation == null ? DEFAULT_LOCATION : mLocation;
    }

    /**
     * @param context the context
     * @param markerOption the marker option to look up the bitmap from
     * @return the marker bitmap for the given marker option
     */
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption markerOption) {

        // The destination icon is decoded on every call, even when labels are composed and the
        // icon is not used.
        BitmapDrawable bmpDrawable =
                new BitmapDrawable(
                        context.getResources(),
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_destination));

        // Only a DOT_WITH_LABEL marker with text set gets composed labels; every other case
        // returns the plain destination icon.
        if (markerOption.getMapMarkerType() == MapMarkerType.DOT_WITH_LABEL) {
            if (mMarkerText != null) {

                // Label pins are composed from the text set by setMarkerText, with isFavorite()
                // always false for this item.
                return sPinComposer.composeLabels(
                        context, this.mMarkerText, markerOption, this.isFavorite());
            } else {
                return bmpDrawable.getBitmap();
            }
        } else {
            return bmpDrawable.getBitmap();
        }
    }

    /**
     * @return true if this item can be shown in a list, false otherwise.
     */
    @Override
    public boolean canBeShownInList() {
        // A generic marker is map-only: it never appears in list views and has no address, listing
        // or analytics data.
        return false;
    }

    @Override
    public String getStreetAddress() {
        return null;
    }

    @Override
    public boolean isFSBA() {
        return false;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getStateCode() {
        return null;
    }

    @Override
    public String getZipCode() {
        return null;
    }

    @Override
    public String getCityStateZip(Context context) {
        return null;
    }

    /**
     * Returns the url of the image for this item, if it has one.
     *
     * @return url of the image for this item
     */
    @Override
    public String getImageLink() {
        return null;
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public RecommendationInfo getRecommendationInfo() {
        return null;
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public String getProviderListingId() {
        return null;
    }

    @Override
    public boolean hasVRModel() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    @Override
    public String getAnalyticsPageName() {
        return null;
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isListView) {
        return null;
    }

    @Override
    public boolean isSelectableOnMap() {
        // The marker is drawn on the map but cannot be selected, and setIsSelectableOnMap ignores
        // its argument, so this stays false.
        return false;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    /**
     * Ignored on purpose, so isSelectableOnMap always reports false.
     */
    @Override
    public void setIsSelectableOnMap(boolean isSelectable) {
    }

    /**
     *
     * @return True if the home info view should show Save button.
     */
    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    /**
     *
     * @return True if the home info view should show Claim Home button when the status is unverified.
     */
    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    /**
     * Sets if the home info view should show Claim Home button when the status is unverified.
     * @param shouldShow If true the home info view should show the button when the status is unverified.
     */
    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShow) {
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    /**
     * Launches the detail activity for this item.
     *
     * @param activity                the activity from which to launch the detail activity.
     * @param detailsContextLauncher  the details context launcher
     */
    @Override
    public void launchDetailActivity(
            Activity activity, DetailsContextLauncher detailsContextLauncher) {
        // NO OP
    }

    /**
     * Launches the detail activity for this item.
     *
     * @param context context
     * @param isRecommendationDetailPage true if from Recommendation Detail page
     */
    @Override
    public void launchDetailActivity(
            Activity context, boolean isRecommendationDetailPage, boolean isSharedHomes) {
    }

    @Override
    public String getSatelliteViewURL() {
        return null;
    }

    @Override
    public String getStreetViewMetadataURL() {
        return null;
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return false;
    }

    @Override
    public String getNotificationChangeStatus() {
        return null;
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
    public void markAsViewed() {
    }

    @Override
    public View getCardView(View view, CardListener homeInfoListener, FragmentActivity activity, CardViewType cardViewType, int position, boolean isSmallScreen) {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    /**
     * Gets the line 1 text to show on the ListCardView
     */
    @Override
    public String getCardLine1Text(Context context, CardViewType cardViewType) {
        return null;
    }

    @Override
    public String getMarkerTitle() {
        return null;
    }

    @Override
    public String getMarkerSnippet() {
        return null;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String subtitle) {
        // do nothing
    }

    @Override
    public Fragment getDetailFragment(FragmentActivity activity, Object fragmentRegistry, DetailsContextLauncher detailsContextLauncher) {
        return null;
    }

    /**
     * Always false, so no info window opens on click; the title and snippet getters return null to
     * match.
     */
    @Override
    public boolean canShowInfoWindowOnClick() {
        return false;
    }

    /**
     * @return the sale status for the item
     */
    @Override
    public SaleStatus getSaleStatus() {
        return null;
    }

    /**
     * @return the sale status for the HDP
     */
    @Override
    public SaleStatus getSaleStatusForHDP() {
        return null;
    }
}
