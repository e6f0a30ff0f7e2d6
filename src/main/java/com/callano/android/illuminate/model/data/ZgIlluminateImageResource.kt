/*
 * Pairs a drawable resource with a string resource that describes it.
 */
package com.callano.android.illuminate.model.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ZgIlluminateImageResource(@DrawableRes val id: Int, @StringRes val description: Int)
