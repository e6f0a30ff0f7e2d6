/*
 * Fetches the ad configuration from the web service client and reports the start and the end of
 * the fetch to registered listeners. onPreExecute tells each listener the fetch is starting,
 * doInBackground stores the fetched AdConfig in mAdConfig, and onPostExecute hands that stored
 * value to each listener. The field is the only hand-off between the fetch and the end
 * notification. Listeners are kept in a synchronized list, and null listeners are skipped.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.config.AdConfig;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Class that asynchronously fetches the ad configuration.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class AdConfigurationUpdateTask extends ZAsyncTask {

    /**
     * Stays null until doInBackground assigns it, and listeners at the end receive whatever the
     * client returned.
     */
    protected AdConfig mAdConfig;
    protected List<AdConfigurationUpdateListener> mListenerList =
        Collections.synchronizedList(new LinkedList<AdConfigurationUpdateListener>());

    public AdConfigurationUpdateTask(AdConfigurationUpdateListener listener) {
        super();
        addListener(listener);
    }

    public interface AdConfigurationUpdateListener {
        void onAdConfigurationUpdateStart(AdConfigurationUpdateTask task);

        void onAdConfigurationUpdateEnd(AdConfigurationUpdateTask task, AdConfig adConfig);
    }

    public void addListener(AdConfigurationUpdateListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (AdConfigurationUpdateListener listener : mListenerList) {
            listener.onAdConfigurationUpdateStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... v) {
        ZLog.info("AdConfigurationUpdateTask.doInBackground() - start.");
        mAdConfig = ZillowWebServiceClient.getAdConfiguration();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (AdConfigurationUpdateListener listener : mListenerList) {
            listener.onAdConfigurationUpdateEnd(this, mAdConfig);
        }
    }

}
