package com.galvedex.android.data.renterresume;

import java.util.Set;

/**
 * A completion level of the renter resume: the percentage reached once all of its fields are
 * filled in.
 */
public class RenterResumeProgressPoint {

    private final Set<RenterResumeField> mFields;
    private final int mProgressPoint;

    public RenterResumeProgressPoint(Set<RenterResumeField> fields, int progressPoint) {
        mFields = fields;
        mProgressPoint = progressPoint;
    }

    public Set<RenterResumeField> getFields() {
        return mFields;
    }

    public int getProgressPoint() {
        return mProgressPoint;
    }
}
