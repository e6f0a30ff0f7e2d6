package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.content.Context;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.Comparator;
import java.util.Date;

/**
 * Enumeration of sort orders for homes list items
 */
public enum HomesListSortOrder {
    /**
     * Declaration order sets each constant's index and label position. Reordering these constants
     * changes which index maps to which sort order.
     */
    DAYS_ON_ZILLOW_NEWEST_FIRST(R.string.homes_list_sort_doz_newest_first),
    PRICE_LOWEST_FIRST(R.string.homes_list_sort_price_lowest_first),
    SQFT_HIGHEST_FIRST(R.string.homes_list_sort_sqft_highest_first),
    PRICE_PER_SQFT_LOWEST_FIRST(R.string.homes_list_sort_price_per_sqft_lowest_first),
    LOT_SIZE_HIGHEST_FIRST(R.string.homes_list_sort_lot_size_highest_first),
    BEDS_HIGHEST_FIRST(R.string.homes_list_sort_beds_highest_first),
    BATHS_HIGHEST_FIRST(R.string.homes_list_sort_baths_highest_first),
    YEAR_HIGHEST_FIRST(R.string.homes_list_sort_year_highest_first),
    DISTANCE_SHORTEST_FIRST(R.string.homes_list_sort_distance_shortest_first);

    public static final int DOZ_MAXIMUM = 2147483647;

    private int mLabelId;

    /**
     * Constructor setting the sort order's label
     *
     * @param labelId String ID for label description
     */
    HomesListSortOrder(int labelId) {
        mLabelId = labelId;
    }

    /**
     * Get the menu label (R.string.??) for the display order
     *
     * @return Resource id of the label
     */
    public int getLabelId() {
        return mLabelId;
    }

    /**
     * Get all of the labels associated with the sort order options
     *
     * @param context Context used to get the labels from the resources
     * @return String[] containing a label for each order option
     */
    public static String[] getAllLabels(Context context) {
        HomesListSortOrder[] options = HomesListSortOrder.values();
        String[] labels = new String[options.length];
        // Labels are built in values() order, so position i in the array matches
        // getOrderForIndex(i) and getIndexForOrder.
        for (int nIndex = 0; nIndex < options.length; nIndex++) {
            labels[nIndex] = context.getString(options[nIndex].getLabelId());
        }

        return labels;
    }

    /**
     * Get the sort order for a specified integer index.
     *
     * @return HomesListSortOrder for the index, returns a default value if the index is invalid
     */
    public static HomesListSortOrder getOrderForIndex(int index) {
        HomesListSortOrder[] orders = HomesListSortOrder.values();
        // An index outside 0..values().length-1 falls back to the first sort order.
        HomesListSortOrder result = DAYS_ON_ZILLOW_NEWEST_FIRST;
        if (index >= 0 && index < orders.length) {
            result = orders[index];
        }
        return result;
    }

    /**
     * Get the index for a sort order value
     *
     * @return int index for the sort order enum value
     */
    public static int getIndexForOrder(HomesListSortOrder sortOrder) {
        int result = 0;
        HomesListSortOrder[] orders = HomesListSortOrder.values();
        for (int i = 0; i < orders.length; i++) {
            if (sortOrder == orders[i]) {
                result = i;
                break;
            }
        }
        // Index 0 is both a real position and the not-found result. An error is logged only when
        // the value is not found and is not the first constant.
        if (result == 0 && sortOrder != DAYS_ON_ZILLOW_NEWEST_FIRST) {
            ZLog.error("Invalid sort order value for HomesListSortOrder enum!");
        }
        return result;
    }

    /**
     * Interface for a comparator that has a public compare value method
     */
    public static interface ComparatorWithValue<T> extends Comparator<T> {
        public int getCompareValue(T obj);
    }

