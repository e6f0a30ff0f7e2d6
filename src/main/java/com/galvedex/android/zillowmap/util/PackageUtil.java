package com.galvedex.android.zillowmap.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;

/**
 * utilities to deal with package
 *
 */
public class PackageUtil
{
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
}
