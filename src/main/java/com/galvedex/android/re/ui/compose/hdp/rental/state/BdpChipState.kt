/*
 * Title and address for a building chip; either may be null and both default to null.
 */
package com.galvedex.android.re.ui.compose.hdp.rental.state

data class BdpChipState(val title: String? = null, val address: String? = null)
