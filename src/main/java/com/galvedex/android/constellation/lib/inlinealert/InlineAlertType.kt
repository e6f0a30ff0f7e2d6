package com.galvedex.android.constellation.lib.inlinealert

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

/**
 * @deprecated inlineAlert will not be supported in the future
 *
 * Set of enum string representations that link to their respective resource files to create an
 * InlineAlertView.
 *
 */
@Deprecated("inlineAlert will not be supported in the future")
enum class InlineAlertType(
    val enumVal: Int,
    val icon: Int,
    val background: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val iconColor: Int
) {
	/**
	 * Each alert uses the same colour family at two shades, 100 for the background and 500 for the
	 * icon; enumVal runs from 1 to 4 in the order declared.
	 */
	SUCCESS_ALERT(1,
	              R.drawable.ic_cn_checkmark_circle_filled,
	              R.drawable.inline_alert_background_success,
	              R.color.green_100,
                  R.color.green_500),
	INFO_ALERT(2,
	           R.drawable.ic_cn_info_filled,
	           R.drawable.inline_alert_background_info,
                R.color.blue_100,
                R.color.blue_500),
	WARNING_ALERT(3,
	              R.drawable.ic_cn_warning_filled,
	              R.drawable.inline_alert_background_warning,
                  R.color.yellow_100,
                  R.color.yellow_500),
	ERROR_ALERT(4,
	            R.drawable.ic_cn_error_filled,
	            R.drawable.inline_alert_background_error,
                R.color.red_100,
                R.color.red_500)
}
