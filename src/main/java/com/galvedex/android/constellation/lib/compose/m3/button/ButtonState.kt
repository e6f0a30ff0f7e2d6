package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * What a Constellation button shows: its [text] and/or icon, and whether it is enabled or showing
 * a loading indicator in place of its content.
 */
@Immutable
data class ButtonState(
    val text: String? = null,
    @DrawableRes val iconResId: Int? = null,
    val iconContentDescription: String? = null,
    val iconLocation: ButtonIconLocation = ButtonIconLocation.LEADING,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
) {
    /** Same as the primary constructor, for callers that name the enabled flag `enabled`. */
    constructor(
        text: String? = null,
        @DrawableRes iconResId: Int? = null,
        enabled: Boolean,
        iconContentDescription: String? = null,
        iconLocation: ButtonIconLocation = ButtonIconLocation.LEADING,
        isLoading: Boolean = false,
    ) : this(text, iconResId, iconContentDescription, iconLocation, isLoading, isEnabled = enabled)

    /** A text-only button state, for callers that name the text `buttonText`. */
    constructor(buttonText: String) : this(text = buttonText, iconResId = null, isEnabled = true)

    /** A text-only button state enabled as [enabled], for callers that name the text `buttonText`. */
    constructor(buttonText: String, enabled: Boolean) :
        this(text = buttonText, iconResId = null, isEnabled = enabled)

    /** A button showing [label], with an optional leading icon. */
    constructor(
        label: String,
        @DrawableRes leadingIconResId: Int? = null,
        isLoading: Boolean = false,
        isEnabled: Boolean = true,
    ) : this(
        text = label,
        iconResId = leadingIconResId,
        iconLocation = ButtonIconLocation.LEADING,
        isLoading = isLoading,
        isEnabled = isEnabled,
    )

    /** A button showing [text] after the leading [icon]. */
    constructor(text: String?, @DrawableRes icon: Int) : this(text = text, iconResId = icon, isEnabled = true)

    /** A step button ("Next") that shows progress while [nextButtonIsProgressShowing]. */
    constructor(text: String, nextButtonIsProgressShowing: Boolean, isStyledButtonEnabled: Boolean) :
        this(text = text, iconResId = null, isLoading = nextButtonIsProgressShowing, isEnabled = isStyledButtonEnabled)

    val enabled: Boolean get() = isEnabled
}
