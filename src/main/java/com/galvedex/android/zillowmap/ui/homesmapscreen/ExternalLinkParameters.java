/*
 * Turns the segments of an external search link into a key-value map, turns that map into a
 * HomeSearchFilter, and builds a message for whatever could not be applied. parseParameters reads
 * an optional leading base-search segment, up to two free-text search segments, display-mode words
 * and "value_key" tokens into one map. CreateFilter removes each recognised key from that same map
 * as it applies it, so the map left afterwards holds only keys it has no rule for, plus the base
 * segment when that base maps to no sale status. Passing that leftover map to
 * displayExternalLinkErrorMessage then reports only what went unapplied. The nested enums hold the
 * literal strings that parsing and matching compare against.
 */
package com.galvedex.android.zillowmap.ui.homesmapscreen;

import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.util.IntegerRange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Holds no fields of its own; the instance methods depend only on their arguments and on the
 * static enums.
 */
public class ExternalLinkParameters {
    /**
     * Map keys chosen by parseParameters itself; every other key in the map is the text after the
     * last underscore of a token, so it matches FilterParamType, LocationType or any other suffix
     * the link carries.
     */
    public static final String BASE_URL = "baseURL";
    public static final String DISPLAY_MODE = "display";
    /**
     * Keys read only by displayExternalLinkErrorMessage; they reach the map as value_key tokens,
     * such as a token ending in "_open", and CreateFilter never removes them.
     */
    public static final String OPEN_HOUSES = "open";
    public static final String PHOTOS = "photos";
    public static final String PRICE_REDUCTION = "red";
    public static final String SEARCH = "searchTerm";

    /**
     * Returns null when the array is empty, otherwise a map that may be empty. The first segment
     * counts as a base search only when it exactly matches a BaseSearchURL string; a non-empty
     * segment that does not match is processed again as an ordinary token, while a null or empty
     * first segment is skipped. Example: {"for_sale", "Seattle%20WA", "3-_beds"} gives
     * baseURL=for_sale, searchTerm=Seattle WA, beds=3-.
     */
    public HashMap<String, String> parseParameters(String[] splitString) {
        HashMap<String, String> parameters = null;
        if (splitString.length > 0) {
            parameters = new HashMap<>();
            // True means index 0 has been consumed, either as a base search or because it was null
            // or empty; it sets where the token loop starts and which positions count as search
            // text.
            boolean hasBaseURL = true;
            String baseURL = splitString[0];
            if (!(baseURL == null || baseURL.equals(""))) {
                if (BaseSearchURL.findParam(baseURL) != null) {
                    parameters.put(BASE_URL, baseURL);
                } else {
                    hasBaseURL = false;
                }
            }
            int i = hasBaseURL ? 1 : 0;
            while (i < splitString.length) {
                String param = splitString[i];
                // Only the last underscore splits, so a token such as "a_b_lot" yields key lot and
                // value a_b; a later token with the same key overwrites the earlier value. A token
                // with no underscore is a search word or a display mode.
                int sectionIndex = param.lastIndexOf("_");
                if (sectionIndex == -1) {
                    try {
                        // Decoding failures are swallowed and the raw token is kept; for example a
                        // stray '%' makes URLDecoder throw IllegalArgumentException and the
                        // undecoded text is used.
                        param = URLDecoder.decode(param, "UTF-8");
                    } catch (UnsupportedEncodingException exception) {
                    } catch (IllegalArgumentException exception) {
                    }
                    // Display-mode words are matched after decoding, so an encoded form of one
                    // still counts; a later display mode overwrites an earlier one.
                    if (SearchURLDisplayModeType.findKey(param) == null) {
                        // Only the first two token positions after the base segment can hold
                        // search text, and the second is appended after a space. An
                        // underscore-free token at any later position that is not a display mode
                        // is dropped. If the first position was a display mode, the second becomes
                        // the whole search term.
                        if (i == (hasBaseURL ? 1 : 0)) {
                            parameters.put(SEARCH, param);
                        } else if (i == (hasBaseURL ? 2 : 1)) {
                            if (parameters.get(SEARCH) != null) {
                                parameters.put(SEARCH, ((String) parameters.get(SEARCH)) + " " + param);
                            } else {
                                parameters.put(SEARCH, param);
                            }
                        }
                    } else {
                        parameters.put(DISPLAY_MODE, param);
                    }
                } else if (sectionIndex + 1 < param.length()) {
                    // Tokens of the form "value_key" are stored as key -> value
                    parameters.put(param.substring(sectionIndex + 1, param.length()), param.substring(0, sectionIndex));
                }
                i++;
            }
        }
        return parameters;
    }

