/*
 * Asks the web service to reset the password for one email address in the background and reports
 * the resulting ZillowError to every registered listener. Listeners first get a start callback,
 * then the error once doInBackground has stored it in mError.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ResetPasswordTask extends ZAsyncTask {
    public interface ResetPasswordListener {
        void onResetPasswordStart(ResetPasswordTask task);

        void onResetPasswordEnd(ResetPasswordTask task, ZillowError error);
    }
    
    protected String mEmail;
    protected ZillowError mError;
    protected List<ResetPasswordListener> mListenerList;

    /**
     * The listener is not checked: a null one is simply not added, which leaves a task that runs
     * with no listeners.
     */
    public ResetPasswordTask(String email, ResetPasswordListener listener) {
        mEmail = email;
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

    public void removeListener(ResetPasswordListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();

        // Iterates over a snapshot copy, so a listener can add or remove listeners from inside its
        // callback without disturbing this loop. Those changes take effect at the next
        // notification.
        for (ResetPasswordListener listener : new ArrayList<ResetPasswordListener>(mListenerList)) {
            listener.onResetPasswordStart(this);
        }
    }

    protected Void doInBackground(Void... params) {
        ZLog.info("ResetPasswordTask.doInBackground() - start.");
        
        // Perform reset password task.
        mError = ZillowWebServiceClient.resetPassword(mEmail);
        
        ZLog.info("ResetPasswordTask.doInBackground() - end.");
        return null;
    }
    
    protected void onPostExecute(Void result) {
        ZLog.info("ResetPasswordTask.onPostExecute().");
        super.onPostExecute(result);
        
        // A fresh snapshot is taken here, so listeners removed after the start callback are not
        // told of the end.
        for (ResetPasswordListener listener : new ArrayList<ResetPasswordListener>(mListenerList)) {
            listener.onResetPasswordEnd(this, mError);
        }
    }
}
