package com.galvedex.android.constellation.lib.compose.m3.loadingstate

/**
 * Color types to emphasize content that requires the viewer's attention.
 */
public enum class LoadingStateColorType {
    /**
     * Ordered from softest to strongest emphasis; all three stay on the soft end.
     */
    Softest, Softer, Soft
}
