package com.galvedex.android.zillowmap.ui;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.sharing.SharingHomesUtil;
import com.galvedex.android.zillowmap.sharing.facebook.FacebookClient;
import com.galvedex.android.zillowmap.sharing.twitter.TwitterClient;
import com.galvedex.android.ui.controls.CheckableLinearLayout;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListAdapter;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;

import java.util.ArrayList;

/**
 * A fragment that displays a list of homes, with checkboxes that can be
 * selected, to enable multiple IDs to be shared at a time.
 */
public class HomesListMultiSelectFragment extends HomesListArrayFragment {
    /**
     * Kept for subclasses; this class itself never reads or assigns it.
     */
    protected Menu mOptionsMenu;

    /**
     * True only when rows show checkboxes, which onCreateView sets on Honeycomb or newer and
     * clears otherwise.
     */
    protected boolean mCheckBoxes = false;

    /**
     * Non-null exactly while the contextual action bar is shown: set in onCreateActionMode,
     * cleared in onDestroyActionMode. isActionModeActive and every title update depend on it.
     */
    protected ActionMode mActionMode = null;

    protected FacebookClient mFacebookClient;
    protected TwitterClient mTwitterClient;

    /**
     * Filled in place by getHomeInfoForZpids, one slot per requested ZPID in request order. A null
     * slot means that home's details are still being fetched.
     */
    private HomeFormat[] mHomesToShare;
    /**
     * Passed as the method ID in GetHomesTaskData so the fetch result can be traced back to an
     * email share.
     */
    public static final int EMAIL_HOME_METHOD_ID = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        mFacebookClient = FacebookClient.getInstance();
        mTwitterClient = TwitterClient.getInstance();

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View v = super.onCreateView(inflater, container, savedInstanceState);

        ListView listView = (ListView)v.findViewById(android.R.id.list);

        // Multi-choice list mode with a MultiChoiceModeListener exists only from Honeycomb on.
        // Older devices get plain rows and no checkbox selection.
        if (AndroidCompatibility.isAndroidHoneycombOrNewer()) {
            setCheckBoxes(true);
            listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            listView.setMultiChoiceModeListener(new HomesListMultiChoiceListener());
        } else {
            setCheckBoxes(false);
        }

