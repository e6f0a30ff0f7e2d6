/*
 * Exception for the NO_RENTER_RESUME case that keeps the progress point list from the response, so
 * the list request's failure handler can pass those points to its listener as error data.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint;

import java.util.List;

public class NoRenterResumeException extends RenterResumeApiCallException {

    List<RenterResumeProgressPoint> mProgressPoints;

    public NoRenterResumeException(List<RenterResumeProgressPoint> progressPoints) {
        super(RenterResumeError.NO_RENTER_RESUME, "No renter resume found");
        mProgressPoints = progressPoints;
    }

    public List<RenterResumeProgressPoint> getProgressPoints() {
        return mProgressPoints;
    }
}
