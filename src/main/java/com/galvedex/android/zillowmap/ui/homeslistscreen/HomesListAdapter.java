package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomesListBaseAdapter;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.ZLog;

public class HomesListAdapter extends HomesListBaseAdapter {
    // The raw list of sorted home zpids, without any labels.
    protected Integer[] mRawHomeIds = null;

    // The list of zpids of homes the user selected. Always the first section of the list.
    protected Integer[] mSelectedHomeIds = null;

    // The sort order for the list.
    protected HomesListSortOrder mSortOrder = null;

    // Comparator for the sort order, which also gives the compare value of each home.
    protected HomesListSortOrder.ComparatorWithValue<HomeInfo> mComparator = null;

    // Array of labels, one for each bucket.
    protected String[] mLabels = null;

    // Array of values of the first home in each label bucket.
    protected int[] mValues = null;


    public HomesListAdapter(
            HomesListBaseFragment fragment,
            HomesListClickListener clickListener,
            HomeFormatContainer homes,
            boolean checkBoxes,
            HomesListSortOrder sortOrder,
            boolean showLabels,  // Whether to show values of given sort order as headers in the list
            int selectedHomeIndex,
            Integer[] checkedHomeIds) {
        super(fragment, clickListener, homes, checkBoxes, selectedHomeIndex);
        // Must run before initSortOrder, because that method reads mSelectedHomeIds to decide
        // whether to add the selected header.
        mSelectedHomeIds = homes.getSortedZpidArray(checkedHomeIds,
                sortOrder.getComparator());
        initSortOrder(fragment, sortOrder, showLabels);
        setHomes(homes);
        setSelectedHomeId(selectedHomeIndex);
    }

    // Initializes the sort order and creates the list of labels that
    // we use within each bucket of the list
    protected void initSortOrder(
            HomesListBaseFragment fragment,
            HomesListSortOrder sortOrder,
            boolean showLabels) {
        mSortOrder = sortOrder;
        mComparator = sortOrder.getComparator();
        mLabels = null;
        mValues = null;

        switch (sortOrder) {
        case PRICE_LOWEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_price)
            };
            mValues = new int [] {
                    0
            };
            break;

