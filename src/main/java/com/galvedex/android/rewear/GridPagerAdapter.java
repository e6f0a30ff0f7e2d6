package com.galvedex.android.rewear;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.util.ArrayList;

/**
 * Supplies grid pages: one message card for any non-normal state, otherwise two cards per home.
 */
public class GridPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * Used to set the state of the grid view pager so that is extensible for different types of data
     */
    public enum GridPagerState {
        NORMAL_DATA,
        LOADING,
        NO_DATA,
        CONNECTION_FAILED,
        CONNECTION_SUSPENDED,
        LOCATION_NOT_FOUND,
        GOOGLE_PLAY_SERVICES_OUT_OF_DATE
    }

    /**
     * Must match the number of cases in getFragment, which returns null for other columns.
     */
    private static int NUM_COLUMNS = 2;
    /**
     * Sentinel compared against resource ids; real resource ids are never -1.
     */
    private static int NO_STRING_RESOURCE = -1;

    private Context mContext;
    private ArrayList<WearableHomeInfo> mHomes;
    /**
     * Starts in LOADING so a message card shows before homes arrive.
     */
    private GridPagerState mGridPagerState = GridPagerState.LOADING;

    public GridPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public int getRowCount() {
        // Non-normal states show a single message card, so mHomes may be null there.
        if (mGridPagerState != GridPagerState.NORMAL_DATA) {
            return 1;
        } else {
            // Only reached in NORMAL_DATA, which updateHomes sets only with a non-empty list.
            return mHomes.size();
        }
    }

    @Override
    public int getColumnCount(int row) {
        if (mGridPagerState != GridPagerState.NORMAL_DATA) {
            return 1;
        }
        else {
            return NUM_COLUMNS;
        }
    }

    @Override
    public int getCurrentColumnForRow(int row, int currentColumn) {
        return currentColumn;
    }

    @Override
    public Fragment getFragment(int row, int col) {

        Fragment fragment = null;

        // Return a message fragment, the app state is not normal
        if (mGridPagerState != GridPagerState.NORMAL_DATA) {
            // The second argument is true only while loading; LOADING and NORMAL_DATA have no
            // string, so the message is null for loading.
            fragment = MessageFragment.createInstance(getMessageFragmentStringForGridPagerState(),
                    mGridPagerState.equals(GridPagerState.LOADING));
        }
        // Return the appropriate fragment since the app state is normal
        else {
            switch (col) {
                case 0:
                    fragment = HomeSummaryFragment.createInstance(mHomes.get(row));
                    break;
                case 1:
                    fragment = HDPFragment.createInstance(mHomes.get(row));
                    break;
                default:
                    break;
            }
        }
        return fragment;
    }

    @Override
    public Drawable getBackgroundForPage(int row, int col) {

        Drawable background = FragmentGridPagerAdapter.BACKGROUND_NONE;

        /**
         * Home image is only on the first column, and only when the data is in a normal state.
         */
        if (col == 0 && mGridPagerState == GridPagerState.NORMAL_DATA) {
            // Image index 0 is used for the background; without a cached image a placeholder is
            // shown until an image update triggers a redraw.
            Bitmap homeImage = WearableDataClient.getInstance().getImage(mHomes.get(row).getZpid(), 0);
            if (homeImage != null) {
                background = new BitmapDrawable(mContext.getResources(), homeImage);
            }
            else {
                background = mContext.getResources().getDrawable(R.drawable.home_image_placeholder);
            }
        }
        return background;
    }

    /**
     * Method to update the adapter with relevant data for this class to display data in grid view
     * pager UI
     */
    public void updateHomes(){
        mHomes = WearableDataClient.getInstance().getHomes();
        // An empty list is reported as no data rather than as zero rows, which the grid could not
        // show.
        if (mHomes == null || mHomes.size() == 0) {
            mGridPagerState = GridPagerState.NO_DATA;
        }
        else {
            mGridPagerState = GridPagerState.NORMAL_DATA;
        }
        notifyDataSetChanged();
    }

    /**
     * Method to update the state of the grid pager adapter. This is invoked to put the adapter in
     * different states of data to support modular design for displaying different types of
     * data in a "message" card, e.g. connection failed, connection suspended, no data.
     *
     * @param gridPagerState An enum of various states for the grid pager.
     */
    public void updateGridPagerState(GridPagerState gridPagerState) {
        // Replacing the state does not clear mHomes; calling updateHomes later returns to normal
        // data.
        mGridPagerState = gridPagerState;
        notifyDataSetChanged();
    }

    private String getMessageFragmentStringForGridPagerState() {
        String message = null;
        int messageResource = NO_STRING_RESOURCE;
        switch (mGridPagerState) {
            case NO_DATA:
                messageResource = R.string.message_card_fragment_no_data;
                break;
            case CONNECTION_FAILED:
                messageResource = R.string.message_card_fragment_connection_failed;
                break;
            case CONNECTION_SUSPENDED:
                messageResource = R.string.message_card_fragment_connection_suspended;
                break;
            case LOCATION_NOT_FOUND:
                messageResource = R.string.message_card_fragment_location_not_found;
                break;
            case GOOGLE_PLAY_SERVICES_OUT_OF_DATE:
                messageResource = R.string.google_play_services_version_out_of_date;
                break;
        }

        if (messageResource != NO_STRING_RESOURCE) {
            message = mContext.getString(messageResource);
        }
        return message;
    }

}
