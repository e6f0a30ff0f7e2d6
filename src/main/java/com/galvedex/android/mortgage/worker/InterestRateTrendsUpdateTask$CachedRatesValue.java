package com.galvedex.android.mortgage.worker;

import android.os.Handler;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;

import java.util.ArrayList;
import java.util.List;

/**
 * One cache entry for rate trends: the fetched rates and current rate, an expiry time, and the
 * listeners waiting while a fetch is in progress. addListener decides whether the caller must
 * start a fetch. setValues later stores the results, notifies every waiting listener and then
 * drops them.
 */
class InterestRateTrendsUpdateTask$CachedRatesValue {
        public InterestRateTrendsUpdateTask$CachedRatesKey mKey;
        public List<ZMMWebServiceClient$BareRateData> mRates = null;
        public float mCurrentRate;
        List<InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener> mListeners = null;
        /**
         * Absolute wall-clock time in milliseconds after which getInterestRateTrends replaces this
         * entry; 1000 * 60 * 30 puts it 1,800,000 ms after construction.
         */
        public long mExpiration;

        public InterestRateTrendsUpdateTask$CachedRatesValue(InterestRateTrendsUpdateTask$CachedRatesKey key) {
            mKey = key;
            // Expires after 30 minutes
            mExpiration = System.currentTimeMillis() + 1000 * 60 * 30;
        }

        public void setValues(List<ZMMWebServiceClient$BareRateData> rates, float currentRate) {
            // If the fetch failed, rates arrive as null and listeners are still notified. Because
            // mListeners is then reset to null, the next addListener returns true and a new fetch
            // starts.
            mRates = rates;
            mCurrentRate = currentRate;
            if (mListeners != null) {
                for (InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener : mListeners) {
                    end((InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener)listener);
                }
                mListeners = null;
            }
        }

        public boolean addListener(final InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener) {
            // When rates are already present, delivery goes through a Handler created on the
            // calling thread, so that thread needs a Looper. Both callbacks then run there after
            // about 100 ms, not inside this call.
            if (mRates != null) {
                // Deliver the cached results after a short delay.
                new Handler().postDelayed(new Runnable() {
                        public void run() {
                            start(listener);
                            end(listener);
                        }
                    }, 100);
            } else {
                // The first waiter on an empty entry gets true and must start the fetch; later
                // waiters only join the list until setValues runs.
                if (mListeners == null) {
                    mListeners = new ArrayList<InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener>();
                    mListeners.add(listener);
                    // About to begin asynchronous operation
                    return true;
                } else {
                    mListeners.add(listener);
                    // Operation in progress
                    return false;
                }
            }
            // Results returned, return false to indicate no need for asynch operation.
            return false;
        }

        final void start(InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener) {
            listener.onInterestRateTrendsUpdateStart();
        }

        final void end(InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener) {
            listener.onInterestRateTrendsUpdateEnd(mRates, mCurrentRate, mKey.mLoanProgram, mKey.mTimeSpan, mKey.mRegion);
        }

        @Override 
        public String toString() {
            return "#<v:" + mKey.mLoanProgram + ":" + mKey.mTimeSpan + ":" + mKey.mRegion +
                ":" + (mRates == null ? 0 : mRates.size()) + ":" + mCurrentRate + ":" + mExpiration + ">";
        }
    }
