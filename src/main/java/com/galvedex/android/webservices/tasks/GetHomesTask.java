/*
 * Looks up a list of homes by id through the web service and delivers the container to every
 * registered listener. The constructor requires one listener, and addListener can register more
 * before execution. Each listener is told at start and again at the end, with the home container,
 * the original id list and the caller's opaque data.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GetHomesTask extends ZAsyncTask<Void, Void, Void> {  
    public interface GetHomesListener {  
        public void onGetHomesStart();
        public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidlist, Object data);
    }
    
    protected Integer[] mZpidList;
    protected HomeInfoContainer mHomes;
    protected Object mData;
    protected List<GetHomesListener> mListenerList;
    /**
     * The rental-info flag and locale start unset here; GetRentalHomesTask is the subclass that
     * changes them.
     */
    protected boolean mExtraRentalInfo = false;
    protected Locale mLocale = null;
    protected ServerSortOrder mServerSortOrder;

    public GetHomesTask(Integer[] zpidList, GetHomesListener listener, Object data, ServerSortOrder serverSortOrder) {
        ZAssert.assertTrue(listener != null);
        
        mZpidList = zpidList;
        mData = data;
        mHomes = null;
        mServerSortOrder = serverSortOrder;
        
        mListenerList = Collections.synchronizedList(new LinkedList<GetHomesListener>());
        addListener(listener);
    }
    
    /**
     * This convenience constructor passes a null sort order through to the lookup.
     */
    public GetHomesTask(Integer[] zpidList, GetHomesListener listener, Object data) {
        this(zpidList, listener, data, null);
    }

    public void addListener(GetHomesListener listener) {
        if (listener != null)
            mListenerList.add(listener);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        for (GetHomesListener listener : mListenerList) {  
            listener.onGetHomesStart();
        }
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // If the task was cancelled before this step, the lookup is skipped and mHomes stays null.
        if (!this.isCancelled()) {
            ZLog.info("GetHomesTask.doInBackground() - start.");
            
            mHomes = ZillowWebServiceClient.homeLookupList(mZpidList, mExtraRentalInfo, mLocale, mServerSortOrder); 
            
            ZLog.info("GetHomesTask.doInBackground() - end.");
        }
        
        return null;
    }
    
    @Override
    protected void onPostExecute(Void result) { 
        super.onPostExecute(result);  
        
        for (GetHomesListener listener : mListenerList) {  
            // The id list and the caller's data object go back unchanged so a listener can match
            // this result to its request.
            listener.onGetHomesEnd(mHomes, mZpidList, mData);
        }
    }
}
