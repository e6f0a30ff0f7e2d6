package com.galvedex.android.mortgage.data;

import java.text.ParseException;
import java.util.Date;

/**
 * A single lender review. isExpanded is view state and is not set by the constructor.
 */
public class LenderReview {
    /**
     * The timestamp from which this review was created.
     */
    public String created;
    public String reviewerId;
    public String reviewerName;
    /**
     * The service provided between the lender and the reviewer.
     */
    public String serviceProvided;
    public LenderRatings ratings;
    public String comment;
    public boolean isExpanded;


    public LenderReview(String created, String reviewerId, String reviewerName, String serviceProvided, LenderRatings ratings, String comment) {
        this.created = created;
        this.reviewerId = reviewerId;
        this.reviewerName = reviewerName;
        this.serviceProvided = serviceProvided;
        this.ratings = ratings;
        this.comment = comment;
    }

    /**
     * Reformats the created timestamp for display; returns an empty string if it cannot be parsed.
     */
    public String getConvertedDateString() {
        // Parsing and formatting both go through the shared formatters in DataFormatterStore.
        Date createdDate;
        String dateAsString = "";
        try {
            createdDate = DataFormatterStore.getReviewCreatedDateFormatter().parse(created);
            dateAsString = DataFormatterStore.getReviewCreatedDateStringFormatter().format(createdDate);
        } catch (ParseException ex) {
            // Fall through with blank string
        }
        return dateAsString;
    }

    /**
     * Maps known service codes to display text. An unknown code gives an empty string, and a null
     * serviceProvided throws.
     */
    public String getConvertedServiceProvided() {
        String result = "";

        if (serviceProvided.equals("contactedButNotWorked")) {
            result = "None. We connected, but it did not work out";
        } else if (serviceProvided.equals("neverRespondedToInquiry")) {
            result = "Never responded to my inquiry";
        } else if (serviceProvided.equals("propertyManageHomeIOwn")) {
            result = "Property manage a home I own";
        } else if (serviceProvided.equals("closedPurchaseLoan")) {
            result = "Closed purchase loan";
        } else if (serviceProvided.equals("closedRefinanceLoan")) {
            result = "Closed refinance loan";
        } else if (serviceProvided.equals("closedHomeEquityLoan")) {
            result = "Closed home equity loan";
        } else if (serviceProvided.equals("appliedLoanButDidNotWork")) {
            result = "Applied for a loan but it did not work out.";
        } else if (serviceProvided.equals("gaveZQuoteButDidNotWork")) {
            result = "Gave a quote but it did not work out.";
        } else if (serviceProvided.equals("helpedWithPreApproval")) {
            result = "Helped with pre-approval only";
        }

        return result;
    }

    /**
     * 5 stars: Highly likely to recommend
     * 4 stars: Likely to recommend
     * 3 stars: Might recommend
     * 2 stars: Unlikely to recommend
     * 1 stars: Will never recommend
     */
    public String getRecommendationText() {
        // Thresholds are checked from highest to lowest. For example, 4.7 gives "Likely to
        // recommend". Values below 2, including NaN, keep this default. ratings must be non-null.
        String result = "Will never recommend"; // Default to 1 star if value is off

        if (this.ratings.overall >= 5.0) {
            result = "Highly likely to recommend";
        }  else if (this.ratings.overall >= 4.0) {
            result = "Likely to recommend";
        } else if (this.ratings.overall >= 3.0) {
            result = "Might recommend";
        } else if (this.ratings.overall >= 2.0) {
            result = "Unlikely to recommend";
        }

        return result;
    }
}
