/*
 * Maps each of the four OnboardingPage values to its page fragment subclass; a page that matches
 * no case, such as a newly added enum constant, throws IllegalArgumentException.
 */
package com.galvedex.android.re.ui.onboarding.view;

public class OnboardingFragmentFactoryV3
{
    public static OnboardingFragmentV3 createOnboardingFragment(OnboardingFragmentV3.OnboardingPage page)
    {
        switch (page)
        {
            case ListingType:
                return ListingTypeOnboardingFragmentV3.createInstance();
            case Location:
                return LocationOnboardingFragmentV3.createInstance();
            case PriceRange:
                return PriceOnboardingFragmentV3.createInstance();
            case Beds:
                return BedsOnboardingFragmentV3.createInstance();
        }

        throw new IllegalArgumentException("Invalid onboarding page: " + page);
    }
}
