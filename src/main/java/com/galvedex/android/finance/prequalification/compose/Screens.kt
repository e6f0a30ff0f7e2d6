/*
 * Lists the screens of the pre-qualification flow. Each screen has a string-resource title and a
 * secondary-background flag that defaults to false; Dashboard and FAQ set the flag to true.
 */
package com.galvedex.android.finance.prequalification.compose

import androidx.annotation.StringRes
import com.galvedex.android.finance.prequalification.R

enum class Screens(@StringRes val title: Int, val useSecondaryBg: Boolean = false) {
    Loading(title = R.string.dashboard_app_bar_title),
    Error(title = R.string.dashboard_app_bar_title),
    Dashboard(title = R.string.dashboard_app_bar_title, useSecondaryBg = true),
    FAQ(title = R.string.faq_app_bar_title, useSecondaryBg = true),
    Contact(title = R.string.contact_us_app_bar_title)
}
