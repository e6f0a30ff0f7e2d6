/*
 * Sends a password-reset request for one email address in the background and reports its start and
 * end to registered listeners. Every listener gets onResetPasswordStart before the request runs
 * and onResetPasswordEnd after it, along with the error value the web service call returned. That
 * value is kept in a field between the background step and the post-execute step. Null listeners
 * are ignored on add and remove.
 */
package com.galvedex.android.signin;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ResetPasswordTask extends ZAsyncTask<Void, Void, Void> {

    protected String mEmail;

    protected ZillowError mError;
    
    protected List<ResetPasswordListener> mListenerList;
    
    public interface ResetPasswordListener {
        void onResetPasswordStart(ResetPasswordTask task);
        void onResetPasswordEnd(ResetPasswordTask task, ZillowError error);
    }

    public ResetPasswordTask(String email, ResetPasswordListener listener) {
        mEmail = email;
        // Synchronized because listeners may be added or removed from other threads while the task
        // runs; the end callbacks iterate over a copy, iteration in the start callbacks is not locked.
        mListenerList = Collections.synchronizedList(new LinkedList<ResetPasswordListener>());
        addListener(listener);
    }

    public String getEmail() {
        return mEmail;
    }
    
    public void addListener(ResetPasswordListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }
    
    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(ResetPasswordListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Iterating over a copy lets a listener add or remove listeners from inside its callback
        // without disturbing this loop.
        for (ResetPasswordListener listener : new ArrayList<ResetPasswordListener>(mListenerList)) {
            listener.onResetPasswordStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("ResetPasswordTask.doInBackground() - start.");
        
        // Whatever resetPassword returns is stored here and passed unchanged to each end listener
        // in onPostExecute.
        mError = ZillowWebServiceClient.resetPassword(mEmail);
        
        ZLog.info("ResetPasswordTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        ZLog.info("ResetPasswordTask.onPostExecute().");
        
        super.onPostExecute(result);

        // Listeners removed before this point are not notified; listeners added by a start
        // callback are.
        for (ResetPasswordListener listener : new ArrayList<ResetPasswordListener>(mListenerList)) {
            listener.onResetPasswordEnd(this, mError);
        }
    }
}
