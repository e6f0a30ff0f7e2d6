package com.galvedex.android.rewear;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

/**
 * The pager adapter for Home Detail Pages (HDP).
 *
 * Displays a grid with one row and one column, or a message card if no home is available.
 *
 */
public class HDPPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * With one row and one column the grid holds a single page, so getFragment is called only for
     * position (0, 0).
     */
    private static int NUM_COLUMNS = 1;
    private static int NUM_ROWS = 1;

    private WearableHomeInfo mHome;
    private Context mContext;

    public HDPPagerAdapter(FragmentManager fm, Context context, WearableHomeInfo home) {
        super(fm);
        mContext= context;
        mHome = home;
    }

    @Override
    public int getRowCount() {
        return NUM_ROWS;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        Fragment fragment;
        // A null home, for example from an intent without ACTION_VIEW, produces a message card
        // without a spinner in place of the details page.
        if (mHome != null) {
            fragment = HDPFragment.createInstance(mHome);
        } else {
            fragment = MessageFragment.createInstance(mContext.getString(R.string.message_card_fragment_could_not_retrieve_home), false);
        }
        return fragment;
    }

    @Override
    public int getColumnCount(int i) {
        return NUM_COLUMNS;
    }



    @Override
    public Drawable getBackgroundForPage(int row, int column) {
        // Return BACKGROUND_NONE so no dimmed overlay drawable is drawn over the page.
        return BACKGROUND_NONE;
    }

    @Override
    public int getCurrentColumnForRow(int row, int currentColumn) {
        // Keep the current column when swiping between rows.
        return currentColumn;
    }
}
