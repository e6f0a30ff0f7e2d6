/*
 * Contract for turning a number and a type into a prefixed short identifier, and for splitting
 * such an identifier back into both parts.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public interface URLShortenerService {
    public DecodedURLIdentifier decodeURLIdentifier(String identifierStr);
    public String encodeURLIdentifier(int identifier, URLShortenerType type);
}
