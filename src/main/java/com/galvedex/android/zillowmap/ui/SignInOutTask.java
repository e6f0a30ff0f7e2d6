/*
 * Signs the user in with an email and password, signs in through the current Facebook session, or
 * signs out, all in the background, and reports the resulting ZillowError to every registered
 * listener. mError is written by doInBackground and read by onPostExecute. Start and end callbacks
 * both receive the task, so listeners can use getSignInType, isLogin and the credential getters to
 * tell what finished.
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

public class SignInOutTask extends ZAsyncTask {
    public enum SignInType {
        LOGIN_ZILLOW,
        LOGIN_FACEBOOK,
        LOGOUT,
    };
    
    public interface SignInOutListener {
        void onSignInOutStart(SignInOutTask task);

        void onSignInOutEnd(SignInOutTask task, ZillowError error);
    }
    
    protected SignInType mSignInType;
    protected String mEmail, mPassword;
    protected ZillowError mError;
    /**
     * Synchronized list: each add and remove is done under its lock, and nulls are never stored.
     */
    protected List<SignInOutListener> mListenerList;

    public SignInOutTask(SignInType signInType, String email, String password, SignInOutListener listener) {
        ZAssert.assertTrue(listener != null);
        
        mSignInType = signInType;
        mEmail = email;
        mPassword = password;
        mListenerList = Collections.synchronizedList(new LinkedList<SignInOutListener>());
        addListener(listener);
    }
    
    public SignInType getSignInType() {
        return mSignInType;
    }
    
    /**
     * True for both login types and false for LOGOUT, so a listener can treat the two sign-in
     * paths alike.
     */
    public boolean isLogin() {
        return mSignInType == SignInType.LOGIN_ZILLOW || mSignInType == SignInType.LOGIN_FACEBOOK;
    }
    
    public String getEmail() {
        return mEmail;
    }
    
    public String getPassword() {
        return mPassword;
    }

    public void addListener(SignInOutListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(SignInOutListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    protected void onPreExecute() {
        ZLog.info("SignInOutTask.onPreExecute().");
        super.onPreExecute();

        for (SignInOutListener listener : mListenerList) {
            listener.onSignInOutStart(this);
        }
    }

    protected Void doInBackground(Void... params) {
        ZLog.info("SignInOutTask.doInBackground() - start.");
        
        // Perform sign-in/sign-out task.
        switch (mSignInType) {
            case LOGIN_ZILLOW:
                // The email and password are only sent on this path; the Facebook and logout paths
                // ignore them, so they may be null there.
                mError = ZillowWebServiceClient.signIn(mEmail, mPassword, true);
                break;
                
            case LOGIN_FACEBOOK:
                // The user id and token are read from the FacebookClient singleton when the
                // background step runs, not when the task is built.
                FacebookClient fb = FacebookClient.getInstance();
                String userId = fb.getUserId();
                String authToken = fb.getAccessToken();
                mError = ZillowWebServiceClient.facebookSignIn(userId, authToken, true);
                break;
                
            case LOGOUT:
                mError = ZillowWebServiceClient.signOut();
                break;
                
            // Only logs, leaving mError null on a fresh task. A null mSignInType throws
            // NullPointerException at the switch instead of reaching this branch.
            default:
                ZLog.error("Invalid sign-in type " + mSignInType);
                break;
        }
        
        ZLog.info("SignInOutTask.doInBackground() - end.");
        return null;
    }
    
    protected void onPostExecute(Void result) {
        ZLog.info("SignInOutTask.onPostExecute().");
        super.onPostExecute(result);
        
        for (SignInOutListener listener : mListenerList) {
            listener.onSignInOutEnd(this, mError);
        }
    }
}
