package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.SavedHomesManager.SavedHomesHolder.SavedHomeType;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.LoginManager.LoginListener;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.DialogUtil.DialogClickListener;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.EditHiddenPropertiesVolleyRequest;
import com.galvedex.android.webservices.volley.EditHiddenPropertiesVolleyRequest.EditHiddenPropertiesCommand;
import com.galvedex.android.webservices.volley.EditHiddenPropertiesVolleyRequest.EditHiddenPropertiesListener;
import com.galvedex.android.webservices.volley.GetHomesVolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Hidden homes manager. Class use to get/add/delete hidden homes from ZG server.
 */
public class HiddenHomesManager extends SavedHomesManager implements LoginListener, EditHiddenPropertiesListener {

	private static HiddenHomesManager mManager;

	private Set<MappableItemID> mHiddenIds = new HashSet<MappableItemID>();

	private static String HIDDEN_HOMES_TYPE_STRING = "HiddenHomesManager.HiddenHomesType";

	/**
	 * This is a lazy singleton without synchronization, so it is expected to be called only from
	 * the main thread.
	 */
	public static HiddenHomesManager getManager() {

		if (mManager == null) {
			mManager = new HiddenHomesManager(ZillowBaseApplication.getInstance());
		}
		return mManager;
	}
	
	private HiddenHomesManager(Application app) {
		super (app);
		mSavedHomesType = SavedHomesType.HIDDEN;
		// The manager registers for login events for its whole lifetime so it can replay queued
		// hides and sync after login.
		LoginManager.getInstance().addListener(this);
	}

	/**
	 * Hide home with given zpid.
	 * 
	 * @param id
	 *            The home id to hide.
	 * @param activity
	 *            The calling activity used for online server action.
	 * @param listener
	 *            Callback after edit call to set hidden homes completes.
	 */
	public void hideHome(MappableItemID id, FragmentActivity activity,
			EditHiddenPropertiesListener listener) {
		ZLog.debug("Hide home called with id " + id);
		MappableItemID[] idList = { id };
		hideHomeList(idList, activity, listener);
	}
	

	/**
	 * Shows the first-time prompt if it hasn't been seen yet; otherwise goes
	 * through the regular steps of hiding the homes.
	 */
	private void hideHomeList(final MappableItemID[] idList,
			final FragmentActivity activity, final EditHiddenPropertiesListener listener) {
	
		// Check if first time prompt needs to be shown
		if (PreferenceUtil.getBoolean(R.string.pref_key_first_hidden_home, true)) {
			promptFirstTimeUserHidesHome(idList, activity, listener);
		} else{
			hideHomeListHelper(idList, activity, listener);
		}
	}
	
