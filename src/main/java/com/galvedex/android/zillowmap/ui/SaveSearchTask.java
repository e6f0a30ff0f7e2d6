/*
 * Performs one saved-search operation against the web service in the background, chosen by the
 * SaveSearchCommand given to the constructor, and reports the outcome to every registered
 * listener. doInBackground writes the outcome into mServerSearchId and mServerSearchList.
 * onPostExecute hands both, along with the task itself, to each listener, and the getters let
 * listeners see which command, filter and options produced them.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.SavedSearchList;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SaveSearchTask extends ZAsyncTask {
    public interface SaveSearchListener {
        void onSaveSearchStart(SaveSearchTask task);

        void onSaveSearchEnd(SaveSearchTask task, int serverSearchId, SavedSearchList serverSearchList);
    }
    
    protected ZillowWebServiceClient.SaveSearchCommand mCommand;
    protected HomeSearchFilter mFilter;
    protected String mPushId;
    protected boolean mListAll;
    protected int mServerSearchId;
    protected SavedSearchList mServerSearchList; 
    protected List<SaveSearchListener> mListenerList;
    /**
     * Not used by the task itself; it is only exposed to listeners through
     * getConfirmationMessages.
     */
    protected boolean mConfirmationMessages;

    public SaveSearchTask(ZillowWebServiceClient.SaveSearchCommand command, HomeSearchFilter filter, String pushId, boolean listAll, SaveSearchListener listener, boolean confirmationMessages) {
        mCommand = command;
        mFilter = filter;
        mPushId = pushId;
        mListAll = listAll;
        mConfirmationMessages = confirmationMessages;
        mListenerList = Collections.synchronizedList(new LinkedList<SaveSearchListener>());
        addListener(listener);
    }
    
    public ZillowWebServiceClient.SaveSearchCommand getCommand() {
        return mCommand;
    }
    
    public HomeSearchFilter getFilter() {
        return mFilter;
    }
    
    public String getPushId() {
        return mPushId;
    }
    
    public boolean getListAll() {
        return mListAll;
    }

    public boolean getConfirmationMessages() {
        return mConfirmationMessages;
    }
    
    public void addListener(SaveSearchListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(SaveSearchListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();

        for (SaveSearchListener listener : mListenerList) {
            listener.onSaveSearchStart(this);
        }
    }

    protected Void doInBackground(Void... params) {
        ZLog.info("SaveSearchTask.doInBackground() - start.  cmd=" + mCommand);
        
        // Reset before the switch, so any branch that does not set a value reports -1 and null.
        // LIST leaves the id at -1 and ADD leaves the list null.
        mServerSearchId = -1;
        mServerSearchList = null;
            
        // Perform the action specified in the constructor.
        switch (mCommand) {
            case ADD:
                mServerSearchId = ZillowWebServiceClient.addSavedSearch(mFilter);
                break;
                
            case DELETE:
                // result is declared in this case, but the switch body is one scope, so UPDATE
                // reuses the name and assigns it before reading. Both branches echo the filter's
                // own id on success: deleting filter 42 gives 42 when the call returns true and -1
                // when it returns false.
                boolean result = ZillowWebServiceClient.deleteSavedSearch(mFilter.getFilterId());
                mServerSearchId = (result ? mFilter.getFilterId() : -1);
                break;
                
            case UPDATE:
                // Only this command uses mPushId. DELETE and UPDATE both read the filter's id, so
                // they need a non-null mFilter.
                result = ZillowWebServiceClient.updateSavedSearch(mFilter.getFilterId(), mPushId);
                mServerSearchId = (result ? mFilter.getFilterId() : -1);
                break;
                
            case LIST:
                // Only LIST reads mListAll, and it does not touch mFilter, so the filter may be
                // null for this command.
                mServerSearchList = ZillowWebServiceClient.listSavedSearches(mListAll);
                break;
        }
        
        ZLog.info("SaveSearchTask.doInBackground() - end.  cmd=" + mCommand);
        return null;
    }
    
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        
        for (SaveSearchListener listener : mListenerList) {
            listener.onSaveSearchEnd(this, mServerSearchId, mServerSearchList);
        }
    }
}
