/*
 * Builds an AdSense text-ad request for one home. It sets fixed client, company and app values, a
 * channel chosen by ad area, and optional keywords. On top of the parent's parameters it sends a
 * US country parameter and the home's city.
 */
package com.galvedex.android.zillowmap.ad;

import android.content.Context;

import com.google.ads.AdSenseSpec;
import com.google.ads.AdSpec;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class GoogleAdSenseSpec extends AdSenseSpec {

	private static final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
	private static final String COMPANY_NAME = "Example Co";
	private static final String APP_NAME = "Example Homes";
	
	private String mCity = null;
	
	public GoogleAdSenseSpec(AdBase.AdArea adArea, HomeInfo homeInfo, String keywords) {
		super(CLIENT_ID);
		String channel = googleChannelForArea(adArea);
		setCompanyName(COMPANY_NAME)
		.setAppName(APP_NAME)
		.setChannel(channel)
		.setAdType(AdType.TEXT);
        // A null or empty keyword string leaves the spec's keywords unset.
        if (keywords != null && keywords.length() > 0) {
    		setKeywords(keywords);
        }
		
		// homeInfo must be non-null. Spaces become '+', so "San Jose" is sent as "San+Jose".
		mCity = homeInfo.getCity().replace(' ', '+');
		setAdTestEnabled(false);
	}
	
	/*
	 * Adds the country and city of the home to the request parameters.
	 */
	@Override
	public List<AdSpec.Parameter> generateParameters(Context context) {
		// The parent's parameters are copied into a new list, and the two additions go to that
		// copy.
		List<AdSpec.Parameter> parameters = new ArrayList<AdSpec.Parameter>(super.generateParameters(context));
		parameters.add(new AdSpec.Parameter("gl", "US"));
		parameters.add(new AdSpec.Parameter("gcs", mCity));
		return parameters;
	}
	
	private String googleChannelForArea(AdBase.AdArea adArea) {
		String channel;
		switch (adArea) {
			case AdAreaHomeList:
				channel = "5125872689";
				break;
			case AdAreaHomeDetails:
				channel = "4626335959";
				break;
			case AdAreaMaps:
				channel = "8017377374";
				break;
			// An unrecognised area is logged and falls back to the plain channel string "MAP".
			default:
				ZLog.error("Unknown ad area: " + adArea);
				channel = "MAP";
				break;
		}
		return channel;
	}
	
}
