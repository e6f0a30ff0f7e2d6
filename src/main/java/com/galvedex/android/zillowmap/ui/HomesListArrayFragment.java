package com.galvedex.android.zillowmap.ui;

import android.view.View;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * 
 * HomesListArrayFragment is a fragment implementation for showing a list of homes represented as
 * an array of zpids. This allows for the construction of alternate list fragments that are not
 * search based. Because it is not search based, these fragments must handle the additional
 * burden of requesting per-zpid details from the server.  Returns a full array of data for all
 * specified homes, asking the server as necessary.
 * 
 */
public class HomesListArrayFragment extends HomesListBaseFragment implements GetHomesTask.GetHomesListener
{
    private Integer[] mZpidArray;
    // The zpids asked of the server for the current list; a task's result for others is stale.
    private Integer[] mPendingZpids;

    /**
     * Gets the zpid list.
     * @return
     */
    public Integer[] getZpidList()
    {
        return mZpidArray;
    }

    /**
     * Sets the zpid array and calls getHomeData() to populate the list.
     * @param zpidList
     */
    public void setZpidList(Integer[] zpidList)
    {
        mZpidArray = zpidList;
        getHomeData();
    }

    /**
     * Pull data for the provided zpid list. This will create container as necessary,
     * and will contact the server to ensure that data is available for all provided
     * components. Return value is true if all data is present, false if an async call
     * is in play.
     */
    public boolean getHomeData()
    {
        mPendingZpids = null;
        // If no activity is attached, there is no Context to build containers with. True is
        // returned so callers don't wait for a fetch.
        if (getActivity() == null)
        {
            return true;
        }
        Integer[] zpidList = getZpidList();

        if (zpidList != null && zpidList.length != 0)
        {
            if (mHomesListData == null)
            {
                mHomesListData = new HomeFormatContainer(getActivity());
                // Don't ever display more than 50 homes at a single time.
                mHomesListData.setMaxCount(50);
            }

            /**
             * Do a diff on our list of requested zpids and see if we already have them
             */
            Integer[] existingZpids = mHomesListData.getZpidArray();
            // needZpids holds the requested ids not yet held; removeZpids holds the held ids no
            // longer requested. Removing the stale ones first keeps the container in line with the
            // requested list.
            Integer[] needZpids = ArrayUtil.diff(zpidList, existingZpids);
            Integer[] removeZpids = ArrayUtil.diff(existingZpids, zpidList);

            ZLog.info("Removed favorite data for " + removeZpids.length + " ZPIDS.");

            mHomesListData.removeHomeList(removeZpids);

            // Go to the cache and get all the values that we can so that we don't have to
            // hit the server.
            for (int i = 0; i < needZpids.length; i++)
            {
                HomeFormat home = ZillowApplication.getInstance().getHome(needZpids[i]);
                if (home != null)
                {
                    mHomesListData.addHome(home.getHomeInfo());
                }
            }

            // Updated existing zpids and see if we still need data
            existingZpids = mHomesListData.getZpidArray();
            needZpids = ArrayUtil.diff(zpidList, existingZpids);

            // And then update the UI with whatever data we have
            updateListAdapter(mHomesListData);

            // Run the request if we need anything
            if (needZpids.length != 0)
            {
                mPendingZpids = needZpids;
                // userData stays null: HomesListMultiSelectFragment.onGetHomesEnd reads a null
                // userData as this class's fetch and casts any other to GetHomesTaskData.
                GetHomesTask getTask = new GetHomesTask(needZpids, this, null);
                getTask.execute();
                // False means listeners will be told later, from onGetHomesEnd, not here.
                return false;
            }
        }
        else
        {
            // A null or empty list clears both the data and the adapter. Listeners then get null.
            mHomesListData = null;
            mListAdapter = null;
            setListAdapter(null);
        }

        for (HomesListFragmentListener listener : mListenerList)
        {
            listener.onListDataChanged(mHomesListData);
        }

        return true;
    }

    /**
     * GetHomesListener implementation
     */
    @Override
    public void onGetHomesStart()
    {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object userData)
    {
        mProgressBar.setVisibility(View.INVISIBLE);

        // On failure only a dialog is shown; the list and listeners keep their earlier data.
        if (homes == null)
        {
            ZillowApplication.displayAlertDialog(this.getActivity(),
                    R.string.homes_update_error_title, R.string.homes_update_error_message);
        }
        else if (zpidList == mPendingZpids && mHomesListData != null)
        {
            // Results are only applied when they were requested for the current zpid list and
            // the container built in getHomeData is still present.
            mHomesListData.addHomeContainer(homes);
            for (HomesListFragmentListener listener : mListenerList)
                listener.onListDataChanged(mHomesListData);

            updateListAdapter(mHomesListData);
        }
    }
}
