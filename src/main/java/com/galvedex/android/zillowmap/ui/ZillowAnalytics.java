package com.galvedex.android.zillowmap.ui;

import android.app.Application;
import android.content.Intent;

import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;

import java.util.HashMap;
import java.util.Map;

/*
 * Custom analytics class that wraps an instance of the GoogleAnalytics
 * abstraction.
 */
public class ZillowAnalytics implements Analytics {
	protected GoogleAnalytics mGA;
		
	protected static ZillowAnalytics mZillowAnalytics = null;
	
	/**
	 * Constructor
	 * @param app
	 */
	protected ZillowAnalytics(Application app, boolean isTablet) {
		// The first instance registers itself as the singleton; building a second one fails the
		// assertion.
		ZAssert.assertTrue(mZillowAnalytics == null, "Only one instance of ZillowAnalytics allowed!");
		mZillowAnalytics = this;
		
		// make an instance of GoogleAnalytics
		mGA = new GoogleAnalytics(app, isTablet);
	}
	
	/**
	 * get the singleton instance of this class
	 * @return
	 */
	public static ZillowAnalytics getInstance() {
		// Fails the assertion if called before the constructor has run.
		ZAssert.assertTrue(mZillowAnalytics != null);
		return mZillowAnalytics;
	}

	/**
	 * track app open
	 */
	public void trackAppOpen() {
		trackEvent(TrackingVar.EVENT_APP_START, null, null, null);
	}

	/**
	 * track app close
	 */
	public void trackAppClose() {
		trackEvent(TrackingVar.EVENT_APP_CLOSE, null, null, null);
	}

	/**
	 * track a page view
	 * @param pageName
	 * @param section
	 */
	public void trackPageView(TrackingVar pageName, String section) {
		trackPageView(pageName, section, null);
	}
	
	/**
	 * track a page view for a specific home
	 * @param pageName
	 * @param section
	 * @param home
	 */
	public void trackPageViewForHome(TrackingVar pageName, String section, HomeFormat home) {
		Map<String, String> props = getPropsForHome(home);
		trackPageView(pageName, section, props);	
	}
	
	/*
	 * track a page view
	 * @see com.galvedex.android.zillowmap.ui.Analytics#trackPageView(com.galvedex.android.zillowmap.ui.Analytics.TrackingVar, java.lang.String, java.util.Map)
	 */
	@Override
	public void trackPageView(TrackingVar pageName, String section, Map<String, String> props) {
		mGA.trackPageView(pageName, section, props);
	}
	
	/*
	 * track an event
	 * @see com.galvedex.android.zillowmap.ui.Analytics#trackEvent(com.galvedex.android.zillowmap.ui.Analytics.TrackingVar, java.lang.String, java.lang.String, java.util.Map)
	 */
	@Override
	public void trackEvent(TrackingVar event, String pageName, String section, Map<String, String> evars) {	
		mGA.trackEvent(event, pageName, section, evars);
	}
	
	/**
	 * track an event for a specific home
	 * @param home
	 */
	public void trackEventForHome(TrackingVar event, String pageName, String section, HomeFormat home) {
		Map<String, String> evars = getEvarsForHome(home);
		trackEvent(event, pageName, section, evars);
	}
	
	/**
	 * Always reports through the singleton, in the "Widget" section, with evar20 set to the type
	 * and evar21 to the size.
	 */
	public void trackEventForWidget(TrackingVar event, String widgetType, String widgetSize) {
		HashMap<String, String> evars = new HashMap<String, String>();
		evars.put("evar20", widgetType);
		evars.put("evar21", widgetSize);
		
		ZillowAnalytics.getInstance().trackEvent(event, null, "Widget", evars);
	}
	
	/**
	 * track a click-through related to a widget
	 * @param intent
	 */
	public void trackEventForWidgetClickThrough(Intent intent) {
		String widgetType = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE");
		String widgetSize = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
		String widgetClickType = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE");
		// The click is tracked only when both type and size are present; the click type may be
		// null.
		if (widgetType != null && widgetSize != null) {
			HashMap<String, String> evars = new HashMap<String, String>();
			evars.put("evar20", widgetType);
			evars.put("evar21", widgetSize);
			evars.put("evar22", widgetClickType);
			ZillowAnalytics.getInstance().trackEvent(TrackingVar.EVENT_WIDGET_CLICK, null, "Widget", evars);
		}
	}
	
