/*
 * Immutable value holding a drawable resource id plus the title, body and button text for one
 * login card.
 */
package com.galvedex.android.touring.touragreement.impl.domain.models.components

import androidx.annotation.DrawableRes

internal data class LoginCardInfo(
    @DrawableRes val imageRes: Int,
    val title: String,
    val body: String,
    val buttonText: String,
)
