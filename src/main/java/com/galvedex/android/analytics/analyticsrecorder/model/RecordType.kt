/*
 * Lists four record types; no behaviour is attached to them here.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

enum class RecordType {
    PAGEVIEW,
    EVENT,
    CUSTOM_DIMENSION,
    SIGN_POST,
}
