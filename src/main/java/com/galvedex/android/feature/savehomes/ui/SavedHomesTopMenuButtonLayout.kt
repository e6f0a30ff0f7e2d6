package com.galvedex.android.feature.savehomes.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import android.widget.FrameLayout

/**
 * A button of the Saved Homes top menu: its icon, which the screen changes (see MessageIconUpdater).
 */
class SavedHomesTopMenuButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon = AppCompatImageView(context).also { addView(it) }

    fun updateButtonIcon(@DrawableRes iconRes: Int) {
        icon.setImageResource(iconRes)
    }
}
