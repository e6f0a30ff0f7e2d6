/*
 * Decodes the password-reset reply protocol buffer into an error object holding the reply's
 * message and code, with no limit warning. That object comes back for every decoded reply whatever
 * its code, and null is returned only when decoding throws an IOException.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.ForgotPasswordResult;

import java.io.IOException;
import java.io.InputStream;

public class ForgotPasswordParser {

    public static ZillowError parseForgotPassword(InputStream inputStream) {
        try {

            ForgotPasswordResult.Result forgotPasswordResult = ForgotPasswordResult.Result.parseFrom(inputStream);

            ZillowError error = new ZillowError(forgotPasswordResult.getResponseMessage(),
                    forgotPasswordResult.getResponseCode(), false);
            return error;

        } catch (IOException e) {
            ZLog.error("Error parsing ForgotPassword response: " + e.toString());
            return null;
        }
    }

}
