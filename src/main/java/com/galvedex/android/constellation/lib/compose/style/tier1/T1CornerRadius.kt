/*
 * Fixed scale of corner radii in dp, where the number in each name divided by 25 gives its size,
 * e.g. Radius300 gives 12 dp.
 */
package com.galvedex.android.constellation.lib.compose.style.tier1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class T1CornerRadius(val size: Dp) {
	RadiusZero(size = 0.dp),
	Radius50(size = 2.dp),
	Radius100(size = 4.dp),
	Radius150(size = 6.dp),
	Radius200(size = 8.dp),
	Radius300(size = 12.dp),
	Radius400(size = 16.dp),
	Radius500(size = 20.dp),
	Radius600(size = 24.dp),
	Radius700(size = 28.dp)
}
