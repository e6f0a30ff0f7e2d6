/*
 * Runs one rectangle-results request for a home search filter and reports the single parsed result
 * to an optional listener. The constructor makes sure a filter always exists. doInBackground
 * stores the response in mResult, and onPostExecute passes it on.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;

public class GetSchoolsTask extends ZAsyncTask {
    public interface GetSchoolsListener {
        public void onGetSchoolsEnd(GetSchoolsTask task, GetZRectResultsProtoBufParser.GetZRectResult result);
    }
    
    protected GetSchoolsListener mListener;
    protected GetZRectResultsProtoBufParser.GetZRectResult mResult;
    protected HomeSearchFilter mFilter;
    
	public GetSchoolsTask(GetSchoolsListener listener, HomeSearchFilter filter) {
	    mListener = listener;
	    mFilter = filter;
	    
	    // A null filter is replaced by a default HomeSearchFilter, so the request never gets a
	    // null filter.
	    if (mFilter == null)
	        mFilter = new HomeSearchFilter();
	}

	
	@Override
	protected Void doInBackground(Void... arg0) {
		ZLog.info("GetSchoolsTask.doInBackground() - start.");

        PageParams params = new PageParams(75, 1);
        
        // Both boolean options are sent as false, and the sort order is the server default.
        mResult = ZillowWebServiceClient.getZRectResults(mFilter, params, false, false, null, ServerSortOrder.DEFAULT, null);
        
        ZLog.info("GetSchoolsTask.doInBackground() - end.");
        
	    return null;
	}

	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);

	    if (mListener != null)
		    mListener.onGetSchoolsEnd(this, mResult);
	}
}
