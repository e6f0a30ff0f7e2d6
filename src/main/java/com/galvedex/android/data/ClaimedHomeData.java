/*
 * A value object that pairs a zpid with a claim type and sub type. Both constructors go through
 * validateArgs, which allows a sub type other than UNKNOWN only for IMPLICIT claims; the
 * two-argument constructor supplies UNKNOWN. The zpid string is parsed once, and equals and
 * hashCode compare all three fields.
 */
package com.galvedex.android.data;

public class ClaimedHomeData {
    public enum ClaimedHomeType {
        IMPLICIT("IMPLICIT"),
        CONFIRMED("CONFIRMED"),
        VERIFIED("VERIFIED"),
        LISTING_AGENT("LISTING_AGENT");

        private final String value;

        ClaimedHomeType(String val) {
            this.value = val;
        }

        /**
         * For these types the returned string is the same as the constant's name.
         */
        public String value() {
            return value;
        }
    };

    public enum ClaimedHomeSubType {
        SWEEPSTAKES("Sweepstakes"),
        HOME_REPORT("HomeReport"),
        SELL_HOME_PAGE("SellHomePage"),
        SUBMITTED_REVIEW("SubmittedReview"),
        APP_AGENT("AppAgent"),
        APP_LOCATION("AppLocation"),
        APP_FAVORITE("AppFavorite"),
        APP_TIME_OF_DAY("AppTimeofDay"),
        RENTAL("Rental"),
        BEST_TIME_TO_SELL("BestTimeToSell"),
        UNKNOWN("Unknown");

        private String value;

        ClaimedHomeSubType(String val) {
            value = val;
        }

        /**
         * The returned strings differ from the constant names, e.g. APP_TIME_OF_DAY gives
         * "AppTimeofDay".
         */
        public String value() {
            return value;
        }
    }

    private final ClaimedHomeType mClaimType;
    private final ClaimedHomeSubType mClaimSubType;
    private final int mZpid;

    public ClaimedHomeData(String zpid, ClaimedHomeType type, ClaimedHomeSubType claimedHomeSubType) {
        // Validation runs before parsing, so a bad type combination is reported even when zpid is
        // also malformed.
        validateArgs(type, claimedHomeSubType);

        // Integer.valueOf throws NumberFormatException for a null or non-numeric string such as
        // "12a". The boxed result is then unboxed into the int field.
        mZpid = Integer.valueOf(zpid);
        mClaimType = type;
        mClaimSubType = claimedHomeSubType;
    }

    public ClaimedHomeData(String zpid, ClaimedHomeType type) {
        this(zpid, type, ClaimedHomeSubType.UNKNOWN);
    }

    private static void validateArgs(ClaimedHomeType type, ClaimedHomeSubType claimedHomeSubType) throws IllegalArgumentException {
        // Examples: (CONFIRMED, RENTAL) throws, while (CONFIRMED, UNKNOWN) and (IMPLICIT, RENTAL)
        // both pass.
        if (type != ClaimedHomeType.IMPLICIT && claimedHomeSubType != ClaimedHomeSubType.UNKNOWN) {
            throw new IllegalArgumentException("Claim type: " + type.toString() + " cannot have claim sub type: " + claimedHomeSubType.toString());
        }
    }

    public int getZpid() {
        return mZpid;
    }

    public ClaimedHomeType getClaimedHomeType() {
        return mClaimType;
    }

    /** How an implicit claim came about; UNKNOWN for every other claim type. */
    public ClaimedHomeSubType getClaimedHomesDataSubType() {
        return mClaimSubType;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (!(other instanceof ClaimedHomeData)) {
            return false;
        }

        final ClaimedHomeData data = (ClaimedHomeData)other;

        // Enum constants are singletons, so == compares the two type fields by value.
        return data.mZpid == mZpid &&
               data.mClaimType == mClaimType &&
               data.mClaimSubType == mClaimSubType;
    }

    // Consistent with equals
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash combines the same three fields that equals compares, so equal objects produce
        // equal hashes.
        result = prime * result + ((mClaimSubType == null) ? 0 : mClaimSubType.hashCode());
        result = prime * result + ((mClaimType == null) ? 0 : mClaimType.hashCode());
        result = prime * result + mZpid;
        return result;
    }
}
