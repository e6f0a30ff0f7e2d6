/*
 * Two snackbar outcomes for the personalized payment module: success or error.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

enum class SnackbarState {
    SUCCESS,
    ERROR
}
