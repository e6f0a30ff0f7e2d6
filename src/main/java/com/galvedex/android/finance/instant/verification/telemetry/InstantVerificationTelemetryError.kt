/*
 * Groups the feature's telemetry error types under one sealed class; each nested data class
 * implements ZHLErrorType, fixes its name through a default value and leaves a nullable reason for
 * the caller to fill.
 */
package com.galvedex.android.finance.instant.verification.telemetry

import com.galvedex.android.zhl.telemetry.types.ZHLErrorType

sealed class InstantVerificationTelemetryError {
    data class SubmitInputFailed(
        override val name: String = "submitInputFailed",
        override val reason: String?
    ) : ZHLErrorType

    data class CreatePlaidLinkFailed(
        override val name: String = "createPlaidLinkFailed",
        override val reason: String?
    ) : ZHLErrorType

    data class EmptyStateReturnedForGetCurrentPageQuery(
        override val name: String = "emptyStateReturnedForGetCurrentPageQuery",
        override val reason: String?
    ) : ZHLErrorType
}
