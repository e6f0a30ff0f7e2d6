/*
 * Holds one trial's allowed treatments, the treatment currently assigned, a manual override flag
 * and, optionally, a treatment frozen on first read. The constructor assigns the first treatment
 * by default, and setAssignedTreatment picks one by name. getTreatment returns the live assignment
 * or, in lock-on-first-read mode, whatever was assigned at its first call. Instances sort by
 * trial.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ABTestInfo implements Comparable {
    private boolean mLockOnFirstRead;
    private ABTestManager.ABTestTrial mTrial;
    private ArrayList<ABTestManager.ABTestTreatment> mApplicableTreatments;
    private ABTestManager.ABTestTreatment mAssignedTreatment;
    private boolean mIsOverridden;
    private ABTestManager.ABTestTreatment mLockedTreatment;

    public ABTestInfo(ABTestManager.ABTestTrial assignedTrial, ABTestManager.ABTestTreatment ... applicableTreatments)
    {
        this(assignedTrial, false, applicableTreatments);
    }

    public ABTestInfo(ABTestManager.ABTestTrial assignedTrial, boolean lockOnFirstRead,
                      ABTestManager.ABTestTreatment ... applicableTreatments)
    {
        // An empty list is rejected because index 0 is the default both here and in the fallback
        // of setAssignedTreatment.
        if (applicableTreatments == null || applicableTreatments.length < 1) {
            throw new IllegalArgumentException("applicableTreatments list needs to be non-null and non-empty");
        }

        ZLog.info("ABTestInfo: assignedTrial=" + assignedTrial + ",numTreatments=" +  applicableTreatments.length);
        mTrial = assignedTrial;
        mApplicableTreatments = new ArrayList<>();

        for (ABTestManager.ABTestTreatment t : applicableTreatments) {
            mApplicableTreatments.add(t);
        }

        mAssignedTreatment = applicableTreatments[0]; // default to first treatment
        mIsOverridden = false; // default to off
        mLockOnFirstRead = lockOnFirstRead;
    }

    public void setAssignedTreatment(String treatmentName)
    {
        // we'll find the treatment and then set it
        for(ABTestManager.ABTestTreatment testTreatment : mApplicableTreatments) {
            // Matching uses toString() with exact case, and the first match wins.
            if (testTreatment.toString().equals(treatmentName)) {
                mAssignedTreatment = testTreatment;

                // Once locked, getTreatment keeps returning the locked value, so a new assignment
                // shows only through getAssignedTreatment and toJSONString.
                if (mLockedTreatment != null) {
                    ZLog.info("ABTestInfo: trial " + mTrial + " is locked with treatment " + mLockedTreatment + " but will change to "
                        + mAssignedTreatment + " on next startup.");
                }
                return; // we're done
            }
        }

        // if we get here, something is wrong
        ZLog.warn("setAssignedTreatment(String) FAILED to find applicable treatment.  Going with default.");
        // An unknown or null name resets the assignment to the first treatment. For example, "XYZ"
        // on a trial built with GONE, CONTROL_BOTTOM and TOP_RIGHT yields GONE.
        mAssignedTreatment = mApplicableTreatments.get(0);
    }

    public void setOverride(boolean value)
    {
        mIsOverridden = value;
    }

    public ABTestManager.ABTestTreatment getTreatment()
    {
        // With locking on, the first call copies the current assignment into mLockedTreatment, and
        // later calls ignore any reassignment. Without locking, each call reads the live
        // assignment.
        if (mLockOnFirstRead) {
            if (mLockedTreatment == null) {
                ZLog.info("ABTestInfo: locking trial " + mTrial + " with treatment " + mAssignedTreatment);
                mLockedTreatment = mAssignedTreatment; // lock it for the remainder of the session
            }
            return mLockedTreatment;
        } else {
            return mAssignedTreatment;
        }
    }

    ABTestManager.ABTestTreatment getAssignedTreatment()
    {
        return mAssignedTreatment;
    }

    public boolean getIsOverriding()
    {
        return mIsOverridden;
    }

    public boolean getIsLocked() { return (mLockedTreatment != null); }

    // n == Name, t == Treatment, o == Overriding
    public String toJSONString()
    {
        // Gives, for example, {"n":"AndroidProfileV0","t":"ON","o":false}. It records the assigned
        // treatment, not the locked one.
        return String.format("{\"n\":\"%s\",\"t\":\"%s\",\"o\":%s}",
                mTrial.name(),
                mAssignedTreatment.name(),
                mIsOverridden ? "true" : "false");
    }

    public List<ABTestManager.ABTestTreatment> getApplicableTreatments()
    {
        return Collections.unmodifiableList(this.mApplicableTreatments);
    }

    public String getTrialName()
    {
        return mTrial.name();
    }

    @Override
    public int compareTo(Object other)
    {
        // A non-ABTestInfo argument throws ClassCastException. The order comes from the trials'
        // own compareTo.
        ABTestInfo o2 = (ABTestInfo)other;
        return mTrial.compareTo(o2.mTrial);
    }
}
