/*
 * Runs one saved-search notification request and reports it to listeners. The constructor stores
 * the command and its arguments and registers the first listener. onPreExecute tells every
 * listener the task is starting, and doInBackground calls the web service client for
 * LIST_NOTIFICATIONS or MARK_READ. onPostExecute then hands both result fields to every listener.
 * doInBackground writes the result fields and onPostExecute reads them, so listeners get whichever
 * one the command filled and the default value for the other.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.NotificationList;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SavedSearchNotificationTask extends ZAsyncTask<Void, Void, Void>
{
	/**
	 * onNotificationEnd receives both results, but only the one matching task.getCommand() is
	 * filled.
	 */
	public interface SavedSearchNotificationListener
	{
		public void onNotificationStart(SavedSearchNotificationTask task);
		public void onNotificationEnd(SavedSearchNotificationTask task, NotificationList notificationList, boolean markResult);
	}
	
	protected ZillowWebServiceClient.SavedSearchCommand mCommand;
	protected String mSearchId;
	/**
	 * Passed unchanged, together with the search id, to both the list and the mark calls.
	 */
	protected long mOrdinal;
	protected int mPageNumber;
	
	// Results
	protected NotificationList mNotificationList;
	protected boolean mMarkResult = false;
	protected boolean mIsUserLoggedIn = false;
	
	// Listener
	protected List<SavedSearchNotificationListener> mListenerList;
	
	public SavedSearchNotificationTask(ZillowWebServiceClient.SavedSearchCommand command, String searchId, long ordinal, int pageNumber, SavedSearchNotificationListener listener, boolean isUserLoggedIn)
	{
		mCommand = command;
		mSearchId = searchId;
		mOrdinal = ordinal;
		mPageNumber = pageNumber;
		mIsUserLoggedIn = isUserLoggedIn;
		
		// create a thread safe list
		mListenerList = Collections.synchronizedList(new LinkedList<SavedSearchNotificationListener>());
		
		// addListener skips null, so a task may be built without a listener.
		addListener(listener);
	}
	
	public ZillowWebServiceClient.SavedSearchCommand getCommand()
	{
		return mCommand;
	}
	
	public String getSearchId()
	{
		return mSearchId;
	}
	
	public int getPageNumber()
	{
		return mPageNumber;
	}

	public void addListener(SavedSearchNotificationListener listener)
	{
		if (listener != null)
			mListenerList.add(listener);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		for (SavedSearchNotificationListener listener : mListenerList)
		{
			listener.onNotificationStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		ZLog.info("SavedSearchNotificationTask.doInBackground() - start.  cmd=" + mCommand);
		
		// Results are cleared first, so a cancelled run or an unsupported command reaches
		// onPostExecute with a null list and a false mark result.
		mNotificationList = null;
		mMarkResult = false;
		
		if (isCancelled() == false)
		{
			// Notifications
			switch (mCommand)
			{
			case LIST_NOTIFICATIONS:
				mNotificationList = ZillowWebServiceClient.listSavedSearchNotifications(mSearchId, mOrdinal, mPageNumber, mIsUserLoggedIn);
				break;
				
			case MARK_READ:
				mMarkResult = ZillowWebServiceClient.markSavedSearchNotifications(mSearchId, mOrdinal);
				break;
				
			// Any other command fills neither result, but listeners still get onNotificationEnd.
			default:
				ZLog.error("Unsupported command=" + mCommand + ".  Try using the SaveSearchTask instead.");
			}
		
			ZLog.info("SavedSearchNotificationTask.doInBackground() - end.  cmd=" + mCommand);
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);

		for (SavedSearchNotificationListener listener : mListenerList)
		{
			listener.onNotificationEnd(this, mNotificationList, mMarkResult);
		}
	}
}
