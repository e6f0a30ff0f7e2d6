/*
 * Sends an app-start notice to the comScore Census library, using a single shared instance that
 * holds the Context given on first use together with a fixed client id and hash code.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Context;

import com.comscore.analytics.Census;
import com.galvedex.android.zillowmap.util.ZLog;

public class ComscoreAnalytics {

    public static final String ZILLOW_COMSCORE_HASH_CODE = "YOUR_COMSCORE_HASH_CODE";
    public static final String ZILLOW_COMSCORE_CLIENT_ID = "YOUR_COMSCORE_CLIENT_ID";
    private static ComscoreAnalytics mInstance = null;
    private Context mContext;

    private ComscoreAnalytics(Context context)
    {
        mContext = context;
    }

    /**
     * Creates the instance lazily. Only the first call's context is stored; the context argument
     * of every later call is ignored.
     */
    public static ComscoreAnalytics getInstance(Context context)
    {
        if(null == mInstance)
        {
            mInstance = new ComscoreAnalytics(context);
        }
        return mInstance;
    }

    public void onDestroy()
    {

    }

    public void trackAppStart()
    {
        try
        {
            Census.getInstance().notifyStart(mContext, ZILLOW_COMSCORE_CLIENT_ID, ZILLOW_COMSCORE_HASH_CODE);
        }
        catch(Exception e)
        {
            // Any exception from the Census call is logged and swallowed, so the caller never sees
            // a tracking failure.
            ZLog.error("Exception in comScore beacon: " + e);
        }
    }

    public void trackAppClose()
    {

    }

}
