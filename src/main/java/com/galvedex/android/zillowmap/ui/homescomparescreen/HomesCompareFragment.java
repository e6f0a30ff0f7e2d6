package com.galvedex.android.zillowmap.ui.homescomparescreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.ui.HomesListMultiSelectFragment;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.ZillowBaseActivity;
import com.galvedex.android.ui.controls.CheckableLinearLayout;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * HomesCompareFragment displays selected homes in a table. Metadata displayed for a
 * single selected home.  Can select multiple homes. Tap on one gives metadata for
 * just that house. Uses HomesCompareAdapter to display homes.
 * 
 * <p>
 * list layout: R.layout.compare_homes_table
 * 
 */
public class HomesCompareFragment extends HomesListMultiSelectFragment
{
    protected HomesListSortOrder mSortOrder = HomesListSortOrder.PRICE_PER_SQFT_LOWEST_FIRST;
    protected Button mCurrentSortButton = null;

    /**
     * Create a compare fragment
     * 
     * @param parentActivity activity hosting the fragment
     * @param allZpids zpids of the homes to compare
     * @return fragment for compare, or null if there is no activity or no homes
     */
    public static HomesCompareFragment createInstance(FragmentActivity parentActivity, Integer[] allZpids)
    {
        HomesCompareFragment fragment = null;
        
        // Returns null unless there is an activity and at least one zpid, so callers must check
        // the result before adding the fragment.
        if ((parentActivity != null) && (allZpids != null) && (allZpids.length != 0))
        {
            Intent intent = new Intent(parentActivity, HomesCompareActivity.class);
            // The zpids travel as an int[] extra because Bundle has no Integer[] type; onCreate
            // converts them back with the same key, so the two key strings must stay identical.
            intent.putExtra("com.galvedex.android.zillowmap.ZpidList", ArrayUtil.integerArrayToIntArray(allZpids));

            fragment = new HomesCompareFragment();
            // Arguments are built from an Intent so onCreate can read them back through
            // fragmentArgumentsToIntent the same way an activity reads its extras.
            Bundle args = ZillowBaseActivity.intentToFragmentArguments(intent);
            fragment.setArguments(args);

        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        
        super.onCreate(savedInstanceState);
        
        // Set before any view is created so the base class inflates the compare table layout
        // instead of its default list layout.
        mListLayoutId = R.layout.compare_homes_table;

        // Reads the list packed by createInstance; arguments survive fragment recreation, so the
        // list is rebuilt from them rather than from saved state.
        int[] intZpidList = ZillowBaseActivity.fragmentArgumentsToIntent(getArguments()).getIntArrayExtra("com.galvedex.android.zillowmap.ZpidList");
        
        setZpidList(ArrayUtil.intArrayToIntegerArray(intZpidList));
        
        ZillowAnalytics.getInstance().trackPageView(Analytics.TrackingVar.PAGE_NAME_SEARCH_COMPARE, "Search");
    }

    /**
        Called when the view is created. Sets up the header sort buttons and selects
        the price per square foot sort.
     */
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ZLog.verbose("onCreateView");
        
        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        // load header-sort buttons 
        
        final Button addressButton = (Button)view.findViewById(R.id.compare_homes_address_button);
        final Button priceButton = (Button)view.findViewById(R.id.compare_homes_price_button);
        final Button bedsButton = (Button)view.findViewById(R.id.compare_homes_beds_button);
        final Button bathsButton = (Button)view.findViewById(R.id.compare_homes_baths_button);
        final Button sqftButton = (Button)view.findViewById(R.id.compare_homes_sqft_button);
        final Button lotSizeButton = (Button)view.findViewById(R.id.compare_homes_lot_size_button);
        final Button daysOnZillowButton = (Button)view.findViewById(R.id.compare_homes_days_on_zillow_button);
        final Button yearBuiltButton = (Button)view.findViewById(R.id.compare_homes_year_built_button);
        final Button pricePerSqftButton = (Button)view.findViewById(R.id.compare_homes_price_per_sqft_button);

        // One listener serves every header; it tells the buttons apart by identity, and a view
        // matching none of them is ignored. The address button is never given this listener, so
        // the address column cannot be sorted.
        View.OnClickListener sortButtonClickListener = new View.OnClickListener()
        {
            public void onClick(View view)
            {
                
                if (view == priceButton)
                {
                    updateSortButton(priceButton);
                    changeSortOrder(HomesListSortOrder.PRICE_LOWEST_FIRST);
                }
                else if (view == bedsButton)
                {
                    updateSortButton(bedsButton);
                    changeSortOrder(HomesListSortOrder.BEDS_HIGHEST_FIRST);
                }
                else if (view == bathsButton)
                {
                    updateSortButton(bathsButton);
                    changeSortOrder(HomesListSortOrder.BATHS_HIGHEST_FIRST);
                }
                else if (view == sqftButton)
                {
                    updateSortButton(sqftButton);
                    changeSortOrder(HomesListSortOrder.SQFT_HIGHEST_FIRST);
                }
                else if (view == lotSizeButton)
                {
                    updateSortButton(lotSizeButton);
                    changeSortOrder(HomesListSortOrder.LOT_SIZE_HIGHEST_FIRST);
                }
                else if (view == daysOnZillowButton)
                {
                    updateSortButton(daysOnZillowButton);
                    changeSortOrder(HomesListSortOrder.DAYS_ON_ZILLOW_NEWEST_FIRST);
                }
                else if (view == yearBuiltButton)
                {
                    updateSortButton(yearBuiltButton);
                    changeSortOrder(HomesListSortOrder.YEAR_HIGHEST_FIRST);
                }
                else if (view == pricePerSqftButton)
                {
                    updateSortButton(pricePerSqftButton);
                    changeSortOrder(HomesListSortOrder.PRICE_PER_SQFT_LOWEST_FIRST);
                }
            }
        };

        priceButton.setOnClickListener(sortButtonClickListener);
        bedsButton.setOnClickListener(sortButtonClickListener);
        bathsButton.setOnClickListener(sortButtonClickListener);
        sqftButton.setOnClickListener(sortButtonClickListener);
        lotSizeButton.setOnClickListener(sortButtonClickListener);
        daysOnZillowButton.setOnClickListener(sortButtonClickListener);
        yearBuiltButton.setOnClickListener(sortButtonClickListener);
        pricePerSqftButton.setOnClickListener(sortButtonClickListener);

        // reset which sort choice is selected
        updateSortButton(pricePerSqftButton);
        changeSortOrder(HomesListSortOrder.PRICE_PER_SQFT_LOWEST_FIRST);
        
        return view;
    }
    
