/*
 * Reads the favorites-edit XML response and returns the resulting list of favorite property ids.
 * The stream goes through parseResponse and then getErrorMessage. Only when an error object exists
 * and has code 0 is the text of the response element's zpids child passed to
 * ZillowWebServiceClient.zpidListToArray. Each failure path logs and returns null.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Parses responses from Manage_EditFavorites
 */
public class EditFavoritesParser extends ZillowResponseParser {
    public static final String RESPONSE_TAG = "response";
    public static final String ZPIDS_TAG = "zpids";

    public static Integer[] parseEditFavorites(InputStream inputStream) {
        Document document = parseResponse(inputStream);

        if (document == null) {
            ZLog.error("Error parsing EditFavorites response!");
            return null;
        }

        // Pass true if logging the error, we are only interested in the error object
        ZillowError error = getErrorMessage(document, false);

        // A missing error block counts as failure, not success: the code must be present and equal
        // to 0 to continue.
        if (error == null || error.getErrorCode() != 0) {
            ZLog.error("Error parsing EditFavorites response: " + (error == null ? "unknown" : error.getErrorText()));
            return null;
        }

        Element rootElement = document.getDocumentElement();
        Element responseElement = getSingletonChild(rootElement, RESPONSE_TAG);
        if (responseElement == null) {
            ZLog.error("Error parsing EditFavorites response: No response tag found!");
            return null;
        }

        // null is passed as the fallback text for a missing zpids child, and the string goes
        // unchanged to zpidListToArray.
        String favoriteZPIDListString = getChildValueAsString(responseElement, ZPIDS_TAG, null);
        Integer[] result = ZillowWebServiceClient.zpidListToArray(favoriteZPIDListString);

        return result;
    }
}