        return v;
    }

    public void setCheckBoxes(boolean checkboxes) {
        mCheckBoxes = checkboxes;
    }

    @Override
    public void onClick(View view) {
        ZLog.verbose("onClick view=" + view);

        // Homes with checkboxes.
        if (view instanceof CheckBox) {
            CheckBox checkbox = (CheckBox)view;

            // The first tick starts action mode, and only that first tick tells the listeners.
            // Later ticks reuse the running mode.
            if (!isActionModeActive()) {
                // Enable action mode for the first check box.
                HomesListMultiChoiceListener multiChoicelistener = createMultiChoiceListener();
                view.startActionMode(multiChoicelistener);

                // Notify listeners that the list is entering action mode.
                for (HomesListBaseFragment.HomesListFragmentListener listener : mListenerList) {
                    listener.onListActionModeStarted();
                }
            }

            // Now figure out which home this checkbox was for.
            // The CheckBox is inside a CheckableLinearLayout,
            // which the home's position is stored in the tag of.
            CheckableLinearLayout listItem = (CheckableLinearLayout)view.getParent();
            // The adapter must store the row position as an Integer tag on the
            // CheckableLinearLayout, or this cast fails.
            int position = (Integer)listItem.getTag();

            // Set the item's check state according to the check box.
            getListView().setItemChecked(position, checkbox.isChecked());
            setActionModeTitle(getActionMode());

            // Publishes the selection app-wide after every change, so other screens see the same
            // checked homes.
            ZillowApplication.getInstance().setCheckedZpidList(getCheckedZpidArray());
        }
        // Home rows without checkboxes.
        else if (view instanceof CheckableLinearLayout) {
            // Outside action mode a row tap opens the home as usual. Inside it, the tap toggles
            // that row instead.
            if (isActionModeActive()) {
                // Activate checkbox in list item, just like
                // clicking on the checkbox itself.
                CheckableLinearLayout listItem = (CheckableLinearLayout)view;
                int position = (Integer)listItem.getTag();

                // Set the item's check state toggled from
                // it's original state.
                getListView().setItemChecked(position, !listItem.isChecked());

                setActionModeTitle(getActionMode());

                ZillowApplication.getInstance().setCheckedZpidList(getCheckedZpidArray());
            }
            else {
                // Not in action mode, so behave like the base class.
                super.onClick(view);
            }
        }
    }

    protected HomesListMultiChoiceListener createMultiChoiceListener() {
        return new HomesListMultiChoiceListener();
    }

    public boolean isActionModeActive() {
        return (mActionMode != null);
    }

    protected ActionMode getActionMode() {
        return mActionMode;
    }

    protected void setActionModeTitle(ActionMode actionMode) {
        if (actionMode != null) {
            int checkedCount = getCheckedItemCount();

            if (checkedCount > 0) {
                String title = getString(R.string.homes_list_selection_message_format, checkedCount);
                actionMode.setTitle(title);
            }
            else {
                actionMode.setTitle(null);
            }
        }
    }

    protected void finishActionMode() {
        // Throws if no action mode is running, so call it only while isActionModeActive() is true.
        mActionMode.finish();
    }

    /**
     * Adds this single ZPID to the checks. Homes already checked stay checked.
     */
    public void setCheckedZpid(int zpid) {
        Integer[] checkedZpids = { Integer.valueOf(zpid) };

        setCheckedZpidArray(checkedZpids);
    }

    /**
     * Returns an empty array rather than null when nothing is checked or the list view is not
     * ready. That IllegalStateException is logged and swallowed.
     */
    protected Integer[] getCheckedZpidArray() {
        ArrayList<Integer> zpidList = new ArrayList<Integer>();

        try {
            ListView listView = getListView();
            ListAdapter listAdapter = listView.getAdapter();

            SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();

            // getCheckedItemPositions can keep unchecked positions with a false value, so each
            // value is tested and not just counted.
            for (int i = 0; i < checkedPositions.size(); ++i) {
                int position = checkedPositions.keyAt(i);
                boolean checked = checkedPositions.valueAt(i);

                if (checked) {
                    // The adapter's items must be Integer ZPIDs for this unboxing to work.
                    int zpid = (Integer)listAdapter.getItem(position);
                    zpidList.add(Integer.valueOf(zpid));
                    ZLog.verbose("Home is checked at[" + position + "] = " + zpid);
                }
            }
        } catch (IllegalStateException ex) {
            ZLog.error("Exception getting checked ZPIDs: " + ex);
        }

        return zpidList.toArray(new Integer[zpidList.size()]);
    }

    protected void setCheckedZpidArray(Integer[] checkedZpids) {
        ListView listView = getListView();
        HomesListAdapter listAdapter = (HomesListAdapter)listView.getAdapter();
        Integer[] zpidList = listAdapter.getZpidArray();

        // The adapter's ZPID array is indexed by list position, so index i is also the row to
        // check. Null slots are skipped. Items are only ever set checked here, never unchecked.
        for (int i = 0; i < zpidList.length; i++) {
            if (zpidList[i] != null) {
                if (ArrayUtil.contains(checkedZpids, zpidList[i])) {
                    listView.setItemChecked(i, true);
                }
            }
        }

        ZillowApplication.getInstance().setCheckedZpidList(getCheckedZpidArray());

        setActionModeTitle(getActionMode());
    }

    protected void clearAllChecks() {
        ZLog.verbose("Clearing all checkboxes...");
        ListView listView = getListView();

        // Clear the checked state of every tracked list item position.
        SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
        // Setting false may leave the key present, so size() stays the same and the index loop
        // remains valid.
        for (int i = 0; i < checkedPositions.size(); i++) {
            int position = checkedPositions.keyAt(i);
            listView.setItemChecked(position, false);
        }
    }

    /**
     * Counts true entries only. For example, stored {2: true, 5: false, 7: true} gives 2.
     */
    protected int getCheckedItemCount() {
        int checkedItemCount = 0;

        ListView listView = getListView();
        SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
        for (int i = 0; i < checkedPositions.size(); i++) {
            boolean isChecked = checkedPositions.valueAt(i);
            if (isChecked) {
                checkedItemCount++;
            }
        }

        return checkedItemCount;
    }

    /**
     * Emails now only if every home was found locally. Otherwise it returns, and onGetHomesEnd
     * sends the email when the fetch completes.
     */
    protected void launchEmailActivity(Integer[] zpidList) {
        getHomeInfoForZpids(zpidList, EMAIL_HOME_METHOD_ID);

        for (int i = 0; i < mHomesToShare.length; ++i) {
            if (mHomesToShare[i] == null) {
                // Continue to wait for those home details.
                return;
            }
        }

        SharingHomesUtil.launchEmailActivity(getActivity(), mHomesToShare);
    }

    protected void getHomeInfoForZpids(Integer[] zpidList, int methodId) {
        ZillowApplication zillowApp = ZillowApplication.getInstance();
        // A new array each call replaces any earlier, unfinished share request.
        mHomesToShare = new HomeFormat[zpidList.length];

        ArrayList<Integer> zpidsToRetrieve = new ArrayList<Integer>();

        // First attempt to find the given home data in the current list of
        // home results.
        for (int i = 0; i < zpidList.length; ++i) {
            ZLog.info("Getting data for home not in current results zpid=" + zpidList[i]);
            mHomesToShare[i] = zillowApp.getHome(zpidList[i]);

            if (mHomesToShare[i] == null) {
                // If not found in current results, then add this zpid
                // to the list we need to retrieve from the web service.
                zpidsToRetrieve.add(zpidList[i]);
            }
        }

        // If we need to retrieve more data from the web service, start up the
        // GetHomesTask; the remaining work continues in the onGetHomesEnd
        // callback.
        if (zpidsToRetrieve.size() > 0) {
            // The full original list travels with the task so fetched homes can be put back in
            // their original slots.
            GetHomesTaskData data = new GetHomesTaskData(methodId, zpidList);
            GetHomesTask getTask = new GetHomesTask(zpidsToRetrieve.toArray(new Integer[zpidsToRetrieve.size()]), this, data);
            getTask.execute();
        }
    }

    @Override
    public void onGetHomesStart() {
        // Show progress animation.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homesToAdd, Integer[] homesToRemove, Object userData) {
        // Hide progress animation.
        mProgressBar.setVisibility(View.INVISIBLE);

        // Only tasks started here carry GetHomesTaskData. A null userData means the base class's
        // own fetch.
        GetHomesTaskData getTaskData = (GetHomesTaskData)userData;

        if (getTaskData == null) {
            // This call isn't for this class' task callback.
            super.onGetHomesEnd(homesToAdd, homesToRemove, userData);
        }
        else {
            // This was a response to the GetHomesTask kicked off from
            // launchEmailActivity().  Once all home details have been retrieved,
            // launch the email activity.
            Integer[] originalZpidList = getTaskData.getOriginalZpidList();

            if (homesToAdd != null) {
                // Here homesToRemove holds the fetched ZPIDs. Each one is looked up in homesToAdd
                // by ZPID.
                for (int i = 0; i < homesToRemove.length; ++i) {
                    HomeInfo homeInfo = homesToAdd.getHome(homesToRemove[i]);

                    // One missing home stops the whole share after a single alert, and nothing is
                    // retried.
                    if (homeInfo == null) {
                        // Failed to find the home, let the user know and never
                        // attempt to retry.
                        ZillowApplication.displayAlertDialog(getActivity(),
                                R.string.home_not_found_error_title,
                                R.string.home_not_found_error_message);
                        return;
                    }

                    // Puts the home into the slot of its ZPID in the original request, so the
                    // email keeps the selection order.
                    int index = ArrayUtil.indexOf(originalZpidList, homesToRemove[i]);
                    mHomesToShare[index] = new HomeFormat(getActivity(), homeInfo);
                }

                // Now, make sure all of the home details were retrieved.
                for (int i = 0; i < mHomesToShare.length; ++i) {
                    // Any slot still empty here means a home was neither found locally nor
                    // fetched, so no email is sent.
                    if (mHomesToShare[i] == null) {
                        ZLog.error("Error getting the missing home's data.");

                        return;
                    }
                }

                // Now launch the final activity.
                SharingHomesUtil.launchEmailActivity(getActivity(), mHomesToShare);
            }
            else {
                // Failed to retrieve additional homes!
                ZillowApplication.displayAlertDialog(getActivity(),
                        R.string.homes_update_error_title,
                        R.string.homes_update_error_message);
            }
        }
    }

    public class HomesListMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            ZLog.verbose("onCreateActionMode");

            // Inflate the menu for the CAB
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.homeslist_selection_menu, menu);

            // Title is set before mActionMode is stored, so it uses the mode passed in here.
            setActionModeTitle(actionMode);

            // Save the mode
            mActionMode = actionMode;

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            ZLog.verbose("onPreprareActionMode");
            return true; // Return true if menu is updated
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());

            // Read once before the switch so every share action works on the same selection.
            Integer[] zpidList = getCheckedZpidArray();

            switch (item.getItemId()) {
                // The share item only opens its submenu, so nothing
                // needs to be done here.
                case R.id.menu_share:
                    break;

                case R.id.menu_share_email: {
                    launchEmailActivity(zpidList);
                    break;
                }

                case R.id.menu_share_text: {
                    ZillowApplication.displayToast(getActivity(), "Share via text");
                    break;
                }

                case R.id.menu_share_facebook: {
                    ZillowApplication.displayToast(getActivity(), "Share on Facebook");
                    break;
                }

                case R.id.menu_logout_facebook: {
                    // Log out of Facebook.
                    mFacebookClient.logOut(getActivity());
                    break;
                }

                case R.id.menu_share_twitter: {
                    ZillowApplication.displayToast(getActivity(), "Share on Twitter");
                    break;
                }

                case R.id.menu_logout_twitter: {
                    // Log out of Twitter.
                    mTwitterClient.logOut(getActivity(), true);
                    break;
                }

                case R.id.menu_save_favorite: {
                    ZillowApplication.getInstance().saveFavoriteHomeList(zpidList, getActivity(), null);
                    break;
                }

                default:
                    ZLog.error("Unrecognized menu item! itemId=" + item.getItemId());
                    // An unknown item ends action mode, which clears all checks through
                    // onDestroyActionMode.
                    finishActionMode();
                    break;
            }

            // The click is always reported as handled.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            ZLog.verbose("onDestroyActionMode");

            // Action mode has ended; reset the selection state.
            mActionMode = null;

            // Ending the mode always drops the selection, both in the list and app-wide (set to
            // null, not empty).
            clearAllChecks();

            ZillowApplication.getInstance().setCheckedZpidList(null);
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
            ZLog.verbose("onItemCheckedStateChanged position=" + position);
            setActionModeTitle(actionMode);
        }
    }
}
