package com.galvedex.android.util;

import android.os.AsyncTask;

/**
 * An AsyncTask that takes no parameters and returns nothing, with an {@link #execute()} that
 * needs no arguments.
 */
public abstract class ZAsyncTask extends AsyncTask<Void, Void, Void> {

    /**
     * Starts the task. If it cannot be started (it already ran, or the executor refused it),
     * onPreExecute and onPostExecute(null) are called on this thread instead and false is
     * returned.
     */
    public final boolean execute() {
        try {
            super.execute();
            return true;
        } catch (Exception e) {
            ZLog.warn("ZAsyncTask could not start " + getClass().getName() + ": " + e);
            onPreExecute();
            onPostExecute(null);
            return false;
        }
    }
}
