/*
 * Sends one add, delete or list command for hidden property ids to the web service and reports the
 * returned hidden ids. Listeners can be added or removed before the task runs. Each one gets a
 * start callback in onPreExecute and an end callback in onPostExecute. The command and ids are
 * kept so callers can tell tasks apart through the getters.
 */
package com.galvedex.android.webservices.tasks;

import android.app.Activity;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditHiddenPropertiesTask extends ZAsyncTask<Void, Void, Void> {  
	public interface EditHiddenPropertiesListener {  
		public void onEditHiddenPropertiesStart(EditHiddenPropertiesTask task);
		public void onEditHiddenPropertiesEnd(EditHiddenPropertiesTask task, Integer[] hiddenZpids);
	}
	
	/**
	 * Each constant carries the keyword string that getKeyword returns for it, for example DELETE
	 * gives "del".
	 */
	public enum EditHiddenPropertiesCommand {
		ADD("add"),
		DELETE("del"),
		LIST("list");
		
		private String mKeyword;
		
		EditHiddenPropertiesCommand(String value) {
			mKeyword = value;
		}
		
		public String getKeyword() {
			return mKeyword;
		}
	};
	
	protected EditHiddenPropertiesCommand mCommand;
	protected Integer[] mZpidList;
	protected Integer[] mHiddenZpids;
	protected List<EditHiddenPropertiesListener> mListenerList;
	protected Activity mActivity;
	
	public EditHiddenPropertiesTask(EditHiddenPropertiesCommand command, Integer[] zpidList, EditHiddenPropertiesListener listener, Activity activity) {
		mCommand = command;
		mZpidList = zpidList;
		// The synchronized wrapper guards single add and remove calls made from outside the task.
		mListenerList = Collections.synchronizedList(new ArrayList<EditHiddenPropertiesListener>());
		// A null listener is skipped here and in addListener and removeListener, so the loops
		// never meet a null entry.
		if (listener != null)
			mListenerList.add(listener);
		
		mActivity = activity;
	}
	
	public EditHiddenPropertiesCommand getCommand() {
	    return mCommand;
	}
	
	public Integer[] getZpidList() {
	    return mZpidList;
	}
	
	public Activity getActivity() {
	    return mActivity;
	}
	
	public void addListener(EditHiddenPropertiesListener listener) {
        if (listener != null)
            mListenerList.add(listener);
    }
	
	public void removeListener(EditHiddenPropertiesListener listener) {
        if (listener != null)
            mListenerList.remove(listener);
    }
	
	/**
	 * This flag is only stored and read through isSynch and setSynch; nothing else in this class
	 * looks at it.
	 */
	protected boolean mIsSynch = false;
	
	public boolean isSynch() {
		return mIsSynch;
	}

	public void setSynch(boolean sync) {
		mIsSynch = sync;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		for (EditHiddenPropertiesListener listener : mListenerList) {  
			listener.onEditHiddenPropertiesStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		// Whatever array the service returns, including null, is what listeners later receive.
		mHiddenZpids = ZillowWebServiceClient.editHiddenProperties(mCommand, mZpidList);
		       
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);  
		
		for (EditHiddenPropertiesListener listener : mListenerList) {  
			listener.onEditHiddenPropertiesEnd(this, mHiddenZpids);
		}
	}
}
