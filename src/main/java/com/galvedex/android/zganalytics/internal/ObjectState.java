/*
 * Defines a fixed three-value state choice; ordinals follow declaration order.
 */
package com.galvedex.android.zganalytics.internal;

public enum ObjectState {
    NEW_LANE,
    LEGACY,
    ALL
}
