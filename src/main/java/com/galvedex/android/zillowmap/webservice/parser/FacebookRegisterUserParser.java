/*
 * Decodes the user-registration reply from its protocol buffer form and copies the response
 * message and code into an error object with no limit warning. Success and failure codes are both
 * returned this way, and only an IOException while decoding gives null.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.FBRegisterUserResult;

import java.io.IOException;
import java.io.InputStream;

public class FacebookRegisterUserParser {

    public static ZillowError parseRegisterUser(InputStream inputStream) {
        try {

            FBRegisterUserResult.Result fbRegisterUserResult = FBRegisterUserResult.Result.parseFrom(inputStream);

            ZillowError error = new ZillowError(fbRegisterUserResult.getResponseMessage(),
                    fbRegisterUserResult.getResponseCode(), false);
            return error;

        } catch (IOException e) {
            ZLog.error("Error parsing FBRegisterUser response: " + e.toString());
            return null;
        }
    }

}
