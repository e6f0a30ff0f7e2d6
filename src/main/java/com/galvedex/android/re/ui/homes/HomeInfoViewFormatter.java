/*
 * Fills a HomeInfoView card from a MappableItem: price, more-info values, address lines, sale
 * status with a marker bitmap and an owned-home header. Outside HDP cards it also sets a flex
 * label, brokerage info, the saved-home and claim buttons and a check box. populateFields checks
 * its inputs, runs the private setup steps in a fixed order and hides the loading spinner last.
 * CardViewType drives the differences: HDP gets the zip-code address and HDP marker settings, MAP
 * gets a fixed photo height, and other types use search settings. The class holds no state.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItem.CardViewType;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo;
import com.galvedex.android.ui.base.mappable.home.HomeInfoPrice;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.StateCodesUtilKt;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class HomeInfoViewFormatter {

    public void populateFields(HomeInfoView homeInfoView, MappableItem mappableItem,
                               Activity activity,
                               CardViewType cardViewType,
                               CardListener cardListener,
                               boolean checkBoxSelected) {
        // Both null checks run before any setup call, so a rejected call leaves the view
        // untouched, loading spinner included.
        if (mappableItem == null) {
            ZLog.warn("Mappable item is null; cannot populate fields");
            return;
        }
        if (activity == null) {
            ZLog.warn("Activity item is null; cannot populate fields");
            return;
        }

        setupPrice(homeInfoView, mappableItem, activity);
        setupMoreInfo(homeInfoView, mappableItem, activity);
        setupAddress(homeInfoView, mappableItem, activity, cardViewType);
        setupHomeSaleStatus(homeInfoView, mappableItem, activity, cardViewType);
        setupZillowOwnedHeader(homeInfoView, mappableItem, cardViewType);

        // On HDP cards the flex label, brokerage line, favorite handling and claim button are all
        // skipped.
        if (cardViewType != CardViewType.HDP) {
            setupUpperLeftFlexField(homeInfoView, mappableItem, activity);
            setupBrokerageInfo(homeInfoView, mappableItem);
            // This method can only disable the favorite button; it never enables it.
            if (!mappableItem.getHomeInfoViewShouldShowSavedHomesButtons()) {
                homeInfoView.disableFavoriteButton();
            }

            homeInfoView.showClaimButton(mappableItem.getHomeInfoViewShouldShowClaimHomeButton());
        }

        // Only MAP cards override the photo height. getDimension returns pixels as a float, and
        // the int cast truncates it, so 180.75 becomes 180.
        if (cardViewType == CardViewType.MAP) {
            homeInfoView.setPhotoHeight((int) activity.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height));
        }

        if (cardListener != null) {
            homeInfoView.setCardListener(cardListener);
        }

        // For non-HDP cards the check box receives checkBoxSelected; this runs after the listener
        // is attached.
        if (cardViewType != CardViewType.HDP) {
            homeInfoView.showCheckBox(checkBoxSelected);
        }

        homeInfoView.hideLoadingSpinner();
    }

    /**
     * Building items get no brokerage info. Every other item gets it, and the view picks the
     * content, since no data is passed in.
     */
    private void setupBrokerageInfo(HomeInfoView homeInfoView, MappableItem mappableItem) {
        if(mappableItem instanceof BuildingMapItem){
            return;
        }
        homeInfoView.setBrokerageInfo();
    }

    private void setupUpperLeftFlexField(HomeInfoView homeInfoView, MappableItem mappableItem,
                                         Activity activity) {
        // These inputs are fixed (not a map, web view off, no unit count text), so the result
        // depends only on the item and the activity.
        boolean isMap = false;
        boolean isWebViewEnabled = false;
        String unitCountText = null;
        FlexFieldFormatter.FlexFieldInfo flexFieldInfo = FlexFieldFormatter.INSTANCE.getFlexFieldInfo(
                mappableItem,
                activity,
                isMap,
                isWebViewEnabled,
                unitCountText
        );

        // EMPTY clears the corner text and RECOMMENDED shows its own label. Both return early, so
        // only the other flex types reach the text, icon and tint calls.
        switch (flexFieldInfo.getFlexType()) {
            case EMPTY:
                homeInfoView.setUpperLeftCornerText(null);
                return;
            case RECOMMENDED:
                homeInfoView.showRecommendedLabel();
                return;
        }

        homeInfoView.setUpperLeftCornerText(flexFieldInfo.getText(), flexFieldInfo.getIcon());
        homeInfoView.setUpperLeftCornerColor(flexFieldInfo.getBackgroundTint());
    }

    private void setupPrice(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity) {
        HomeInfoPrice homeInfoPrice = MappableItemFormatter.getPriceItem(activity, mappableItem);
        homeInfoView.setPrice(
                homeInfoPrice.getPriceType(),
                homeInfoPrice.getPrice(),
                homeInfoPrice.getPriceSuffix(),
                homeInfoPrice.getUnitInfo());
    }

    private void setupMoreInfo(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity) {
        HomeInfoMoreInfo moreInfo = MappableItemFormatter.getMoreInfo(
                activity,
                mappableItem,
                true);

        // A null result leaves the existing more-info fields as they are; they are not cleared.
        if (moreInfo == null) {
            return;
        }

        homeInfoView.setMoreInfo(
                moreInfo.getValue1(),
                moreInfo.getValue2(),
                moreInfo.getValue3(),
                moreInfo.getDescription1(),
                moreInfo.getDescription2(),
                moreInfo.getDescription3());


        // Boolean.TRUE.equals treats a null flag as false, and this method only ever shows the
        // divider.
        if (Boolean.TRUE.equals(moreInfo.getShowDivider())) {
            homeInfoView.showMoreInfoHeadDivider();
        }
    }

    private void setupAddress(HomeInfoView homeInfoView, MappableItem mappableItem,
                              Activity activity,
                              CardViewType cardViewType) {
        String line1Text = "";
        String line2Text = "";

        if (mappableItem.hasRegWall()) {
            line1Text = activity.getString(R.string.homecard_sign_in_for_detail);
            homeInfoView.setAddress(line1Text, null);
            return;
        }

        line1Text = getAddressWithEmptyZipcode(
                activity,
                mappableItem.getStreetAddress(),
                mappableItem.getCity(),
                mappableItem.getStateCode());

        line2Text = getAddressWithEmptyZipcode(
                activity,
                mappableItem.getStreetAddress(),
                mappableItem.getCity(),
                StateCodesUtilKt.getStateNameFromCode(mappableItem.getStateCode()));

        if (cardViewType == CardViewType.HDP) {
            line1Text = getAddressWithZipcode(
                    activity,
                    mappableItem.getStreetAddress(),
                    mappableItem.getCity(),
                    mappableItem.getStateCode(),
                    mappableItem.getZipCode());
        } else {
            // On non-HDP cards, a building whose title StringUtil.isEmpty does not report as empty
            // gets the title combined with the line-1 address through the building-name string
            // resource.
            if (mappableItem instanceof BuildingMapItem) {
                BuildingInfo buildingInfo = ((BuildingMapItem) mappableItem).getBuilding();
                if (!StringUtil.isEmpty(buildingInfo.getTitle())) {
                    line1Text = activity.getString(R.string.homeinfocard_building_name_with_address,
                            buildingInfo.getTitle(), line1Text);
                }
            }
        }

        homeInfoView.setAddress(line1Text, line2Text);
    }


    private void setupHomeSaleStatus(HomeInfoView homeInfoView, MappableItem mappableItem,
                                     Activity activity,
                                     CardViewType cardViewType) {
        String saleStatusText = "";

        // Home items build their own sale status line from the card type; every other item uses
        // the capitalized building sale-status string.
        if (mappableItem instanceof HomeMapItem) {
            saleStatusText = mappableItem.getCardLine1Text(activity, cardViewType);
        } else {
            saleStatusText = StringUtil.capitalize(activity.getString(com.galvedex.android.ui.R.string.salestatus_building), true);
        }

        // HDP markers are drawn without border or animation, with the HDP sale status and HDP
        // context. Other cards get a bordered, animated marker with the regular sale status and
        // SEARCH context. Rounded images are off in both cases.
        boolean useRoundedImage = false;
        boolean isHdp = cardViewType == CardViewType.HDP;
        boolean borderedMarker = !isHdp;
        boolean enableAnimations = !isHdp;
        com.galvedex.android.data.SaleStatus houseSaleStatus = isHdp ? mappableItem.getSaleStatusForHDP() : mappableItem.getSaleStatus();
        MapContextType mapContextType = isHdp ? MapContextType.HDP : MapContextType.SEARCH;

        MapMarkerOption markerOption = new MapMarkerOption(
                GetMapMarkerTypeKt.getMapMarkerType(mappableItem, useRoundedImage, true),
                borderedMarker,
                enableAnimations,
                houseSaleStatus,
                mapContextType);

        Bitmap markerBitmap = mappableItem.getMapMarkerBitmap(activity, markerOption);
        homeInfoView.setHomeSaleStatusInfo(saleStatusText, markerBitmap, true, false);
    }

    private void setupZillowOwnedHeader(HomeInfoView homeInfoView, MappableItem mappableItem,
                                        CardViewType cardViewType) {
        // The header shows only when the item is owned, the card is HDP and the feature flag is
        // on. Otherwise false is passed, so every call sets the header state.
        boolean showZOHeader = mappableItem.isZillowOwned()
                && cardViewType == CardViewType.HDP
                && FeatureUtil.isAndroidZOHdpBrandBoostEnabled();
        homeInfoView.toggleZOHeaderVisibility(showZOHeader);
    }

    /**
     * Returns the bare street address when context is null or city or state is empty. Otherwise it
     * fills homeformat_address_fmt with an empty string in the zip-code slot.
     */
    public static String getAddressWithEmptyZipcode(final Context context,
                                                    final String address,
                                                    final String city,
                                                    final String state) {
        String quickHomeAddress = address;
        if (context != null && !StringUtil.isEmpty(city) && !StringUtil.isEmpty(state)) {
            quickHomeAddress = context.getString(com.galvedex.android.ui.R.string.homeformat_address_fmt, address, city, state, "");
        }
        return quickHomeAddress;
    }

    /**
     * This variant checks nothing: context must be non-null, and all four values go into
     * homeformat_address_fmt as given.
     */
    public static String getAddressWithZipcode(final Context context,
                                               final String address,
                                               final String city,
                                               final String state,
                                               final String zipcode) {
        String quickHomeAddress = context.getString(com.galvedex.android.ui.R.string.homeformat_address_fmt, address, city, state, zipcode);
        return quickHomeAddress;
    }
}
