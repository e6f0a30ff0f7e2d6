package com.galvedex.android.data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;

/**
 * The home types a search includes (house, condo, townhome, apartment ...). A new filter includes
 * them all.
 */
public class HomeTypeFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    private final EnumSet<HomeInfo.HomeType> mHomeTypes = EnumSet.allOf(HomeInfo.HomeType.class);

    public void setHomeType(HomeInfo.HomeType homeType, boolean include) {
        if (include) {
            mHomeTypes.add(homeType);
        } else {
            mHomeTypes.remove(homeType);
        }
    }

    public boolean getHomeType(HomeInfo.HomeType homeType) {
        return mHomeTypes.contains(homeType);
    }

    public void setHomeTypeNone() {
        mHomeTypes.clear();
    }

    /** All of the given types are included; a null array asks for every type. */
    public boolean isInclude(HomeInfo.HomeType[] homeTypes) {
        if (homeTypes == null) {
            return mHomeTypes.containsAll(EnumSet.allOf(HomeInfo.HomeType.class));
        }
        return mHomeTypes.containsAll(Arrays.asList(homeTypes));
    }

    public boolean isIncludeAny(HomeInfo.HomeType... homeTypes) {
        for (HomeInfo.HomeType homeType : homeTypes) {
            if (mHomeTypes.contains(homeType)) {
                return true;
            }
        }
        return false;
    }

    /** Every type the filter screen offers for this kind of search (rentals or not) is included. */
    public boolean isIncludeAll(boolean isRentalOnly) {
        return isIncludeAll(isRentalOnly, true);
    }

    /**
     * With onlyFilterTypes, every type the filter screen offers for this kind of search is
     * included; without it, every type there is (OTHER aside).
     */
    public boolean isIncludeAll(boolean isRentalOnly, boolean onlyFilterTypes) {
        if (onlyFilterTypes) {
            return mHomeTypes.containsAll(Arrays.asList(HomeSearchFilter.Companion.getFilterHomeTypes(isRentalOnly)));
        }
        EnumSet<HomeInfo.HomeType> all = EnumSet.allOf(HomeInfo.HomeType.class);
        all.remove(HomeInfo.HomeType.OTHER);
        return mHomeTypes.containsAll(all);
    }

    /** None of the types the filter screen offers for this kind of search is included. */
    public boolean isAllDeselectedInFilter(boolean isRentalOnly) {
        return !isIncludeAny(HomeSearchFilter.Companion.getFilterHomeTypes(isRentalOnly));
    }

    /**
     * One letter per included type, in a fixed order: s single family, m multi family, c condo,
     * f manufactured, l land, t townhome, a apartment.
     */
    public String getHomeTypeFlagsString() {
        StringBuilder flags = new StringBuilder();
        appendFlag(flags, HomeInfo.HomeType.SINGLE_FAMILY, 's');
        appendFlag(flags, HomeInfo.HomeType.MULTI_FAMILY, 'm');
        appendFlag(flags, HomeInfo.HomeType.CONDO_COOP, 'c');
        appendFlag(flags, HomeInfo.HomeType.MANUFACTURED, 'f');
        appendFlag(flags, HomeInfo.HomeType.LOT_LAND, 'l');
        appendFlag(flags, HomeInfo.HomeType.TOWNHOUSE, 't');
        appendFlag(flags, HomeInfo.HomeType.APARTMENT, 'a');
        return flags.toString();
    }

    /** The included types' server values, comma separated; empty when every type is included. */
    public String getHomeTypeServerValueString() {
        if (isInclude(null)) {
            return "";
        }
        StringBuilder values = new StringBuilder();
        for (HomeInfo.HomeType homeType : mHomeTypes) {
            if (homeType.getServerValue() != null) {
                values.append(values.length() == 0 ? "" : ",").append(homeType.getServerValue());
            }
        }
        return values.toString();
    }

    private void appendFlag(StringBuilder flags, HomeInfo.HomeType homeType, char flag) {
        if (mHomeTypes.contains(homeType)) {
            flags.append(flag);
        }
    }

    /** Saved searches store the types as their flags, so two filters match when their flags do. */
    public boolean equalsForSaveSearch(HomeTypeFilter other) {
        return other != null && getHomeTypeFlagsString().equals(other.getHomeTypeFlagsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return mHomeTypes.equals(((HomeTypeFilter) obj).mHomeTypes);
    }

    @Override
    public int hashCode() {
        return mHomeTypes.hashCode();
    }

    @Override
    public String toString() {
        return "HomeTypeFilter" + mHomeTypes;
    }
}
