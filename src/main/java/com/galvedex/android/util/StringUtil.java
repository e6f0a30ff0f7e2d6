package com.galvedex.android.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtil {

    /**
     * True for null or a zero-length string; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Upper-cases the first letter, e.g. "condos" gives "Condos". The rest is left as it is.
     */
    public static String capitalize(String str) {
        return capitalize(str, false);
    }

    /**
     * Upper-cases the first letter, or with allWords the first letter of every space-separated
     * word, e.g. "main st" gives "Main St". The other letters are left as they are.
     */
    public static String capitalize(String str, boolean allWords) {
        if (isEmpty(str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        boolean atWordStart = true;
        for (int i = 0; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i])) {
                atWordStart = true;
            } else if (atWordStart) {
                chars[i] = Character.toUpperCase(chars[i]);
                if (!allWords) {
                    break;
                }
                atWordStart = false;
            }
        }
        return new String(chars);
    }

    /**
     * The MD5 digest of the string's UTF-8 bytes as 32 lowercase hex digits, or null for null.
     */
    public static String computeMd5(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Renders HTML markup (bold, links, line breaks) as styled text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * The text before the first line break, or the whole text when it has none; "" for null.
     * E.g. "Open House\nSat 1-3pm" gives "Open House".
     */
    public static String getSubstringForNewLine(String str) {
        if (str == null) {
            return "";
        }
        int newLine = str.indexOf('\n');
        return newLine < 0 ? str : str.substring(0, newLine);
    }

    /**
     * Parses a double, giving 0.0 instead of an exception for null or malformed text.
     */
    public static double hygenicToDouble(String str) {
        if (str == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
