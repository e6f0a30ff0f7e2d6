/*
 * Content for a what's-new modal. Every field is nullable, so any icon, text, call-to-action copy
 * or image can be left out.
 */
package com.galvedex.android.compose.whatsnew

import androidx.annotation.DrawableRes

data class WhatsNewModalState(
    @DrawableRes val iconResId: Int?,
    val title: String?,
    val body1: String?,
    val ctaCopy: String?,
    @DrawableRes val image1: Int?,
    @DrawableRes val image2: Int?,
    val body2: String?
)
