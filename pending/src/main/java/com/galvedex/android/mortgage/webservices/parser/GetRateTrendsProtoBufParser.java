/*
 * Decodes a protobuf rate trends fetch result from a response stream and returns the whole
 * message. It returns null when reading fails or when no response data is present.
 */
package com.galvedex.android.mortgage.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.mortgage.messaging.loanrate.LoanRateMessages;

import java.io.IOException;
import java.io.InputStream;

public class GetRateTrendsProtoBufParser {

    public static LoanRateMessages.RatesFetchResult parseRateTrends(InputStream inputStream) {

        LoanRateMessages.RatesFetchResult rateResult = null;
        try {
            rateResult = LoanRateMessages.RatesFetchResult.parseFrom(inputStream);
            // Parsing can succeed on a message that lacks response data, so the parsed result is
            // dropped here and null is returned instead.
            if (!rateResult.hasResponseData()) {
                ZLog.error("Error parsing GetRateSummary response: ");
                rateResult = null;
            }
        }
        catch (IOException e) {
            ZLog.error("Error parsing GetRateTrendsSummary response: " + e.toString());
            rateResult = null;
        }

        return rateResult;
    }
}
