/*
 * Shows the agent leaderboard as a web-template fragment with filter and sort controls, all of
 * which read and write the shared filter held by the LeaderboardManager singleton. Phones get a
 * button bar and a right-drawer AgentFilterFragment created in onCreate; tablets show the same
 * fragment class as a dialog built in showFilter. Filter edits reach the manager when the drawer
 * closes or the dialog ends, a sort choice replaces the filter and rebuilds the template fragment,
 * and filter changes refresh the menu. Location is synced from homes to agents in onStart and back
 * in onStop.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.re.ui.agentfilterscreen.AgentFilterFragment;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.volley.ProDirectoryVolleyRequest;

public class LeaderboardActivity extends ZillowDrawerActivity implements
    LeaderboardManager.LeaderboardManagerListener {

    protected TemplatedLeaderboardFragment mLeaderboardsFragment;
    protected CustomButtonBar mFilterButtonBar;

    private AgentFilterFragment mAgentFilterFragment;

    public static void launch(Activity activity){
        Intent leaderboardIntent = new Intent(activity, LeaderboardActivity.class);
        activity.startActivity(leaderboardIntent);
    }

    /**
     * These three return null until a filter fragment exists, which on tablets is only after
     * showFilter first runs.
     */
    public SearchView getSearchView(){
        ZLog.logMethodName(true);
        return mAgentFilterFragment == null ? null : mAgentFilterFragment.getSearchView();
    }

    public ListView getSuggestedSearchesList(){
        return mAgentFilterFragment == null ? null : mAgentFilterFragment.getSuggestedSearchesList();
    }

    public FrameLayout getSuggestedSearchesLayout(){
        return mAgentFilterFragment == null ? null : mAgentFilterFragment.getSuggestedSearchesLayout();
    }

    /**
     * These two forward without a null check, so they rely on mAgentFilterFragment already being
     * set.
     */
    public void onQueryTextChange(String newText){
        mAgentFilterFragment.onQueryTextChange(newText);
    }

    public void onQueryTextSubmit(String query) {
        mAgentFilterFragment.onQueryTextSubmit(query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZLog.logMethodName();
        setContentView(R.layout.leaderboards_layout);
        getSupportActionBar().setTitle(R.string.leaderboard_activity_label);

        // The listener added here is removed in onDestroy; until then onFilterChanged refreshes
        // the menu.
        LeaderboardManager.getInstance().addLeaderboardListener(this);

        // Only non-tablets get the button bar and right drawer; tablets reach the filter through
        // the menu item instead.
        if (!UiUtil.isTablet(this)) {
            mFilterButtonBar = (CustomButtonBar) findViewById(R.id.leaderboard_custom_button_bar);
            mFilterButtonBar.setVisibility(View.VISIBLE);
            mFilterButtonBar.setButton1Text(getString(R.string.leaderboard_action_bar_filter));
            mFilterButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFilter();
                }
            });

            // right drawer
            mAgentFilterFragment = AgentFilterFragment.createInstance(LeaderboardManager.getInstance().getFilterDeepCopy());
            // The drawer fragment starts from getFilterDeepCopy(), and its edits are written back
            // to the manager in onDrawerClose.
            mDrawerManager.setRightDrawerFragment(mAgentFilterFragment, this);
        }


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The template fragment is first built once creation has finished; showSort calls
        // updateTemplate again after every sort change.
        updateTemplate();
    }

    @Override
    protected void onStart() {
        ZLog.logMethodName();
        super.onStart();
        // While the screen is visible, the agent filter takes its location from the homes side;
        // onStop copies it back the other way.
        LeaderboardManager.getInstance().syncLocationFromHomesToAgents();
        setupActionBarWithDrawer(true);
    }

    @Override
    protected void onStop(){
        super.onStop();
        LeaderboardManager.getInstance().syncLocationFromAgentsToHomes();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        LeaderboardManager.getInstance().removeLeaderboardListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.agent_directory_options_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem filter = menu.findItem(R.id.menu_filter);
        MenuItem sort = menu.findItem(R.id.menu_sort);

        boolean isTablet = ZillowBaseApplication.getInstance().isTablet();

        // The filter item shows only on tablets, where it opens the dialog; phones use the button
        // bar instead. The filter item's icon is always cleared, and the sort item's icon only on
        // tablets.
        filter.setVisible(isTablet);
        filter.setIcon(null);

        // Sorting is only offered when the filter has no agent name
        String agentName = LeaderboardManager.getInstance().getFilter().getAgentName();
        sort.setVisible(StringUtil.isEmpty(agentName));

        if(isTablet) {
            sort.setIcon(null);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.logMethodName();
        // Only the filter and sort ids are handled here; any other item goes to the superclass,
        // and its result is returned.
        boolean result = true;
        if (item.getItemId() == R.id.menu_filter) {
            showFilter();
        } else if (item.getItemId() == R.id.menu_sort) {
            showSort();
        } else {
            result = false;
        }

        return result || super.onOptionsItemSelected(item);
    }

    private void updateTemplate() {
        // Invalidating the menu first makes onPrepareOptionsMenu re-evaluate sort visibility for
        // the current filter.
        supportInvalidateOptionsMenu();
        Fragment oldFragment = getSupportFragmentManager().findFragmentById(R.id.leaderboard_fragment_container);
        // Removing the old fragment keeps a single template in the container, since add() alone
        // would place a second one beside it. commitAllowingStateLoss lets this run even after
        // state has been saved, though such a change can be lost if the activity is restored.
        if (oldFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(oldFragment).commitAllowingStateLoss();
        }

        mLeaderboardsFragment = TemplatedLeaderboardFragment.createInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.leaderboard_fragment_container, mLeaderboardsFragment,
                mLeaderboardsFragment.getClass().getName()).commitAllowingStateLoss();
    }

    private void showFilter() {
        ZLog.logMethodName();

        // Either tablet check opens the dialog; otherwise the right drawer set up in onCreate is
        // toggled.
        if(ZillowBaseApplication.getInstance().isTablet() || ZillowBaseApplication.getInstance().isLargeTablet() ){

            // The dialog fragment is created once and reused, and each opening reloads it with a
            // fresh copy of the manager's filter.
            if (mAgentFilterFragment == null){
                mAgentFilterFragment = AgentFilterFragment.createInstance();
            }
            mAgentFilterFragment.setFilter(LeaderboardManager.getInstance().getFilterDeepCopy());
            // When the dialog ends, its filter is written back with the same two false flags used
            // in onDrawerClose.
            mAgentFilterFragment.setRunOnDialogEnd(new Runnable() {
                @Override
                public void run() {
                    if (mAgentFilterFragment != null){
                        LeaderboardManager.getInstance().setFilter(mAgentFilterFragment.getFilter(), false, false);
                    }
                }
            });
            mAgentFilterFragment.show(getSupportFragmentManager(), AgentFilterFragment.FRAGMENT_TAG);
        }else {
            mDrawerManager.toggleRightDrawer();
        }
        RealEstateAnalytics.trackLeaderboardFiltersOpen();
    }

    private void showSort() {
        final AgentFilter.AgentSortOrder[] orders = AgentFilter.AgentSortOrder.values();
        final AgentFilter agentFilter = LeaderboardManager.getInstance().getFilter();

        final int length = orders.length;
        // For the buying service the LISTINGS order is left out of the labels, so the array is one
        // shorter: with four orders it holds three.
        final boolean isBuyingService = agentFilter.getService() == AgentFilter.AgentService.BUYING;
        String[] strings;

        if(isBuyingService){
            strings = new String[length - 1];
        }else{
            strings = new String[length];
        }

        for (int i = 0; i < length; i++) {
            if(!isBuyingService || orders[i] != AgentFilter.AgentSortOrder.LISTINGS ) {
                strings[i] = orders[i].toString();
            }
        }

        AgentFilter.AgentSortOrder currentOrder = agentFilter.getAgentSortOrder();
        // The current order's ordinal sets the preselected row.
        int initialOption = currentOrder.ordinal();
        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {

            @Override
            public void onSingleSelectUpdate(int selectedItem) {
                // The chosen row index is mapped back to an order through the same values() array.
                final AgentFilter.AgentSortOrder order = orders[selectedItem];
                // The new order is set on the result of copy() and passed to the one-argument
                // setFilter; updateTemplate then rebuilds the leaderboard for it.
                AgentFilter changedSortFilter = agentFilter.copy();
                changedSortFilter.setAgentSortOrder(order);
                LeaderboardManager.getInstance().setFilter(changedSortFilter);
                updateTemplate();
                RealEstateAnalytics.trackLeaderboardSortActionEvent(order);
            }
        };

        DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                .setTitleId(R.string.leaderboard_action_bar_sort)
                .setListener(listener)
                .setStringOptions(strings)
                .setInitialItem(initialOption);

        DialogFragment dialogFragment = DialogFragmentUtil.createDialog(dialogOptions , true);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    // DrawerListener
    @Override
    public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer) {
        super.onDrawerOpen(isLeftDrawer, isRightDrawer);
        // Each right-drawer opening reloads the fragment with the manager's current filter, which
        // a sort choice may have changed since the drawer was last shown.
        if (isRightDrawer && mAgentFilterFragment != null) {
            mAgentFilterFragment.setFilter(LeaderboardManager.getInstance().getFilterDeepCopy());
        }
    }

    @Override
    public void onDrawerClose(boolean isLeftDrawer, boolean isRightDrawer){
        super.onDrawerClose(isLeftDrawer, isRightDrawer);
        // Closing the right drawer is the point where phone filter edits are committed to the
        // manager.
        if(isRightDrawer && mAgentFilterFragment != null){
            LeaderboardManager.getInstance().setFilter(mAgentFilterFragment.getFilter(), false, false);
        }
    }

    // LeaderboardManagerListener
    /**
     * LeaderboardManager listener for when a leaderboard request is going to begin.
     *
     * @param request leaderboard request being started
     */
    @Override
    public void onLeaderboardRequestStart(ProDirectoryVolleyRequest request) {

    }

    /**
     * LeaderboardManager listener for when a leaderboard request ends.
     *
     * @param request leaderboard request that ended
     * @param json    result of the request
     */
    @Override
    public void onLeaderboardRequestEnd(ProDirectoryVolleyRequest request, String json) {

    }

    /**
     * LeaderboardManager listener for when the filter changes.
     *
     * @param filter leaderboard filter
     */
    @Override
    public void onFilterChanged(AgentFilter filter) {
        // Only the menu needs refreshing here, so the sort item follows the new filter's agent
        // name.
        supportInvalidateOptionsMenu();
    }
}
