/*
 * Decodes a protobuf register-user response into a SignInRegisterResult carrying the message,
 * code, zuid and professional-user flag; on a read or decode IOException it logs and returns null
 * instead of throwing, so callers must null-check.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.mobile.webservices.RegisterUserResult;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class RegisterUserParser {

    /**
     * Parse the http input stream for a RegisterUserResult api
     *
     * @return SignInRegisterResult (null on error)
     */
    public static SignInRegisterResult parseRegisterUser(InputStream responseStream) {
        SignInRegisterResult result = null;
        try {
            RegisterUserResult.Result response = RegisterUserResult.Result.parseFrom(responseStream);
            result = new SignInRegisterResult(response.getResponseMessage(),
                    response.getResponseCode(), response.getZuid(), response.getIsProfessionalUser());
        } catch (IOException e) {
            ZLog.error("Error parsing RegisterUser response: " + e.toString());
        }
        return result;
    }
}
