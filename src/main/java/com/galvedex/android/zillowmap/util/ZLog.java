package com.galvedex.android.zillowmap.util;

import android.util.Log;

/**
 * Logging for the map app, written to logcat through {@link android.util.Log} under
 * {@link #ZILLOW_LOG_TAG}. Each line is prefixed with the calling class and method, in the same
 * form that {@link ZAssert} uses: " HomesMapActivity.onCreate(): message".
 */
public class ZLog
{
    public static final String ZILLOW_LOG_TAG = "Galvedex";

    private static final String[] SKIPPED_CLASSES = {
            ZLog.class.getName(),
            // Named rather than referenced, so this class compiles on its own.
            "com.galvedex.android.zillowmap.util.ZAssert",
            Thread.class.getName(),
            "dalvik.system.VMStack"
    };

    public static void verbose(String msg)
    {
        write(Log.VERBOSE, msg);
    }

    public static void info(String msg)
    {
        write(Log.INFO, msg);
    }

    public static void warn(String msg)
    {
        write(Log.WARN, msg);
    }

    public static void error(String msg)
    {
        write(Log.ERROR, msg);
    }

    /**
     * Returns "ClassName.method(): " for the first method on the stack outside ZLog and ZAssert,
     * or an empty string when there is none.
     */
    public static String getLogPrefix()
    {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        for (StackTraceElement frame : frames)
        {
            if (!isSkipped(frame.getClassName()))
            {
                String className = frame.getClassName();
                String simpleName = className.substring(className.lastIndexOf('.') + 1);
                return simpleName + "." + frame.getMethodName() + "(): ";
            }
        }
        return "";
    }

    private static void write(int priority, String msg)
    {
        Log.println(priority, ZILLOW_LOG_TAG, " " + getLogPrefix() + msg);
    }

    private static boolean isSkipped(String className)
    {
        for (String skipped : SKIPPED_CLASSES)
        {
            if (skipped.equals(className))
            {
                return true;
            }
        }
        return false;
    }
}
