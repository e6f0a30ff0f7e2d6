package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds an A/B test trial together with its applicable treatments
 * and the treatment assigned to it.
 */
public class ABTestInfo implements Comparable {
    // assigned treatment and locked treatment are 2 separate things
    private ABTestTreatment         mLockedTreatment;
    private ABTestTrial             mTrial;
    private ArrayList<ABTestTreatment>    mApplicableTreatments;
    private boolean     mIsOverridden;
    private ABTestTreatment         mAssignedTreatment;
    // when set, the treatment is locked upon first query
    private boolean                 mLockOnFirstRead;

    /**
     * Serves as basic trial where default treatment is always the first one
     */
    public ABTestInfo(ABTestTrial assignedTrial, ABTestTreatment... applicableTreatments)
    {
        this(assignedTrial, false, applicableTreatments);
    }

    public ABTestInfo(ABTestTrial assignedTrial, boolean lockOnFirstRead, ABTestTreatment... applicableTreatments)
    {
        // At least one treatment is required because index 0 is used as the default both here and
        // in setAssignedTreatment.
        if (applicableTreatments == null || applicableTreatments.length < 1) {
            throw new IllegalArgumentException("applicableTreatments list needs to be non-null and non-empty");
        }

        ZLog.info("ABTestInfo: assignedTrial=" + assignedTrial + ",numTreatments=" + applicableTreatments.length);

        mTrial = assignedTrial;
        
        mApplicableTreatments = new ArrayList<>();

        // build a list of applicable treatments
        for (ABTestTreatment treatment : applicableTreatments) {
            mApplicableTreatments.add(treatment);
        }

        // default treatment is first treatment
        mAssignedTreatment = applicableTreatments[0];

        mIsOverridden = false;
        mLockOnFirstRead = lockOnFirstRead;
    }

    /**
     * Set the initial/assigned treatment for the trial
     * @param treatmentName name of treatment
     */
    public void setAssignedTreatment(String treatmentName)
    {
        boolean localOverride = false;

        for (ABTestTreatment treatment : mApplicableTreatments) {
            if (treatment.toString().equals(treatmentName)) {
                mAssignedTreatment = treatment;

                // The locked treatment is left unchanged here, so once locked, getTreatment keeps
                // returning the old value until a new instance is created.
                if (mLockedTreatment != null) {
                    ZLog.info("ABTestInfo: trial " + mTrial + " is locked with treatment " + mLockedTreatment + " but will change to " + mAssignedTreatment + " on next startup.");
                }

                localOverride = true;
                break;
            }
        }

        if (!localOverride) {
            // treatment not valid, go with default
            ZLog.warn("setAssignedTreatment(String) FAILED to find applicable treatment.  Going with default.");
            mAssignedTreatment = mApplicableTreatments.get(0);
        }
    }

    public void setOverride(boolean override)
    {
        mIsOverridden = override;
    }

    /**
     * With lockOnFirstRead set, the first call fixes the result. Later calls ignore any change to
     * the assigned treatment.
     */
    public ABTestTreatment getTreatment()
    {
        if (mLockOnFirstRead) {
            if (mLockedTreatment == null) {
                ZLog.info("ABTestInfo: locking trial " + mTrial + " with treatment " + mAssignedTreatment);
                mLockedTreatment = mAssignedTreatment;
            }

            return mLockedTreatment;
        }
        else {
            return mAssignedTreatment;
        }
    }

    /**
     * Returns the assigned treatment without locking it
     */
    ABTestTreatment getAssignedTreatment() { return mAssignedTreatment; }

    public boolean getIsOverriding()
    {
        return mIsOverridden;
    }

    public boolean getIsLocked()
    {
        return (mLockedTreatment != null) ? true : false;
    }

    /**
     * @return JSON for the trial
     */
    public String toJSONString() 
    {
        // Reports the assigned treatment, not the locked one, so this can differ from what
        // getTreatment returns. For example: {"n":"TrialName","t":"TREATMENT","o":false}.
        return String.format("{\"n\":\"%s\",\"t\":\"%s\",\"o\":%s}",
                mTrial.name(),
                mAssignedTreatment.name(),
                (mIsOverridden) ? "true" : "false");
    }

    public List<ABTestTreatment> getApplicableTreatments()
    {
        // Read-only view: the caller cannot modify the internal list.
        return Collections.unmodifiableList(mApplicableTreatments);
    }

    /**
     * @return trial name (Trial.name() string)
     */
    public String getTrialName()
    {
        return mTrial.name();
    }

    /**
     * Compare based on trial
     */
    @Override
    public int compareTo(Object other)
    {
        // Throws ClassCastException when other is not an ABTestInfo. Instances with the same trial
        // compare as 0.
        ABTestInfo otherTestInfo = (ABTestInfo)other;
        return mTrial.compareTo(otherTestInfo.mTrial);
    }
}
