package com.galvedex.android.zillowmap.sharing.twitter;

import android.content.Context;
import android.preference.PreferenceManager;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.ZillowApplication;

/**
 * Singleton holding the user's Twitter sign-in for sharing homes.
 */
public class TwitterClient
{
    private static final String PREF_TWITTER_TOKEN = "twitter_access_token";
    private static TwitterClient mInstance;

    public static TwitterClient getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new TwitterClient();
        }
        return mInstance;
    }

    /**
     * Forgets the stored Twitter sign-in, telling the user when showMessage is set.
     */
    public void logOut(Context context, boolean showMessage)
    {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(PREF_TWITTER_TOKEN).apply();
        if (showMessage)
        {
            ZillowApplication.displayToast(context, R.string.twitter_logout_message);
        }
    }
}
