/*
 * Plain holder returned by decoding; the constructor stores the number and type as given without
 * checks, and the getters return them.
 */
package com.galvedex.android.util.urlshortener;

public class DecodedURLIdentifierImpl implements DecodedURLIdentifier {
    int urlIdentifier;
    URLShortenerType type;
    
    public DecodedURLIdentifierImpl(int aUrlIdentifier, URLShortenerType aType) {
        this.urlIdentifier = aUrlIdentifier;
        this.type = aType;
    }
    
    public URLShortenerType getType() {
        return this.type;
    }

    public int getURLIdentifier() {
        return this.urlIdentifier;
    }
}
