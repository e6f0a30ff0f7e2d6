/*
 * Pairs each deprecated snackbar style with a color resource for its background tint and a
 * drawable resource for its icon.
 */
package com.galvedex.android.constellation.lib.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * Background tint and icon for each snackbar style.
 */
@Deprecated("Please use Info, Warning, Error, Success instead")
enum class SnackbarAppearance(@param:ColorRes val backgroundTint: Int, @param:DrawableRes val icon: Int) {
    /**
     * Both values are resource IDs that the reader still has to resolve.
     */
    INFO(R.color.blue_600, R.drawable.ic_cn_info_filled),
    WARNING(R.color.orange_500, R.drawable.ic_cn_warning_filled),
    ERROR(R.color.red_600, R.drawable.ic_cn_error_filled),
    SUCCESS(R.color.green_600, R.drawable.ic_cn_checkmark_circle_filled)
}