    /**
     * Gets the comparator class for a sort type
     *
     * @return comparator for the specified sort order
     */
    public ComparatorWithValue<HomeInfo> getComparator() {
        // Every constant has a case, so null is returned only from the default branch.
        ComparatorWithValue<HomeInfo> result = null;
        switch (this) {
            case DAYS_ON_ZILLOW_NEWEST_FIRST:
                result = new CompareHomesByDaysOnZillow(true);
                break;
            case PRICE_LOWEST_FIRST:
                result = new CompareHomesByPrice(true);
                break;
            case SQFT_HIGHEST_FIRST:
                result = new CompareHomesBySqFt(false);
                break;
            case PRICE_PER_SQFT_LOWEST_FIRST:
                result = new CompareHomesByPricePerSqFt(true);
                break;
            case LOT_SIZE_HIGHEST_FIRST:
                result = new CompareHomesByLotSize(false);
                break;
            case BEDS_HIGHEST_FIRST:
                result = new CompareHomesByBeds(false);
                break;
            case BATHS_HIGHEST_FIRST:
                result = new CompareHomesByBaths(false);
                break;
            case YEAR_HIGHEST_FIRST:
                result = new CompareHomesByYearBuilt(false);
                break;
            case DISTANCE_SHORTEST_FIRST:
                // Distance takes no direction argument and always sorts shortest first.
                result = new CompareHomesByDistance();
                break;
            default:
                ZLog.error("Unrecognized homes list sort order!");
                break;
        }

        return result;
    }

    /**
     * Gets the days on Zillow for a home, depending on its sale type
     *
     * @return Days on Zillow -- it depends on the sale type of the home (e.g. for recently sold it's days since sold);
     *         -1 for a null home; Integer.MAX_VALUE if the status is unknown or the days are not found
     */
    public static int getDaysOnZillow(HomeInfo home) {
        if (home == null) {
            // A null home gets -1, which sorts ahead of any real value in ascending order.
            return -1;
        }
        // This value is used unless the home is sold or recently sold.
        int result = home.getDaysOnZillow();

        // For sold homes, the DOZ is days from today until the sale date; it defaults to days
        // from today until the listing date
        if (home.getSaleStatus() == HomeInfo.SaleStatus.SOLD || home.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD) {
            Date saleDate = home.getDateSold();
            Date today = new Date();
            // Whole days between now and the sale date, with partial days dropped. For example,
            // 3.5 days is 302,400,000 ms, and dividing by 86,400,000 ms per day gives 3.
            result = (int) ((today.getTime() - saleDate.getTime()) / (1000 * 60 * 60 * 24));
        }

        // Move any unknown statuses with an invalid DOZ to the end
        if (home.getSaleStatus() == HomeInfo.SaleStatus.UNKNOWN || result == -1) {
            // Unknown statuses and a days value of -1 both become DOZ_MAXIMUM, so an ascending
            // sort places them after every home with a real value.
            result = DOZ_MAXIMUM;
        }

        return result;
    }

    /**
     * Abstract class for comparing two homes in a list by various types of values.
     */
    public static abstract class CompareHomes implements ComparatorWithValue<HomeInfo> {
        protected boolean mAscending = true;

        /**
         * Constructor
         */
        public CompareHomes(boolean ascending) {
            mAscending = ascending;
        }

        /**
         * Get the "main" value to compare two home objects by; override in subclasses
         *
         * @return Comparison value
         */
        public abstract int getCompareValue(HomeInfo home);

        /**
         * Get the "tiebreaker" value to compare two home objects by if the ::getCompareValue values are the same;
         * override in subclasses
         *
         * @return Comparison value
         */
        public int getSecondaryCompareValue(HomeInfo home) {
            return home.getPrice();
        }

