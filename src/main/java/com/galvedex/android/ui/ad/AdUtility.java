/*
 * Builds ad unit paths and fills per-request ad params from app and user state. createAdUnit joins
 * the base id, the area's page type, a content keyword derived from the search filter, and the ad
 * unit, separated by slashes. setupLocalAdParams changes the caller's map in place and reads the
 * AdManager singleton, so AdManager.initialize must have run first.
 */
package com.galvedex.android.ui.ad;

import android.content.pm.PackageManager;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Map;

public class AdUtility {

	/**
	 * Example: base "B", unit "U", AdAreaMaps and a rent-only filter give
	 * "B/Search_Map/Rent_General/U".
	 */
	public static String createAdUnit(
			String integratedBaseAdUnitId,
			String integratedAdUnit, 
			AdManager.AdArea adArea, 
			HomeSearchFilter homeSearchFilter) {
		final StringBuilder adUnitBuilder = new StringBuilder(integratedBaseAdUnitId);
		adUnitBuilder.append("/")
              .append(adArea.getPageType())
              .append("/")
              .append(getContentField(homeSearchFilter))
              .append("/")
              .append(integratedAdUnit);
		return adUnitBuilder.toString();
	}

	private static String getContentField(HomeSearchFilter homeSearchFilter) {
		final String ADS_KEYWORD_BUY_GENERAL = "Buy_General";
		final String ADS_KEYWORD_BUY_OWNER = "Buy_Owner";
		final String ADS_KEYWORD_BUY_SOLD = "Buy_Sold";
		final String ADS_KEYWORD_BUY_NEW_HOME = "Buy_New_Home";
		final String ADS_KEYWORD_BUY_FORECLOSURE = "Buy_Foreclosure";
		final String ADS_KEYWORD_BUY_AGENT = "Buy_Agent";
		final String ADS_KEYWORD_BUY_COMING_SOON = "Buy_ComingSoon";
		final String ADS_KEYWORD_BUY_MOVE = "Buy_Move";
		final String ADS_KEYWORD_RENT_GENERAL = "Rent_General";

		// Buy_General is the fallback for any flag mix not matched below. For example, rent plus
		// for-sale keeps it.
		String contentField = ADS_KEYWORD_BUY_GENERAL;
		
		NewSaleStatusFilter saleStatusFilter = homeSearchFilter.getSaleStatusFilter();
		boolean isForRent = saleStatusFilter.getSaleStatus(SaleStatus.RENTAL);
		boolean isForSale = saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE);
		boolean isPreMarkeyType = homeSearchFilter.isIncludeAnyPreMarket();
		boolean isRecentlySold = homeSearchFilter.isIncludeRecentlySold();
		
		// Each branch needs exactly one of the four flags set; any other combination returns
		// Buy_General.
		if (isForRent && !isForSale && !isPreMarkeyType && !isRecentlySold) {
			contentField = ADS_KEYWORD_RENT_GENERAL;
		} else if (!isForRent && !isForSale && isPreMarkeyType && !isRecentlySold) {
            // With only pre-market set, Buy_Move applies only if make-me-move is on; otherwise
            // Buy_General stays.
            if (saleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE))
                contentField = ADS_KEYWORD_BUY_MOVE;
		} else if (!isForRent && !isForSale && !isPreMarkeyType && isRecentlySold) {
			contentField = ADS_KEYWORD_BUY_SOLD;
		} else if (!isForRent && isForSale && !isPreMarkeyType && !isRecentlySold) {
			HomeInfo.ListingType fsblt = HomeInfo.ListingType.OTHER;
			int typesCounted = 0;
			ListingTypeFilter listingTypeFilter = homeSearchFilter.getListingTypeFilter();
			// Counts checked listing types other than OTHER and stops at the second one; fsblt
			// keeps the last type seen.
			for (HomeInfo.ListingType lt : HomeInfo.ListingType.values()) {
				if (lt != HomeInfo.ListingType.OTHER) {
					if (listingTypeFilter.getListingType(lt)) {
						fsblt = lt;
						typesCounted += 1;
						if (typesCounted >= 2) break;  // Multiple listing types checked fall back to the general keyword
					}
				}
			}
			// With no types checked, fsblt stays OTHER and falls to the default, Buy_General. With
			// exactly one, that type picks the keyword; for example, only FORECLOSURE gives
			// Buy_Foreclosure.
			if (typesCounted >= 2) {
				contentField = ADS_KEYWORD_BUY_GENERAL;		
			} else {
				switch (fsblt) {
					case FSBO:
						contentField = ADS_KEYWORD_BUY_OWNER;
						break;
					case NEW_CONSTRUCTION:
						contentField = ADS_KEYWORD_BUY_NEW_HOME;
						break;
					case FORECLOSURE:
						contentField = ADS_KEYWORD_BUY_FORECLOSURE;
						break;
					case FSBA:
						contentField = ADS_KEYWORD_BUY_AGENT;
						break;
					case COMING_SOON:
						contentField = ADS_KEYWORD_BUY_COMING_SOON;
						break;
					default:
						contentField = ADS_KEYWORD_BUY_GENERAL;			
						break;
				}
			}				
		}
		return contentField;
	}
	
	public static void setupLocalAdParams(Map<String, String> adParams, final boolean isEverest) {
        // A null or empty map is only logged and left unchanged, so these keys are never added to
        // an empty request.
        if (adParams != null && !adParams.isEmpty()) {
            // pis is only read here. AdManager.getPublisherAdRequest increments it before calling
            // this method.
            adParams.put("pis", Integer.toString(AdManager.getInstance().getPIS()));
            // env=stage is added only while the application reports debugging.
            if (ZillowBaseApplication.getInstance().getDebugging()) {
                adParams.put("env", "stage");
            }
            LoginManager loginManger = LoginManager.getInstance();
            // premieragent is set only for a professional login whose user info exists and is
            // marked premier.
            if (loginManger.isProfessional() && loginManger.getProfessionalUserInfo() != null &&
                    loginManger.getProfessionalUserInfo().isPremierAgent()) {
                adParams.put("premieragent", "yes");
            }
            // isEverest picks which zip-count rule applies: the large-tablet check with up to 10
            // zip codes, or the native check with up to 2.
            if ((isEverest && AdManager.getInstance().isEverestAgentNavAds()) || (!isEverest && AdManager.getInstance().isNativeAgentNavAds())) {
                ZLog.debug("Adding everest agent nav ad isEverest : " + isEverest);
                adParams.put("agentnavads", "yes");
            }
            final String appVersion;
            try {
                appVersion = ZillowBaseApplication.getInstance().getAppVersion();
                if (!StringUtil.isEmpty(appVersion)) {
                    adParams.put("appv", appVersion);
                }
            } catch (PackageManager.NameNotFoundException e) {
                ZLog.warn("Could not set the *appv* exception : " + e);
            }
        } else {
            ZLog.warn("Ad params cannot be null or empty.");
        }
    }
}
