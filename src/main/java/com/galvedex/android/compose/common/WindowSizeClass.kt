package com.galvedex.android.compose.common

/**
 * A class to represent the window size buckets.
 */
@Deprecated("Deprecated in favor of material3 ui-window-size-class version calculateWindowSizeClass(Activity)")
public enum class WindowSizeClass {
    /**
     * Buckets are set by width alone, COMPACT below 600 dp, MEDIUM below 840 dp.
     */
    COMPACT,
    MEDIUM,
    EXPANDED
}