        /**
         * Comparator implementation
         *
         * @see java.util.Comparator#compare(Object,Object)
         */
        @Override
        public int compare(HomeInfo home1, HomeInfo home2) {
            int value1 = getCompareValue(home1);
            int value2 = getCompareValue(home2);

            // Equal main values fall back to the secondary value, which is price unless a subclass
            // overrides it.
            if (value1 == value2) {
                value1 = getSecondaryCompareValue(home1);
                value2 = getSecondaryCompareValue(home2);
            }

            int result;
            // Ascending puts smaller values first. Descending swaps the operands, so larger values
            // come first.
            if (mAscending) {
                result = value1 - value2;
            } else {
                result = value2 - value1;
            }

            return result;
        }
    }

    /**
     * Passing true sorts the fewest days first, which means the newest listings come first.
     */
    public static class CompareHomesByDaysOnZillow extends CompareHomes {
        public CompareHomesByDaysOnZillow(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return getDaysOnZillow(home);
        }
    }

    public static class CompareHomesByPrice extends CompareHomes {
        public CompareHomesByPrice(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getPrice();
        }

        /**
         * Price is the main value here, so ties are broken by finished square feet instead.
         */
        public int getSecondaryCompareValue(HomeInfo home) {
            return home.getFinishedSqFt();
        }
    }

    public static class CompareHomesBySqFt extends CompareHomes {
        public CompareHomesBySqFt(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getFinishedSqFt();
        }
    }

    public static class CompareHomesByLotSize extends CompareHomes {
        public CompareHomesByLotSize(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getLotSize();
        }
    }

    public static class CompareHomesByPricePerSqFt extends CompareHomes {
        public CompareHomesByPricePerSqFt(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getPricePerSqFt();
        }
    }

    public static class CompareHomesByBeds extends CompareHomes {
        public CompareHomesByBeds(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getBedrooms();
        }
    }

    public static class CompareHomesByBaths extends CompareHomes {
        public CompareHomesByBaths(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            // Scaling by 100 keeps fractional baths distinct as ints. For example, 2.5 becomes 250
            // and 2.25 becomes 225, where a plain cast would make both 2.
            return (int) (home.getBathrooms() * 100);
        }
    }

    public static class CompareHomesByYearBuilt extends CompareHomes {
        public CompareHomesByYearBuilt(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            return home.getYearBuilt();
        }
    }

    public static class CompareHomesByDistance extends CompareHomes {
        private GeoPoint mLastLocation;

        public CompareHomesByDistance() {
            super(true);
            // The location is read once, so a comparator created before the user moves keeps
            // sorting against the old point. Call getComparator() again to pick up a new location.
            mLastLocation = ZillowApplication.getInstance().getLastKnownLocation();
        }

        public int getCompareValue(HomeInfo home) {
            double thisDistance = GeoRect.distanceInMiles(home.getLocation(), mLastLocation);
            // Tenths of a mile. For example, 1.37 miles becomes 13, so homes within the same tenth
            // count as equal.
            return (int) (thisDistance * 10);
        }

        @Override
        public int compare(HomeInfo home1, HomeInfo home2) {

            // This compare ignores getCompareValue, the secondary value and mAscending, so the
            // order is always nearest first by GeoRect.distance.
            int distance1 = GeoRect.distance(home1.getLocation(), mLastLocation);
            int distance2 = GeoRect.distance(home2.getLocation(), mLastLocation);
            return distance1 - distance2;
        }
    }

    public static class CompareHomesByAddress extends CompareHomes {
        public CompareHomesByAddress(boolean ascending) {
            super(ascending);
        }

        public int getCompareValue(HomeInfo home) {
            String addr = home.getStreetAddress();
            // Only the first byte of the address is returned here. The sort itself uses compare
            // below, which compares the whole address ignoring case.
            return addr.getBytes()[0];
        }

        @Override
        public int compare(HomeInfo home1, HomeInfo home2) {

            String addr1 = home1.getStreetAddress();
            String addr2 = home2.getStreetAddress();
            // Swapping the operands reverses the order when mAscending is false.
            return (mAscending ? addr1.compareToIgnoreCase(addr2) : addr2.compareToIgnoreCase(addr1));
        }
    }


}
