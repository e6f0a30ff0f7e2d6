/*
 * Holds today's and last week's rate summaries, each made of three rates. Getters exist only for
 * today's summary and for its thirty-year rate.
 */
package com.galvedex.android.data;

public class MortgageRates {

    private final RateSummary mToday;
    @SuppressWarnings("unused")
    private final RateSummary mLastWeek;

    public MortgageRates( RateSummary today, RateSummary lastWeek ) {
        mToday = today;
        mLastWeek = lastWeek;
    }

    public RateSummary getToday() {
        return mToday;
    }

    /**
     * All three rates are final and set once in the constructor. Their sign and range are not
     * checked.
     */
    public static class RateSummary {
        private final double mThirtyYearFixed;
        @SuppressWarnings("unused")
        private final double mFifteenYearFixed;
        @SuppressWarnings("unused")
        private final double mFiveOneArm;

        public RateSummary( double thirtyYearFixed, double fifteenYearFixed, double fiveOneArm ) {
            mThirtyYearFixed = thirtyYearFixed;
            mFifteenYearFixed = fifteenYearFixed;
            mFiveOneArm = fiveOneArm;
        }

        public double getThirtyYearFixed() {
            return mThirtyYearFixed;
        }
    }

}
