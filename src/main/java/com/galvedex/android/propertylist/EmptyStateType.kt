package com.galvedex.android.propertylist

/**
 * The different types of empty states that can be displayed.
 */
public enum class EmptyStateType {
    /**
     * Each value selects a distinct empty-state message; order is not relied on here.
     */
    ZoomedOut,
    Default,
    NLS,
}
