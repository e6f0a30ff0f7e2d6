/*
 * Onboarding listing choices; their ordinals are parceled, so order matters.
 */
package com.galvedex.android.re.ui.onboarding.view.model

enum class OnboardingListingType {
    Buying,
    Selling,
    Renting,
    JustLooking,
    TrackZestimate,
    None
}
