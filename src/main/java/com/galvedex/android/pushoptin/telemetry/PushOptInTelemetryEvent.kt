/*
 * Pairs each telemetry event constant with its own event-name string.
 */
package com.galvedex.android.pushoptin.telemetry

enum class PushOptInTelemetryEvent(val eventName: String) {
    /**
     * Event names are stored apart from the constant names, so renaming a constant leaves its
     * eventName string unchanged.
     */
    TimerStarted(eventName = "PushOptInTimerStarted"),
    TimerEnded(eventName = "PushOptInTimerEnded"),
    BottomSheetDisplayed(eventName = "PushOptInIsDisplayed"),
    BottomSheetNotDisplayed(eventName = "PushOptInIsNotDisplayed"),
    TurnOnInteraction(eventName = "PushOptInTurnOnInteraction"),
    NotNowInteraction(eventName = "PushOptInNotNowInteraction"),
    CloseInteraction(eventName = "PushOptInCloseInteraction"),
    Error(eventName = "PushOptError"),
}
