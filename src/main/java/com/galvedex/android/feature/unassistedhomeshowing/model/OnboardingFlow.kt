/*
 * Each constant pairs an ordered list of OnboardingScreen pages with the index of the page shown
 * first. The geofence variants swap HOW_TO_UNLOCK for HOW_TO_UNLOCK_GEOFENCE, and the verification
 * variants add a VERIFICATION page at the end.
 */
package com.galvedex.android.feature.unassistedhomeshowing.model

enum class OnboardingFlow(
    val pageList: List<OnboardingScreen>,
    val startIndex: Int
) {
    DEFAULT(
        pageList = listOf(
            OnboardingScreen.INTRO,
            OnboardingScreen.HOW_TO_UNLOCK
        ),
        startIndex = 0
    ),
    GEOFENCE(
        pageList = listOf(
            OnboardingScreen.INTRO,
            OnboardingScreen.HOW_TO_UNLOCK_GEOFENCE
        ),
        startIndex = 0
    ),
    VERIFICATION(
        pageList = listOf(
            OnboardingScreen.INTRO,
            OnboardingScreen.HOW_TO_UNLOCK,
            OnboardingScreen.VERIFICATION
        ),
        startIndex = 0
    ),
    VERIFICATION_GEOFENCE(
        pageList = listOf(
            OnboardingScreen.INTRO,
            OnboardingScreen.HOW_TO_UNLOCK_GEOFENCE,
            OnboardingScreen.VERIFICATION
        ),
        startIndex = 0
    ),
    /**
     * Lists the same pages as VERIFICATION, but startIndex 2 opens straight on the VERIFICATION
     * page, passing over the intro and unlock pages.
     */
    VERIFICATION_REDO(
        pageList = listOf(
            OnboardingScreen.INTRO,
            OnboardingScreen.HOW_TO_UNLOCK,
            OnboardingScreen.VERIFICATION
        ),
        startIndex = 2
    )
}
