/*
 * Gives the glimmer height in dp for each text style: 32 for Header1, 20 for Header2 and 12 for
 * Body.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class GlimmerTextStyle(val glimmerHeight: Dp) {
    Header1(32.dp),
    Header2(20.dp),
    Body(12.dp),
}
