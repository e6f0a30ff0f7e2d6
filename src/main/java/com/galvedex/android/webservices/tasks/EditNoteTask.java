/*
 * Adds, changes or removes the personal note on one property through the web service, then reports
 * the note the server sends back. The constructor requires a listener, and more can be added
 * before the task runs. Each one gets a start callback and an end callback. isSuccessful reflects
 * whether a note came back.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class EditNoteTask extends ZAsyncTask<Void, Void, Void> {  
	public interface EditNoteListener {  
		public void onEditNoteStart(EditNoteTask task);
		public void onEditNoteEnd(EditNoteTask task, String note);
	}
	
	protected ZillowWebServiceClient.EditNoteAction mAction;
	/**
	 * This starts true and only turns false when the service returns null, so it reads true before
	 * the task has finished.
	 */
	protected boolean mSuccess = true;
	protected String mNote;
	protected Integer mZpid;
	protected String mReturnNote;
	protected List<EditNoteListener> mListenerList;
	
    public EditNoteTask(String note, ZillowWebServiceClient.EditNoteAction action, Integer zpid, EditNoteListener listener) {
        // The first listener must be non-null; addListener alone would quietly ignore a null.
        ZAssert.assertTrue(listener != null);
        
        mNote = note;
        mAction = action;
        mZpid = zpid;
        mListenerList = Collections.synchronizedList(new LinkedList<EditNoteListener>());
        addListener(listener);
    }
    
    public ZillowWebServiceClient.EditNoteAction getAction() {
        return mAction;
    }
    
    public boolean isSuccessful() {
        return mSuccess;
    }

    public void addListener(EditNoteListener listener) {
        if (listener != null)
            mListenerList.add(listener);
    }
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		for (EditNoteListener listener : mListenerList) {  
			listener.onEditNoteStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ZLog.info("EditNoteTask.doInBackground() - start.");
        
		mReturnNote = ZillowWebServiceClient.editPersonalNote(mZpid, mNote, mAction);
		// A null return is the only failure signal checked; listeners still get the null note in
		// onPostExecute.
		if (mReturnNote == null)
		    mSuccess = false;
		
		ZLog.info("EditNoteTask.doInBackground() - end.");
		
	    return null;
	}
	
	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);  
		
		for (EditNoteListener listener : mListenerList) {  
			listener.onEditNoteEnd(this, mReturnNote);
		}
	}
}
