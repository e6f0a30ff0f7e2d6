/*
 * Counts the homes in a MappableItemContainer per map legend category and caches the result in
 * static fields that every caller shares. Each getter first runs updateHomeCounts, which recounts
 * only when the container's hashCode differs from the last one seen, so calling several getters on
 * the same container walks it once.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

public class MapLegendHelper {
    private static int mForSaleCount = 0;
    private static int mRentalCount = 0;
    private static int mPreMarketCount = 0;
    private static int mRecentlySoldCount = 0;
    private static int mRecommendedCount = 0;
    /**
     * Cache key for the counts above. It starts at 0, so a first container whose hashCode is 0 is
     * never walked and all its counts stay 0.
     */
    private static int mMappableItemsHashCode = 0;

    public static int getForSaleCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mForSaleCount;
    }

    public static int getRentalCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRentalCount;
    }

    public static int getPreMarketCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mPreMarketCount;
    }

    public static int getRecentlySoldCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRecentlySoldCount;
    }

    public static int getRecommendedCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRecommendedCount;
    }

    public static void updateHomeCounts(MappableItemContainer mappableItems) {
        int hashCode = mappableItems.hashCode();
        // A matching hashCode returns the cached counts at once. A new one resets all five counts
        // first, so totals from the previous container are never carried over.
        if (hashCode != mMappableItemsHashCode) {
            mMappableItemsHashCode = hashCode;
            mForSaleCount = 0;
            mRentalCount = 0;
            mPreMarketCount = 0;
            mRecentlySoldCount = 0;
            mRecommendedCount = 0;

            for (MappableItem mappableItem : mappableItems) {
                // Items without a sale status, and statuses that have no case below, are counted
                // in no category.
                if (mappableItem.getSaleStatus() != null) {
                    switch (mappableItem.getSaleStatus()) {
                        case MAKE_ME_MOVE:
                        case FORECLOSED:
                        case PRE_FORECLOSURE:
                            mPreMarketCount++;
                            break;
                        case RECENTLY_SOLD:
                        case SOLD:
                            mRecentlySoldCount++;
                            break;
                        case FOR_SALE:
                        case PENDING:
                            // For-sale and pending homes each go to exactly one bucket:
                            // recommended ones to mRecommendedCount, the rest to mForSaleCount.
                            if (mappableItem.isRecommended()) {
                                mRecommendedCount++;
                            } else {
                                mForSaleCount++;
                            }
                            break;
                        case RENTAL:
                            // A rental item adds its matching-home count rather than 1. For
                            // example, two rental items reporting 3 and 5 give mRentalCount 8.
                            mRentalCount += mappableItem.getRentalMatchingHomeCount();
                            break;
                    }
                }
            }
        }
    }
}
