package com.galvedex.android.zillowmap.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

/**
 * utilities to deal with package
 *
 */
public class PackageUtil
{
    /** Package of the agents' (Premier Agent) app. */
    public static final String PREMIER_AGENT_APP_PACKAGE = "com.galvedex.android.premieragent";

    /**
     * test if there is an activity installed whose intent filter matches the intent given.
     * @param context
     * @param intent
     */
    public static boolean activityExistsForIntent(Context context, Intent intent)
    {
        boolean result = false;
        
        if (context != null && intent != null)
        {
            PackageManager packageManager = context.getPackageManager();

            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

            // Flags 0 means no MATCH_DEFAULT_ONLY filter, so any matching activity counts, not
            // just ones that accept the default category.
            result = !activities.isEmpty();
        }
        
        return result;
    }
    

    /**
     * see if a package with appPackage is installed
     */
    public static boolean packageExists(Context context, String appPackage)
    {
        boolean foundPackage = false;
        
        if (context != null && appPackage != null)
        {
            PackageManager pm = context.getPackageManager();
            // This is a linear scan over every installed package on each call.
            List<PackageInfo> appList = pm.getInstalledPackages(0);
            Iterator<PackageInfo> appListIter = appList.iterator();
            
            while (appListIter.hasNext())
            {
                PackageInfo nextpi = appListIter.next();
                
                if (nextpi.packageName.equals(appPackage))
                {
                    foundPackage = true;
                    break;
                }
            }
        }
        
        return foundPackage;
    }

    /**
     * test if an activity of this app itself has an intent filter that matches the intent given,
     * so that the intent can be started inside the app.
     */
    public static boolean zillowActivityExistsForIntent(Context context, Intent intent)
    {
        if (context == null || intent == null)
        {
            return false;
        }
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : activities)
        {
            if (info.activityInfo != null && context.getPackageName().equals(info.activityInfo.packageName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * see if the agents' app is installed
     */
    public static boolean doesPremierAgentAppExist(Context context)
    {
        return context != null && context.getPackageManager().getLaunchIntentForPackage(PREMIER_AGENT_APP_PACKAGE) != null;
    }

    /**
     * start the agents' app; does nothing when it is not installed
     */
    public static void openPremierAgentApp(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(PREMIER_AGENT_APP_PACKAGE);
        if (intent != null)
        {
            activity.startActivity(intent);
        }
    }

    /**
     * show the agents' app in the app store, or on the store's web site when no store app is installed
     */
    public static void openPremierAgentAppInAppStore(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PREMIER_AGENT_APP_PACKAGE)));
        }
        catch (ActivityNotFoundException e)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PREMIER_AGENT_APP_PACKAGE)));
        }
    }
}
