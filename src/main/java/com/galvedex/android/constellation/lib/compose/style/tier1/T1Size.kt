/*
 * Fixed scale of size tokens in dp, where the number in each name divided by 25 gives the size,
 * e.g. s1200 gives 48 dp.
 */
package com.galvedex.android.constellation.lib.compose.style.tier1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class T1Size(val size: Dp) {
	s0(size = 0.dp),
	s25(size = 1.dp),
	s50(size = 2.dp),
	s100(size = 4.dp),
	s150(size = 6.dp),
	s200(size = 8.dp),
	s250(size = 10.dp),
	s300(size = 12.dp),
	s350(size = 14.dp),
	s400(size = 16.dp),
	s450(size = 18.dp),
	s500(size = 20.dp),
	s600(size = 24.dp),
	s700(size = 28.dp),
	s800(size = 32.dp),
	s900(size = 36.dp),
	s1000(size = 40.dp),
	s1100(size = 44.dp),
	s1200(size = 48.dp),
	s1300(size = 52.dp),
	s1400(size = 56.dp),
	s1500(size = 60.dp),
	s1600(size = 64.dp),
	s1700(size = 68.dp),
	s1800(size = 72.dp),
	/**
	 * The scale jumps from s1800 to s2400, so no token lies between 72 dp and 96 dp; the steps
	 * above are uneven as well.
	 */
	s2400(size = 96.dp),
	s2600(size = 104.dp),
	s3600(size = 144.dp),
	s4000(size = 160.dp)
}
