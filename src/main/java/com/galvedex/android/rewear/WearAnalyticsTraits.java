/*
 * Holds the string constants for analytics page names, the category, event names and labels. Page
 * names are path-like and encode the screen area (Nearby, HDPList or startscreen) and the listing
 * category.
 */
package com.galvedex.android.rewear;

public class WearAnalyticsTraits {

	/**
	 * The Nearby page names are used for summary cards and the HDPList names for the HDP list;
	 * both sets follow the same four-category grouping.
	 */
	public static final String PAGE_NAME_SUMMARYCARD_FOR_SALE = "/Wear/Nearby/homedetails/ForSale";
	public static final String PAGE_NAME_SUMMARYCARD_RECENTLY_SOLD = "/Wear/Nearby/homedetails/RecentlySold";
	public static final String PAGE_NAME_SUMMARYCARD_FOR_RENT = "/Wear/Nearby/homedetails/ForRent";
	public static final String PAGE_NAME_SUMMARYCARD_POTENTIAL_LISTING = "/Wear/Nearby/homedetails/PotentialListings";
	public static final String PAGE_NAME_HDPCARD_FOR_SALE = "/Wear/HDPList/homedetails/ForSale";
	public static final String PAGE_NAME_HDPCARD_RECENTLY_SOLD = "/Wear/HDPList/homedetails/RecentlySold";
	public static final String PAGE_NAME_HDPCARD_FOR_RENT = "/Wear/HDPList/homedetails/ForRent";
	public static final String PAGE_NAME_HDPCARD_POTENTIAL_LISTING = "/Wear/HDPList/homedetails/PotentialListings";
	public static final String PAGE_NAME_NEIGHBORHOOD_SUMMARY = "/Wear/startscreen/NeighborhoodInfo";

	/**
	 * The single category used by every event in WearAnalytics.
	 */
	public static final String CATEGORY_WEAR = "Wear";
	public static final String EVENT_OPEN_NOTIFICATION = "Open notification";
	public static final String EVENT_OPEN_ON_PHONE = "Open on phone";
	public static final String EVENT_SAVE_HOME = "Save home";
	public static final String EVENT_OPEN_IN_MAP = "Open in map";
	public static final String EVENT_OPEN_GEOFENCE_NOTIFICATION = "Open geofence notification";

	/**
	 * Label for actions taken on a home's detail view: open on phone, save and open in map.
	 */
	public static final String LABEL_HDP = "HDP";
	public static final String LABEL_NEIGHBORHOOD_SUMMARY_NOTIFICATION = "Neighborhood Summary Notification";
	public static final String LABEL_WEAR_CONTEXT_STREAM = "Wear Context Stream";
}
