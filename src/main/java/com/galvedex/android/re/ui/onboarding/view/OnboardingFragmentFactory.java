/*
 * Maps each OnboardingPage to a new instance of its fragment class through that class's
 * createInstance method, and rejects a null page with IllegalArgumentException before the switch.
 */
package com.galvedex.android.re.ui.onboarding.view;

public class OnboardingFragmentFactory {
    public static OnboardingFragment createOnboardingFragment(OnboardingFragment.OnboardingPage page) {

        if (page == null) {
            throw new IllegalArgumentException("Onboarding page is null");
        }

        switch (page) {
            case Name:
                return NameOnboardingFragment.createInstance();

            case ListingType:
                return ListingTypeOnboardingFragment.createInstance();

            case Location:
                return LocationOnboardingFragment.createInstance();

            case PriceRange:
                return PriceOnboardingFragment.createInstance();

            case Beds:
                return BedsOnboardingFragment.createInstance();

            case RentalAmenities:
                return RentalAmenitiesOnboardingFragment.createInstance();

            // Unreachable with the six current constants; it catches a page added to the enum
            // without a matching case here.
            default:
                throw new IllegalArgumentException("Invalid onboarding page: " + page);
        }
    }
}
