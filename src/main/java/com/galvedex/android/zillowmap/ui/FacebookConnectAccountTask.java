/*
 * Links the Facebook account known to FacebookClient to an account on the web service, using the
 * password and remember-password choice supplied at construction. It runs as an async task,
 * notifying registered listeners at start and passing them the ZillowError the service call
 * returned at the end. The Facebook user id and access token are read in the background step, not
 * at construction.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.sharing.facebook.FacebookClient;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FacebookConnectAccountTask extends ZAsyncTask {

    /**
     * This stays null until doInBackground has stored the service's return value.
     */
    protected ZillowError mError;
    
    protected String mPassword;
    protected boolean mRememberPassword;
    protected List<ConnectAccountListener> mListenerList;
    
    /**
     * The first listener must be non-null. Later listeners are added through addListener, which
     * ignores null and allows duplicates.
     */
    public FacebookConnectAccountTask(String password, boolean inRememberPassword, ConnectAccountListener listener) {
        
        ZAssert.assertTrue(listener != null);

        mPassword = password;
        mRememberPassword = inRememberPassword;
        mListenerList = Collections.synchronizedList(new LinkedList<ConnectAccountListener>());
        addListener(listener);
    }
    
    public void addListener(ConnectAccountListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }
    
    public void removeListener(ConnectAccountListener inListener) {
        if (inListener != null) {
            mListenerList.remove(inListener);
        }
    }
    
    @Override
    protected void onPreExecute() {
        ZLog.info("ConnectAccountTask.onPreExecute().");
        super.onPreExecute();
        
        for (ConnectAccountListener listener : mListenerList) {
            listener.onConnectAccountStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("ConnectAccountTask.doInBackground() - start.");
        
        // The id and token come from the FacebookClient singleton at the moment the background
        // work runs, so they reflect its state then, not when the task was created.
        FacebookClient fb = FacebookClient.getInstance();
        String userId = fb.getUserId();
        String authToken = fb.getAccessToken();
        // The password and remember flag are passed through unchanged, together with the id and
        // token read above.
        mError = ZillowWebServiceClient.facebookConnectAccount(userId, authToken, mPassword, mRememberPassword);
        
        ZLog.info("ConnectAccountTask.doInBackground() - end.");
        return null;
    }
    
    @Override
    protected void onPostExecute(Void result) {
        ZLog.info("ConnectAccountTask.onPostExecute().");
        super.onPostExecute(result);
        
        for (ConnectAccountListener listener : mListenerList) {
            // Every listener gets the same error value; this class does not inspect it.
            listener.onConnectAccountEnd(this, mError);
        }
    }
    
    public interface ConnectAccountListener {
        void onConnectAccountStart(FacebookConnectAccountTask task);
        void onConnectAccountEnd(FacebookConnectAccountTask task, ZillowError error);
    }
    

}
