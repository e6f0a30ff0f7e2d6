/*
 * Decodes the sign-in reply protocol buffer and returns its response message and code in an error
 * object whose limit-warning flag is false. The caller tells success from failure by the code; an
 * IOException while decoding is logged and gives null.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.FBSignInResult;

import java.io.IOException;
import java.io.InputStream;

public class FacebookSignInParser {

    public static ZillowError parseSignIn(InputStream inputStream) {
        try {

            FBSignInResult.Result fbSignInResult = FBSignInResult.Result.parseFrom(inputStream);

            ZillowError error = new ZillowError(fbSignInResult.getResponseMessage(),
                    fbSignInResult.getResponseCode(), false);
            return error;

        } catch (IOException e) {
            ZLog.error("Error parsing FBSignIn response: " + e.toString());
            return null;
        }
    }

}
