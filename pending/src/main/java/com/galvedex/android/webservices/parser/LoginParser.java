/*
 * Both entry points turn a login or logout response stream into a DOM document with the shared
 * parseResponse helper and hand it to getErrorMessage. A document that can't be parsed is logged
 * and yields null, so callers must treat null as a parse failure rather than as success.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;

import java.io.InputStream;

import org.w3c.dom.Document;

public class LoginParser extends ZillowResponseParser {
    public static ZillowError parseDoLogin(InputStream responseStream) {
        Document doc = parseResponse(responseStream);
        if (doc == null) {
            // Error parsing response
            ZLog.error("Error parsing DoLogin response!");
            return null;
        }

        return getErrorMessage(doc, false);
    }

    public static ZillowError parseDoLogout(InputStream responseStream) {
        Document doc = parseResponse(responseStream);
        if (doc == null) {
            // Error parsing response
            ZLog.error("Error parsing DoLogout response!");
            return null;
        }

        return getErrorMessage(doc, false);
    }
}
