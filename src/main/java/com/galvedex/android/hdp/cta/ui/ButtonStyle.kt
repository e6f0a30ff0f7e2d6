package com.galvedex.android.hdp.cta.ui

/**
 * API for Cta Primary button and secondary button
 */
public enum class ButtonStyle {
    /**
     * Main call-to-action style; the secondary style is the alternative.
     */
    PRIMARY,
    SECONDARY,
}
