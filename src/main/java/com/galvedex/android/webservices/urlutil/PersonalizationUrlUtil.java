/*
 * Builds the Personalization web-service URL that marks a list of zpids as viewed, with version 0.
 */
package com.galvedex.android.webservices.urlutil;

import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;

@Deprecated
public class PersonalizationUrlUtil extends UrlUtil {

	public static String getMarkViewedUrl(String hostDomain, String globalParams, Integer[] zpids)
	{
		String markViewedUrl = null;
		
		try
		{
			markViewedUrl = String.format("%s/web-services/Personalization?%s&v=%s&act=viewed&zpids=%s",
					hostDomain, globalParams, "0", zpidArrayToString(zpids));

		} catch (IllegalFormatException e)
		{
			ZLog.error("Illegal string format creating URL for PERSONALIZATION_MARKVIEWED_URL!");
		}

		// Stays null when formatting throws, since the catch only logs.
		return markViewedUrl;
	}
}