    @Override
    public void onClick(View view)
    {
        ZLog.verbose("onClick view=" + view);

        // Check if multiple choice mode
        if(mCheckBoxes)
        {
            if(view instanceof CheckableLinearLayout)
            {
                // The contextual action bar is started only on the first checkbox tap while no
                // action mode runs, so later taps add to the same selection instead of stacking
                // modes.
                if(!isActionModeActive())
                {
                    // In landscape no action mode is started here.
                    if(!ZillowApplication.getInstance().isLandscape())
                    {
                        // Start the CAB using the ActionMode.Callback
                        HomesListMultiChoiceListener callback = createMultiChoiceListener();
                        view.startActionMode(callback);
                    }
                }
            }
        }
        
        // The base class still handles the click in every case, including toggling the checked
        // state, after the action mode may have started.
        super.onClick(view);
    }
    
    /**
     * Sets the sort order.
     * 
     * @param sortOrder The sort order
     * 
     */
    public void setSortOrder(HomesListSortOrder sortOrder)
    {
        // Only stores the value; it does not rebuild the adapter or notify listeners. Use
        // changeSortOrder for a visible change.
        mSortOrder = sortOrder;
    }
    
    /**
     * (re)sets the sort order if it is different
     * @param sortOrder
     */
    
    protected void changeSortOrder(HomesListSortOrder sortOrder)
    {
        // if change then reset adapter
        
        if (mSortOrder != sortOrder)
        {
            setSortOrder(sortOrder);
            // -1 means no selected home; createListAdapter logs an error for any other value.
            createListAdapter(getHomes(), sortOrder, -1);

            for (HomesListBaseFragment.HomesListFragmentListener listener : mListenerList)
            {
                // Listeners are told after the adapter is rebuilt, with the same homes and the new
                // order.
                listener.onListSortOrderChanged(getHomes(), sortOrder);
            }
        }
    }
    
