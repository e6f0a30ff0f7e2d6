/*
 * Names two tour call-to-action kinds and an UNKNOWN entry.
 */
package com.galvedex.android.data

enum class CtaType {
    REQUEST_A_TOUR,
    SCHEDULE_TOUR,
    UNKNOWN
}