	/**
	 * called when user enters a new search term
	 * @param query
	 * @param searchRect
	 */
	public void trackSearchTerm(String query, GeoRect searchRect) {
		// The order of the checks matters. A rect under 1000 in both spans counts as an address,
		// and "county" in the text comes next. Then a span within ±1000000 on either axis means a
		// zip or a city, where "98101" or "98101-1234" counts as a zip. Otherwise a word-like
		// query counts as a state. searchRect and query must not be null.
		if (searchRect.getLatitudeSpan() < 1000 && searchRect.getLongitudeSpan() < 1000) {
			getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "Address", "Search", null);
		}
	else
		if (query.toLowerCase().contains("county") ) {
			getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "County", "Search", null);
		}
		else if ((searchRect.getLatitudeSpan() <= 1000000 && searchRect.getLatitudeSpan() >= -1000000) ||
			     (searchRect.getLongitudeSpan() <= 1000000 && searchRect.getLongitudeSpan() >= -1000000)) {
			if (query.matches("\\d{5}(-\\d{4})?")) {
				getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "Zip", "Search", null);
			}
			else {
				getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "City", "Search", null);
			}
		}
		else if (query.matches("\\w{2,}\\s?\\w*")) { 
			getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "State", "Search", null);
		}		
		else {
			getInstance().trackEvent(TrackingVar.EVENT_MANUAL, "Unknown", "Search", null);
		}
	}
	
	/**
	 * set the Zillow custom variables for GA 
	 * @param home
	 */
	public void GAsetCustomVars(HomeFormat home)
	{
		// Slots 1 to 4 take state, county, city and zip from the home eVars, always with scope 3.
		// A null home gives a null map, and evars.get then throws.
		Map<String, String> evars = getEvarsForHome(home);

		// 1) State
		mGA.mGat.setCustomVar(1, "State", evars.get("eVar2"),3);
		// 2) County
		mGA.mGat.setCustomVar(2, "County", evars.get("eVar3"),3);
		// 3) City
		mGA.mGat.setCustomVar(3, "City", evars.get("eVar4"),3);
		// 4) Zip
		mGA.mGat.setCustomVar(4, "Zip", evars.get("eVar5"),3);			
	}
	
	/**
	 * get the props to be passed to analytics for a home
	 * @param home
	 * @return
	 */
	public static Map<String,String> getPropsForHome(HomeFormat home) {
		// Returns null for a null home. The home must have a non-null HomeInfo, or this throws.
		HashMap<String, String> map = null;	
		if (home != null) {
			HomeInfo homeInfo = home.getHomeInfo();
			
			map = new HashMap<String, String>();
			map.put("prop1", Integer.toString(home.getZpid()));
			map.put("prop9", Integer.toString(homeInfo.getBedrooms()));
			map.put("prop10", Float.toString(homeInfo.getBathrooms()));
			map.put("prop8", home.getHomeType());
			map.put("prop7", homeInfo.getStreetAddress());
			map.put("prop4", homeInfo.getCity());
			map.put("prop2", homeInfo.getStateCode());
			map.put("prop5", homeInfo.getZipCode());
			map.put("prop3", homeInfo.getCounty());  
		}
		return map;
	}
	
	/**
	 * get the custom vars to be passed to analytics for a home
	 * @param home
	 * @return
	 */
	public static Map<String,String> getEvarsForHome(HomeFormat home) {
		// Uses the same fields as getPropsForHome under eVar keys, for example the city goes to
		// eVar4. Returns null for a null home.
		HashMap<String, String> map = null;	
		if (home != null) {
			HomeInfo homeInfo = home.getHomeInfo();
			
			map = new HashMap<String, String>();
			map.put("eVar1", Integer.toString(home.getZpid()));
			map.put("eVar9", Integer.toString(homeInfo.getBedrooms()));
			map.put("eVar10", Float.toString(homeInfo.getBathrooms()));
			map.put("eVar8", home.getHomeType());
			map.put("eVar7", homeInfo.getStreetAddress());
			map.put("eVar4", homeInfo.getCity());
			map.put("eVar2", homeInfo.getStateCode());
			map.put("eVar5", homeInfo.getZipCode());
			map.put("eVar3", homeInfo.getCounty());  
		}
		return map;
	}
	
	/**
	 * get the custom vars to be passed to analytics for a filter
	 * @param filter search filter
	 * @return
	 */
	public static Map<String,String> getEvarsForFilter(HomeSearchFilter filter) {
		StringBuffer 	GAfilterFlags	= new StringBuffer();
		StringBuffer 	FMRFlags		= new StringBuffer();
		
		HashMap<String, String> map = null;	
		if (filter != null) {
			map = new HashMap<String, String>();
			
			map.put("eVar9", Integer.toString(filter.getMinBeds()));
			map.put("eVar10", Float.toString(filter.getMinBaths()));

			// filter flags: 
			// here we convert the listingTypeFlags string 
			// found in the filter to the analytics flags.
			
			String filterFlags = filter.getListingTypeFilter().getListingTypeFlagsString();
			// A max of 0 records only the minimum, for example "200000"; otherwise the range is
			// stored as "200000-400000".
			if(filter.getPriceRange() != null)
			{
				if(filter.getPriceRange().getMax() == 0)
					map.put("eVar17", Integer.toString(filter.getPriceRange().getMin()));
				else
					map.put("eVar17", 
							Integer.toString(filter.getPriceRange().getMin()) +"-"+ (Integer.toString(filter.getPriceRange().getMax())) );
			}
			
			
			// first we do the filter flags
			if (filterFlags.contains("a")) GAfilterFlags.append("fsba/");
			if (filterFlags.contains("o")) GAfilterFlags.append("fsbo/");
			if (filterFlags.contains("n")) GAfilterFlags.append("newconstruction/");
			if (filterFlags.contains("f")) GAfilterFlags.append("forclosures/");
			// A trailing slash is removed, so "fsba/fsbo/" becomes "fsba/fsbo". eVar18 is set only
			// when at least one flag matched.
			if (GAfilterFlags.length() > 0) {
				// trim the last slash
				GAfilterFlags.deleteCharAt(GAfilterFlags.length() - 1);
				map.put("eVar18", GAfilterFlags.toString());
			}
						
			
			// Each tag follows its own sale status, so only rentals gives "fr"; eVar19 is absent
			// when none is included.
			if (filter.isIncludeForSale())				FMRFlags.append("fs/");
			if (filter.isIncludeMakeMeMove())			FMRFlags.append("mmm/");
			if (filter.isIncludeRecentlySold())			FMRFlags.append("rs/");
			if (filter.isIncludeRentals())				FMRFlags.append("fr/");
			
			if (FMRFlags.length() > 0) {
				// trim the last slash
				FMRFlags.deleteCharAt(FMRFlags.length() - 1);
				map.put("eVar19", FMRFlags.toString());
			}		
		}
		
		return map;
	}	

	/**
	 * get the page name to use for maps view
	 * @param isSatelliteMode
	 */
	public static TrackingVar getMapPageName(boolean isSatelliteMode) {
		TrackingVar pageName;
		
		if (isSatelliteMode) {
			pageName = TrackingVar.PAGE_NAME_SEARCH_MAPS_HYBRID;
		} else {
			pageName = TrackingVar.PAGE_NAME_SEARCH_MAPS_STREET;
		}
		
		return pageName;
	}
	
	/**
	 * get the page name to user for the home details page for the input
	 * home. this will depend on the home's sale status.
	 * @param home
	 */
	public static TrackingVar getHomeDetailsPageName(HomeFormat home) {
		TrackingVar pageName;

		// A missing home or HomeInfo falls back to the zestimate page name.
		if (home == null) {
			pageName = TrackingVar.PAGE_NAME_HDP_ZESTIMATE;
		} else {
			HomeInfo homeInfo = home.getHomeInfo();
			if (homeInfo == null) {
				pageName = TrackingVar.PAGE_NAME_HDP_ZESTIMATE;
			} else {
				pageName = TrackingVar.PAGE_NAME_HDP_ZESTIMATE;
	
				switch(homeInfo.getSaleStatus()) {
					case PENDING: 
					case FOR_SALE: {
						pageName = TrackingVar.PAGE_NAME_HDP_FORSALE;
						break;
					}				
					case SOLD:
					case RECENTLY_SOLD: {
						pageName = TrackingVar.PAGE_NAME_HDP_RECENTLYSOLD;
						break;
					}				
					case RENTAL: {
						pageName = TrackingVar.PAGE_NAME_HDP_RENTAL;
						break;
					}				
					case MAKE_ME_MOVE: {
						pageName = TrackingVar.PAGE_NAME_HDP_MMM;
						break;
					}
					default: {
						// For other statuses a nonzero price counts as having a zestimate.
						if (homeInfo.getPrice() != 0) {
							// if there's a price we say there's a zestimate
							pageName = TrackingVar.PAGE_NAME_HDP_ZESTIMATE;
						} else {
							// if there's no price we say there's no zestimate
							pageName = TrackingVar.PAGE_NAME_HDP_NOZESTIMATE;
						}
						break;
					}
				}
			}
		}
		
		return pageName;
	}
	
	/**
	 * get the page name for the photo page for the input
	 * home and photo number. this will depend on the 
	 * home's sale status and the photo number.
	 * @param home
	 * @param photoNum
	 */
	public static String getPhotoViewerPageName(HomeFormat home, int photoNum) {
		String pagePrefix = getHomeDetailsPageName(home).getName();
		// The photo-viewer name is a format pattern filled with the details page name and then the
		// photo number.
		String pageName = String.format(TrackingVar.PAGE_NAME_PHOTO_VIEWER.getName(), pagePrefix, photoNum);

		return pageName;
	}
}
