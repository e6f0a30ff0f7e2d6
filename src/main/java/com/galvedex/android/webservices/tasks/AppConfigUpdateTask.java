/*
 * Fetches the app configuration for a requested set of A/B trial names and reports the start and
 * the result to registered listeners. onPreExecute notifies each listener, doInBackground stores
 * the client's result in mAppConfig, and onPostExecute hands that field to each listener. Null
 * listeners are skipped when added, and listeners sit in a synchronized list.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AppConfigUpdateTask extends ZAsyncTask<Void, Void, Void> {

    protected List<AppConfigUpdateListener> mListenerList = Collections.synchronizedList(new LinkedList<AppConfigUpdateListener>());
    protected AppConfig mAppConfig;
    private String mRequestedABTrialNames;

    public interface AppConfigUpdateListener {
        void onAppConfigUpdateStart(AppConfigUpdateTask task);
        void onAppConfigUpdateEnd(AppConfigUpdateTask task, AppConfig result);
    }
    
    public AppConfigUpdateTask(AppConfigUpdateListener listener, String requestedABTrialNames) {
        super();
        addListener(listener);
        
        // Null trial names become an empty string, so the client always receives a non-null
        // argument.
        mRequestedABTrialNames = requestedABTrialNames != null ? requestedABTrialNames : "";
    }

    public void addListener(AppConfigUpdateListener listener) {
        if(listener != null) {
            mListenerList.add(listener);	
        }
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (AppConfigUpdateListener listener : mListenerList) {
            listener.onAppConfigUpdateStart(this);
        }
    }
    
    @Override
    protected Void doInBackground(Void... v) {    	
    	
    	// The result is kept in a field because onPostExecute, not this method, delivers it to
    	// listeners.
    	mAppConfig = ZillowWebServiceClient.getAppConfiguration(mRequestedABTrialNames);
    	
    	return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (AppConfigUpdateListener listener : mListenerList) {
            listener.onAppConfigUpdateEnd(this, mAppConfig);
        }
    }

}
