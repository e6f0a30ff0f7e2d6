package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.ExternalAuthConnectAccountResult;
import com.galvedex.mobile.webservices.ExternalAuthRegisterUserResult;
import com.galvedex.mobile.webservices.ExternalAuthSignInResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * For parsing external auth register, connect account and sign in results
 */
public class ExternalAuthResultParser {

    /**
     * Parse the http input stream for a ExternalAuthRegisterUser api
     * @return SignInRegisterResult if the results is valid, null otherwise
     */
    public static SignInRegisterResult parseRegisterUserResult(InputStream responseStream) {
        // Stays null when parsing fails, so null signals a stream error while a server failure
        // arrives as a result with a nonzero code.
        SignInRegisterResult result = null;
        try {
            ExternalAuthRegisterUserResult.Result response = ExternalAuthRegisterUserResult.Result.parseFrom(responseStream);
            result = new SignInRegisterResult(response.getResponseMessage(),
                    response.getResponseCode(), response.getZuid(), response.getIsProfessionalUser());
        } catch (IOException e) {
            ZLog.error("Error parsing ExternalAuthRegisterUserResult response: " + e.toString());
        }
        return result;
    }

    /**
     * parse the http input stream for the ConnectAccountResult
     *
     * @return ZillowError if valid, null otherwise
     */
    public static ZillowError parseConnectAccountResult(InputStream responseStream) {
        // Null on a parse failure; otherwise the zuid is carried as the ZillowError return object.
        ZillowError result = null;
        try {
            ExternalAuthConnectAccountResult.Result response = ExternalAuthConnectAccountResult.Result.parseFrom(responseStream);
            result = new ZillowError(response.getResponseMessage(), response.getResponseCode(),
                    false, response.getZuid());
        } catch (IOException e) {
            ZLog.error("Error parsing ExternalAuthConnectAccount response: " + e.toString());
        }
        return result;
    }

    /**
     * parse the http input stream for a ExternalAuthSignIn API
     *
     * @return SignInRegisterResult if valid, null otherwise
     */
    public static SignInRegisterResult parseSignInResult(InputStream responseStream) {
        // Same null-on-parse-failure contract as the register and connect methods.
        SignInRegisterResult result = null;
        try {
            ExternalAuthSignInResult.Result response = ExternalAuthSignInResult.Result.parseFrom(responseStream);
            result = new SignInRegisterResult(
                    response.getResponseMessage(),
                    response.getResponseCode(),
                    response.getZuid(),
                    response.getIsProfessionalUser());
        } catch (IOException e) {
            ZLog.error("Error parsing ExternalAuthSignIn response: " + e.toString());
        }
        return result;
    }
}
