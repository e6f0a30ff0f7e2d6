package com.galvedex.android.zillowmap.util.compatibility;

import android.os.Build;

/**
 * Helper class for determining Android OS platform compatibility
 */
public class AndroidCompatibility
{
    private static boolean mAccountManagerSupported;
    private static boolean mNewActivityManagerSupported;
    private static boolean mVMRuntimeSupported;
    
    static {
        // The checks run once when the class loads; results are cached for the life of the
        // process.
        mAccountManagerSupported = false;
        mNewActivityManagerSupported = false;
        mVMRuntimeSupported = false;
        
        try {
            // Throwable is caught because a failed static initializer surfaces as an Error such as
            // ExceptionInInitializerError, not as an Exception.
            AccountManagerWrapper.checkSupported();
            mAccountManagerSupported = true;
        } 
        catch (Throwable t) {
            // Account manager not supported
            mAccountManagerSupported = false;            
        }

        try {
            ActivityManagerWrapper.checkSupported();
            mNewActivityManagerSupported = true;
        } 
        catch (Throwable t) {
            // Newer ActivityManager methods not supported
            mNewActivityManagerSupported = false;            
        }

        try {
            VMRuntimeWrapper.checkSupported();
            mVMRuntimeSupported = true;
        } 
        catch (Throwable t) {
            // VMRuntime not supported
            mVMRuntimeSupported = false;            
        }
    }
    
    /**
     * @return true if Android is Donut or older (for you kids, that's 1.6 or older)
     */
    public static boolean isAndroidDonutOrOlder() {
        // Build.VERSION.SDK is a string, so it is parsed; API 4 counts as both Donut-or-older and
        // Donut-or-newer.
        return (Integer.parseInt(Build.VERSION.SDK) <= 4);
    }
    
    /**
     * @return true if Android is Donut or newer (for you kids, that's 1.6 or newer)
     */
    public static boolean isAndroidDonutOrNewer() {
        return (Integer.parseInt(Build.VERSION.SDK) >= 4);
    }
    
    /**
     * @return true if Android is Froyo or newer (for you kids, that's 2.2 or newer)
     */
    public static boolean isAndroidFroyoOrNewer() {
        return (Integer.parseInt(Build.VERSION.SDK) >= 8);
    }
    
    public static boolean isAndroidHoneycombOrNewer() {
        // API level 11 selects the action bar helper in ActivityHelper.createInstance.
        return (Integer.parseInt(Build.VERSION.SDK) >= 11);
    }
    
    public static boolean isAccountManagerSupported() {
        return mAccountManagerSupported;
    }
    
    public static boolean isNewActivityManagerSupported() {
        return mNewActivityManagerSupported;
    }

    public static boolean isVMRuntimeSupported() {
        return mVMRuntimeSupported;
    }
}
