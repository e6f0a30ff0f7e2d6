package com.galvedex.android.zillowmap.util.compatibility;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Wrapper helper class for ActivityManager to provide access to newer methods on newer
 * Android platforms, wihtout breaking deployment to older Android platforms.
 * 
 * Classes and methods that might not exist are kept separated in their own wrapper, so the
 * VM only attempts to load them when a method on that specific wrapper is called.
 */
public class ActivityManagerWrapper
{
    /**
     * Only ever holds what getSystemService returned for ACTIVITY_SERVICE.
     */
    private ActivityManager mActivityManager;
    
    // Loading this class fails if ActivityManager or its getMemoryClass() method is not available
    static {
        try {
            // getMemoryClass is probed as well as the class, because the class may exist on a
            // platform that lacks that method.
            Class activityManagerClass = Class.forName("android.app.ActivityManager");
            
            activityManagerClass.getMethod("getMemoryClass");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Forces this class to load, which fails if the required classes are not available
     */
    public static void checkSupported() {
    }
    
    public ActivityManagerWrapper(Context context) {
        mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public int getMemoryClass() {
        // Returns the per-app heap limit in megabytes.
        return mActivityManager.getMemoryClass();
    }
}
