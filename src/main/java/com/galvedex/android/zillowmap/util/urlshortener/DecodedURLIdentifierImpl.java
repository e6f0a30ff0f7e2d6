/*
 * Holder returned by URLShortenerServiceImpl.decodeURLIdentifier, carrying the number decoded from
 * the base-62 text and the type resolved from the prefix character.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public class DecodedURLIdentifierImpl implements DecodedURLIdentifier {
    int urlIdentifier;
    URLShortenerType type;

    /**
     * Both values are stored as given, with no check here that the type is non-null or that the
     * number is non-negative.
     */
    public DecodedURLIdentifierImpl(int urlIdentifier, URLShortenerType type) {
        this.urlIdentifier = urlIdentifier;
        this.type = type;
    }

    @Override
    public URLShortenerType getType() {
        return type;
    }

    @Override
    public int getURLIdentifier() {
        return urlIdentifier;
    }
}
