/*
 * Holds one prebuilt composable lambda in an object field. The lambda draws a caret-up icon inside
 * a lazy list item.
 */
package com.galvedex.android.compose.onboardingpopup

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galvedex.android.ui.base.R

object ComposableSingletonsSearchbarOnboardingPopup {

    /**
     * A null content description makes accessibility services treat the caret as decorative.
     */
    @JvmField
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_caret_up),
            contentDescription = null
        )
    }
}
