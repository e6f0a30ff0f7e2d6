package com.galvedex.android.feature.unassistedhomeshowing.model;

/**
 * Actions to be taken on the Onboarding screen.
 */
public enum OnboardingScreenAction {
    /**
     * Starting state before any action is chosen.
     */
    DEFAULT,
    GEOFENCE_OPT_IN,
    VERIFY_IDENTITY,
}
