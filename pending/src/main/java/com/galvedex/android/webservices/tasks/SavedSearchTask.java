/*
 * Runs one saved-search request and reports it to listeners. For ADD, DELETE and UPDATE_SEARCH,
 * doInBackground makes one web service call per filter and fills two arrays indexed like the
 * filter array. For LIST_SEARCHES it fetches the whole saved-search list, and push and
 * notification commands are logged and rejected. onPreExecute and onPostExecute notify every
 * registered listener, the latter with the id array and the list. Per-filter errors are read
 * separately through getServerErrorArray.
 */
package com.galvedex.android.webservices.tasks;

import android.app.Activity;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SavedSearchTask extends ZAsyncTask<Void, Void, Void>
{
	public interface SavedSearchListener
	{
		public void onSaveSearchStart(SavedSearchTask task);
		/**
		 * searchIdArray is null unless a per-filter command ran, and searchList is null unless the
		 * command was LIST_SEARCHES.
		 */
		public void onSaveSearchEnd(SavedSearchTask task, String[] searchIdArray, SavedSearchList searchList);
	}
	
	protected ZillowWebServiceClient.SavedSearchCommand mCommand;
	protected HomeSearchFilter[] mFilterArray;
	protected String mPushId;
	protected Activity mActivity;
	
	protected boolean mIncludeCounts = false;
	protected boolean mBypassCountCheck = false;
	/**
	 * Only stored and returned through isSynch and setSynch; nothing in this class reads it.
	 */
	protected boolean mIsSynch = false;
	protected boolean mIsUserLoggedIn = false;
	
	// Results
	protected String[] mServerSearchIdArray;
	/**
	 * Uses the same index as mFilterArray. It is not assigned for LIST_SEARCHES or a rejected
	 * command, so it keeps its previous value, which is null on a fresh task.
	 */
	protected ZillowError[] mServerErrorArray;
	protected SavedSearchList mServerSearchList;
	
	// Listener
	protected List<SavedSearchListener> mListenerList;
	
	public SavedSearchTask(ZillowWebServiceClient.SavedSearchCommand command, HomeSearchFilter[] filterArray, String pushId, boolean includeCounts, boolean bypassCountCheck, SavedSearchListener listener, Activity activity, boolean isUserLoggedIn)
	{
		mCommand = command;
		mFilterArray = filterArray;
		mPushId = pushId;
		mIncludeCounts = includeCounts;
		mBypassCountCheck = bypassCountCheck;
		mActivity = activity;
		mIsUserLoggedIn = isUserLoggedIn;
		
		// make a thread safe list
		mListenerList = Collections.synchronizedList(new LinkedList<SavedSearchListener>());
		
		addListener(listener);
	}
	
	public ZillowWebServiceClient.SavedSearchCommand getCommand()
	{
		return mCommand;
	}
	
	public HomeSearchFilter[] getFilterArray()
	{
		return mFilterArray;
	}
	
	public Activity getActivity()
	{
		return mActivity;
	}

	public void addListener(SavedSearchListener listener)
	{
		if (listener != null)
			mListenerList.add(listener);
	}
	
	/**
	 * Returns the synchronized list itself, so callers can add or remove listeners directly.
	 */
	public List<SavedSearchListener> getListenerList()
	{
		return mListenerList;
	}
	
	public boolean isSynch()
	{
		return mIsSynch;
	}

	public void setSynch(boolean isSynch)
	{
		this.mIsSynch = isSynch;
	}

	public ZillowError[] getServerErrorArray()
	{
		return mServerErrorArray;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		for (SavedSearchListener listener : mListenerList)
		{
			listener.onSaveSearchStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		ZLog.info("SaveSearchTask.doInBackground() - start.  cmd=" + mCommand);
		
		// General
		mServerSearchIdArray = null;
		mServerSearchList = null;
		
		// Saved Searches
		switch (mCommand)
		{
		case ADD:
			// mFilterArray must be non-null here. Each index i gets its own error and id, so an
			// empty array yields two empty arrays and no calls.
			mServerErrorArray = new ZillowError[mFilterArray.length];
			mServerSearchIdArray = new String[mFilterArray.length];

			for (int i = 0; i < mFilterArray.length; i++)
			{
				ZillowError error = ZillowWebServiceClient.addSavedSearch(mFilterArray[i], mBypassCountCheck, mIsUserLoggedIn);
				mServerErrorArray[i] = error;
				// The search id is read from the error's data. With filters A, B and C, if B's
				// call returns null, the ids become [idA, null, idC] while the errors hold [errA,
				// null, errC].
				mServerSearchIdArray[i] = (error != null && error.getData() != null) ? (String)error.getData() : null;
			}
			break;
			
		case DELETE:
			mServerErrorArray = new ZillowError[mFilterArray.length];
			mServerSearchIdArray = new String[mFilterArray.length];
			for (int i = 0; i < mFilterArray.length; i++)
			{
				// Deletes by the id stored on each filter, so each filter needs getSearchId set;
				// the filter's other contents are not sent.
				ZillowError error = ZillowWebServiceClient.deleteSavedSearch(mFilterArray[i].getSearchId(), mIsUserLoggedIn);
				mServerErrorArray[i] = error;
				mServerSearchIdArray[i] = (error != null && error.getData() != null) ? (String)error.getData() : null;
			}
			break;
			
		case UPDATE_SEARCH:
			mServerErrorArray = new ZillowError[mFilterArray.length];
			mServerSearchIdArray = new String[mFilterArray.length];

			for (int i = 0; i < mFilterArray.length; i++)
			{
				// Passes the filter's stored id, the filter itself and mBypassCountCheck, one call
				// per filter.
				ZillowError error = ZillowWebServiceClient.updateSavedSearch(mFilterArray[i].getSearchId(), mFilterArray[i], mIsUserLoggedIn, mBypassCountCheck);
				mServerErrorArray[i] = error;
				mServerSearchIdArray[i] = (error != null && error.getData() != null) ? (String)error.getData() : null;
			}
			break;
			
		case LIST_SEARCHES:
			// Only mIncludeCounts and the login flag are used here; the filter array and bypass
			// flag are ignored.
			mServerSearchList = ZillowWebServiceClient.listSavedSearches(mIncludeCounts, mIsUserLoggedIn);
			break;
			
		case UPDATE_PUSH_ID:
		case INIT:
		case REGISTER:
		case UNREGISTER:
			ZLog.error("Unsupported command=" + mCommand + ".  Try using the SavedSearchPushTask instead.");
			break;
			
		// Reached by any other command, including LIST_NOTIFICATIONS and MARK_READ, which no case
		// above handles.
		default:
			ZLog.error("Unsupported command=" + mCommand + ".  Try using the SavedSearchNotificationTask instead.");
		}
		
		ZLog.info("SaveSearchTask.doInBackground() - end.  cmd=" + mCommand);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);

		for (SavedSearchListener listener : mListenerList)
		{
			listener.onSaveSearchEnd(this, mServerSearchIdArray, mServerSearchList);
		}
	}
}
