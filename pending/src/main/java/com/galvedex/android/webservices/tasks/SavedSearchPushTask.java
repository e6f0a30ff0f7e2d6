/*
 * Sends one push-registration request for saved-search notifications and reports its boolean
 * outcome to listeners. The constructor keeps the command, push id and login flag and registers
 * the first listener. onPreExecute notifies every listener of the start, and doInBackground maps
 * the command to one web service client call. onPostExecute passes mResult to every listener;
 * doInBackground writes it and onPostExecute reads it.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SavedSearchPushTask extends ZAsyncTask<Void, Void, Void>
{
	public interface SavedSearchPushListener
	{
		public void onSavedSearchPushStart(SavedSearchPushTask task);
		public void onSavedSearchPushEnd(SavedSearchPushTask task, boolean result);
	}
	
	protected ZillowWebServiceClient.SavedSearchCommand mCommand;
	protected String mPushId;
	/**
	 * Stays false unless UPDATE_PUSH_ID, INIT, REGISTER or UNREGISTER ran and its client call
	 * returned true.
	 */
	protected boolean mResult;
	protected boolean mIsUserLoggedIn = false;
	
	// Listener
	protected List<SavedSearchPushListener> mListenerList;
	
	public SavedSearchPushTask(ZillowWebServiceClient.SavedSearchCommand command, String pushId, boolean isUserLoggedIn, SavedSearchPushListener listener)
	{
		mCommand = command;
		mPushId = pushId;
		mIsUserLoggedIn = isUserLoggedIn;
		
		// create a thread safe list
		mListenerList = Collections.synchronizedList(new LinkedList<SavedSearchPushListener>());
		
		addListener(listener);
	}
	
	public ZillowWebServiceClient.SavedSearchCommand getCommand()
	{
		return mCommand;
	}

	public void addListener(SavedSearchPushListener listener)
	{
		if (listener != null)
			mListenerList.add(listener);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		for (SavedSearchPushListener listener : mListenerList)
		{
			listener.onSavedSearchPushStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		ZLog.info("SavedSearchPushTask.doInBackground() - start.  cmd=" + mCommand);
		
		// Reset before the switch so that a rejected command reports false; unlike the
		// notification task, this runs with no isCancelled check.
		mResult = false;
		
		// Push notifications
		switch (mCommand)
		{
		case UPDATE_PUSH_ID:
			mResult = ZillowWebServiceClient.updateSavedSearchPushId(mPushId, mIsUserLoggedIn);
			break;
		
		// INIT is the only push command sent without the login flag.
		case INIT:
			mResult = ZillowWebServiceClient.initSavedSearchNotifications(mPushId);
			break;
			
		case REGISTER:
			mResult = ZillowWebServiceClient.enableSavedSearchNotifications(mPushId, mIsUserLoggedIn);
			break;
			
		case UNREGISTER:
			mResult = ZillowWebServiceClient.disableSavedSearchNotifications(mPushId, mIsUserLoggedIn);
			break;

		// These commands belong to SavedSearchNotificationTask; they are logged and leave mResult
		// false.
		case LIST_NOTIFICATIONS:
		case MARK_READ:
			ZLog.error("Unsupported command=" + mCommand + ".  Try using the SavedSearchNotificationTask instead.");
			break;
			
		default:
			ZLog.error("Unsupported command=" + mCommand + ".  Try using the SavedSearchTask instead.");
		}
		
		ZLog.info("SavedSearchPushTask.doInBackground() - end.  cmd=" + mCommand);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);

		for (SavedSearchPushListener listener : mListenerList)
		{
			listener.onSavedSearchPushEnd(this, mResult);
		}
	}
}
