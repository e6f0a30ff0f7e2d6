/*
 * The result of decoding a short identifier: its type and numeric value.
 */
package com.galvedex.android.util.urlshortener;

public interface DecodedURLIdentifier {
    public URLShortenerType getType();
    public int getURLIdentifier();
}
