package com.galvedex.android.data;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * The kinds of for-sale listing a home search includes (agent listed, by owner, new construction,
 * foreclosure, coming soon, auction). A new filter includes them all.
 */
public class ListingTypeFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    private final EnumSet<HomeInfo.ListingType> mListingTypes = allListingTypes();

    /** Every listing type a search can ask for; OTHER is not one. */
    private static EnumSet<HomeInfo.ListingType> allListingTypes() {
        EnumSet<HomeInfo.ListingType> types = EnumSet.allOf(HomeInfo.ListingType.class);
        types.remove(HomeInfo.ListingType.OTHER);
        return types;
    }

    public void setListingType(HomeInfo.ListingType listingType, boolean include) {
        if (include) {
            mListingTypes.add(listingType);
        } else {
            mListingTypes.remove(listingType);
        }
    }

    public void setListingTypes(boolean include, HomeInfo.ListingType... listingTypes) {
        for (HomeInfo.ListingType listingType : listingTypes) {
            setListingType(listingType, include);
        }
    }

    public boolean getListingType(HomeInfo.ListingType listingType) {
        return mListingTypes.contains(listingType);
    }

    public void setListingTypeNone() {
        mListingTypes.clear();
    }

    public boolean includesAnyOf(HomeInfo.ListingType... listingTypes) {
        for (HomeInfo.ListingType listingType : listingTypes) {
            if (mListingTypes.contains(listingType)) {
                return true;
            }
        }
        return false;
    }

    public boolean isIncludeAll() {
        return mListingTypes.containsAll(allListingTypes());
    }

    public static void addAllListingTypes(ListingTypeFilter filter) {
        filter.mListingTypes.addAll(allListingTypes());
    }

    /**
     * One letter per included type, in a fixed order: a agent listed, o by owner, n new
     * construction, f foreclosure, c coming soon, u auction.
     */
    public String getListingTypeFlagsString() {
        StringBuilder flags = new StringBuilder();
        appendFlag(flags, HomeInfo.ListingType.FSBA, 'a');
        appendFlag(flags, HomeInfo.ListingType.FSBO, 'o');
        appendFlag(flags, HomeInfo.ListingType.NEW_CONSTRUCTION, 'n');
        appendFlag(flags, HomeInfo.ListingType.FORECLOSURE, 'f');
        appendFlag(flags, HomeInfo.ListingType.COMING_SOON, 'c');
        appendFlag(flags, HomeInfo.ListingType.AUCTION, 'u');
        return flags.toString();
    }

    private void appendFlag(StringBuilder flags, HomeInfo.ListingType listingType, char flag) {
        if (mListingTypes.contains(listingType)) {
            flags.append(flag);
        }
    }

    /** Saved searches store the types as their flags, so two filters match when their flags do. */
    public boolean equalsForSaveSearch(ListingTypeFilter other) {
        return other != null && getListingTypeFlagsString().equals(other.getListingTypeFlagsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return mListingTypes.equals(((ListingTypeFilter) obj).mListingTypes);
    }

    @Override
    public int hashCode() {
        return mListingTypes.hashCode();
    }

    @Override
    public String toString() {
        return "ListingTypeFilter" + mListingTypes;
    }
}
