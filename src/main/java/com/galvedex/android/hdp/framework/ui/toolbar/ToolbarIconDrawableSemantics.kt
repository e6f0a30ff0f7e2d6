package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Exposes the icon's drawable resource id through semantics
internal class ToolbarIconDrawableSemantics(
    private val iconResId: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The resource id is exposed through semantics so tests can check which drawable is shown.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.drawableId = iconResId
    }
}
