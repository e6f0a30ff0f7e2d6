/*
 * Lists the short-URL types, each tied to the single prefix character written in front of the
 * encoded number.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public enum URLShortenerType {
    HDP('p'),
    Advice('a'),
    Profile('u'),
    Wiki('a'),
    LocalPage('l'),
    MortgageQuote('m'),
    Blog('b'),
    ResearchBlog('r'),
    MortgageBlog('o'),
    HomeValueLocalPage('v'),
    ReviewReceived('w');

    private final char prefix;

    URLShortenerType(char c) {
        this.prefix = c;
    }

    public char getPrefix() {
        return prefix;
    }

    /**
     * Scans the types in declaration order and returns the first one whose prefix matches, or null
     * if none does; decodeURLIdentifier turns that null into an exception.
     */
    public static URLShortenerType fromPrefix(char c) {
        for (URLShortenerType t : values()) {
            if (t.prefix == c) {
                return t;
            }
        }

        return null;
    }
}
