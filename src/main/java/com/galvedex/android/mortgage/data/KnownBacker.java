package com.galvedex.android.mortgage.data;

/**
 * Known backers of lenders.
 */
public enum KnownBacker {
    /**
     * Constant names are matched to serialized values, so renaming one breaks that mapping.
     */
    FannieMae,
    FreddieMac,
    FHA
}
