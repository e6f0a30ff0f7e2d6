package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders the search servers can sort homes by. Each order carries the value of the sort
 * parameter for the homes API ({@link #getServerParameter()}) and for the map search API
 * ({@link #getServerParameterForFlashMobApi()}).
 * <p>
 * Only the "selectable" orders are offered in the sort dialog, in declaration order; relevance is
 * made selectable or not by the current filter ({@link #setIsSelectable(boolean)}).
 */
public enum ServerSortOrder implements SortOrder {
    RELEVANCE("featured", false, "globalrelevanceex", true, true),
    RECENTLY_CHANGED("changed", false, "days", true, true),
    DAYS_ON_ZILLOW("days", true, "days", true, true),
    PRICE_ASCENDING("price", true, "pricea", true, true),
    PRICE_DESCENDING("price", false, "priced", true, true),
    BEDROOMS("beds", false, "beds", true, true),
    BATHROOMS("baths", false, "baths", true, true),
    LIVING_AREA("size", false, "size", true, true),
    LOT_AREA("lot", false, "lot", true, false),
    YEAR_BUILT("built", false, "built", true, true),
    /** Newest first for rentals; the homes API form of {@link #DAYS_ON_ZILLOW} for rent searches. */
    RENTAL_DAYS("rentaldays", true, "rentalNewest", false, false),
    /** Closest to the user's current location first. */
    NEARBY("distance", true, "distance", false, false),
    /** Most recently saved first, for saved homes. */
    SAVED_DATE("saved", false, null, false, false);

    /** The order used when nothing else was chosen. */
    public static final ServerSortOrder DEFAULT = RECENTLY_CHANGED;

    private final String mServerParameter;
    private final boolean mAscending;
    private final String mServerParameterForFlashMobApi;
    private final boolean mSelectableForRent;
    private boolean mIsSelectable;

    ServerSortOrder(String serverParameter, boolean ascending, String serverParameterForFlashMobApi,
                    boolean selectable, boolean selectableForRent) {
        mServerParameter = serverParameter;
        mAscending = ascending;
        mServerParameterForFlashMobApi = serverParameterForFlashMobApi;
        mIsSelectable = selectable;
        mSelectableForRent = selectableForRent;
    }

    /** Value of the sort parameter for the homes (lookup, zrect) API. */
    public String getServerParameter() {
        return mServerParameter;
    }

    /** Value of the sort selection for the map search API; null when that API has no such order. */
    public String getServerParameterForFlashMobApi() {
        return mServerParameterForFlashMobApi;
    }

    public boolean isAscending() {
        return mAscending;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setIsSelectable(boolean isSelectable) {
        mIsSelectable = isSelectable;
    }

    private boolean isSelectable(boolean includeForRent) {
        // Relevance has no meaning for rent searches, whatever its current selectability.
        return includeForRent ? mSelectableForRent && this != RELEVANCE : mIsSelectable;
    }

    /** The order a rent search starts with: newest first. */
    public static ServerSortOrder getRentalDefault() {
        return DAYS_ON_ZILLOW;
    }

    /** The orders offered in the sort dialog, in the order they are listed. */
    public static ServerSortOrder[] getSelectableSortOrders() {
        return getSelectableSortOrders(false);
    }

    /** The orders offered in the sort dialog of a rent search (includeForRent) or another search. */
    public static ServerSortOrder[] getSelectableSortOrders(boolean includeForRent) {
        List<ServerSortOrder> orders = new ArrayList<>();
        for (ServerSortOrder order : values()) {
            if (order.isSelectable(includeForRent)) {
                orders.add(order);
            }
        }
        return orders.toArray(new ServerSortOrder[0]);
    }

    /** The selectable order at a dialog index; {@link #DEFAULT} for an index out of range. */
    public static ServerSortOrder getSelectableSortOrderByIndex(int index) {
        return getSelectableSortOrderByIndex(index, false);
    }

    public static ServerSortOrder getSelectableSortOrderByIndex(int index, boolean includeForRent) {
        ServerSortOrder[] orders = getSelectableSortOrders(includeForRent);
        if (index < 0 || index >= orders.length) {
            return includeForRent ? getRentalDefault() : DEFAULT;
        }
        return orders[index];
    }

    /** Index of this order in the sort dialog; -1 when it is not offered there. */
    public int getSelectableArrayIndex() {
        return getSelectableArrayIndex(false);
    }

    public int getSelectableArrayIndex(boolean includeForRent) {
        ServerSortOrder[] orders = getSelectableSortOrders(includeForRent);
        for (int i = 0; i < orders.length; i++) {
            if (orders[i] == this) {
                return i;
            }
        }
        return -1;
    }
}
