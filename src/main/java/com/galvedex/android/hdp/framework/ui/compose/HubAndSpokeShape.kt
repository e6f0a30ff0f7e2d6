package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The shape of the cards of the hub-and-spoke details page: the theme's card shape.
 */
@Composable
fun hubAndSpokeShape(): Shape = Constellation.sizeT3.card.shape
