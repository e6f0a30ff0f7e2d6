package com.galvedex.android.hdp.composeutilities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * No inset on any side, for cards whose content sets its own padding.
 */
fun emptyBorder(): PaddingValues = PaddingValues(0.dp)
