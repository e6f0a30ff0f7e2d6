/*
 * Decodes a protobuf mortgage rate summary into a MortgageRates payload pairing today's rates with
 * last week's. getRateSummary reduces each list to its thirty_year_fixed, fifteen_year_fixed and
 * five_ONE_ARM rates; MortgageRates is built only when both lists yield all three, otherwise the
 * payload is null while the server code and message are still returned. Decode failures become
 * ResponseParsingException.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Parser for ProtoBuf response of GetRateSummary api
 */
public class GetRateSummaryProtoBufParser {

    /**
     * Parse the http input stream for a GetRateSummary api. The return ZillowError has MortgageRates
     * if the results is valid, null otherwise
     *
     * @return ZillowError
     * @throws com.galvedex.android.webservices.exception.ResponseParsingException
     */
    public static ZillowError parseGetRateSummary(InputStream responseStream) throws ResponseParsingException {
        MortgageRateSummary.Result response = null;
        MortgageRates mortgageRates = null;
        try {
            //parse the input stream and retrieve the result
            response = MortgageRateSummary.Result.parseFrom(responseStream);

            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing GetRateSummary response: " + response.getResponseMessage());
            }

            ZLog.info("GetRateSummary() apiVer=" + response.getApiVersion());

            // Populate the latest and 1 week old rates.
            MortgageRates.RateSummary rates1 = getRateSummary(response.getTodayRatesList());
            MortgageRates.RateSummary rates2 = getRateSummary(response.getLastWeekRatesList());
            // If either week lacks a rate type, mortgageRates stays null, so callers must handle a
            // null payload even when the response code is 0.
            if (rates1 != null && rates2 != null) {
                mortgageRates = new MortgageRates(rates1, rates2);
            }

        } catch (IOException e) {
            ZLog.error("Error parsing GetRateSummary response: " + e.toString());
            throw new ResponseParsingException("Error parsing GetRateSummary response", e);
        }

        return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, mortgageRates);

    }

    /**
     * Scans the list once, keeping the interest rate for each of the three known types; a later
     * entry of the same type overwrites an earlier one, and unknown types are logged and skipped.
     */
    private static MortgageRates.RateSummary getRateSummary(List<MortgageRateSummary.Rate> rateList) {
        MortgageRates.RateSummary rates = null;
        double rate30YearFixed = 0.0;
        double rate15YearFixed = 0.0;
        double rate5One = 0.0;
        for (MortgageRateSummary.Rate rate : rateList) {
            switch (rate.getType()) {
                case thirty_year_fixed:
                    rate30YearFixed = rate.getInterestRate();
                    break;
                case fifteen_year_fixed:
                    rate15YearFixed = rate.getInterestRate();
                    break;
                case five_ONE_ARM:
                    rate5One = rate.getInterestRate();
                    break;
                default:
                    ZLog.error("Error parsing GetRateSummary response: Invalid loan type!");
                    break;
            }
        }
        // A rate of 0.0 doubles as "not present", so a type the server sends as exactly 0.0 makes
        // the whole summary null; for example rates 6.5, 5.8 and 0.0 give null.
        if (rate30YearFixed != 0.0 && rate15YearFixed != 0.0 && rate5One != 0.0) {
            rates = new MortgageRates.RateSummary(rate30YearFixed, rate15YearFixed, rate5One);
        }
        return rates;
    }
}
