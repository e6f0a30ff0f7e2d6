package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

/** A fact's value and the unit written after it, e.g. "2" and " bd". */
data class TextWithSuffix(
    val value: TextState,
    val suffix: String,
)