        case SQFT_HIGHEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_sqft)
                    };
            mValues = new int [] {
                    0
            };
            break;

        case PRICE_PER_SQFT_LOWEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_price_per_sqft)
            };
            mValues = new int [] {
                0
            };
            break;

        case LOT_SIZE_HIGHEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_lot_size)
            };
            mValues = new int [] {
                0
            };
            break;

        case BEDS_HIGHEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_beds)
                    };
            mValues = new int [] {
                    0
                    };
            break;

        case BATHS_HIGHEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_baths)
                    };
            mValues = new int [] {
                    0
            };
            break;

        case YEAR_HIGHEST_FIRST:
            mLabels = new String [] {
                    fragment.getString(R.string.homes_list_label_sort_by_year)
            };
            mValues = new int [] {
                0
            };
            break;

        case DAYS_ON_ZILLOW_NEWEST_FIRST:
            mLabels = DaysOnZillowLabel.getAllLabels(fragment.getActivity());
            mValues = DaysOnZillowLabel.getAllValues();
            break;

        case DISTANCE_SHORTEST_FIRST:
            mLabels = DistanceLabel.getAllLabels(fragment.getActivity());
            mValues = DistanceLabel.getAllValues();
            break;

        // mLabels and mValues stay null here, so the list is shown without labels.
        default:
            ZLog.error("Unrecognized homes list sort order!");
            break;
        }

        // If there are homes that the user selected, then add a header for them.
        if (mSelectedHomeIds != null) {
            // The selected header takes index 0, so each sort label moves up by one. Its value of
            // 0 is never read as a bucket bound, because the bucket loop starts after it.
            if (mLabels != null && mValues != null) {
                String[] newLabels = new String[mLabels.length + 1];
                int[] newValues = new int[mValues.length + 1];

                newLabels[0] = fragment.getString(R.string.homes_list_label_selected);
                newValues[0] = 0;

                for (int i = 0; i < mLabels.length; i++) {
                    newLabels[i + 1] = mLabels[i];
                    newValues[i + 1] = mValues[i];
                }
                mLabels = newLabels;
                mValues = newValues;
            }
        }

        // If we selected not to show the labels, then don't add the sort section labels
        // to the list. The list will be sorted by the sort order but unlabeled.
        if (!showLabels) {
            mLabels = null;
            mValues = null;
        }
    }

    // Returns the current sort order for the list.
    public HomesListSortOrder getSortOrder() {
        return mSortOrder;
    }

    // Sets the homes and creates the list of home zpids with the labels.
    public void setHomes(HomeFormatContainer homes) {
        mHomes = homes;
        // A new home set clears the selection index. The constructor calls setSelectedHomeId
        // afterwards to restore it.
        mSelectedHomeIndex = -1;
        mRawHomeIds = mHomes.getSortedZpidArray(mComparator);

        int labelLength = (mLabels == null) ? 0 : mLabels.length;
        // Sized for the worst case, where every label is shown.
        mItemLayouts = new View[mRawHomeIds.length + labelLength];
        if (labelLength != 0) {
            createHomeIdArrayWithLabelSpace();
        } else {
            mHomeIds = mRawHomeIds;
            mHomeIdsLength = mRawHomeIds.length;
        }

        notifyDataSetChanged();
    }

    /**
     * Lays out mHomeIds as the selected group and then one bucket per label. A value of zero or
     * less marks a label row, where label index i is stored as -i, so the first header is always
     * 0. Homes are positive zpids. mHomeIdsLength can end up below the array length once empty
     * buckets are dropped.
     */
    protected void createHomeIdArrayWithLabelSpace() {
        int labelLength = (mLabels == null) ? 0 : mLabels.length;
        mHomeIds = new Integer[mRawHomeIds.length + labelLength];
        mHomeIdsLength = mHomeIds.length;
        int readPos = 0;
        int writePos = 0;
        int startLabelPos = 0;

        if (mSelectedHomeIds != null) {
            startLabelPos = 1;
            mHomeIds[writePos++] = 0;

            for (int i = 0; i < mSelectedHomeIds.length; i++) {
                mHomeIds[writePos++] = mSelectedHomeIds[i];
            }
        }

        // Starts at 1 when the selected group holds label index 0, so the sort buckets keep their
        // own indexes after the shift made in initSortOrder.
        for (int i = startLabelPos; i < labelLength; i++) {
            if (i > 0) {
                // If the last entry in the previous bucket was the label,
                // then reduce the array size by 1.
                if (mHomeIds[writePos - 1] <= 0) {
                    writePos--;
                    mHomeIdsLength--;
                }
            }

            // Fill in the label for the current bucket
            mHomeIds[writePos++] = -i;

            // Now that we've set the label, add all the homes whose
            // compare value falls into the current bucket.
            while (readPos < mRawHomeIds.length) {
                // Skip any homes that were already added to the selected group above
                if (mSelectedHomeIds != null) {
                    // Selected homes already appear in the first group, so they are skipped here
                    // to avoid listing them twice.
                    if (ArrayUtil.contains(mSelectedHomeIds, mRawHomeIds[readPos])) {
                        readPos++;
                        continue;
                    }
                }

                // Get the compare value of the current home. If it reaches the value of
                // the next bucket, then break out of the loop to create the next label.
                HomeFormat home = mHomes.getHome(mRawHomeIds[readPos]);
                int val = mComparator.getCompareValue(home.getHomeInfo());
                // This relies on mRawHomeIds being sorted ascending by compare value and on
                // mValues holding each bucket's lower bound. For example, with mValues {0, 7, 30},
                // a home valued 10 closes the first bucket and goes into the second. The last
                // bucket has no upper bound, so it takes all remaining homes.
                if (i != labelLength - 1 && val >= mValues[i + 1]) {
                    break;
                }

                // Add the current home to the list.
                mHomeIds[writePos++] = mRawHomeIds[readPos++];
            }
        }

        // If the last entry in the final bucket was the label,
        // then reduce the array size by 1.
        if (labelLength != 0) {
            // The trailing label is dropped only by shortening mHomeIdsLength. Its slot stays in
            // the array but falls outside the reported length.
            if (mHomeIds[writePos - 1] <= 0) {
                mHomeIdsLength--;
            }
        }
    }

    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEnabled(int position) {
        // Label rows store zero or a negative index, so only positive entries are real homes and
        // can be clicked.
        return mHomeIds[position] > 0;
    }

    public Integer[] getRawZpidArray() {
        return mRawHomeIds;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (mLabels == null || (mHomeIds[position] > 0)) {
            return super.getView(position, convertView, viewGroup);
        }
        ZLog.info("Creating new list item view for position=" + position);

        // Label rows are inflated fresh on every call instead of reusing convertView.
        convertView = mListFragment.getActivity().getLayoutInflater().inflate(
                R.layout.homeslistlabel, null);

        // A stored value of -2 maps to mLabels[2].
        int labelIndex = -mHomeIds[position];  // Index is negative of the label id
        TextView labelView = (TextView) convertView.findViewById(R.id.homeslist_label_text);
        labelView.setText(mLabels[labelIndex]);

        return convertView;
    }
}
