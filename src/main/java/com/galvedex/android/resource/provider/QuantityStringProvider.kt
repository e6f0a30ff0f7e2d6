package com.galvedex.android.resource.provider

import androidx.annotation.PluralsRes

/**
 * Resolves plural string resources for classes that have no Context.
 */
interface QuantityStringProvider {

    /** The plural form of [resId] for [quantity], formatted with [formatArgs] when any are given. */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String
}
