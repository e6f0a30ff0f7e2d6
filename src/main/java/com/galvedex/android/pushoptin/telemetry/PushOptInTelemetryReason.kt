/*
 * Plain reason constants with no fields, each known only by its name.
 */
package com.galvedex.android.pushoptin.telemetry

enum class PushOptInTelemetryReason {
    SessionNumberNotValid,
    FeatureFlagIsOff,
    UserIsNotLoggedIn,
    NotEnoughTimeHasPassed,
    PermissionIsGranted
}
