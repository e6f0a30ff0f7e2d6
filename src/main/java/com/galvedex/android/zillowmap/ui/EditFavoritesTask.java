/*
 * Runs a favorites edit (a command applied to a list of ZPIDs) as an async task through
 * ZillowWebServiceClient.editFavorites. It notifies every registered listener when the task starts
 * and again when it ends, handing them the ZPID array the server call returned. Listeners can be
 * added or removed while the task exists. The activity and synch flag are only stored here for
 * callers to read back.
 */
package com.galvedex.android.zillowmap.ui;

import android.app.Activity;

import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class EditFavoritesTask extends ZAsyncTask {

    protected ZillowWebServiceClient.EditFavoritesCommand mCommand;
    protected Integer[] mZpidList;
    /**
     * This stays null until doInBackground finishes, so it is never available in
     * onEditFavoritesStart.
     */
    protected Integer[] mServerZpidList;
    protected List<EditFavoritesListener> mListenerList;
    protected Activity mActivity;
    
    protected boolean mIsSynch = false;
    
    /**
     * The first listener must be non-null, as the assertion checks. The command and ZPID array are
     * kept by reference, unchanged.
     */
    public EditFavoritesTask(ZillowWebServiceClient.EditFavoritesCommand inCommand, Integer[] inZpidList, EditFavoritesListener inListener, Activity activity) {
        
        ZAssert.assertTrue(inListener != null);
        
        mCommand = inCommand;
        mZpidList = inZpidList;
        mActivity = activity;
        // A synchronized list, so each individual add or remove call is atomic with respect to
        // other threads.
        mListenerList = Collections.synchronizedList(new LinkedList<EditFavoritesListener>());
        addListener(inListener);
    }
    
    public ZillowWebServiceClient.EditFavoritesCommand getCommand() {
        return mCommand;
    }
    
    public Integer[] getZpidList() {
        return mZpidList;
    }
    
    public Activity getActivity() {
        return mActivity;
    }
    
    /**
     * Null is ignored. Duplicates are not checked, so a listener added twice is notified twice.
     */
    public void addListener(EditFavoritesListener inListener) {
        if (inListener != null) {
            mListenerList.add(inListener);
        }
    }
    
    public void removeListener(EditFavoritesListener inListener) {
        if (inListener != null) {
            // Removes only the first matching occurrence.
            mListenerList.remove(inListener);
        }
    }
    
    public boolean isSynch() {
        return mIsSynch;
    }
    
    public void setSynch(boolean inIsSynch) {
        mIsSynch = inIsSynch;
    }
    
    @Override
    protected void onPreExecute() {
        
        super.onPreExecute();
     
        for (EditFavoritesListener listener : mListenerList) {
            listener.onEditFavoritesStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("EditFavoritesTask.doInBackground() - start.");      
        // The server result is kept in a field, because doInBackground returns nothing and
        // onPostExecute needs the value.
        mServerZpidList = ZillowWebServiceClient.editFavorites(mCommand, mZpidList);
        ZLog.info("EditFavoritesTask.doInBackground() - end.");      
        return null;
    }
    
    @Override
    protected void onPostExecute(Void result) {
        
        super.onPostExecute(result);
    
        // Every listener receives the same array instance, so a change made by one listener is
        // seen by the listeners after it.
        for (EditFavoritesListener listener : mListenerList) {
            listener.onEditFavoritesEnd(this, mServerZpidList);
        }
    }
    
    public interface EditFavoritesListener {
        void onEditFavoritesStart(EditFavoritesTask task);
        void onEditFavoritesEnd(EditFavoritesTask task, Integer[] inServerZpidList);
    }
    

} // EditFavoritesTask