    /**
     * Updates the sort-button for the currently selected sort method and updates state.
     * 
     * @param sortButton
     */

    protected void updateSortButton(Button sortButton)
    {
        // change old sort icon if we have one
        
        if (mCurrentSortButton != null)
        {
            mCurrentSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mCurrentSortButton.setBackgroundResource(R.layout.compare_sort_button_background);
        }

        // set new sort icon
        
        mCurrentSortButton = sortButton;
        
        // Only the current button shows the down arrow and pressed background, which keeps a
        // single active column highlighted.
        mCurrentSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compare_sort_down, 0);
        mCurrentSortButton.setBackgroundResource(R.layout.compare_sort_button_pressed_background);        
    }
    
    public class HomesCompareMultiChoiceListener extends HomesListMultiChoiceListener
    {
        public HomesCompareMultiChoiceListener()
        {
            super();
        }
        
        /**
         * Prepare the action mode to display
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            ZLog.verbose("onPreprareActionMode");
            
            // Enable the delete menu item
            MenuItem menuItem = menu.findItem(R.id.menu_delete);
            menuItem.setVisible(true);
            
            return true;
        }
        
        /**
         *  Handles all possible menu items
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());
            
            boolean handled = true;
            
            // Read before the switch so the checked ids are captured before removal changes the
            // list.
            Integer[] zpids = getCheckedZpidArray();
            
            switch(item.getItemId())
            {
                case R.id.menu_delete:
                {
                    removeHomesFromCompare(zpids);
                    
                    // Display a toast notification
                    ZillowApplication.displayToast(getActivity(), R.string.compare_homes_deleted);
                    
                    break;
                }
                
                default:
                {
                    // Unhandled items fall through to the base listener, and only handled items
                    // close the action mode here.
                    handled = false;
                    break;
                }
            }
            
            if(handled)
            {
                // Close the CAB
                mode.finish();
                
            }
            else
            {
                handled = super.onActionItemClicked(mode, item);
            }
            
            return handled;
        }
    }
    
    @Override
    protected HomesListMultiChoiceListener createMultiChoiceListener()
    {
        return new HomesCompareMultiChoiceListener();
    }
    
    /**
     * Sets the contents of the view with an adapter to render the HomeFormat objects in the list.
     * 
     * @param zpid selected zpid
     */
    
    @Override
    protected void createListAdapter(int zpid)
    {
        createListAdapter(getHomes(), mSortOrder, zpid);
    }
    
    /**
     * Sets the contents of the view with an adapter to render the HomeFormat objects in the list.
     * 
     * @param homes homes to display
     * @param order sort order of the list
     * @param zpid selected zpid
     */
    
    @Override
    protected void createListAdapter(HomeFormatContainer homes, HomesListSortOrder order, int zpid)
    {
        // A detached fragment has no activity to build the adapter with, so the call is silently
        // skipped.
        if (getActivity() != null)
        {
            // The compare table cannot highlight one home; the request is logged and otherwise
            // ignored.
            if (zpid != -1)
            {
                ZLog.error("Homes comparision view doesn't support highlighting a current/selected home!");
            }
            
            if (homes != null)
            {
                mListAdapter = new HomesCompareAdapter(this, this, homes, true, order);
                setListAdapter(mListAdapter);
            }
            else
            {   
                // Clearing the adapter when there are no homes keeps the table from showing stale
                // rows.
                mListAdapter = null;
                setListAdapter(null);
            }
        }
    }
    
    /**
     * Removes the list of homes from the current array
     * of homes contained in this compare
     * 
     * @param toRemove zpids to remove
     */
    
    protected void removeHomesFromCompare(Integer[] toRemove)
    {
        Integer[] current = getZpidList();
        
        // Keeps the current zpids that are not in toRemove, for example [5, 7, 9] minus [7] gives
        // [5, 9]; setZpidList then applies the new list.
        Integer[] updated = ArrayUtil.diff(current, toRemove);
        
        setZpidList(updated);
    }
}
