/*
 * Pairs a renter resume with the progress points it is measured against. Both values are stored as
 * given, with no copy or null check, and the getters return those same objects unchanged.
 */
package com.galvedex.android.data.renterresume;

import java.util.List;

/**
 * The signed-in renter's resume with the completion levels it is measured against.
 */
public class GetRenterResumeResult {

    private final RenterResume mRenterResume;
    private final List<RenterResumeProgressPoint> mProgressPoints;

    public GetRenterResumeResult(RenterResume renterResume, List<RenterResumeProgressPoint> progressPoints) {
        mRenterResume = renterResume;
        mProgressPoints = progressPoints;
    }

    public RenterResume getRenterResume() {
        return mRenterResume;
    }

    public List<RenterResumeProgressPoint> getProgressPoints() {
        return mProgressPoints;
    }
}
