/*
 * Tells which kind of SMS action a tour button sends.
 */
package com.galvedex.android.touring.tmp.models

enum class TmpSmsActionType {
    CANCEL,
    RESCHEDULE,
}
