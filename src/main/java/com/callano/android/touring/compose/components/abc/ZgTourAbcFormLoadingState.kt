/*
 * Marks a form as either still loading or finished loading.
 */
package com.callano.android.touring.compose.components.abc

internal enum class ZgTourAbcFormLoadingState {
    LOADING,
    FINISHED
}
