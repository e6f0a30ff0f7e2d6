/*
 * Tracks where a conversation's scroll sits, and only Bottom counts as anchored.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

internal enum class ScrollState {
    Bottom,
    Top,
    Middle,
    Uninitialized,
    ;

    val isAnchored: Boolean
        get() = this == Bottom
}
