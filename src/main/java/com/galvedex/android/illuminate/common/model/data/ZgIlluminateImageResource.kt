package com.galvedex.android.illuminate.common.model.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An illuminate image: its drawable and the description read out for it. */
open class ZgIlluminateImageResource(@DrawableRes val id: Int, @StringRes val description: Int)
