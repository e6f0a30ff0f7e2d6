package com.galvedex.android.zillowmap.util;

/**
 * String helpers of the map library; the same checks as {@link com.galvedex.android.util.StringUtil}.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null or a zero-length string; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        return com.galvedex.android.util.StringUtil.isEmpty(str);
    }
}
