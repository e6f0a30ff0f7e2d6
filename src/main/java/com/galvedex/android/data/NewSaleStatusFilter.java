package com.galvedex.android.data;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * The sale statuses a home search includes (for sale, pending, sold, for rent, pre-market ...).
 * A new filter includes none; {@link #setDefaultSaleStatusFilter} and
 * {@link #setDefaultPreMarketSaleStatusFilter} give the statuses a new search starts with.
 */
public class NewSaleStatusFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The statuses a new search includes. */
    private static final EnumSet<SaleStatus> DEFAULT_STATUSES = EnumSet.of(SaleStatus.FOR_SALE);
    /** Statuses of homes not yet listed: potential listings. */
    private static final EnumSet<SaleStatus> PRE_MARKET_STATUSES =
            EnumSet.of(SaleStatus.PRE_FORECLOSURE, SaleStatus.FORECLOSED);
    /** Statuses that still allow a search to count as rentals only. */
    private static final EnumSet<SaleStatus> RENTAL_COMPATIBLE_STATUSES =
            EnumSet.of(SaleStatus.RENTAL, SaleStatus.ZESTIMATE);

    private final EnumSet<SaleStatus> mStatuses = EnumSet.noneOf(SaleStatus.class);

    public void setSaleStatus(SaleStatus status, boolean include) {
        if (include) {
            mStatuses.add(status);
        } else {
            mStatuses.remove(status);
        }
    }

    /** Makes status the only status included. */
    public void setSaleStatus(SaleStatus status) {
        mStatuses.clear();
        mStatuses.add(status);
    }

    /** The only status included; null when none or several are. */
    @Nullable
    public SaleStatus getSaleStatus() {
        return mStatuses.size() == 1 ? mStatuses.iterator().next() : null;
    }

    public boolean getSaleStatus(SaleStatus status) {
        return mStatuses.contains(status);
    }

    public void setSaleStatusNone() {
        mStatuses.clear();
    }

    /** Whether every status a new search includes is still included. */
    public boolean isIncludeAll() {
        return mStatuses.containsAll(DEFAULT_STATUSES);
    }

    public boolean isIncludeRentals() {
        return mStatuses.contains(SaleStatus.RENTAL);
    }

    /** Rentals, with no for-sale, sold or pre-market status beside them (Zestimate-only homes may be). */
    public boolean isIncludeOnlyRental() {
        if (!isIncludeRentals()) {
            return false;
        }
        for (SaleStatus status : mStatuses) {
            if (!RENTAL_COMPATIBLE_STATUSES.contains(status)) {
                return false;
            }
        }
        return true;
    }

    public boolean isIncludeAnyPreMarket() {
        for (SaleStatus status : PRE_MARKET_STATUSES) {
            if (mStatuses.contains(status)) {
                return true;
            }
        }
        return false;
    }

    public void turnOnAllPreMarketSalesType() {
        mStatuses.addAll(PRE_MARKET_STATUSES);
    }

    public void clearPreMarketSalesType() {
        mStatuses.removeAll(PRE_MARKET_STATUSES);
    }

    /**
     * Whether both filters search the same kind of homes: rentals only, sold homes only, or homes
     * for sale (anything else).
     */
    public boolean isSameCategory(NewSaleStatusFilter other) {
        return other != null && getCategory() == other.getCategory();
    }

    private int getCategory() {
        if (isIncludeOnlyRental()) {
            return 1;
        }
        if (mStatuses.size() == 1 && (mStatuses.contains(SaleStatus.RECENTLY_SOLD) || mStatuses.contains(SaleStatus.SOLD))) {
            return 2;
        }
        return 0;
    }

    /**
     * One letter per included status, in a fixed order: f for sale, p pending, b accepting backup
     * offers, r recently sold, t for rent, z Zestimate-only, c foreclosed, e pre-foreclosure.
     */
    public String getSaleStatusFlagsString() {
        StringBuilder flags = new StringBuilder();
        appendFlag(flags, SaleStatus.FOR_SALE, 'f');
        appendFlag(flags, SaleStatus.PENDING, 'p');
        appendFlag(flags, SaleStatus.ABO, 'b');
        appendFlag(flags, SaleStatus.RECENTLY_SOLD, 'r');
        appendFlag(flags, SaleStatus.RENTAL, 't');
        appendFlag(flags, SaleStatus.ZESTIMATE, 'z');
        appendFlag(flags, SaleStatus.FORECLOSED, 'c');
        appendFlag(flags, SaleStatus.PRE_FORECLOSURE, 'e');
        return flags.toString();
    }

    private void appendFlag(StringBuilder flags, SaleStatus status, char flag) {
        if (mStatuses.contains(status)) {
            flags.append(flag);
        }
    }

    /** Saved searches store the statuses as their flags, so two filters match when their flags do. */
    public boolean equalsForSaveSearch(NewSaleStatusFilter other) {
        return other != null && getSaleStatusFlagsString().equals(other.getSaleStatusFlagsString());
    }

    /** Includes the statuses of a new search, leaving the pre-market statuses as they are. */
    public static void setDefaultSaleStatusFilter(NewSaleStatusFilter filter) {
        EnumSet<SaleStatus> preMarket = EnumSet.noneOf(SaleStatus.class);
        for (SaleStatus status : PRE_MARKET_STATUSES) {
            if (filter.mStatuses.contains(status)) {
                preMarket.add(status);
            }
        }
        filter.mStatuses.clear();
        filter.mStatuses.addAll(DEFAULT_STATUSES);
        filter.mStatuses.addAll(preMarket);
    }

    /** A new search leaves out potential (pre-market) listings. */
    public static void setDefaultPreMarketSaleStatusFilter(NewSaleStatusFilter filter) {
        filter.clearPreMarketSalesType();
    }

    /** A filter for rentals only. */
    public static NewSaleStatusFilter getSaleStatusFilterForRental() {
        NewSaleStatusFilter filter = new NewSaleStatusFilter();
        filter.setSaleStatus(SaleStatus.RENTAL);
        return filter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return mStatuses.equals(((NewSaleStatusFilter) obj).mStatuses);
    }

    @Override
    public int hashCode() {
        return mStatuses.hashCode();
    }

    @Override
    public String toString() {
        return "NewSaleStatusFilter" + mStatuses;
    }
}
