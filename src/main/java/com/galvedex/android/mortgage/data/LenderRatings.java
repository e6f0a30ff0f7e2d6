/*
 * Holds a lender's overall score and four category scores. LenderReview compares overall against
 * thresholds 5, 4, 3 and 2 to pick recommendation text.
 */
package com.galvedex.android.mortgage.data;

public class LenderRatings {
    public double overall;
    public double responsiveness;
    public double knowledgeable;
    public double helpfulness;
    public double followThrough;

    public LenderRatings(double overall, double responsiveness, double knowledgeable,
                         double helpfulness, double followThrough) {
        this.overall = overall;
        this.responsiveness = responsiveness;
        this.knowledgeable = knowledgeable;
        this.helpfulness = helpfulness;
        this.followThrough = followThrough;
    }
}
