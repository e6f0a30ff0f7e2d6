package com.galvedex.android.showcase.module.fpom.impl.ui

/**
 * Represents the content overflow states based on the *inset* content size relative to the viewport.
 */
private enum class ContentOverflowState {
    /**
     * The content currently *fits in* the viewport. No content overflows in any direction.
     */
    FIT,

    /**
     * The content overflows in at least one direction and does *not fit in* the viewport.
     *
     * Although it is possible for the content to overflow in only one direction at a time, it is also
     * possible for the content to overflow in multiple directions simultaneously.
     */
    OVERFLOW,
}
