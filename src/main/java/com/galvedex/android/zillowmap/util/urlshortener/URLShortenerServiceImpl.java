/*
 * Short identifiers are one type-prefix character followed by the base-62 form of the number;
 * decoding splits them at that first character.
 */
package com.galvedex.android.zillowmap.util.urlshortener;

public class URLShortenerServiceImpl implements URLShortenerService {
    @Override
    public DecodedURLIdentifier decodeURLIdentifier(String identifierStr) {
        // Only the first character selects the type; an empty string fails here because charAt(0)
        // throws.
        char c = identifierStr.charAt(0);
        URLShortenerType type = URLShortenerType.fromPrefix(c);

        if (type == null) {
            throw new RuntimeException("Encoded url identifier has no valid type: " + identifierStr);
        }

        // The rest of the string is the number, so a prefix with nothing after it decodes to 0.
        String encodedValue = identifierStr.substring(1);
        int urlIdentifier = URLShortener.decodeBase62(encodedValue);

        return new DecodedURLIdentifierImpl(urlIdentifier, type);

    }

    @Override
    public String encodeURLIdentifier(int identifier, URLShortenerType type) {
        String val = URLShortener.encodeBase62(identifier);
        // Example: 125 with a type whose prefix is 'p' becomes "p21".
        val = type.getPrefix() + val;
        return val;
    }

}
