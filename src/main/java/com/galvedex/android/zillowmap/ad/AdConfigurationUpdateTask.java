/*
 * Fetches the ad configuration off the UI thread by calling the web service client from
 * doInBackground; AdConfiguration.readFromServer starts it.
 */
package com.galvedex.android.zillowmap.ad;

import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class AdConfigurationUpdateTask extends ZAsyncTask {

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("AdConfigurationUpdateTask.doInBackground() - start.");
        ZillowWebServiceClient.getAdConfiguration();
        return null;
    }
}
