/*
 * Lists the user's saved loan requests. Users can reopen a request's quotes, delete a selection
 * through a contextual action mode, or clear all requests from the menu. The list adapter calls
 * back into this activity for taps and selection changes, and those changes start, refresh or end
 * the action mode. mActionMode tracks the mode currently showing and is cleared again by the
 * callback's destroy hook. The list reloads on every resume, and in the ZMM app type back must be
 * pressed twice to leave.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.LoanRequest;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ExpandedListView;
import com.galvedex.android.util.ZLog;

import java.util.Set;

public class SavedShopRateActivity extends ZillowBaseActivity implements LoanRequestHistoryListAdapter.LoanRequestHistoryListListener {

    protected boolean mExit;
    private LoanRequestHistoryListAdapter mLoanRequestHistoryListAdapter;
    /**
     * The action mode now showing, or null; set in onCreateActionMode and cleared on destroy or by
     * finishActionMode.
     */
    private ActionMode mActionMode;
    protected ZMMNavigationDrawerHelper mNavDrawer;

    /**
     * The caller is always finished after this screen starts. In the ZMM app type the screen
     * starts a new task over home and clears any activities above an existing instance.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SavedShopRateActivity.class);
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_shop_rate_layout);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        ExpandedListView loanRequestHistoryList = (ExpandedListView) findViewById(R.id.loan_request_history_list);
        mLoanRequestHistoryListAdapter = new LoanRequestHistoryListAdapter(this, this);
        loanRequestHistoryList.setAdapter(mLoanRequestHistoryListAdapter);
        ZillowBaseApplication.getInstance().getAnalytics().trackShoppingHistoryPageView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mExit = false;
        // Reloaded on each resume so that requests added or removed elsewhere are shown.
        mLoanRequestHistoryListAdapter.reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.zmm_saved_shop_rate_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // mNavDrawer is not null-checked here; it is created in onCreate.
        return mNavDrawer.onPrepareOptionsMenu(menu)
                || super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mNavDrawer.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item)) {
            return true;
        }
        final int itemId = item.getItemId();
        // Any item reaching this point is reported handled, whether or not it is the clear-history
        // item.
        if (itemId == R.id.zmm_menu_clear_history) {
            mLoanRequestHistoryListAdapter.removeAllRequests();
        }
        return true;
    }

    protected void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
            // The field is cleared right away so that the next selection starts a new mode.
            mActionMode = null;
        }
    }

    protected void setActionModeTitle(ActionMode mode) {
        if (mode != null) {
            // The title comes from the adapter's current selection: three selected items put the
            // count 3 into the selected-count string, and no selection clears the title.
            int checkedCount = mLoanRequestHistoryListAdapter.getSelectedRequests().size();
            if (checkedCount > 0) {
                mode.setTitle(getString(R.string.saved_shop_rate_selected_format, checkedCount));
            } else {
                mode.setTitle(null);
            }
        }
    }

    @Override
    public void onLoanRequestHistoryItemClick(LoanRequest request, int position) {
        // Taps on entries with no request id are ignored.
        if (request != null && request.getRequestId() != null) {
            RateQuotesActivity.launch(this, request);
        }
    }

    @Override
    public void onLoanRequestHistoryItemSelect(LoanRequest request, int position) {

    }

    @Override
    public void onLoanRequestHistorySelectedListChange(Set<LoanRequest> selectedRequests) {
        // The action mode is started whenever items are selected and no mode is showing; later
        // changes refresh it and an empty selection ends it.
        if (mLoanRequestHistoryListAdapter.getSelectedRequests().size() > 0 && mActionMode == null) {
            startActionMode(new SavedShopRateMultiChoiceListener());

        } else if (mLoanRequestHistoryListAdapter.getSelectedRequests().size() > 0) {
            if (mActionMode != null) {
                mActionMode.invalidate();
            }
        } else {
            finishActionMode();
        }

        setActionModeTitle(mActionMode);
    }

    @Override
    public void onBackPressed() {
        if (!mExit &&
                ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            mExit = true;
            DialogUtil.displayToast(this, R.string.mortgage_leave_app_message);
        } else {
            super.onBackPressed();
        }
    }

    public class SavedShopRateMultiChoiceListener implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            ZLog.verbose("onCreateActionMode");

            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.saved_shop_rate_list_selection_menu, menu);
            setActionModeTitle(mode);

            // The mode is stored here, so once it is created, later selection changes refresh it
            // instead of starting another.
            mActionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            ZLog.verbose("onPrepareActionMode");
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());

            // Delete removes the selected requests; any other item is logged and ends the mode.
            if (item.getItemId() == R.id.menu_delete) {
                mLoanRequestHistoryListAdapter.removeSelectedRequests();
            } else {
                ZLog.error("Unrecognized menu item! itemId=" + item.getItemId());
                finishActionMode();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ZLog.verbose("onDestroyActionMode");
            // Clearing the field lets the next non-empty selection start a new mode.
            mActionMode = null;
        }
    }

}
