package com.galvedex.android.constellation.lib.compose.m3.snackbar

import com.galvedex.android.constellation.lib.R

/**
 * Types of Snackbar that determines the color of Snackbar and the corresponding icon shown
 */
enum class SnackbarType(val iconResId: Int) {
    /**
     * Each type carries its own icon drawable, so adding a type requires supplying one.
     */
    CRITICAL(R.drawable.ic_cn_error_filled),
    INFO(R.drawable.ic_cn_info_filled),
    SUCCESS(R.drawable.ic_cn_checkmark_circle_filled),
    WARNING(R.drawable.ic_cn_warning_filled)
}
