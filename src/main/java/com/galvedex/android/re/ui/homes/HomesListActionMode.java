/*
 * Drives the contextual action bar for multi-selecting homes in a ListView. It inflates the
 * selection menu and titles it with the checked count, shows delete and share only while checked
 * MappableItems exist, and on a click removes the selected homes from saved homes or shares them
 * by email. Selection is read fresh from the ListView's checked positions on every call, so the
 * list needs a choice mode that tracks checked positions. onDestroyActionMode clears the checks,
 * notifies the listener and then nulls every field, so an instance serves a single action mode.
 */
package com.galvedex.android.re.ui.homes;

import android.support.v4.app.FragmentActivity;
import android.support.v7.view.ActionMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;

public class HomesListActionMode implements ActionMode.Callback {
    /**
     * Toast text shown after a delete; it is read only by the delete action.
     */
    private String mToastMessage;
    /**
     * Dereferenced only by the delete action.
     */
    private SaveHomeManagerInterface mSavedHomesManager;
    protected HomesListActionModeListener mListener;
    protected FragmentActivity mActivity;
    protected ListView mListView;

    /**
     * Construct the ActionMode to be displayed in conjunction with the the provided List.
     * Some of the provided objects may be null, depending on how the ActionMode will be used.
     */
    public HomesListActionMode(FragmentActivity activity, ListView listView,
                               HomesListActionModeListener listener,
                               SaveHomeManagerInterface savedHomesManager,
                               String toastMessage) {
        mActivity = activity;
        // A null list is logged and asserted but still stored. Every selection method dereferences
        // mListView, so callers must pass one.
        if (listView == null) {
            ZLog.error("Can't create an ActionMode for a list without a List");
            ZAssert.assertTrue(listView != null);
        }
        mListView = listView;
        mListener = listener;
        mSavedHomesManager = savedHomesManager;
        mToastMessage = toastMessage;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onCreateActionMode");

        MenuInflater inflater = mActivity.getMenuInflater();
        inflater.inflate(R.menu.homeslist_selection_menu, menu);
        // The title reflects the checks present when the mode starts.
        this.setActionModeTitle(mode);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onPrepareActionMode");

        // Make the delete and share option visible iff some homes have been selected
        MenuItem deleteItem = menu.findItem(R.id.menu_delete);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        // Visibility follows checked MappableItems, not raw checked positions. A checked row whose
        // adapter item isn't a MappableItem doesn't enable delete or share.
        boolean isSomeHomeToBeDeleted = (getCheckedMappableItems().size() > 0);
        deleteItem.setVisible(isSomeHomeToBeDeleted);
        shareItem.setVisible(isSomeHomeToBeDeleted);

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());

        boolean shouldFinishActionMode = false;

        // Get all currently selected items
        ArrayList<MappableItem> mappableItemArrayList = getCheckedMappableItems();

        int itemId = item.getItemId();

        // Handle deleting the selected items
        if (itemId == R.id.menu_delete) {
            // IDs are collected in selection order and removed in one call before the toast. The
            // delete id then reaches the final else below, which closes the mode.
            MappableItemID[] deleteHomeIDs = new MappableItemID[mappableItemArrayList.size()];
            for (int i = 0; i < mappableItemArrayList.size(); ++i) {
                deleteHomeIDs[i] = mappableItemArrayList.get(i).getId();
            }
            mSavedHomesManager.removeSavedHomeList(deleteHomeIDs);
            DialogUtil.displayToast(mActivity, mToastMessage);
        }

        if (itemId == R.id.menu_share) {
            // The share item only opens its submenu; the action mode stays open
        } else if (itemId == R.id.menu_share_email) {
            launchEmailActivity(mappableItemArrayList);
            shouldFinishActionMode = true;
        } else if (itemId == R.id.menu_share_facebook) {
            // Facebook, Facebook logout and other only log and close the mode. The logout item
            // also signs the Facebook client out.
            ZLog.error("Sharing multiple homes on Facebook isn't supported.");
            shouldFinishActionMode = true;
        } else if (itemId == R.id.menu_logout_facebook) {
            ZLog.error("Sharing multiple homes on Facebook isn't supported; Logout should be disabled");
            LoginManager.getInstance().getFacebookClient().logOut();
            shouldFinishActionMode = true;
        } else if (itemId == R.id.menu_share_other) {
            ZLog.error("Sharing multiple homes via other isn't supported.");
            shouldFinishActionMode = true;
        } else {
            // Any other id, including delete and email, ends the action mode.
            shouldFinishActionMode = true;
        }

