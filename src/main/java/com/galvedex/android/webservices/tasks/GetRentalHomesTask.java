/*
 * Requests the same home lookup as GetHomesTask, but with extra rental information turned on and a
 * caller-given locale.
 */
package com.galvedex.android.webservices.tasks;

import java.util.Locale;

public class GetRentalHomesTask extends GetHomesTask {  
	public GetRentalHomesTask(Integer[] zpidList, GetHomesListener listener, Object data, Locale locale) {
		super(zpidList, listener, data);
		
		mLocale = locale;
		mExtraRentalInfo = true;
    }
}
