/*
 * Adapts a SchoolInfo record to the MappableItem contract so a school can appear on a map as a pin
 * and a card. Instances come only from getNewSchoolMapItem, which rejects null, and each carries a
 * SchoolMapItemId built from the school's id. Marker bitmaps come from SchoolPinGenerator's shared
 * drawables, and card views come from one static SchoolInfoViewAdapter shared by every item. Most
 * listing-oriented members answer with null, empty strings or false, which keeps schools out of
 * lists and claims. Boundary state set by drawSchoolBoundary and setSelectedSchoolFragmentIds is
 * static, so all instances share it.
 */
package com.galvedex.android.re.ui.schools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType;
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity;
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsActivity;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An implementation of a MappableItem that represents a school.
 */
public class SchoolMapItem implements MappableItem {

    /**
     * Built once from the school id in the constructor; it is package-visible and not final.
     */
    SchoolMapItemId mSchoolMapItemId;
    /**
     * Starts true, so a new pin can be tapped until setSelectableOnMap turns it off. It also takes
     * part in equals and hashCode, so toggling it changes the item's hash code.
     */
    private boolean mIsSelectableOnMap = true;
    /**
     * One adapter serves every instance; getCardView and convertView both delegate to it.
     */
    private static SchoolInfoViewAdapter sInfoViewAdapter = new SchoolInfoViewAdapter();

    /**
     * These are class-wide rather than per item, so the last call to drawSchoolBoundary or
     * setSelectedSchoolFragmentIds applies to every school.
     */
    private static boolean sSchoolBoundaryEnabled;
    private static List<Integer> sSelectedSchoolFragmentIds;

    SchoolInfo mSchool;

    /**
     * Private, so creation goes through getNewSchoolMapItem. The school must be non-null, because
     * getSchoolId is called on it at once.
     */
    private SchoolMapItem(SchoolInfo school) {
        mSchool = school;
        mSchoolMapItemId = new SchoolMapItemId(mSchool.getSchoolId());
    }

    /**
     * Creates a new SchoolMapItem
     * @param schoolInfo The school info object to be given to the new school map item.
     */
    public static SchoolMapItem getNewSchoolMapItem(SchoolInfo schoolInfo) {
        // A null school yields null after a warning, so callers must check the result for null
        // instead of expecting an exception.
        if (schoolInfo == null) {
            ZLog.warn("Trying to create a new SchoolMapItem with a null SchoolInfo");
            return null;
        }

        return new SchoolMapItem(schoolInfo);
    }

