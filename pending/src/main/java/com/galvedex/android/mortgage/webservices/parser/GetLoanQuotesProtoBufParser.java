/*
 * Decodes a protobuf quotes fetch result from a response stream and hands back only its list of
 * quote summaries. It returns null when the bytes cannot be read or when the message lacks
 * response data.
 */
package com.galvedex.android.mortgage.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.mortgage.messaging.loanquote.LoanQuoteMessages;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GetLoanQuotesProtoBufParser {

    public static List<LoanQuoteMessages.QuoteSummary> parseLoanQuotes(InputStream inputStream) {

        List<LoanQuoteMessages.QuoteSummary> quoteSummaries = null;
        try {
            LoanQuoteMessages.QuotesFetchResult quotesResult;
            quotesResult = LoanQuoteMessages.QuotesFetchResult.parseFrom(inputStream);

            // quoteSummaries keeps its initial null on this path, so a message without response
            // data looks the same to callers as a read failure.
            if (quotesResult.hasResponseData() == false) {
                ZLog.error("Error parsing LoanRequestSubmit response: ");
            }
            else {
                quoteSummaries = quotesResult.getQuoteSummariesList();
            }
        }
        catch (IOException e) {
            ZLog.error("Error parsing LoanQuotesUpdate response: " + e.toString());
            quoteSummaries = null;
        }

        return quoteSummaries;
    }
}
