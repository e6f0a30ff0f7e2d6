/*
 * Pairs text with a TagType taken from the constellation Compose M3 tag package.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

@StabilityInferred(parameters = 1)
data class ZgTourTmpTagState(
    val text: String,
    val tagType: TagType,
)
