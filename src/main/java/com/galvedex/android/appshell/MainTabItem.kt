/*
 * Holds the data for one main tab: the destination it opens, a string label, separate drawables
 * for the selected and unselected states, and a Type tag.
 */
package com.galvedex.android.appshell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.navigation.jvm.pub.Destination

data class MainTabItem(
    val destination: Destination,
    @StringRes val labelResource: Int,
    @DrawableRes val iconSelectedResource: Int,
    @DrawableRes val iconUnselectedResource: Int,
    val type: Type
) {
    enum class Type { MAIN_MAP, SAVED_SEARCH, SAVED_HOME, YOUR_HOME, YOUR_ZILLOW, HOME_LOANS, MESSAGES, RENTER_HUB, INBOX }
}
