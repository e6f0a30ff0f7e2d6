/*
 * Enumerates four brand options, including Debug, with no attached values.
 */
package com.galvedex.android.constellation.lib.compose.style.brand

public enum class ConstellationBrand {
    Legacy,
    Refresh,
    Zillow,
    Debug;
}
