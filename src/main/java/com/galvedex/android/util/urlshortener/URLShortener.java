package com.galvedex.android.util.urlshortener;

/**
 * URL Shortener
 *
 * Shortens any positive number (signed int32) by encoding it with base 62.
 */
public class URLShortener {

    private static final int BASE = 62;
    private static final char[] baseDigits = new char[BASE];
    /**
     * Indexed by character code up to 'z', the highest digit character used.
     */
    private static final int[] baseValues = new int['z' + 1];

    /**
     * Translation converter from base 62 to ASCII
     */
    static {
        int currentIndex = 0;
        int currentAsciiValue = '0';
        while (currentAsciiValue < '0' + 10) {
            baseDigits[currentIndex] = (char) currentAsciiValue;
            baseValues[currentAsciiValue] = currentIndex;
            currentAsciiValue++;
            currentIndex++;
        }
        currentAsciiValue = 'A';
        while (currentAsciiValue < 'A' + 26) {
            baseDigits[currentIndex] = (char) currentAsciiValue;
            baseValues[currentAsciiValue] = currentIndex;
            currentAsciiValue++;
            currentIndex++;
        }
        currentAsciiValue = 'a';
        while (currentAsciiValue < 'a' + 26) {
            baseDigits[currentIndex] = (char) currentAsciiValue;
            baseValues[currentAsciiValue] = currentIndex;
            currentAsciiValue++;
            currentIndex++;
        }

        if (BASE != currentIndex) {
            throw new IllegalStateException("Array size incorrect");
        }
    }

    /**
     * Encode a number using base 62 so it can be used in a URL.
     *
     * @param uriIdentifier Number to encode.
     * @return Alphanumeric string
     */
    public static String encodeBase62(int uriIdentifier) {
        if (uriIdentifier < 0) {
            throw new IllegalArgumentException("Can't handle negative numbers");
        }

        if (uriIdentifier == 0) {
            return "0";
        }

        StringBuilder sb = new StringBuilder();

        int idToEncode = uriIdentifier;    // Have to make a copy to get at original
        while (idToEncode != 0) {
            // Prepends so the most significant digit ends up first; for example 62 encodes as "10"
            // and 125 as "21".
            sb.insert(0, baseDigits[idToEncode % BASE]);
            idToEncode = idToEncode / BASE;
        }

        return sb.toString();
    }

    /**
     * Null, empty and "0" all decode to 0. Characters outside the digit set are not rejected:
     * codes up to 'z' that are not digits yield 0, higher codes throw. Values above int range wrap
     * silently.
     */
    public static int decodeBase62(String encodedValue) {
        if (encodedValue == null || encodedValue.length() == 0 || encodedValue.equals("0")) {
            return 0;
        }


        int decodedValue = 0;
        char[] chars = encodedValue.toCharArray();
        for (char c : chars) {
            decodedValue = (decodedValue * BASE) + baseValues[c];
        }

        return decodedValue;
    }
}
