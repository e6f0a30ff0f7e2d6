/*
 * Builds ad unit paths and fills ad parameter maps for ad requests. createAdUnit joins an app id,
 * the page type of an AdManager.AdArea, a content label worked out from the search filter, and a
 * placement into one slash-separated path. setupLocalAdParams adds per-request values to a map
 * that the caller passes in, taken from AdManager and the application singleton.
 * AdManager.initialize must run before setupLocalAdParams is called with a non-empty map, because
 * AdManager.getInstance throws IllegalStateException until then.
 */
package com.galvedex.android.ui.base.ads;

import android.content.pm.PackageManager;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Map;

public class AdUtility {

	/**
	 * Create the ad unit string based on the given parameters.
	 * 
	 * @param appID ad unit prefix
	 * @param adPlacement ad placement, appended last
	 * @param adFormat area providing the page type
	 * @param filter search filter used for the content field
	 * @return the ad unit path
	 */
	public static String createAdUnit(String appID, String adPlacement, AdManager.AdArea adFormat, HomeSearchFilter filter) {        
		// Example: app id "A", AdAreaMaps, a rentals-only filter and placement "P" give
		// "A/Search_Map/Rent_General/P".
		final StringBuilder adUnit = new StringBuilder(appID);
		adUnit.append("/").append(adFormat.getPageType());
		adUnit.append("/").append(getContentField(filter));
		adUnit.append("/").append(adPlacement);
		
		return adUnit.toString();
	}

	/**
	 * Starts from "Buy_General" and replaces it only when exactly one of rentals, for-sale,
	 * pre-market or recently-sold is on; any mix of these keeps "Buy_General".
	 */
	private static String getContentField(HomeSearchFilter homeSearchFilter) {
		final SaleStatusFilter saleStatusFilter = homeSearchFilter.getSaleStatusFilter();
		final boolean includeRentals = saleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.RENTAL);
		final boolean includeForSale = saleStatusFilter.getSaleStatus(HomeInfo.SaleStatus.FOR_SALE);
		final boolean includePreMarket = homeSearchFilter.isIncludeAnyPreMarket();
		final boolean includeRecentlySold = homeSearchFilter.isIncludeRecentlySold();
		
		// OTHER is the starting value, so a for-sale search with no listing type selected falls to
		// the default case below.
		HomeInfo.ListingType type = HomeInfo.ListingType.OTHER;
		
		String contentField = "Buy_General";
		if (includeRentals && !includeForSale && !includePreMarket && !includeRecentlySold) {
			contentField = "Rent_General";
		} else if (!includeRentals && !includeForSale && includePreMarket && !includeRecentlySold) {
			// Pre-market only without make-me-move keeps "Buy_General".
			if(homeSearchFilter.isIncludeMakeMeMove()) {
				contentField = "Buy_Move";				
			}
			
		} else if (!includeRentals && !includeForSale && !includePreMarket && includeRecentlySold) {
			contentField = "Buy_Sold";
		} else if (!includeRentals && includeForSale && !includePreMarket & !includeRecentlySold) {
			// For-sale only: the label depends on how many listing types other than OTHER are
			// selected.
			final ListingTypeFilter listingTypeFilter = homeSearchFilter.getListingTypeFilter();
			int count = 0;
			HomeInfo.ListingType[] listingTypes = HomeInfo.ListingType.values();
			for(HomeInfo.ListingType listingType : listingTypes) {
				if(listingType == HomeInfo.ListingType.OTHER) {
					continue;
				}
				
				boolean selected = listingTypeFilter.getListingType(listingType);
				if(selected) {
					// more than one listing type selected
					if(++count > 1) {
						return contentField;
					}
					
					type = listingType;
				}
			}
			
			// Exactly one selected type picks its label; a selected type that has no case here
			// gets "Buy_General".
			switch(type) {
			case FSBA:
				contentField = "Buy_Agent";
				break;
			case FSBO:
				contentField = "Buy_Owner";
				break;
			case NEW_CONSTRUCTION:
				contentField = "Buy_New_Home";
				break;
			case COMING_SOON:
				contentField = "Buy_ComingSoon";
				break;
			case FORECLOSURE:
				contentField = "Buy_Foreclosure";
				break;
			default:
			    contentField = "Buy_General";
			}
		}
		
		return contentField;
	}

	/**
	 *  Common ad params that need to be set.
	 * @param adParams params to add to
	 * @param isEverestMap whether the everest agent nav ad check applies instead of the native one
	 */
	public static void setupLocalAdParams(Map<String, String> adParams,boolean isEverestMap){
        // A null or empty map is left untouched, so no local params are added at all.
        if(adParams == null || adParams.isEmpty()){
            ZLog.warn("Ad params cannot be null or empty.");
            return;
        }
		  // Reads the counter that getPublisherAdRequest raises just before calling this, so the
		  // first request sends "1".
		  adParams.put("pis", Integer.toString(AdManager.getInstance().getPIS()));

		if(ZillowBaseApplication.getInstance().getDebugging()) {
			//this is to turn on stage mode when debug is set
			adParams.put("env", "stage");
		}

        final LoginManagerInterface loginManager = ZillowBaseApplication.getInstance().getLoginManager();
        // "premieragent" is added only when the user is a professional, the professional info is
        // non-null, and that info reports a premier agent.
        if (loginManager.isProfessional()) {
            if (loginManager.getProfessionalUserInfo() != null && loginManager.getProfessionalUserInfo().isPremierAgent()) {
                adParams.put("premieragent", "yes");
            }
        }
        // && binds tighter than ||, so this reads (isEverestMap && everest check) or
        // (!isEverestMap && native check). Example: with 5 zip codes the native check (at most 2)
        // fails, while the everest check (large tablet and at most 10) passes on a large tablet.
        if (isEverestMap && AdManager.getInstance().isEverestAgentNavAds() || (!isEverestMap && AdManager.getInstance().isNativeAgentNavAds())) {
            ZLog.debug("Adding everest agent nav ad isEverest : " + isEverestMap);
            adParams.put("agentnavads", "yes");
        }
        String versionNumber = null;
        // A failed version lookup is logged and "appv" is simply left out.
        try {
            versionNumber = ZillowBaseApplication.getInstance().getAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.warn("Could not set the *appv* exception : " + e);
        }
        if (!StringUtil.isEmpty(versionNumber)) {
            adParams.put("appv", versionNumber);
        }
    }
}
