/*
 * Declares the shared analytics vocabulary: string keys for reported properties and variables,
 * labels, site section names, and the TrackingVar enum, which pairs each page or event name with
 * the set of services it is meant for. Code that reports analytics implements the two methods at
 * the end, receiving a TrackingVar plus a string map of parameters. TrackingVar is fixed at class
 * load: each constant's name and service set never change afterwards, so isOmniture and isGoogle
 * give the same answer on every call.
 */
package com.galvedex.android.zillowmap.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Every field in an interface is implicitly public static final, so the constants written with
 * those modifiers and the ones written without them behave the same.
 */
public interface Analytics {

	String PROP_CHANNEL = "channel";
	String PROP_EVENTS = "events";
	String PROP_PAGE_NAME = "pageName";
    /**
     * The prop numbers follow the listed order from prop1 (ZPID) to prop10 (baths), then jump to
     * prop16 for the search term; each EVAR_ constant below with the same suffix uses the matching
     * number, so PROP_ZPID is "prop1" and EVAR_ZPID is "eVar1".
     */
    public static final String PROP_ZPID = "prop1";
    public static final String PROP_STATE = "prop2";
    public static final String PROP_COUNTY = "prop3";
    public static final String PROP_CITY = "prop4";
    public static final String PROP_ZIP = "prop5";
    public static final String PROP_NEIGHBORHOOD = "prop6";
    public static final String PROP_STREET = "prop7";
    public static final String PROP_HOME_TYPE = "prop8";
    public static final String PROP_BEDS = "prop9";
    public static final String PROP_BATHS = "prop10";
    public static final String PROP_SEARCH_TERM = "prop16";

    public static final String EVAR_ZPID = "eVar1";
    public static final String EVAR_STATE = "eVar2";
    public static final String EVAR_COUNTY = "eVar3";
    public static final String EVAR_CITY = "eVar4";
    public static final String EVAR_ZIP = "eVar5";
    public static final String EVAR_NEIGHBORHOOD = "eVar6";
    public static final String EVAR_STREET = "eVar7";
    public static final String EVAR_HOME_TYPE = "eVar8";
    public static final String EVAR_BEDS = "eVar9";
    public static final String EVAR_BATHS = "eVar10";

    /**
     * Price range, listing type and FMR have eVar numbers (17 to 19) but no PROP_ counterpart;
     * only the search term exists in both sets, as prop16 and eVar16.
     */
    public static final String EVAR_SEARCH_TERM = "eVar16";
    public static final String EVAR_PRICE_RANGE = "eVar17";
    public static final String EVAR_LISTING_TYPE = "eVar18";
    public static final String EVAR_FMR = "eVar19";

    public static final String EVAR_WIDGET_TYPE = "evar20";
    public static final String EVAR_WIDGET_SIZE = "evar21";
    public static final String EVAR_WIDGET_CLICK_TYPE = "evar22";

    public static final String LABEL_TRAFFIC = "Traffic";

	String LABEL_STATE = "State";
	String LABEL_COUNTY = "County";
	String LABEL_CITY = "City";
	String LABEL_ZIP = "Zip";
	String LABEL_STREET = "Street";
	String LABEL_ADDRESS = "Address";

	String LABEL_HYBRID = "Hybrid";
	String LABEL_UNKNOWN = "Unknown";

	String SITE_SECTION_SEARCH = "Search";
	String SITE_SECTION_SEARCH_VIEW = "SearchView";
	String SITE_SECTION_MAP = "Map";
	String SITE_SECTION_FILTER = "Filter";
	String SITE_SECTION_HOME_DETAILS = "HomeDetails";
	String SITE_SECTION_FAVORITES = "Favorites";
	String SITE_SECTION_CONTACT = "Contact";
	String SITE_SECTION_TOOLBAR = "Toolbar-Button";
    String SITE_SECTION_APP = "App";
    String SITE_SECTION_EXTERNAL = "ExternalLink";
    String SITE_SECTION_WIDGET = "Widget";

	public enum TrackingVar {

