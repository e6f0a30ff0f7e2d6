/*
 * Converts between a numeric id with a type and a prefixed short string.
 */
package com.galvedex.android.util.urlshortener;

public interface URLShortenerService {
    public String encodeURLIdentifier(int identifier, URLShortenerType type);
    public DecodedURLIdentifier decodeURLIdentifier(String urlIdentifier);
}
