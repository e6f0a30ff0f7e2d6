/*
 * Asks for the reviews of one lender on behalf of a partner, with optional paging.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$GetLenderReviewsParameters {
    public String partnerId;
    public String lenderId;
    /**
     * Boxed so page and pageSize can stay null when the caller does not specify them.
     */
    public Integer page; // nullable
    public Integer pageSize; // nullable

    public ZMMWebServiceClient$GetLenderReviewsParameters(String partnerId, String lenderId, Integer page, Integer pageSize) {
        this.partnerId = partnerId;
        this.lenderId = lenderId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
