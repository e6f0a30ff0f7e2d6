package com.galvedex.android.zillowmap.util;

import android.util.Log;

/**
 * assertion methods. The main difference between these and the regular Assert 
 * class is that nothing will happen unless assertions have been turned on 
 * using
 * 
 * {@link com.galvedex.android.zillowmap.util.ZAssert#setAssertions(boolean)}
 * 
 * This allows us to write our code diligently, while avoiding performance 
 * sucking 'if (Debug.ZILLOW_DEBUG)' everywhere - and help flush out unexpected
 * invalid states in debugging while avoiding any performance hits in release 
 * mode. These are particularly useful in extremely hot functions where 
 * even though the value of the flag is checked first, we still incur some 
 * sort of performance hit.
 * 
 */
public class ZAssert
{
    /**
     * Off by default, so every assertTrue is a no-op until setAssertions(true) is called.
     */
    protected static boolean mAssert = false;
	/**
	 * When this is false, failed assertions are only logged and execution continues.
	 */
	protected static boolean mThrowErrorOnAssert = true;

    /**
     * sets whether ZAssert.assert() functions will actually do anything.
     * should only be set at startup of core app.
     * @param a
     */
    public static void setAssertions(boolean a)
    {
        mAssert = a;
    }
    
    /**
     * If turned on, this will mean that ZAssert will throw an AssertionError when an assertion fails.
     * @param a
     */
    public static final void setThrowErrorOnAssert(boolean a)
    {
    	mThrowErrorOnAssert = a;
    }

    /**
     * asserts that the condition is true. will be a no-op if 
     * ZAssert.setAssertions(true) has not been called before this point.
     * @param condition
     */
    public static final void assertTrue(boolean condition)
    {
        if (mAssert)
        {
            if (!condition)
            {
                // The log prefix comes from ZLog and is added both to the logcat line and to the
                // error message.
                String logString = ZLog.getLogPrefix() + "ASSERTION FAILED!";
                Log.println(Log.ERROR, ZLog.ZILLOW_LOG_TAG, " " + logString);
                if (mThrowErrorOnAssert)
                	throw new AssertionError(ZLog.ZILLOW_LOG_TAG + logString);
            }
        }
    }

    /**
     * asserts that condition is true. print msg to logcat if assertion fails.
     * will be a no-op if ZAssert.setAssertions(true) has not been called before this
     * point.
     * @param condition
     * @param msg
     */
    public static final void assertTrue(boolean condition, String msg)
    {
        if (mAssert)
        {
            if (!condition)
            {
                // The prefix is fetched once, so the logged text and the thrown text match.
                String lpf = ZLog.getLogPrefix();
                Log.println(Log.ERROR, ZLog.ZILLOW_LOG_TAG, " " + lpf + msg);
                if (mThrowErrorOnAssert)
                	throw new AssertionError(ZLog.ZILLOW_LOG_TAG + lpf + msg);
            }
        }
    }
}
