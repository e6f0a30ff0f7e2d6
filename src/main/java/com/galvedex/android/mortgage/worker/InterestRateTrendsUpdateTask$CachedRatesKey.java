/*
 * Map key for cached rate trends that combines loan program, time span and region, so equal
 * triples find the same cache entry.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;

class InterestRateTrendsUpdateTask$CachedRatesKey {
        public LoanProgram mLoanProgram;
        public TrendTimeSpan mTimeSpan;
        public MarketRegion mRegion;
        
        public InterestRateTrendsUpdateTask$CachedRatesKey(LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
            mLoanProgram = loanProgram;
            mTimeSpan = timeSpan;
            mRegion = region;
        }
        
        @Override
        public int hashCode() {
            // XOR of the three field hashes, which stays consistent with equals because equal keys
            // have equal fields. A null field throws here, so all three must be non-null.
            return mLoanProgram.hashCode() ^ mTimeSpan.hashCode() ^ mRegion.hashCode();
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires an exact class match, so a subclass instance never compares equal to this
            // key.
            if (other == null || (getClass() != other.getClass())) {
                return false;
            }
            InterestRateTrendsUpdateTask$CachedRatesKey oKey = (InterestRateTrendsUpdateTask$CachedRatesKey)other;
            return mLoanProgram.equals(oKey.mLoanProgram) &&
                    mTimeSpan.equals(oKey.mTimeSpan) &&
                    mRegion.equals(oKey.mRegion);
        }
        
        @Override 
        public String toString() {
            return "#<k:" + mLoanProgram + ":" + mTimeSpan + ":" + mRegion + ">";
        }
    }
