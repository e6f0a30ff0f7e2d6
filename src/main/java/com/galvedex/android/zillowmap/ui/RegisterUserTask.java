/*
 * Creates a new account in the background, either from an email and password or from the current
 * Facebook session, and reports the outcome to all registered listeners. onPreExecute notifies
 * each listener, passing the task itself. doInBackground chooses the web service call by
 * RegisterType and stores the returned ZillowError in mError. onPostExecute then passes the task
 * and that error to each listener, which can read the type, email and password back through the
 * getters.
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

public class RegisterUserTask extends ZAsyncTask {
    public enum RegisterType {
        REGISTER_ZILLOW,
        REGISTER_FACEBOOK,
    };

    public interface RegisterUserListener {
        void onRegisterUserStart(RegisterUserTask task);

        void onRegisterUserEnd(RegisterUserTask task, ZillowError error);
    }
    
    protected RegisterType mRegisterType;
    protected String mEmail, mPassword, mScreenName;
    protected ZillowError mError;
    /**
     * Synchronized, so add and remove calls from other threads are made under the list's lock;
     * null listeners are never stored.
     */
    protected List<RegisterUserListener> mListenerList;
    protected boolean mSubscribe, mRememberPassword;

    public RegisterUserTask(RegisterType registrationType, String email, String password, String screenName, boolean subscribe, boolean rememberPassword, RegisterUserListener listener) {
        ZAssert.assertTrue(listener != null);
        
        mRegisterType = registrationType;
        mEmail = email;
        mPassword = password;
        mScreenName = screenName;
        mSubscribe = subscribe;
        mRememberPassword = rememberPassword;
        mListenerList = Collections.synchronizedList(new LinkedList<RegisterUserListener>());
        addListener(listener);
    }
    
    public RegisterType getRegistrationType() {
        return mRegisterType;
    }
    
    public String getEmail() {
        return mEmail;
    }
    
    public String getPassword() {
        return mPassword;
    }

    public void addListener(RegisterUserListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(RegisterUserListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    protected void onPreExecute() {
        ZLog.info("RegisterUserTask.onPreExecute().");
        super.onPreExecute();

        for (RegisterUserListener listener : mListenerList) {
            listener.onRegisterUserStart(this);
        }
    }

    protected Void doInBackground(Void... params) {
        ZLog.info("RegisterUserTask.doInBackground() - start.");
        
        // Perform register task.
        switch (mRegisterType) {
            case REGISTER_ZILLOW:
                mError = ZillowWebServiceClient.registerUser(mEmail, mPassword, mScreenName, mSubscribe, mRememberPassword);
                break;
                
            // The email and password are ignored on this path. The identity comes from the
            // FacebookClient singleton's user id and access token, read when the background step
            // runs. The screen name and both flags are still sent.
            case REGISTER_FACEBOOK:
                FacebookClient fb = FacebookClient.getInstance();
                String userId = fb.getUserId();
                String authToken = fb.getAccessToken();
                mError = ZillowWebServiceClient.facebookRegisterUser(userId, authToken, mScreenName, mSubscribe, mRememberPassword);
                break;
                
            // Only logs here; mError keeps its previous value, which is null for a fresh task, so
            // listeners receive null. A null mRegisterType never reaches this branch, because
            // switching on a null enum throws NullPointerException.
            default:
                ZLog.error("Invalid registration type " + mRegisterType);
                break;
        }
        
        ZLog.info("RegisterUserTask.doInBackground() - end.");
        return null;
    }
    
    protected void onPostExecute(Void result) {
        ZLog.info("RegisterUserTask.onPostExecute().");
        super.onPostExecute(result);
        
        for (RegisterUserListener listener : mListenerList) {
            listener.onRegisterUserEnd(this, mError);
        }
    }
}
