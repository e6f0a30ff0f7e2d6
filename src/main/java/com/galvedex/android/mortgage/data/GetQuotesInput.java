package com.galvedex.android.mortgage.data;

/**
 * Request body for fetching the quotes on one loan request. Boolean options are nullable so that
 * an omitted option stays unset instead of being sent as false.
 */
public class GetQuotesInput {
    /**
     * The partner that is sending this request.
     */
    public String partnerId;
    /**
     * A reference to the request for which data will be retrieved.
     */
    public ZMMWebServiceClient$RequestReference requestRef;
    /**
     * If true, filter out quotes that do not match the desired loan programs on the request.
     * This is not necessary if the quotes for the request will not include undesired programs,
     * which is typically the case. If omitted, defaults to false.
     */
    public Boolean includeOnlyDesiredPrograms;
    /**
     * If true, include the LoanRequest object as part of the response. If false or omitted,
     * instead only include the request ID.
     */
    public Boolean includeRequest;
    /**
     * If true, include an adjustments list with each loan quote that describes the adjustments that
     * make up the loan quote interest rate and APR compared to the base loan program interest rate
     * and APR. If false or omitted, instead adjustments lists are omitted with the loan quotes.
     */
    public Boolean includeAdjustments;
    /**
     * If true, include the lender objects for all the submitting lenders as part of the response.
     * If false or omitted, instead the response includes the lender ID of the submitting lenders.
     * The output dictionary will have an entry for each submitting lender.
     */
    public Boolean includeLenders;
    /**
     * If true, include the request pricing associated with the request.
     * If false or omitted, instead request pricing is omitted from the response.
     */
    public Boolean includeRequestPricing;
    /**
     * If set and there is a partner note object with a matching identifier, then the field is
     * populated with the partner note and returned to the partner.
     */
    public Boolean includePartnerNotes;
    /**
     * If set and there is a note object, then the field is populated with the note and returned
     * to the partner.
     */
    public Boolean includeNotes;
    /**
     * If true, include the LenderRatings object for all the submitting lenders.
     * If false or omitted, instead ratings are not included in the lender objects.
     */
    public Boolean includeLendersRatings;
    /**
     * If true, include the lenders' About Me.
     * If false or omitted, About Me's are not included in the lender objects.
     */
    public Boolean includeLendersAboutMe;
    /**
     * If true, include the lenders' contact phone numbers.
     * If false or omitted, lenders' contacts numbers are not included in the lender objects.
     */
    public Boolean includeLendersContactPhone;
    /**
     * If true, include the lenders' disclaimers.
     * If false or omitted, lenders' disclaimers are not included in the lender objects.
     */
    public Boolean includeLendersDisclaimers;
    /**
     * The sorting order of quotes. If omitted or if an empty array is given, the default order
     * of Relevance is used.
     */
    public LoanQuoteSort[] sorts;
    
    /**
     * Only the partner and request reference are required. Every include flag and the sort list
     * start as null, which the field comments treat as false or the default order.
     */
    public GetQuotesInput(String partnerId, ZMMWebServiceClient$RequestReference requestRef) {
        this.partnerId = partnerId;
        this.requestRef = requestRef;
    }
}
