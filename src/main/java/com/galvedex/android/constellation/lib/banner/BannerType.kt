package com.galvedex.android.constellation.lib.banner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * An enum represents the different types of Banner and their associated colors and icons.
 * @param enumVal int representation of enum value.
 */
@Deprecated("")
enum class BannerType(val enumVal: Int, @ColorRes val backgroundColor: Int, @DrawableRes val icon: Int) {
    /**
     * enumVal is an explicit int separate from ordinal, so reordering constants keeps the value;
     * new values should stay unique.
     */
    SUCCESS(
        1,
        R.color.green_500,
        R.drawable.ic_cn_checkmark_circle_filled
    ),
    INFO(
        2,
        R.color.blue_600,
        R.drawable.ic_cn_info_filled
    ),
    WARNING(
        3,
        R.color.orange_400,
        R.drawable.ic_cn_warning_filled
    ),
    /**
     * ERROR has the highest enumVal, 4; each constant pairs one color with one filled icon.
     */
    ERROR(
        4,
        R.color.red_500,
        R.drawable.ic_cn_error_filled
    )
}
