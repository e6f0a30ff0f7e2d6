/*
 * Loads, pages and shows the notifications of one saved search. loadNotifications runs a
 * LIST_NOTIFICATIONS task, and onNotificationEnd either shows an empty message, removes the
 * load-more footer, or stores or extends mNotificationList, rebuilds the adapter at mListPosition
 * and passes the homes to every listener. The first notification's ordinal from the first result
 * is kept in mFirstNotificationOrdinal; the load-more footer reuses it to request later pages, and
 * onDestroy uses it to mark notifications read. A row click turns the row's tag into a zpid that
 * goes to the listeners and is marked viewed, and a saved home's notification is dropped from the
 * list.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.NotificationInfo;
import com.galvedex.android.data.NotificationList;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HiddenHomesManager;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.IntentFragmentArgumentUtil;
import com.galvedex.android.ui.ListArrayFragment;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.tasks.SavedSearchNotificationTask;

public class NotificationsListArrayFragment extends ListArrayFragment implements
		SavedHomesManager.SavedHomesListener, SavedSearchNotificationTask.SavedSearchNotificationListener {

	/**
	 * Holds notifications gathered across pages; null until the first non-empty LIST_NOTIFICATIONS
	 * result.
	 */
	protected NotificationList mNotificationList;
	protected NotificationsListArrayAdapter mListAdapter;

	/**
	 * Ordinal of the first notification in the first result; -1 until then. A positive value
	 * triggers MARK_READ in onDestroy, and a negative one blocks load-more.
	 */
	protected long mFirstNotificationOrdinal = -1L;
	protected String mSearchId;

	/**
	 * Page number of the last applied task result; 0 means nothing has loaded, and onCreateView
	 * reloads only while it is below 1.
	 */
	protected int mPageNumber = 0;

	/**
	 * Row to scroll to after the adapter is rebuilt; -1 skips setSelection.
	 */
	protected int mListPosition = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ZLog.verbose("onCreate()");

		super.onCreate(savedInstanceState);

		Intent launchIntent = IntentFragmentArgumentUtil
				.fragmentArgumentsToIntent(getArguments());

		mSearchId = launchIntent.getStringExtra(Intent.EXTRA_TEXT);

		// No notification list exists yet, so this call only clears any adapter, or returns at
		// once if the fragment is detached.
		createListAdapter(null, 0);

		// Subscribe to receive change notifications from the hidden homes manager.
		HiddenHomesManager.getManager().addListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ZLog.verbose("onCreateView");

		View homesListAndAdView = inflater.inflate(getLayoutId(), null, false);
		mProgressBar = (ProgressBar) homesListAndAdView
				.findViewById(R.id.list_progress_bar);
		mNoHomesTextView = (TextView) homesListAndAdView
				.findViewById(R.id.list_no_homes_text);
		mNoHomesTitleTextView = (TextView) homesListAndAdView
				.findViewById(R.id.list_no_homes_title);

		mNoHomesTextView.setVisibility(View.GONE);
		mNoHomesTitleTextView.setVisibility(View.GONE);

		// The progress bar stays visible until onNotificationStart or onNotificationEnd changes
		// it.
		mProgressBar.setVisibility(View.VISIBLE);

		// If this is called and we already have a search id, must have a lifecycle
		// change and we want to reload the listview
		if (mSearchId != null && mPageNumber < 1) {
			// Setting the page to 1 before the result arrives keeps a second page-1 result from
			// being appended, because onNotificationEnd appends only when mPageNumber is below the
			// task's page.
			mPageNumber = 1;
			loadNotifications(mSearchId, -2L, mPageNumber);
		}

		return homesListAndAdView;
	}

	// Helper function to update homes database and reset list view
	protected void createListAdapter(NotificationList notificationlist,
			int listIndex) {
		if (getActivity() == null) {
			return;
		}

		if (notificationlist != null && isListViewAvailable()) {
			// This must run before mListAdapter is reassigned, because addLoadMoreFooter treats a
			// null adapter as meaning no footer exists yet and inflates one.
			addLoadMoreFooter();

			mListAdapter = new NotificationsListArrayAdapter(this, this,
					notificationlist);

			setListAdapter(mListAdapter);

			if (listIndex != -1) {
				getListView().setSelection(listIndex);
			}
		} else {
			// if no data, clear any existing adapter
			setListAdapter(null);
		}
	}

	@Override
	public void onDestroy() {
		// Mark as read when done viewing the loaded notifications.
		if (mFirstNotificationOrdinal > 0) {
			SavedSearchNotificationTask markReadTask = new SavedSearchNotificationTask(
					ZillowWebServiceClient.SavedSearchCommand.MARK_READ, mSearchId,
					mFirstNotificationOrdinal, 1, null, LoginManager
							.getInstance().isUserLoggedIn());

			markReadTask.execute();
		}
		// Matches the addListener call in onCreate, so this fragment is not notified after it is
		// destroyed.
		HiddenHomesManager.getManager().removeListener(this);

		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		ZLog.verbose("onClick view=" + view);

		NotificationsListArrayAdapter listAdapter = (NotificationsListArrayAdapter) getListAdapter();

		if (listAdapter == null) {
			return;
		}

		// Precondition: the view carries the Integer position tag set by
		// NotificationsListArrayAdapter.getView.
		int position = (Integer) view.getTag();

		if (position >= 0) {
			// save off various scroll locations
			addListItemClickHighlight(view);
			listAdapter.setSelectedOrdinalIndex(position);
			int zpid = (Integer) listAdapter.getItem(position);
			// The first visible row is remembered so the next adapter rebuild scrolls back to it.
			mListPosition = getListView().getFirstVisiblePosition();

			for (ListArrayFragment.ListFragmentListener listener : mListenerList) {
				listener.onListItemClicked(zpid);
			}

			// should now be viewed
			if (MapSearchApplication.getInstance().getViewedStateManager() != null) {
				MapSearchApplication.getInstance().getViewedStateManager()
						.setViewed(zpid);
			}
		}
	}

	/**
	 * This fragment is passed as the task's listener, so results arrive in onNotificationStart and
	 * onNotificationEnd; the first load uses ordinal -2L, and later pages use
	 * mFirstNotificationOrdinal.
	 */
	public void loadNotifications(String searchId, long ordinal, int pageNumber) {
		SavedSearchNotificationTask loadNotificationsTask = new SavedSearchNotificationTask(
				ZillowWebServiceClient.SavedSearchCommand.LIST_NOTIFICATIONS, searchId, ordinal,
				pageNumber, this, LoginManager.getInstance().isUserLoggedIn());
		loadNotificationsTask.execute();
	}

	@Override
	public void onNotificationStart(SavedSearchNotificationTask task) {
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onNotificationEnd(SavedSearchNotificationTask task,
			NotificationList notificationList, boolean markResult) {

		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.GONE);
		}

		// When no list view is available, the result is dropped once the progress bar is hidden.
		if (!isListViewAvailable()) {
			return;
		}

		switch (task.getCommand()) {
		case LIST_NOTIFICATIONS:
			// A null result counts as zero notifications.
			int numberOfNotifications = (notificationList == null) ? 0
					: notificationList.getNotificationCount();

			// If there are no notifications and no list yet, show a no-data message.
			// Else if there are no more notifications, remove the load more footer.
			// Else if the notification list is null, this is the first time
			// they have been added; otherwise more were retrieved for a later page.
			if ((mListAdapter == null) && (numberOfNotifications == 0)) {
				// Show no notifications message
				mNoHomesTextView
						.setText(R.string.notifications_details_no_notifications_text);
				mNoHomesTitleTextView
						.setText(R.string.notifications_details_no_notifications_title);
				mNoHomesTextView.setVisibility(View.VISIBLE);
				mNoHomesTitleTextView.setVisibility(View.VISIBLE);

			} else if ((mListAdapter != null) && (numberOfNotifications == 0)) {
				// Remove load more text
				View loadMoreLayout = getListView()
						.findViewById(R.id.notifications_list_loadmore_layout);
				getListView().removeFooterView(loadMoreLayout);
			} else {

				// On the first non-empty result the list is stored, its first ordinal is recorded
				// once, and the task's search id is adopted for paging and MARK_READ.
				if (mNotificationList == null) {
					mNotificationList = notificationList;

					if (mFirstNotificationOrdinal < 0) {
						mFirstNotificationOrdinal = mNotificationList
								.getNotificationByIndex(0).getOrdinal();
					}

					mSearchId = task.getSearchId();
				} else if (mPageNumber < task.getPageNumber()) {
					mNotificationList.addNotifications(notificationList);
				}

				// The page number and the adapter are updated even when nothing was appended.
				mPageNumber = task.getPageNumber();
				createListAdapter(mNotificationList, mListPosition);

				// onlyUnread is false, so the listeners receive the current home of every
				// notification.
				HomeInfoContainer homeData = getHomeContainerFromNotificationList(mNotificationList, false);
	            for (ListArrayFragment.ListFragmentListener listener : mListenerList) {
	                listener.onListDataChanged(homeData);
	            }
			}
			break;

		case MARK_READ:
			break;

		default:
			ZLog.error("Unrecognized SaveSearchCommand: " + task.getCommand());
		}
	}

	/**
	 * Returns null for a null list; otherwise it returns a new container of each notification's
	 * current home, skipping read ones only when onlyUnread is true.
	 */
	private HomeInfoContainer getHomeContainerFromNotificationList(NotificationList notificationList, boolean onlyUnread) {
		HomeInfoContainer homes;
		if (notificationList == null) {
			homes = null;
		} else {
			homes = new HomeInfoContainer();

			for (NotificationInfo notification : notificationList) {
				if (!onlyUnread || !notification.getRead()) {
					homes.addHome(notification.getCurrentHomeInfo());
				}
			}
		}

		return homes;
	}

	/**
	 * A footer counts as existing only when an adapter exists and the footer view is found in the
	 * list view, and then only its texts are reset; otherwise a new footer is inflated whose click
	 * requests page mPageNumber + 1.
	 */
	private void addLoadMoreFooter() {
		View loadMoreLayout = getListView().findViewById(
				R.id.notifications_list_loadmore_layout);

		if (mListAdapter != null && loadMoreLayout != null) {
			// Footer already present; reset it to show the load more text
			loadMoreLayout.findViewById(R.id.notificationslist_loading).setVisibility(View.GONE);
			loadMoreLayout.findViewById(R.id.notificationslist_loadmore_text).setVisibility(View.VISIBLE);
		} else {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			loadMoreLayout = inflater.inflate(
					R.layout.notifications_loadmore_layout, null);

			loadMoreLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					//This would happen if loadnotifications responded with null
					if(mFirstNotificationOrdinal < 0) {
						ZLog.error("Can't load more notifiations via onClick because mRawOridnalArray is nul!");
					} else {
						ZLog.info("Loading more notifications via onClick");

						View footerTextView = v
								.findViewById(R.id.notificationslist_loadmore_text);
						footerTextView.setVisibility(View.GONE);

						View loadingView = v
								.findViewById(R.id.notificationslist_loading);
						loadingView.setVisibility(View.VISIBLE);

						// One row past the first visible row is saved; onNotificationEnd passes it
						// to createListAdapter, which scrolls there after the rebuild.
						mListPosition = getListView()
								.getFirstVisiblePosition() + 1;

						// Fire Query to get the next set of Notifications
						loadNotifications(mSearchId, mFirstNotificationOrdinal,
								mPageNumber + 1);
					}
				}
			});

			// The footer is added only when ordinal 1 is not in the list: ordinals {5, 4, 3} get a
			// footer, and {3, 2, 1} do not. This reads mNotificationList, which each caller sets
			// first.
			if (ArrayUtil.indexOf(mNotificationList.getOrdinalArray(),
					1L) < 0) {
				getListView().addFooterView(loadMoreLayout);
			}
		}
	}

	/**
	 * Layout inflated by onCreateView; it must contain the progress bar and the two no-homes text
	 * views.
	 */
	public int getLayoutId() {
		return R.layout.homeslist_layout;
	}


    /**
     * For each zpid, the first notification whose current home matches is removed, and zpids
     * without a match are ignored; the adapter is rebuilt even when nothing was removed.
     */
    @Override
    public void onSavedHomesAdded(Integer... zpidList) {
        // When a home gets saved, remove it from the list.

        if (mNotificationList == null) {
            ZLog.debug("Notification list is null; nothing more to do!");
        } else {
            // Lookup zpid in homes array
            for (int zpid : zpidList) {

                NotificationInfo notificationInfoToRemove = null;
                for (NotificationInfo notificationInfo : mNotificationList) {
                    if (notificationInfo.getCurrentHomeInfo().getZpid() == zpid) {
                        notificationInfoToRemove = notificationInfo;
                        break;
                    }
                }

                if (notificationInfoToRemove != null) {
                    mNotificationList.removeNotification(notificationInfoToRemove);
                }
            }

            createListAdapter(mNotificationList, mListPosition);
        }
    }

    @Override
    public void onSavedHomesRemoved(Integer... zpidList) {

    }

    @Override
    public void onSavedHomesGetHomesStart() {

    }

    @Override
    public void onSavedHomesGetHomesEnd() {

    }
}
