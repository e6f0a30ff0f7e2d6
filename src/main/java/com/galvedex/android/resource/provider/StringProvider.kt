package com.galvedex.android.resource.provider

import androidx.annotation.StringRes

/**
 * Resolves string resources for classes that have no Context, such as state and domain builders.
 */
interface StringProvider {

    /** Returns the string [resourceId], formatted with [formatArgs] when any are given. */
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any?): String
}
