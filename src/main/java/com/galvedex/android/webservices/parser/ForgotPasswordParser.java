package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.ForgotPasswordResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parser for forgot password request
 */
public class ForgotPasswordParser {

    /**
     * Parse the http input stream for forgot password. The return ZillowError holds the response code and message
     *
     * @return ZillowError ZillowError
     * @throws com.galvedex.android.webservices.exception.ResponseParsingException e
     */
    public static ZillowError parseForgotPassword(InputStream responseStream) throws ResponseParsingException {
        ForgotPasswordResult.Result response = null;

        try {
            response = ForgotPasswordResult.Result.parseFrom(responseStream);

            // No payload beyond the response code and message, so the return object is null.
            return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, null);

        } catch (IOException e) {
            ZLog.error("Error parsing ForgotPassword response: " + e.toString());
            throw new ResponseParsingException(e);
        }

    }
}
