/*
 * Turns protobuf replies from the saved-search notification service into the app's error/result
 * wrapper objects, reading each reply straight from an input stream. The list parser rebuilds
 * every saved search into a HomeSearchFilter through getHomeSearchFilter, which calls small
 * helpers that map the wire filter's corners, polygons, sale statuses, listing types and home
 * types onto app-side filter objects. No method keeps state between calls. The Context given to
 * the list parser is used only to measure the screen so a zoom level can be derived. A stream read
 * failure yields null from the two result parsers and a ResponseParsingException from the mark and
 * simple parsers.
 */
package com.galvedex.android.webservices.parser;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.FilterInfo;
import com.galvedex.mobile.webservices.SaveSearchNotification;
import com.galvedex.mobile.webservices.SchoolFilterInfo;
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SaveSearchNotificationProtoBufParser {
    /**
     * Reads one SaveSearchNotificationResult and returns its response message and code. The mobile
     * search id of the first returned search goes in as the fourth constructor argument, and that
     * id stays null when the code is nonzero or the list is empty.
     */
    public static ZillowError parseSaveSearchResults(InputStream response) {
        SaveSearchNotification.SaveSearchNotificationResult msg;
        String result = null;

        try {
            msg = SaveSearchNotification.SaveSearchNotificationResult.parseFrom(response);

            if (msg.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification 'List' response: " + msg.getResponseMessage());
            }
            else {
                // Only the first entry is read; any further searches in the reply are ignored.
                if (msg.getSearchListCount() > 0) {
                    SaveSearchNotification.SavedSearch savedSearch = msg.getSearchList(0);
                    result = savedSearch.getMobileSearchId();
                }

                ZLog.info("SaveSearchNotification() apiVer=" + msg.getApiVersion() + ", subscriptionId=" + result);
            }
        }
        catch (IOException ex) {
            ZLog.error("Error parsing SaveSearchNotification response: " + ex.toString());
            // Returning here is also what lets the final line use msg, which is assigned only when
            // parseFrom succeeds.
            return null;
        }

        // A nonzero response code still reaches this line, so callers get the server's code and
        // message with a null id rather than a null return.
        return new ZillowError(msg.getResponseMessage(), msg.getResponseCode(), false, result);
    }
	
    /**
     * Builds a SavedSearchList from every search in the reply, converting each one through
     * getHomeSearchFilter with ctx. On a nonzero response code the list stays null, but the code
     * and message are still returned.
     */
    public static ZillowError parseSaveSearchListResults(InputStream response, Context ctx) {
        SaveSearchNotification.SaveSearchNotificationResult msg;
        SavedSearchList result = null;
        
        try {
            msg = SaveSearchNotification.SaveSearchNotificationResult.parseFrom(response);

            if (msg.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification 'List' response: " + msg.getResponseMessage());
            }
            else {
                List<SaveSearchNotification.SavedSearch> rawList = msg.getSearchListList();
                ZLog.info("SaveSearchNotification() apiVer=" + msg.getApiVersion() + ", list size=" + rawList.size());

                result = new SavedSearchList();
                for (SaveSearchNotification.SavedSearch savedSearch : rawList) {
                    HomeSearchFilter ss = getHomeSearchFilter(savedSearch, ctx);
                    // Duplicates are whatever SavedSearchList.isSaved reports as already held. The
                    // first occurrence wins and later ones are only logged, so reply order decides
                    // which search id is kept.
                    if (!result.isSaved(ss)) {
                        result.addSearch(ss);
                    }
                    else {
                        ZLog.warn("Ignoring duplicate search from SaveSearchNotification, searchId = " + savedSearch.getMobileSearchId());
                    }
                }
            }
        }
        catch (IOException ex) {
            ZLog.error("Error parsing SaveSearchNotification 'List' response: " + ex.toString());
            return null;
        }
        
        return new ZillowError(msg.getResponseMessage(), msg.getResponseCode(), false, result);
    }
	
    /**
     * Parses a MarkRead reply. The fourth argument is true exactly when the response code is 0,
     * e.g. code 0 gives true and code 3 gives false. Unlike the two result parsers, a stream read
     * failure is rethrown as ResponseParsingException instead of returning null.
     */
    public static ZillowError parseSaveSearchMarkResults(InputStream response) throws ResponseParsingException {
        PropertyNotificationResults.MarkRead msg;
        
        try {
            msg = PropertyNotificationResults.MarkRead.parseFrom(response);
            
            if (msg.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification response: " + msg.getResponseMessage());
            }

            ZLog.info("SaveSearchNotification() apiVer=" + msg.getApiVersion());
        }
        catch (IOException ex) {
            String err = "Error parsing SaveSearchNotification 'MarkRead' response";
            ZLog.error(err + ": " + ex.toString());
            throw new ResponseParsingException(err, ex);
        }
        
        return new ZillowError(msg.getResponseMessage(), msg.getResponseCode(), false, msg.getResponseCode() == 0);
    }

    /**
     * Same flow as the mark parser, but for a SaveSearchNotificationResult whose search list is
     * never read. Only the code and message are carried back, so the fourth argument is null.
     */
    public static ZillowError parseSaveSearchSimpleResult(InputStream response) throws ResponseParsingException {
        SaveSearchNotification.SaveSearchNotificationResult msg;
        
        try {
            msg = SaveSearchNotification.SaveSearchNotificationResult.parseFrom(response);

            if (msg.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification response: " + msg.getResponseMessage());
            }

            ZLog.info("SaveSearchNotification() apiVer=" + msg.getApiVersion());
        }
        catch (IOException ex) {
            String err = "Error parsing SaveSearchNotification simple response";
            ZLog.error(err + ": " + ex.toString());
            throw new ResponseParsingException(err, ex);
        }
        
        return new ZillowError(msg.getResponseMessage(), msg.getResponseCode(), false, null);
    }
	
	
	/**
	 * Copies one wire SavedSearch into a new HomeSearchFilter field by field, so each call yields
	 * its own filter object that shares nothing with other searches.
	 */
	private static HomeSearchFilter getHomeSearchFilter(SaveSearchNotification.SavedSearch rawSearch, Context ctx) {
		HomeSearchFilter ss = new HomeSearchFilter();
		
		ss.setSubscriptionId(rawSearch.getMobileSearchId());
		ss.setDescription(rawSearch.getDescription());
		ss.setNewResultCount(rawSearch.getCount());

        // Email notification is set only when the field is present; otherwise the HomeSearchFilter
        // keeps its own default.
        if (rawSearch.hasEmailIncluded()) {
            ss.setEmailNotification(rawSearch.getEmailIncluded());
        }

		// Only the FavoriteHomes type marks the search as a favorite; every other type sets it to
		// false.
		boolean isFav = (rawSearch.getType() == SaveSearchNotification.SavedSearchType.FavoriteHomes);
		ss.setFavorite(isFav);
		
		FilterInfo.Filter filter = rawSearch.getSearchFilter();
		ZGeoPoint ne = getGeoPoint(filter.getNortheast());
		ZGeoPoint sw = getGeoPoint(filter.getSouthwest());
		// The rectangle is built from the northeast and southwest corners, in that argument order.
		ZGeoRect bounds = new ZGeoRect(ne, sw);
		ss.setBounds(bounds);

        // Zoom comes from the bounds and the device's screen diagonal, so the same saved search
        // can get a different zoom level on different screens.
        int screenDiagonal = DisplayUtilities.getDiagonalScreenDimension(ctx);
		ss.setZoomLevel(bounds.getGoogleMapsZoomLevel(screenDiagonal));

        ZGeoClipRegion clipRegion = new ZGeoClipRegion();
        FilterInfo.PolygonList polygonList = filter.getPolygonList();
        // Each wire polygon becomes one ZGeoPolygon with its points added in wire order. An empty
        // polygon list leaves an empty clip region, which is still assigned.
        for (FilterInfo.Polygon poly : polygonList.getPolygonList()) {
            ZGeoPolygon outPoly = new ZGeoPolygon();
            for (FilterInfo.LatLong latLon : poly.getLatLongList()) {
                ZGeoPoint point = new ZGeoPoint(latLon.getLatitude(), latLon.getLongitude());
                outPoly.addPoint(point);
            }
            clipRegion.add(outPoly);
        }
        // Assigned straight to the field rather than through a setter.
        ss.clipRegion = clipRegion;

		NewSaleStatusFilter saleStatusFilter = getSaleStatusFilter(filter);
		ss.setSaleStatusFilter(saleStatusFilter);
		
		ListingTypeFilter listingTypeFilter = getListingTypeFilter(filter);
		ss.setListingTypeFilter(listingTypeFilter);
		
		HomeTypeFilter homeTypeFilter = getHomeTypeFilter(filter);
		ss.setHomeTypeFilter(homeTypeFilter);
		
		IntegerRange priceRange = new IntegerRange(filter.getPriceMin(), filter.getPriceMax());
		ss.setPriceRange(priceRange);
		
		IntegerRange monthlyPriceRange = new IntegerRange(filter.getMonthlyMin(), filter.getMonthlyMax());
		ss.setMonthlyPriceRange(monthlyPriceRange);
		
		ss.setShowOnlyPriceCuts(filter.getIsShowOnlyPriceReductionsOn());
		ss.setShowOnlyOpenHouse(filter.getIsShowOnlyOpenHousesOn());
		ss.setShowOnlyAssignedParking(filter.getAssignedParking());
		ss.setShowOnlyInUnitLaundry(filter.getInUnitLaundry());
		ss.setShowOnlyIncomeRestricted(filter.getIncomeRestricted());

		// Only the value 1 means pets allowed; any other value, including 0 from an absent field,
		// maps to no pet policy (any); the value 1 allows cats and small and large dogs.
		ss.setCatAllowed(filter.getIsPetsAllowed() == 1);
		ss.setSmallDogAllowed(filter.getIsPetsAllowed() == 1);
		ss.setLargeDogAllowed(filter.getIsPetsAllowed() == 1);
		ss.setShowOnlySingleStory(filter.getIsSingleStoryOn());
		ss.setKeywords(filter.getKeywords().getKeywordList());
		// The bathroom count is cast to float for setMinBaths.
		ss.setMinBaths((float) filter.getBathrooms());
		ss.setMinBeds(filter.getBedrooms());
		// An absent maximum is stored as -1, so it stays distinct from whatever default
		// getBedroomsMax would return.
		if (filter.hasBedroomsMax()) {
			ss.setMaxBeds(filter.getBedroomsMax());
		} else {
			ss.setMaxBeds(-1);
		}
		
		IntegerRange sqFtRange = new IntegerRange(filter.getSqftMin(), filter.getSqftMax());
		ss.setSquareFeetRange(sqFtRange);
		
		IntegerRange lotRange = new IntegerRange(filter.getLotSizeMin(), filter.getLotSizeMax());
		ss.setLotSizeRange(lotRange);
		
		IntegerRange yearRange = new IntegerRange(filter.getYearBuiltMin(), filter.getYearBuiltMax());
		ss.setYearBuiltRange(yearRange);

		// The days value is stored negated, e.g. 7 from the wire becomes -7 in the max-days
		// setter.
		ss.setMaxDaysOnZillow(-filter.getDaysOnZillow());
		ss.setMaxHoaFee(filter.getHoaFeeMax());

		// Schools are shown only when a school filter is present. The three level flags below are
		// read either way, and when the filter is absent they come from the message's default
		// values.
		ss.setShowSchools(rawSearch.hasSchoolFilter());
		SchoolFilterInfo.SchoolFilter schoolFilter = rawSearch.getSchoolFilter();
		ss.updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, schoolFilter.getIncludeElementary());
		ss.updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, schoolFilter.getIncludeMiddle());
		ss.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, schoolFilter.getIncludeHigh());

        // The region is set only when present, and its type is passed both as its enum number and
        // as its enum name.
        if (filter.hasRegion()) {
            ss.setRegion(filter.getRegion().getRegionId(), filter.getRegion().getRegionType().getNumber(), filter.getRegion().getRegionType().name());
        }

        return ss;
	}
	
	private static ZGeoPoint getGeoPoint(FilterInfo.LatLong location) {
		return new ZGeoPoint(location.getLatitude(), location.getLongitude());
	}
	
	/**
	 * Calls setSaleStatusNone first, then sets each of the seven mapped sale statuses from its own
	 * wire flag.
	 */
	private static NewSaleStatusFilter getSaleStatusFilter(FilterInfo.Filter filter) {
		NewSaleStatusFilter ssf = new NewSaleStatusFilter();
        ssf.setSaleStatusNone();
		ssf.setSaleStatus(SaleStatus.FOR_SALE, filter.getIsForSaleOn());
		ssf.setSaleStatus(SaleStatus.MAKE_ME_MOVE, filter.getIsMakeMeMoveOn());
		ssf.setSaleStatus(SaleStatus.RECENTLY_SOLD, filter.getIsRecentlySoldOn());
		ssf.setSaleStatus(SaleStatus.RENTAL, filter.getIsForRentOn());
		ssf.setSaleStatus(SaleStatus.ZESTIMATE, filter.getIsZestimateOn());
		ssf.setSaleStatus(SaleStatus.FORECLOSED, filter.getIsForeclosedOn());
		ssf.setSaleStatus(SaleStatus.PRE_FORECLOSURE, filter.getIsPreForeclosureOn());
		
		return ssf;
	}

	/**
	 * Calls setListingTypeNone first, then sets each of the five mapped listing types from its
	 * wire flag.
	 */
	private static ListingTypeFilter getListingTypeFilter(FilterInfo.Filter filter) {
		ListingTypeFilter ltf = new ListingTypeFilter();
		ltf.setListingTypeNone();
		ltf.setListingType(HomeInfo.ListingType.FSBA, filter.getIsFsbaOn());
		ltf.setListingType(HomeInfo.ListingType.FSBO, filter.getIsFsboOn());
		ltf.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, filter.getIsNewConstructionOn());
		ltf.setListingType(HomeInfo.ListingType.FORECLOSURE, filter.getIsForeclosureOn());
		ltf.setListingType(HomeInfo.ListingType.COMING_SOON, filter.getIsComingSoonOn());
		
		return ltf;
	}
	
	/**
	 * Calls setHomeTypeNone first, then sets each of the six mapped home types from its wire flag.
	 */
	private static HomeTypeFilter getHomeTypeFilter(FilterInfo.Filter filter) {
		HomeTypeFilter htf = new HomeTypeFilter();
        htf.setHomeTypeNone();
		htf.setHomeType(HomeInfo.HomeType.CONDO_COOP, filter.getIsCondoOn());
		htf.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, filter.getIsSingleFamilyOn());
		htf.setHomeType(HomeInfo.HomeType.MANUFACTURED, filter.getIsManufacturedOn());
		htf.setHomeType(HomeInfo.HomeType.TOWNHOUSE, filter.getIsTownHomeOn());
		htf.setHomeType(HomeInfo.HomeType.APARTMENT, filter.getIsApartmentHomeOn());
		htf.setHomeType(HomeInfo.HomeType.LOT_LAND, filter.getIsLotsLandOn());
		
		return htf;
		
	}
}
