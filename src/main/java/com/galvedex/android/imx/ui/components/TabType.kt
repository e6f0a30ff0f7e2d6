/*
 * Tabs with fixed indexes 0 to 3; from maps an index back to its tab.
 */
package com.galvedex.android.imx.ui.components

public enum class TabType(public val index: Int) {
    PHOTOS(index = 0),
    FLOOR_PLAN(index = 1),
    THREE_DIMENSIONAL_HOME(index = 2),
    UFO(index = 3);

    public companion object {
        /**
         * Returns null for any index outside 0 to 3, e.g. from(4).
         */
        public fun from(index: Int): TabType? = TabType.entries.firstOrNull { it.index == index }
    }
}