	/**
	 * Prompt user who hides a home for the first time. Marks the prompt as seen and, if the user
	 * confirms, continues with the regular hide home procedure.
	 */
	private void promptFirstTimeUserHidesHome(final MappableItemID[] idList,
			final FragmentActivity activity, final EditHiddenPropertiesListener listener) {

		// The prompt is marked as seen before the dialog appears, so it is not shown twice while
		// the dialog is open. Only an explicit decline resets it.
		PreferenceUtil.setBoolean(R.string.pref_key_first_hidden_home, false);

		DialogClickListener positiveListener = new DialogClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				hideHomeListHelper(idList, activity, listener);

			}
		};

		DialogClickListener negativeListener = new DialogClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// Declining shows the prompt again next time
				PreferenceUtil.setBoolean(R.string.pref_key_first_hidden_home, true);

			} // onClick()
		};

		
		final DialogFragmentUtil.MessageDialogOptions dialogOptions = new DialogFragmentUtil.MessageDialogOptions()
				.setTitleId(R.string.hide_home_first_time_dialog_title)
				.setPositiveButtonLabelId(
						R.string.hide_home_first_time_dialog_positive_button)
				.setNegativeButtonLabelId(
						R.string.hide_home_first_time_dialog_negative_button)
				.setPositiveListener(positiveListener)
				.setNegativeListener(negativeListener)
				.setMessage(activity.getString(R.string.hide_home_first_time_dialog_message));

		DialogFragment autoEnrollEmailsDialog = DialogFragmentUtil
				.createDialog(dialogOptions);
		autoEnrollEmailsDialog.show(activity.getSupportFragmentManager(), "about dialog");
	
	}
	
	/**
	 * Helper method for the regular hide home process: sends the request if the user is logged in,
	 * otherwise keeps the IDs for later and launches the Login activity.
	 */
	private void hideHomeListHelper(final MappableItemID[] idList, final FragmentActivity activity, final EditHiddenPropertiesListener listener) {
		// An empty or null list is rejected before the login check, so no login is launched just
		// to hide nothing.
		if (idList == null || idList.length == 0) {
			ZLog.error("hideHomeListHelper called with null or empty ZPID list!");
			return;
		}
		boolean loggedIn = LoginManager.getInstance().isUserLoggedIn();
		if (loggedIn) {
			// The manager itself must be a listener so that the local set updates when the request
			// ends. The caller's listener is added after it.
			List<EditHiddenPropertiesListener> listeners = new ArrayList<EditHiddenPropertiesListener>();
			listeners.add(this);
			if (listener != null) {
				listeners.add(listener);
			}
			editHiddenProperties(EditHiddenPropertiesCommand.ADD, idList, listeners, activity, false);
		} else {

			// save hidden home list for later
			mSavedHomesHolder = new SavedHomesHolder();
			mSavedHomesHolder.zpidList = idList;
			mSavedHomesHolder.type = SavedHomeType.SAVED_HOME_HIDE;

			LoginManager.getInstance().launchLogin(activity, -1,
					RegistrationReason.X_OUT, -1, R.string.login_hide_home_description);
		}
	}

	//
	// Callback interface EditHiddenPropertiesListener
	//

	@Override
	public void onEditHiddenPropertiesStart(
			EditHiddenPropertiesVolleyRequest request) {


	}

	@Override
	public void onEditHiddenPropertiesEnd(
			final EditHiddenPropertiesVolleyRequest request,
			final Integer[] hiddenProperties) {

		if (request == null) {
			ZLog.debug("Undefined task. No need to process further.");
			return;
		}

		ZLog.debug(String.format(
				"onEditHiddenPropertiesEnd() act=%s, request zpids=%s, response zpids=%s", request
						.getCommand(),
				Arrays.toString(request.getZpidList()), Arrays.toString(hiddenProperties)));

		Set<MappableItemID> mappableItemIDs;
		// LIST returns the full server set, which replaces the local set. ADD and DELETE are
		// applied as deltas.
		if (request.getCommand() == EditHiddenPropertiesCommand.LIST) {
			MappableItemID[] zpidArray = convertZpidsToMappableItemIDs(hiddenProperties);
			if (hiddenProperties == null) {
				mappableItemIDs = new HashSet<MappableItemID>(mHiddenIds);
			} else if (zpidArray == null) {
				mappableItemIDs = new HashSet<MappableItemID>();
			} else {
				mappableItemIDs = new HashSet<MappableItemID>(Arrays.asList(zpidArray));
			}
		} else { // add or delete
			// ADD and DELETE take their IDs from the request rather than the response, so the
			// local set reflects what was asked for, not what the server confirmed.
			MappableItemID[] zpidArray = convertZpidsToMappableItemIDs(request.getZpidList());
			if (zpidArray == null) {
				mappableItemIDs = new HashSet<MappableItemID>();
			} else {
				mappableItemIDs = new HashSet<MappableItemID>(Arrays.asList(zpidArray));
			}
		}
		invalidateHomeData();

		if (request.getCommand() == EditHiddenPropertiesCommand.LIST) { // update
																				// of
																				// all
																				// hidden
																				// homes
			setHiddenHomes(mappableItemIDs);

		} else if (request.getCommand() == EditHiddenPropertiesCommand.ADD) {
			mHiddenIds.addAll(mappableItemIDs);
			notifySavedHomesAdded(new ArrayList<MappableItemID>(mappableItemIDs));
		} else if (request.getCommand() == EditHiddenPropertiesCommand.DELETE) {
			mHiddenIds.removeAll(mappableItemIDs);
			notifySavedHomesRemoved(new ArrayList<MappableItemID>(mappableItemIDs));
		}

		Activity activity = request.getActivity();
		// A null activity or a sync request means no user is waiting on this result, so it only
		// drives the post-login sync and no toast is shown.
		if (activity == null || request.isSynch()) {
			// Synchronizing the hidden homes between locally stored and one on
			// Zillow web server.
			if (mSavedHomesHolder != null) {
				mSavedHomesHolder = null;
				synchronizeHiddenHomes();
			}
		} else {
			// Client produces toast messages for user feedback.
			switch (request.getCommand()) {
			case ADD:
				// A null response is treated as failure; the local set was already updated above
				// from the requested IDs, whatever the result.
				if (hiddenProperties != null)
				{
					DialogUtil.displayToast(activity, R.string.hidden_home_saved);
				}
				else
				{
					DialogUtil.displayToast(activity, R.string.hidden_home_save_failed);
				}
				break;
			case DELETE:
				if (hiddenProperties != null)
				{
					DialogUtil.displayToast(activity, R.string.hidden_home_deleted);
				}
				else
				{
					DialogUtil.displayToast(activity, R.string.hidden_home_delete_failed);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void updateHomeData() {
		// With nothing hidden, no request is made, but listeners are still told the data is ready
		// so they do not wait.
		if (mHiddenIds == null || mHiddenIds.isEmpty()) {
			notifySavedHomesReady();
			return; // don't bother if no hidden homes. call back to listener
					// notifying it
		}

		// Any in-flight fetch is cancelled so that a stale response cannot overwrite the new
		// request result.
		cancelGetHomesTask();

		GetHomesVolleyRequest.Builder builder = new GetHomesVolleyRequest.Builder(
				convertMappableItemIDsToZpids(mHiddenIds.toArray(new MappableItemID[0])), this);
		
		// Commute data is requested only when commute is enabled and a valid destination exists.
		if (HomeUpdateManager.getInstance().commuteEnabled() &&
			HomeUpdateManager.getInstance().hasValidCommuteDestination())
		{
			builder.addCommuteDestination(HomeUpdateManager.getInstance().getHomeSearchFilter().getDriveDestination().getZGeoPoint());
		}
		
		mGetHomesRequest = builder.addServerSortOrder(SortOrderUtil.getServerSortOrder()).build();
        
        ZillowWebServiceClient.getVolleyRequestQueue().add(mGetHomesRequest);
	}

	//
	// Callback for the get homes request - we get new home data after
	// updating home info for hidden homes
	//
	@Override
	public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object data) {

		mGetHomesRequest = null;

		mMappableItems = MappableItemUtil.convertToMappableItems(homes);
		
		// The rentals app drops hidden homes that are neither RENTAL nor ZESTIMATE, both from the
		// displayed items and from the hidden ID set. The iterator's remove avoids a concurrent
		// modification error.
		if (REUILibraryApplication.getInstance().isRentalsApp()) {
			Iterator<MappableItem> mappableItemIterator = mMappableItems.iterator();
			while (mappableItemIterator.hasNext())
			{
				MappableItem mappableItem = mappableItemIterator.next();
				if (mappableItem.getSaleStatus() != HomeInfo.SaleStatus.RENTAL &&
						mappableItem.getSaleStatus() != HomeInfo.SaleStatus.ZESTIMATE)
				{
					mappableItemIterator.remove();
					mHiddenIds.remove(mappableItem.getId());
				}
			}
		}
		
		mLastGetHomeInfoTime = new Date();
		notifySavedHomesReady();
	}

	/**
	 * Requests the list of hidden homes zpids from the server; the locally
	 * stored hidden homes are updated when the response arrives.
	 */
	public void updateHiddenHomes(EditHiddenPropertiesListener listener, boolean isSync) {
		if (!LoginManager.getInstance().isUserLoggedIn()) {
			ZLog.debug("User is not logged in, cannot proceed further with updating hidden homes.");
			return;
		}

		List<EditHiddenPropertiesListener> listeners = new ArrayList<EditHiddenPropertiesListener>();
		listeners.add(this);
		if (listener != null) {
			listeners.add(listener);
		}
		// LIST sends no IDs and no activity, so its result never shows a toast.
		editHiddenProperties(EditHiddenPropertiesCommand.LIST, null, listeners, null, isSync);
	}

	/**
	 * Set the hidden homes zpids with new values. If the hidden zpids are
	 * changed, the home data should be invalidated and notify UI listeners for
	 * changed zpid list.
	 */
	private void setHiddenHomes(Set<MappableItemID> set) {

		if (set == null) {
			set = new HashSet<MappableItemID>();
		}

		// Diff against the current set: with current {1,2} and new {2,3}, added is {3} and removed
		// is {1}. Listeners are notified only of real changes.
		Set<MappableItemID> idsAdded = new HashSet<MappableItemID>(set);
		idsAdded.removeAll(mHiddenIds);

		Set<MappableItemID> idsRemoved = new HashSet<MappableItemID>(mHiddenIds);
		idsRemoved.removeAll(set);

		// The set is known to be non-null here. The passed set is stored directly, so the caller
		// must not reuse it.
		mHiddenIds = (set != null) ? set : new HashSet<MappableItemID>();

		// Home data is invalidated only if the set actually changed, which avoids a refetch on an
		// identical LIST response.
		if ((idsAdded != null && !idsAdded.isEmpty()) || (idsRemoved != null && !idsRemoved.isEmpty())) {
			invalidateHomeData();
		}

		if (idsAdded != null && !idsAdded.isEmpty()) {
			notifySavedHomesAdded(new ArrayList<MappableItemID>(idsAdded));
		}

		if (idsRemoved != null && !idsRemoved.isEmpty()) {
			notifySavedHomesRemoved(new ArrayList<MappableItemID>(idsRemoved));
		}
	}
	
	/**
	 * Check if a given home is hidden or not.
	 * 
	 * @param id - The home ID to check.
	 * @return True - The home is hidden. False - Not hidden.
	 */
	public boolean isHidden(MappableItemID id) {
		boolean isHidden = false;
		if (mHiddenIds == null || mHiddenIds.isEmpty()) {
			isHidden = false;
		} else {
			for (MappableItemID hiddenId : mHiddenIds) {
				if (hiddenId.equals(id)) {
					isHidden = true;
					break;
				}
			}
		}
		return isHidden;
	}
	

	/**
	 * Removes home with the given ID from hidden homes.
	 * 
	 * @param id
	 *            The ID of home to remove
	 * @param activity
	 *            The calling activity used for online server action
	 * @param listener
	 *            Callback after edit call to set hidden homes completes.
	 */
	public void unHideHome(MappableItemID id, FragmentActivity activity,
			EditHiddenPropertiesListener listener) {
		ZLog.debug("unHideHome with id= " + id);
		MappableItemID[] zpidList = { id };
		unHideHome(zpidList, activity, listener);
	}

	/**
	 * Removed homes with the given IDs from hidden homes.
	 * 
	 * @param zpidList
	 *            The List of homes to remove
	 * @param activity
	 *            The calling activity used for online server action
	 * @param listener
	 *            Callback after edit call to set hidden homes completes.
	 */
	public void unHideHome(MappableItemID[] zpidList, Activity activity,
			EditHiddenPropertiesListener listener) {

		if (LoginManager.getInstance().isUserLoggedIn()) {
			List<EditHiddenPropertiesListener> listeners = new ArrayList<EditHiddenPropertiesListener>();
			listeners.add(this);
			if (listener != null) {
				listeners.add(listener);
			}
			editHiddenProperties(EditHiddenPropertiesCommand.DELETE, zpidList, listeners, activity, false);
		} else {
			ZLog.warn("unHideHome() called when user not logged in to Zillow.com; This shouldn't be possible because login is required to edit hidden homes!");
			// Without login, the homes are removed locally only, with no server call.
			removeHomes(new HashSet<MappableItemID>(Arrays.asList(zpidList)));
		}
	}
	
	@Override
	public void removeSavedHomeList(MappableItemID[] zpidList, Activity activity) {
		unHideHome(zpidList, activity, null);
	}

	/**
	 * Synchronizes locally stored hidden homes with hidden homes on Zillow server.
	 */
	private void synchronizeHiddenHomes() {
		if (!LoginManager.getInstance().isUserLoggedIn()) {
			// This path is reached only after a successful login or a sync completion, so a
			// logged-out state here signals a caller error.
			ZAssert.assertTrue(false,
					"User must be logged in to synch hidden homes with Zillow server!");
			return;
		}
		updateHiddenHomes(null, true);
	}

	/**
	 * Removes the given homes from hidden homes locally (without contact
	 * with server).
	 * 
	 * @param ids
	 *            - Set of IDs to remove locally
	 */
	private void removeHomes(Set<MappableItemID> ids) {
		mHiddenIds.removeAll(ids);

		notifySavedHomesRemoved(new ArrayList<MappableItemID>(ids));

		invalidateHomeData();
	}

	//
	// Callback from LoginListener
	//
	@Override
	public void onLoginEnd(int resultCode, int modalCallbackCode, Activity activity) {
		if (resultCode == Activity.RESULT_OK) {
			ZLog.debug("User has logged in, update the homes.");
			cancelGetHomesTask();
			// Queued hides are sent with the sync flag and no activity, so
			// onEditHiddenPropertiesEnd clears the holder and then pulls the full list from the
			// server.
			if (mSavedHomesHolder != null && mSavedHomesHolder.type == SavedHomeType.SAVED_HOME_HIDE) {
				List<EditHiddenPropertiesListener> list = new ArrayList<EditHiddenPropertiesListener>();
				list.add(this);
				editHiddenProperties(EditHiddenPropertiesCommand.ADD, mSavedHomesHolder.zpidList, list, null, true);
			} else {
				synchronizeHiddenHomes();
			}
		}
	}

	@Override
	public void onLogoutEnd() {
		ZLog.debug("User has logged out, clean up locally stored zpids.");
		// Passing null clears every hidden ID and notifies listeners that each one was removed.
		setHiddenHomes(null);
		cancelGetHomesTask();
	}

	/**
	 * Call the edit hidden properties request.
	 * 
	 * @param command
	 *            The command to send to server. ADD, DELETE, or LIST.
	 * @param mappableItemIDList
	 *            The list of mappableItemIds the user wants to modify.
	 * @param listeners
	 *            The listeners to use for response. Need to make sure you add
	 *            self as listener or you will not get data back
	 * @param activity
	 *            The activity the modify request is made from. Used for gui
	 *            feedback
	 * @param isSync
	 *            Whether this is a sync operation (no user feedback is shown).
	 */
	private static void editHiddenProperties(EditHiddenPropertiesCommand command, MappableItemID[] mappableItemIDList,
			List<EditHiddenPropertiesListener> listeners, Activity activity, boolean isSync) {
		Integer[] zpidList = convertMappableItemIDsToZpids(mappableItemIDList);
		// The request is created with sync off, and the actual flag is set afterwards from isSync.
		EditHiddenPropertiesVolleyRequest request = new EditHiddenPropertiesVolleyRequest(command, zpidList, null, activity, false);
		request.addListeners(listeners);
		request.setSynch(isSync);
		
		ZillowWebServiceClient.getVolleyRequestQueue().add(request);
	}
	
	public MappableItemID[] getHiddenIds() {
		// This returns a snapshot array, so callers cannot change the internal set through it.
		return mHiddenIds.toArray(new MappableItemID[0]);
	}


}
