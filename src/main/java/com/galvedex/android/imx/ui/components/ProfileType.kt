/*
 * Two profile kinds, agent and photographer, with no further data.
 */
package com.galvedex.android.imx.ui.components

public enum class ProfileType {
    AGENT,
    PHOTOGRAPHER,
}
