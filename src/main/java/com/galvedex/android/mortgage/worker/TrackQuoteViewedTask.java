/*
 * Reports to the web service that a quote was viewed, and works through quote ids saved in
 * ViewedQuoteStore after earlier failures. lookForSavedWork starts a listener-less task for one
 * saved id. Each success calls lookForSavedWork again, so saved ids are sent one after another
 * while the store has work. Each failure saves the id back and ends the chain until
 * lookForSavedWork is called again.
 */
package com.galvedex.android.mortgage.worker;

import android.os.AsyncTask;
import android.os.Build;

import com.galvedex.android.mortgage.data.ViewedQuoteStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

public class TrackQuoteViewedTask extends BaseAsyncTask {


    public interface TrackQuoteViewedListener {
        public abstract void onTrackQuoteViewedStart(String quoteId);
        public abstract void onTrackQuoteViewedEnd(String quoteId, boolean success);
    }

    private String mQuoteId;
    /**
     * Stays false until doInBackground stores the tracking result, which onPostExecute then reads.
     */
    private boolean mSuccess = false;
    private TrackQuoteViewedListener mListener;

    /**
     * The listener may be null, as lookForSavedWork passes, and every callback checks for that.
     */
    public TrackQuoteViewedTask(String quoteId, TrackQuoteViewedListener listener) {
        mQuoteId = quoteId;
        mListener = listener;
    }

    public static void lookForSavedWork() {
        if (ViewedQuoteStore.getInstance().hasWork()) {
            String quoteId = ViewedQuoteStore.getInstance().startRequest();

            // executeOnExecutor is only available from API level 11
            if (Build.VERSION.SDK_INT >= 11) {
                // The thread pool executor lets this task run beside other queued tasks rather
                // than waiting behind them.
                new TrackQuoteViewedTask(quoteId, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new TrackQuoteViewedTask(quoteId, null).execute();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (mListener != null) {
            mListener.onTrackQuoteViewedStart(mQuoteId);
        }
    }

    @Override
    protected Void doInBackground(Void... ignored) {
        mSuccess = ZMMWebServiceClient.trackQuoteViewed(mQuoteId);

        return null;
    }

    @Override
    protected void onPostExecute(Void ignored) {
        super.onPostExecute(ignored);

        if (mListener != null) {
            mListener.onTrackQuoteViewedEnd(mQuoteId, mSuccess);
        }

        if (mSuccess) {
            Logger.debug(String.format("success tracking quote %s", mQuoteId));

            lookForSavedWork();
        } else {
            Logger.debug(String.format("failed tracking quote %s, saving for later", mQuoteId));

            ViewedQuoteStore.getInstance().saveRequest(mQuoteId);
        }
    }

}
