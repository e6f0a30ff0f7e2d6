/*
 * Decodes a protobuf loan request submit result from a response stream and returns it only if it
 * holds response data. On success it logs the assigned loan request id; after a read failure or an
 * empty reply it returns null.
 */
package com.galvedex.android.mortgage.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.mortgage.messaging.loanrequest.LoanRequestMessages;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Class for parsing a loan request response from the mortgage service
 */
public class SubmitLoanRequestProtoBufParser {
    
    public static LoanRequestMessages.LoanRequestSubmitResult parseLoanRequestResponse(InputStream inputStream) {

        LoanRequestMessages.LoanRequestSubmitResult submitResult = null;
        try {
            submitResult = LoanRequestMessages.LoanRequestSubmitResult.parseFrom(inputStream);
            if (!submitResult.hasResponseData()) {
                ZLog.error("Error parsing LoanRequestSubmit response: ");
                submitResult = null;
            }
            else {
                ZLog.info("loan request id=" + submitResult.getLoanRequestId());
            }
        }
        catch (IOException e) {
            // Protobuf reports malformed bytes through an IOException subtype, so this catch
            // covers both stream errors and bad encodings.
            ZLog.error("Error parsing LoanRequestSubmit response: " + e.toString());
            submitResult = null;
        }

        return submitResult;
    }
}
