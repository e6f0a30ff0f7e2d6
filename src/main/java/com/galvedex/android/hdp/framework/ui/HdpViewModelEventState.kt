package com.galvedex.android.hdp.framework.ui

/**
 * A one-off state the HDP view model publishes for the screen to act on once and then consume
 * (navigation, user messages, snackbars, telemetry).
 */
abstract class HdpViewModelEventState
