/*
 * Decodes the account-connect reply, sent as a protocol buffer, and repackages its response code
 * and message as an error object whose limit-warning flag is false. The object is returned
 * whatever the code says, so callers must check getErrorCode; null means the stream could not be
 * read or decoded.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.FBConnectAccountResult;

import java.io.IOException;
import java.io.InputStream;

public class FacebookConnectAccountParser {

    public static ZillowError parseConnectAccount(InputStream inputStream) {
        try {

            FBConnectAccountResult.Result fbConnectAccountResult = FBConnectAccountResult.Result.parseFrom(inputStream);

            ZillowError error = new ZillowError(fbConnectAccountResult.getResponseMessage(),
                    fbConnectAccountResult.getResponseCode(), false);
            return error;

        } catch (IOException e) {
            ZLog.error("Error parsing FBConnectAccount response: " + e.toString());
            return null;
        }
    }

}
