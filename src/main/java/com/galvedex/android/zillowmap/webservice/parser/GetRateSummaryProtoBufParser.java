/*
 * Decodes the mortgage rate-summary protocol buffer reply into a MortgageRates pair holding
 * today's and last week's rates. After the response code is checked, each of the two rate lists is
 * reduced by getRateSummary. The result is null if the code is nonzero, if either list lacks one
 * of the three loan types, or if decoding throws an IOException.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.data.MortgageRates;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Provide static method to parse responses from getRateSummary as protocol buffers.
 */
public class GetRateSummaryProtoBufParser {

    public static MortgageRates parseGetRateSummary(InputStream inputStream) {

        try {
	        MortgageRateSummary.Result rateSummaryResult = MortgageRateSummary.Result.parseFrom(inputStream);
        	
			if (rateSummaryResult.getResponseCode() != 0) {			
				ZLog.error("Error parsing GetRateSummary response: " + rateSummaryResult.getResponseMessage());
				return null;
			}		

			ZLog.info("GetRateSummary() apiVer=" + rateSummaryResult.getApiVersion());

			MortgageRates.RateSummary today = getRateSummary(rateSummaryResult.getTodayRatesList());
			MortgageRates.RateSummary lastWeek = getRateSummary(rateSummaryResult.getLastWeekRatesList());
	
			// Both summaries are required, so one incomplete list discards the whole result.
			if (today == null || lastWeek == null) return null;

			return new MortgageRates(today, lastWeek);
	
		} catch (IOException e) {
			ZLog.error("Error parsing GetRateSummary response: " + e.toString());
			return null;
		}
			
    }

	/**
	 * For each loan type, the last rate seen in the list wins, and unknown types are logged and
	 * ignored. 0.0 also stands for "not seen", so a rate that really is 0.0 counts as missing.
	 * Example: 6.5 for the thirty-year type and 5.8 for the fifteen-year type, with no five-one
	 * entry, return null.
	 */
	private static MortgageRates.RateSummary getRateSummary(List<MortgageRateSummary.Rate> rates) {
		double thirtyYear=0.0, fifteenYear=0.0, fiveOne=0.0;

        for (MortgageRateSummary.Rate rate : rates) {
        	switch (rate.getType()) {
			case thirty_year_fixed:
				thirtyYear = rate.getInterestRate();
				break;
			case fifteen_year_fixed:
				fifteenYear = rate.getInterestRate();
				break;
			case five_ONE_ARM:
				fiveOne = rate.getInterestRate();
				break;
			default:
				ZLog.error("Error parsing GetRateSummary response: Invalid loan type!");
				break;
			}
		}
		
		// Be conservative, must have values for each rate
		if (thirtyYear != 0.0 && fifteenYear != 0.0 && fiveOne != 0.0) {
			return new MortgageRates.RateSummary(thirtyYear, fifteenYear, fiveOne);
		}
		
		return null;
	}

}
