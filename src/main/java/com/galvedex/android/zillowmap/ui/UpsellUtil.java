/*
 * Decides which of three promotional lines (offer, open house and price cut) a home's summary
 * shows, based on the application-wide HomeSearchFilter. With none or all of the show-only filters
 * on, every category is eligible; otherwise only the categories whose filter is on. Eligible lines
 * are tried in the order offer, open house, price cut, and each one is hidden when the line just
 * before it was shown.
 */
package com.galvedex.android.zillowmap.ui;

import android.view.View;

import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;

public class UpsellUtil {
    public static void setupUpsell(HomeInfo homeInfo, View offerLayout, PrefixedDisplayLine offerDisplay, PrefixedDisplayLine openHouseDisplay, PrefixedDisplayLine priceCutDisplay)
    {
        HomeSearchFilter filter = ZillowApplication.getInstance().getHomeSearchFilter();
        
        // sol is the show-only filter for specials, the homes with offers.
        boolean sol = filter.isShowOnlySOL();
        boolean pricecut = filter.isShowOnlyPriceCuts();
        boolean open = filter.isShowOnlyOpenHouse();
        
        boolean nofilterset = !sol && !pricecut && !open;
        boolean allset = sol && pricecut && open;
        
        if(nofilterset || allset)
        {
            normalUpsell(homeInfo, offerLayout, offerDisplay, openHouseDisplay, priceCutDisplay);
        }
        else
        {
            boolean upsell = displayUpsell(offerLayout, offerDisplay, homeInfo.getOfferTagLine(), (sol && homeInfo.getHasOffer()));
            upsell = displayUpsell(openHouseDisplay, openHouseDisplay, homeInfo.getOpenHouse(), (open && homeInfo.getHasOpenHouse() && !upsell));
            displayUpsell(priceCutDisplay, priceCutDisplay, homeInfo.getPriceCut(), (pricecut && homeInfo.getHasPriceCut() && !upsell));
        }
    }
    
    private static void normalUpsell(HomeInfo homeInfo, View offerLayout, PrefixedDisplayLine offerDisplay, PrefixedDisplayLine openHouseDisplay, PrefixedDisplayLine priceCutDisplay)
    {
        boolean upsell = displayUpsell(offerLayout, offerDisplay, homeInfo.getOfferTagLine(), (homeInfo.getHasOffer()));
        // upsell is reassigned to the open-house result, so the price cut line checks only the
        // open house. A home with all three features therefore shows the offer and the price cut,
        // with the open house hidden.
        upsell = displayUpsell(openHouseDisplay, openHouseDisplay, homeInfo.getOpenHouse(), (homeInfo.getHasOpenHouse() && !upsell));
        displayUpsell(priceCutDisplay, priceCutDisplay, homeInfo.getPriceCut(), (homeInfo.getHasPriceCut() && !upsell));
    }
    
    private static boolean displayUpsell(View view, PrefixedDisplayLine displayLine, String text, boolean display)
    {
        boolean shown = false;
        
        if (display)
        {
            // The view whose visibility changes can differ from the labelled line, as offerLayout
            // does for the offer. Hidden lines keep their old text.
            view.setVisibility(View.VISIBLE);
            displayLine.setText(text);
            shown = true;
        }
        else
        {
            view.setVisibility(View.GONE);
        }
        
        return shown;
    }
}
