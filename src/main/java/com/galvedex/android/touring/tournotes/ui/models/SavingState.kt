/*
 * Two-valued flag telling whether a tour notes save is in progress.
 */
package com.galvedex.android.touring.tournotes.ui.models

internal enum class SavingState {
    SAVING,
    NOT_SAVING
}