		/**
		 * The search page names carry only GOOGLEANALYTICS, so isOmniture is false for them and
		 * isGoogle is true.
		 */
		PAGE_NAME_SEARCH_MAPS_STREET("Search/Map/Street", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_SEARCH_MAPS_HYBRID("Search/Map/Hybrid", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_SEARCH_COMPARE("Search/Compare", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_SEARCH_LIST("Search/List", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_SEARCH_FILTERS("Search/Filters", AnalyticType.GOOGLEANALYTICS),

		/**
		 * Home details page names carry both types, so both isOmniture and isGoogle return true
		 * for these.
		 */
		PAGE_NAME_HDP_FORSALE("HomeDetails/For-Sale", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_RECENTLYSOLD("HomeDetails/Recently-Sold", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_MMM("HomeDetails/MMM", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_RENTAL("HomeDetails/Rental", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_ZESTIMATE("HomeDetails/Zestimate", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_NOZESTIMATE("HomeDetails/No-Zestimate", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_HDP_ZESTIMATE_INFO("HomeDetails/ZestimateInfo", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		/**
		 * This name is a format pattern with a string and then an integer placeholder rather than
		 * a fixed page name; for example, String.format(getName(), "HomeDetails", 3) yields
		 * "HomeDetails:Photos:[3]".
		 */
		PAGE_NAME_PHOTO_VIEWER("%s:Photos:[%d]", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_FAVORITES_MY("Favorites/My-Favorites", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_FAVORITES_HOMES("Favorites/Homes", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_FAVORITES_SEARCHES("Favorites/Search", AnalyticType.GOOGLEANALYTICS),
		PAGE_NAME_FAVORITES_SEARCH_HOMES("Favorites/Search/Homes", AnalyticType.GOOGLEANALYTICS),
		
		/**
		 * EVENT_APP_START is the only event constant listed for OMNITURE as well as
		 * GOOGLEANALYTICS; every other event constant has at most GOOGLEANALYTICS.
		 */
		EVENT_APP_START("app_start", AnalyticType.OMNITURE, AnalyticType.GOOGLEANALYTICS),
		EVENT_APP_CLOSE("app_close", AnalyticType.GOOGLEANALYTICS),
		/**
		 * A constant given no AnalyticType gets an empty set, so both isOmniture and isGoogle
		 * return false for map_pan, map_zoom_in, text_search, bubble_open and the other constants
		 * written with a name alone.
		 */
		EVENT_MAP_PAN("map_pan"),
		EVENT_MAP_ZOOM_IN("map_zoom_in"),
		EVENT_MAP_ZOOM_OUT("map_zoom_out"),
		EVENT_CURRENT_LOCATION("current_location", AnalyticType.GOOGLEANALYTICS),
		EVENT_FILTER_APPLIED("applied_filter", AnalyticType.GOOGLEANALYTICS),
		EVENT_TEXT_SEARCH("text_search"),
		EVENT_BUBBLE_OPEN("bubble_open"),
		EVENT_SAVE_SEARCH("saved_search"),
		EVENT_SAVE_HOME("saved_home"),
		EVENT_EMAIL_OPEN("email_open"),
		EVENT_EMAIL_CANCELLED("email_cancelled"),
		EVENT_EMAIL_SENT("email_sent", AnalyticType.GOOGLEANALYTICS),
		EVENT_EMAIL_FAILED("email_failed"),
		EVENT_EMAIL_SAVED("email_saved"),
		EVENT_EMAIL_DEBUG_INFO("email_debug_info"),
		EVENT_PHONE_CALL("phone_call", AnalyticType.GOOGLEANALYTICS),
		EVENT_OPEN_URL("opened_url"),
		EVENT_STREETVIEW_OPEN("streetview_open", AnalyticType.GOOGLEANALYTICS),
		EVENT_DIRECTIONS_OPEN("directions_open", AnalyticType.GOOGLEANALYTICS),
		/**
		 * From here on, names switch from lower snake_case to capitalized, hyphenated words, and
		 * every constant is marked for GOOGLEANALYTICS only.
		 */
		EVENT_LIST("List", AnalyticType.GOOGLEANALYTICS),
		EVENT_MAP("Map", AnalyticType.GOOGLEANALYTICS),
		EVENT_GPS("GPS", AnalyticType.GOOGLEANALYTICS),
		EVENT_MANUAL("Manual", AnalyticType.GOOGLEANALYTICS),
		EVENT_MAPTYPE("Map-Type", AnalyticType.GOOGLEANALYTICS),
		EVENT_CLEAR("Clear", AnalyticType.GOOGLEANALYTICS),
		EVENT_CANCEL("Cancel", AnalyticType.GOOGLEANALYTICS),
		EVENT_SAVEFAV("Save-Favorite", AnalyticType.GOOGLEANALYTICS),
		EVENT_REMOVEFAV("Remove-Favorite", AnalyticType.GOOGLEANALYTICS),
		EVENT_VIEW_FAV("View-Favorites", AnalyticType.GOOGLEANALYTICS),
		EVENT_SHARE("Share", AnalyticType.GOOGLEANALYTICS),
		EVENT_CONTACT_ANCHOR("Contact-Anchor", AnalyticType.GOOGLEANALYTICS),
		EVENT_STATIC_MAP("Static-Map", AnalyticType.GOOGLEANALYTICS),
		EVENT_AUTO_SAVED_SEARCH_CONFIRM("Auto-Saved-Search-Confirm", AnalyticType.GOOGLEANALYTICS),
		EVENT_AUTO_SAVED_SEARCH_CANCEL("Auto-Saved-Search-Cancel", AnalyticType.GOOGLEANALYTICS),
        EVENT_EXTERNAL_HDP_SEARCH("HDP-Search", AnalyticType.GOOGLEANALYTICS),
        EVENT_EXTERNAL_SEARCH("Search", AnalyticType.GOOGLEANALYTICS),
        EVENT_EXTERNAL_HDP("HDP", AnalyticType.GOOGLEANALYTICS),
        EVENT_WIDGET_INSTALL("Widget-Install", AnalyticType.GOOGLEANALYTICS),
        EVENT_WIDGET_UNINSTALL("Widget-Uninstall/", AnalyticType.GOOGLEANALYTICS),
        EVENT_WIDGET_SCROLLED("Widget-ItemsScrolled", AnalyticType.GOOGLEANALYTICS),
		EVENT_WIDGET_CLICK("Widget-Click", AnalyticType.GOOGLEANALYTICS);


		// Analytics services this tracking var is reported to,
		// and the name sent with it
        private Set<AnalyticType> analyticsSet;
		/**
		 * Only the constructor assigns analyticsSet, even though it is not final, so each
		 * constant's set stays as built.
		 */
		private final String name;

		/**
		 * Enum constructors are implicitly private. The varargs array is copied into a HashSet, so
		 * repeated types collapse: passing OMNITURE twice would still give a one-element set.
		 * Passing no types gives an empty set.
		 */
		TrackingVar(String name, AnalyticType... analyticTypes) {
			this.name = name;

            analyticsSet = new HashSet<AnalyticType>(Arrays.asList(analyticTypes));
		}

		// Whether or not this tracking var is used
		public boolean isOmniture() {

			// A set membership test; it returns true only when OMNITURE was passed to the
			// constructor.
			return analyticsSet.contains(AnalyticType.OMNITURE);
		}

		// Whether or not this tracking var is used
		public boolean isGoogle() {
			// Same test as isOmniture, for GOOGLEANALYTICS.
			return analyticsSet.contains(AnalyticType.GOOGLEANALYTICS);
		}

		/* getters for the above fields */
		public String getName() {
			// Returns the name exactly as declared, so for PAGE_NAME_PHOTO_VIEWER it returns the
			// unformatted pattern.
			return name;
		}
	}

    /**
     * Order of types in a constant's declaration has no effect, because they are kept in a set.
     */
    public enum AnalyticType { OMNITURE, GOOGLEANALYTICS }

	/**
	 * Reports a page view. The TrackingVar travels with the explicit page name, so an
	 * implementation can check isOmniture or isGoogle on it; params is a map from string keys to
	 * string values.
	 */
	public void trackPageView(TrackingVar omnitureTrackingVar, String pageName, Map<String, String> params);
    /**
     * Reports an event, identified by a category and an action, alongside the same TrackingVar and
     * string parameter map that trackPageView takes.
     */
    public void trackEvent(TrackingVar omnitureTrackingVar, String categoryName, String action, Map<String, String> params);

}
