/*
 * Read-only view of a decoded short-URL identifier: its type and its numeric value.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public interface DecodedURLIdentifier {
    public abstract URLShortenerType getType();
    public abstract int getURLIdentifier();
}
