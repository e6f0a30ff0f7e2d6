/*
 * Inclusive upper width bounds for the compact and medium card classes.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import androidx.compose.ui.unit.dp

internal val MAX_WIDTH_DP_COMPACT = 480.dp
internal val MAX_WIDTH_DP_MEDIUM = 960.dp
