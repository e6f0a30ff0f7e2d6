package com.galvedex.android.ui.controls.chipgroup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

/**
 * The chip group of the multi-region search box, holding one chip per selected region.
 */
class CombinableChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChipGroup(context, attrs)
