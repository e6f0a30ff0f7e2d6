package com.galvedex.android.ui.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the app-wide server sort order of home searches (kept in the preferences), tells
 * listeners when it changes, shows the sort dialogs and provides MappableItem comparators.
 */
public class SortOrderUtil {

    /** Listener of changes of the server sort order. */
    public interface SortOrderListener {
        void onServerSortOrderChanged();
    }

    /** Analytics label of sort changes made in the search screens. */
    private static final String SEARCH_SORT_LABEL = "Search";

    /** The current sort order, loaded lazily from the preferences. */
    private static ServerSortOrder sServerSortOrder;

    /** Whether the user has picked a sort order, loaded lazily from the preferences. */
    private static Boolean sUserChangedSort;

    /** A copy-on-write set, so a listener may remove itself while being notified. */
    private static final Set<SortOrderListener> sSortOrderListeners = new CopyOnWriteArraySet<>();

    private SortOrderUtil() {
    }

    /** Labels of the sort orders offered in the sort dialog, in dialog order. */
    public static String[] getAllLabels(Context context) {
        return getAllLabels(context, false);
    }

    /**
     * Labels of the sort orders offered in the sort dialog of a rent search (includeForRent) or
     * another search, in the order of {@link ServerSortOrder#getSelectableSortOrders(boolean)}.
     */
    public static String[] getAllLabels(Context context, boolean includeForRent) {
        ServerSortOrder[] options = ServerSortOrder.getSelectableSortOrders(includeForRent);
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = getListLabel(options[i], context);
        }
        return labels;
    }

    /**
     * The label of a sort order for lists and the sort dialog; null (and logged) for an order
     * without a label.
     */
    @Nullable
    public static String getListLabel(SortOrder sortOrder, Context context) {
        int labelId = 0;
        if (sortOrder == ServerSortOrder.BATHROOMS) {
            labelId = R.string.homes_list_label_sort_by_baths_desc;
        } else if (sortOrder == ServerSortOrder.BEDROOMS) {
            labelId = R.string.homes_list_label_sort_by_beds_desc;
        } else if (sortOrder == ServerSortOrder.DAYS_ON_ZILLOW) {
            labelId = R.string.homes_list_label_sort_by_days_on_zillow_asc;
        } else if (sortOrder == ServerSortOrder.LIVING_AREA) {
            labelId = R.string.homes_list_label_sort_by_sqft_desc;
        } else if (sortOrder == ServerSortOrder.LOT_AREA) {
            labelId = R.string.homes_list_label_sort_by_lot_size_desc;
        } else if (sortOrder == ServerSortOrder.PRICE_ASCENDING) {
            labelId = R.string.homes_list_label_sort_by_price_asc;
        } else if (sortOrder == ServerSortOrder.PRICE_DESCENDING) {
            labelId = R.string.homes_list_label_sort_by_price_desc;
        } else if (sortOrder == ServerSortOrder.RECENTLY_CHANGED) {
            labelId = R.string.homes_list_label_sort_by_recently_changed_asc;
        } else if (sortOrder == ServerSortOrder.RELEVANCE) {
            labelId = R.string.homes_list_label_sort_by_relevance;
        } else if (sortOrder == ServerSortOrder.YEAR_BUILT) {
            labelId = R.string.homes_list_label_sort_by_year_desc;
        } else if (sortOrder == ServerSortOrder.RENTAL_DAYS) {
            labelId = R.string.homes_list_label_sort_by_rental_newest;
        } else if (sortOrder == ServerSortOrder.NEARBY) {
            labelId = R.string.homes_list_label_sort_by_distance;
        } else if (sortOrder == ServerSortOrder.SAVED_DATE) {
            labelId = R.string.homes_list_label_sort_by_saved_date;
        }
        if (labelId == 0) {
            ZLog.info("Unrecognized sort order: " + sortOrder);
            return null;
        }
        return context.getString(labelId);
    }

    /** The analytics action naming a sort order; "Recently Changed" for an unknown one. */
    @NonNull
    public static String getSortOrderEventAction(@Nullable SortOrder sortOrder) {
        if (sortOrder == ServerSortOrder.RELEVANCE) return "Relevance";
        if (sortOrder == ServerSortOrder.DAYS_ON_ZILLOW) return "Days on Z";
        if (sortOrder == ServerSortOrder.PRICE_DESCENDING) return "Price:High";
        if (sortOrder == ServerSortOrder.PRICE_ASCENDING) return "Price:Low";
        if (sortOrder == ServerSortOrder.BEDROOMS) return "Beds";
        if (sortOrder == ServerSortOrder.BATHROOMS) return "Baths";
        if (sortOrder == ServerSortOrder.LIVING_AREA) return "Square Feet";
        if (sortOrder == ServerSortOrder.LOT_AREA) return "Lot Size";
        if (sortOrder == ServerSortOrder.YEAR_BUILT) return "Year Built";
        if (sortOrder == ServerSortOrder.RENTAL_DAYS) return "Newest";
        if (sortOrder == ServerSortOrder.NEARBY) return "Distance";
        if (sortOrder == ServerSortOrder.SAVED_DATE) return "Saved Date";
        return "Recently Changed";
    }

    /** A change made by the user: notifies the listeners and counts as the user's choice. */
    public static void setServerSortOrder(ServerSortOrder serverSortOrder) {
        setServerSortOrder(serverSortOrder, true, true);
    }

    /**
     * Sets the server sort order of searches and stores it. Setting the current order again does
     * nothing.
     *
     * @param notify true to notify the listeners
     * @param manualSort true when the user made the change: it is tracked and from then on
     *     automatic defaults ({@link #setSelectableSortValues}) no longer replace the order
     */
    public static void setServerSortOrder(ServerSortOrder serverSortOrder, boolean notify, boolean manualSort) {
        if (serverSortOrder == null || serverSortOrder == getServerSortOrder()) {
            return;
        }
        ZLog.info("Changing the server sort order to: " + serverSortOrder.name() + " with asc: " + serverSortOrder.isAscending());
        sServerSortOrder = serverSortOrder;
        PreferenceUtil.setString(R.string.pref_key_sort_order_string, serverSortOrder.name());

        if (notify) {
            for (SortOrderListener listener : sSortOrderListeners) {
                listener.onServerSortOrderChanged();
            }
        }

        if (manualSort) {
            ZillowBaseApplication.getInstance().getAnalytics()
                    .trackServerSortOrderChange(getSortOrderEventAction(serverSortOrder), SEARCH_SORT_LABEL);
            if (!hasUserChangedSort()) {
                setHasUserChangedSort(true);
            }
        }
    }

    /** The server sort order of searches; read from the preferences on first use. */
    @NonNull
    public static ServerSortOrder getServerSortOrder() {
        if (sServerSortOrder == null) {
            sServerSortOrder = readStoredSortOrder();
        }
        return sServerSortOrder;
    }

    /**
     * Reloads the stored sort order and the user's-choice flag from the preferences. A stored
     * order that the current filter doesn't offer (relevance on a rent search) gives way to the
     * default.
     */
    public static void loadSortOrderFromDisk() {
        ServerSortOrder stored = readStoredSortOrder();
        if (stored == ServerSortOrder.RELEVANCE && !ServerSortOrder.RELEVANCE.isSelectable()) {
            stored = ServerSortOrder.DEFAULT;
        }
        sServerSortOrder = stored;
        sUserChangedSort = PreferenceUtil.getBoolean(R.string.pref_key_has_user_selected_sort_order, false);
    }

    private static ServerSortOrder readStoredSortOrder() {
        String name = PreferenceUtil.getString(R.string.pref_key_sort_order_string, ServerSortOrder.DEFAULT.name());
        try {
            return ServerSortOrder.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            ZLog.warn("Stored sort order not recognized: " + name);
            return ServerSortOrder.DEFAULT;
        }
    }

    /** Sets (and stores) whether the user has picked a sort order. */
    public static void setHasUserChangedSort(boolean hasUserChangedSort) {
        PreferenceUtil.setBoolean(R.string.pref_key_has_user_selected_sort_order, hasUserChangedSort);
        sUserChangedSort = hasUserChangedSort;
    }

    /** Whether the user has picked a sort order. */
    public static boolean hasUserChangedSort() {
        if (sUserChangedSort == null) {
            sUserChangedSort = PreferenceUtil.getBoolean(R.string.pref_key_has_user_selected_sort_order, false);
        }
        return sUserChangedSort;
    }

    /** Adds an app-wide listener of sort order changes; adding one twice registers it once. */
    public static void addSortOrderListener(SortOrderListener sortOrderListener) {
        if (sortOrderListener != null) {
            sSortOrderListeners.add(sortOrderListener);
        }
    }

    /** Removes an app-wide listener of sort order changes. */
    public static void removeSortOrderListener(SortOrderListener sortOrderListener) {
        sSortOrderListeners.remove(sortOrderListener);
    }

    /**
     * Shows the dialog of the search sort orders; picking one makes it the server sort order as
     * the user's choice.
     */
    public static void showServerSortDialog(FragmentManager fragmentManager, Activity context) {
        String[] options = getAllLabels(context);
        int initialItem = getServerSortOrder().getSelectableArrayIndex();
        showCustomSortDialog(fragmentManager, options, initialItem,
                selectedItem -> setServerSortOrder(ServerSortOrder.getSelectableSortOrderByIndex(selectedItem)));
        ZillowBaseApplication.getInstance().getAnalytics().trackSortOrderOpened();
    }

    /**
     * Shows a single-choice sort dialog of the given options.
     *
     * @param initialSelection index of the option checked at first (-1 for none)
     * @param listener told the index the user picked
     */
    public static void showCustomSortDialog(FragmentManager fragmentManager, String[] options, int initialSelection,
                                            DialogUtil.SingleSelectDialogListener listener) {
        if (fragmentManager.isStateSaved()) {
            ZLog.warn("Sort dialog not shown: fragment state already saved");
            return;
        }
        SortDialogFragment dialog = SortDialogFragment.newInstance(options, initialSelection);
        dialog.mListener = listener;
        dialog.show(fragmentManager, SortDialogFragment.TAG);
    }

    /**
     * The single-choice sort dialog. Its listener can't be kept across recreation, so a recreated
     * dialog (without listener) closes itself.
     */
    public static class SortDialogFragment extends DialogFragment {
        static final String TAG = "SortOrderDialog";
        private static final String ARG_OPTIONS = "options";
        private static final String ARG_INITIAL = "initialSelection";

        DialogUtil.SingleSelectDialogListener mListener;

        static SortDialogFragment newInstance(String[] options, int initialSelection) {
            SortDialogFragment fragment = new SortDialogFragment();
            Bundle args = new Bundle();
            args.putStringArray(ARG_OPTIONS, options);
            args.putInt(ARG_INITIAL, initialSelection);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (mListener == null) {
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Bundle args = requireArguments();
            String[] options = args.getStringArray(ARG_OPTIONS);
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.server_sort_dialog_title)
                    .setSingleChoiceItems(options != null ? options : new String[0], args.getInt(ARG_INITIAL, -1),
                            (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                if (mListener != null) {
                                    mListener.onSingleSelectUpdate(which);
                                }
                            })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }

    /**
     * A Comparator that also gives the value it compares, for Arrays.sort on arrays.
     */
    public interface ComparatorWithValue<T> extends Comparator<T> {
        int getCompareValue(T obj);
    }

    /** A comparator of MappableItems by an int value, lowest first when ascending. */
    public static abstract class CompareMappableItems implements ComparatorWithValue<MappableItem> {
        protected boolean mAscending;

        public CompareMappableItems(boolean ascending) {
            mAscending = ascending;
        }

        @Override
        public int compare(MappableItem p1, MappableItem p2) {
            int value1 = getCompareValue(p1);
            int value2 = getCompareValue(p2);
            return mAscending ? Integer.compare(value1, value2) : Integer.compare(value2, value1);
        }
    }

    /**
     * Sorts MappableItems by their distance to a location, nearest first. Build a new one when the
     * location changes.
     */
    public static class CompareMappableItemsByDistance extends CompareMappableItems {
        private final ZGeoPoint mLastLocation;

        public CompareMappableItemsByDistance(ZGeoPoint lastLocation) {
            super(true);
            mLastLocation = lastLocation;
        }

        @Override
        public int compare(MappableItem p1, MappableItem p2) {
            return Integer.compare(p1.getLocation().distanceFrom(mLastLocation),
                    p2.getLocation().distanceFrom(mLastLocation));
        }

        /** Distance in tenths of a mile, truncated. */
        @Override
        public int getCompareValue(MappableItem p) {
            return (int) (10.0 * ZGeoRect.distanceInMiles(p.getLocation(), mLastLocation));
        }
    }

    /**
     * The items of the container sorted by distance to the location, nearest first; null for a
     * null container.
     */
    @Nullable
    public static MappableItem[] getMappableItemsSortedByDistanceToPoint(MappableItemContainer propertyItems, ZGeoPoint lastLocation) {
        if (propertyItems == null) {
            return null;
        }
        MappableItem[] result = propertyItems.toArray(new MappableItem[propertyItems.size()]);
        Arrays.sort(result, getDistanceToLocationMappableItemComparator(lastLocation));
        return result;
    }

    /** A new comparator of MappableItems by distance to the location. */
    public static CompareMappableItems getDistanceToLocationMappableItemComparator(ZGeoPoint lastLocation) {
        return new CompareMappableItemsByDistance(lastLocation);
    }

    /**
     * Offers relevance in the sort dialog only for searches without rentals that include for-sale
     * or pre-market homes. When relevance becomes available and the user never picked an order, it
     * becomes the order; when it goes away while in use, recently changed takes its place.
     *
     * @return true when the offered orders changed
     */
    public static boolean setSelectableSortValues(HomeSearchFilter homeSearchFilter) {
        boolean changed = false;
        if (!homeSearchFilter.isIncludeRentals()
                && (homeSearchFilter.isIncludeForSale() || homeSearchFilter.isIncludeAnyPreMarket())) {
            if (!ServerSortOrder.RELEVANCE.isSelectable()) {
                ServerSortOrder.RELEVANCE.setIsSelectable(true);
                changed = true;
                if (!hasUserChangedSort()) {
                    setServerSortOrder(ServerSortOrder.RELEVANCE, true, false);
                }
            }
        } else if (ServerSortOrder.RELEVANCE.isSelectable()) {
            ServerSortOrder.RELEVANCE.setIsSelectable(false);
            changed = true;
            if (getServerSortOrder() == ServerSortOrder.RELEVANCE) {
                setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, true, false);
            }
        }
        return changed;
    }
}
