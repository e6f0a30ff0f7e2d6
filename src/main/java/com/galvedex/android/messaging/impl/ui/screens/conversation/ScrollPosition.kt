/*
 * Names the two ends of a conversation that a scroll can target.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

enum class ScrollPosition {
    Top,
    Bottom,
}
