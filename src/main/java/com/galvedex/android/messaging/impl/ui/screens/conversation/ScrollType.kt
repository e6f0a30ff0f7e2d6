/*
 * Chooses whether a scroll animates or jumps straight to its target.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

internal enum class ScrollType {
    Animate,
    Jump,
}
