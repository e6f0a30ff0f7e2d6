/*
 * Fetches home results for every filter in a saved-search list and hands them back together. The
 * constructor stores the listener and search list and starts with an empty result list.
 * doInBackground runs one rectangle-results request per filter and appends each result in
 * iteration order. onPostExecute then gives the whole list to the listener.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;

import java.util.ArrayList;
import java.util.List;

public class GetHomesFromSavedSearchListTask extends ZAsyncTask {
    public interface GetHomesFromSavedSearchListListener {
        public void onGetHomesFromSavedSearchListEnd(GetHomesFromSavedSearchListTask task, List<GetZRectResultsProtoBufParser.GetZRectResult> result);
    }
    
	protected GetHomesFromSavedSearchListListener mListener;
	protected List<GetZRectResultsProtoBufParser.GetZRectResult> mResult;
	protected SavedSearchList mSavedSearches;
	
	public GetHomesFromSavedSearchListTask(GetHomesFromSavedSearchListListener listener, SavedSearchList searches) {
		mListener = listener;
		mSavedSearches = searches;
		mResult = new ArrayList<GetZRectResultsProtoBufParser.GetZRectResult>();
	}

	@Override
	protected Void doInBackground(Void... arg0) {
        // One paging object is built once and shared by every request in the loop.
        PageParams params = new PageParams(75, 1);
        
		// Each filter adds exactly one entry, so the result list matches the saved searches in
		// count and order; an empty search list gives an empty list.
		for (HomeSearchFilter filter: mSavedSearches) {
	        GetZRectResultsProtoBufParser.GetZRectResult result = ZillowWebServiceClient.getZRect2Results(filter, params, false, null, ServerSortOrder.DEFAULT, null);
	        
	        mResult.add(result);
		}
        
        ZLog.info("GetHomeCountTask.doInBackground() - end.");
        
	    return null;
	}
	
	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);

	    // The listener is optional; with none, the fetched results are simply dropped.
	    if (mListener != null)
		   mListener.onGetHomesFromSavedSearchListEnd(this, mResult);
	}
}
