package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * A simple class to abstract the server sort order for search queries
 * Also provides MappableItemContainer based comparators.
 */
public class SortOrderUtil {
		
    /**
     * Interface for listeners to server sort order changes
     */
    public interface SortOrderListener {
        public void onServerSortOrderChanged();
    }

    /**
     * The current sort order set by the user (if any)
     */
    private static ServerSortOrder mServerSortOrder;

    /**
     * Whether the user has selected a sort order, loaded lazily from preferences
     */
    private static Boolean mUserChangedSort;

    /**
     * Listeners of changes on the server sort order
     */
    private static Set<SortOrderListener> mSortOrderListeners = new HashSet<SortOrderListener>();

    /**
     * Gets all labels for use in the sort dialog
     * @param context The application context
     * @return An array of labels for the sort order options
     */
    public static String[] getAllLabels(Context context) {
        // The labels follow the order of getSelectableSortOrders. The dialog index maps back
        // through that same order.
        ServerSortOrder[] options = ServerSortOrder.getSelectableSortOrders();
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = getListLabel(options[i], context);
        }
        return labels;
    }

    /**
     * Gets the label for use in the sort dialog
     * @param sortOrder  The sort order to get a label for
     * @param context The application context
     * @return A label for the sort order
     */
    public static String getListLabel(SortOrder sortOrder, Context context) {
        // Returns null for an order with no case here; the unrecognized value is only logged.
        String label = null;
        if (sortOrder == ServerSortOrder.BATHROOMS)
            label = context.getString(R.string.homes_list_label_sort_by_baths_desc);
        else if (sortOrder == ServerSortOrder.BEDROOMS)
            label = context.getString(R.string.homes_list_label_sort_by_beds_desc);
        else if (sortOrder == ServerSortOrder.DAYS_ON_ZILLOW)
            label = context.getString(R.string.homes_list_label_sort_by_days_on_zillow_asc);
        else if (sortOrder == ServerSortOrder.LIVING_AREA)
            label = context.getString(R.string.homes_list_label_sort_by_sqft_desc);
        else if (sortOrder == ServerSortOrder.LOT_AREA)
            label = context.getString(R.string.homes_list_label_sort_by_lot_size_desc);
        else if (sortOrder == ServerSortOrder.PRICE_ASCENDING)
            label =  context.getString(R.string.homes_list_label_sort_by_price_asc);
        else if (sortOrder == ServerSortOrder.PRICE_DESCENDING)
            label =  context.getString(R.string.homes_list_label_sort_by_price_desc);
        else if (sortOrder == ServerSortOrder.RECENTLY_CHANGED)
            label = context.getString(R.string.homes_list_label_sort_by_recently_changed_asc);
        else if (sortOrder == ServerSortOrder.RELEVANCE)
            label = context.getString(R.string.homes_list_label_sort_by_relevance);
        else if (sortOrder == ServerSortOrder.YEAR_BUILT)
            label = context.getString(R.string.homes_list_label_sort_by_year_desc);
        else if (sortOrder == CustomSortOrder.RECENTLY_VIEWED)
            label = context.getString(R.string.homes_list_label_sort_by_recently_viewed);
        else
            ZLog.info("Unrecognized sort order: " + sortOrder);
        return label;
    }

    /**
     * Shorthand for a user-made change: notifies listeners and counts as manual.
     */
    public static void setServerSortOrder(ServerSortOrder serverSortOrder) {
        setServerSortOrder(serverSortOrder, true, true);
    }

    /**
     * Sets the server sort order to use for searches
     * @param serverSortOrder The sort order to use
     * @param notify If true, notifies the listeners
     * @param manualSort If true, the change was made by the user
     */
    public static void setServerSortOrder(ServerSortOrder serverSortOrder, boolean notify, boolean manualSort) {
        // Runs only on a real change, so reselecting the current order neither persists, notifies,
        // tracks analytics nor marks the sort as user-chosen. A null current value always counts
        // as a change.
        if ((mServerSortOrder == null) || (!mServerSortOrder.equals(serverSortOrder))) {

            ZLog.info("Changing the server sort order to: " + serverSortOrder.name() + " with asc: " + serverSortOrder.isAscending());

            mServerSortOrder = serverSortOrder;
            // The enum name is stored, and getServerSortOrder reads it back with valueOf. A
            // renamed constant therefore no longer matches a value saved under the old name.
            PreferenceUtil.setString(R.string.pref_key_sort_order_string, mServerSortOrder.name());

            // Listeners run after the new value and preference are stored, so a listener calling
            // getServerSortOrder sees the new order.
            if (notify) {
                for (SortOrderListener listener : mSortOrderListeners) {
                    listener.onServerSortOrderChanged();
                }
            }

            // Automatic changes from setSelectableSortValues pass false here. They are never
            // tracked and never mark the sort as user-chosen, so later automatic defaults can
            // still apply.
            if(manualSort) {
            	//Log that the user issued a new sort order
            	RealEstateAnalytics.trackServerSortOrderChange(serverSortOrder);

                // The check avoids rewriting the preference on every manual change once the flag
                // is already set.
                if(!hasUserChangedSort()) {
                    setHasUserChangedSort(true);
                }
            }
        }
    }

    /**
     * Gets the server sort order to use for searches
     * @return The sort order to use
     */
    public static ServerSortOrder getServerSortOrder() {
        // Lazily restored from preferences on first use. The default name is the fallback when
        // nothing was saved yet.
        if (mServerSortOrder == null) {
            mServerSortOrder = ServerSortOrder.DEFAULT;
            mServerSortOrder = ServerSortOrder.valueOf(PreferenceUtil.getString(R.string.pref_key_sort_order_string, ServerSortOrder.DEFAULT.name()));
        }

        return mServerSortOrder;
    }

    /**
     * Set whether the user has selected a sort order
     * @param hasUserChangedSort True if the user has selected a sort order
     */
    public static void setHasUserChangedSort(boolean hasUserChangedSort) {
        // The preference is written before the cached copy, so both hold the same value once the
        // call returns.
        PreferenceUtil.setBoolean(R.string.pref_key_has_user_selected_sort_order, hasUserChangedSort);
        mUserChangedSort = hasUserChangedSort;
    }

    /**
     * Has the user selected a sort order
     * @return True if they have, false otherwise
     */
    public static boolean hasUserChangedSort() {
        // A Boolean rather than boolean, so that null means "not yet read from preferences"; the
        // preference is read at most once per process.
        if(mUserChangedSort == null) {
            mUserChangedSort = PreferenceUtil.getBoolean(R.string.pref_key_has_user_selected_sort_order, false);
        }

        return mUserChangedSort;
    }

    /**
     * Adds a site-wide sort order listener
     * @param sortOrderListener The listener to add
     */
    public static void addSortOrderListener(SortOrderListener sortOrderListener) {
        // Backed by a HashSet, so adding the same listener twice registers it once.
        mSortOrderListeners.add(sortOrderListener);
    }

    /**
     * Removes a site-wide sort order listener
     * @param homeSortOrderListener The listener to remove
     */
    public static void removeSortOrderListener(SortOrderListener homeSortOrderListener) {
        mSortOrderListeners.remove(homeSortOrderListener);
    }

    /**
     * Shows a custom sort dialog for the user to choose sort order
     * @param fragmentManager The fragment manager
     * @param context The Android app context
     */
    public static void showServerSortDialog(FragmentManager fragmentManager, Activity context) {
        String[] options = getAllLabels(context);
        ServerSortOrder initialOption = getServerSortOrder();
        // The dialog index comes from the selectable list, which must match the order of
        // getAllLabels for the preselected row to line up.
        int initialItem = initialOption.getSelectableArrayIndex();

        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
            public void onSingleSelectUpdate(int selectedItem) {
                // The index maps back through the same selectable list that built the labels.
                // Selecting goes through the one-argument setter, so it counts as a manual,
                // notifying change.
                ServerSortOrder serverSortOrder = ServerSortOrder.getSelectableSortOrderByIndex(selectedItem);
                setServerSortOrder(serverSortOrder);
            }
        };

        showCustomSortDialog(fragmentManager, options, initialItem, listener);

        // Tracked once the dialog is shown, whatever the user then picks.
        RealEstateAnalytics.trackSortOrderOpened();
    }

    /**
     * Shows a custom sort dialog for the user to choose sort order
     * @param fragmentManager The fragment manager
     * @param options The options to show
     * @param initialSelection The inital selected index
     * @param listener The listener for dialog completion
     */
    public static void showCustomSortDialog(FragmentManager fragmentManager, String[] options, int initialSelection,
                                            DialogUtil.SingleSelectDialogListener listener) {
        DialogFragmentUtil.createDialog(
            new DialogFragmentUtil.SingleSelectDialogOptions().
                setTitleId(R.string.server_sort_dialog_title).
                setStringOptions(options).
                setInitialItem(initialSelection).
                setListener(listener), true).show(fragmentManager, "dialog");
    }

    /**
     * To support using Arrays.sort on arrays, this extends the Comparator to add the compare value
     * NOTE: getCompareValue is determined by the real nature of the objects, so you shouldn't blindly just cast.
     */
    public interface ComparatorWithValue<T> extends Comparator<T> {
        public int getCompareValue(T obj);
    }


    /**
     * A simple valued comparable for use with MappableItem in a MappableItemContainer
     */
    public static abstract class CompareMappableItems implements ComparatorWithValue<MappableItem> {

        /**
         * If true, the lowest values come first.
         * If false, the highest values come first.
         */
        protected boolean mAscending = true;

        /**
         * Constructor
         * @param ascending True to sort lowest values first
         */
        public CompareMappableItems(boolean ascending) {
            mAscending = ascending;
        }
        /**
         * Compare the 2 properties by the current value
         */
        @Override
        public int compare(MappableItem p1, MappableItem p2) {
            int value1 = getCompareValue(p1);
            int value2 = getCompareValue(p2);
            // Descending is produced by swapping the operands rather than negating the result.
            return mAscending ? value1 - value2 : value2 - value1;
        }
    }

    /**
     * A Comparator that sorts by distance to a location
     * NOTE: If you wish to use this, you should calculate in the ZGeoPoint with the correct "last location".
     * If you change the current location, you should create a new comparator as well.
     */
    public static class CompareMappableItemsByDistance extends CompareMappableItems {
        private ZGeoPoint mLastLocation;

        /**
         * Always ascending, so the nearest items come first.
         */
        public CompareMappableItemsByDistance(ZGeoPoint lastLocation) {
            super(true);
            mLastLocation = lastLocation;
        }

        /**
         * Compare the 2 properties by their distance to the last location
         */
        public int compare(MappableItem p1, MappableItem p2) {
            // This ordering uses raw distanceFrom values, not getCompareValue.
            int d1 = p1.getLocation().distanceFrom(mLastLocation);
            int d2 = p2.getLocation().distanceFrom(mLastLocation);
            return d1 - d2;
        }

        @Override
        public int getCompareValue(MappableItem p) {
            // Tenths of a mile, truncated: for example, 2.37 miles gives 23.
            return (int) (10.0 * ZGeoRect.distanceInMiles(p.getLocation(), mLastLocation));
        }
    }

    /**
     * Support sorting a MappableItemContainer by distance to a ZGeoPoint
     * @param propertyItems MappableItemContainer
     * @param lastLocation The point to measure distance from
     * @return An array of MappableItem, or null if the container is null
     */
    public static MappableItem[] getMappableItemsSortedByDistanceToPoint(MappableItemContainer propertyItems, ZGeoPoint lastLocation) {
    	MappableItem[] result = null;
    	ComparatorWithValue<MappableItem> comparator;
    	
        if (propertyItems == null) {
            return null;
        } else {
            comparator = getDistanceToLocationMappableItemComparator(lastLocation);

            // The array is sized from the container before it is filled, so toArray writes into
            // it.
            result = new MappableItem[propertyItems.size()];
            propertyItems.toArray(result);

            // With no comparator the items keep the container's order.
            if(comparator != null){
            	Arrays.sort(result, comparator);
            } else {
            	ZLog.error("Tried to sort array with null comparator");
            }
            
        }
        return result;
    }

    /**
     * Get a new valued Comparator<MappableItem> using distance to the location
     * @param lastLocation The point to measure distance from
     * @return The comparator
     */
    public static CompareMappableItems getDistanceToLocationMappableItemComparator(ZGeoPoint lastLocation) {
        // A new instance per call, because it holds the location it measures from.
        return new CompareMappableItemsByDistance(lastLocation);
    }

    /**
     * Changes search results Sort Order selectable sort values to match search results criteria
     * @param homeSearchFilter The filter to update selectable sort values for
     * @return True if the values have changed, false otherwise
     */
    public static boolean setSelectableSortValues(HomeSearchFilter homeSearchFilter) {
        // Determine if sort by relevance should be available
        boolean changed = false;

        // Relevance is offered only for searches without rentals that include for-sale or
        // pre-market listings. Every other combination, including an empty filter, removes it.
        if (!homeSearchFilter.isIncludeRentals() && (homeSearchFilter.isIncludeForSale() ||
            homeSearchFilter.isIncludeAnyPreMarket())) {
            // Acts only when selectability flips, so repeated calls with the same filter return
            // false and leave the sort order alone.
            if (!ServerSortOrder.RELEVANCE.isSelectable()) {
                ServerSortOrder.RELEVANCE.setIsSelectable(true);
                changed = true;

                // Relevance becomes the order only if the user never picked one. A saved manual
                // choice is kept.
                if(!hasUserChangedSort()) {
                    setServerSortOrder(ServerSortOrder.RELEVANCE, true, false);
                }
            }

        } else {
            if (ServerSortOrder.RELEVANCE.isSelectable()) {
                ServerSortOrder.RELEVANCE.setIsSelectable(false);
                changed = true;

                // When relevance is no longer selectable it cannot stay the active order, so it
                // falls back to recently changed, even if the user had chosen relevance.
                if (getServerSortOrder().equals(ServerSortOrder.RELEVANCE)) {
                    setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, true, false);
                }
            }
        }

        return changed;
    }
}
