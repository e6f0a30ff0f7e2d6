/*
 * Enumerates the two bold behaviors a caller can pick: LABEL or VALUE.
 */
package com.galvedex.android.hdp.homemetrics.ui

public enum class BoldBehavior {
    LABEL, VALUE,
}
