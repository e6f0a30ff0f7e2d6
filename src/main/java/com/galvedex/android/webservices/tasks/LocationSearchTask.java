/*
 * Looks up a search address, optionally near a geographic point, through the web service and
 * reports the parsed result to a set of listeners. The constructor requires both the address and a
 * first listener. addListenerList merges more listeners before the task runs. Each listener gets
 * the address at start and again with the result at the end.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LocationSearchTask extends ZAsyncTask<Void, Void, Void> {
    public interface LocationSearchListener {
        public void onLocationSearchStart(String searchAddress);
        public void onLocationSearchEnd(LocationLookupProtoBufParser.LocationLookupResult result, String searchAddress);
    }
    
    protected String mSearchAddress;
    protected LocationLookupProtoBufParser.LocationLookupResult mSearchResult;
    /**
     * A set is used, so a listener added twice is called only once, and the call order is not
     * defined.
     */
    protected Set<LocationSearchListener> mListenerList;
    protected ZGeoPoint mLocation = null;

    public LocationSearchTask(String searchAddress, LocationSearchListener listener, ZGeoPoint location) {
        // Null address or listener is rejected up front because the address is sent to every
        // callback.
        ZAssert.assertTrue(searchAddress != null);
        ZAssert.assertTrue(listener != null);
        
        mSearchAddress = searchAddress;
        // The location may be null, and it is handed to the lookup unchanged.
        mLocation = location;
        
        // allow multiple listeners
        mListenerList = Collections.synchronizedSet(new HashSet<LocationSearchListener>());
        mListenerList.add(listener);
    }
    
    public void addListenerList(Set<LocationSearchListener> listenerList) {
        // Passing a null set is ignored and not treated as an error.
        if (listenerList != null)
            mListenerList.addAll(listenerList);
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        for (LocationSearchListener listener : mListenerList) {  
            listener.onLocationSearchStart(mSearchAddress);
        }
    }
    
    @Override
    protected Void doInBackground(Void... arg0) {
        ZLog.info("LocationSearchTask.doInBackground() - start.");
        
        mSearchResult  = ZillowWebServiceClient.locationLookup(mSearchAddress, mLocation);
        
        ZLog.info("LocationSearchTask.doInBackground() - end.");
        
        return null;
    }
    
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        
        for (LocationSearchListener listener : mListenerList) {
            // Every listener receives the same result object together with the original address
            // string.
            listener.onLocationSearchEnd(mSearchResult, mSearchAddress);
        }
    }
}
