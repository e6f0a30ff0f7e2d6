package com.galvedex.android.reporting

import java.util.Date

/**
 * One breadcrumb for [ErrorReporter]: what happened, in which area, how severe, and when.
 */
data class BreadcrumbParams(
    val category: String,
    val message: String,
    val level: ZGSentryLevel,
    val timestamp: Date,
)
