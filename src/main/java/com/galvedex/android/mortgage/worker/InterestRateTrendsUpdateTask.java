/*
 * Fetches interest rate trends for a loan program, time span and region on a background thread.
 * Results go into a static cache, so repeated requests for the same triple share one web call
 * while the entry is fresh. getInterestRateTrends looks up or creates the entry, registers the
 * listener on it, and starts a task only when the entry asks for one. The task's onPostExecute
 * stores the results in that entry, which notifies the waiting listeners. Entries expire 30
 * minutes after creation and are replaced on the next lookup or removed by
 * deleteExpiredCachedRates.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.mortgage.data.GetRateTrendsResult;

import android.os.AsyncTask;
import android.os.Build;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterestRateTrendsUpdateTask extends BaseAsyncTask {
    private static final long EXPIRATION_TIME = 1000 * 60 * 30;

    /**
     * Shared by all requests; getInterestRateTrends reads and writes it while holding the class
     * lock.
     */
    protected static Map<InterestRateTrendsUpdateTask$CachedRatesKey, InterestRateTrendsUpdateTask$CachedRatesValue> mCachedRates = new HashMap<InterestRateTrendsUpdateTask$CachedRatesKey, InterestRateTrendsUpdateTask$CachedRatesValue>();

    private InterestRateTrendsUpdateTask(InterestRateTrendsUpdateTask$CachedRatesKey key, InterestRateTrendsUpdateTask$CachedRatesValue value) {
        super();
        mKey = key;
        mValue = value;
    }

    /**
     * Deletes all cached rates that are expired.
     */
    public static void deleteExpiredCachedRates() { 
        long currentTime = System.currentTimeMillis();
        Iterator<Map.Entry<InterestRateTrendsUpdateTask$CachedRatesKey, InterestRateTrendsUpdateTask$CachedRatesValue>> iter = mCachedRates.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<InterestRateTrendsUpdateTask$CachedRatesKey, InterestRateTrendsUpdateTask$CachedRatesValue> entry = iter.next();
            // Compares against each entry's absolute expiry, so an entry created at time T is
            // removed by any call after T + 1,800,000 ms.
            if (entry.getValue().mExpiration < currentTime) {
                iter.remove();
            }
        }
    }

    public static synchronized void getInterestRateTrends(
            InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener,
            LoanProgram loanProgram,
            TrendTimeSpan timeSpan,
            MarketRegion region) {
        InterestRateTrendsUpdateTask$CachedRatesKey key = new InterestRateTrendsUpdateTask$CachedRatesKey(loanProgram, timeSpan, region);
        InterestRateTrendsUpdateTask$CachedRatesValue value = mCachedRates.get(key);
        // An expired entry is replaced rather than refreshed; listeners still waiting on the old
        // entry are notified by the task that holds it.
        if (value == null || System.currentTimeMillis() > value.mExpiration) { 
            value = new InterestRateTrendsUpdateTask$CachedRatesValue(key);
            mCachedRates.put(key, value);
        } 
        // True only for the first listener on an entry with no rates and no waiters, so a second
        // caller during a fetch just waits on the same entry.
        if (value.addListener(listener)) {
            InterestRateTrendsUpdateTask task = new InterestRateTrendsUpdateTask(key, value);
            // From Honeycomb on, the thread pool executor is chosen explicitly so fetches can run
            // in parallel instead of queuing on the default serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }
        }
    }

    public static void getInterestRateTrends(InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener listener) {
        // Default loan program, time span and region
        getInterestRateTrends(listener, LoanProgram.FIXED_THIRTY_YEAR, TrendTimeSpan.Quarter, MarketRegion.NATIONAL);        
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onInterestRateTrendsUpdateStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("InterestRateTrendsUpdateTask.doInBackground() - start.");
        // A null result leaves mRates null and mCurrentRate 0, and the entry still passes those on
        // to its listeners.
        GetRateTrendsResult getRateTrendsResult = ZMMWebServiceClient.getRateTrends(mKey.mLoanProgram, mKey.mTimeSpan, mKey.mRegion);
        if (getRateTrendsResult != null) {
            Logger.debug("GetRateTrends() current rate=" + Double.toString(getRateTrendsResult.currentRate));
            mRates = getRateTrendsResult.rateData;
            mCurrentRate = (float) getRateTrendsResult.currentRate;
        }

        Logger.debug("InterestRateTrendsUpdateTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {              
        super.onPostExecute(v);
        // Runs on the main thread, so setValues notifies the listeners there.
        mValue.setValues(mRates, mCurrentRate);
    }

    protected InterestRateTrendsUpdateTask$CachedRatesKey mKey;
    protected InterestRateTrendsUpdateTask$CachedRatesValue mValue;

    protected List<ZMMWebServiceClient$BareRateData> mRates;
    protected float mCurrentRate;
    
    protected InterestRateTrendsUpdateTask$InterestRateTrendsUpdateListener mListener;
}
