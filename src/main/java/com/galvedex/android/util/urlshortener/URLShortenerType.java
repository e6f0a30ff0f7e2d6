/*
 * Each type owns one prefix character that goes before an encoded identifier, and fromPrefix maps
 * that character back to a type.
 */
package com.galvedex.android.util.urlshortener;

/**
 * Add a prefix character to Type ids.
 */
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

    // private constructor for enum element
    private URLShortenerType(char aprefix) {
        this.prefix = aprefix;
    }

    public char getPrefix() {
        return this.prefix;
    }
    
    /**
     * Scans the constants in declaration order and returns the first whose prefix matches, so 'a'
     * yields Advice rather than Wiki; an unknown character yields null.
     */
    public static URLShortenerType fromPrefix(char prefix) {
        for(URLShortenerType type : URLShortenerType.values()) {
            if (type.prefix == prefix) {
                return type;
            }
        }
        
        return null;
    }
}
