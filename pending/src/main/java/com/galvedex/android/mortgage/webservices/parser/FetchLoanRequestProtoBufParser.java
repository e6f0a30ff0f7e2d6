/*
 * Decodes a protobuf loan request fetch result from a response stream and returns the message only
 * when it carries response data. Otherwise it returns null, so callers have one null check for
 * both unreadable bytes and an empty reply.
 */
package com.galvedex.android.mortgage.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.mortgage.messaging.loanrequest.LoanRequestMessages;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Class for parsing a loan request response from the mortgage service
 */
public class FetchLoanRequestProtoBufParser {
    
    public static LoanRequestMessages.LoanRequestFetchResult parseLoanRequestResponse(InputStream inputStream) {

        LoanRequestMessages.LoanRequestFetchResult fetchResponse = null;
        try {
            fetchResponse = LoanRequestMessages.LoanRequestFetchResult.parseFrom(inputStream);
            // A parse can succeed on a payload that lacks the responseData field, so that case is
            // also turned into null here.
            if (!fetchResponse.hasResponseData()) {
                ZLog.error("Error parsing LoanRequestFetch response: ");
                fetchResponse = null;
            }
        }
        catch (IOException e) {
            ZLog.error("Error parsing LoanRequestFetch response: " + e.toString());
            fetchResponse = null;
        }

        return fetchResponse;
    }
}
