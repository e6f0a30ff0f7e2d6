package com.galvedex.android.util;

/**
 * The older name of {@link ZAssert}, which the mortgage app's code calls: the same assertions,
 * acting only while ZAssert's assertions are on and logged otherwise.
 */
public class Assertions {

    private Assertions() {
    }

    public static void assertTrue(boolean condition) {
        ZAssert.assertTrue(condition);
    }

    public static void assertTrue(boolean condition, String message) {
        ZAssert.assertTrue(condition, message);
    }

    public static void assertTrueWithMessage(boolean condition, String message) {
        ZAssert.assertTrue(condition, message);
    }
}
