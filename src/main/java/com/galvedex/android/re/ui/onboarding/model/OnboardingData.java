/*
 * Holds one set of onboarding answers: the chosen listing types, a location, and ranges for sale
 * price, rent and beds. The constructor keeps the given references as they are, without null
 * checks or copies, and each getter returns them directly. As a result, getListingTypes exposes
 * the same HashSet the caller passed in, and a change made through either reference is seen
 * through the other.
 */
package com.galvedex.android.re.ui.onboarding.model;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingLocation;
import com.galvedex.android.util.IntegerRange;

import java.util.HashSet;
import java.util.Set;

public class OnboardingData {

    private HashSet<OnboardingListingType> mListingTypes;

    private OnboardingLocation mLocation;

    private IntegerRange mSalePriceRange;

    private IntegerRange mRentRange;

    private IntegerRange mBeds;

    public OnboardingData(final HashSet<OnboardingListingType> listingTypes, final OnboardingLocation location, final IntegerRange salePriceRange, final IntegerRange rentRange, final IntegerRange beds) {
        mListingTypes = listingTypes;
        mLocation = location;
        mSalePriceRange = salePriceRange;
        mRentRange = rentRange;
        mBeds = beds;
    }

    public Set<OnboardingListingType> getListingTypes() {
        return mListingTypes;
    }

    public OnboardingLocation getLocation() {
        return mLocation;
    }

    public IntegerRange getSalePriceRange() {
        return mSalePriceRange;
    }

    public IntegerRange getRentRange() {
        return mRentRange;
    }

    public IntegerRange getBeds() {
        return mBeds;
    }
}
