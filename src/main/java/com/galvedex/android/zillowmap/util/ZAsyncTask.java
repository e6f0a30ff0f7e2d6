package com.galvedex.android.zillowmap.util;

import android.os.AsyncTask;

/**
 * This class overrides the AsyncTask to enforce the use of at least one parameter "Void", and returns "Void".
 */ 
public abstract class ZAsyncTask extends AsyncTask<Void, Void, Void> {
    
    /**
     * Overrided "execute" method to allow for no parameter async execution.
     * This will return a boolean indicating whether the task could be started. */
    public final boolean execute() {
        boolean result = true;
        try {
            // AsyncTask.execute throws if the task was already run. A task instance can only run
            // once.
            super.execute();
        } catch(Exception e) {
            // On failure the lifecycle callbacks are called directly on this thread, so the UI
            // sees a finished task with a null result.
            onPreExecute();
            onPostExecute(null);
            result = false;
        }
        return result;
    }
    
}
