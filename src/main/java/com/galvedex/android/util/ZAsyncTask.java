package com.galvedex.android.util;

import android.os.AsyncTask;

/**
 * An AsyncTask with an {@link #execute()} that needs no arguments. The tasks of this app take
 * no parameters, so they extend {@code ZAsyncTask<Void, Void, Void>}.
 */
public abstract class ZAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * Starts the task. If it cannot be started (it already ran, or the executor refused it),
     * onPreExecute and onPostExecute(null) are called on this thread instead and false is
     * returned.
     */
    @SuppressWarnings("unchecked")
    public final boolean execute() {
        try {
            // The tasks' doInBackground(Void...) takes a Void[]; a bare execute() would pass an Object[].
            super.execute((Params[]) new Void[0]);
            return true;
        } catch (Exception e) {
            ZLog.warn("ZAsyncTask could not start " + getClass().getName() + ": " + e);
            onPreExecute();
            onPostExecute(null);
            return false;
        }
    }
}