        if (shouldFinishActionMode) {
            mode.finish();
        }

        // Returns true for every item, so each click counts as handled.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ZLog.verbose("onDestroyActionMode");
        // Checks are cleared before the fields are nulled because clearAllChecks reads mListView.
        // mListener must be non-null at this point.
        clearAllChecks();
        mListener.onActionModeDestroyed();

        // After this, any method that reads these fields would throw, so the instance can't serve
        // another mode.
        mActivity = null;
        mListener = null;
        mListView = null;
        mSavedHomesManager = null;
        mToastMessage = null;
    }

    protected void setActionModeTitle(ActionMode mode) {
        if (mode == null) {
            return;
        }

        // Counts the true entries among the checked positions. These can include rows that aren't
        // MappableItems, so the title can exceed the number of items that delete acts on.
        int checkedItemCount = getCheckedItemCount();

        if (checkedItemCount > 0) {
            SpannableString s = new SpannableString(mActivity.getString(R.string.homes_list_selection_message_format, checkedItemCount));
            // The emphasis typeface spans the whole formatted title.
            s.setSpan(new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.FontEmphasis)), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mode.setTitle(s);
        } else {
            // With nothing checked, the title is cleared rather than showing a zero count.
            mode.setTitle(null);
        }
    }

    /**
     * Returns a list of the mappable items in the listview that are currently checked off.
     * If there are no MappableItems checked off, returns an empty list.
     */
    protected ArrayList<MappableItem> getCheckedMappableItems() {
        ArrayList<MappableItem> mappableItems = new ArrayList<MappableItem>();

        ListAdapter adapter = mListView.getAdapter();
        SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
        try {
            // The SparseBooleanArray may hold unchecked positions as false entries, so each value
            // is tested, and positions at or past the adapter's count are skipped. For example,
            // entries {0:true, 2:false, 5:true} with 4 adapter items yield only the item at 0.
            for (int i = 0; i < checkedItemPositions.size(); i++) {
                int itemAt = checkedItemPositions.keyAt(i);
                boolean isChecked = checkedItemPositions.valueAt(i);
                if (isChecked && adapter.getCount() > itemAt) {
                    Object currObj = adapter.getItem(itemAt);
                    if (currObj instanceof MappableItem) {
                        MappableItem mi = (MappableItem) adapter.getItem(itemAt);
                        mappableItems.add(mi);
                        ZLog.verbose("Home is checked at[" + itemAt + "] = id: " + mi.getId());
                    }
                }
            }
        } catch (ClassCastException e) {
            // If a cast fails, the items collected before it are still returned.
            ZLog.error("The Adapter was not holding MappableItems like it was supposed to" + e);
        }
        return mappableItems;
    }

    protected void launchEmailActivity(  ArrayList<MappableItem> mappableItems ) {
        // Null or empty input does nothing: no email is launched and no share is tracked.
        if ( mappableItems != null && mappableItems.size() != 0 ) {
            HomeInfo[] homes = new HomeInfo[ mappableItems.size() ];
            for ( int i = 0; i < mappableItems.size(); ++i ) {
                // Each item must be a HomeMapItem to supply its HomeInfo.
                homes[i] = ((HomeMapItem)mappableItems.get(i)).getHome();
            }

            SharingHomesUtil.launchEmailActivity(mActivity, homes);

            UrbanAirshipTracker.trackSharedHome();
        }
    }

    protected int getCheckedItemCount() {
        SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
        int checkedItemCount = 0;
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            if (checkedItemPositions.valueAt(i)) {
                checkedItemCount++;
            }
        }
        return checkedItemCount;
    }

    /**
     * Clear all the current checks on the list.
     */
    protected void clearAllChecks() {
        ZLog.verbose("Clearing all checkboxes...");
        // Every stored position, including ones already false, is set unchecked through the
        // ListView.
        SparseBooleanArray checkedPositions = mListView.getCheckedItemPositions();
        for (int i = 0; i < checkedPositions.size(); i++) {
            int position = checkedPositions.keyAt(i);
            mListView.setItemChecked(position, false);
        }
    }

    /**
     * Listener interface that the enclosing Activity can use to listen for ActionMode
     * callbacks.
     */
    public interface HomesListActionModeListener {

        /**
         * Lets the Activity know that the ActionMode has been destroyed
         */
        void onActionModeDestroyed();
    }
}
