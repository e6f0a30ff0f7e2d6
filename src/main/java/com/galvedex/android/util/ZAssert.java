package com.galvedex.android.util;

/**
 * Assertions that only act once turned on with {@link #setAssertions(boolean)} (the application
 * does so for debuggable builds). A failed assertion is always logged through {@link ZLog}; while
 * assertions are on it also throws an {@link AssertionError}, unless the caller handles the
 * failure itself through a {@link ZAssertCallback}.
 */
public class ZAssert {

    /** Receives the message of a failed assertion instead of it being thrown. */
    public interface ZAssertCallback {
        void onError(String message);
    }

    private static final String FAILED = "ASSERTION FAILED!";

    private static volatile boolean sAssert = false;

    private ZAssert() {
    }

    /**
     * Sets whether assertions throw. Should only be set at startup of the app.
     */
    public static void setAssertions(boolean enabled) {
        sAssert = enabled;
    }

    public static void assertTrue(boolean condition) {
        assertTrue(condition, FAILED, null);
    }

    public static void assertTrue(boolean condition, String message) {
        assertTrue(condition, message, null);
    }

    /**
     * With assertions on, a failure goes to the callback when one is given, and is thrown
     * otherwise. With assertions off, a failure is only logged.
     */
    public static void assertTrue(boolean condition, String message, ZAssertCallback callback) {
        if (condition) {
            return;
        }
        String text = message != null ? message : FAILED;
        ZLog.error(FAILED + " " + text);
        if (!sAssert) {
            return;
        }
        if (callback != null) {
            callback.onError(text);
        } else {
            throwErrorOnAssert(text);
        }
    }

    /**
     * Throws the assertion error for the message; used when a reported failure is confirmed.
     */
    public static void throwErrorOnAssert(String message) {
        throw new AssertionError(ZAssert.class.getSimpleName() + ": " + message);
    }

    /**
     * Throws the exception while assertions are on; otherwise only logs it.
     */
    public static void throwOrLog(RuntimeException exception) {
        if (sAssert) {
            throw exception;
        }
        ZLog.error(exception);
    }
}
