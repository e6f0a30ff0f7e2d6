/*
 * Drives the contextual action bar used to multi-select saved homes in a ListView. It reads the
 * list's checked positions and maps them through the list adapter to mappable items. Those items
 * set the bar's title, decide which menu actions appear, feed removal of unclaimed homes through
 * the saved-homes view model, and feed email sharing. The framework calls onCreateActionMode, then
 * onPrepareActionMode, then onActionItemClicked for each tapped action, and onDestroyActionMode
 * when the mode ends. The ListView's checked-position state is the single source for every
 * selection query; the destroy step clears it, resets the view model's action-mode flag and drops
 * the activity and toast references.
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
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class HomesListActionModeV2 implements ActionMode.Callback {
    protected FragmentActivity mActivity;
    private String mToastMessage;
    protected ListView mListView;
    private SavedHomesViewModel mSavedHomesViewModel;

    /**
     * Every selection query reads the list view; a null one is reported through the log and
     * assertion helpers before it is stored.
     */
    public HomesListActionModeV2(FragmentActivity activity, ListView listView, SavedHomesViewModel savedHomesViewModel, String toastMessage) {
        this.mActivity = activity;
        if (listView == null) {
            ZLog.error("Can't create an ActionMode for a list without a List");
            ZAssert.assertTrue(listView != null);
        }
        this.mListView = listView;
        this.mSavedHomesViewModel = savedHomesViewModel;
        this.mToastMessage = toastMessage;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onCreateActionMode");

        MenuInflater inflater = mActivity.getMenuInflater();
        inflater.inflate(R.menu.homeslist_selection_menu, menu);
        setActionModeTitle(mode);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onPrepareActionMode");
        MenuItem deleteItem = menu.findItem(R.id.menu_delete);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        boolean somethingChecked = getCheckedMappableItems().size() > 0;
        deleteItem.setVisible(somethingChecked && showDeleteActionItem());
        shareItem.setVisible(somethingChecked);
        return true;
    }

    /**
     * Returns true as soon as one selected item is neither confirmed/verified claimed nor claimed
     * from the app, and false for an empty selection. Example: item A claimed from the app, item B
     * unclaimed; A leaves the flag set, B clears it and breaks, so the result is true.
     */
    private boolean showDeleteActionItem() {
        ArrayList<MappableItem> items = getCheckedMappableItems();
        boolean claimed = true;
        // Claimed homes can't be deleted, so delete is offered only if at least one
        // of the selected items is unclaimed.
        ClaimHomeManagerInterface claimHomeManager = REUILibraryApplication
                .getInstance()
                .getClaimHomeManager();
        for (MappableItem item : items) {
            boolean isClaimed = claimHomeManager.isConfirmedOrVerifiedClaimed(item);
            boolean isMine = claimHomeManager.isClaimedFromApp(item);
            if (!isClaimed && !isMine) {
                claimed = false;
                break;
            }
        }

        return !claimed;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());

        boolean destroy = true;

        // Get the selected homes
        ArrayList<MappableItem> items = getCheckedMappableItems();

        if (item.getItemId() == R.id.menu_delete) {
            // Because users can be allowed to select previously claimed and unclaimed homes together,
            // can't allow deleting claimed homes.  ONLY allow deleting unclaimed homes.
            ClaimHomeManagerInterface claimHomeManager = REUILibraryApplication
                    .getInstance()
                    .getClaimHomeManager();

            // Applies the same unclaimed test as showDeleteActionItem, so claimed homes in a mixed
            // selection are kept. Example: A claimed, B and C unclaimed gives the ids of B and C;
            // if every item is claimed, an empty array is passed and the toast still shows.
            List<MappableItemID> ids = new ArrayList<MappableItemID>();
            for (MappableItem mappableItem : items) {
                if (!claimHomeManager.isClaimedFromApp(mappableItem) &&
                        !claimHomeManager.isConfirmedOrVerifiedClaimed(mappableItem)) {
                    ids.add(mappableItem.getId());
                }
            }

            // Passing a pre-sized array lets toArray fill that array rather than allocate another.
            MappableItemID[] mappableItemArray = new MappableItemID[ids.size()];
            mappableItemArray = ids.toArray(mappableItemArray);
            mSavedHomesViewModel.removeFavoriteHomes(mappableItemArray);
            DialogUtil.displayToast(mActivity, mToastMessage);
        }

        if (item.getItemId() == R.id.menu_share) {
            destroy = false; // destroy after sharing on sub menu click
        } else if (item.getItemId() == R.id.menu_share_email) {
            launchEmailActivity(items);
        } else if (item.getItemId() == R.id.menu_share_other) {
            ZLog.error("Sharing multiple homes via other isn't supported.");
        } else if (item.getItemId() == R.id.menu_share_facebook) {
            ZLog.error("Sharing multiple homes on Facebook isn't supported.");
        } else if (item.getItemId() == R.id.menu_logout_facebook) {
            ZLog.error("Sharing multiple homes on Facebook isn't supported; Logout should be disabled");
            LoginManager.getInstance().getFacebookClient().logOut();
        }

        // Finishing the mode leads to onDestroyActionMode, which unchecks every row.
        if (destroy) {
            mode.finish();
        }

        return true;
    }

    /**
     * Formats the raw checked count into the title resource and spans the whole text with the
     * emphasis typeface; zero checked clears the title. The count can include rows that
     * getCheckedMappableItems would drop, so the title can exceed the number of acted-on items.
     */
    protected void setActionModeTitle(ActionMode mode) {
        if (mode == null) {
            return;
        }

        int checkedCount = getCheckedItemCount();
        if (checkedCount > 0) {
            String title = mActivity.getString(R.string.homes_list_selection_message_format,
                    checkedCount);
            SpannableString ss = new SpannableString(title);
            CustomTypefaceSpan span = new CustomTypefaceSpan(FontManager.getInstance()
                    .getTypeface(R.style.FontEmphasis));
            ss.setSpan(span, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mode.setTitle(ss);
        } else {
            mode.setTitle(null);
        }
    }

    /**
     * The checked-position array can hold false entries for rows that were checked and then
     * unchecked, so each value is tested, not only each key. A position is kept only if it is
     * still inside the adapter and its item is a MappableItem. Results follow the array's
     * ascending key order.
     */
    protected ArrayList<MappableItem> getCheckedMappableItems() {
        ArrayList<MappableItem> items = new ArrayList<MappableItem>();

        // Get caught with using item MappableItem.getId() as the "adapter item id"
        // This is wrong.  Any work in the list adapter as the items in the list
        // change, whether through sorting or filtering, the "adapter item id"
        // will be different.  If MappableItem.getId() is needed, it has to be fetched
        // from list adapter MappableItem.
        ListAdapter adapter = mListView.getAdapter();

        SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
        for (int i = 0; i < checkedItems.size(); i++) {
            int adapterItemIndex = checkedItems.keyAt(i);
            if (checkedItems.valueAt(i)) {
                // Home at given position is checked
                // Cross-fingers that list adapter count hasn't changed between the point when
                // the selection was restored and the point when the selection is processed
                if (adapter.getCount() > adapterItemIndex &&
                        adapter.getItem(adapterItemIndex) instanceof MappableItem) {
                    MappableItem mappableItem = (MappableItem) adapter.getItem(adapterItemIndex);
                    items.add(mappableItem);
                    ZLog.verbose("Home is checked at[" + adapterItemIndex + "] = id: " + mappableItem.getId());
                }
            }
        }

        return items;
    }

    /**
     * Every item must be a HomeMapItem because of the cast below; the homes keep selection order.
     * A null or empty list returns before launching or tracking anything.
     */
    protected void launchEmailActivity(ArrayList<MappableItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }

        // Create array of HomeInfos using MappableItems
        HomeInfo[] homes = new HomeInfo[items.size()];

        for (int i = 0; i < items.size(); i++) {
            homes[i] = ((HomeMapItem) items.get(i)).getHome();
        }

        SharingHomesUtil.launchEmailActivity(mActivity, homes);

        // Track home share
        UrbanAirshipTracker.trackSharedHome();
    }

    /**
     * Counts true entries only and never consults the adapter, unlike getCheckedMappableItems.
     */
    protected int getCheckedItemCount() {
        int count = 0;

        SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            if (checkedItemPositions.valueAt(i)) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ZLog.verbose("onDestroyActionMode");
        clearAllChecks();
        mSavedHomesViewModel.setSavedHomeActionModeStarted(false);
        mActivity = null;
        mToastMessage = null;
    }

    /**
     * Unchecks every position that has an entry in the checked array, including entries that are
     * already false.
     */
    protected void clearAllChecks() {
        ZLog.verbose("Clearing all checkboxes...");
        SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            int checkedPos = checkedItemPositions.keyAt(i);
            mListView.setItemChecked(checkedPos, false);
        }
    }
}