    /**
     * Requires a non-null map and returns null for an empty one. It mutates the map: BASE_URL and
     * every FilterParamType key present are removed as they are read, even when their value then
     * fails to parse, and BASE_URL is put back only for a base string that has no sale-status
     * mapping here.
     */
    public HomeSearchFilter CreateFilter(HashMap<String, String> parameters) {
        HomeSearchFilter filter = null;
        if (parameters.size() > 0) {
            filter = new HomeSearchFilter();
            String baseURLParameter = (String) parameters.get(BASE_URL);
            parameters.remove(BASE_URL);
            if (baseURLParameter != null) {
                // The base segment first turns all four sale statuses off and then turns on only
                // those it names, so for_rent alone shows rentals. Without a base segment the
                // HomeSearchFilter defaults stay untouched.
                filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, false);
                filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, false);
                filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, false);
                filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, false);
                // parseParameters never stores an empty base, so this guard matters only for maps
                // built elsewhere; an empty value leaves all four statuses off.
                if (!baseURLParameter.equals("")) {
                    if (baseURLParameter.equals(BaseSearchURL.ForSale.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                    } else if (baseURLParameter.equals(BaseSearchURL.ForRent.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, true);
                    } else if (baseURLParameter.equals(BaseSearchURL.MakeMeMove.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                    } else if (baseURLParameter.equals(BaseSearchURL.RecentlySold.getURLString())) {
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, true);
                    } else if (baseURLParameter.equals(BaseSearchURL.FSBO.getURLString())) {
                        // The fsbo base enables the same statuses as for_sale and narrows listing
                        // types to FSBO alone.
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                    } else if (baseURLParameter.equals(BaseSearchURL.NewHomes.getURLString())) {
                        // new_homes enables for-sale only, not make-me-move, and keeps only new
                        // construction among listing types.
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                        filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                    } else {
                        // Reached for known base strings with no filter meaning here, such as
                        // most_popular or the comps variants. Re-adding the key lets
                        // displayExternalLinkErrorMessage name them, and all four statuses are
                        // turned back on.
                        parameters.put(BASE_URL, baseURLParameter);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, true);
                    }
                }
            }
            // Runs in FilterParamType declaration order, which sets precedence: fs, fr, mmm and rs
            // override whatever the base segment set, ah comes after them and turns all four on
            // again, and lt overrides the listing types chosen by fsbo or new_homes.
            for (FilterParamType paramType : FilterParamType.values()) {
                if (parameters.containsKey(paramType.getKey())) {
                    // Reuses baseURLParameter to hold the value of the current key.
                    baseURLParameter = (String) parameters.get(paramType.getKey());
                    parameters.remove(paramType.getKey());
                    String[] splitParam;
                    if (paramType.equals(FilterParamType.ShowForSale)) {
                        // Only the exact string "1" turns a status on; any other value, including
                        // "true", turns it off.
                        if (baseURLParameter.equals("1")) {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        } else {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, false);
                        }
                    } else if (paramType.equals(FilterParamType.ShowForRent)) {
                        if (baseURLParameter.equals("1")) {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, true);
                        } else {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, false);
                        }
                    } else if (paramType.equals(FilterParamType.ShowMMM)) {
                        if (baseURLParameter.equals("1")) {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                        } else {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, false);
                        }
                    } else if (paramType.equals(FilterParamType.ShowRecentlySold)) {
                        if (baseURLParameter.equals("1")) {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, true);
                        } else {
                            filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, false);
                        }
                    } else if (paramType.equals(FilterParamType.ShowAllHomes)) {
                        // The ah value is never inspected; its presence alone enables every
                        // status.
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RENTAL, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, true);
                        filter.getSaleStatusFilter().setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
                    } else if (paramType.equals(FilterParamType.YearBuilt)) {
                        // Range values are "min-max". "1990-2005" sets both bounds; "1990-" splits
                        // to one part because String.split drops trailing empty strings, giving
                        // 1990 with 0 as the second bound. "-2005" splits to an empty first part
                        // that fails to parse, so no range is set. Three or more parts are
                        // ignored, and any parse failure leaves the filter's previous range.
                        splitParam = baseURLParameter.split("-");
                        try {
                            if (splitParam.length == 1) {
                                filter.setYearBuiltRange(new IntegerRange(Integer.parseInt(splitParam[0]), 0));
                            } else if (splitParam.length == 2) {
                                filter.setYearBuiltRange(new IntegerRange(Integer.parseInt(splitParam[0]), Integer.parseInt(splitParam[1])));
                            }
                        } catch (NumberFormatException e) {
                        }
                    } else if (paramType.equals(FilterParamType.Size)) {
                        // Same min-max rules as year built, applied to square feet.
                        splitParam = baseURLParameter.split("-");
                        try {
                            if (splitParam.length == 1) {
                                filter.setSquareFeetRange(new IntegerRange(Integer.parseInt(splitParam[0]), 0));
                            } else if (splitParam.length == 2) {
                                filter.setSquareFeetRange(new IntegerRange(Integer.parseInt(splitParam[0]), Integer.parseInt(splitParam[1])));
                            }
                        } catch (NumberFormatException e2) {
                        }
                    } else if (paramType.equals(FilterParamType.Price)) {
                        // Same rules again: "250000-400000" sets 250000 and 400000. A bound above
                        // 2147483647 throws NumberFormatException and the price range is left
                        // unset.
                        splitParam = baseURLParameter.split("-");
                        try {
                            if (splitParam.length == 1) {
                                filter.setPriceRange(new IntegerRange(Integer.parseInt(splitParam[0]), 0));
                            } else if (splitParam.length == 2) {
                                filter.setPriceRange(new IntegerRange(Integer.parseInt(splitParam[0]), Integer.parseInt(splitParam[1])));
                            }
                        } catch (NumberFormatException e3) {
                        }
                    } else if (paramType.equals(FilterParamType.MonthlyPayment)) {
                        // Same min-max rules, applied to the monthly payment range.
                        splitParam = baseURLParameter.split("-");
                        try {
                            if (splitParam.length == 1) {
                                filter.setMonthlyPriceRange(new IntegerRange(Integer.parseInt(splitParam[0]), 0));
                            } else if (splitParam.length == 2) {
                                filter.setMonthlyPriceRange(new IntegerRange(Integer.parseInt(splitParam[0]), Integer.parseInt(splitParam[1])));
                            }
                        } catch (NumberFormatException e4) {
                        }
                    } else if (paramType.equals(FilterParamType.LotSize)) {
                        // Same min-max rules, applied to lot size.
                        splitParam = baseURLParameter.split("-");
                        try {
                            if (splitParam.length == 1) {
                                filter.setLotSizeRange(new IntegerRange(Integer.parseInt(splitParam[0]), 0));
                            } else if (splitParam.length == 2) {
                                filter.setLotSizeRange(new IntegerRange(Integer.parseInt(splitParam[0]), Integer.parseInt(splitParam[1])));
                            }
                        } catch (NumberFormatException e5) {
                        }
                    } else if (paramType.equals(FilterParamType.ListingType)) {
                        // Listing tokens match by substring, so separators do not matter:
                        // "fore,new" enables foreclosure and new construction and disables FSBA
                        // and FSBO. Any value containing "all" leaves the listing types as the
                        // base segment or the defaults set them.
                        if (!baseURLParameter.contains(ListingType.All.getListing())) {
                            if (baseURLParameter.contains(ListingType.Foreclosure.getListing())) {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
                            } else {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, false);
                            }
                            if (baseURLParameter.contains(ListingType.FSBA.getListing())) {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, true);
                            } else {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, false);
                            }
                            if (baseURLParameter.contains(ListingType.FSBO.getListing())) {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
                            } else {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, false);
                            }
                            if (baseURLParameter.contains(ListingType.NewConstruction.getListing())) {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
                            } else {
                                filter.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, false);
                            }
                        }
                    } else if (paramType.equals(FilterParamType.HomeType)) {
                        // Home types also match by substring but have no "all" value: each of the
                        // five types is set on or off, so a value naming none of them turns all
                        // five off.
                        if (baseURLParameter.contains(HomeType.Condo.getHome())) {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.CONDO_APT, true);
                        } else {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.CONDO_APT, false);
                        }
                        if (baseURLParameter.contains(HomeType.Land.getHome())) {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.LOT_LAND, true);
                        } else {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.LOT_LAND, false);
                        }
                        if (baseURLParameter.contains(HomeType.Manufactured.getHome())) {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MANUFACTURED, true);
                        } else {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MANUFACTURED, false);
                        }
                        if (baseURLParameter.contains(HomeType.MultiFamily.getHome())) {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MULTI_FAMILY, true);
                        } else {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MULTI_FAMILY, false);
                        }
                        if (baseURLParameter.contains(HomeType.SingleFamily.getHome())) {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.SINGLE_FAMILY, true);
                        } else {
                            filter.getHomeTypeFilter().setHomeType(com.galvedex.android.zillowmap.data.HomeInfo.HomeType.SINGLE_FAMILY, false);
                        }
                    } else if (paramType.equals(FilterParamType.DaysOn)) {
                        // All dashes are stripped, so "-30" and "30-" both give a maximum of 30
                        // days.
                        String daysOnZillow = baseURLParameter.replace("-", "");
                        try {
                            filter.setMaxDaysOnZillow(Integer.parseInt(daysOnZillow));
                        } catch (NumberFormatException e6) {
                        }
                    } else if (paramType.equals(FilterParamType.Beds)) {
                        // "3-" means at least 3 beds and parses as 3. A value like "2-4" keeps
                        // only the part before the dash and becomes 2.
                        int bedsDashIndex = baseURLParameter.indexOf("-");
                        String minNumBeds = (bedsDashIndex > 0 ? baseURLParameter.substring(0, bedsDashIndex) : baseURLParameter).replace("-", "");
                        try {
                            filter.setMinBeds(Integer.parseInt(minNumBeds));
                        } catch (NumberFormatException e7) {
                        }
                    } else if (paramType.equals(FilterParamType.Baths)) {
                        // A leading dash gives index 0, so the whole value is kept and its dashes
                        // stripped: "-2" becomes 2. A fractional value such as "1.5-" fails to
                        // parse and the minimum is left as it was.
                        int bathsDashIndex = baseURLParameter.indexOf("-");
                        String minNumBaths = (bathsDashIndex > 0 ? baseURLParameter.substring(0, bathsDashIndex) : baseURLParameter).replace("-", "");
                        try {
                            filter.setMinBaths(Integer.parseInt(minNumBaths));
                        } catch (NumberFormatException e8) {
                        }
                    }
                }
            }
        }
        return filter;
    }

    /**
     * Returns null for an empty map; any non-empty map yields at least the generic message. Keys
     * are checked in priority order: a base segment, then a display mode, then the open, photos
     * and red flags, and only the first group found shapes the text. A map holding only other
     * keys, such as a search term or a location key, keeps the generic message.
     */
    public static String displayExternalLinkErrorMessage(HashMap<String, String> parameters) {
        String errorString = null;
        if (!parameters.isEmpty()) {
            errorString = "Unable to set one or more search criteria specified";
            if (parameters.get(BASE_URL) != null) {
                String baseURL = (String) parameters.get(BASE_URL);
                // Any other base string keeps the generic message.
                if (baseURL.equals(BaseSearchURL.Comparables.getURLString()) || baseURL.equals(BaseSearchURL.ComparablesForRent.getURLString()) || baseURL.equals(BaseSearchURL.ComparablesForSale.getURLString())) {
                    errorString = "Comparable homes are not yet supported by the app";
                } else if (baseURL.equals(BaseSearchURL.MostPopular.getURLString())) {
                    errorString = "Most popular homes are not yet supported by the app";
                }
            } else if (parameters.get(DISPLAY_MODE) != null) {
                errorString = "Display modes are not yet supported by the app";
            } else {
                // filterCount records how many of the three flags have been seen so far, and each
                // new flag is prefixed to the phrase built so far. With all three: "Open House",
                // then "Photos and Open House", then "Price Reduction, Photos and Open House
                // filters are not yet supported by the app".
                int filterCount = 0;
                if (parameters.get(OPEN_HOUSES) != null) {
                    errorString = "Open House";
                    filterCount = 0 + 1;
                }
                if (parameters.get(PHOTOS) != null) {
                    if (filterCount == 1) {
                        errorString = "Photos and " + errorString;
                    } else {
                        // Photos alone yields the singular "Photo filter is not yet supported by
                        // the app".
                        errorString = "Photo";
                    }
                    filterCount++;
                }
                if (parameters.get(PRICE_REDUCTION) != null) {
                    // With a count of 1 the earlier flag may be either open or photos; open plus
                    // red gives "Price Reduction and Open House filters are not yet supported by
                    // the app".
                    if (filterCount == 2) {
                        errorString = "Price Reduction, " + errorString;
                    } else if (filterCount == 1) {
                        errorString = "Price Reduction and " + errorString;
                    } else {
                        errorString = "Price Reduction";
                    }
                    filterCount++;
                }
                // A count of 0 means none of the three flags were present, and the generic message
                // set above is returned.
                if (filterCount == 1) {
                    errorString = errorString + " filter is not yet supported by the app";
                } else if (filterCount > 1) {
                    errorString = errorString + " filters are not yet supported by the app";
                }
            }
        }
        return errorString;
    }

    /**
     * Base search strings recognised only as the first link segment. At a later position the same
     * text would be split at its underscore, so "for_sale" would become key sale with value for.
     */
    public enum BaseSearchURL {
        ForSale("for_sale"),
        ForRent("for_rent"),
        MakeMeMove("make_me_move"),
        RecentlySold("recently_sold"),
        FSBO("fsbo"),
        NewHomes("new_homes"),
        MostPopular("most_popular"),
        Comparables("comps"),
        ComparablesForSale("comps_for_sale"),
        ComparablesForRent("comps_for_rent");
        
        private final String urlString;

        private BaseSearchURL(String urlString) {
            this.urlString = urlString;
        }

        public String getURLString() {
            return this.urlString;
        }

        /**
         * The comparison is exact and case-sensitive; a null or unknown string returns null.
         */
        public static BaseSearchURL findParam(String paramKey) {
            if (paramKey != null) {
                for (BaseSearchURL item : values()) {
                    if (paramKey.equals(item.getURLString())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Underscore-free words that parseParameters stores under DISPLAY_MODE instead of treating
     * them as search text. "comps" also appears in BaseSearchURL, but the two are checked at
     * different stages of parsing.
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
        
        private final String key;

        private SearchURLDisplayModeType(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * A null key fails every equals and returns null.
         */
        public static SearchURLDisplayModeType findKey(String key) {
            for (SearchURLDisplayModeType item : values()) {
                if (item.getKey().equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Keys that arrive as value_key suffixes; CreateFilter reads none of them, so they stay in the
     * map after filtering.
     */
    public enum LocationType {
        RightBox("rb"),
        MapRect("rect"),
        rid("rid"),
        ssid("ssid"),
        Zoom("zm"),
        Zpid("zpid");
        
        private final String key;

        private LocationType(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }

        public static LocationType findParam(String paramKey) {
            if (paramKey != null) {
                for (LocationType item : values()) {
                    if (paramKey.equals(item.getKey())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Suffix keys that CreateFilter consumes. Declaration order is the order in which it applies
     * them, so reordering constants changes which setting wins.
     */
    public enum FilterParamType {
        Baths("baths"),
        Beds("beds"),
        DaysOn("days"),
        HomeType("type"),
        ListingType("lt"),
        LotSize("lot"),
        Price("price"),
        MonthlyPayment("mp"),
        ShowForSale("fs"),
        ShowForRent("fr"),
        ShowMMM("mmm"),
        ShowRecentlySold("rs"),
        ShowAllHomes("ah"),
        Size("size"),
        YearBuilt("built");
        
        private final String key;

        private FilterParamType(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * Exact match; null or unknown returns null. CreateFilter instead iterates values() and
         * checks the map for each key directly.
         */
        public static FilterParamType findParam(String paramKey) {
            if (paramKey != null) {
                for (FilterParamType item : values()) {
                    if (paramKey.equals(item.getKey())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Substrings searched for in the type value; findParam instead needs the value to equal one
     * string exactly.
     */
    public enum HomeType {
        SingleFamily("house"),
        Condo("apartment_condo"),
        MultiFamily("duplex"),
        Manufactured("mobile"),
        Land("land");
        
        private final String home;

        private HomeType(String home) {
            this.home = home;
        }

        public String getHome() {
            return this.home;
        }

        public static HomeType findParam(String value) {
            if (value != null) {
                for (HomeType item : values()) {
                    if (value.equals(item.getHome())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Substrings searched for in the lt value; a value containing All's string suppresses every
     * listing-type change.
     */
    public enum ListingType {
        All("all"),
        FSBA("fsba"),
        FSBO("fsbo"),
        Foreclosure("fore"),
        NewConstruction("new");
        
        private final String listing;

        private ListingType(String listing) {
            this.listing = listing;
        }

        public String getListing() {
            return this.listing;
        }

        public static ListingType findParam(String value) {
            if (value != null) {
                for (ListingType item : values()) {
                    if (value.equals(item.getListing())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }
}
