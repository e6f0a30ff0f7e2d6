/*
 * Enumerates the outcomes an onboarding step can report: five about identity verification, plus
 * DEFAULT.
 */
package com.galvedex.android.feature.unassistedhomeshowing.model;

/**
 * Results of onboarding actions.
 */
public enum OnboardingResult {
    DEFAULT,
    VERIFICATION_ALREADY_VERIFIED,
    VERIFICATION_LOGIN_REQUIRED,
    VERIFICATION_REQUIRED,
    VERIFICATION_RESULT_FAILURE,
    VERIFICATION_RESULT_SUCCESS,

}
