/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.galvedex.android.rachelapplication.lib.utils

class ScreeningReportPaymentException(s: String): RuntimeException(s)
