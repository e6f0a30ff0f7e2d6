/*
 * Fetches home search results in the background and hands them to the application object. The
 * constructor ensures a filter exists. doInBackground queries the web service with that filter and
 * the application's Zestimate-homes setting, keeping the result in mHomes, and onPostExecute
 * passes mHomes to onUpdateHomesComplete.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class HomesUpdateTask extends ZAsyncTask {
    protected ZillowApplication mZillowApp;
    protected HomeSearchFilter mFilter;
    protected HomeInfoContainer mHomes;

    public HomesUpdateTask(ZillowApplication zillowApp, HomeSearchFilter filter) {
        mZillowApp = zillowApp;
        mFilter = filter;

        // A null filter is replaced by a default-constructed one, so the web service call never
        // receives null.
        if (mFilter == null) {
            mFilter = new HomeSearchFilter();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("HomesUpdateTask.doInBackground() - start.");

        mHomes = ZillowWebServiceClient.getZRectResults(mFilter, mZillowApp.getShowZestimateHomes());

        ZLog.info("HomesUpdateTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        mZillowApp.onUpdateHomesComplete(mHomes);
    }
}
