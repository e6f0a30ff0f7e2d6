/*
 * Turns the path of an incoming search link into a search filter, and answers questions about
 * incoming intents. parseParameters splits path segments into a name/value map. createFilter reads
 * that map into a new HomeSearchFilter and removes each key it consumes, so
 * getExternalLinkErrorMessage can turn whatever remains into a user message. updateFilterRect,
 * getSearchTerm and getSortOrder read further keys from the same map without removing them. The
 * nested enums hold the URL strings each step matches against, and the declaration order of
 * FilterParamType fixes the order in which filter params are applied.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalLinkParameters {

    /**
     * Keys under which parseParameters stores the segments that are not of the "value_name" form.
     * createFilter, getSearchTerm and getExternalLinkErrorMessage read them back from the same
     * map.
     */
    public static final String BASE_URL_PARAM_KEY = "baseURL";
    public static final String DISPLAY_PARAM_KEY = "display";
    public static final String SEARCH_TERM_PARAM_KEY = "searchTerm";

    // Gets all parameters from the path segments of a URL opened by the app via an external link.
    // Segments of the form "value_name" become name/value pairs; a leading base search URL,
    // display modes and up to two plain search words are stored under their own keys.
    public HashMap<String, String> parseParameters(String[] segments) {
        // Stays null when there are no segments, so an empty path gives null instead of a map. A
        // non-empty path always gives a map, which may be empty.
        HashMap<String, String> params = null;
        if (segments.length > 0) {
            params = new HashMap<String, String>();
            int start = 0;
            // Only the first segment is checked against the base search types. A null or empty
            // first segment is skipped and shifts start, so word positions count from the segment
            // after it.
            String firstValue = segments[start];
            if (firstValue == null || firstValue.equals("")) {
                start++;
            } else if (BaseSearchURL.findParam(firstValue) != null) {
                params.put(BASE_URL_PARAM_KEY, firstValue);
                start++;
            }
            String value;
            for (int loop = start; loop < segments.length; loop++) {
                value = segments[loop];
                // Only the last underscore splits a segment, so "a_b_c" gives name "c" and value
                // "a_b".
                int i = value.lastIndexOf("_");
                if (i == -1) {
                    // a segment without an underscore is a display mode or part of the search term
                    try {
                        // Decoding turns "%20" and "+" into spaces. If decoding throws, for
                        // example on a bad escape like "%zz", value keeps the raw segment text.
                        value = URLDecoder.decode(value, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                    } catch (IllegalArgumentException ex) {
                    }

                    SearchURLDisplayModeType displayMode = SearchURLDisplayModeType.findKey(value);
                    if (displayMode == null) {
                        // Positions count from start, not from the first plain word, so a named
                        // param or display mode at position start uses up a word slot. For
                        // ["seattle","wa","98101"] the term becomes "seattle wa" and "98101" is
                        // dropped. For ["2_beds","seattle","wa"] only "seattle" is kept.
                        if (loop == start) {
                            params.put(SEARCH_TERM_PARAM_KEY, value);
                        } else if (loop == start + 1) {
                            // Only the first two words make up the search term.
                            if (params.get(SEARCH_TERM_PARAM_KEY) != null) {
                                String searchTerm = params.get(SEARCH_TERM_PARAM_KEY) + " " + value;
                                params.put(SEARCH_TERM_PARAM_KEY, searchTerm);
                            } else {
                                params.put(SEARCH_TERM_PARAM_KEY, value);
                            }
                        }
                    } else {
                        // The decoded text is stored under one key, so a later display mode
                        // segment replaces an earlier one. A word like "comps" becomes a display
                        // mode here because only the first segment is tested against the base
                        // types.
                        params.put(DISPLAY_PARAM_KEY, value);
                    }
                } else {
                    // the text after the last underscore is the param name, the text before it its value
                    int equalSignIdx = i + 1;
                    // A segment ending in "_" (for example "abc_") has no name and is dropped. One
                    // starting with "_" (for example "_pt") gives an empty value.
                    if (equalSignIdx < value.length()) {
                        String paramName = value.substring(equalSignIdx, value.length());
                        String paramValue = value.substring(0, i);
                        // Repeated names overwrite each other, so the last segment with a given
                        // name wins. Named values are not URL-decoded, unlike plain words.
                        params.put(paramName, paramValue);
                    }
                }
            }
        }

        return params;
    }

    // Creates a HomeSearchFilter using the parameter map built from the parseParameters function
    // Remove any parameters out of the map that are parsed here
    public HomeSearchFilter createFilter(HashMap<String, String> parameterMap) {
        // Null is returned for an empty map. parameterMap itself must be non-null, and this method
        // changes it.
        HomeSearchFilter filter = null;

        if (parameterMap.size() > 0) {
            // Every filter setting below starts from the defaults of a new HomeSearchFilter.
            // Anything the map does not mention keeps those defaults.
            filter = new HomeSearchFilter();

            String searchTermValue = parameterMap.get(SEARCH_TERM_PARAM_KEY);
            if (searchTermValue == null) {
                searchTermValue = "";
            }
            // The search term is read but left in the map, so it is still among the leftovers
            // after this method returns.
            filter.setDescription(searchTermValue);

            // The base URL decides the default sale statuses and listing types
            String baseUrlValue = parameterMap.get(BASE_URL_PARAM_KEY);
            // The key is removed before the checks so that only an unrecognised base value ends up
            // back in the map, through the final else below.
            parameterMap.remove(BASE_URL_PARAM_KEY);

            if (baseUrlValue != null) {
                // Both filters are reset first, so each branch below only turns on what it wants.
                // Anything a branch leaves untouched keeps the state these resets gave it.
                filter.getSaleStatusFilter().setSaleStatusNone();
                filter.getListingTypeFilter().setListingTypeNone();

                // an empty base URL leaves every sale status and listing type off
                if (!baseUrlValue.equals("")) {
                    // FOR_SALE (displays for sale listings)
                    if (baseUrlValue.equals(BaseSearchURL.ForSale.getURLString())) {
                        // for_sale turns on the three for-sale-like statuses and all six listing
                        // types named here, the only branch that turns on AUCTION.
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);

                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.FSBA, true);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, true);
                    }
                    // FOR_RENT (displays for rent listings)
                    else if (baseUrlValue.equals(BaseSearchURL.ForRent.getURLString())) {
                        // for_rent and recently_sold each turn on a single status and leave every
                        // listing type as reset.
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                    }
                    // RECENTLY_SOLD (displays recently sold)
                    else if (baseUrlValue.equals(BaseSearchURL.RecentlySold.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                    }
                    // FSBO (displays for sale by owner listings)
                    else if (baseUrlValue.equals(BaseSearchURL.FSBO.getURLString())) {
                        // fsbo uses the same statuses as for_sale but keeps only the FSBO listing
                        // type on. AUCTION is not touched, so it keeps its reset state.
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.FSBA, false);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                    }
                    // NEW_HOMES (displays new homes)
                    else if (baseUrlValue.equals(BaseSearchURL.NewHomes.getURLString())) {
                        // new_homes and coming_soon both use FOR_SALE alone and each keep one
                        // listing type on: NEW_CONSTRUCTION and COMING_SOON respectively. Neither
                        // touches AUCTION.
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);

                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.FSBA, false);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                    } else if (baseUrlValue
                            .equals(BaseSearchURL.ComingSoon.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);

                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                        filter.getListingTypeFilter()
                                .setListingType(HomeInfo.ListingType.FSBA, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION,
                                false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                    } else {
                        // if none of the cases above hit, then restore the baseUrlValue param to the map
                        parameterMap.put(BASE_URL_PARAM_KEY, baseUrlValue);
                        // Base types with no branch here, such as most_popular or comps, turn on
                        // five statuses while listing types stay reset. The restored key lets
                        // getExternalLinkErrorMessage name them.
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                        filter.getSaleStatusFilter()
                                .setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, true);
                    }
                }
            }

            // Params are applied in FilterParamType declaration order, not URL order, and later
            // ones overwrite earlier ones. "fs", "fr" and "rs" override the base URL statuses;
            // "ah" runs after them and turns their statuses back on. The per-animal flags run
            // after "pets". "pt" runs after "ah" and clears FORECLOSED and PRE_FORECLOSURE before
            // setting the listed ones.
            for (FilterParamType type : FilterParamType.values()) {
                String paramValue = null;
                if (parameterMap.containsKey(type.getKey())) {
                    paramValue = parameterMap.get(type.getKey());

                    // remove the param so we don't try to handle it again
                    parameterMap.remove(type.getKey());

                    switch (type) {
                        case Baths:
                            // An open range such as "2-" becomes 2, and "2-3" keeps only the part
                            // before the dash and becomes 2.
                            int bathsDashIndex = paramValue.indexOf("-");
                            // More cases: "2.5-4" gives "2.5". "-3" has its dash at index 0, so
                            // the whole value minus dashes, "3", is used.
                            paramValue = (bathsDashIndex > 0 ? paramValue.substring(0, bathsDashIndex) : paramValue).replace("-", "");
                            try {
                                // The value is parsed as a double and then narrowed to float. A
                                // non-numeric value leaves min baths unchanged.
                                float size = (float) Double.parseDouble(paramValue);
                                filter.setMinBaths(size);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Beds:
                            int bedsDashIndex = paramValue.indexOf("-");
                            // Same trimming as for baths: "3-4" gives 3, and "7-" gives 7, which
                            // the cap below lowers to 5.
                            paramValue = (bedsDashIndex > 0 ? paramValue.substring(0, bedsDashIndex) : paramValue).replace("-", "");
                            try {
                                // The max-beds setting below is only reached when the minimum
                                // parses. A non-numeric value leaves both bounds unchanged.
                                int min = Integer.parseInt(paramValue);
                                if (min > 5) {
                                    min = 5;
                                }
                                filter.setMinBeds(min);

                                // max beds is left unlimited
                                filter.setMaxBeds(-1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case DaysOn:
                            // Every dash is stripped, so "-7" gives a maximum of 7 days.
                            paramValue = paramValue.replace("-", "");
                            int maxDays = 0;
                            try {
                                // a value in months ("3m") is converted to days
                                if (paramValue.contains("m")) {
                                    paramValue = paramValue.replace("m", "");
                                    // Each month counts as 30 days, so "3m" gives 90. An "m"
                                    // anywhere in the value switches to months.
                                    maxDays = 30 * Integer.parseInt(paramValue);
                                    filter.setMaxDaysOnZillow(maxDays);
                                } else {
                                    maxDays = Integer.parseInt(paramValue);
                                    filter.setMaxDaysOnZillow(maxDays);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case HomeType:
                            // Tokens must match exactly, so "house,condo" turns on SINGLE_FAMILY
                            // and CONDO_COOP only. Unknown tokens are ignored, and a value with no
                            // known token leaves every home type off.
                            String[] tokens = paramValue.split(",");
                            // turn on only these home types since this string overrides all others
                            filter.getHomeTypeFilter().setHomeTypeNone();
                            for (String token : tokens) {
                                if (token.equals(HomeType.Condo.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.CONDO_COOP, true);
                                }

                                if (token.equals(HomeType.Land.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.LOT_LAND, true);
                                }

                                if (token.equals(HomeType.Manufactured.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.MANUFACTURED, true);

                                }
                                if (token.equals(HomeType.MultiFamily.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.MULTI_FAMILY, true);

                                }
                                if (token.equals(HomeType.SingleFamily.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.SINGLE_FAMILY,
                                                    true);

                                }
                                if (token.equals(HomeType.Apartment.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.APARTMENT, true);

                                }
                                if (token.equals(HomeType.Townhouse.getHome())) {
                                    filter.getHomeTypeFilter()
                                            .setHomeType(HomeInfo.HomeType.TOWNHOUSE, true);
                                }
                            }
                            break;
                        case ListingType:
                            // the "all" listing type leaves the listing types as they are
                            if (!paramValue.contains(ListingType.All.getListing())) {
                                if (paramValue.contains(ListingType.Foreclosure.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                                }

                                if (paramValue.contains(ListingType.FSBA.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                                }

                                if (paramValue.contains(ListingType.FSBO.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                                }

                                if (paramValue.contains(ListingType.NewConstruction.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                                }

                                if (paramValue.contains(ListingType.ComingSoon.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, false);
                                }
                                if (paramValue.contains(ListingType.Auction.getListing())) {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, true);
                                } else {
                                    filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, false);
                                }
                            }
                            break;
                        case LotSize:
                            // split("-") drops trailing empty strings. "5000" and "5000-" both
                            // give one token and the range (5000, 0); "5000-10000" gives (5000,
                            // 10000). "-10000" gives an empty first token whose parse fails, and
                            // three or more tokens set nothing.
                            String[] lotTokens = paramValue.split("-");
                            try {
                                if (lotTokens.length == 1) {
                                    int min = Integer.parseInt(lotTokens[0]);
                                    IntegerRange lotRange = new IntegerRange(min, 0);
                                    filter.setLotSizeRange(lotRange);
                                } else if (lotTokens.length == 2) {
                                    int min = Integer.parseInt(lotTokens[0]);
                                    int max = Integer.parseInt(lotTokens[1]);
                                    IntegerRange lotRange = new IntegerRange(min, max);
                                    filter.setLotSizeRange(lotRange);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Price:
                            // Same range parsing as lot size: "300000-500000" gives (300000,
                            // 500000), and "300000" or "300000-" gives (300000, 0).
                            String[] priceTokens = paramValue.split("-");
                            try {
                                if (priceTokens.length == 1) {
                                    int min = Integer.parseInt(priceTokens[0]);
                                    IntegerRange priceRange = new IntegerRange(min, 0);
                                    filter.setPriceRange(priceRange);
                                } else if (priceTokens.length == 2) {
                                    int min = Integer.parseInt(priceTokens[0]);
                                    int max = Integer.parseInt(priceTokens[1]);
                                    IntegerRange priceRange = new IntegerRange(min, max);
                                    filter.setPriceRange(priceRange);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case MonthlyPayment:
                            // Same range parsing as lot size, applied to the monthly payment
                            // range.
                            String[] moTokens = paramValue.split("-");
                            try {
                                if (moTokens.length == 1) {
                                    int min = Integer.parseInt(moTokens[0]);
                                    IntegerRange mpRange = new IntegerRange(min, 0);
                                    filter.setMonthlyPriceRange(mpRange);
                                } else if (moTokens.length == 2) {
                                    int min = Integer.parseInt(moTokens[0]);
                                    int max = Integer.parseInt(moTokens[1]);
                                    IntegerRange mpRange = new IntegerRange(min, max);
                                    filter.setMonthlyPriceRange(mpRange);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case ShowForSale:
                            // Any value other than exactly "1", including "01", turns the status
                            // off.
                            if (paramValue.equals("1"))
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .FOR_SALE, true);
                            else
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .FOR_SALE, false);
                            break;
                        case ShowForRent:
                            if (paramValue.equals("1"))
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .RENTAL, true);
                            else
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .RENTAL, false);
                            break;
                        case ShowRecentlySold:
                            if (paramValue.equals("1"))
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .RECENTLY_SOLD, true);
                            else
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                        .RECENTLY_SOLD, false);
                            break;
                        case ShowAllHomes:
                            // "ah" turns on every sale status regardless of its value
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                    .FOR_SALE, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                    .RENTAL, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                    .RECENTLY_SOLD, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                    .FORECLOSED, true);
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus
                                    .PRE_FORECLOSURE, true);
                            break;
                        case AllowsLargeDogs:
                            try {
                                // Integer.parseInt means "1" and "01" turn the flag on and other
                                // numbers turn it off. A non-number leaves the flag as it was.
                                filter.setLargeDogAllowed(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case AllowsSmallDogs:
                            try {
                                filter.setSmallDogAllowed(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case AllowsCats:
                            try {
                                filter.setCatAllowed(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Size:
                            // Same range parsing as lot size, applied to the square-feet range.
                            String[] sqFtTokens = paramValue.split("-");
                            try {
                                if (sqFtTokens.length == 1) {
                                    int min = Integer.parseInt(sqFtTokens[0]);
                                    IntegerRange sqFtRange = new IntegerRange(min, 0);
                                    filter.setSquareFeetRange(sqFtRange);
                                } else if (sqFtTokens.length == 2) {
                                    int min = Integer.parseInt(sqFtTokens[0]);
                                    int max = Integer.parseInt(sqFtTokens[1]);
                                    IntegerRange sqFtRange = new IntegerRange(min, max);
                                    filter.setSquareFeetRange(sqFtRange);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case YearBuilt:
                            // Same range parsing as lot size: "1990-2005" gives (1990, 2005), and
                            // "1990" gives (1990, 0).
                            String[] yearTokens = paramValue.split("-");
                            try {
                                if (yearTokens.length == 1) {
                                    int min = Integer.parseInt(yearTokens[0]);
                                    IntegerRange yearRange = new IntegerRange(min, 0);
                                    filter.setYearBuiltRange(yearRange);
                                } else if (yearTokens.length == 2) {
                                    int min = Integer.parseInt(yearTokens[0]);
                                    int max = Integer.parseInt(yearTokens[1]);
                                    IntegerRange yearRange = new IntegerRange(min, max);
                                    filter.setYearBuiltRange(yearRange);
                                }
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Hoa:
                            // "0-300" and "300" both give a max fee of 300, and "300-" also gives
                            // 300 because the trailing empty token is dropped. Unlike the other
                            // ranges, an unparseable value is logged as a warning.
                            String[] hoaTokens = paramValue.split("-");
                            try {
                                // for a range the upper bound is used as the max fee
                                if (hoaTokens.length == 1) {
                                    int max = Integer.parseInt(hoaTokens[0]);
                                    filter.setMaxHoaFee(max);
                                } else if (hoaTokens.length == 2) {
                                    int max = Integer.parseInt(hoaTokens[1]);
                                    filter.setMaxHoaFee(max);
                                }
                            } catch (NumberFormatException e) {
                                ZLog.warn("HOA filter param range not parseable: " + e.getMessage());
                            }
                            break;
                        case NoHoaData:
                            // Only the exact text "1" counts as true; anything else, including
                            // "01", sets it false. This differs from the parseInt-based flags.
                            filter.setIncludeNoHoaData(paramValue.equals("1"));
                            break;
                        case Keywords:
                            // "pool-garage" becomes the keywords ["pool", "garage"]. The list from
                            // Arrays.asList is fixed-size and backed by the array.
                            String[] searchTokens = paramValue.split("-");
                            if (searchTokens.length > 0) {
                                filter.setKeywords(Arrays.asList(searchTokens));
                            }
                            break;
                        case School: {
                            // The value holds a minimum rating digits plus letters for school
                            // levels (e, m, h), types (p, r, c) and unrated schools (u).
                            // Missing levels or types default to all of them.
                            filter.setShowSchools(true);
                            // Any school param turns schools on. Unrated schools start off here
                            // and only a 'u' in the value turns them back on.
                            filter.setShowUnratedSchools(false);

                            Set<SchoolInfo.SchoolLevel> levels = new HashSet<SchoolInfo.SchoolLevel>();
                            Set<SchoolInfo.SchoolType> types = new HashSet<SchoolInfo.SchoolType>();
                            char[] options = paramValue.toCharArray();
                            int minRating = 0;
                            for (char schoolValue : options) {
                                switch (schoolValue) {
                                    case '0':
                                    case '1':
                                    case '2':
                                    case '3':
                                    case '4':
                                    case '5':
                                    case '6':
                                    case '7':
                                    case '8':
                                    case '9':
                                        // Digits are read left to right as one decimal number,
                                        // wherever they appear. "7ehp" gives rating 7 with
                                        // ELEMENTARY, HIGH and PUBLIC, and "1e0" gives 10.
                                        // Subtracting 48, the character code of '0', gives the
                                        // digit's value. Letters not listed are ignored.
                                        minRating = minRating * 10 + ((int)schoolValue - 48);
                                        break;
                                    case 'u':
                                        filter.setShowUnratedSchools(true);
                                        break;
                                    case 'e':
                                        levels.add(SchoolInfo.SchoolLevel.ELEMENTARY);
                                        break;
                                    case 'm':
                                        levels.add(SchoolInfo.SchoolLevel.MIDDLE);
                                        break;
                                    case 'h':
                                        levels.add(SchoolInfo.SchoolLevel.HIGH);
                                        break;
                                    case 'p':
                                        types.add(SchoolInfo.SchoolType.PUBLIC);
                                        break;
                                    case 'r':
                                        types.add(SchoolInfo.SchoolType.PRIVATE);
                                        break;
                                    case 'c':
                                        types.add(SchoolInfo.SchoolType.CHARTER);
                                        break;
                                }
                            }

                            // A rating of 0, from no digits or from "0", leaves the filter's
                            // minimum rating unchanged.
                            if (minRating > 0) {
                                filter.setMinSchoolRating(minRating);
                            }

                            if (types.size() == 0) {
                                types.add(SchoolInfo.SchoolType.PUBLIC);
                                types.add(SchoolInfo.SchoolType.PRIVATE);
                                types.add(SchoolInfo.SchoolType.CHARTER);
                            }
                            // The filter's own sets are cleared and refilled in place, so the
                            // school types and levels it held before are replaced. For example,
                            // "10u" ends with all three types and all three levels.
                            filter.getSchoolTypes().clear();
                            filter.getSchoolTypes().addAll(types);

                            if (levels.size() == 0) {
                                levels.add(SchoolInfo.SchoolLevel.ELEMENTARY);
                                levels.add(SchoolInfo.SchoolLevel.MIDDLE);
                                levels.add(SchoolInfo.SchoolLevel.HIGH);
                            }
                            filter.getSchoolLevels().clear();
                            filter.getSchoolLevels().addAll(levels);
                            break;
                        }
                        case Pets:
                            try {
                                // Only the value 1 turns all three pet flags on; other numbers
                                // leave them as they were. The per-animal params are applied after
                                // this case and can switch single flags back off.
                                boolean allowPets = (Integer.parseInt(paramValue) == 1);
                                if (allowPets) {
                                    filter.setCatAllowed(true);
                                    filter.setSmallDogAllowed(true);
                                    filter.setLargeDogAllowed(true);
                                }
                                ZLog.debug("Setting petsPolicy for upgrade: " + allowPets);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Parking:
                            try {
                                // Same parseInt rule as the other rental flags: 1 turns it on,
                                // other numbers turn it off, and non-numbers leave it unchanged.
                                filter.setShowOnlyAssignedParking(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case IncomeRestricted:
                            try {
                                filter.setShowOnlyIncomeRestricted(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Laundry:
                            try {
                                filter.setShowOnlyInUnitLaundry(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case Application:
                            try {
                                filter.setShowOnlyApplicationAccepted(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case PendingUnderContract:
                            try {
                                // Same parseInt rule: "1" shows pending homes, "0" hides them, and
                                // a non-number keeps the default.
                                filter.setShowPending(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case OpenHouseOnly:
                            try {
                                filter.setShowOnlyOpenHouse(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case AcceptingBackupOffers:
                            try {
                                filter.setShowAcceptingBackupOffers(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case MinParkingSpots:
                            try {
                                // Any integer, including 0 or a negative, is passed as is. A
                                // non-numeric value is logged and leaves the minimum unchanged.
                                filter.setMinParkingSpots(Integer.parseInt(paramValue));
                            }  catch (NumberFormatException e) {
                                ZLog.debug("Couldn't parse min parking spots for " + paramValue);
                            }
                            break;
                        case PotentialList:
                            // Dashes are dropped before splitting on commas. "pf,pmf" turns both
                            // statuses on, "pf" turns on only PRE_FORECLOSURE, and a value with
                            // only unknown flags leaves both off after the clear below.
                            String pf_and_pmf_flags = paramValue.replace("-", "");
                            String[] pf_and_pmf_types = pf_and_pmf_flags.split(",");
                            if (pf_and_pmf_types.length > 0) {
                                // clear both flags, then turn on only the ones listed
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, false);
                                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, false);
                            }
                            for (String flag : pf_and_pmf_types) {
                                switch (flag) {
                                    case "pf":
                                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
                                        break;
                                    case "pmf":
                                        filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
                                        break;
                                }
                            }
                            break;
                        case Only3DHomes:
                            try {
                                filter.setShowOnly3DHomes(Integer.parseInt(paramValue) == 1);
                            } catch (NumberFormatException e) {
                            }
                            break;
                        case HasPool:
                            // These three flags use the exact "1" test, like noHoa, not parseInt.
                            filter.setHasPool(paramValue.equals("1"));
                            break;
                        case HasWaterfront:
                            filter.setHasWaterfront(paramValue.equals("1"));
                            break;
                        case HasAirConditioning:
                            filter.setHasAirConditioning(paramValue.equals("1"));
                            break;
                        default:
                            // View and BasementStatus land here when present. Their keys are still
                            // removed from the map without changing the filter, so they never show
                            // up as leftovers.
                            ZLog.debug("Unhandled filter param: " + type);
                            break;
                    }
                }
            }
        }

        return filter;
    }

    // Builds the message telling the user which parts of the link the app couldn't apply.
    public static String getExternalLinkErrorMessage(Map<String, String> params) {
        // Null is returned for an empty map; any non-empty map always gets some message.
        String externalLinkErrorMessage = null;

        if (!params.isEmpty()) {
            String baseURL = "Unable to set one or more search criteria specified";

            // The base URL check comes first, so a leftover base hides any display mode or filter
            // keys. A base other than the comps and most_popular types keeps the generic text.
            if (params.get(BASE_URL_PARAM_KEY) != null) {
                String base = params.get(BASE_URL_PARAM_KEY);
                if (base.equals(BaseSearchURL.Comparables.getURLString()) ||
                        base.equals(BaseSearchURL.ComparablesForRent.getURLString()) ||
                        base.equals(BaseSearchURL.ComparablesForSale.getURLString())) {
                    baseURL = "Comparable homes are not yet supported by the app";
                } else if (base.equals(BaseSearchURL.MostPopular.getURLString())) {
                    baseURL = "Most popular homes are not yet supported by the app";
                }
            } else if (params.get(DISPLAY_PARAM_KEY) != null) {
                baseURL = "Display modes are not yet supported by the app";
            } else {
                // With no base or display key, the message names up to three unsupported filters,
                // each prepended to the text. With "open", "photos" and "red" all present, the
                // text grows from "Open House" to "Photos and Open House" to "Price Reduction,
                // Photos and Open House", and " filters are not yet supported by the app" is then
                // added. With none of them, the generic text stays.
                int count = 0;

                if (params.get(FilterParamType.OpenHouseOnly.getKey()) != null) {
                    baseURL = "Open House";
                    count++;
                }

                if (params.get("photos") != null) {
                    if (count == 1) {
                        baseURL = "Photos and " + baseURL;
                    } else {
                        // With "photos" alone the text is "Photo", giving "Photo filter is not yet
                        // supported by the app". The plural "Photos" only appears when open house
                        // came first.
                        baseURL = "Photo";
                    }
                    count++;
                }

                if (params.get("red") != null) {
                    if (count == 2) {
                        // With only "photos" before it, the text becomes "Price Reduction and
                        // Photo", then the plural suffix is added because count reaches 2.
                        baseURL = "Price Reduction, " + baseURL;
                    } else if (count == 1) {
                        baseURL = "Price Reduction and " + baseURL;
                    } else {
                        baseURL = "Price Reduction";
                    }
                    count++;
                }

                if (count == 1) {
                    baseURL += " filter is not yet supported by the app";
                } else if (count > 1) {
                    baseURL += " filters are not yet supported by the app";
                }
            }

            externalLinkErrorMessage = baseURL;
        }

        return externalLinkErrorMessage;
    }

    /**
     * Reads "rect" as four comma-separated doubles, passed to ZGeoRect in URL order, plus an
     * optional "zm" zoom, and returns whether bounds were set. A null filter, or a missing or
     * malformed rect, returns false. Neither key is removed from params.
     */
    public boolean updateFilterRect(HomeSearchFilter filter, HashMap<String, String> params) {
        if (filter == null) {
            return false;
        }

        boolean hasRect = false;
        if (params.containsKey(LocationType.MapRect.getKey())) {
            String rectString = params.get(LocationType.MapRect.getKey());
            String[] tokens = rectString.split(",");
            // the rect is four comma separated coordinates
            if (tokens.length == 4) {
                // A token that is not a number throws before setBounds, so "1,2,x,4" sets nothing
                // and returns false. Three or five tokens skip this block entirely.
                try {
                    filter.setBounds(new ZGeoRect(
                            Double.parseDouble(tokens[0]),
                            Double.parseDouble(tokens[1]),
                            Double.parseDouble(tokens[2]),
                            Double.parseDouble(tokens[3])
                    ));
                    hasRect = true;

                    // Zoom is parsed after the bounds are set. An unparseable zoom is caught with
                    // the bounds kept, so rect "1,2,3,4" with zm "abc" sets the bounds, leaves
                    // zoom unchanged and returns true.
                    String zoomPart = LocationType.Zoom.getKey();
                    if (params.containsKey(zoomPart)) {
                        int zoomValue = Integer.parseInt(params.get(zoomPart));
                        filter.setZoomLevel(zoomValue);
                    }

                    hasRect = true;
                } catch (NumberFormatException e) {
                    ZLog.warn("Invalid coordinates or zoom in external link URL");
                }
            }
        }

        return hasRect;
    }

    public String getSearchTerm(HashMap<String, String> params) {
        // Null is returned when neither key is present.
        String searchTerm = null;
        // "rb" takes priority over the words collected from the path. Either way, "seattle-wa"
        // comes back as "seattle wa".
        if (params.containsKey(LocationType.RightBox.getKey())) {
            searchTerm = params.get(LocationType.RightBox.getKey());
        } else if (params.containsKey(SEARCH_TERM_PARAM_KEY)) {
            searchTerm = params.get(SEARCH_TERM_PARAM_KEY);
        }

        // dashes in the link stand for spaces
        if (searchTerm != null) {
            searchTerm = searchTerm.replace("-", " ");
        }

        return searchTerm;
    }

    /**
     * "priced" gives PRICE_DESCENDING. A missing or unknown "sort", and "zest"/"zesta", whose
     * server order is null, all give null.
     */
    public ServerSortOrder getSortOrder(HashMap<String, String> params) {
        ServerSortOrder value = null;
        if (params.containsKey("sort")) {
            SortOrderType stringValue = SortOrderType.findParam(params.get("sort"));
            if (stringValue != null) {
                value = stringValue.getServerSortOrder();
            }
        }
        return value;
    }

    // Reads the "isList" query param that tells whether the list or the map should be shown.
    public static boolean shouldShowList(Uri uri) {
        if (uri == null) {
            ZLog.debug("Uri is null; cannot parse should show list");
            return false;
        }

        // Starts as true, so if reading the query throws, as Uri does for opaque URIs such as
        // "mailto:x", the list is shown. Otherwise getBooleanQueryParameter gives false when
        // "isList" is absent or is "false" or "0", and true for any other value.
        boolean shouldShowList = true;
        try {
            shouldShowList = uri.getBooleanQueryParameter("isList", false);
        } catch (Exception e) {
        }

        return shouldShowList;
    }

    public static boolean processSearchPhrase(String searchPhrase, Activity callingActivity, ProcessSearchPhraseAction action) {
        String loweredPhrase = searchPhrase.toLowerCase();
        boolean handled = false;
        // Matching is a case-insensitive substring test, so "Route to this home" and "DIRECTIONS"
        // both count. searchPhrase must be non-null.
        boolean launchDirections = loweredPhrase.contains("directions");
        if ((launchDirections |= loweredPhrase.contains("route"))) {
            // The phrase counts as handled even when no item is selected; in that case nothing is
            // launched and the caller still sees true.
            handled = true;
            MappableItem selectedItem = action.getSelectedItem();
            if (selectedItem != null) {
                GoogleAppsUtil.launchDirectionsActivity(callingActivity, selectedItem);
            }
        }

        return handled;
    }

    public static boolean isClickMailLink(Intent intent) {
        // The intent must be non-null. A missing data URI is passed on as null, which the string
        // overload treats as not a click link.
        return isClickMailLink(intent.getData() == null ? null : intent.getData().toString());
    }

    public static boolean isClickMailLink(String uri) {
        boolean isClickMailLink = false;
        // Only the host is compared, exactly and case-sensitively, against a fixed mail host; path
        // and scheme are ignored. Empty input or a URI with no host gives false.
        if (!StringUtil.isEmpty(uri)) {
            try {
                Uri uriValue = Uri.parse(uri);
                String host = uriValue.getHost();
                if (!StringUtil.isEmpty(host) && host.equals("click.mail.homesapp.example")) {
                    isClickMailLink = true;
                }
            } catch (UnsupportedOperationException e) {

            }
        }

        return isClickMailLink;
    }

    public static boolean isInstantAppLaunchedOrInstalledAppLaunchedFromInstantApp(Intent intent) {
        if (intent == null) {
            // A null intent or missing data gives false instead of throwing.
            ZLog.debug("Intent is null; cannot proceed");
            return false;
        }

        boolean isInstantAppOrCompanionApp = false;
        // True only when the host equals a fixed web host and the path contains "instantapp"
        // anywhere in it.
        String uri = intent.getData() == null ? null : intent.getData().toString();
        if (!StringUtil.isEmpty(uri)) {
            try {
                Uri uriValue = Uri.parse(uri);
                String host = uriValue.getHost();
                String path = uriValue.getPath();
                if (!StringUtil.isEmpty(host) && host.equals("www.homesapp.example")
                        && path.contains("instantapp")) {
                    isInstantAppOrCompanionApp = true;
                }
            } catch (UnsupportedOperationException _e) {
            }
        }
        return isInstantAppOrCompanionApp;
    }

    public static String parseAgentProfileUri(Intent intent) {
        // The intent and its data must be non-null. Everything after the last "/" is taken as the
        // profile, so ".../profile/abc" gives "abc", which is put into a fixed profile web
        // address. A URI ending in "/" or containing no "/" gives null.
        String incomingUri = intent.getData().toString();
        String profile = null;
        int index = incomingUri.lastIndexOf("/");
        if (index >= 0 && index < incomingUri.length()) {
            profile = incomingUri.substring(index + 1, incomingUri.length());

            if (!StringUtil.isEmpty(profile)) {
                return String.format("http://www.homesapp.example/profile/%s/?fromapp=android/", profile);
            }
        }

        return null;
    }

    public static boolean isVoiceSearch(Intent intent) {
        // A search intent with no typed query extra counts as a voice search. Any other action, or
        // a null intent, gives false.
        if(intent != null && intent.getAction() != null
                && intent.getAction().equals(Intent.ACTION_SEARCH)) {
            if (intent.getCharSequenceExtra(SearchManager.USER_QUERY) == null) {
                ZLog.debug("The intent specified that this is a voice action.");
                return true;
            }
        }
        return false;
    }

    public static boolean processHomeTypeSearchPhrase(String searchPhrase) {
        // Each check is an independent substring test on the lowered phrase, so "condo or
        // townhouse" turns on both CONDO_COOP and TOWNHOUSE, and "lot" also matches inside words
        // such as "lots". Matches are only ever turned on, never off, and go to the shared filter
        // from SearchFilterManager. searchPhrase must be non-null.
        String loweredPhrase = searchPhrase.toLowerCase();
        boolean processed = false;

        if (loweredPhrase.contains("single family") || loweredPhrase.contains("single-family")) {
            setHomeTypeFilter(HomeInfo.HomeType.SINGLE_FAMILY);
            processed = true;
        }
        if (loweredPhrase.contains("multi family") || loweredPhrase.contains("multi-family")) {
            setHomeTypeFilter(HomeInfo.HomeType.MULTI_FAMILY);
            processed = true;
        }
        if (loweredPhrase.contains("condo") || loweredPhrase.contains("condominium")) {
            setHomeTypeFilter(HomeInfo.HomeType.CONDO_COOP);
            processed = true;
        }
        if (loweredPhrase.contains("townhouse") || loweredPhrase.contains("town home")) {
            setHomeTypeFilter(HomeInfo.HomeType.TOWNHOUSE);
            processed = true;
        }
        if (loweredPhrase.contains("apartment")) {
            setHomeTypeFilter(HomeInfo.HomeType.APARTMENT);
            processed = true;
        }
        if (loweredPhrase.contains("manufactured")) {
            setHomeTypeFilter(HomeInfo.HomeType.MANUFACTURED);
            processed = true;
        }
        if (loweredPhrase.contains("lot") || loweredPhrase.contains("land")) {
            setHomeTypeFilter(HomeInfo.HomeType.LOT_LAND);
            processed = true;
        }

        return processed;
    }

    private static void setHomeTypeFilter(HomeInfo.HomeType homeType) {
        // The home type filter is taken from the shared filter, changed, and set back on the same
        // filter.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        HomeTypeFilter homeTypeFilter = filter.getHomeTypeFilter();
        homeTypeFilter.setHomeType(homeType, true);
        filter.setHomeTypeFilter(homeTypeFilter);
    }


    public static JSONObject decodeUrl(Uri intentUri) throws JSONException, UnsupportedEncodingException {
        // getQueryParameter already decodes the value, and it is run through URLDecoder once more
        // before JSON parsing. A missing or empty param, or one that decodes to empty text, gives
        // null.
        String query = intentUri.getQueryParameter("searchQueryState");
        if (StringUtil.isEmpty(query)) {
            return null;
        } else {
            String decodedQuery = URLDecoder.decode(query, "UTF-8");
            ZLog.debug("Decoded Url : " + decodedQuery);
            if (StringUtil.isEmpty(decodedQuery)) {
                ZLog.debug("Query string is null; cannot setup JSON object");
                return null;
            }

            // Text that is not a JSON object throws JSONException to the caller, as does a bad
            // escape through UnsupportedEncodingException's sibling path only for the charset
            // name.
            return new JSONObject(decodedQuery);
        }
    }

    // Search types that may appear as the first segment of a search URL.
    public enum BaseSearchURL {
        /**
         * Each string is matched exactly against the first path segment in parseParameters, and
         * against the stored base value in createFilter and getExternalLinkErrorMessage.
         */
        ForSale("for_sale"),
        ForRent("for_rent"),
        RecentlySold("recently_sold"),
        FSBO("fsbo"),                       // for sale by owner
        NewHomes("new_homes"),
        MostPopular("most_popular"),
        Comparables("comps"),
        ComparablesForSale("comps_for_sale"),
        ComparablesForRent("comps_for_rent"),
        ComingSoon("coming_soon");

        private final String mUrlString;

        BaseSearchURL(String urlString) {
            mUrlString = urlString;
        }

        public String getURLString() {
            return mUrlString;
        }

        // Find a matching enum of type BaseSearchURL given a URL string parameter
        //   @param param - A string version of one of the BaseSearchURL URL's
        //   @return BaseSearchURL - A matching BaseSearchURL for param
        public static BaseSearchURL findParam(String param) {
            // Linear exact match over the values; a null or unknown string gives null.
            if (param != null) {
                for (BaseSearchURL type : BaseSearchURL.values()) {
                    if (param.equals(type.getURLString())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Display modes that parseParameters recognises in plain word segments after URL decoding.
     * "comps" is also a base type, but only the first segment is checked as a base.
     */
    public enum SearchURLDisplayModeType {
        Map("map"),
        Street("street"),
        Aerial("aerial"),
        Hybrid("hybrid"),

        List("list"),
        MatchingBuilding("building"),
        AllUnitsBuilding("allunits"),
        Comparables("comps");

        private final String mKey;

        SearchURLDisplayModeType(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }

        public static SearchURLDisplayModeType findKey(String key) {
            // The loop calls equals on the enum's own key, so a null key matches nothing and gives
            // null. The first match ends the search.
            SearchURLDisplayModeType foundDisplayResult = null;
            for (SearchURLDisplayModeType type : SearchURLDisplayModeType.values()) {
                if (type.getKey().equals(key)) {
                    foundDisplayResult = type;
                    break;
                }
            }
            return foundDisplayResult;
        }
    }

    /**
     * Declaration order is the order in which createFilter applies params, so moving an entry
     * changes which setting wins. findParam returns the first declared match, so "pt", shared by
     * PotentialList and ParkingType, resolves to PotentialList.
     */
    public enum FilterParamType {
        Baths("baths"),     // baths - float / open ended from min
        Beds("beds"),       // beds - int, capped at 5
        DaysOn("days"),     // max days on zillow - int, or months with an "m"
        HomeType("type"),
        ListingType("lt"),
        LotSize("lot"),     // lot size - int range
        Price("price"),     // home price price - int range
        MonthlyPayment("mp"), // home monthly payment - int range
        ShowForSale("fs"),  // show homes listed for sale - bool
        ShowForRent("fr"),  // show homes listed for rent - bool
        ShowRecentlySold("rs"), // show recently sold homes - bool
        ShowAllHomes("ah"), // all homes - bool
        Size("size"),       // home size - int range
        YearBuilt("built"), // year built - int range
        Hoa("hoa"),         // max HOA fee - int
        NoHoaData("noHoa"), // include homes with no HOA fee - bool
        Keywords("att"),      // Keyword search
        School("sch"),
        Pets("pets"),
        AllowsLargeDogs("onlyRentalLargeDogsAllowed"),
        AllowsSmallDogs("onlyRentalSmallDogsAllowed"),
        AllowsCats("onlyRentalCatsAllowed"),
        Parking("parking"),
        IncomeRestricted("income-restricted"),
        Laundry("laundry"),
        Application("application"),
        PotentialList("pt"),
        PendingUnderContract("pnd"),
        OpenHouseOnly("open"),
        AcceptingBackupOffers("abo"),
        MinParkingSpots("ps"),
        ParkingType("pt"),          // not parsed here
        Only3DHomes("3d"),
        HasPool("pool"),
        HasWaterfront("wf"),
        HasAirConditioning("ac"),
        View("view"),
        BasementStatus("bs");

        private final String mKey;

        FilterParamType(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }

        // Find a matching enum of type FilterParamType given a key parameter
        //   @param key - A string key parameter such as "baths", "beds", "hoa", etc.
        //   @return FilterParamType - A matching FilterParamType for param
        public static FilterParamType findParam(String key) {
            // A null key gives null; otherwise the first entry with an exactly equal key is
            // returned.
            if (key != null) {
                for (FilterParamType type : FilterParamType.values()) {
                    if (key.equals(type.getKey())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Tokens of the "type" param; createFilter compares each comma-separated token to these
     * exactly.
     */
    public enum HomeType {
        SingleFamily("house"),
        Apartment("apartment_duplex"),
        Condo("condo"),
        Townhouse("townhouse"),
        MultiFamily("multifamily"),
        Manufactured("mobile"),
        Land("land");

        private final String mHome;

        HomeType(String home) {
            mHome = home;
        }

        public String getHome() {
            return mHome;
        }

        // Find a matching enum of type HomeType given a key parameter
        //   @param param - A string key parameter such as "house", "condo", "apartment_duplex", etc.
        //   @return HomeType - A matching HomeType for param
        public static HomeType findParam(String param) {
            // Exact, case-sensitive lookup; a null or unknown token gives null.
            if (param != null) {
                for (HomeType type : HomeType.values()) {
                    if (param.equals(type.getHome())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Codes of the "lt" param; createFilter tests them as substrings of the whole value, not as
     * separate tokens.
     */
    public enum ListingType {
        All("all"),
        FSBA("fsba"),
        FSBO("fsbo"),
        Foreclosure("fore"),
        NewConstruction("new"),
        ComingSoon("cmsn"),
        Auction("auction");

        private final String mListing;

        ListingType(String listing) {
            mListing = listing;
        }

        public String getListing() {
            return mListing;
        }

        // Find a matching enum of type ListingType given a key parameter
        //   @param key - A string key parameter such as "all", "fsbo", "new", etc.
        //   @return ListingType - A matching ListingType for param
        public static ListingType findParam(String key) {
            if (key != null) {
                for (ListingType type : ListingType.values()) {
                    if (key.equals(type.getListing())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Keys for location-related params: getSearchTerm reads RightBox, and updateFilterRect reads
     * MapRect and Zoom.
     */
    public enum LocationType {
        RightBox("rb"),
        MapRect("rect"),
        rid("rid"),
        ssid("ssid"),
        Zoom("zm"),
        Zpid("zpid");

        private final String mKey;

        LocationType(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }

        // Find a matching enum of type LocationType given a key parameter
        //   @param key - A string key parameter such as "rb", "rect", "zm", etc.
        //   @return LocationType - A matching LocationType for param
        public static LocationType findParam(String key) {
            // Exact, case-sensitive lookup; a null or unknown key gives null.
            if (key != null) {
                for (LocationType type : LocationType.values()) {
                    if (key.equals(type.getKey())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Pairs each "sort" value with a server sort order. The two entries with a null server order
     * make getSortOrder return null even though the key is recognised.
     */
    public enum SortOrderType {
        DaysOnZillow("days", ServerSortOrder.DAYS_ON_ZILLOW),
        PriceDescending("priced", ServerSortOrder.PRICE_DESCENDING),
        PriceAscending("pricea", ServerSortOrder.PRICE_ASCENDING),
        Beds("beds", ServerSortOrder.BEDROOMS),
        Baths("baths", ServerSortOrder.BATHROOMS),
        SquareFeet("size", ServerSortOrder.LIVING_AREA),
        LotSize("lot", ServerSortOrder.LOT_AREA),
        YearBuilt("built", ServerSortOrder.YEAR_BUILT),
        ZestimateDescending("zest", null),
        ZestimateAscending("zesta", null);

        private final String mSortOrderParam;
        private final ServerSortOrder mServerSortOrder;

        SortOrderType(String key, ServerSortOrder serverSortOrder) {
            mSortOrderParam = key;
            mServerSortOrder = serverSortOrder;
        }

        public String getSortOrderParam() {
            return mSortOrderParam;
        }

        public ServerSortOrder getServerSortOrder() {
            return mServerSortOrder;
        }

        // Find a matching enum of type SortOrderType given a key parameter
        //   @param key - A string key parameter such as "days", "priced", "size", etc.
        //   @return SortOrderType - A matching SortOrderType for param
        public static SortOrderType findParam(String key) {
            // A null key gives null; otherwise the first entry with an exactly equal sort param is
            // returned.
            if (key != null) {
                for (SortOrderType type : SortOrderType.values()) {
                    if (key.equals(type.getSortOrderParam())) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    // HDP related types and actions
    public enum HdpAction {
        Contact("contact");

        private final String mKey;

        HdpAction(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }

        // Find a matching enum of type HdpAction given a key parameter
        //   @param key - A string key parameter such as "contact", etc.
        //   @return HdpAction - A matching HdpAction for param
        public static HdpAction findKey(String key) {
            // The loop calls equals on the enum's own key, so a null key matches nothing and gives
            // null.
            HdpAction foundAction = null;
            for (HdpAction type : HdpAction.values()) {
                if (type.getKey().equals(key)) {
                    foundAction = type;
                    break;
                }
            }
            return foundAction;
        }
    }
}
