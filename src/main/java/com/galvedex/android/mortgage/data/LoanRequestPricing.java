package com.galvedex.android.mortgage.data;

/**
 * Request pricing. originalPrice is the initial price and price is the listed one, so the two can
 * differ.
 */
public class LoanRequestPricing {
    public String modelId;              /// The model ID of the request pricing.
    public String originalSegmentId;   /// The segment ID of the initial request pricing from which this request originated.
    public double originalPrice;        /// The initial price of the request.
    public double price;                /// The price at which the request was actually listed.
    
    /**
     * Both prices are doubles, so swapping them compiles without error.
     */
    public LoanRequestPricing(String modelId, String originalSegmentId, double originalPrice,
            double price) {
        this.modelId = modelId;
        this.originalSegmentId = originalSegmentId;
        this.originalPrice = originalPrice;
        this.price = price;
    }
}
