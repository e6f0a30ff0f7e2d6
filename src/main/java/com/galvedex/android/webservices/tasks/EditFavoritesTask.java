/*
 * Sends a favorites command (add, delete or list) for a set of zpids to the web service and
 * reports the server's favorites map to listeners. onPreExecute announces the start,
 * doInBackground stores the client's map in mServerFavorites, and onPostExecute hands it to every
 * listener. Listeners can be added, added in bulk or removed, and the constructor asserts that a
 * first listener is given. The activity, the email-subscription flag and a sync flag are carried
 * along: the flag is sent with the command, and the activity and sync flag are exposed through
 * accessors.
 */
package com.galvedex.android.webservices.tasks;

import android.app.Activity;

import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.FavoriteListResults;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class EditFavoritesTask extends ZAsyncTask<Void, Void, Void> {

	public static enum EditFavoritesCommand {
		/**
		 * Each command carries the short keyword returned by getKeyword, for example DELETE has
		 * "del".
		 */
		ADD("add"), DELETE("del"), LIST("list");

		private String mKeyword;

		private EditFavoritesCommand(String keyword) {
			mKeyword = keyword;
		}

		public String getKeyword() {
			return mKeyword;
		}
	}

	public interface EditFavoritesListener {
		void onEditFavoritesStart(EditFavoritesTask task);
		void onEditFavoritesEnd(EditFavoritesTask task, HashMap<Integer, FavoriteListResults.FavoritePropertyType> results);
	}

	protected EditFavoritesCommand mCommand;
	protected Integer[] mZpidList;
	protected List<EditFavoritesListener> mListenerList;
	protected HashMap<Integer, FavoriteListResults.FavoritePropertyType> mServerFavorites;
	/**
	 * Only stored and read through setSynch and isSynch; nothing here acts on it.
	 */
	protected boolean mIsSynch = false;
	protected Activity mActivity;
	protected boolean mSubscribeToEmail = false;

	public EditFavoritesTask(EditFavoritesCommand command, Integer[] zpidList, EditFavoritesListener listener,
							 Activity activity, boolean subscribeToEmail) {
		super();

		ZAssert.assertTrue(listener != null);

		mCommand = command;
		mZpidList = zpidList;
		mActivity = activity;
		mSubscribeToEmail = subscribeToEmail;

		mListenerList = Collections.synchronizedList(new LinkedList<EditFavoritesListener>());
		addListener(listener);
	}

	public EditFavoritesCommand getCommand() {
		return mCommand;
	}

	public Integer[] getZpidList() {
		return mZpidList;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public void addListener(EditFavoritesListener listener) {
		if (listener != null) {
			mListenerList.add(listener);
		}
	}

	/**
	 * Appends in the given order, after any listeners already present, so duplicates are kept.
	 */
	public void addListeners(List<EditFavoritesListener> listeners) {
		if (listeners != null) {
			mListenerList.addAll(listeners);
		}
	}

	public void removeListener(EditFavoritesListener listener) {
		if (listener != null) {
			mListenerList.remove(listener);
		}
	}

	/**
	 * Returns the live synchronized list, so changes made through it affect who is notified.
	 */
	public List<EditFavoritesListener> getListeners() {
		return mListenerList;
	}

	public boolean isSynch() {
		return mIsSynch;
	}

	public void setSynch(boolean isSynch) {
		mIsSynch = isSynch;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		for (EditFavoritesListener listener : mListenerList) {
			listener.onEditFavoritesStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... v) {
		ZLog.info("EditFavoritesTask.doInBackground() - start.");
		mServerFavorites = ZillowWebServiceClient.editFavorites(mCommand, mZpidList, mSubscribeToEmail);
		ZLog.info("EditFavoritesTask.doInBackground() - end.");
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// A listener must not add or remove listeners from inside this callback, because changing
		// the list during the for-each loop throws ConcurrentModificationException.
		for (EditFavoritesListener listener : mListenerList) {
			listener.onEditFavoritesEnd(this, mServerFavorites);
		}
	}

}