    @Override
    public SchoolMapItemId getId() {
        return mSchoolMapItemId;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    @Override
    public void setSelectableOnMap(boolean selectableOnMap) {
        mIsSelectableOnMap = selectableOnMap;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        return false;
    }

    @Override
    public ZGeoPoint getLocation() {

        // A school with no coordinates falls back to the inherited DEFAULT_LOCATION rather than
        // passing its null location through.
        if (mSchool.getLocation() == null) {
            return DEFAULT_LOCATION;
        }

        return mSchool.getLocation();
    }

    @Override
    public boolean canBeShownInList() {
        return false;
    }

    @Nullable
    @Override
    public String getProviderListingId() {
        return null;
    }

    @Nullable
    @Override
    public String getImageLink() {
        return null;
    }

    @Nullable
    @Override
    public String getZipCode() {
        return null;
    }

    @Nullable
    @Override
    public String getCardLine1Text(Context context, CardViewType viewType) {
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getMapMarkerContentDescription(String description) {
        // The text is built from the school name alone; for example, a school named Maple Ridge
        // Elementary gives "School Map Marker, Maple Ridge Elementary".
        return String.format("School Map Marker, %s", mSchool.getSchoolName());
    }

    public SchoolInfo getSchool() {
        return mSchool;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        //do nothing.
    }

    @Nullable
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option) {
        // Selected and unselected pins use two separate cached drawables. The returned Bitmap
        // belongs to that shared drawable, so callers should not recycle or modify it.
        return SchoolPinGenerator.getPinDrawable(context, option.isSelected()).getBitmap();
    }

    @Nullable
    @Override
    public View getCardView(View cardView,
                            CardListener cardListener,
                            FragmentActivity activity,
                            CardViewType cardViewType,
                            int position,
                            boolean showInfoWindowAlways) {

        // The card shape follows the view type: HORIZONTAL_MAP gives a horizontal property card,
        // and any other type gives a large one.
        return sInfoViewAdapter.getView(this, cardListener, activity,
                cardViewType == CardViewType.HORIZONTAL_MAP
                        ? PropertyCardType.HORIZONTAL : PropertyCardType.LARGE);
    }

    @Override
    public void convertView(View cardView,
                            CardListener cardListener,
                            FragmentActivity activity) {
        // The cast assumes cardView is a PropertyCardView; any other View type makes it throw
        // ClassCastException.
        sInfoViewAdapter.convertView(this, cardListener, activity, (PropertyCardView) cardView);
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }

    @Nullable
    @Override
    public String getMarkerTitle() {
        return null;
    }

    @Nullable
    @Override
    public String getMarkerSnippet() {
        return null;
    }

    @Nullable
    @Override
    public String getStreetAddress() {
        // The address parts come back as empty strings rather than null, so callers that join them
        // get blank text.
        return "";
    }

    @Nullable
    @Override
    public String getCity() {
        return "";
    }

    @Nullable
    @Override
    public String getCityStateZip(Context context) {
        return "";
    }

    @Nullable
    @Override
    public String getStateCode() {
        return "";
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean hasVRModel() {
        return false;
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Nullable
    @Override
    public String getNotificationChangeStatus() {
        return null;
    }

    @Override
    public boolean notificationIsRead() {
        return false;
    }

    @Override
    public void markAsViewed() {

    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return false;
    }

    @Nullable
    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean includeDefaults) {
        return null;
    }

    @Override
    public void launchDetailActivity(Activity launchingActivity, DetailsContextLauncher detailsContextLauncher) {
        // Opening details does nothing when the launching activity is the saved-search list
        // screen. From any other activity, the school details screen opens with this item's
        // SchoolInfo.
        if (!(launchingActivity instanceof SavedSearchListActivity)) {
            SchoolDetailsActivity.launch(launchingActivity, mSchool);
        }
    }

    @Nullable
    @Override
    public String getAnalyticsPageName() {
        return null;
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public SaleStatus getSaleStatus() {
        return null;
    }

    @Override
    public SaleStatus getSaleStatusForHDP() {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public String getStreetViewMetadataURL() {
        return null;
    }

    @Override
    public String getSatelliteViewURL() {
        return null;
    }

    @Override
    public RecommendationInfo getRecommendationInfo() {
        return null;
    }

    public static SchoolMapItem getAsSchoolMapItem(MappableItem mappableItem) {
        SchoolMapItem ret = null;
        // instanceof is false for null, so a null argument or any other MappableItem type gives
        // null.
        if (mappableItem instanceof SchoolMapItem) {
            ret = (SchoolMapItem) mappableItem;
        }
        return ret;
    }

    /**
     * Enables school boundaries and sets the selected school fragment ids
     */
    public static void drawSchoolBoundary(List<Integer> schoolFragmentIds,
                                          @Nullable MapViewAdapter mapViewAdapter) {
        // Nothing in this class ever sets the flag back to false once it is true.
        sSchoolBoundaryEnabled = true;
        setSelectedSchoolFragmentIds(schoolFragmentIds, mapViewAdapter);
    }

    /**
     * Sets the selected school ids for the SchoolMapItem
     */
    public static void setSelectedSchoolFragmentIds(List<Integer> schoolFragmentIds,
                                                    @Nullable MapViewAdapter mapViewAdapter) {
        // Stores the caller's list reference as it is, so later changes to that list show up here.
        // A null adapter only logs a warning, and the ids are stored either way.
        sSelectedSchoolFragmentIds = schoolFragmentIds;
        if (mapViewAdapter == null) {
            ZLog.warn("MapViewAdapter was null.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SchoolMapItem that = (SchoolMapItem) other;

        // Items are equal only when selectability, school and id all match. mSchool is
        // dereferenced directly, which relies on it being non-null, as it is for items built by
        // getNewSchoolMapItem.
        return mIsSelectableOnMap == that.mIsSelectableOnMap
                && mSchool.equals(that.mSchool)
                && Objects.equals(mSchoolMapItemId, that.mSchoolMapItemId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items produce equal hashes.
        return Objects.hash(mSchool, mSchoolMapItemId, mIsSelectableOnMap);
    }
}
