package com.galvedex.android.zillowmap.ui;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvedex.android.zillowmap.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * 
 * HomesListBaseActivity is a base class for activities that wish to show list behavior.  List
 * behavior has a large number of details to handle correctly, so this activity abstracts many
 * of those details, presenting a ListActivity-like interface, but with one major caveat - this
 * is not an extension of ListActivity.  Since children may need a way to reference the
 * ListView, or a variety of other callbacks, this code also implements the fragment listener
 * interface, and assumes that children fragments will all be implementations of
 * HomesListBaseFragment.  If other types are used, the methods referenced here may have no
 * effect, so look out to make sure it does what you think it should do.
 * 
 */
public class HomesListBaseActivity extends ZillowBaseActivity implements HomesListBaseFragment.HomesListFragmentListener
{
    @Override
    protected void onResume()
    {
        ZLog.verbose("onResume()");
        super.onResume();
        
        // Refresh the list view if you come back from another activity.
        ListView listView = getListView();
        listView.invalidateViews();
    }
    
    /**
     * Get the ListView, if any
     * @return
     */
    public ListView getListView()
    {
        // Looks the list up by the standard android.R.id.list id. The result is null if the layout
        // has no such view.
        return (ListView)findViewById(android.R.id.list);
    }

    /**
     * Get the ListAdapter, if any
     * @return
     */
    public ListAdapter getListAdapter()
    {
        ListView list = getListView();
        return list != null ? list.getAdapter() : null;
    }

    /**
     * Set the ListAdapter
     * @param listAdapter
     */
    public void setListAdapter(ListAdapter listAdapter)
    {
        ListView list = getListView();
        if (list != null)
        {
            list.setAdapter(listAdapter);
        }
    }

    /**
     * Get the selected item id, or Long.MIN_VALUE if no item is selected.
     * @return
     */
    public long getSelectedItemId()
    {
        ListView list = getListView();
        return list != null ? list.getSelectedItemId() : Long.MIN_VALUE;
    }

    /**
     * Get the selected item position, or -1 if no item is selected.
     * @return
     */
    public int getSelectedItemPosition()
    {
        ListView list = getListView();
        return list != null ? list.getSelectedItemPosition() : -1;
    }

    /**
     * Set the current selection
     * @param position
     */
    public void setSelection(int position)
    {
        ListView list = getListView();
        if (list != null)
        {
            list.setSelection(position);
        }
    }

    /**
     * Handle list home clicks by presenting the details view
     */
    @Override
    public void onListHomeClicked(int zpid)
    {
        ZLog.info("Display home details for zpid=" + zpid);

        HomeDetailsActivity.launch(this, zpid);
    }

    @Override
    public void onListHomePhotoClicked(int zpid)
    {
        onListHomeClicked(zpid);
    }

    /**
     * Stub that does nothing
     */
    @Override
    public void onListDataChanged(HomeFormatContainer homes)
    {
    }
    
    /**
     * Stub that does nothing
     */
    @Override
    public void onListSortOrderChanged(HomeFormatContainer homes, HomesListSortOrder sortOrder)
    {
    }

    /**
     * Stub that does nothing
     */
    @Override
    public void onListActionModeStarted()
    {
    }

    /**
     * Process context menu clicks
     */
    @Override
    public boolean onListContextItemSelected(int itemId, int zpid, Integer[] zpidList)
    {
        // Returns false for item ids it doesn't handle, so the caller can deal with them itself.
        boolean success = true;

        // Context menu item ids: 2 shows the details, 3 shows the home on the map
        switch (itemId)
        {
        case 2:
            HomeDetailsActivity.launch(HomesListBaseActivity.this, zpid, zpidList);
            break;
        case 3:
            HomesMapActivity.launch(HomesListBaseActivity.this, zpid);
            break;
        default:
            success = false;
            break;
        }

        return success;
    }
}
