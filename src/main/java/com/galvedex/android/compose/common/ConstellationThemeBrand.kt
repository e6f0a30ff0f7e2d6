/*
 * Lists the two brand choices a theme can be built for.
 */
package com.galvedex.android.compose.common

enum class ConstellationThemeBrand  {
    Legacy, Zillow
}
