package com.galvedex.android.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed "mailto:" link (RFC 6068): the recipients and the cc, bcc, subject and body header
 * fields, decoded.
 * Example: "mailto:a@b.com?subject=Hi%20there&cc=c@d.com" gives to "a@b.com", subject "Hi there",
 * cc "c@d.com".
 */
public class ZMailTo {
    private static final String MAILTO_SCHEME = "mailto:";

    private final String mTo;
    private final Map<String, String> mHeaders;

    private ZMailTo(String to, Map<String, String> headers) {
        mTo = to;
        mHeaders = headers;
    }

    /**
     * @throws IOException when url is not a mailto link or its escapes can't be decoded
     */
    public static ZMailTo parse(String url) throws IOException {
        if (url == null || !url.toLowerCase(Locale.US).startsWith(MAILTO_SCHEME)) {
            throw new IOException("Not a mailto link: " + url);
        }
        String rest = url.substring(MAILTO_SCHEME.length());
        String to = rest;
        Map<String, String> headers = new HashMap<>();
        int query = rest.indexOf('?');
        if (query >= 0) {
            to = rest.substring(0, query);
            for (String pair : rest.substring(query + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] parts = pair.split("=", 2);
                String name = decode(parts[0]).toLowerCase(Locale.US);
                String raw = parts.length > 1 ? parts[1] : "";
                String value = decode(raw);
                if ("to".equals(name)) {
                    to = to.isEmpty() ? raw : to + "," + raw;
                } else {
                    headers.put(name, value);
                }
            }
        }
        return new ZMailTo(decode(to), headers);
    }

    private static String decode(String text) throws IOException {
        try {
            // '+' is a literal plus in mailto links, not an encoded space.
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new IOException("Bad escape in mailto link: " + text, e);
        }
    }

    public String getTo() {
        return mTo;
    }

    public String getCc() {
        return mHeaders.get("cc");
    }

    public String getBcc() {
        return mHeaders.get("bcc");
    }

    public String getSubject() {
        return mHeaders.get("subject");
    }

    public String getBody() {
        return mHeaders.get("body");
    }
}
