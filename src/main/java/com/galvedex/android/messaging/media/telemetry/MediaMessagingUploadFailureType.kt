/*
 * Classifies an upload failure as retryable or not, each constant carrying a plain string value.
 */
package com.galvedex.android.messaging.media.telemetry

enum class MediaMessagingUploadFailureType(val value: String){
    RETRYABLE("retryable"),
    NON_RETRYABLE("non-retryable"),
}
