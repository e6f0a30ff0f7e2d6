package com.galvedex.android.apptentive

import javax.inject.Inject

/**
 * Tells Apptentive which conversational AI treatment the user is in, so its surveys can be targeted.
 * This app runs no conversational AI trial, so there is no treatment to send.
 */
class ConversationalAiApptentiveTracker @Inject constructor() {
    suspend fun trackTreatment() = Unit
}
