/*
 * Fetches home details for a list of ZPIDs through ZillowWebServiceClient.homeLookupList in an
 * async task. It tells its single listener when the work starts, then hands back the results with
 * the requested list and a caller-supplied data object.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class GetHomesTask extends ZAsyncTask {

    protected Integer[] mZpidList;
    protected GetHomesListener mListener;
    /**
     * An opaque object that is passed back untouched in onGetHomesEnd, such as a GetHomesTaskData,
     * so the caller can tell requests apart.
     */
    protected Object mData;
    protected HomeInfoContainer mHomes;
    
    public GetHomesTask(Integer[] inZpidList, GetHomesListener inListener, Object inData) {
        
        ZAssert.assertTrue(inListener != null);
        mZpidList = inZpidList;
        mListener = inListener;
        mData = inData;
        // Stays null until the lookup completes, so a listener would see null if the background
        // step never ran.
        mHomes = null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        if (mListener != null) {
            mListener.onGetHomesStart();
        }
    }

    @Override
    protected Void doInBackground(Void... inParams) {
        
        ZLog.info("GetHomesTask.doInBackground() - start.");
        
        mHomes = ZillowWebServiceClient.homeLookupList(mZpidList);
        
        ZLog.info("GetHomesTask.doInBackground() - end.");
        return null;
    }
    
    @Override
    protected void onPostExecute(Void inResult) {
        super.onPostExecute(inResult);
        
        if (mListener != null) {
            // The requested ZPID array is returned alongside the results, so the listener can
            // compare what it asked for with what came back.
            mListener.onGetHomesEnd(mHomes, mZpidList, mData);
        }
    }

    public interface GetHomesListener {
        void onGetHomesStart();
        void onGetHomesEnd(HomeInfoContainer homes, Integer[] inRequestedZpidList, Object inData);
    }
}
