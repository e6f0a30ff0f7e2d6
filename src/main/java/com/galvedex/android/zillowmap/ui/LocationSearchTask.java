/*
 * Runs one free-text location lookup through ZillowWebServiceClient in the background and reports
 * it to a single listener. onPreExecute announces the address, doInBackground stores the returned
 * GeoRect in mSearchResult, and onPostExecute hands that rect back together with the original
 * address. The result field is shared between the background step and the completion step, so it
 * only holds the lookup's answer once doInBackground has run.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

/**
 * Task responsible for looking up a location (zip code, city name, etc) given a text-based location lookup.
 */
public class LocationSearchTask extends ZAsyncTask {
    public interface LocationSearchListener {
        void onLocationSearchStart(String address);

        void onLocationSearchEnd(GeoRect searchResult, String address);
    }
    
    protected String mSearchAddress;
    /**
     * Written in doInBackground and read in onPostExecute; it stays null until the lookup has
     * returned.
     */
    protected GeoRect mSearchResult;
    protected LocationSearchListener mListener;

    public LocationSearchTask(String address, LocationSearchListener listener) {
        ZAssert.assertTrue(address != null);
        ZAssert.assertTrue(listener != null);
        
        mSearchAddress = address;
        mListener = listener;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        
        if (mListener != null) {
            mListener.onLocationSearchStart(mSearchAddress);
        }
    }
    
    protected Void doInBackground(Void... params) {
        ZLog.info("LocationSearchTask.doInBackground() - start.");
        mSearchResult = ZillowWebServiceClient.locationLookup(mSearchAddress);
        ZLog.info("LocationSearchTask.doInBackground() - end.");
        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (mListener != null) {
            mListener.onLocationSearchEnd(mSearchResult, mSearchAddress);
        }
    }
}
