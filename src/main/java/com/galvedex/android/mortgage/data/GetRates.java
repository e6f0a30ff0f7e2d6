/*
 * Enumerates rate-lookup field names. Each has a description whose prefix names the structure it
 * belongs to (input, output, query, data or sample) and whose suffix, when present, names its
 * type.
 */
package com.galvedex.android.mortgage.data;

public enum GetRates {
    partnerId("Input: string"),
    queries("Input: RateQuery{}"),
    durationDays("Input: int"),  // optional
    end("Input: datetime"),  // optional
    includeCurrentRate("Input: bool"),  // optional

    data("Output: RateData{}"),
    rates("Output: RateData{}"),

    refinance("RateQuery,RateData: bool"),
    stateAbbreviation("RateQuery,RateData: string"),
    program("RateQuery,RateData: "),
    loanAmountBucket("RateQuery,RateData: "),  // optional
    loanToValueBucket("RateQuery,RateData: "),  // optional
    creditScoreBucket("RateQuery,RateData: "),  // optional

    samples("RateData: "),
    currentRate("RateData: "),  // optional

    time("RateSample: "),
    rate("RateSample: "),
    volume("RateSample: ");

    private String mDescription;

    private GetRates(String description) {
        mDescription = description;
    }

    /**
     * Returns the text given at declaration. For several constants nothing follows the colon.
     */
    public String getDescription() {
        return mDescription;
    }
}
