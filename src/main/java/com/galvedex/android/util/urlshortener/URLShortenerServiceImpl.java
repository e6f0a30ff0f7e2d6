package com.galvedex.android.util.urlshortener;

public class URLShortenerServiceImpl implements URLShortenerService {
    /**
     * Format is one type prefix character followed by the base 62 value; an empty string throws
     * from charAt.
     */
    public DecodedURLIdentifier decodeURLIdentifier(String urlIdentifier) {
        // Get URL Type Character
        char type = urlIdentifier.charAt(0);
        
        // Get URL Type from Identifier
        URLShortenerType urlShortenerType = URLShortenerType.fromPrefix(type);
        
        if (urlShortenerType == null) {
            throw new RuntimeException("Encoded url identifier has no valid type: " + urlIdentifier);
        }
        
        // Get substring to decode
        String encodedValue = urlIdentifier.substring(1);
        
        // Decode
        int decodedValue = URLShortener.decodeBase62(encodedValue);
        
        // Return result
        return new DecodedURLIdentifierImpl(decodedValue, urlShortenerType);
    }

    /**
     * Negative identifiers throw from encodeBase62.
     */
    public String encodeURLIdentifier(int identifier, URLShortenerType type) {
        // Encode the value
        String val = URLShortener.encodeBase62(identifier);
        
        // Append the prefix
        return type.getPrefix() + val;
    }
}
