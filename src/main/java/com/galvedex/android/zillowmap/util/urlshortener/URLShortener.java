/*
 * Converts non-negative ints to and from base-62 text whose digits run 0-9, then A-Z, then a-z, so
 * '0' is 0, 'A' is 10 and 'a' is 36. A static initializer fills two lookup tables once: baseDigits
 * maps a value to its character, and baseValues maps a character code back to its value.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public class URLShortener {

    private static final int BASE = 62;

    private static final char[] baseDigits = new char[BASE];
    /**
     * Indexed directly by character code and sized so that 'z', the highest digit, is the last
     * slot; entries for characters that are not digits stay 0.
     */
    private static final int[] baseValues = new int[(byte)'z' + 1];

    static {
        // Generate mapping between base62 digits and their index
        int i = 0;
        // ':', '[' and '{' are the characters right after '9', 'Z' and 'z', so each loop includes
        // the last digit of its range.
        for (int c = (byte)'0'; c < (byte)':'; c++) {
            baseDigits[i] = (char)c;
            baseValues[c] = i++;
        }
        for (int c = (byte)'A'; c < (byte)'[';c++) {
            baseDigits[i] = (char)c;
            baseValues[c] = i++;
        }
        for (int c = (byte)'a'; c < (byte)'{';c++) {
            baseDigits[i] = (char)c;
            baseValues[c] = i++;
        }

        // Checks that the three ranges, 10 + 26 + 26 characters, filled exactly BASE slots.
        if (BASE != i) {
            throw new IllegalStateException("Array size incorrect");
        }
    }

    public static String encodeBase62(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Can't handle negative numbers");
        }

        if (i == 0) {
            return "0";
        }

        // Example: 125 gives 125 % 62 = 1, so '1', then 125 / 62 = 2 gives '2'; each digit is
        // inserted at the front, so the result reads "21".
        StringBuilder result = new StringBuilder();
        while (i != 0) {
            char c = baseDigits[i % BASE];
            result.insert(0, c);
            i /= BASE;
        }
        return result.toString();
    }

    public static int decodeBase62(String s) {
        int result = 0;

        // Null and empty input decode to 0, the same as "0".
        if (s == null || s.length() == 0 || s.equals("0")) {
            return 0;
        }

        for (char c : s.toCharArray()) {
            // Builds the value most-significant digit first: "21" gives (0 * 62 + 2) * 62 + 1 =
            // 125.
            result *= BASE;
            result += baseValues[c];
        }

        return result;
    }

}
