/*
 * Tells apart the two snackbar cases shown after a home is hidden.
 */
package com.galvedex.android.hiddenhomes

enum class HideHomeSnackbarType {
    ONLY_HIDDEN,
    HIDDEN_AND_SAVED_HOME,
}
